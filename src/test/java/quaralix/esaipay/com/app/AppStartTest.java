/*
 * Runs the app's launch screens under Robolectric through AppTestRunner. The first test goes from
 * the splash screen's agreement dialog to the main screen, and the second switches MainActivity's
 * bottom navigation and checks which fragment page shows. Both call idle() after each action,
 * because the screens post their work to the main looper, which Robolectric runs only when told
 * to.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.splash.SplashActivity;

/** The app's start, the agreement on first launch and the main screen's five tabs. */
@RunWith(AppTestRunner.class)
public class AppStartTest {
    /**
     * Runs the main looper ten times rather than once, because a task run in one pass may post
     * another; the tests rely on ten passes draining them all.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** A first launch shows the agreement; accepting it stores the choice and opens the main screen. */
    @Test
    public void acceptingTheAgreementOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("agreement dialog", dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        idle();
        // A missing key reads as false, so true here means the click wrote the choice to the
        // esaipay_worker preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("esaipay_worker", 0)
                .getBoolean("key_boolean_isAgreeProtocol", false));
        // Robolectric does not launch the next activity, so the started intent is read from the
        // splash screen's shadow.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The main screen has five tabs, and choosing one shows its page. */
    @Test
    public void mainShowsFiveTabsAndSwitches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(5, main.navigation.getMenu().size());
        main.navigation.setSelectedItemId(R.id.navigation_me);
        idle();
        // navigation_me is the fifth tab, so its zero-based index is 4, matching fragments[4].
        assertEquals(4, main.currentIndex);
        View page = main.fragments[4].getView();
        assertNotNull(page);
        assertTrue(page.isShown());
        // The first page must no longer be shown, which proves the switch hid it rather than
        // stacking the new page over it.
        assertFalse(main.fragments[0].getView().isShown());
    }
}
