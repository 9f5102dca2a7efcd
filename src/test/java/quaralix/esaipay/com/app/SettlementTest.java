/*
 * Covers settling fixed-price orders. A waiting order's card opens its detail, and 立即结算 confirms
 * the fee and settles the order. Other order states lead to binding a bank card or to the
 * auto-withdraw protocol. Orders are copied or seeded in the stub server and edited through
 * reflective calls on its JSON state while holding the state lock. The waiting, clicking, opening
 * and field-reading helpers come from OrderSupport's static imports.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.common.ContentDialog;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;
import quaralix.esaipay.com.app.ui.activity.result.SettlementResultActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import server.StubServer;

/** Settlement. */
@RunWith(AppTestRunner.class)
public class SettlementTest {
    /** Appends a JSON object to an array of the server's state. */
    private static void addToState(String array, String json) throws Exception {
        // call is a reflective helper, so this runs state.getAsJsonArray(array).add(parse(json))
        // while holding the state lock.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            call(call(state, "getAsJsonArray", array), "add", parse(json));
        }
    }

    /** A 待结算 card opens the order's detail, whose 立即结算 asks the server, shows the fee to confirm (13051),
     *  and once confirmed settles and opens 结算结果. */
    @Test
    public void settleImmediatelyAfterConfirmingFee() throws Exception {
        login();
        // The returned id is the one searched for among the list's cards below, so the test works
        // on its own copy of the order.
        String id = copyOrder("2026120009", "approved");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("order_label", "WAIT_FOR_SETTLEMENT")).setup().get();
        WaitForSettlementFragment cards = (WaitForSettlementFragment) list.getSupportFragmentManager().getFragments().get(0);
        // One-element array so the lambda can record the row index; -1 means the order has not
        // been found yet.
        int[] row = {-1};
        await(() -> {
            for (int i = 0; i < cards.adapter.getData().size(); i++) if (id.equals(cards.adapter.getData().get(i).getPayOrderId())) row[0] = i;
            // Waits until the order is both in the adapter's data and laid out. getChildAt indexes
            // only laid-out rows, so a row past them would not be a child yet.
            return row[0] >= 0 && cards.recyclerView.getChildCount() > row[0];
        });
        cards.recyclerView.getChildAt(row[0]).performClick();
        // The card starts the detail from the list activity, so the intent is read from the list's
        // shadow and then used to build the detail.
        Intent card = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(FixedPriceActivity.class.getName(), card.getComponent().getClassName());
        FixedPriceActivity detail = Robolectric.buildActivity(FixedPriceActivity.class, card).setup().get();
        await(() -> detail.orderDetail != null);
        click(detail.tvImmediateSettlement);
        await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog);
        ContentDialog confirm = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals(sent(), "确定结算", confirm.positiveText);
        // The first span item of the confirm text carries the fee, 1.50 for this order.
        assertTrue(confirm.spanItems.get(0).toString(), confirm.spanItems.get(0).toString().contains("1.50"));
        // 结算条件 lists the conditions of settling at once.
        confirm.listener.onNegative();
        // The negative action opens the conditions popup instead of only dismissing, so the test
        // waits for that popup to show.
        await(() -> detail.popupWindow != null && detail.popupWindow.isShowing());
        String conditions = OrderSupport.text(detail.popupWindow.getContentView());
        assertTrue(conditions, conditions.contains("订单已通过业主验收|") && conditions.contains("立即结算需收取工钱1%的手续费（最少1元）|"));
        // The conditions popup lists rules only, not this order's id.
        assertTrue(conditions, !conditions.contains(id));

        // The same listener's positive action settles the order, after which the server stores its
        // stage as completed.
        confirm.listener.onPositive();
        await(() -> "completed".equals(fieldOrNull(id, "stage")));
        assertEquals(sent(), "completed", field(id, "stage"));
        // a screen started by an earlier call may come first
        Intent[] found = new Intent[1];
        await(() -> {
            // Drains the detail's started-activity queue on each poll, keeping the result screen's
            // intent if one is found; other intents are dropped.
            for (Intent i; (i = Shadows.shadowOf(detail).getNextStartedActivity()) != null; ) {
                if (SettlementResultActivity.class.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        Intent result = found[0];
        assertNotNull("result screen", result);
        assertEquals(SettlementResultActivity.class.getName(), result.getComponent().getClassName());
        SettlementResultActivity screen = Robolectric.buildActivity(SettlementResultActivity.class, result).setup().get();
        // The result screen shows the settled order's id, taken from the intent the detail started
        // it with.
        assertEquals(id, ((app.binding.SettlementResultBinding) screen.mViewBinding).tvPayOrderId.getText().toString());
    }

    /**
     * Sets one property of a server order: a Boolean keeps its JSON type, and any other value is
     * stored as its string form, so a number becomes a JSON string.
     */
    private static void setOrder(String id, String name, Object value) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            if (value instanceof Boolean) call(serverOrder(id), "addProperty", name, (Boolean) value);
            else call(serverOrder(id), "addProperty", name, String.valueOf(value));
        }
    }

    /**
     * Looks first in the activity's own started queue, then in the application's, since a screen
     * can be started from either context.
     */
    private static Intent nextStarted(Activity from) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        return i != null ? i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A settled order whose payout failed for want of a bank card shows 工钱结算失败，请绑定银行卡; tapping it opens 添加银行卡. */
    @Test
    public void failedPayoutLeadsToBindingBankCard() throws Exception {
        login();
        String id = copyOrder("2026120010", "completed");
        // These two properties put the order on the profit-sharing settle type with no bank card
        // bound, which the detail reports as a failed payout.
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

    /** An approved auto-withdraw order without an auto-withdraw account (the seeded 2026120013) checks the server and offers the protocol screen. */
    @Test
    public void autoWithdrawOrderOpensProtocol() throws Exception {
        login();
        String id = "2026120013";
        FixedPriceActivity detail = open(FixedPriceActivity.class, "Id", id);
        await(() -> detail.autoWithdrawPayload != null);
        assertNotNull(sent(), TestServer.get().last("qualifiedWorker/workerAccount/requiredSetAutoAccount"));
        assertEquals(View.VISIBLE, detail.tvAutoWithdrawalTip.getVisibility());
        // Clicks the view with that numeric resource id; the screen started next has to be the
        // protocol screen.
        click(detail.findViewById(2131298114));
        Intent next = nextStarted(detail);
        assertNotNull(next);
        assertEquals(AutoWithdrawProtocolActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The seeded auto-withdraw order waiting for settlement offers 立即结算; its agreement link asks the server, and without the protocol signed (1015) offers to set it up. */
    @Test
    public void agreementLinkLeadsToProtocol() throws Exception {
        login();
        FixedPriceActivity detail = open(FixedPriceActivity.class, "Id", "2026120013");
        // Waits for the order detail, the auto-withdraw answer and the fee list; the list counts
        // as filled once its text shows a " x " count.
        await(() -> detail.orderDetail != null && detail.autoWithdrawPayload != null && OrderSupport.text(detail.recyclerWd).contains(" x "));
        assertEquals(View.VISIBLE, detail.tvImmediateSettlement.getVisibility());
        // The fee list: the service with its count, the pay in the total.
        String fees = OrderSupport.text(detail.recyclerWd);
        // The fee list starts with the service and its count of 1 and holds no 150; the pay shows
        // as 150.00 in the total instead.
        assertTrue(fees, fees.startsWith("智能门锁安装 x 1|") && !fees.contains("150"));
        assertTrue(detail.gongQian.getText().toString(), detail.gongQian.getText().toString().contains("150.00"));
        click(detail.findViewById(2131298138));
        // Several dialogs can be showing at once, so the three-text dialog is searched for among
        // all shown dialogs rather than taken as the latest.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof app.dialog.ThreeTextDialog));
        app.dialog.ThreeTextDialog offer = (app.dialog.ThreeTextDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof app.dialog.ThreeTextDialog).findFirst().get();
        assertEquals("需设置自动提现账户才能接自动提现的订单。", offer.title);
        // The secondary action is the one that starts the protocol screen.
        offer.actionListener.onSecondary();
        Intent next;
        // Skips started intents until it reaches the protocol screen; if none is queued the loop
        // ends on null, which assertNotNull then reports.
        while ((next = nextStarted(detail)) != null && !AutoWithdrawProtocolActivity.class.getName().equals(next.getComponent().getClassName())) {
            // screens the detail opened on its own come first
        }
        assertNotNull(next);
        // The protocol screen is started with intent_type hlg.
        assertEquals("hlg", next.getStringExtra("intent_type"));
    }
}
