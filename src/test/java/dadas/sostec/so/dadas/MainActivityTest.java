/*
 * Robolectric tests that start MainActivity through the package's launch intent and check its
 * screen. One test checks that each amount row dials a code built from that amount and then closes
 * the activity. The other checks that the options menu's Exit item closes it.
 */
package dadas.sostec.so.dadas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Checks that the launcher entry points at MainActivity, then runs the activity through
     * create, start and resume.
     */
    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dadas.sostec.so.dadas");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void eachAmountDialsItsCode() {
        String[] amounts = {"1", "2", "3", "4", "5", "10", "15", "20", "30"};
        // A fresh activity is built for each amount because every click finishes the activity that
        // handled it.
        for (int i = 1; i <= 9; i++) {
            MainActivity activity = launch();
            // Index 0 is the label and indices 1 to 9 are the amount rows, all in the label's
            // parent.
            TextView label = activity.textViews.get(0), amount = activity.textViews.get(i);
            ViewGroup list = (ViewGroup) label.getParent();
            assertSame(amount, list.getChildAt(i));
            assertTrue(amount.getBottom() <= list.getHeight());
            assertEquals(amounts[i - 1], amount.getText().toString());
            assertFalse(label.performClick());
            amount.performClick();
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // For amount "5" the expected tel URI is built from "*799*55501234*5#".
            assertEquals(Uri.fromParts("tel", "*799*55501234*" + amounts[i - 1] + "#", null), dial.getData());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void exitInTheMenuFinishes() {
        MainActivity activity = launch();
        // RoboMenu is an in-memory Menu, so the activity can fill it without a real window.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        MenuItem exit = menu.findItem(R.id.exit_item);
        assertEquals("Exit", exit.getTitle());
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, exit);
        assertTrue(activity.isFinishing());
    }
}
