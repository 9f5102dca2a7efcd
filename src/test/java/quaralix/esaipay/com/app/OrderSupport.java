package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import app.dialog.InputFragment;
import app.dialog.PriceSummaryDialog;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.chongxinshenqing.ChongxinshenqingActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo.JiancejieguoActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo.UploadTestResultsActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** What the order tests share: logging the seeded worker in, the server's orders, fresh copies of them, screens and toasts. */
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

    static void login() throws InterruptedException {
        StubServer server = TestServer.get();
        server.codes.remove(WORKER);
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(WORKER);
        click(login.findViewById(R.id.tv_count_down));
        await(() -> server.codes.containsKey(WORKER));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.codes.get(WORKER));
        click(login.findViewById(R.id.iv_check));
        click(login.findViewById(R.id.tv_login));
        await(login::isFinishing);
        assertTrue("logged in", login.isFinishing());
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

    /** Logs a worker in with the SMS code the server sent, and forgets the screens the login started. */
    static void login(String phone) throws InterruptedException {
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
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static void click(android.view.View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }
}
