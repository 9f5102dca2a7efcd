/*
 * Drives the worker quoting flow with Robolectric against a StubServer. Each test logs in, seeds
 * an order through GrabTest and opens a screen. It then checks the last request the server
 * recorded for a path, and the order's stage read back from server state. openQuote returns only
 * after the quote screen has asked for its amount configuration, so later steps run with the
 * limits requested. stage turns checked failures into unchecked ones so it can be used inside
 * await lambdas.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.await;
import static quaralix.esaipay.com.app.OrderSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import app.dialog.NextQuoteDialog;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import server.StubServer;

/** Quoting on bidding orders. */
@RunWith(AppTestRunner.class)
public class QuoteTest {
    /**
     * Starts the quote screen with the two extras it reads: the order id under "Id" and the list
     * type. It then blocks until the server has recorded the amount-configuration request, which
     * is the point from which the screen's limits can arrive.
     */
    private static NextQuoteActivity openQuote(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NextQuoteActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("listType", "waitingOrderList");
        NextQuoteActivity quote = Robolectric.buildActivity(NextQuoteActivity.class, intent).setup().get();
        await(() -> TestServer.get().last("transaction/order/quoteService/getWorkerQuoteAmountConfig") != null);
        return quote;
    }

    /** A price and a message, confirmed in the summary dialog: the server stores the quote and the screen closes with 报价成功. */
    @Test
    public void submitQuoteIsStored() throws Exception {
        login();
        StubServer server = TestServer.get();
        String id = GrabTest.newOrder("2026120003", "waitQuote");
        NextQuoteActivity quote = openQuote(id);
        // The price and message are typed straight into the screen's fields before the confirm
        // tap. The first tap only opens the summary dialog; nothing is sent until its right-hand
        // button is pressed.
        quote.bindCode.setText("260");
        quote.etMessage.setText("明天上午可上门");
        quote.tvSure.performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("summary dialog", shown instanceof NextQuoteDialog);
        shown.findViewById(R.id.tv_right_button).performClick();
        // Waits on the stored stage first, then on the recorded request, so the assertions below
        // read a settled order and a non-null request.
        await(() -> "quoted".equals(stage(id)));
        await(() -> server.last("transaction/order/quoteService/qualifiedWorkerQuote") != null);
        // the reply comes back, then the screen closes a moment after 报价成功
        for (int i = 0; i < 100 && !quote.isFinishing(); i++) {
            // Runs at most 100 rounds of 20 ms real time, and each round also advances the main
            // looper by one second of virtual time. This lets a delayed finish posted after the
            // success message run; the loop stops early once the activity is finishing.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }

        StubServer.Req req = server.last("transaction/order/quoteService/qualifiedWorkerQuote");
        assertNotNull(req);
        assertEquals(id, req.param("payOrderId"));
        // Parsed and compared as a number with a 0.001 tolerance, so "260", "260.0" or "260.00" in
        // the request all pass.
        assertEquals(260.0, Double.parseDouble(req.param("workerQuoteCost")), 0.001);
        assertEquals("quoted", stage(id));
        assertTrue("screen closes after 报价成功", quote.isFinishing());
    }

    /** Rule: a price below the server's minimum is stopped in the app with a notice; nothing is sent. */
    @Test
    public void quoteBelowMinimumIsRefused() throws Exception {
        login();
        StubServer server = TestServer.get();
        String id = GrabTest.newOrder("2026120003", "waitQuote");
        NextQuoteActivity quote = openQuote(id);
        // Waits until the minimum from the amount configuration has arrived and is positive, so
        // that a price of 0 falls below it.
        await(() -> quote.minQuoteAmount > 0);
        quote.bindCode.setText("0");
        quote.tvSure.performClick();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof ContentDialog);
        // The notice is the first list item of the ContentDialog; only its prefix is checked,
        // which ties the text to a minimum of 1.
        assertTrue(String.valueOf(((ContentDialog) shown).listItems), ((ContentDialog) shown).listItems.get(0).startsWith("报价金额不能低于1"));
        // The stage is unchanged, which shows the server never stored a quote.
        assertEquals("waitQuote", stage(id));
    }

    /** On a fixed-price order's detail, 价格不合适，去报价 checks the order limit and opens the quote screen for that order. */
    @Test
    public void counterQuoteFromFixedPriceDetail() throws Exception {
        login();
        StubServer server = TestServer.get();
        String id = GrabTest.newOrder("2026120002", "waitGrab");
        FixedPriceActivity detail = GrabTest.openDetail(id, "waitingOrderList", "立即抢单");
        // Clears earlier starts so the next started activity can only come from the tap below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.inappropriate.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // The order-limit request must have been recorded by the time the quote screen's intent
        // appears.
        assertNotNull(server.last("transaction/order/moreOrdersService/orderLimit"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("quote screen", next);
        assertEquals(NextQuoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("Id"));
    }

    /**
     * Reads the order's stage from server state. Checked exceptions are rethrown as
     * IllegalStateException so the method fits a BooleanSupplier.
     */
    private static String stage(String id) {
        try {
            return GrabTest.orderField(id, "stage");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
