/*
 * Drives the app from its launcher screen to the main screen under Robolectric and records each
 * screen it reaches as a text dump and a PNG. start builds the splash, lets it settle and captures
 * it. If the consent dialog is up, it captures the dialog and taps agree. It then follows the
 * splash's next started intent into MainActivity and selects each of the five bottom tabs in turn.
 * show gathers visible texts through collect, prints them and draws the root view into a numbered
 * file under dir, while settle paces every step.
 */
package quaralix.esaipay.com.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.splash.SplashActivity;

/**
 * The start command (README): starts the stand-in server, points the app at it and launches the
 * manifest's launcher through App under Robolectric, then follows the app's own path, printing each
 * screen it reaches and writing a PNG of it to target/screens. Not a test: run it by name.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {
    static {
        // Runs when the class loads, before the runner builds any activity, so the test server is
        // already up when the app makes its first request.
        TestServer.get();
    }

    /**
     * Output folder, taken from the "screens" system property or target/screens when the property
     * is unset.
     */
    private final File dir = new File(System.getProperty("screens", "target/screens"));
    /**
     * Shared file counter. It is incremented before each use, so the first file is numbered 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // The return value is ignored, so an existing folder is fine.
        dir.mkdirs();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        show(splash);
        // Null when no dialog has been shown, so the check below also covers a launch with consent
        // already stored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show("dialog", dialog.getWindow().getDecorView());
            // Settling after the tap gives the splash time to start its next activity before the
            // intent is read below.
            dialog.findViewById(R.id.tv_agree).performClick();
            settle();
        }
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // Without a started component there is nothing further to follow, so only the splash and
        // possibly the dialog are captured.
        if (next == null || next.getComponent() == null) return;
        // Built from the splash's own intent so any extras it set reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        int[] tabs = {R.id.navigation_home, R.id.navigation_order, R.id.navigation_find, R.id.navigation_message, R.id.navigation_me};
        for (int i = 0; i < tabs.length; i++) {
            // Selecting the item goes through the navigation's listener, which is expected to
            // update currentIndex used in the file name below.
            main.navigation.setSelectedItemId(tabs[i]);
            settle();
            show("MainActivity-tab" + i + "-" + main.fragments[main.currentIndex].getClass().getSimpleName(), main.getWindow().getDecorView());
        }
    }

    /**
     * Twenty rounds of idling with 50 ms sleeps give background work about a second of real time
     * to post results back to the main looper; an interrupt ends the wait early.
     */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen] " + name + ": " + String.join(" | ", texts));
        // Clamped to 1 because a view that was never laid out reports 0, and a zero-sized bitmap
        // cannot be created.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // With the dialog shown, it is the second capture and becomes "02-dialog.png".
        File f = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collect(View v, List<String> texts) {
        // Skips GONE and INVISIBLE views together with their whole subtree, so hidden text never
        // appears in the dump.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out so the joined line holds no blank entries.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
