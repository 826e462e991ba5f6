/*
 * Drives the picker with real PNG files to reach MainActivity. It then checks what MainActivity
 * shows and what a save produces, both when the DpMaker folder can be made and when it cannot.
 */
package telrifen.dpmacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ComposeTest extends AppTest {

    /** Next from the picker with both photos, the name and frame 18 (border 42). */
    static MainActivity compose() throws Exception {
        // The cover is 16:9 and the profile is square; their widths, 160 and 60, are checked on
        // the composer.
        First_ActivityForChoce_Pic.cover_uri = png("cover.png", 160, 90);
        First_ActivityForChoce_Pic.profile_uri = png("profile.png", 60, 60);
        First_ActivityForChoce_Pic picker = PickerTest.startPermitted();
        // Drains the intent started during launch, so that follow, which reads the next started
        // intent, gets the one sent by Next.
        shadowOf(picker).getNextStartedActivity();
        tapFrame(picker, 18);
        picker.txt_nm.setText("Ann Lee");
        picker.btn_nxt.performClick();
        return follow(picker, MainActivity.class);
    }

    @Test
    public void composesSavesAndOpensTheShareScreen() throws Exception {
        MainActivity composer = compose();
        assertEquals(160, composer.img_cover.getDrawable().getIntrinsicWidth());
        assertEquals(60, composer.img_profile.getDrawable().getIntrinsicWidth());
        assertEquals(R.mipmap.border_42, shadowOf(composer.img_frame.getDrawable()).getCreatedFromResId());
        assertEquals("Ann Lee", composer.txt_name.getText().toString());

        composer.findViewById(R.id.btn_save).performClick();

        File saved = new File(MainActivity.save_uri);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DpMaker"), saved.getParentFile());
        BufferedImage png = ImageIO.read(saved);
        // The PNG is as large as lay_main, and the bitmap handed to the share screen matches it.
        assertEquals(composer.lay_main.getWidth(), png.getWidth());
        assertEquals(composer.lay_main.getHeight(), png.getHeight());
        assertEquals(png.getWidth(), MainActivity.save_img.getWidth());
        assertTrue(composer.isFinishing());
        assertEquals(ShareActivity1.class.getName(),
                shadowOf(composer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unwritableFolderShowsTheReasonAndStays() throws Exception {
        MainActivity composer = compose();
        // A plain file named DpMaker blocks the folder, so writing the PNG throws and the save
        // takes its error path.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DpMaker").createNewFile());

        composer.findViewById(R.id.btn_save).performClick();

        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(composer.isFinishing());
        // save_uri is still the null that the base class sets before each test, so the path was
        // never published.
        assertNull(MainActivity.save_uri);
        assertNull(shadowOf(composer).getNextStartedActivity());
    }
}
