/*
 * Tests the measurement-order screens against the stub server: confirming another measurer's data
 * on ConfirmMeasurementDataActivity and starting data submission from the order detail. Each test
 * signs in through OrderDetailTest.login and opens a screen with the intent its route supplies. It
 * then acts through view-binding fields and checks the recorded requests and the order's server
 * state. The settling test changes the wallet balance, so it reads the balance first and restores
 * it in finally.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.binding.ConfirmMeasurementDataBindingImpl;
import app.dialog.FixedPriceDialog;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.ui.activity.measure.ConfirmMeasurementDataActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

/** Measurement orders — confirming the first measurer's data. */
@RunWith(AppTestRunner.class)
public class MeasureTest {
    /**
     * Path prefix shared by every order request these tests look up on the stub server.
     */
    private static final String T = "transaction/order/";

    /** Opens 确认测量数据 as the H5 page's /package/pages/confirmMeasure/index route does, and waits for its list. */
    private static ConfirmMeasurementDataActivity openConfirm(String payOrderId) throws InterruptedException {
        // The pay order id and contact phone are passed as the screen's two extras.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ConfirmMeasurementDataActivity.class)
                .putExtra("str_payOrderId", payOrderId).putExtra("str_contactPhone", "13700001508");
        ConfirmMeasurementDataActivity a = Robolectric.buildActivity(ConfirmMeasurementDataActivity.class, in).setup().get();
        // The list is filled from a server response, so the screen is returned only once it has
        // rows.
        OrderDetailTest.await(() -> a.mViewBinding.measureList.getChildCount() > 0);
        return a;
    }

    private static void click(View v) {
        // Idling after the click runs any work the click posted to the main looper before the test
        // checks results.
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the app's own toast (ToastUtils shows a custom view). */
    private static String appToast() {
        // Returns null when no toast was shown, and the plain toast text when the toast has no
        // custom view. For a custom view it returns the text of its alert text view, or null if
        // that view is missing.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView v = t.getView().findViewById(R.id.common_toast_alert_text);
        return v == null ? null : v.getText().toString();
    }

    private static double balance(Double set) throws Exception {
        // Passes set straight to WalletTest.serverBalance; the tests read with null and later
        // restore with the value they read.
        return WalletTest.serverBalance(TestServer.get(), set);
    }

    /**
     * The screen lists the first measurer's windows; the worker marks them wrong and confirms; the
     * server settles the order with the fault recorded, and the order detail opens once "提交成功" closes.
     */
    @Test
    public void confirmMeasurementDataAndSettle() throws Exception {
        OrderDetailTest.login();
        // Settling pays out, so the balance is captured here and restored in finally.
        double before = balance(null);
        try {
            ConfirmMeasurementDataActivity a = openConfirm("2026121508");
            assertEquals("2026121508", TestServer.get().last(T + "measureDataService/queryMeasureDataListAndOrderState").param("legacyOrderId"));
            // The order has two measured windows, and the first is 客厅.
            assertEquals(2, a.mViewBinding.measureList.getChildCount());
            assertEquals("客厅", ((TextView) a.mViewBinding.measureList.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

            ConfirmMeasurementDataBindingImpl b = (ConfirmMeasurementDataBindingImpl) a.mViewBinding;
            click(b.mboundView3); // 数据有误
            // Tapping 数据有误 sets measureType to 2, the verdict the settle request then carries.
            assertEquals(2, a.measureType);
            click(b.subtitleText); // 确认
            OrderDetailTest.await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);
            assertEquals("提交成功", ((TRToast) ShadowDialog.getLatestDialog()).message);
            // 2.1 seconds of looper time lets the success toast close, after which the screen
            // opens the detail and finishes.
            ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);

            assertEquals("INCORRECT", TestServer.get().last(T + "curtainMeasureService/finishAndSettle").param("measureDataFault"));
            // The order's stored stage and fault flag show that the server applied the settle, not
            // only received it.
            JsonObject o = OrderDetailTest.serverOrder("2026121508");
            assertEquals("completed", o.get("stage").getAsString());
            assertTrue(o.get("measureDataFault").getAsBoolean());
            Intent next = shadowOf(a).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(FixedPriceActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("2026121508", next.getStringExtra("Id"));
            assertTrue(a.isFinishing());
        } finally {
            balance(before);
        }
    }

    /** Rule: confirming before judging the data says so and sends nothing. */
    @Test
    public void confirmNeedsAVerdict() throws Exception {
        OrderDetailTest.login();
        ConfirmMeasurementDataActivity a = openConfirm("2026121508");
        // The request count is taken before the tap; an unchanged count proves nothing was sent.
        int before = OrderDetailTest.count(T + "curtainMeasureService/finishAndSettle");

        click(((ConfirmMeasurementDataBindingImpl) a.mViewBinding).subtitleText);
        assertEquals("请判断原师傅测量数据是否正确", appToast());
        assertEquals(before, OrderDetailTest.count(T + "curtainMeasureService/finishAndSettle"));
        assertFalse(a.isFinishing());
    }

    /**
     * On a booked common-measure order the detail's button reads 提交数据; it shows the requirement
     * dialog, and 已确认，下一步 opens the H5 measure page for the order.
     */
    @Test
    public void submitMeasurementDataOpensMeasurePage() throws Exception {
        OrderDetailTest.login();
        OrderDetailTest.unrestricted(() -> {
            FixedPriceActivity detail = OrderDetailTest.open("2026121510");
            TextView main = detail.findViewById(R.id.tv_main_button);
            OrderDetailTest.await(() -> "提交数据".equals(main.getText().toString()));
            assertEquals("2026121510", TestServer.get().last(T + "measureDataService/queryLatestServiceOrderState").param("legacyOrderId"));
            assertEquals("提交数据", main.getText().toString());

            click(detail.findViewById(R.id.ll_main_button));
            OrderDetailTest.await(() -> ShadowDialog.getLatestDialog() instanceof FixedPriceDialog);
            FixedPriceDialog dialog = (FixedPriceDialog) ShadowDialog.getLatestDialog();
            assertEquals("测量要求确认", dialog.title);
            click(dialog.findViewById(2131298116)); // 已确认，下一步
            Intent page = shadowOf(detail).getNextStartedActivity();

            assertNotNull(page);
            // The page URL may come as intent data or inside the extras, so both are searched as
            // one string.
            String url = page.getDataString() != null ? page.getDataString() : String.valueOf(page.getExtras());
            assertTrue(url, url.contains(CmlUrl.H5_URL_MEASURE_INDEX));
            // The trade order id and the pay order id are both carried in the URL as separate
            // query values.
            assertTrue(url, url.contains("tradeOrderId=3026121510"));
            assertTrue(url, url.contains("payOrderId=2026121510"));
            assertTrue(url, url.contains("serviceObjectCode=WINDOW"));
        });
    }
}
