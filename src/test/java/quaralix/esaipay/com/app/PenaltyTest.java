/*
 * Robolectric tests of the penalty flows for the seeded penalty held at index 0 of the server's
 * penalties array: the withdrawal gate, the detail, paying by Alipay or wallet, the result screen,
 * and appealing. @Before snapshots four fields of that penalty and the wallet balance, then logs
 * in; @After writes them back, so every test starts from the same unpaid penalty whatever an
 * earlier test paid, appealed or overwrote. Each test opens a screen through MoneySupport.open,
 * acts on its view binding or dialog, waits with await, and then checks the request the server
 * recorded, the toast, and the server state read back with MoneySupport.get.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.app.Dialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;
import quaralix.esaipay.com.app.ui.activity.money.AppealRecordActivity;
import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import server.StubServer;

/** Penalties (arrears): the gate, the detail, paying and appealing them. The seeded penalty 5001 (30 元) is unpaid. */
@RunWith(AppTestRunner.class)
public class PenaltyTest {
    /**
     * Penalty fields a test can change; each is saved before and restored after every test.
     */
    private static final String[] FIELDS = {"status", "appeals", "paidTime", "paidBy"};
    /**
     * Parallel to FIELDS: saved[i] holds the value read for FIELDS[i].
     */
    private final String[] saved = new String[FIELDS.length];
    /**
     * Wallet balance before the test, used both to restore it and to check the change after a
     * wallet payment.
     */
    private double balance;

    @Before
    public void saveState() throws Exception {
        for (int i = 0; i < FIELDS.length; i++) {
            String v = MoneySupport.get("penalties", "0", FIELDS[i]);
            // A missing field is saved as the text "null", which the restore then writes back.
            saved[i] = v == null ? "null" : v;
        }
        // Snapshot comes before login so the saved values reflect the state before this test
        // touches anything.
        balance = MoneySupport.balance();
        MoneySupport.login();
    }

    @After
    public void restoreState() throws Exception {
        // Writes every saved field back to penalty 0, undoing payments and appeals made by the
        // test.
        for (int i = 0; i < FIELDS.length; i++) MoneySupport.put(saved[i], FIELDS[i], "penalties", "0");
        // The balance is written back as text from the saved double.
        MoneySupport.put(String.valueOf(balance), "balance", "wallet");
    }

    private static ArrearsDetailActivity openDetail() throws Exception {
        // The detail screen is told which penalty to load through the "PenaltyId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArrearsDetailActivity.class).putExtra("PenaltyId", "5001");
        ArrearsDetailActivity detail = MoneySupport.open(ArrearsDetailActivity.class, intent);
        // Waits until the penalty has loaded; tests read its fields and open its dialogs only
        // afterwards.
        await(() -> detail.penaltyBean != null);
        return detail;
    }

    /** Opens 去支付 on the detail and returns the pay-type dialog. */
    private static PayTypeDialog openPayTypes(ArrearsDetailActivity detail) throws Exception {
        detail.mViewBinding.detailText.performClick();
        // Waits for the dialog to exist and be showing, since the tap's handling may show it after
        // a server reply.
        await(() -> detail.payTypeDialog != null && detail.payTypeDialog.isShowing());
        assertNotNull("pay types offered", detail.payTypeDialog);
        return detail.payTypeDialog;
    }

    /** 提现 with an unpaid penalty is stopped by a dialog that names it; 查看详情 opens the arrears detail. */
    @Test
    public void unpaidPenaltyStopsWithdrawal() throws Exception {
        MyWalletActivity wallet = MoneySupport.open(MyWalletActivity.class, null);
        // A balance starting with "￥" means the wallet has loaded, so the withdraw tap is handled
        // with real data.
        await(() -> ((android.widget.TextView) wallet.findViewById(R.id.tv_wallet_balance)).getText().toString().startsWith("￥"));
        wallet.findViewById(R.id.tv_withdraw).performClick();
        await(() -> MoneySupport.dialog() != null);

        // The gate first asks the server about the penalty's appeal status, naming the penalty by
        // id.
        assertEquals("5001", MoneySupport.server().last("transaction/order/penaltyAppeal/getPenaltyAppealStatus").param("traderPenaltyId"));
        ContentDialog gate = MoneySupport.dialog();
        assertEquals("支付成功后，才能继续接单、提现等操作", gate.body);
        // The negative action is the one that opens the arrears detail for the named penalty.
        gate.listener.onNegative();
        Intent next = MoneySupport.nextStarted();
        assertEquals(ArrearsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("PenaltyId"));
    }

    /** The arrears detail shows the amount, order and reason the server holds. */
    @Test
    public void arrearsDetailShowsPenalty() throws Exception {
        ArrearsDetailActivity detail = openDetail();
        assertEquals("5001", MoneySupport.server().last("transaction/order/penaltyAppeal/getPenaltyDetail").param("traderPenaltyId"));
        // The amount owed is shown negative with two decimals: 30 becomes "-30.00".
        assertEquals("-30.00", detail.mViewBinding.tvPenaltyMoney.getText().toString());
        assertEquals("2026120011", detail.mViewBinding.tvPayOrderId.getText().toString());
        assertEquals("超时未上门", detail.mViewBinding.tvReason.getText().toString());
        assertEquals("待支付", detail.mViewBinding.tvPaymentStatus.getText().toString());
        assertEquals("待付金额（元）", detail.mViewBinding.tvPayAmountLabel.getText().toString());
    }

    /** Paying by Alipay asks the server for an order string; the Alipay stand-in answers unpaid, so the user is told and the penalty stays unpaid. */
    @Test
    public void alipayPaymentUnpaidLeavesPenalty() throws Exception {
        ArrearsDetailActivity detail = openDetail();
        PayTypeDialog types = openPayTypes(detail);
        // Picks the Alipay option, which makes the app request an order string from the server.
        types.findViewById(R.id.layout_bank).performClick();
        await(() -> "用户中途取消".equals(MoneySupport.toast()));

        assertEquals("5001", MoneySupport.server().last("api/Wallet/DoAlipayPenalty").param("id"));
        assertEquals("用户中途取消", MoneySupport.toast());
        // Status is read as raw JSON, so a string value keeps its quotes.
        assertEquals("\"WaitPay\"", MoneySupport.get("penalties", "0", "status"));
    }

    /** Paying from the wallet with the pay password pays the penalty, lowers the balance and shows the payment result. */
    @Test
    public void walletPaymentWithPayPassword() throws Exception {
        ArrearsDetailActivity detail = openDetail();
        PayTypeDialog types = openPayTypes(detail);
        types.findViewById(R.id.layout_cash).performClick();
        // Choosing the wallet must open the pay-password dialog at once, before any request.
        assertNotNull("pay password asked", detail.dialogBuilder);
        MoneySupport.typePin(detail.dialogBuilder.getPayView(), "123456");
        // Waits for the next started activity, which appears only after the server accepts the
        // payment.
        Intent next = MoneySupport.awaitStarted();

        assertEquals("123456", MoneySupport.server().last("api/Wallet/WalletPayPenalty").param("pwd"));
        // The password must be in the request's parameters but absent from its URL query.
        assertNull("pay password kept out of the URL", MoneySupport.server().last("api/Wallet/WalletPayPenalty").query.get("pwd"));
        assertEquals("\"Paid\"", MoneySupport.get("penalties", "0", "status"));
        // The wallet drops by exactly the 30 owed; 0.001 absorbs double rounding.
        assertEquals(balance - 30, MoneySupport.balance(), 0.001);
        assertEquals(ChongzhichenggongActivity.class.getName(), next.getComponent().getClassName());
        // The result screen receives the paid amount as text with two decimals.
        assertEquals("30.00", next.getStringExtra("充值金额"));
    }

    /** Error: a wrong pay password is refused by the server; the user is told and nothing is paid. */
    @Test
    public void wrongPayPasswordPaysNothing() throws Exception {
        ArrearsDetailActivity detail = openDetail();
        openPayTypes(detail).findViewById(R.id.layout_cash).performClick();
        MoneySupport.typePin(detail.dialogBuilder.getPayView(), "000000");
        // Waits for both the server's answer and the resulting toast before checking them.
        await(() -> MoneySupport.server().last("api/Wallet/WalletPayPenalty") != null && MoneySupport.toast() != null);

        assertEquals("支付密码错误", MoneySupport.toast());
        assertEquals("\"WaitPay\"", MoneySupport.get("penalties", "0", "status"));
        // An unchanged balance together with the WaitPay status shows the refused password charged
        // nothing.
        assertEquals(balance, MoneySupport.balance(), 0.001);
    }

    /** The payment result shows the amount paid and asks the server for what is still owed. */
    @Test
    public void paymentResultShowsAmount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChongzhichenggongActivity.class).putExtra("充值金额", "30.00");
        ChongzhichenggongActivity result = MoneySupport.open(ChongzhichenggongActivity.class, intent);
        // The result screen queries what is still owed when it opens; waiting for that request
        // confirms it did.
        await(() -> MoneySupport.server().last("transaction/order/moreOrdersService/workerTraderPenaltyAndBalance") != null);
        assertEquals("支付金额：￥30.00", result.tvChongzhijiner.getText().toString());
        assertEquals("支付结果", result.toolbarTitle.getText().toString());
    }

    /** An appeal with the amount the worker accepts, a reason and a photo (its slot opens the picture selector) is stored by the server and confirmed. */
    @Test
    public void appealPenalty() throws Exception {
        ArrearsDetailActivity detail = openDetail();
        // The contact text opens the appeal screen for this penalty.
        detail.mViewBinding.contactText.performClick();
        Intent next = MoneySupport.nextStarted();
        assertEquals(PenaltyAppealActivity.class.getName(), next.getComponent().getClassName());
        PenaltyAppealActivity appeal = MoneySupport.open(PenaltyAppealActivity.class, next);
        // The appeal screen shows the debt passed from the detail screen.
        assertEquals("30.00", appeal.mViewBinding.debtMoneyView.getText().toString());
        appeal.mViewBinding.amountEdit.setText("10");
        appeal.mViewBinding.reasonEdit.setText("客户改约，并非超时");
        // Taps the view with this id in the first slot of the photo list, which starts picture
        // selection.
        appeal.mViewBinding.recyclerView.getChildAt(0).findViewById(2131296587).performClick();
        // Delivers a picture to the selector's result as if the user had chosen one.
        MoneySupport.pickPhoto(appeal, "appeal.jpg");
        appeal.mViewBinding.submitButton.performClick();
        // Waits until the stored appeals contain the typed reason, meaning the server has saved
        // it.
        await(() -> MoneySupport.get("penalties", "0", "appeals").contains("客户改约"));

        StubServer.Req req = MoneySupport.server().last("transaction/order/penaltyAppeal/savePenaltyAppeal");
        assertNotNull("appeal sent", req);
        assertTrue(MoneySupport.get("penalties", "0", "appeals").contains("Waiting"));
        // The appeals text is the failure message, and "files/" shows the uploaded photo was
        // linked to the appeal.
        assertTrue(MoneySupport.get("penalties", "0", "appeals"), MoneySupport.get("penalties", "0", "appeals").contains("files/"));
    }

    /** Rule: without the amount the worker accepts, the appeal is not sent. */
    @Test
    public void appealNeedsAmount() throws Exception {
        // Opens the appeal screen directly with the extras the detail screen would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PenaltyAppealActivity.class)
                .putExtra("str_traderPenaltyId", "5001").putExtra("str_payOrderId", "2026120011").putExtra("str_debtMoney", "30.00");
        PenaltyAppealActivity appeal = MoneySupport.open(PenaltyAppealActivity.class, intent);
        // A reason is given but no amount, so only the amount rule can stop the submit.
        appeal.mViewBinding.reasonEdit.setText("客户改约");
        appeal.mViewBinding.submitButton.performClick();
        await(() -> MoneySupport.toast() != null);
        assertEquals("请输入您认为您承担的金额", MoneySupport.toast());
        // The stored appeals stay an empty JSON array, so nothing reached the server.
        assertEquals("[]", MoneySupport.get("penalties", "0", "appeals"));
    }

    /** The appeal records list the worker's appeal; 撤销申诉 (after confirming) cancels it on the server. */
    @Test
    public void appealRecordsAndCancel() throws Exception {
        // Seeds one appeal under review straight into the server's state; @After restores the
        // original appeals afterwards.
        MoneySupport.put("[{\"id\":\"AP1\",\"status\":\"Waiting\",\"appealContent\":\"客户改约\",\"reasonContent\":\"客户改约\",\"needPayMoney\":10,\"debtMoney\":30,"
                + "\"dateCreated\":\"2026-12-08 09:00:00\",\"isEnd\":false,\"pics\":[]}]", "appeals", "penalties", "0");
        ArrearsDetailActivity detail = openDetail();
        detail.mViewBinding.historyText.performClick();
        Intent next = MoneySupport.nextStarted();
        assertEquals(AppealRecordActivity.class.getName(), next.getComponent().getClassName());
        AppealRecordActivity records = MoneySupport.open(AppealRecordActivity.class, next);
        // Waits for both the loaded records and the list having drawn one row, so the text check
        // reads a laid-out row.
        await(() -> records.records.size() == 1 && records.mViewBinding.listView.getChildCount() == 1);
        assertEquals(1, records.records.size());
        assertTrue(OrderSupport.text(records.mViewBinding.listView), OrderSupport.text(records.mViewBinding.listView).contains("审核中|"));
        // The cancel option is visible only while the appeal is under review.
        assertEquals("撤销申诉 offered while under review", android.view.View.VISIBLE, records.mViewBinding.contentLayout.getVisibility());

        // This view's tap asks for confirmation before cancelling.
        records.mViewBinding.emptyText.performClick();
        ContentDialog confirm = MoneySupport.dialog();
        assertEquals("您确定撤销申诉吗？", confirm.listItems.get(0));
        // Confirming sends the cancel request; the seeded appeal's status then becomes Cancelled
        // in the server's state.
        confirm.listener.onPositive();
        await(() -> MoneySupport.get("penalties", "0", "appeals").contains("Cancelled"));
        assertEquals("5001", MoneySupport.server().last("transaction/order/penaltyAppeal/cancelPenaltyAppeal").param("traderPenaltyId"));
    }

    /** Deposit short: for a worker who has not paid the deposit (the seeded 13800000022) the server answers 13012 with the amount; 缴纳保证金 opens the deposit. */
    @Test
    public void paymentResultOffersDeposit() throws Exception {
        // Logs in as a different seeded worker who has not paid the deposit; @Before had logged in
        // the default worker.
        OrderSupport.login("13800000022");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChongzhichenggongActivity.class).putExtra("充值金额", "20.00");
        ChongzhichenggongActivity result = MoneySupport.open(ChongzhichenggongActivity.class, intent);
        // Waits for the finish button's label to change, which happens only once the server's
        // deposit answer is handled.
        await(() -> "缴纳保证金".equals(result.tvFinish.getText().toString()));
        assertEquals("缴纳保证金", result.tvFinish.getText().toString());
        assertEquals("您还有500.00元欠款未缴纳", result.tvDebt.getText().toString());
        assertEquals(android.view.View.VISIBLE, result.tvNotToPay.getVisibility());
        result.tvFinish.performClick();
        Intent next = MoneySupport.nextStarted();
        // Only checks that the started intent's URI mentions the deposit page, not its exact
        // target.
        assertTrue("the deposit page " + next.toUri(0), next.toUri(0).contains("cashDeposit"));
    }
}
