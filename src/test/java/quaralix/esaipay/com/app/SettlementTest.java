package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;
import quaralix.esaipay.com.app.ui.activity.result.SettlementResultActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** B10: settlement. */
@RunWith(AppTestRunner.class)
public class SettlementTest {
    private static Object parse(String json) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        return state.getClass().getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json);
    }

    /** Appends a JSON object to an array of the server's state. */
    private static void addToState(String array, String json) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            call(call(state, "getAsJsonArray", array), "add", parse(json));
        }
    }

    /** Runs a step with the worker free of unpaid penalties (a limited worker gets a notice instead of the QR code). */
    private static void withoutPenalties(ThrowingRunnable step) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        Object saved;
        synchronized (state) {
            saved = call(state, "get", "penalties");
            call(state, "add", "penalties", parse("[]"));
        }
        try {
            step.run();
        } finally {
            synchronized (state) {
                call(state, "add", "penalties", saved);
            }
        }
    }

    private interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** Sets a value of the server's order, as the owner's or merchant's side would. */
    private static void setField(String id, String name, String value) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            call(serverOrder(id), "addProperty", name, value);
        }
    }

    private static String toastOrNull() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof TRToast ? ((TRToast) d).message : null;
    }

    /** O42, O85: a 待结算 card opens the order's detail, whose 立即结算 asks the server, shows the fee to confirm (13051),
     *  and once confirmed settles and opens 结算结果. */
    @Test
    public void settleImmediatelyAfterConfirmingFee() throws Exception {
        login();
        String id = copyOrder("2026120009", "approved");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("order_label", "WAIT_FOR_SETTLEMENT")).setup().get();
        WaitForSettlementFragment cards = (WaitForSettlementFragment) list.getSupportFragmentManager().getFragments().get(0);
        int[] row = {-1};
        await(() -> {
            for (int i = 0; i < cards.adapter.getData().size(); i++) if (id.equals(cards.adapter.getData().get(i).getPayOrderId())) row[0] = i;
            return row[0] >= 0 && cards.recyclerView.getChildCount() > row[0];
        });
        cards.recyclerView.getChildAt(row[0]).performClick();
        Intent card = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(FixedPriceActivity.class.getName(), card.getComponent().getClassName());
        FixedPriceActivity detail = Robolectric.buildActivity(FixedPriceActivity.class, card).setup().get();
        await(() -> detail.orderDetail != null);
        click(detail.tvImmediateSettlement);
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        ContentDialog confirm = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals(sent(), "确定结算", confirm.positiveText);
        assertTrue(confirm.spanItems.get(0).toString(), confirm.spanItems.get(0).toString().contains("1.50"));

        confirm.listener.onPositive();
        await(() -> "completed".equals(fieldOrNull(id, "stage")));
        assertEquals(sent(), "completed", field(id, "stage"));
        // a screen started by an earlier call may come first
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = Shadows.shadowOf(detail).getNextStartedActivity()) != null; ) {
                if (SettlementResultActivity.class.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        Intent result = found[0];
        assertNotNull("result screen", result);
        assertEquals(SettlementResultActivity.class.getName(), result.getComponent().getClassName());
        SettlementResultActivity screen = Robolectric.buildActivity(SettlementResultActivity.class, result).setup().get();
        assertEquals(id, ((app.binding.SettlementResultBinding) screen.mViewBinding).tvPayOrderId.getText().toString());
    }

    private static void setOrder(String id, String name, Object value) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            if (value instanceof Boolean) call(serverOrder(id), "addProperty", name, (Boolean) value);
            else call(serverOrder(id), "addProperty", name, String.valueOf(value));
        }
    }

    private static Intent nextStarted(Activity from) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        return i != null ? i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** O86: a settled order whose payout failed for want of a bank card shows 工钱结算失败，请绑定银行卡; tapping it opens 添加银行卡. */
    @Test
    public void failedPayoutLeadsToBindingBankCard() throws Exception {
        login();
        String id = copyOrder("2026120010", "completed");
        setOrder(id, "orderSettleType", "PING_AN_PROFIT_SHARING");
        setOrder(id, "pingAnSubAccountBindBankCard", false);
        FixedPriceActivity detail = open(FixedPriceActivity.class, "Id", id);
        await(() -> "工钱结算失败，请绑定银行卡".equals(detail.xiadanshijian.getText().toString()));
        assertEquals(sent(), "工钱结算失败，请绑定银行卡", detail.xiadanshijian.getText().toString());
        click(detail.xiadanshijian);
        Intent next = nextStarted(detail);
        assertNotNull(next);
        assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** O87: an approved auto-withdraw order without an auto-withdraw account checks the server and offers the protocol screen. */
    @Test
    public void autoWithdrawOrderOpensProtocol() throws Exception {
        login();
        String id = copyOrder("2026120009", "approved");
        setOrder(id, "isAutoWithdraw", true);
        FixedPriceActivity detail = open(FixedPriceActivity.class, "Id", id);
        await(() -> detail.autoWithdrawPayload != null);
        assertNotNull(sent(), TestServer.get().last("qualifiedWorker/workerAccount/requiredSetAutoAccount"));
        assertEquals(View.VISIBLE, detail.tvAutoWithdrawalTip.getVisibility());
        click(detail.findViewById(2131298114));
        Intent next = nextStarted(detail);
        assertNotNull(next);
        assertEquals(AutoWithdrawProtocolActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Taps a view and lets the main loop run (ButterKnife drops a second tap in the same frame). */
    private static void click(android.view.View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The paths the server received last, for failure messages. */
    private static String sent() {
        StubServer server = TestServer.get();
        StringBuilder b = new StringBuilder();
        synchronized (server.received) {
            for (int i = Math.max(0, server.received.size() - 12); i < server.received.size(); i++) b.append(server.received.get(i).path).append(' ');
        }
        return b.toString();
    }

    /** Adds a JSON object (parsed by the server's own Gson) to an array of the order. */
    private static void addToOrder(String id, String array, String json) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object parsed = state.getClass().getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json);
            call(call(serverOrder(id), "getAsJsonArray", array), "add", parsed);
        }
    }

    /** A repair-fee request waiting for the owner, as saving an inspection result with a fee leaves it. */
    private static String repairFee(String id, int status, int refused) throws Exception {
        String fee = "77" + id;
        addToOrder(id, "extensions", "{\"id\":\"" + fee + "\",\"kind\":3,\"payOrderId\":\"" + id + "\",\"orderId\":\"" + id + "\",\"extensionPayType\":8,"
                + "\"applyMoney\":120.0,\"payForServicePerson\":120,\"applyReason\":\"更换锁体\",\"pics\":[],\"request\":{},\"extensionPayStatus\":" + status
                + ",\"dateCreated\":\"2026-12-14 10:00:00\",\"communicates\":[],\"refusedCount\":" + refused + "}");
        return fee;
    }

    /** The value of a field of the order's first extension (fee request). */
    private static String feeField(String id, String name) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            Object exts = call(serverOrder(id), "getAsJsonArray", "extensions");
            Object e = call(exts, "get", (Integer) call(exts, "size") - 1);
            Object v = call(e, "get", name);
            return v == null ? null : (Boolean) call(v, "isJsonPrimitive") ? (String) call(v, "getAsString") : v.toString();
        }
    }

    private static String feeFieldOrNull(String id, String name) {
        try {
            return feeField(id, name);
        } catch (Exception e) {
            return null;
        }
    }

    /** The text of the app's own toast (ToastUtils shows a custom view). */
    private static String appToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView v = t.getView().findViewById(R.id.common_toast_alert_text);
        return v == null ? null : v.getText().toString();
    }

    /** Hands a picture back to the screen as the picture selector does when the user picks one. */
    private static void pickPicture(Activity screen) throws Exception {
        File f = File.createTempFile("pic", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia m = new LocalMedia(f.getPath(), 0, "image/jpeg");
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
        Method result = screen.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class);
        result.invoke(screen, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    private static String fieldOrNull(String id, String name) {
        try {
            return field(id, name);
        } catch (Exception e) {
            return null;
        }
    }
}
