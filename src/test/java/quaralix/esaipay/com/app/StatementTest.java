/*
 * Drives the account-record, bill, income and legacy wallet screens under Robolectric against the
 * stub server. Each test logs a seeded worker in, opens a screen through MoneySupport, and waits
 * with await until the asynchronous answer has filled the views. Only after that wait does it
 * check two things: the request the server last recorded under a path, and the rendered text. A
 * tap records an Intent that nextStarted returns. That Intent is then passed to open to drive the
 * next screen, because started activities are not run by themselves. Expected texts use the '|'
 * separators found in OrderSupport.text's output.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.ui.money.listener.accountdetail.AccountDateSelectListener;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticBillBean;
import quaralix.esaipay.com.app.ui.activity.money.BillActivity;
import quaralix.esaipay.com.app.ui.activity.money.IncomeDetailsActivity;
import quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity;
import quaralix.esaipay.com.app.ui.activity.money.account_detail.AccountDetailListActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.WalletDetailsActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;
import server.StubServer;

/** Wallet records, statements and income. */
@RunWith(AppTestRunner.class)
public class StatementTest {
    /**
     * Formats the current local month as yyyy-MM with a zero-padded month. It is read at call
     * time, so it gives the same month the screens default to when they load.
     */
    private static String thisMonth() {
        return new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
    }

    /** Account details (the seeded 13800000024, who has a bank-card balance) ask for this month's records and list them signed; tapping one opens its detail. */
    @Test
    public void accountDetailsListMonthAndOpenRecord() throws Exception {
        // Login must come before open, since the list asks the server for the logged-in worker's
        // records.
        OrderSupport.login("13800000024");
        AccountDetailListActivity list = MoneySupport.open(AccountDetailListActivity.class, null);
        // Both conditions are needed. The data list fills on the server answer, but the
        // RecyclerView lays its rows out later, and getChildAt below would return null for rows
        // not yet laid out.
        await(() -> list.paymentList.size() == 2 && list.mViewBinding.recyclerView.getChildCount() == 2);

        // The request carries the month being shown. With no month picked, it must be the current
        // one.
        assertEquals(thisMonth(), MoneySupport.server().last("paycenter/account/workerPaymentListByDate").param("yearMonth"));
        assertEquals("服务收入|", OrderSupport.text(list.mViewBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_title)));
        // Amounts are shown signed: the income row gets '+' and the withdrawal row gets '-', each
        // with two decimals.
        assertEquals("+120.00|", OrderSupport.text(list.mViewBinding.recyclerView.getChildAt(0).findViewById(R.id.tv_amount)));
        assertEquals("提现|", OrderSupport.text(list.mViewBinding.recyclerView.getChildAt(1).findViewById(R.id.tv_title)));
        assertEquals("-80.00|", OrderSupport.text(list.mViewBinding.recyclerView.getChildAt(1).findViewById(R.id.tv_amount)));
        // The id is read from the data before the click, so it can be compared with the extra the
        // click puts on the Intent.
        String id = list.paymentList.get(0).getId();
        list.mViewBinding.recyclerView.getChildAt(0).performClick();
        Intent next = MoneySupport.nextStarted();
        assertEquals(PaymentRecordDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));

        // The income record's detail lists the rows of its type (服务收入), not just the amount.
        PaymentRecordDetailsActivity detail = MoneySupport.open(PaymentRecordDetailsActivity.class, next);
        // The detail rows come from a separate server call after the screen opens. Waiting for the
        // last row's label makes sure all rows are present.
        await(() -> OrderSupport.text(detail.rvContent).contains("到账时间："));
        assertEquals("收入明细", detail.toolbarTitle.getText().toString());
        String rows = OrderSupport.text(detail.rvContent);
        // Passing rows as the failure message prints the whole joined text when one of the three
        // pieces is missing.
        assertTrue(rows, rows.contains("交易流水号：|6241|") && rows.contains("交易状态：|已到账|") && rows.contains("到账时间：|2026-12-03 12:30:00|"));
    }

    /** A month with no records: picking 2016年1月 asks for that month, and the page says it has none instead of the list. */
    @Test
    public void accountDetailsEmptyMonthSaysSo() throws Exception {
        OrderSupport.login("13800000024");
        AccountDetailListActivity list = MoneySupport.open(AccountDetailListActivity.class, null);
        await(() -> list.paymentList.size() == 2 && list.mViewBinding.recyclerView.getChildCount() == 2);
        // listContainer is the empty-month notice. It must stay hidden while the month has
        // records.
        assertFalse("no empty notice while the month has records", list.mViewBinding.listContainer.isShown());

        // Calls the picker's listener directly with option indexes 0, 0, 0, which pick the first
        // year and month offered. The listener gets the screen's account-detail view, so it
        // reloads that screen.
        new AccountDateSelectListener(list.mViewBinding.accountDetail).onOptionsSelect(0, 0, 0, null);
        await(() -> list.mViewBinding.listContainer.isShown());

        // The picked month is sent without zero padding, unlike the yyyy-MM form the screen uses
        // for the current month.
        assertEquals("2016-1", MoneySupport.server().last("paycenter/account/workerPaymentListByDate").param("yearMonth"));
        assertEquals("暂无账户明细|", OrderSupport.text(list.mViewBinding.listContainer));
        // The notice and the list swap: once the notice shows, the RecyclerView is hidden.
        assertFalse(list.mViewBinding.recyclerView.isShown());
    }

    /** A failed withdrawal's record (the seeded 13800000036's 6362) shows its status, reason and a button that leads to fixing the withdrawal account; a successful one shows no such button. */
    @Test
    public void failedWithdrawalRecordLeadsToAccounts() throws Exception {
        MoneySupport.login();
        // This first part uses the default seeded worker. Record 6002 is a successful withdrawal
        // and serves as the contrast case.
        Intent done = new Intent(RuntimeEnvironment.getApplication(), PaymentRecordDetailsActivity.class).putExtra("id", "6002");
        PaymentRecordDetailsActivity paid = MoneySupport.open(PaymentRecordDetailsActivity.class, done);
        // tvType is empty until the detail answer arrives, so a non-empty text means the screen
        // has rendered.
        await(() -> paid.tvType.getText().length() > 0);
        assertEquals("提现金额（元）", paid.tvType.getText().toString());
        assertFalse("no fix button on a successful withdrawal", paid.tvButton.isShown());

        // Logging in again mid-test switches the account for the following requests. The failed
        // record belongs to the second worker.
        OrderSupport.login("13800000036");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentRecordDetailsActivity.class).putExtra("id", "6362");
        PaymentRecordDetailsActivity detail = MoneySupport.open(PaymentRecordDetailsActivity.class, intent);
        // The fix button is only made visible after the record's status is known, so the test
        // waits for it together with the amount.
        await(() -> "80.00".equals(detail.tvMoney.getText().toString()) && detail.tvButton.isShown());

        assertEquals("6362", MoneySupport.server().last("paycenter/account/workerPaymentDetail").param("id"));
        assertEquals("提现金额（元）", detail.tvType.getText().toString());
        // tvMoneyType holds the sign. An outgoing record shows '-', and the title switches to the
        // expense variant.
        assertEquals("-", detail.tvMoneyType.getText().toString());
        assertEquals("支出明细", detail.toolbarTitle.getText().toString());
        String rows = OrderSupport.text(detail.rvContent);
        assertTrue(rows, rows.contains("交易状态：|提现失败|") && rows.contains("失败原因：|支付宝账户已注销|"));
        assertTrue("fix button shown for the failed withdrawal", detail.tvButton.isShown());
        detail.tvButton.performClick();
        // The fix button leads to the withdrawal-accounts screen where the account can be
        // replaced.
        assertEquals(CashAccountActivity.class.getName(), MoneySupport.nextStarted().getComponent().getClassName());
    }

    /** Income statistics show the server's income totals and order counts. */
    @Test
    public void incomeStatisticsShowTotals() throws Exception {
        MoneySupport.login();
        IncomeStatisticsActivity stats = MoneySupport.open(IncomeStatisticsActivity.class, null);
        // statisticsVO is filled from the server answer. Waiting on its total makes sure both
        // statistic calls have been made before they are checked.
        await(() -> "350.00".equals(stats.statisticsVO.getTotalMoney()));

        assertNotNull(MoneySupport.server().last("paycenter/workerStatistic/income"));
        assertNotNull(MoneySupport.server().last("paycenter/workerStatistic/order"));
        assertEquals("350.00", stats.statisticsVO.getTotalMoney());
        // In the seeded data, all income falls in the current month, so the month figure equals
        // the total.
        assertEquals("350.00", stats.statisticsVO.getMonthIncome());
    }

    /** The bill lists this month's income; picking the previous month in the picker asks for that month. */
    @Test
    public void billListsMonthAndPickerReloads() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        BillActivity bill = MoneySupport.open(BillActivity.class, null);
        // The bill's data list holds the current month's two seeded income entries once the answer
        // arrives.
        await(() -> bill.incomeList.size() == 2);
        assertEquals(thisMonth(), server.last("paycenter/workerStatistic/bill").param("yearMonth"));
        assertEquals(2, bill.incomeList.size());
        // listLayout is the bill's empty notice, hidden while there are entries.
        assertFalse("no empty notice while the month has income", bill.mViewBinding.listLayout.isShown());

        // Tapping emptyText is what builds datePicker, and the next assertion depends on it.
        bill.mViewBinding.emptyText.performClick();
        assertNotNull("month picker", bill.datePicker);
        // The last year index and that year's last month index point at the newest month the
        // picker offers.
        int year = bill.years.size() - 1;
        int month = bill.months.get(year).size() - 1;
        // Selects the month before the newest one. If the newest month index is 0, it goes to the
        // previous year and index 11 instead. For example, newest (year 3, month 0) becomes (year
        // 2, month 11).
        bill.datePicker.setSelectOptions(month > 0 ? year : year - 1, month > 0 ? month - 1 : 11);
        // returnData fires the selection as if the picker had been confirmed, which triggers the
        // reload.
        bill.datePicker.returnData();
        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        // Calendar.add rolls the year back across January, so expected matches the picker's choice
        // in both branches of the selection above.
        String expected = new SimpleDateFormat("yyyy-MM").format(previous.getTime());
        // The previous month has no seeded income. An empty list together with the new month param
        // means the reload finished and replaced the old rows.
        await(() -> expected.equals(server.last("paycenter/workerStatistic/bill").param("yearMonth")) && bill.incomeList.isEmpty());
        assertEquals(expected, server.last("paycenter/workerStatistic/bill").param("yearMonth"));
        assertEquals(0, bill.incomeList.size());
    }

    /** No income: the seeded 13800000036's bill says 暂无记录. */
    @Test
    public void billWithoutIncomeSaysSo() throws Exception {
        OrderSupport.login("13800000036");
        BillActivity bill = MoneySupport.open(BillActivity.class, null);
        // The notice only shows after an empty answer, so waiting for it also waits for the call.
        await(() -> bill.mViewBinding.listLayout.isShown());
        assertEquals("暂无记录|", OrderSupport.text(bill.mViewBinding.listLayout));
    }

    /** An income entry from the bill shows its type, amount, number and time. */
    @Test
    public void incomeEntryShowsDetails() throws Exception {
        MoneySupport.login();
        BillActivity bill = MoneySupport.open(BillActivity.class, null);
        // The first row must be laid out before it can be clicked.
        await(() -> bill.incomeList.size() == 2 && bill.mViewBinding.recyclerView.getChildCount() > 0);
        bill.mViewBinding.recyclerView.getChildAt(0).performClick();
        Intent next = MoneySupport.nextStarted();
        assertEquals(IncomeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The clicked entry's data is kept to compare against the detail screen's amount and id.
        WorkerStatisticBillBean.PayloadBean.IncomeListBean entry = bill.incomeList.get(0);

        IncomeDetailsActivity detail = MoneySupport.open(IncomeDetailsActivity.class, next);
        assertEquals("服务收入金额（元）", detail.tvTypeName.getText().toString());
        assertEquals(entry.getAmount(), detail.tvMoney.getText().toString());
        assertEquals(entry.getId(), detail.tvOrderId.getText().toString());
        // An order income (6001, order 2026120010) shows its order's address and time.
        assertEquals("广东省深圳市南山区科技园路10号", detail.tvAddress.getText().toString());
        // For an order income, the time label and value are the order's time, not the payment
        // time.
        assertEquals("订单时间：", detail.tvTimeType.getText().toString());
        assertEquals("2026-12-11 09:00:00", detail.tvTime.getText().toString());
        assertEquals("已到账", detail.tvStatus.getText().toString());

        // The frozen income (6003) shows its status in the words the app shows.
        bill.mViewBinding.recyclerView.getChildAt(1).performClick();
        // The second row is the frozen income. Its status text is the label the app shows for that
        // state.
        IncomeDetailsActivity frozen = MoneySupport.open(IncomeDetailsActivity.class, MoneySupport.nextStarted());
        assertEquals("冻结中", frozen.tvStatus.getText().toString());

        // Its record detail lists the 服务收入 rows: number, order, the order's address, status.
        PaymentRecordDetailsActivity record = MoneySupport.open(PaymentRecordDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentRecordDetailsActivity.class).putExtra("id", "6003"));
        // The record detail loads by id from the server, so the test waits for the status row
        // before reading.
        await(() -> OrderSupport.text(record.rvContent).contains("交易状态："));
        String rows = OrderSupport.text(record.rvContent);
        assertTrue(rows, rows.contains("交易流水号：|6003|") && rows.contains("订单编号：|2026120009|")
                && rows.contains("服务地址：|广东省深圳市南山区科技园路9号|") && rows.contains("交易状态：|冻结中|"));
    }

    /** The old wallet-records screen lists the records from the paged legacy call. */
    @Test
    public void legacyWalletRecordsList() throws Exception {
        MoneySupport.login();
        WalletDetailsActivity records = MoneySupport.open(WalletDetailsActivity.class, null);
        // The legacy screen fills its adapter from the paged call. A non-empty adapter shows the
        // answer was applied.
        await(() -> records.adapter.getData().size() > 0);
        assertNotNull(MoneySupport.server().last("FinanceAccount/AccountdetailsListPage"));
        // The adapter's items are cast to the legacy list-element bean to read the id. The first
        // element is the seeded record 6001.
        assertEquals("6001", ((quaralix.esaipay.com.app.bean.PaymentListBean.PayloadBean.ElementListBean) records.adapter.getData().get(0)).getId());
    }
}
