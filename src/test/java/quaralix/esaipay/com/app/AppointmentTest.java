/*
 * Walks the appointment register screen through its outcomes against the stub server: booking a
 * time, an abnormal reason, night-time booking for tomorrow, after-sales repair, a merchant
 * order's cancel, a privacy-number order, the submit rules and a server refusal, plus the
 * confirmation screen that leads there. Most tests enter through openRegister, which taps 預約安装 on
 * the order detail and builds the register screen from the started intent; loaded then waits until
 * its replies are in. Each test checks the last request sent to BOOK and the order stored on the
 * server, not only the screen. Dialogs come from ShadowDialog.getLatestDialog, so the waits name
 * the dialog class they expect, because tips the screen shows on load can appear in between.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.OrderDetailTest.await;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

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
import app.util.DateUtils;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.make.ConfirmationActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Registering the appointment with the owner (RegisterInformationActivity2). */
@RunWith(AppTestRunner.class)
public class AppointmentTest {
    /**
     * Every submit path posts to this booking endpoint; the tests read its last request and count
     * its calls.
     */
    static final String BOOK = "transaction/order/appointment/orderAppointment";

    /** From the detail's main button 预约安装 to the register screen it opens. */
    private static RegisterInformationActivity2 openRegister(String payOrderId) throws Exception {
        OrderDetailTest.login();
        FixedPriceActivity detail = OrderDetailTest.open(payOrderId);
        assertEquals("预约安装", ((TextView) detail.findViewById(R.id.tv_main_button)).getText().toString());
        OrderDetailTest.tap(detail.findViewById(R.id.tv_main_button)); // the user taps the word: the button row around it acts
        // Robolectric does not start the activity itself, so the register screen is built by hand
        // from this intent, which carries its 方式 extra.
        Intent in = OrderDetailTest.nextStarted(detail);
        assertEquals(RegisterInformationActivity2.class.getName(), in.getComponent().getClassName());
        assertEquals("预约安装", in.getStringExtra("方式"));
        return loaded(Robolectric.buildActivity(RegisterInformationActivity2.class, in).setup().get());
    }

    /** Waits for the order's data, with which the screen shows its call or night tip (a later dialog than the test's own). */
    private static RegisterInformationActivity2 loaded(RegisterInformationActivity2 reg) throws InterruptedException {
        // A non-null orderInfo marks that the order reply has been handled.
        await(() -> reg.orderInfo != null);
        TestServer.get().awaitQuiet(300, 3000); // and the screen's other replies (owner's phone, tips) have come in
        // Runs the callbacks the replies queued on the main looper, so their dialogs are up before
        // the test acts.
        ShadowLooper.idleMainLooper();
        return reg;
    }

    /** Normal result, tomorrow 10:00 from the picker, confirm: the server books the visit and the order moves on. */
    @Test
    public void bookVisitTime() throws Exception {
        OrderDetailTest.unrestricted(() -> {
        RegisterInformationActivity2 reg = openRegister("2026120202");
        reg.findViewById(R.id.view_bg1).performClick();
        assertNotNull("date and time picker", reg.timePicker);
        // from 20:00 the picker starts at tomorrow
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86_400_000L));
        // The wheels are selected by indexOf of their labels, which ties the test to the dates and
        // times rather than to positions that shift with the hour the test runs.
        reg.timePicker.primaryLoop.onItemSelectedListener.onItemSelected(reg.timePicker.primaryItems.indexOf(tomorrow));
        reg.timePicker.secondaryLoop.onItemSelectedListener.onItemSelected(reg.timePicker.secondaryItems.indexOf("10:00"));
        reg.timePicker.confirmButton.performClick();
        assertEquals(tomorrow + " 10:00", ((TextView) reg.findViewById(R.id.tv_shangmenfuwushijian2)).getText().toString());

        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per main-loop turn
        // A zero width would mean the text was set but got no room in the layout; the layout has
        // run after the loop turn.
        assertTrue("the picked time has room to show", reg.findViewById(R.id.tv_shangmenfuwushijian2).getWidth() > 0);
        reg.findViewById(R.id.btn_confirm).performClick();
        // Submitting a normal result with a time asks for confirmation in a RegisterInfoDialog,
        // and its right button sends the booking.
        Dialog confirm = registerInfoDialog();
        confirm.findViewById(R.id.tv_right_button).performClick();
        // The TRToast appears only after the booking reply, so the request is already recorded
        // when the assertions read it.
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

        StubServer.Req req = TestServer.get().last(BOOK);
        assertEquals("2026120202", req.param("payOrderId"));
        assertEquals(tomorrow, req.param("subDate"));
        assertEquals("10:00", req.param("timeDetail"));
        assertEquals("ConfirmTime", req.param("confirmTabCode"));
        // A confirmed time moves the order's stage on the server to toServe.
        assertEquals("toServe", OrderDetailTest.serverOrder("2026120202").get("stage").getAsString());
        Dialog toast = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TRToast) toast).message);
        // The detail shows the booked visit.
        FixedPriceActivity detail = OrderDetailTest.open("2026120202");
        await(() -> detail.xiadanshijian.getText().toString().startsWith(tomorrow));
        assertEquals(tomorrow + " 10:00:00", detail.xiadanshijian.getText().toString());
        });
    }

    /** Abnormal result with the server's reason 客户暂不确定时间: the server records the reason, the visit stays unbooked. */
    @Test
    public void registerAbnormalAppointment() throws Exception {
        OrderDetailTest.unrestricted(() -> {
        RegisterInformationActivity2 reg = openRegister("2026120203");
        // view_bg2 picks the abnormal result, which opens a popup list of reasons instead of the
        // time picker.
        reg.findViewById(R.id.view_bg2).performClick();
        PopupWindow[] popup = new PopupWindow[1];
        // The popup is stored into a one-element array inside the lambda, because a lambda cannot
        // assign a local variable.
        await(() -> (popup[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        assertNotNull("reason list", popup[0]);
        RecyclerView reasons = popup[0].getContentView().findViewById(R.id.recyclerview);
        // The seeded reason list has two rows, and the second one is 客户暂不确定时间.
        assertEquals(2, reasons.getChildCount());
        reasons.getChildAt(1).performClick();
        assertEquals("客户暂不确定时间", ((TextView) reg.findViewById(R.id.tv_yichangyuanyin2)).getText().toString());

        ShadowLooper.idleMainLooper();
        assertTrue("the picked reason has room to show", reg.findViewById(R.id.tv_yichangyuanyin2).getWidth() > 0);
        reg.findViewById(R.id.btn_confirm).performClick();
        // An abnormal result asks for confirmation in a ContentDialog with 确定 instead of a
        // RegisterInfoDialog; the click on the button with that id sends the booking.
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
        // With no confirmed time the stage stays toAppointment, while the reason is stored on the
        // order.
        assertEquals("toAppointment", order.get("stage").getAsString());
        assertEquals("提交成功", ((TRToast) ShadowDialog.getLatestDialog()).message);
        });
    }

    /** Started by its intent: 预约确认 shows the server's address, time and SKU list; 确认 goes on to register the visit. */
    @Test
    public void appointmentConfirmationListsSkus() throws Exception {
        OrderDetailTest.login();
        // The screen is started straight from an intent carrying the Id and 方式 extras, without
        // going through the order detail.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ConfirmationActivity.class)
                .putExtra("Id", "2026120204").putExtra("方式", "预约安装");
        ConfirmationActivity confirm = Robolectric.buildActivity(ConfirmationActivity.class, in).setup().get();
        TextView address = confirm.findViewById(R.id.tv_dizhi);
        // The address fills in from the reply to getOrderSkuInfo, so a non-empty address also
        // means that request went out.
        await(() -> address.getText().length() > 0);

        assertEquals("2026120204", TestServer.get().last("transaction/order/workerOrder/getOrderSkuInfo").param("payOrderId"));
        assertEquals("广东省深圳市南山区科技园路204号", address.getText().toString());
        assertEquals("2026-12-16 14:00:00", ((TextView) confirm.findViewById(R.id.tv_shijian)).getText().toString());
        RecyclerView skus = confirm.findViewById(R.id.recycler_con);
        assertEquals(1, skus.getChildCount());
        assertEquals("门锁安装（完工）", ((TextView) skus.getChildAt(0).findViewById(2131298142)).getText().toString());

        // 确认 hands the order Id and the owner's phone to the register screen it starts.
        confirm.findViewById(R.id.btn_qrzi).performClick();
        Intent next = Shadows.shadowOf(confirm).getNextStartedActivity();
        assertEquals(RegisterInformationActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("2026120204", next.getStringExtra("Id"));
        assertEquals("13700000204", next.getStringExtra("电话"));
    }

    /** On an after-sales repair order of the original worker, 预约安装 opens the register screen as 售后维修 and books the repair visit. */
    @Test
    public void bookAfterSalesRepairVisit() throws Exception {
        OrderDetailTest.unrestricted(() -> {
            OrderDetailTest.login();
            FixedPriceActivity detail = OrderDetailTest.open("2026120207");
            assertEquals("预约安装", ((TextView) detail.findViewById(R.id.tv_main_button)).getText().toString());
            // This test clicks ll_main_button, the row around the label, directly rather than
            // through OrderDetailTest.tap.
            detail.findViewById(R.id.ll_main_button).performClick();
            Intent in = OrderDetailTest.nextStarted(detail);
            assertEquals("售后维修", in.getStringExtra("方式"));
            RegisterInformationActivity2 reg = loaded(Robolectric.buildActivity(RegisterInformationActivity2.class, in).setup().get());
            reg.findViewById(R.id.view_bg1).performClick();
            // Two days ahead, 2 × 86,400,000 ms, formatted like the picker's day labels.
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 2 * 86_400_000L));
            reg.timePicker.primaryLoop.onItemSelectedListener.onItemSelected(reg.timePicker.primaryItems.indexOf(day));
            reg.timePicker.secondaryLoop.onItemSelectedListener.onItemSelected(reg.timePicker.secondaryItems.indexOf("15:00"));
            reg.timePicker.confirmButton.performClick();
            ShadowLooper.idleMainLooper();
            reg.findViewById(R.id.btn_confirm).performClick();
            registerInfoDialog().findViewById(R.id.tv_right_button).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

            // Picking 15:00 sends afternoon as the request's time tab.
            assertEquals("afternoon", TestServer.get().last(BOOK).param("timeTabCode"));
            assertEquals(day + " 15:00", ((TextView) reg.findViewById(R.id.tv_shangmenfuwushijian2)).getText().toString());
            assertEquals("toServe", OrderDetailTest.serverOrder("2026120207").get("stage").getAsString());
        });
    }

    /** Between 20:00 and 08:00 the owner-phone dialog offers 明天预约; its notice confirmed, the server records the
     *  visit as unbooked for tomorrow and the app goes back to MainActivity. The clock is the real one: the zone is set to
     *  one where it is now 21:00 (DateUtils keeps a formatter made in the zone it started in). */
    @Test
    public void quickBookForTomorrowAtNight() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // This is the number of hours to add to GMT to reach 21:00, kept within 0..23 by the
        // double modulo. For example, at 09:xx GMT it is (21 − 9) % 24 = 12, and at 23:xx GMT it
        // is ((−2 % 24) + 24) % 24 = 22.
        int offset = ((21 - Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.HOUR_OF_DAY)) % 24 + 24) % 24;
        // Offsets above 14 are made negative so they name a real zone; 22 becomes GMT-02:00, where
        // 23:xx GMT reads 21:xx.
        TimeZone night = TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset));
        TimeZone.setDefault(night);
        DateUtils.dateTimeFormat.setTimeZone(night);
        try {
            OrderDetailTest.unrestricted(() -> {
                RegisterInformationActivity2 reg = openRegister("2026120201");
                // The owner-phone dialog comes after the order's replies, and waiting for a dialog
                // with tv_quxiao tells it apart from the other dialogs.
                await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_quxiao) != null);
                TextView tomorrow = ShadowDialog.getLatestDialog().findViewById(R.id.tv_quxiao);
                assertEquals("明天预约", tomorrow.getText().toString());
                tomorrow.performClick();
                // The notice is expected to be the latest dialog right after the click, so there
                // is no wait.
                ContentDialog notice = (ContentDialog) ShadowDialog.getLatestDialog();
                assertEquals("提示", notice.title);
                notice.findViewById(2131298116).performClick();
                // The screen finishing shows that the reply came back and the app moved on.
                await(reg::isFinishing);

                StubServer.Req req = TestServer.get().last(BOOK);
                assertEquals("2026120201", req.param("payOrderId"));
                assertEquals("NoConfirmTime", req.param("confirmTabCode"));
                assertEquals("明天预约", req.param("noSubTimeReason"));
                assertEquals("明天预约", OrderDetailTest.serverOrder("2026120201").get("noSubTimeReason").getAsString());
            });
        } finally {
            // The default zone and DateUtils' formatter are both restored, so later tests read
            // times in the zone they started with.
            TimeZone.setDefault(zone);
            DateUtils.dateTimeFormat.setTimeZone(zone);
        }
    }

    /** A merchant's order: 取消订单 asks to contact the merchant; its 联系商家 shows the merchant's phone, and 拨打 dials that phone. */
    @Test
    public void cancelMerchantOrderDialsMerchant() throws Exception {
        OrderDetailTest.unrestricted(() -> {
            RegisterInformationActivity2 reg = openRegister("2026121607");
            reg.findViewById(R.id.tv_cancel_issues).performClick();
            // The wait is for the ContentDialog whose positive text is 联系商家, not for any earlier
            // tip.
            await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog && "联系商家".equals(((ContentDialog) ShadowDialog.getLatestDialog()).positiveText));
            ShadowDialog.getLatestDialog().findViewById(2131298116).performClick();
            ShadowLooper.idleMainLooper();
            // The phone dialog is a fragment tagged easy-dialog, and it is looked up after the
            // loop turn that commits it.
            app.dialog.ConfirmDialogFragment call = (app.dialog.ConfirmDialogFragment) reg.getSupportFragmentManager().findFragmentByTag("easy-dialog");
            assertEquals("4001221607", call.contentView.getText().toString());
            call.contentView.getRootView().findViewById(R.id.button_text).performClick();
            // Dialing starts an intent with a tel: URI for the merchant's number.
            assertEquals("tel:4001221607", OrderDetailTest.nextStarted(reg).getData().toString());
        });
    }

    /** The confirmation the submit shows (the screen's door-visit tip, shown once loaded, may come later). */
    private static Dialog registerInfoDialog() throws InterruptedException {
        // The holder array keeps the dialog that met the condition, so the caller gets that dialog
        // even if a later one shows up.
        Dialog[] shown = new Dialog[1];
        await(() -> (shown[0] = ShadowDialog.getLatestDialog()) instanceof RegisterInfoDialog);
        return shown[0];
    }

    /** The toast in front, or null. */
    private static String toast() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a TRToast that is still showing counts, so an earlier toast that was dismissed
        // gives null.
        return d instanceof TRToast && d.isShowing() ? ((TRToast) d).message : null;
    }

    /** Rules: submitting needs a chosen result, and a normal result needs the visit time; nothing is sent before. */
    @Test
    public void submitNeedsResultAndTime() throws Exception {
        OrderDetailTest.unrestricted(() -> {
            RegisterInformationActivity2 reg = openRegister("2026120201");
            // Comparing the count before and after proves that the two rejected submits sent
            // nothing.
            int before = OrderDetailTest.count(BOOK);
            // There is one main-loop turn before each click, because the screen takes only one
            // click per turn.
            ShadowLooper.idleMainLooper();
            reg.findViewById(R.id.btn_confirm).performClick();
            assertEquals("请选择预约结果", toast());

            ShadowLooper.idleMainLooper();
            reg.findViewById(R.id.view_bg1).performClick();
            // Dismissing the picker without confirming leaves a result chosen but no time set,
            // which brings the second message.
            reg.timePicker.dialog.dismiss();
            ShadowLooper.idleMainLooper();
            reg.findViewById(R.id.btn_confirm).performClick();
            assertEquals("请设置上门服务时间", toast());
            assertEquals(before, OrderDetailTest.count(BOOK));
        });
    }

    /** Server refusal: the order was cancelled meanwhile; the server's 400 message is shown and the screen stays. */
    @Test
    public void bookingRefusedByServerShowsItsMessage() throws Exception {
        OrderDetailTest.unrestricted(() -> {
            RegisterInformationActivity2 reg = openRegister("2026120212");
            reg.findViewById(R.id.view_bg1).performClick();
            // Index 1 is the second day in the picker's list, whatever that date is.
            reg.timePicker.primaryLoop.onItemSelectedListener.onItemSelected(1);
            reg.timePicker.secondaryLoop.onItemSelectedListener.onItemSelected(reg.timePicker.secondaryItems.indexOf("09:00"));
            reg.timePicker.confirmButton.performClick();
            // The order is cancelled on the server after the time is picked, so the refusal can
            // only come in answer to the booking request.
            setStage("2026120212", "cancelled");
            ShadowLooper.idleMainLooper();
            reg.findViewById(R.id.btn_confirm).performClick();
            registerInfoDialog().findViewById(R.id.tv_right_button).performClick();
            await(() -> "当前订单状态不能预约".equals(toast()));

            assertEquals("2026120212", TestServer.get().last(BOOK).param("payOrderId"));
            assertEquals("当前订单状态不能预约", toast());
            assertEquals("cancelled", OrderDetailTest.serverOrder("2026120212").get("stage").getAsString());
            // A refused booking must leave the screen open.
            assertTrue(!reg.isFinishing());
        });
    }

    /** Changes an order's stage on the server, as the merchant's cancellation would. */
    private static void setStage(String payOrderId, String stage) throws Exception {
        // The server's state and its JSON methods are reached by reflection, and the state's lock
        // is held during the edit.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            for (Object o : (Iterable<?>) state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "orders")) {
                // Orders are matched by their serialized text containing the payOrderId pair, and
                // every match gets the new stage.
                if (o.toString().contains("\"payOrderId\":\"" + payOrderId + "\"")) {
                    o.getClass().getMethod("addProperty", String.class, String.class).invoke(o, "stage", stage);
                }
            }
        }
    }

    /** Privacy number: the owner is reached through a privacy number (the seeded 2026120015), so the screen asks for the owner's own phone; it is sent with the booking and the visit is stored at the chosen time. */
    @Test
    public void privacyNumberOrderAsksOwnersPhone() throws Exception {
        OrderDetailTest.unrestricted(() -> {
        RegisterInformationActivity2 reg = openRegister("2026120015");
        // For a privacy-number order the owner-phone row is visible, and the phone shown is the
        // relayed number with an extension.
        assertEquals(android.view.View.VISIBLE, reg.ll_yezhushouji.getVisibility());
        assertEquals("170 0000 0015 转 8015", reg.tvDianhua.getText().toString());
        reg.et_yezhushouji.setText("13700000015");
        reg.findViewById(R.id.view_bg1).performClick();
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86_400_000L));
        reg.timePicker.primaryLoop.onItemSelectedListener.onItemSelected(reg.timePicker.primaryItems.indexOf(tomorrow));
        reg.timePicker.secondaryLoop.onItemSelectedListener.onItemSelected(reg.timePicker.secondaryItems.indexOf("15:00"));
        reg.timePicker.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        reg.findViewById(R.id.btn_confirm).performClick();
        registerInfoDialog().findViewById(R.id.tv_right_button).performClick();
        // The wait is on the server's stage, since this test reads no toast.
        await(() -> "toServe".equals(OrderSupport.fieldOrNull("2026120015", "stage")));

        assertEquals("13700000015", TestServer.get().last(BOOK).param("customerPhone"));
        // The picked 15:00 is stored with seconds, as 15:00:00.
        assertEquals(tomorrow + " 15:00:00", OrderDetailTest.serverOrder("2026120015").get("subscribeTime").getAsString());
        });
    }
}
