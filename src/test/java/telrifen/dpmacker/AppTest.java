package telrifen.dpmacker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Starts the app as a launcher does and drives it; the picture hand-over lives in static fields. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static fields outlive a test in the same JVM. Clearing them keeps one test's photos from
     * letting another test's Next go through.
     */
    @Before
    public void resetHandOver() {
        First_ActivityForChoce_Pic.cover_uri = null;
        First_ActivityForChoce_Pic.profile_uri = null;
        First_ActivityForChoce_Pic.name = null;
        First_ActivityForChoce_Pic.frame_selected = 0;
        MainActivity.save_uri = null;
        MainActivity.save_img = null;
    }

    /** The launcher activity that the manifest names, started through the package's launch intent. */
    static First_ActivityForChoce_Pic startApp() throws ClassNotFoundException {
        // Resolving through the package's launch intent makes the test follow the manifest. The
        // cast fails if the launcher is not the picker.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("telrifen.dpmacker");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible.
        return (First_ActivityForChoce_Pic) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Starts the activity that the given one asked for last, with the intent it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // This consumes the recorded start. When nothing was started, next is null and the lookup
        // below throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Item views sit in the row inside hList, and the index is the frame's list position.
     */
    static void tapFrame(First_ActivityForChoce_Pic picker, int position) {
        ((ViewGroup) picker.hList.getChildAt(0)).getChildAt(position).performClick();
    }

    static void passTime(long millis) {
        // Runs the main-looper tasks that fall due within the given time. Zero runs only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A real PNG file of the given size, as a picker or uCrop would hand over. */
    static Uri png(String name, int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // Red rises from 0 to nearly 255 across the width. With width 160, x = 80 gives 80 * 255 /
        // 160 = 127.
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, (x * 255 / width) << 16 | 0x40A0);
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }
}
