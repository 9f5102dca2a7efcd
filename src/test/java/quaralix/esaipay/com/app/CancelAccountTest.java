/*
 * Drives the account-cancellation screens under Robolectric against the shared stub server: the
 * settings entry, the notice with its agreement tick, the eligibility check and its blockers, the
 * reason and SMS-code confirmation, the unsettled-orders list and paying a debt from the wallet.
 * Each test logs in through SkillsTest.login and builds the activity it needs with the intent
 * extras the previous screen would pass. It then reads the outcome from the views and from the
 * server's recorded requests and JSON state. Tests that change the shared wallet or penalties
 * restore the old values in a finally block, so later tests see the seeded data.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quaralix.esaipay.com.app.SkillsTest.await;
import static quaralix.esaipay.com.app.SkillsTest.login;
import static quaralix.esaipay.com.app.SkillsTest.newPhone;
import static quaralix.esaipay.com.app.SkillsTest.serverWorker;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.binding.CancelAccount2BindingImpl;
import app.binding.CancelAccount3Binding2;
import app.binding.CancelAccountBinding2;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount1Activity;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity;
import quaralix.esaipay.com.app.ui.activity.account.cancel.OutstandingOrdersActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Cancelling the account. */
@RunWith(AppTestRunner.class)
public class CancelAccountTest {
    /** Calls a method of one of the server's Gson objects (reflection: they live outside the sandbox). */
    private static Object call(Object target, String method, Class<?>[] types, Object... args) throws Exception {
        // getMethod finds only public methods whose declared parameter types match exactly, which
        // is why callers pass Number.class or String.class for addProperty and never
        // Integer.class; a missing method or a failing call surfaces as an exception that fails
        // the test.
        return target.getClass().getMethod(method, types).invoke(target, args);
    }

    /**
     * Reads the public field named state off the running StubServer instance; every helper below
     * synchronizes on this same object while it reads or writes the server's data.
     */
    private static Object state() throws Exception {
        return StubServer.class.getField("state").get(TestServer.get());
    }

    /** Sets a number on the server's record of a worker. */
    private static void setWorkerNumber(String phone, String key, Number value) throws Exception {
        // The lookup and the edits happen inside one synchronized block, so the worker list is
        // walked as a single view.
        Object state = state();
        synchronized (state) {
            // Workers are matched by a substring of their JSON text, so the phone must appear
            // exactly as "phoneNumber":"<phone>"; every matching entry is updated, and nothing
            // happens if none matches, e.g. setWorkerNumber(phone, "ensureAmount", 0) on an
            // unknown phone is silently a no-op.
            for (Object w : (Iterable<?>) call(state, "getAsJsonArray", new Class<?>[]{String.class}, "workers")) {
                if (w.toString().contains("\"phoneNumber\":\"" + phone + "\"")) {
                    call(w, "addProperty", new Class<?>[]{String.class, Number.class}, key, value);
                }
            }
        }
    }

    /** Sets the shared wallet's balance and every penalty's status; returns the old values to restore. */
    private static Object[] setMoney(Number balance, String penaltyStatus) throws Exception {
        Object state = state();
        synchronized (state) {
            Object wallet = call(state, "getAsJsonObject", new Class<?>[]{String.class}, "wallet");
            // The old balance is read as a double before it is overwritten; it comes back boxed
            // and is later cast to Number for the restoring call.
            Object old = call(call(wallet, "get", new Class<?>[]{String.class}, "balance"), "getAsDouble", new Class<?>[0]);
            call(wallet, "addProperty", new Class<?>[]{String.class, Number.class}, "balance", balance);
            String oldStatus = null;
            // Every penalty gets the new status, but oldStatus keeps only the previous status of
            // the last penalty, and stays null when there are none. A restoring call therefore
            // writes that one status back onto all penalties.
            for (Object p : (Iterable<?>) call(state, "getAsJsonArray", new Class<?>[]{String.class}, "penalties")) {
                oldStatus = (String) call(call(p, "get", new Class<?>[]{String.class}, "status"), "getAsString", new Class<?>[0]);
                call(p, "addProperty", new Class<?>[]{String.class, String.class}, "status", penaltyStatus);
            }
            // For example, setMoney(0, "Paid") returns {the previous balance, the last previous
            // status}, and the finally blocks pass exactly these two values back in.
            return new Object[]{old, oldStatus};
        }
    }

    /**
     * The phone travels as the string_phone extra, the same key the notice screen is shown to pass
     * on.
     */
    private static CancelAccount2Activity openCheck(String phone) throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CancelAccount2Activity.class).putExtra("string_phone", phone);
        CancelAccount2Activity check = Robolectric.buildActivity(CancelAccount2Activity.class, open).setup().get();
        // blockers fill the list; a worker without any waits the full time for the check's answer
        await(() -> !check.reasons.isEmpty());
        // The second wait makes sure the check request actually reached the server, so callers
        // inspect a layout that reflects the server's answer.
        await(() -> TestServer.get().last("qualifiedWorker/workerCancelAccount/check") != null);
        return check;
    }

    /**
     * Uses the application-level shadow, so starts from any activity are seen. It consumes the
     * intent and returns null when nothing is queued, which the tests use to assert that no screen
     * opened.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Settings > 注销账号 warns that a phone change may be enough; 注销 opens the cancellation notice for the login number. */
    @Test
    public void settingsCancelOpensNotice() throws Exception {
        login("13800000000");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // The number is filled in after setup, so clicking before it is set could start the notice
        // without the right phone extra.
        await(() -> "13800000000".equals(settings.loginNumber));
        // Clearing earlier starts makes the intent popped below the one caused by this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        settings.findViewById(2131297024).performClick(); // the 注销账号 row
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        // listItems.get(0) holds the dialog's message line; the negative button offers the phone
        // change instead of cancelling.
        assertEquals("注销原因若是更换登录手机号码，可点击“修改手机号”解决，还要注销吗？", dialog.listItems.get(0));
        assertEquals("修改手机号", dialog.negativeText);
        dialog.findViewById(2131298116).performClick(); // 注销
        Intent next = nextStarted();
        assertEquals(CancelAccount1Activity.class.getName(), next.getComponent().getClassName());
        // The login number is forwarded unchanged to the notice as string_phone.
        assertEquals("13800000000", next.getStringExtra("string_phone"));
    }

    /** The notice names the masked number; the agreement link opens the cancellation agreement; next needs the tick. */
    @Test
    public void noticeNeedsAgreementTick() throws Exception {
        login("13800000000");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CancelAccount1Activity.class).putExtra("string_phone", "13800000000");
        CancelAccount1Activity notice = Robolectric.buildActivity(CancelAccount1Activity.class, open).setup().get();
        CancelAccountBinding2 binding = (CancelAccountBinding2) notice.mViewBinding;
        // The title masks the middle four digits: 13800000000 becomes 138****0000.
        assertEquals("将注销138****0000的账号", binding.titleView.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Pressing next before ticking the agreement must only show the prompt toast and start
        // nothing.
        binding.logoutText.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);
        assertEquals("请勾选同意“用户注销协议”", ((TRToast) ShadowDialog.getLatestDialog()).message);
        assertEquals(null, nextStarted());

        binding.protocolText.performClick();
        Intent agreement = nextStarted();
        assertEquals(AgreenMentActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement screen is built from the very intent the link produced, then its view tree
        // is searched for the WebView to check which page it loaded.
        AgreenMentActivity page = Robolectric.buildActivity(AgreenMentActivity.class, agreement).setup().get();
        WebView web = findWebView(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("static/worker/law/logout-protocol.html?type=cancel"));

        // After the tick, the same next button starts the eligibility check with the phone
        // forwarded.
        binding.agreeIcon.performClick();
        binding.logoutText.performClick();
        Intent next = nextStarted();
        assertEquals(CancelAccount2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("string_phone"));
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null when the tree
     * has none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Blocked: a worker with money in the wallet and a deposit (the seeded 13800000023) is shown both blockers instead of the reasons. */
    @Test
    public void blockersAreListed() throws Exception {
        // The seeded 13800000023 has wallet money and a deposit, so the check answers with exactly
        // these two blockers, in this order.
        String phone = login("13800000023");
        CancelAccount2Activity check = openCheck(phone);
        assertNotNull(TestServer.get().last("qualifiedWorker/workerCancelAccount/check"));
        assertEquals(View.VISIBLE, check.mViewBinding.unqualifiedLayout.getVisibility());
        assertEquals(2, check.reasons.size());
        // Rows are laid out after the list data arrives, so the test waits for two children before
        // reading them.
        await(() -> check.mViewBinding.reasonList.getChildCount() == 2);
        assertEquals("钱包里有资产", check.reasons.get(0).getTitle());
        assertEquals("保证金未退返", check.reasons.get(1).getTitle());
        // both blockers are on screen in their rows, and the reason choice is not
        View second = check.mViewBinding.reasonList.getChildAt(1);
        // A bottom edge within the list's height means the second row is not clipped off the
        // visible list.
        assertTrue("second blocker shown", second.isShown() && second.getBottom() <= check.mViewBinding.reasonList.getHeight());
        assertEquals("保证金未退返", ((android.widget.TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertTrue("reason choice hidden", !((CancelAccount2BindingImpl) check.mViewBinding).submitText.isShown());
    }

    /** An eligible worker picks a reason, confirms with the SMS code; the server cancels the account and the app returns to login. */
    @Test
    public void eligibleAccountIsCancelledWithCode() throws Exception {
        // A fresh worker with no deposit, a zero wallet and all penalties paid has no blockers, so
        // the check shows the reason choice.
        String phone = login(newPhone());
        StubServer server = TestServer.get();
        setWorkerNumber(phone, "ensureAmount", 0);
        Object[] old = setMoney(0, "Paid");
        try {
            CancelAccount2Activity check = openCheck(phone);
            assertEquals(View.VISIBLE, check.mViewBinding.qualifiedLayout.getVisibility());
            CancelAccount2BindingImpl reasons = (CancelAccount2BindingImpl) check.mViewBinding;
            // The label is the second child of the reason row, which is also the value passed on
            // as string_reason.
            assertEquals("安全/隐私顾虑", ((android.widget.TextView) ((android.view.ViewGroup) reasons.reasonLayout5).getChildAt(1)).getText().toString());
            reasons.reasonLayout5.performClick(); // reason 1
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            reasons.submitText.performClick();
            Intent next = nextStarted();
            assertEquals(CancelAccount3Activity.class.getName(), next.getComponent().getClassName());
            assertEquals("安全/隐私顾虑", next.getStringExtra("string_reason"));

            CancelAccount3Activity confirm = Robolectric.buildActivity(CancelAccount3Activity.class, next).setup().get();
            CancelAccount3Binding2 binding = (CancelAccount3Binding2) confirm.mViewBinding;
            // Dropping any earlier code lets the wait below see only the code sent by this tap.
            server.codes.remove(phone);
            binding.confirmText.performClick(); // 获取验证码
            await(() -> server.codes.containsKey(phone));
            assertEquals(phone, server.last("smsSendService/sendSmsCaptcha").param("phoneNumber"));
            // Typing the code the server issued makes the confirmation valid, so the final
            // dialog's confirm goes through.
            binding.amountEdit.setText(server.codes.get(phone));
            binding.tvConfirm.performClick();
            ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
            assertEquals("确定注销", dialog.positiveText);
            dialog.findViewById(2131298116).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast && "注销成功".equals(((TRToast) ShadowDialog.getLatestDialog()).message));

            assertEquals("安全/隐私顾虑", server.last("qualifiedWorker/workerCancelAccount").param("reason"));
            // The server marks the account Cancelled, which the later assertion on the login
            // screen depends on.
            assertEquals("Cancelled", serverWorker(phone).get("identityStatus").getAsString());
            // Idling the main looper by three seconds lets the delayed return to the login screen
            // run.
            ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
            Intent login = nextStarted();
            assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        } finally {
            // Restores the shared wallet and penalty states even when an assertion above failed.
            setMoney((Number) old[0], (String) old[1]);
        }
    }

    /** Rules: no reason, an empty "other" reason and an empty code are stopped with a prompt; a wrong code leaves the account as it was. */
    @Test
    public void missingReasonOrCodeIsRefused() throws Exception {
        String phone = login(newPhone());
        StubServer server = TestServer.get();
        setWorkerNumber(phone, "ensureAmount", 0);
        Object[] old = setMoney(0, "Paid");
        try {
            CancelAccount2Activity check = openCheck(phone);
            CancelAccount2BindingImpl reasons = (CancelAccount2BindingImpl) check.mViewBinding;
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // Submitting with no reason selected must show the prompt and stay on the screen.
            reasons.submitText.performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);
            assertEquals("请选择注销原因", ((TRToast) ShadowDialog.getLatestDialog()).message);
            assertTrue("the input is shown only for the other reason", !reasons.reasonInput.isShown());
            // Choosing the other reason reveals the free-text input; submitting it empty gives its
            // own prompt.
            reasons.reasonLayout4.performClick(); // other reason
            assertEquals(View.VISIBLE, reasons.reasonLayout1.getVisibility());
            assertTrue(reasons.reasonInput.isShown());
            reasons.submitText.performClick();
            // The toast is posted to the main looper, so it is idled before the message is read.
            ShadowLooper.idleMainLooper();
            assertEquals("请输入其他原因", ((TRToast) ShadowDialog.getLatestDialog()).message);
            assertEquals(null, nextStarted());

            // The confirm screen is built directly with reason 其他, so the code rules are tested
            // without going through the reason screen.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), CancelAccount3Activity.class)
                    .putExtra("string_phone", phone).putExtra("string_reason", "其他");
            CancelAccount3Activity confirm = Robolectric.buildActivity(CancelAccount3Activity.class, open).setup().get();
            CancelAccount3Binding2 binding = (CancelAccount3Binding2) confirm.mViewBinding;
            binding.tvConfirm.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("请输入验证码", ((TRToast) ShadowDialog.getLatestDialog()).message);

            server.sendCode(phone);
            // Picks a code that cannot match the issued one: if the server sent 000000, 111111 is
            // typed, otherwise 000000.
            binding.amountEdit.setText("000000".equals(server.codes.get(phone)) ? "111111" : "000000");
            binding.tvConfirm.performClick();
            // The last request is kept so the wait below can detect the new cancel request by
            // identity.
            StubServer.Req before = server.last("qualifiedWorker/workerCancelAccount");
            ((ContentDialog) ShadowDialog.getLatestDialog()).findViewById(2131298116).performClick();
            await(() -> server.last("qualifiedWorker/workerCancelAccount") != before);
            // The short sleep lets the server's reply arrive before the main looper is idled to
            // handle it.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            // A wrong code leaves the fresh worker's status as it was, Incomplete, and the screen
            // stays open.
            assertEquals("Incomplete", serverWorker(phone).get("identityStatus").getAsString());
            assertTrue("stays", !confirm.isFinishing());
        } finally {
            setMoney((Number) old[0], (String) old[1]);
        }
    }

    /** Refused: a blocked worker (13800000023, money and deposit) who confirms with the right code keeps the account; no 注销成功, no login. */
    @Test
    public void blockedAccountIsNotCancelled() throws Exception {
        String phone = login("13800000023");
        StubServer server = TestServer.get();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CancelAccount3Activity.class)
                .putExtra("string_phone", phone).putExtra("string_reason", "安全/隐私顾虑");
        CancelAccount3Activity confirm = Robolectric.buildActivity(CancelAccount3Activity.class, open).setup().get();
        CancelAccount3Binding2 binding = (CancelAccount3Binding2) confirm.mViewBinding;
        binding.amountEdit.setText(server.sendCode(phone));
        binding.tvConfirm.performClick();
        // Starts are cleared only after the confirm dialog is up, so any login screen started by
        // the dialog's confirm would be caught.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((ContentDialog) ShadowDialog.getLatestDialog()).findViewById(2131298116).performClick();
        await(() -> server.last("qualifiedWorker/workerCancelAccount") != null);
        Thread.sleep(200);
        // Three seconds of idling gives any delayed navigation the chance to appear before the
        // test asserts that none did.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

        assertTrue("no success toast", !(ShadowDialog.getLatestDialog() instanceof TRToast && "注销成功".equals(((TRToast) ShadowDialog.getLatestDialog()).message)));
        assertEquals(null, nextStarted());
        assertTrue("stays", !confirm.isFinishing());
        // The server refuses a blocked worker even with a correct code, so the status stays
        // Normal.
        assertEquals("Normal", serverWorker(phone).get("identityStatus").getAsString());
    }

    /** The seeded worker has unsettled orders; tapping that blocker lists them and 复制 copies an order number. */
    @Test
    public void unsettledOrdersAreListedAndCopied() throws Exception {
        login("13800000000");
        CancelAccount2Activity check = openCheck("13800000000");
        int row = -1;
        // Keeps the index of the last row with this title; -1 means the blocker is missing, and
        // the next assertion fails.
        for (int i = 0; i < check.reasons.size(); i++) if ("账号内有未结算的订单".equals(check.reasons.get(i).getTitle())) row = i;
        assertTrue("unsettled-orders blocker", row >= 0);
        // Copied into a final local because the lambda below cannot capture the reassigned row.
        final int at = row;
        await(() -> check.mViewBinding.reasonList.getChildCount() > at);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        check.mViewBinding.reasonList.getChildAt(at).performClick();
        Intent next = nextStarted();
        assertEquals(OutstandingOrdersActivity.class.getName(), next.getComponent().getClassName());

        OutstandingOrdersActivity orders = Robolectric.buildActivity(OutstandingOrdersActivity.class, next).setup().get();
        await(() -> orders.mViewBinding.ordersList.getChildCount() > 0);
        assertNotNull(TestServer.get().last("qualifiedWorker/workerCancelAccount/pendingSettlementOrders"));
        String shown = ((android.widget.TextView) orders.mViewBinding.ordersList.getChildAt(0).findViewById(R.id.tv_order_id)).getText().toString();
        // The row shows the order number prefixed with 订单号：, taken from the first pending order.
        assertEquals("订单号：" + orders.pendingOrders.get(0).getPayOrderId(), shown);
        orders.mViewBinding.ordersList.getChildAt(0).findViewById(R.id.order_no_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the bare order number, without the prefix, on the primary clip.
        assertEquals(orders.pendingOrders.get(0).getPayOrderId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);
        assertEquals("复制成功", ((TRToast) ShadowDialog.getLatestDialog()).message);
    }

    /** 联系客服 on the cancellation screen opens customer service. */
    @Test
    public void customerServiceIsReachable() throws Exception {
        login("13800000000");
        CancelAccount2Activity check = openCheck("13800000000");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((CancelAccount2BindingImpl) check.mViewBinding).layoutOption2.performClick();
        assertEquals(CustomerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Taps the digits on a password pad (the keys are text views under the pad). */
    private static void typeOnPad(View pad, String digits) {
        // Each digit must match a clickable key; findText returns null for an unknown digit, and
        // the click then throws a NullPointerException.
        for (char c : digits.toCharArray()) findText(pad, String.valueOf(c)).performClick();
    }

    private static View findText(View v, String text) {
        // Only text views with a click listener match, so labels showing the same digit are
        // skipped; the first match in depth-first order wins.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()) && v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The debt blocker offers 立即支付; paying from the wallet with the pay password settles the penalty on the server and shows the success page. */
    @Test
    public void debtIsPaidFromWallet() throws Exception {
        login("13800000000");
        StubServer server = TestServer.get();
        // A balance of 1288.5 and penalties set to WaitPay make the debt blocker appear, with
        // enough money in the wallet to cover it.
        Object[] old = setMoney(1288.5, "WaitPay");
        try {
            CancelAccount2Activity check = openCheck("13800000000");
            int row = -1;
            for (int i = 0; i < check.reasons.size(); i++) if ("账号内有欠款".equals(check.reasons.get(i).getTitle())) row = i;
            assertTrue("debt blocker", row >= 0);
            final int at = row;
            await(() -> check.mViewBinding.reasonList.getChildCount() > at);
            check.mViewBinding.reasonList.getChildAt(at).performClick();
            // Tapping the debt row first queries the penalty appeal status; the payment dialog
            // appears only after that reply.
            await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog && "立即支付".equals(((ContentDialog) ShadowDialog.getLatestDialog()).positiveText));
            assertNotNull(server.last("transaction/order/penaltyAppeal/getPenaltyAppealStatus"));
            ShadowDialog.getLatestDialog().findViewById(2131298116).performClick();
            assertTrue("pay type offered", check.payHelper.isShowing());
            check.payHelper.layoutCash.performClick(); // wallet balance with the pay password
            // Cleared before typing the password, so the only start seen afterwards is the success
            // page.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            typeOnPad(check.resultLauncher.getPayView(), "123456");
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

            // The penalty paid is the one with id 5001.
            assertEquals("5001", server.last("api/Wallet/WalletPayPenalty").param("id"));
            // The query map holds the URL parameters, so the password must not be among them.
            assertNull("pay password kept out of the URL", server.last("api/Wallet/WalletPayPenalty").query.get("pwd"));
            Object penalty = ((Iterable<?>) call(state(), "getAsJsonArray", new Class<?>[]{String.class}, "penalties")).iterator().next();
            assertTrue(penalty.toString(), penalty.toString().contains("\"status\":\"Paid\""));
            Object wallet = call(state(), "getAsJsonObject", new Class<?>[]{String.class}, "wallet");
            // The balance goes from 1288.5 to 1258.5, a charge of 30 for the penalty.
            assertTrue(wallet.toString(), wallet.toString().contains("\"balance\":1258.5"));
            assertTrue("payment success page", nextStarted().getComponent().getClassName().endsWith(".ChongzhichenggongActivity"));
        } finally {
            // Puts the seeded balance and penalty status back for later tests.
            setMoney((Number) old[0], (String) old[1]);
        }
    }
}
