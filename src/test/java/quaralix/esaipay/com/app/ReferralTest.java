/*
 * Drives the partner and referral screens under Robolectric against the shared stub server. Each
 * activity is opened straight from an intent for its own class. The tests click views, then check
 * texts, started intents, toasts, dialogs and the requests the server recorded. The helpers open
 * an activity, report which screen a click starts, and reach into the server's JSON state by
 * reflection. penaltyStatus flips the seeded penalty so one test can pass the withdrawal limit
 * check, and puts the old value back in a finally block. Tests that need a session call login
 * first; the last test skips it to reach the logged-out path.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.login;
import static quaralix.esaipay.com.app.OrderSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzj.pass.dialog.PayPassView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.HehuorenjihuaActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tixian.QutixianActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianfanli.TuijianfanliActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianshifu.TuijianshifuActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tuijianyonghu.TuijianyonghuActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.wodetuijian.WodetuijianActivity;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.zhifubao.ZhifubaoActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.view.dialog.OrderInstall;
import server.StubServer;

/** The partner / referral programme (screens nothing in the app opens, started by their intents). */
@RunWith(AppTestRunner.class)
public class ReferralTest {
    /**
     * Builds the activity with an explicit intent for its own class and runs setup (create, start,
     * resume), so it behaves as if that intent started it.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Returns the class name of the screen that a click on the given view starts, or null if it
     * starts none. The looper is idled first so work left from earlier steps cannot start a screen
     * after the clear. The queue is cleared so an older intent is not taken for this click's.
     */
    private static String started(Activity from, int clicked) {
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        from.findViewById(clicked).performClick();
        // Idled again so that a click handler which posts its startActivity still puts its intent
        // in the queue before the queue is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Casts the view with that id to TextView; an id missing from the layout throws instead of
     * returning empty text.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the status of the seeded penalty (WaitPay limits withdrawals) and returns the old one.
     * Reflection, because the server's Gson classes live outside Robolectric's class loader.
     */
    private static String penaltyStatus(String set) throws Exception {
        // Each step is a reflective call: state.getAsJsonArray("penalties"), then element 0, then
        // its "status" member. Only the first penalty is touched, so the seeded data needs at
        // least one.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        // Holds the state object's monitor across the read of the old status and the write of the
        // new one, so the two happen as one step against other holders of that lock.
        synchronized (state) {
            Object list = state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "penalties");
            Object p = list.getClass().getMethod("get", int.class).invoke(list, 0);
            Object v = p.getClass().getMethod("get", String.class).invoke(p, "status");
            String old = (String) v.getClass().getMethod("getAsString").invoke(v);
            // addProperty replaces the existing status member, so the returned old value can later
            // be passed back in to restore it.
            p.getClass().getMethod("addProperty", String.class, String.class).invoke(p, "status", set);
            return old;
        }
    }

    /** True when the dialog in front shows the pay-password view. */
    private static boolean payDialogShown() {
        // Only the most recently created dialog is checked; a pay dialog behind a newer dialog
        // counts as not shown.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && holdsPayView(d.getWindow().getDecorView());
    }

    /**
     * Depth-first search of the view tree: returns true at the first PayPassView, recurses into
     * every child of a ViewGroup, and any other leaf ends its branch with false.
     */
    private static boolean holdsPayView(View v) {
        if (v instanceof PayPassView) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holdsPayView(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The partner programme intro leads to recommending workers and recommending users. */
    @Test
    public void introLeadsToBothRecommendations() {
        HehuorenjihuaActivity intro = open(HehuorenjihuaActivity.class);
        assertEquals("合伙人计划", text(intro, R.id.toolbar_title));
        // Each started call clears the queue first, so the second click's intent is checked on its
        // own and not confused with the first.
        assertEquals(TuijianshifuActivity.class.getName(), started(intro, R.id.lin_tuijianshifou));
        assertEquals(TuijianyonghuActivity.class.getName(), started(intro, R.id.lin_tuijianyonghu));
    }

    /** Both tier screens show the share tiers and go on to the referral rebate screen. */
    @Test
    public void tiersLeadToRebate() {
        TuijianshifuActivity workers = open(TuijianshifuActivity.class);
        // The first tier's full text is fixed; the third tier only has to end with its percentage,
        // and the user screen only needs some text.
        assertEquals("被推荐师傅交易成功,推荐人获得平台收益分成10%", text(workers, R.id.tv_tuiijan0));
        assertTrue(text(workers, R.id.tv_tuiijan2).endsWith("15%"));
        assertEquals(TuijianfanliActivity.class.getName(), started(workers, R.id.tv_chakanwodetuijian));
        TuijianyonghuActivity users = open(TuijianyonghuActivity.class);
        assertTrue(text(users, R.id.tv_tuiijan0).length() > 0);
        assertEquals(TuijianfanliActivity.class.getName(), started(users, R.id.tv_chakanwodetuijian));
    }

    /** The rebate screen shows my invite code and the number invited; 复制 puts the code on the clipboard. */
    @Test
    public void inviteCodeIsShownAndCopied() throws Exception {
        login();
        TuijianfanliActivity rebate = open(TuijianfanliActivity.class);
        // The code and the count are both filled from server responses, so the test waits until
        // both fields are non-empty before reading them.
        await(() -> text(rebate, R.id.tv_tuijianma).length() > 0 && text(rebate, R.id.tv_geshu).length() > 0);

        assertEquals("GQB20001", text(rebate, R.id.tv_tuijianma));
        assertEquals("2", text(rebate, R.id.tv_geshu));
        // The rebate screen asks for the invite code with type 2; the value is read off the last
        // recorded request to that path.
        assertEquals("2", TestServer.get().last("mock/54/api/inviteCode").param("type"));
        // The copy click shows a toast and writes the clipboard; the toast is awaited before the
        // clipboard's first item is read.
        rebate.findViewById(R.id.tv_fuzhi).performClick();
        await(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) rebate.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GQB20001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(WodetuijianActivity.class.getName(), started(rebate, R.id.tv_chakanwodetuijian));
    }

    /** My referrals shows the earnings, the direct list, and on its tab the indirect list. */
    @Test
    public void referralListsByTab() throws Exception {
        login();
        WodetuijianActivity mine = open(WodetuijianActivity.class);
        RecyclerView direct = mine.findViewById(R.id.rv_wodetuijian);
        RecyclerView indirect = mine.findViewById(R.id.rv_yonghuduijian);
        // Waits until the direct list has laid out its two rows and the withdrawable amount has
        // text, since the rows are read by child index below.
        await(() -> direct.getChildCount() == 2 && text(mine, R.id.tv_ketixianjiner).length() > 0);

        assertEquals("560.00", text(mine, R.id.tv_ketixianjiner));
        assertEquals("1288.00", text(mine, R.id.tv_zongshouyi));
        // The count in the tab title agrees with the two direct rows laid out above.
        assertEquals("直接推荐（2人)", text(mine, R.id.tv_zhijietuijian));
        assertEquals("王师傅", ((TextView) direct.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("3000 元", ((TextView) direct.getChildAt(0).findViewById(R.id.contribution)).getText().toString());
        assertTrue(direct.isShown());
        // On open only the direct tab is active, so the indirect list starts hidden.
        assertFalse("only the chosen tab's list shows", indirect.isShown());
        // Switching tab shows the indirect container and list and hides the direct list at once,
        // before any indirect rows have loaded.
        mine.findViewById(R.id.tv_jianjietuijian).performClick();
        assertTrue(mine.findViewById(R.id.lin_yonghutuijianyonghuyinchang).isShown());
        assertTrue(indirect.isShown());
        assertFalse("only the chosen tab's list shows", direct.isShown());
        // The indirect rows arrive after the tab switch, so their count is awaited separately from
        // the visibility change.
        await(() -> indirect.getChildCount() == 1);
        assertEquals(1, indirect.getChildCount());
        assertEquals(QutixianActivity.class.getName(), started(mine, R.id.tv_qutixian));
    }

    /** A referral withdrawal with an amount and the balance method passes the limit check and asks for the pay password. */
    @Test
    public void withdrawAsksPayPassword() throws Exception {
        login();
        // Marks the seeded penalty Paid so the limit check lets the worker through; the old status
        // is kept for the finally block.
        String old = penaltyStatus("Paid");
        try {
            QutixianActivity withdraw = open(QutixianActivity.class);
            await(() -> text(withdraw, R.id.tv_ketixianjiner).length() > 0);
            assertEquals("560.00", text(withdraw, R.id.tv_ketixianjiner));

            ((EditText) withdraw.findViewById(R.id.bind_tixianjiner)).setText("100");
            // The amount and the balance method must both be set; without either the screen
            // refuses before submitting (see withdrawNeedsAmountAndMethod).
            withdraw.findViewById(R.id.lin_zhifuyuer).performClick();
            withdraw.findViewById(R.id.re_tijiaoshenqing).performClick();
            await(ReferralTest::payDialogShown);

            // The recorded limit-type and pay-password-set requests show that the submit went
            // through the server checks before the dialog appeared.
            assertNotNull(TestServer.get().last("api/Personal/GetLocksmithLimitType"));
            assertNotNull(TestServer.get().last("FinanceAccount/IsSetPayPassword"));
            assertTrue("pay password asked", payDialogShown());
        } finally {
            // Restoring in finally keeps the penalty at its seeded value even when an assertion
            // fails, so withdrawLimitedByPenalty still finds it unpaid.
            penaltyStatus(old);
        }
    }

    /** With an unpaid penalty the server limits the worker; the notice shows and no pay password is asked. */
    @Test
    public void withdrawLimitedByPenalty() throws Exception {
        // Relies on the seeded penalty still being unpaid; withdrawAsksPayPassword puts back
        // whatever status it changed.
        login();
        QutixianActivity withdraw = open(QutixianActivity.class);
        ((EditText) withdraw.findViewById(R.id.bind_tixianjiner)).setText("100");
        // Same amount and method as the passing case, so only the penalty's status differs between
        // the two tests.
        withdraw.findViewById(R.id.lin_zhifuyuer).performClick();
        withdraw.findViewById(R.id.re_tijiaoshenqing).performClick();
        // The limit notice is a dialog fragment, so its arrival is detected by the fragment
        // manager holding at least one fragment.
        await(() -> withdraw.getSupportFragmentManager().getFragments().size() > 0);

        // Takes the first fragment as the notice; the cast fails if some other fragment was added
        // first.
        OrderInstall notice = (OrderInstall) withdraw.getSupportFragmentManager().getFragments().get(0);
        assertEquals("师傅被限制接单和提现，请联系客服", ((TextView) notice.getDialog().findViewById(R.id.text)).getText().toString());
        assertTrue(!payDialogShown());
    }

    /** Without an amount, or without a method, the withdrawal is refused on the screen. */
    @Test
    public void withdrawNeedsAmountAndMethod() throws Exception {
        login();
        QutixianActivity withdraw = open(QutixianActivity.class);
        await(() -> text(withdraw, R.id.tv_ketixianjiner).length() > 0);
        // Submitting with the amount field empty is refused on the screen with a toast.
        withdraw.findViewById(R.id.re_tijiaoshenqing).performClick();
        await(() -> "请输入金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        // A fresh activity is used so that no method is selected while the amount is filled.
        QutixianActivity again = open(QutixianActivity.class);
        ((EditText) again.findViewById(R.id.bind_tixianjiner)).setText("100");
        again.findViewById(R.id.re_tijiaoshenqing).performClick();
        await(() -> "请选择方式".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择方式", ShadowToast.getTextOfLatestToast());
        assertTrue(!payDialogShown());
    }

    /** Binding Alipay for referral withdrawals: 确定 opens the pay-password dialog, which closes on 关闭. */
    @Test
    public void alipayBindingAsksPayPassword() {
        // No login and no await: only the main looper is idled, so the pay-password dialog must
        // appear without waiting on any server answer.
        ZhifubaoActivity alipay = open(ZhifubaoActivity.class);
        assertEquals("绑定支付宝", text(alipay, R.id.toolbar_title));
        ((EditText) alipay.findViewById(R.id.et_zhanghao)).setText("worker@example.com");
        ((EditText) alipay.findViewById(R.id.et_name)).setText("张三");
        alipay.findViewById(R.id.lin_queding).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("pay password asked", payDialogShown());
    }

    /** Logged out, the server answers 401 and the app sends the user to the login screen; no code is shown. */
    @Test
    public void loggedOutRebateAsksLogin() throws Exception {
        TuijianfanliActivity rebate = open(TuijianfanliActivity.class);
        // One-element array so the lambda can keep the intent it polls. getNextStartedActivity
        // removes the intent it returns, so the intent has to be stored the first time it is seen.
        Intent[] login = new Intent[1];
        await(() -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        assertNotNull("login screen", login[0]);
        assertEquals(LoginNewActivity.class.getName(), login[0].getComponent().getClassName());
        // The invite code field is left empty because no code response ever fills it.
        assertEquals("", text(rebate, R.id.tv_tuijianma));
    }
}
