/*
 * Robolectric tests drive a worker's after-sales flows against the test server: cancelling with a
 * reason, agreeing to or refusing an after-sales repair, inspection results, repair-fee requests
 * and reapplication, paying a repair-fee arrears from the wallet, the empty-run fee, and agreeing
 * to or refusing a customer's refund. Tests either copy a seeded order into a new id at a given
 * stage or work on fixed seeded ids, open screens by intent, act on views, and wait for the
 * order's fields, the fee's fields or toasts. The wallet test writes a penalty straight into the
 * stub server's JSON state by reflection and removes it in finally. The private helpers find
 * keypad keys by text, read a penalty's status, deliver an intent by MainActivity's launch mode
 * and wait for a given dialog.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;




import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.Shadows;

import app.dialog.InputFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.PriceSummaryDialog;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;
import quaralix.esaipay.com.app.ui.fragment.order.list.RefundAfterSaleFragment;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.chongxinshenqing.ChongxinshenqingActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo.JiancejieguoActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.shangchuanjiancejieguo.UploadTestResultsActivity;
import server.StubServer;

/** Cancel, after-sales repair, refunds. */
@RunWith(AppTestRunner.class)
public class AfterSaleTest {
    /** The detail's 取消订单 opens CancelOrderActivity; the worker ticks a reason and submits; the order is cancelled. */
    @Test
    public void cancelOrderWithReason() throws Exception {
        login();
        String id = copyOrder("2026120006", "toAppointment");
        // The cancel reasons are rows in recyclerView; three rows must be present before anything
        // is tapped.
        CancelOrderActivity cancel = open(CancelOrderActivity.class, "Id", id);
        ViewGroup list = cancel.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());

        // Ticks the second reason row through its container view.
        click(list.getChildAt(1).findViewById(R.id.ll_container));
        click(cancel.findViewById(2131297601));
        await(() -> "cancelled".equals(fieldOrNull(id, "stage")));

        assertEquals("cancelled", field(id, "stage"));
        // cancelReason must be the text of the second row, so this check depends on the order of
        // the reasons on screen.
        assertEquals("无法按时上门", field(id, "cancelReason"));
        await(() -> "订单取消成功！".equals(toast()));
        assertEquals("订单取消成功！", toast());
    }

    /** Rule: submitting without a reason shows 请选择取消订单原因 and sends nothing. */
    @Test
    public void cancelNeedsAReason() throws Exception {
        login();
        String id = copyOrder("2026120006", "toAppointment");
        CancelOrderActivity cancel = open(CancelOrderActivity.class, "Id", id);
        ViewGroup list = cancel.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 3);
        click(cancel.findViewById(2131297601));
        await(() -> toast() != null);
        // With no row ticked the screen refuses, and the stage staying toAppointment shows no
        // cancellation went through.
        assertEquals("请选择取消订单原因", toast());
        assertEquals("toAppointment", field(id, "stage"));
    }

    /** The seeded worker whose after-sales repair 2026121601 waits for its answer. */
    private static final String REPAIR_WORKER = "13800000037";

    /** On the detail of the seeded after-sales repair waiting for its original worker, 同意售后 takes the repair back; the detail prompts to book the visit. */
    @Test
    public void agreeAfterSaleRepair() throws Exception {
        // The two repair tests use the seeded order under this worker directly, not a copy, so
        // they change the seed's own state.
        login(REPAIR_WORKER);
        String id = "2026121601";
        FixedPriceActivity detail = open(FixedPriceActivity.class, "Id", id);
        // orderDetail must be loaded and the after-sales bar shown before 同意售后 is tapped.
        await(() -> detail.orderDetail != null && detail.llBottomAfterSalesOrder.isShown());
        assertTrue("同意售后 / 拒绝售后 offered", detail.llBottomAfterSalesOrder.isShown());
        click(detail.findViewById(2131297713));
        // Agreeing moves the order back to toAppointment and then shows a ContentDialog; both are
        // awaited together.
        await(() -> "toAppointment".equals(fieldOrNull(id, "stage")) && ShadowDialog.getLatestDialog() instanceof ContentDialog);

        assertEquals(sent(), "toAppointment", field(id, "stage"));
        // The repair record, read as text, must mention Accepted.
        assertTrue(field(id, "repair"), field(id, "repair").contains("Accepted"));
        assertEquals("立即预约", ((ContentDialog) ShadowDialog.getLatestDialog()).positiveText);
    }

    /** 拒绝售后 sends the reason; the after-sales order leaves the worker and the success toast shows. */
    @Test
    public void refuseAfterSaleRepair() throws Exception {
        login(REPAIR_WORKER);
        String id = "2026121601";
        // Refusal is made on its own screen, opened by id rather than from the detail.
        Jujueshouhouctivity refuse = open(Jujueshouhouctivity.class, "Id", id);
        ((EditText) refuse.findViewById(R.id.edit_jujueliyou)).setText("非安装问题，产品本身损坏");
        click(refuse.findViewById(2131296948));
        await(() -> "cancelled".equals(fieldOrNull(id, "stage")) && toast() != null);

        // The typed reason becomes the order's cancelReason once the stage is cancelled.
        assertEquals("非安装问题，产品本身损坏", field(id, "cancelReason"));
        assertEquals("操作成功，系统自动重新派单。", toast());
    }

    /** 上传检测结果 with an explanation and a photo uploads it, saves the result and opens 检测结果. */
    @Test
    public void uploadInspectionResult() throws Exception {
        login();
        String id = copyOrder("2026120011", "afterSale");
        // The 师傅 extra is passed on to 检测结果, as the last assertion checks.
        UploadTestResultsActivity upload = open(UploadTestResultsActivity.class, "Id", id, "师傅", "旧");
        ((EditText) upload.findViewById(R.id.et_content)).setText("螺丝没拧紧导致漏水");
        pickPicture(upload);
        click(upload.findViewById(R.id.tijiao));
        // The saved field and the finishing screen are both awaited, since the test then reads the
        // activity the screen started.
        await(() -> fieldOrNull(id, "maintenanceResult") != null && upload.isFinishing());

        String saved = field(id, "maintenanceResult");
        // The stored result must hold both the typed explanation and an uploaded files/ path.
        assertTrue(sent(), saved != null && saved.contains("螺丝没拧紧导致漏水") && saved.contains("files/"));
        Intent next = Shadows.shadowOf(upload).getNextStartedActivity();
        assertEquals(JiancejieguoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("旧", next.getStringExtra("师傅"));
    }

    /** Rules: the explanation needs five Chinese characters, then at least one photo. */
    @Test
    public void inspectionResultNeedsTextAndPhoto() throws Exception {
        login();
        String id = copyOrder("2026120011", "afterSale");
        UploadTestResultsActivity upload = open(UploadTestResultsActivity.class, "Id", id, "师傅", "旧");
        ((EditText) upload.findViewById(R.id.et_content)).setText("漏水abc");
        click(upload.findViewById(R.id.tijiao));
        // These checks run on the screen, so the toast is read right after the click through
        // appToast.
        assertEquals("请输入至少5个字的说明", appToast());
        ((EditText) upload.findViewById(R.id.et_content)).setText("螺丝没拧紧导致漏水");
        click(upload.findViewById(R.id.tijiao));
        // With enough text but no photo, the second rule is the one that fires.
        assertEquals("请上传至少一张图片", appToast());
    }

    /** 检测结果 shows the reported problem and its description from the server. */
    @Test
    public void viewInspectionResult() throws Exception {
        login();
        String id = copyOrder("2026120011", "afterSale");
        // A result is first uploaded through the real screen so 检测结果 has one to load.
        UploadTestResultsActivity upload = open(UploadTestResultsActivity.class, "Id", id, "师傅", "旧");
        ((EditText) upload.findViewById(R.id.et_content)).setText("螺丝没拧紧导致漏水");
        pickPicture(upload);
        click(upload.findViewById(R.id.tijiao));
        await(upload::isFinishing);

        JiancejieguoActivity result = open(JiancejieguoActivity.class, "Id", id, "师傅", "旧");
        TextView reason = result.findViewById(R.id.tv_weixiuyuanyin);
        // The reason text is empty until the server's answer fills it.
        await(() -> reason.getText().length() > 0);
        // 原安装问题 is what the server reports for this upload; the description is the text typed
        // above.
        assertEquals(sent(), "原安装问题", reason.getText().toString());
        assertEquals("螺丝没拧紧导致漏水", ((TextView) result.findViewById(R.id.tv_jutishuomingyuanyin)).getText().toString());
    }

    /** 维修费 shows the waiting repair-fee request; 撤销申请 and confirming cancels it on the server. */
    @Test
    public void trackAndCancelRepairFee() throws Exception {
        login();
        String id = copyOrder("2026120011", "afterSale");
        repairFee(id, 0, 0);
        // open takes the extras as alternating keys and values.
        WeixiufeiActivity fee = open(WeixiufeiActivity.class, "Id", id, "方式", "返回", "标题", "维修费", "师傅", "旧", "类型", "产品问题");
        TextView status = fee.findViewById(R.id.tv_zhuangtai);
        await(() -> "维修费待审核".equals(status.getText().toString()));
        assertEquals(sent(), "维修费待审核", status.getText().toString());
        TextView action = fee.findViewById(R.id.tv_congxinshenqing);
        // While the request waits for review, the action offers 撤销申请.
        assertEquals("撤销申请", action.getText().toString());

        click(action);
        // The confirmation is an InputFragment under the easy-dialog tag.
        InputFragment confirm = (InputFragment) fee.getSupportFragmentManager().findFragmentByTag("easy-dialog");
        click(confirm.cancelButton); // tv_cancel is the dialog's confirming button (CancelClickListener calls onConfirm)
        // Success is read from the stored fee's extensionPayStatus, not from the screen.
        await(() -> "3".equals(feeFieldOrNull(id, "extensionPayStatus")));
        assertEquals(sent(), "3", feeField(id, "extensionPayStatus"));
    }

    /**
     * From the detail: the seeded repair whose fee the owner refused once shows its main button and its 检测结果 row, which
     * leads to 维修费; 重新申请 opens ChongxinshenqingActivity; a new amount is sent and stored.
     */
    @Test
    public void reapplyRepairFee() throws Exception {
        login();
        String id = "2026121604"; // seeded: the owner refused its repair fee once
        FixedPriceActivity detail = open(FixedPriceActivity.class, "Id", id);
        // Only orderDetail is awaited; the texts and visibility below are read without more
        // waiting, so they must be set by then.
        await(() -> detail.orderDetail != null);
        assertEquals(sent(), "上传售后完工图", detail.tvMainButton.getText().toString());
        assertEquals(android.view.View.VISIBLE, detail.lin_shouhouweixiujieguo.getVisibility());
        assertEquals("锁体内部损坏，需更换锁体", detail.tv_jiancejiaguotishi.getText().toString());
        click(detail.lin_shouhouweixiujieguo);
        Intent toResult = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(JiancejieguoActivity.class.getName(), toResult.getComponent().getClassName());
        // Each next screen is built from the intent its predecessor started, so it gets exactly
        // the extras that screen put in.
        JiancejieguoActivity result = Robolectric.buildActivity(JiancejieguoActivity.class, toResult).setup().get();
        // A length of zero means the reason has not arrived from the server yet.
        await(() -> result.tvWeixiuyuanyin.length() > 0);
        assertEquals("产品问题", result.tvWeixiuyuanyin.getText().toString());
        assertEquals(android.view.View.VISIBLE, result.linWeixiuzhuangtai.getVisibility());
        click(result.linWeixiuzhuangtai);
        Intent toFee = Shadows.shadowOf(result).getNextStartedActivity();
        assertEquals(WeixiufeiActivity.class.getName(), toFee.getComponent().getClassName());
        WeixiufeiActivity fee = Robolectric.buildActivity(WeixiufeiActivity.class, toFee).setup().get();
        TextView action = fee.findViewById(R.id.tv_congxinshenqing);
        await(() -> "重新申请".equals(action.getText().toString()));
        assertEquals("商家拒绝补款", ((TextView) fee.findViewById(R.id.tv_zhuangtai)).getText().toString());
        // Both history rows are awaited before the second one is read.
        await(() -> fee.recyclerView.getChildCount() == 2);
        android.view.View refusal = fee.recyclerView.getChildAt(1); // the history: the worker's request, then the merchant's refusal
        assertEquals("拒绝补款", ((TextView) refusal.findViewById(R.id.icon_tv_expand)).getText().toString());
        assertEquals("商家", ((TextView) refusal.findViewById(R.id.goodName)).getText().toString());
        click(action);
        Intent next = Shadows.shadowOf(fee).getNextStartedActivity();
        assertEquals(sent(), ChongxinshenqingActivity.class.getName(), next.getComponent().getClassName());
        // The refused amount is handed to the reapply screen as a two-decimal string.
        assertEquals("120.00", next.getStringExtra("金额"));

        ChongxinshenqingActivity reapply = Robolectric.buildActivity(ChongxinshenqingActivity.class, next).setup().get();
        ((EditText) reapply.findViewById(R.id.et_qian)).setText("90");
        click(reapply.findViewById(2131296948));
        await(reapply::isFinishing);
        assertTrue(sent(), reapply.isFinishing());
        // The stored amount reads back as 90.0, a number rather than the typed text.
        assertEquals("90.0", feeField(id, "applyMoney"));
        assertEquals("0", feeField(id, "extensionPayStatus"));
    }

    /** Rule: a digit typed into the offered fee that takes it past 1000 is cut back to within the limit, and that amount is sent. */
    @Test
    public void reapplyAmountOverLimitIsCut() throws Exception {
        login();
        String id = "2026121604";
        // The 金额 extra matches the one 维修费 passed in reapplyRepairFee.
        ChongxinshenqingActivity reapply = open(ChongxinshenqingActivity.class, "Id", id, "方式", "维修费", "金额", "120.00");
        EditText amount = reapply.findViewById(R.id.et_qian);
        amount.getText().insert(1, "5"); // 1520.00
        // Inserting 5 after the first character of 120.00 makes 1520.00, over 1000; the field must
        // then read 152, and submitting stores 152.0.
        assertEquals("152", amount.getText().toString());
        click(reapply.findViewById(2131296948));
        await(reapply::isFinishing);
        assertEquals(sent(), "152.0", feeField(id, "applyMoney"));
    }

    /** Taps the digits of a password on the pay dialog's keypad. */
    private static void typeOnKeypad(android.view.View root, String digits) {
        // Each digit is tapped in turn by finding the key whose text is that digit.
        for (char c : digits.toCharArray()) {
            android.view.View key = findText(root, String.valueOf(c));
            click(key);
        }
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals the
     * given text exactly and that has a click listener, or null when none does; the listener check
     * skips views that show the same digit but cannot be tapped.
     */
    private static android.view.View findText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.view.View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** 支付 on a repair-fee arrears pays it from the wallet with the pay password and opens the success screen. */
    @Test
    public void payRepairFeeArrearsFromWallet() throws Exception {
        login();
        String id = copyOrder("2026120011", "afterSale");
        // The penalty id is PN followed by the copied id, so penaltyStatus and the cleanup can
        // find it by text.
        String penalty = "PN" + id;
        // The stub server's state is reached through StubServer's public field state by
        // reflection.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        // Edits to state are made while holding its monitor; penaltyStatus and the cleanup lock it
        // the same way.
        synchronized (state) {
            // JsonParser is loaded through state's own class loader, so the parsed element is of
            // the Gson class that state's methods accept even when the test's loader differs.
            Object parsed = state.getClass().getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class)
                    .invoke(null, "{\"id\":\"" + penalty + "\",\"payOrderId\":\"" + id + "\",\"amount\":20.0,\"reason\":\"维修费欠款\",\"status\":\"WaitPay\","
                            + "\"time\":\"2026-12-14 10:00:00\",\"pictures\":[],\"appeals\":[]}");
            // The new penalty, with status WaitPay and amount 20.0, is appended to the penalties
            // array.
            call(call(state, "getAsJsonArray", "penalties"), "add", parsed);
        }
        // The penalty is removed in finally so it does not stay in the state when an assertion
        // fails.
        try {
            repairFee(id, 1, 0);
            // PayId names the penalty added above, so the payment targets it.
            WeixiufeiActivity fee = open(WeixiufeiActivity.class, "Id", id, "PayId", penalty, "余额", "1288.50");
            click(fee.tvPay);
            await(() -> fee.payTypeDialog != null && fee.payTypeDialog.isShowing());
            assertNotNull(sent(), fee.payTypeDialog);
            fee.payTypeDialog.listener.onSelected(2);
            // Runs tasks posted by the selection before the keypad's keys are searched.
            ShadowLooper.idleMainLooper();
            typeOnKeypad(fee.dialogBuilder.getPayView(), "123456");
            // The screen's paid flag is awaited, then the server side is checked through
            // penaltyStatus.
            await(() -> fee.paid);
            assertTrue(sent(), fee.paid);
            // String.valueOf turns a missing penalty's null into the text null, so the failure
            // message shows it.
            assertEquals("Paid", String.valueOf(penaltyStatus(penalty)));
            Intent next = Shadows.shadowOf(fee).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("ChongzhichenggongActivity"));
            // The success screen receives the arrears amount with two decimals.
            assertEquals("20.00", next.getStringExtra("充值金额"));
        } finally {
            synchronized (state) {
                Object list = call(state, "getAsJsonArray", "penalties");
                // The index runs backwards, so each removal only shifts entries already visited.
                for (int i = (Integer) call(list, "size") - 1; i >= 0; i--) {
                    if (call(list, "get", i).toString().contains(penalty)) call(list, "remove", i);
                }
            }
        }
    }

    /**
     * Scans the penalties array under state's lock and returns the status of the first entry whose
     * text holds the id in double quotes, so an id that is only part of a longer one does not
     * match; returns null when no entry matches.
     */
    private static String penaltyStatus(String penalty) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object list = call(state, "getAsJsonArray", "penalties");
            for (int i = 0; i < (Integer) call(list, "size"); i++) {
                Object p = call(list, "get", i);
                if (p.toString().contains("\"" + penalty + "\"")) return (String) call(call(p, "get", "status"), "getAsString");
            }
        }
        return null;
    }

    /** 申请空跑费 on an after-sales order with a reason and a photo uploads it and stores an empty-run fee request. */
    @Test
    public void applyAfterSaleEmptyRunFee() throws Exception {
        login();
        String id = "2026121602"; // seeded: an after-sales repair the merchant asks to call off
        FixedPriceActivity detail = open(FixedPriceActivity.class, "Id", id);
        // The detail is checked for 售后审核 first; the fee screen is then opened separately by id.
        await(() -> "售后审核".equals(detail.tvMainButton.getText().toString()));
        assertEquals("售后审核", detail.tvMainButton.getText().toString());
        ShouhouweixiukongpaofeiActivity apply = open(ShouhouweixiukongpaofeiActivity.class, "Id", id);
        TextView amount = apply.findViewById(R.id.tv_qian);
        // The fee amount comes from the server, so the test waits until it shows.
        await(() -> amount.getText().length() > 0);
        click(apply.findViewById(2131296948));
        // Without a reason the request is refused on the screen.
        assertEquals("请填写申请原因", appToast());
        ((EditText) apply.findViewById(R.id.add_content)).setText("业主不在家，白跑一趟");
        pickPicture(apply);
        click(apply.findViewById(2131296948));
        // applyReason appearing on the fee record marks that the request was stored.
        await(() -> feeFieldOrNull(id, "applyReason") != null);

        assertEquals(sent(), "业主不在家，白跑一趟", feeField(id, "applyReason"));
        assertEquals("4", feeField(id, "extensionPayType"));
        // applyMoney is the amount the screen loaded, not a typed value.
        assertEquals("30.0", feeField(id, "applyMoney"));
    }

    /** Home's 去审核 opens 退款/售后; 2026120011's card offers 退款审核, whose refund summary's 同意退款 agrees and the order ends. */
    @Test
    public void agreeCustomerRefund() throws Exception {
        login();
        String id = "2026120011"; // seeded: a refund asked for in after-sales
        // The controller is kept so deliver can hand a later intent to this same activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Home's review reminder is picked by its positive text among whatever dialogs are shown.
        ContentDialog remind = (ContentDialog) shown(d -> d instanceof ContentDialog && "去审核".equals(((ContentDialog) d).positiveText));
        // Clearing started activities first makes the intent read next the one from the reminder,
        // not one from MainActivity's setup.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        remind.listener.onPositive();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The first fragment of the list screen is taken as the refund list.
        RecyclerView cards = ((RefundAfterSaleFragment) list.getSupportFragmentManager().getFragments().get(0)).recyclerView;
        // The first card's refund-state view must be shown before its text is checked.
        await(() -> cards.getChildCount() > 0 && cards.getChildAt(0).findViewById(R.id.activity_malfunction_detail_refund_state).isShown());
        TextView review = cards.getChildAt(0).findViewById(R.id.activity_malfunction_detail_refund_state);
        assertTrue(text(cards.getChildAt(0)), text(cards.getChildAt(0)).contains("门锁维修") && review.isShown() && "退款审核".equals(review.getText().toString()));
        click(review);
        ViewGroup summary = (ViewGroup) shown(d -> d instanceof PriceSummaryDialog).findViewById(R.id.tv_cancel).getParent();
        // The expected string lists each text of the summary in layout order, each followed by a
        // bar: title, amounts, reason, explanation and both buttons.
        assertEquals("退款审核|订单金额|¥ 80.00|退款后金额|¥ 40.00|退款金额|¥ 40.00|退款原因|锁具安装不牢|退款说明|门锁装好两天就松动了，要求退一半安装费|去处理|同意退款|", text(summary));
        click(summary.findViewById(R.id.tv_cancel));
        // Tapping tv_cancel must send DoAgreeRefund; its csId is then checked.
        await(() -> TestServer.get().last("api/Order/DoAgreeRefund") != null);
        assertEquals("8001", TestServer.get().last("api/Order/DoAgreeRefund").param("csId"));
        ContentDialog done = (ContentDialog) shown(d -> d instanceof ContentDialog && "好的，知道了".equals(((ContentDialog) d).positiveText));

        assertEquals("completed", field(id, "stage"));
        assertTrue(field(id, "afterSale"), field(id, "afterSale").contains("Agreed"));
        // 好的，知道了 goes back to the main screen's Order tab, which shows the worker's counts
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Clearing before the tap leaves only the intent from 好的，知道了 to deliver.
        click(done.findViewById(R.id.btn_positive));
        MainActivity back = deliver(main, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        OrderFragment order = back.orderFragment;
        // Joins the five counters into one string, separated by commas.
        java.util.function.Supplier<String> counts = () -> order.tvNumberOfAppointment.getText() + "," + order.tvNumberOfService.getText() + "," + order.tvNumberOfSettlement.getText() + "," + order.tvNumberOfRefund.getText() + "," + order.tvNumberOfOver.getText();
        // The pattern [0,]* matches text made only of zeros and commas, so 0,0,0,0,0 matches and
        // 0,2,0,0,0 does not; the wait ends once some count is non-zero.
        await(() -> order.isVisible() && !counts.get().matches("[0,]*"));
        // back == main.get() holds only when deliver handed the intent to the open activity, that
        // is, under singleTask.
        assertTrue(counts.get(), back == main.get() && order.isVisible() && back.currentIndex == 1 && !counts.get().matches("[0,]*"));
        assertTrue(text(order.getView()), !order.llNotLogin.isShown());
    }

    /** Delivers an intent for MainActivity as Android does for the manifest's launch mode: singleTask hands it to the open one, any other mode starts a new one. */
    private static MainActivity deliver(ActivityController<MainActivity> open, Intent intent) throws Exception {
        // The launch mode is read for the intent's component, so the intent must target
        // MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        // newIntent delivers to the running controller and returns its activity, while
        // buildActivity makes a second instance.
        return mode == ActivityInfo.LAUNCH_SINGLE_TASK ? open.newIntent(intent).get() : Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The dialog on show that the test waits for (other dialogs, like Home's reminders, may come before or after it). */
    private static android.app.Dialog shown(java.util.function.Predicate<android.app.Dialog> which) throws InterruptedException {
        // A one-element array lets the lambda store the dialog it matches.
        android.app.Dialog[] found = new android.app.Dialog[1];
        // isShowing drops dialogs from the shown list that are no longer on screen.
        await(() -> (found[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && which.test(d)).findFirst().orElse(null)) != null);
        assertNotNull(sent(), found[0]);
        return found[0];
    }

    /** The in-service 2026121603's detail offers 退款审核; the summary's 去处理 opens 拒绝退款, where a reason and a picture refuse it; the detail then offers it no more. */
    @Test
    public void rejectRefundWithPicture() throws Exception {
        login();
        String id = "2026121603"; // seeded: a refund asked for while the order is in service
        FixedPriceActivity detail = open(FixedPriceActivity.class, "Id", id);
        await(() -> "退款审核".equals(detail.tvMainButton.getText().toString()));
        assertEquals("退款审核", detail.tvMainButton.getText().toString());
        click(detail.llMainButton);
        click(shown(d -> d instanceof PriceSummaryDialog).findViewById(R.id.tv_confirm));
        // The reject screen is built from the intent the detail started, so it gets the detail's
        // extras.
        JujuetuikuanActivity reject = Robolectric.buildActivity(JujuetuikuanActivity.class, Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) reject.findViewById(R.id.add_content)).setText("已按要求安装，业主使用不当");
        pickPicture(reject);
        click(reject.findViewById(R.id.tv_submit));
        // String.valueOf keeps the wait from failing on a null field before the refusal is stored.
        await(() -> String.valueOf(fieldOrNull(id, "afterSale")).contains("Refused"));

        String refund = field(id, "afterSale");
        // The stored refusal must hold the typed reason and an uploaded files/ path.
        assertTrue(sent() + refund, refund.contains("已按要求安装，业主使用不当") && refund.contains("files/") && refund.contains("8003"));
        FixedPriceActivity again = open(FixedPriceActivity.class, "Id", id);
        // A fresh detail is opened and awaited until its main button shows something other than
        // 退款审核.
        await(() -> again.orderDetail != null && again.tvMainButton.getText().length() > 0 && !"退款审核".equals(again.tvMainButton.getText().toString()));
        assertEquals("上传完工图片结算", again.tvMainButton.getText().toString());
    }

    /** Rule: rejecting a refund needs a reason; the refund stays pending. */
    @Test
    public void rejectRefundNeedsReason() throws Exception {
        login();
        String id = copyOrder("2026120011", "afterSale");
        // The reject screen's Id is the copied id with 66 in front.
        JujuetuikuanActivity reject = open(JujuetuikuanActivity.class, "Id", "66" + id);
        click(reject.findViewById(R.id.tv_submit));
        // The empty reason is refused on the screen, so the toast is read without waiting, and the
        // refund stays Pending.
        assertEquals("请输入拒绝理由", toast());
        assertTrue(field(id, "afterSale"), field(id, "afterSale").contains("Pending"));
    }
}
