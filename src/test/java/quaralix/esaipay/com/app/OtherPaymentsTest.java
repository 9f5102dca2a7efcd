/*
 * Robolectric tests for money screens outside the main flows: the referral withdrawal, the red
 * envelope draw with its ranking, and the WeChat Pay callback screen. Screens are opened through
 * MoneySupport.open and checked through their views and the next started intent. The pay test sets
 * a canned SDK result and listens with a Router receiver, and it restores both in finally so later
 * tests are unaffected.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.MoneySupport.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.silencedut.router.Router;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import quaralix.esaipay.com.app.router.PayResultRouter;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tixian.QutixianActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.zhifubao.ZhifubaoActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.TakeRedEnvelopeActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.ranking.RankingActivity;
import quaralix.esaipay.com.app.wxapi.WXPayEntryActivity;

/** The other money screens: referral earnings withdrawal, the red envelope (screens nothing in the app opens) and WeChat Pay's entry screen. */
@RunWith(AppTestRunner.class)
public class OtherPaymentsTest {

    /** The referral withdrawal shows the withdrawable earnings (分 from the server, shown in 元); Alipay leads to the Alipay screen. */
    @Test
    public void referralWithdrawShowsEarnings() throws Exception {
        // The withdrawal screen loads its earnings from the server, so it opens only after login.
        MoneySupport.login();
        QutixianActivity withdraw = MoneySupport.open(QutixianActivity.class, null);
        TextView amount = withdraw.findViewById(R.id.tv_ketixianjiner);
        // The amount arrives in 分 and is shown in 元: 56000 分 divided by 100 gives "560.00".
        await(() -> "560.00".equals(amount.getText().toString()));

        assertNotNull(MoneySupport.server().last("mock/54/api/myInvitation"));
        assertEquals("560.00", amount.getText().toString());
        withdraw.findViewById(R.id.lin_zhifubaozhifu).performClick();
        Intent next = MoneySupport.nextStarted();
        assertEquals(ZhifubaoActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Drawing the red envelope shows the prize and offers withdrawal, which opens the wallet; 排行榜 opens the ranking. */
    @Test
    public void drawRedEnvelopeAndSeeRanking() throws Exception {
        // No login here; the draw and ranking are checked without a session.
        TakeRedEnvelopeActivity envelope = MoneySupport.open(TakeRedEnvelopeActivity.class, null);
        envelope.findViewById(R.id.img_chouhongbao).performClick();
        // Runs work posted by the click so the prize text is set before it is read.
        ShadowLooper.idleMainLooper();
        TextView open = envelope.findViewById(R.id.tv_kaimoney);
        assertEquals("已经存入红包，可提现>>", open.getText().toString());
        assertEquals(View.VISIBLE, envelope.findViewById(R.id.tv_money).getVisibility());
        open.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MyWalletActivity.class.getName(), MoneySupport.nextStarted().getComponent().getClassName());

        envelope.findViewById(R.id.tv_paihangbang).performClick();
        Intent next = MoneySupport.nextStarted();
        assertEquals(RankingActivity.class.getName(), next.getComponent().getClassName());
        RankingActivity ranking = MoneySupport.open(RankingActivity.class, next);
        assertEquals("排行榜", ((TextView) ranking.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** WeChat Pay's answer reaches the layoutless entry screen: the result is passed on and the screen closes. */
    @Test
    public void weChatPayAnswerClosesEntryScreen() {
        // Starts at 9 so that an untouched value can be told apart from the expected 1; a
        // one-element array lets the lambda write to it.
        int[] code = {9};
        // The receiver keeps only the result argument and ignores kind and message.
        PayResultRouter receiver = (kind, result, message) -> code[0] = result;
        Router.instance().register(receiver);
        // Sets the answer that the SDK factory's API returns for the next pay request.
        WXAPIFactory.setTestPayResult(BaseResp.ErrCode.ERR_OK, "");
        try {
            // Sending the request starts the entry screen, carrying the canned answer in its
            // intent.
            WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), null).sendReq(new PayReq());
            Intent answer = MoneySupport.nextStarted();
            assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();

            // An ERR_OK answer reaches the receiver as result 1, and the screen finishes by
            // itself.
            assertEquals(1, code[0]);
            assertTrue("entry screen closed", entry.isFinishing());
        } finally {
            // Resets the canned answer to user-cancel and unregisters the receiver, so no later
            // test picks up this success.
            WXAPIFactory.setTestPayResult(BaseResp.ErrCode.ERR_USER_CANCEL, "");
            Router.instance().unregister(receiver);
        }
    }
}
