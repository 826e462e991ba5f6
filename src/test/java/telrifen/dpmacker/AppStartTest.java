/*
 * Launches the app through its launch intent and checks the picker's first screen. Frame 20 must
 * be the only view in frm, and the horizontal list must hold 24 items whose images come from
 * frame_list in order.
 */
package telrifen.dpmacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;

/** The README's start command: the app starts and shows its picker. */
public class AppStartTest extends AppTest {

    @Test
    public void startShowsFrameListAndFrame20() throws Exception {
        First_ActivityForChoce_Pic picker = startApp();

        assertSame(picker.pos20, picker.frm.getChildAt(0));
        assertEquals(1, picker.frm.getChildCount());
        // hList's only child is the row of item views.
        ViewGroup list = (ViewGroup) picker.hList.getChildAt(0);
        assertEquals(24, list.getChildCount());
        for (int i = 0; i < 24; i++) {
            ImageView item = (ImageView) list.getChildAt(i);
            assertEquals(picker.frame_list[i], shadowOf(item.getDrawable()).getCreatedFromResId());
        }
        System.out.println("started: " + picker.getClass().getSimpleName() + " resumed, showing frame 20 and "
                + list.getChildCount() + " frames");
    }
}
