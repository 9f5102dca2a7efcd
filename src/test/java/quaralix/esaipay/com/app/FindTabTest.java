/*
 * Drives MainActivity under Robolectric to check two things: tapping the login prompt on the find
 * tab while logged out starts LoginNewActivity, and two back presses finish the activity and try
 * to exit the process. Both tests build the activity with setup() and call idle() between steps,
 * so that posted work runs before anything is asserted. The exit test installs a SecurityManager
 * whose checkExit throws. The exit then shows up as a catchable SecurityException instead of
 * ending the test JVM, and the previous manager is put back afterwards.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.fragment.find.FindFragment;

/** The find tab, logged out, leads to the login screen. */
@RunWith(AppTestRunner.class)
public class FindTabTest {
    /**
     * Idles the main looper ten times, which leaves room for work that is posted while earlier
     * work is running.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** On the find tab, tapping 登录 while logged out starts the login screen. */
    @Test
    public void loginPromptOpensLoginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Selects the find page through the bottom navigation, the same way a tap on that item
        // would.
        main.navigation.setSelectedItemId(R.id.navigation_find);
        idle();
        FindFragment find = null;
        // Keeps the last FindFragment found in main.fragments. If there is none, find stays null
        // and the next assert fails with the message "find tab".
        for (Object f : main.fragments) {
            if (f instanceof FindFragment) {
                find = (FindFragment) f;
            }
        }
        assertNotNull("find tab", find);
        View page = find.getView();
        assertNotNull(page);
        assertTrue(page.isShown());
        View login = page.findViewById(R.id.tv_login);
        assertNotNull(login);
        // Both the application's and the activity's queues of started intents are emptied, so the
        // intent read after the click can only have come from that click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(main).clearNextStartedActivities();
        login.performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", next);
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }
    /** Two back presses within 2 s finish the app's activities (the exit itself is caught). */
    @Test
    @SuppressWarnings("removal")
    public void doubleBackFinishesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue("main screen is tracked", App.activities.contains(main));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed (onKeyDown returns true) but does not finish the activity.
        // Only the second press, inside the window, should exit.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(main.isFinishing());
        // The override of checkPermission allows everything, so the default manager's checks
        // cannot block the call that restores the old manager. Throwing from checkExit turns
        // System.exit into an exception this test can catch.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        boolean exited = false;
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        } catch (SecurityException e) {
            exited = true;
        } finally {
            // The manager is restored in finally, so a failing or throwing press never leaves
            // later tests running under the exit-blocking manager.
            System.setSecurityManager(old);
        }
        assertTrue("the app exits", exited);
        // The activity must already be finishing when the exit is attempted, not merely after it.
        assertTrue(main.isFinishing());
    }
}
