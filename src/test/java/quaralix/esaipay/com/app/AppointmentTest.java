package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.OrderDetailTest.await;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.RegisterInfoDialog;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** B6: registering the appointment with the owner (RegisterInformationActivity2). */
@RunWith(AppTestRunner.class)
public class AppointmentTest {
    static final String BOOK = "transaction/order/appointment/orderAppointment";

    /** From the detail's main button 预约安装 to the register screen it opens. */
    private static RegisterInformationActivity2 openRegister(String payOrderId) throws Exception {
        OrderDetailTest.login();
        FixedPriceActivity detail = OrderDetailTest.open(payOrderId);
        assertEquals("预约安装", ((TextView) detail.findViewById(R.id.tv_main_button)).getText().toString());
        detail.findViewById(R.id.ll_main_button).performClick();
        Intent in = OrderDetailTest.nextStarted(detail);
        assertEquals(RegisterInformationActivity2.class.getName(), in.getComponent().getClassName());
        assertEquals("预约安装", in.getStringExtra("方式"));
        return Robolectric.buildActivity(RegisterInformationActivity2.class, in).setup().get();
    }

    /** O56: normal result, tomorrow 10:00 from the picker, confirm: the server books the visit and the order moves on. */
    @Test
    public void bookVisitTime() throws Exception {
        OrderDetailTest.unrestricted(() -> {
        RegisterInformationActivity2 reg = openRegister("2026120202");
        reg.findViewById(R.id.view_bg1).performClick();
        assertNotNull("date and time picker", reg.timePicker);
        reg.timePicker.primaryLoop.onItemSelectedListener.onItemSelected(1);
        reg.timePicker.secondaryLoop.onItemSelectedListener.onItemSelected(reg.timePicker.secondaryItems.indexOf("10:00"));
        reg.timePicker.confirmButton.performClick();
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86_400_000L));
        assertEquals(tomorrow + " 10:00", ((TextView) reg.findViewById(R.id.tv_shangmenfuwushijian2)).getText().toString());

        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per main-loop turn
        reg.findViewById(R.id.btn_confirm).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof RegisterInfoDialog);
        RegisterInfoDialog confirm = (RegisterInfoDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_button).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

        StubServer.Req req = TestServer.get().last(BOOK);
        assertEquals("2026120202", req.param("payOrderId"));
        assertEquals(tomorrow, req.param("subDate"));
        assertEquals("10:00", req.param("timeDetail"));
        assertEquals("ConfirmTime", req.param("confirmTabCode"));
        assertEquals("toServe", OrderDetailTest.serverOrder("2026120202").get("stage").getAsString());
        Dialog toast = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TRToast) toast).message);
        });
    }

    /** O57: abnormal result with the server's reason 客户暂不确定时间: the server records the reason, the visit stays unbooked. */
    @Test
    public void registerAbnormalAppointment() throws Exception {
        OrderDetailTest.unrestricted(() -> {
        RegisterInformationActivity2 reg = openRegister("2026120203");
        reg.findViewById(R.id.view_bg2).performClick();
        PopupWindow[] popup = new PopupWindow[1];
        await(() -> (popup[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        assertNotNull("reason list", popup[0]);
        RecyclerView reasons = popup[0].getContentView().findViewById(R.id.recyclerview);
        assertEquals(2, reasons.getChildCount());
        reasons.getChildAt(1).performClick();
        assertEquals("客户暂不确定时间", ((TextView) reg.findViewById(R.id.tv_yichangyuanyin2)).getText().toString());

        ShadowLooper.idleMainLooper();
        reg.findViewById(R.id.btn_confirm).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        ContentDialog warn = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定", warn.positiveText);
        warn.findViewById(2131298116).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

        StubServer.Req req = TestServer.get().last(BOOK);
        assertEquals("2026120203", req.param("payOrderId"));
        assertEquals("NoConfirmTime", req.param("confirmTabCode"));
        assertEquals("客户暂不确定时间", req.param("noSubTimeReason"));
        com.google.gson.JsonObject order = OrderDetailTest.serverOrder("2026120203");
        assertEquals("客户暂不确定时间", order.get("noSubTimeReason").getAsString());
        assertEquals("toAppointment", order.get("stage").getAsString());
        assertEquals("提交成功", ((TRToast) ShadowDialog.getLatestDialog()).message);
        });
    }
}
