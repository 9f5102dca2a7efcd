package quaralix.esaipay.com.app;


import android.app.Dialog;
import android.content.Intent;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** What the money tests share: logging in, waiting for replies, the server's state and what the user was shown. */
final class MoneySupport {
    private MoneySupport() {
    }

    static StubServer server() {
        return TestServer.get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        OrderSupport.await(done);
    }

    static void login() throws InterruptedException {
        OrderSupport.login();
    }

    /** Waits for the next screen the app starts, or null. */
    static Intent awaitStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // ---- the server's state (reflection: its Gson classes live outside Robolectric's class loader) ----

    private static Object at(Object node, String... path) throws Exception {
        for (String key : path) {
            if (node.getClass().getSimpleName().equals("JsonArray")) {
                node = node.getClass().getMethod("get", int.class).invoke(node, Integer.parseInt(key));
            } else {
                node = node.getClass().getMethod("get", String.class).invoke(node, key);
            }
            if (node == null) return null;
        }
        return node;
    }

    /** The JSON text of the state at a path of object keys and array indexes, e.g. ("penalties", "0", "status"). */
    static String get(String... path) {
        try {
            Object state = StubServer.class.getField("state").get(server());
            synchronized (state) {
                Object v = at(state, path);
                return v == null ? null : v.toString();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a member of the object at a path to a JSON value, e.g. put("\"Paid\"", "status", "penalties", "0"); returns the old JSON. */
    static String put(String json, String key, String... path) throws Exception {
        Object state = StubServer.class.getField("state").get(server());
        synchronized (state) {
            Object obj = at(state, path);
            Object old = at(obj, key);
            Class<?> parser = state.getClass().getClassLoader().loadClass("com.google.gson.JsonParser");
            Object value = parser.getMethod("parseString", String.class).invoke(null, json);
            Class<?> element = state.getClass().getClassLoader().loadClass("com.google.gson.JsonElement");
            obj.getClass().getMethod("add", String.class, element).invoke(obj, key, value);
            return old == null ? "null" : old.toString();
        }
    }

    /** The seeded worker (13800000000) in the state, as a path. */
    static String[] me() throws Exception {
        return me("13800000000");
    }

    /** A seeded worker in the state, by phone number, as a path. */
    static String[] me(String phone) throws Exception {
        Object state = StubServer.class.getField("state").get(server());
        synchronized (state) {
            Object workers = at(state, "workers");
            int n = (Integer) workers.getClass().getMethod("size").invoke(workers);
            for (int i = 0; i < n; i++) {
                if (String.valueOf(at(workers, String.valueOf(i), "phoneNumber")).equals("\"" + phone + "\"")) {
                    return new String[] {"workers", String.valueOf(i)};
                }
            }
        }
        throw new AssertionError("seeded worker");
    }

    static String[] path(String[] base, String... more) {
        String[] out = java.util.Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, out, base.length, more.length);
        return out;
    }

    static double balance() throws Exception {
        return Double.parseDouble(get("wallet", "balance"));
    }

    // ---- what the user sees ----

    /** The text of the latest app toast (TRToast dialog) or platform toast. */
    static String toast() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof TRToast && d.isShowing()) return ((TRToast) d).message;
        CharSequence t = ShadowToast.getTextOfLatestToast();
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (t == null && latest != null && latest.getView() != null) {
            android.widget.TextView text = latest.getView().findViewById(R.id.common_toast_alert_text);
            if (text != null) t = text.getText();
        }
        return t == null ? null : t.toString();
    }

    /** The latest content dialog if it is showing, else null. */
    static ContentDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ContentDialog && d.isShowing() ? (ContentDialog) d : null;
    }

    /** Types a pay password on the keypad of the pay-password view under root. */
    static void typePin(android.view.View root, String pin) {
        for (char c : pin.toCharArray()) {
            android.view.View key = find(root, String.valueOf(c));
            if (key == null) throw new AssertionError("no key " + c);
            key.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The first clickable view under root whose text is exactly this text. */
    static android.view.View find(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && root.hasOnClickListeners()
                && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Answers the picture selector the screen opened with one JPEG file, as a user picking a photo. */
    static void pickPhoto(android.app.Activity screen, String name) throws Exception {
        pickPhoto(screen, name, new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
    }

    static void pickPhoto(android.app.Activity screen, String name, byte[] content) throws Exception {
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(photo.toPath(), content);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia(photo.getPath(), 0, "image/jpeg");
        media.setCompressPath(photo.getPath());
        com.luck.picture.lib.PictureSelector.setPendingSelection(java.util.Collections.singletonList(media));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
        if (pick == null) throw new AssertionError("picture selector opened");
        com.luck.picture.lib.PictureSelectorActivity selector = Robolectric.buildActivity(com.luck.picture.lib.PictureSelectorActivity.class, pick.intent).setup().get();
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick.intent, org.robolectric.Shadows.shadowOf(selector).getResultCode(),
                org.robolectric.Shadows.shadowOf(selector).getResultIntent());
    }

    static Intent nextStarted() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
