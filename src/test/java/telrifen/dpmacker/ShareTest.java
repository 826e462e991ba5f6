/*
 * Tests for ShareActivity1, reached by composing and saving through the real picker and composer
 * screens. They check the preview and the rate dialog shown on arrival, and the share buttons
 * against a package manager where target apps are installed one by one. They also check how home
 * and back clear the photo hand-over and return to the picker.
 */
package telrifen.dpmacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ShareTest extends AppTest {

    static ShareActivity1 share() throws Exception {
        MainActivity composer = ComposeTest.compose();
        composer.findViewById(R.id.btn_save).performClick();
        ShareActivity1 share = follow(composer, ShareActivity1.class);
        // 500 ms of looper time lets posted work run, after which the tests expect the rate dialog
        // to be the latest dialog and showing.
        passTime(500);
        return share;
    }

    static void install(String packageName) {
        // A PackageInfo with only a package name is enough for the share screen to see the app as
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static Intent sharedBy(ShareActivity1 share, int button) {
        share.findViewById(button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(Uri.fromFile(new File(MainActivity.save_uri)), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        return sent;
    }

    @Test
    public void previewShowsTheSavedPictureAndRateOpensTheStorePage() throws Exception {
        ShareActivity1 share = share();
        assertEquals(MainActivity.save_img.getWidth(), share.ivmainimage.getDrawable().getIntrinsicWidth());

        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.rokbutton).performClick();
        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name.
        assertEquals(Uri.parse("market://details?id=telrifen.dpmacker"), store.getData());
        assertFalse(rate.isShowing());

        // With the hand-over cleared, a fresh share screen still starts and shows a BitmapDrawable
        // that holds no bitmap.
        MainActivity.save_uri = null;
        MainActivity.save_img = null;
        ShareActivity1 restarted = Robolectric.buildActivity(ShareActivity1.class).setup().get();
        passTime(500);
        assertNull(((BitmapDrawable) restarted.ivmainimage.getDrawable()).getBitmap());
    }

    @Test
    public void notNowClosesTheRateDialog() throws Exception {
        ShareActivity1 share = share();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.rcanclebutton).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void installedTargetsGetThePictureAndMissingOnesAToast() throws Exception {
        ShareActivity1 share = share();
        install("com.facebook.katana");
        install("com.instagram.android");
        // Installed targets get a chooser whose ACTION_SEND is pinned to their package.
        assertEquals("com.facebook.katana", sharedBy(share, R.id.share_facebook).getPackage());
        assertEquals("com.instagram.android", sharedBy(share, R.id.share_instagram).getPackage());

        // These two targets and the next button's target are not installed, and the null check
        // after them shows that none of the three taps started anything.
        for (int button : new int[]{R.id.share_skype, R.id.share_twitter}) {
            share.findViewById(button).performClick();
            assertEquals("Sorry You have No Application Installed", ShadowToast.getTextOfLatestToast());
        }
        share.findViewById(R.id.sharewhatsapp).performClick();
        assertEquals("Kindly install whatsapp first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        install("com.whatsapp");
        share.findViewById(R.id.sharewhatsapp).performClick();
        // Once its app is installed, this button starts the target directly, not through a
        // chooser, and still passes the saved file as the stream.
        Intent whatsapp = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(Uri.fromFile(new File(MainActivity.save_uri)), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        // This button sets no package and the type image/png, so the user picks the app.
        Intent any = sharedBy(share, R.id.share_pinterest);
        assertEquals("image/png", any.getType());
        assertNull(any.getPackage());
    }

    @Test
    public void homeAndBackClearThePhotosAndReturnToThePicker() throws Exception {
        ShareActivity1 share = share();
        // Home clears both photo URIs, finishes and starts the picker, and a second full run
        // checks that back does the same.
        share.tvhome.performClick();
        assertNull(First_ActivityForChoce_Pic.cover_uri);
        assertNull(First_ActivityForChoce_Pic.profile_uri);
        assertTrue(share.isFinishing());
        assertEquals(First_ActivityForChoce_Pic.class.getName(),
                shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        ShareActivity1 again = share();
        again.onBackPressed();
        assertNull(First_ActivityForChoce_Pic.cover_uri);
        assertTrue(again.isFinishing());
        assertEquals(First_ActivityForChoce_Pic.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
