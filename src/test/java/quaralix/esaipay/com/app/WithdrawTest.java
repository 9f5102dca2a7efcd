package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.binding.WithdrawToBankBinding2;
import quaralix.esaipay.com.app.ui.activity.withdraw.WithdrawResultActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;
import server.StubServer;

/** B13: withdrawing from the wallet. */
@RunWith(AppTestRunner.class)
public class WithdrawTest {

    /** Opens the wallet and waits until its balance and withdraw check have come in. */
    private static MyWalletActivity openWallet() throws Exception {
        MyWalletActivity wallet = MoneySupport.open(MyWalletActivity.class, null);
        android.widget.TextView balance = wallet.findViewById(R.id.tv_wallet_balance);
        await(() -> balance.getText().toString().startsWith("￥"));
        return wallet;
    }

    /** M02: wallet 提现 (no penalty, verified) opens the withdraw screen; amount and pay password withdraw to Alipay and show the result. */
    @Test
    public void withdrawToAlipay() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        String status = MoneySupport.put("\"Paid\"", "status", "penalties", "0");
        double before = MoneySupport.balance();
        try {
            MyWalletActivity wallet = openWallet();
            wallet.findViewById(R.id.tv_withdraw).performClick();
            Intent next = MoneySupport.awaitStarted();

            assertNotNull("withdraw screen opened", next);
            assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());

            WithdrawActivity withdraw = MoneySupport.open(WithdrawActivity.class, next);
            await(() -> withdraw.hasWithdrawAccount);
            withdraw.etMoney.setText("100");
            withdraw.tvSure.performClick();
            await(() -> withdraw.payPassDialog != null);
            assertNotNull("pay password asked", withdraw.payPassDialog);
            MoneySupport.typePin(withdraw.payPassDialog.getPayViewPass(), "123456");
            Intent result = MoneySupport.awaitStarted();

            assertEquals("100", server.last("paycenter/workerWithdraw").param("amount"));
            assertEquals(before - 100, MoneySupport.balance(), 0.001);
            assertNotNull("result screen", result);
            assertEquals(WithdrawResultActivity.class.getName(), result.getComponent().getClassName());
            WithdrawResultActivity shown = MoneySupport.open(WithdrawResultActivity.class, result);
            assertEquals("处理中...", ((app.binding.WithdrawResultBinding) shown.mViewBinding).actionView.getText().toString());
        } finally {
            MoneySupport.put(String.valueOf(before), "balance", "wallet");
            MoneySupport.put(status, "status", "penalties", "0");
        }
    }

    /** M03: wallet 立即提现 with a bound card opens withdraw-to-bank; amount and pay password withdraw to the card. */
    @Test
    public void withdrawToBankCard() throws Exception {
        MoneySupport.login();
        StubServer server = MoneySupport.server();
        String[] me = MoneySupport.me();
        String status = MoneySupport.put("\"Paid\"", "status", "penalties", "0");
        String card = MoneySupport.put("{\"bankCardNumber\":\"6222020200112233445\",\"cardholder\":\"张建国\",\"bankName\":\"工商银行\",\"bankInfoId\":\"ICBC\"}", "bankCard", me);
        double before = MoneySupport.balance();
        try {
            MyWalletActivity wallet = openWallet();
            wallet.findViewById(R.id.tvInstantWithdraw).performClick();
            Intent next = MoneySupport.awaitStarted();
            assertNotNull("withdraw-to-bank opened", next);
            assertEquals(WithdrawToBankActivity.class.getName(), next.getComponent().getClassName());

            WithdrawToBankActivity bank = MoneySupport.open(WithdrawToBankActivity.class, next);
            await(() -> bank.balance > 0);
            WithdrawToBankBinding2 view = (WithdrawToBankBinding2) bank.mViewBinding;
            view.inputAmount.setText("50");
            view.mboundView3.performClick();
            await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && MoneySupport.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "6") != null);
            MoneySupport.typePin(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "123456");
            await(() -> server.last("paycenter/withdrawCash/pingAnWithdraw") != null && MoneySupport.toast() != null);

            assertEquals("50", server.last("paycenter/withdrawCash/pingAnWithdraw").param("amount"));
            assertEquals(before - 50, MoneySupport.balance(), 0.001);
            assertEquals("the server's answer is shown", "成功", MoneySupport.toast());
        } finally {
            MoneySupport.put(String.valueOf(before), "balance", "wallet");
            MoneySupport.put(card, "bankCard", me);
            MoneySupport.put(status, "status", "penalties", "0");
        }
    }
}
