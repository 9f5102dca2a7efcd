package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import server.StubServer;

/** B5: the order detail screen (FixedPriceActivity). */
@RunWith(AppTestRunner.class)
public class OrderDetailTest {
    static final String DETAIL = "transaction/order/orderDetailService/orderDetailByPayOrderId";

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    static void login() throws InterruptedException {
        StubServer server = TestServer.get();
        String phone = "13800000000";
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

    /** Opens the detail of an order as a list card does, and waits until its main button has a label. */
    static FixedPriceActivity open(String payOrderId) throws InterruptedException {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), FixedPriceActivity.class).putExtra("Id", payOrderId);
        FixedPriceActivity a = Robolectric.buildActivity(FixedPriceActivity.class, in).setup().get();
        TextView main = a.findViewById(R.id.tv_main_button);
        await(() -> main.getText().length() > 0);
        return a;
    }

    static int count(String path) {
        StubServer server = TestServer.get();
        synchronized (server.received) {
            return (int) server.received.stream().filter(r -> r.path.equals(path)).count();
        }
    }

    /** O47: the detail asks the server for the order and shows its number, address and next step; pulling to refresh asks again. */
    @Test
    public void detailShowsOrderAndRefreshes() throws Exception {
        login();
        FixedPriceActivity a = open("2026120201");

        assertEquals("2026120201", TestServer.get().last(DETAIL).param("payOrderId"));
        assertEquals("预约安装", ((TextView) a.findViewById(R.id.tv_main_button)).getText().toString());
        assertEquals("2026120201", ((TextView) a.findViewById(R.id.tv_dingdanbianhao)).getText().toString());
        assertEquals("广东省深圳市南山区科技园路201号", ((TextView) a.findViewById(R.id.dizhi)).getText().toString());

        int before = count(DETAIL);
        a.onRefresh();
        await(() -> count(DETAIL) > before);
        assertEquals(before + 1, count(DETAIL));
    }
}
