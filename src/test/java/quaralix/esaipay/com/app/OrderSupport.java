package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** What the tests share: waiting, logging in, the server's orders and fresh copies of them, screens, texts and toasts. */
final class OrderSupport {
    private OrderSupport() {
    }

    private static final String WORKER = "13800000000";
    private static final AtomicInteger IDS = new AtomicInteger();

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    static Object call(Object target, String name, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(target, args);
                } catch (IllegalArgumentException wrongOverload) {
                    // try the next overload
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** The server's order (a Gson JsonObject of the server's loader), by reflection. */
    static Object serverOrder(String id) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        Object orders = call(state, "getAsJsonArray", "orders");
        for (int i = 0; i < (Integer) call(orders, "size"); i++) {
            Object o = call(orders, "get", i);
            if (id.equals(call(call(o, "get", "payOrderId"), "getAsString"))) return o;
        }
        return null;
    }

    static String field(String id, String name) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object v = call(serverOrder(id), "get", name);
            return v == null || (Boolean) call(v, "isJsonNull") ? null : (Boolean) call(v, "isJsonPrimitive") ? (String) call(v, "getAsString") : v.toString();
        }
    }

    /** A fresh copy of a seeded order of the worker, in the given stage, so tests don't share orders. */
    static String copyOrder(String from, String stage) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object copy = call(serverOrder(from), "deepCopy");
            String id = "2026139" + String.format("%03d", IDS.incrementAndGet());
            call(copy, "addProperty", "payOrderId", id);
            call(copy, "addProperty", "tradeOrderId", "3" + id.substring(1));
            call(copy, "addProperty", "stage", stage);
            Object a = call(copy, "get", "afterSale");
            if (a != null && (Boolean) call(a, "isJsonObject")) call(a, "addProperty", "id", "66" + id);
            call(call(state, "getAsJsonArray", "orders"), "add", copy);
            return id;
        }
    }

    static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String toast() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof TRToast ? ((TRToast) d).message : null;
    }

    /** As await, with the main looper's clock moving on 50 ms a turn, for screens that wait on short delays. */
    static void awaitTicking(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets pending replies and short delays run for a moment (each turn moves the clock on 50 ms). */
    static void settle(int turns) throws InterruptedException {
        for (int i = 0; i < turns; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** The SMS code the server sent to the phone, once it has (the code request was sent to it last). */
    static String sentCode(String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        await(() -> server.codes.containsKey(phone));
        String code = server.codes.get(phone);
        assertNotNull("SMS code sent", code);
        assertEquals(phone, server.last("smsSendService/sendSmsCaptcha").param("phoneNumber"));
        return code;
    }

    /** The texts of a view and all its descendants, each followed by '|'. */
    static String text(android.view.View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Logs the seeded worker in, and forgets the screens the login started. */
    static void login() throws InterruptedException {
        login(WORKER);
    }

    /** Logs a worker in with the SMS code the server sent, and forgets the screens the login started. */
    static void login(String phone) throws InterruptedException {
        signIn(phone);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Logs a worker in on the login screen with the SMS code the server sent; the screens the login started stay. */
    static void signIn(String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        server.codes.remove(phone);
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_count_down).performClick();
        await(() -> server.codes.containsKey(phone));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.codes.get(phone));
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        assertTrue("logged in", login.isFinishing());
    }


    static Object parse(String json) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        return state.getClass().getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json);
    }

    /** Runs a step with the worker free of unpaid penalties (a limited worker gets a notice instead of the QR code). */
    static void withoutPenalties(ThrowingRunnable step) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        Object saved;
        synchronized (state) {
            saved = call(state, "get", "penalties");
            call(state, "add", "penalties", parse("[]"));
        }
        try {
            step.run();
        } finally {
            synchronized (state) {
                call(state, "add", "penalties", saved);
            }
        }
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** Sets a value of the server's order, as the owner's or merchant's side would. */
    static void setField(String id, String name, String value) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            call(serverOrder(id), "addProperty", name, value);
        }
    }

    /** Taps a view and lets the main loop run (ButterKnife drops a second tap in the same frame). */
    static void click(android.view.View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The paths the server received last, for failure messages. */
    static String sent() {
        StubServer server = TestServer.get();
        StringBuilder b = new StringBuilder();
        synchronized (server.received) {
            for (int i = Math.max(0, server.received.size() - 12); i < server.received.size(); i++) b.append(server.received.get(i).path).append(' ');
        }
        return b.toString();
    }

    /** Adds a JSON object (parsed by the server's own Gson) to an array of the order. */
    static void addToOrder(String id, String array, String json) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object parsed = state.getClass().getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json);
            call(call(serverOrder(id), "getAsJsonArray", array), "add", parsed);
        }
    }

    /** A repair-fee request waiting for the owner, as saving an inspection result with a fee leaves it. */
    static String repairFee(String id, int status, int refused) throws Exception {
        String fee = "77" + id;
        addToOrder(id, "extensions", "{\"id\":\"" + fee + "\",\"kind\":3,\"payOrderId\":\"" + id + "\",\"orderId\":\"" + id + "\",\"extensionPayType\":8,"
                + "\"applyMoney\":120.0,\"payForServicePerson\":120,\"applyReason\":\"更换锁体\",\"pics\":[],\"request\":{},\"extensionPayStatus\":" + status
                + ",\"dateCreated\":\"2026-12-14 10:00:00\",\"communicates\":[],\"refusedCount\":" + refused + "}");
        return fee;
    }

    /** The value of a field of the order's first extension (fee request). */
    static String feeField(String id, String name) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object exts = call(serverOrder(id), "getAsJsonArray", "extensions");
            Object e = call(exts, "get", (Integer) call(exts, "size") - 1);
            Object v = call(e, "get", name);
            return v == null ? null : (Boolean) call(v, "isJsonPrimitive") ? (String) call(v, "getAsString") : v.toString();
        }
    }

    static String feeFieldOrNull(String id, String name) {
        try {
            return feeField(id, name);
        } catch (Exception e) {
            return null;
        }
    }

    /** The text of the app's own toast (ToastUtils shows a custom view). */
    static String appToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView v = t.getView().findViewById(R.id.common_toast_alert_text);
        return v == null ? null : v.getText().toString();
    }

    /** Hands a picture back to the screen as the picture selector does when the user picks one. */
    static void pickPicture(Activity screen) throws Exception {
        pickPictures(screen, 1);
    }

    /** Hands pictures back to the screen as the picture selector does when the user picks them. */
    static void pickPictures(Activity screen, int count) throws Exception {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pic", ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            LocalMedia m = new LocalMedia(f.getPath(), 0, "image/jpeg");
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            list.add(m);
        }
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
        Method result = null;
        for (Class<?> c = screen.getClass(); result == null; c = c.getSuperclass()) {
            try {
                result = c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            } catch (NoSuchMethodException notHere) {
                // the screen's own handler is further up
            }
        }
        result.setAccessible(true);
        result.invoke(screen, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    static String fieldOrNull(String id, String name) {
        try {
            return field(id, name);
        } catch (Exception e) {
            return null;
        }
    }
}
