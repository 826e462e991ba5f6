/*
 * Robolectric tests of the picker with the preference bool set before launch. They read an ad
 * counter from the picker's preferences, count log entries under one tag, serve a small JSON list
 * from a local HTTP server to fill the more-apps grid, and open the drawer through its handle.
 */
package telrifen.dpmacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** With the preference "bool" on, the picker shows ads and the more-apps drawer. */
public class AdsTest extends AppTest {

    @Before
    public void adsOn() {
        // commit writes synchronously, so the value is in place before startApp launches the
        // picker.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("bool", true).commit();
    }

    static int addno(First_ActivityForChoce_Pic picker) {
        return picker.preferences.getInt("addno", 0);
    }

    static int startAppAds() {
        return ShadowLog.getLogsForTag("StartAppAd").size();
    }

    /** Lets the more-apps fetch finish in the background, then runs its result on the main thread. */
    static GridView moreApps(First_ActivityForChoce_Pic picker, int expectedVisibility) throws Exception {
        GridView grid = (GridView) picker.findViewById(R.id.ads);
        // Polls up to 100 times, 50 ms apart (about 5 s of real time at most). Each round idles
        // the main looper so that a result posted from a background thread gets run, and the loop
        // stops early once the visibility matches.
        for (int i = 0; i < 100 && grid.getVisibility() != expectedVisibility; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expectedVisibility, grid.getVisibility());
        return grid;
    }

    @Test
    public void turnsAlternateAndAdMobFallsBackToStartApp() throws Exception {
        First_ActivityForChoce_Pic picker = startApp();
        // Trace: launch alone moves the counter from 0 to 1 and logs one ad. The first tap raises
        // it to 2 and logs nothing until posted work runs. The second tap raises it to 3 and logs
        // one ad at once.
        assertEquals(1, addno(picker));
        int startApp = startAppAds();
        assertEquals(1, startApp);

        picker.txt_nm.performClick();
        assertEquals(2, addno(picker));
        assertEquals(startApp, startAppAds());
        passTime(0);
        assertEquals(startApp + 1, startAppAds());

        picker.txt_nm.performClick();
        assertEquals(3, addno(picker));
        assertEquals(startApp + 2, startAppAds());
    }

    @Test
    public void handleOpensTheDrawerAndTheGridListsTheAppsAtUrl() throws Exception {
        // Started before the picker so that it is listening when the picker fetches. The second
        // entry has no link but still counts as a grid item.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/more_apps.json", exchange -> {
            byte[] body = "[{\"name\":\"Photo Frames\",\"link\":\"market://details?id=a\"},{\"name\":\"Collage\"}]"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        First_ActivityForChoce_Pic picker;
        try {
            picker = startApp();
            GridView grid = moreApps(picker, View.VISIBLE);
            assertEquals(2, grid.getAdapter().getCount());
            assertEquals("Photo Frames",
                    ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
        } finally {
            // Stopping in finally frees port 8080 even when an assertion fails, so later tests can
            // bind it.
            server.stop(0);
        }

        DrawerLayout drawer = (DrawerLayout) picker.findViewById(R.id.drawer_layout);
        long now = SystemClock.uptimeMillis();
        picker.findViewById(R.id.handle)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Thirty rounds of 20 ms give 600 ms of looper time, and each computeScroll call advances
        // the drawer's settle animation one step, as a drawn frame would.
        for (int frame = 0; frame < 30; frame++) { // the frames that draw the slide
            passTime(20);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        // The main content must slide left by the drawer's full width, within half a pixel.
        assertEquals(-picker.findViewById(R.id.drawerView).getWidth(),
                picker.findViewById(R.id.mainView).getTranslationX(), 0.5f);
    }

    @Test
    public void gridHidesWhenNothingIsAtUrl() throws Exception {
        // No server runs here, so the fetch gets nothing and the grid must end up GONE.
        moreApps(startApp(), View.GONE);
    }
}
