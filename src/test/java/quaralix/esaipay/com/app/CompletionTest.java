/*
 * Drives the completion check flow end to end under Robolectric. openCheck logs in through
 * OrderDetailTest, opens the order detail, taps its main button and builds CheckCompletionActivity
 * from the intent that tap started, then waits until the first group's inner list has rows. items
 * reaches that inner list through the first child of the outer recycler, so both tests read the
 * check rows only after openCheck has returned. Each test ticks all or some rows and taps submit.
 * It then checks either the started UploadPicActivity intent or the toast and the absence of any
 * started screen.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static quaralix.esaipay.com.app.OrderDetailTest.await;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import quaralix.esaipay.com.app.ui.activity.order.check.CheckCompletionActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

/** Completion — the check list before the completion photos, and the photo upload. */
@RunWith(AppTestRunner.class)
public class CompletionTest {

    /** From the detail's main button 上传完工图片结算 to the completion check screen it opens, with its list loaded. */
    private static CheckCompletionActivity openCheck(String payOrderId) throws Exception {
        OrderDetailTest.login();
        FixedPriceActivity detail = OrderDetailTest.open(payOrderId);
        assertEquals("上传完工图片结算", ((TextView) detail.findViewById(R.id.tv_main_button)).getText().toString());
        detail.findViewById(R.id.ll_main_button).performClick();
        Intent in = OrderDetailTest.nextStarted(detail);
        assertEquals(CheckCompletionActivity.class.getName(), in.getComponent().getClassName());
        // The tap only records the intent, so the next screen is built by hand from that same
        // intent, keeping the order id and other extras it carries.
        CheckCompletionActivity check = Robolectric.buildActivity(CheckCompletionActivity.class, in).setup().get();
        // Loading is asynchronous; waiting on the inner list's child count rather than the outer
        // list's makes sure the check rows exist before callers click them.
        await(() -> items(check) != null && items(check).getChildCount() > 0);
        return check;
    }

    /** The check items of the first group. */
    private static RecyclerView items(CheckCompletionActivity check) {
        // Returns null while the outer list has no group yet, which the await in openCheck treats
        // as not ready.
        if (check.recyclerView.getChildCount() == 0) return null;
        return check.recyclerView.getChildAt(0).findViewById(R.id.rv_list);
    }

    /** Ticking every item and submitting opens the completion photo upload for the order. */
    @Test
    public void passingTheCheckOpensPhotoUpload() throws Exception {
        OrderDetailTest.unrestricted(() -> {
            CheckCompletionActivity check = openCheck("2026120205");
            RecyclerView items = items(check);
            assertEquals(2, items.getChildCount());
            for (int i = 0; i < 2; i++) items(check).getChildAt(i).performClick();
            // Each click ticks one row; running the main looper afterwards lets the ticks settle
            // before submit reads them.
            ShadowLooper.idleMainLooper();
            check.findViewById(R.id.tv_submit).performClick();

            // The activity's shadow hands back the intent submit started, which carries the order
            // id under Id and the completion mode under 方式.
            Intent next = Shadows.shadowOf(check).getNextStartedActivity();
            assertEquals(UploadPicActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("2026120205", next.getStringExtra("Id"));
            assertEquals("上传完工图片结算", next.getStringExtra("方式"));
            assertTrue(check.isFinishing());
        });
    }

    /** Rule: with an item left unticked, submitting says 请完成所有检查 and stays on the list. */
    @Test
    public void uncheckedItemKeepsTheCheckOpen() throws Exception {
        OrderDetailTest.unrestricted(() -> {
            CheckCompletionActivity check = openCheck("2026120205");
            // Only the first of the two rows is ticked, leaving one unchecked.
            items(check).getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            check.findViewById(R.id.tv_submit).performClick();

            assertEquals("请完成所有检查", ((TRToast) ShadowDialog.getLatestDialog()).message);
            // null means submit started no screen at all.
            assertNull(Shadows.shadowOf(check).getNextStartedActivity());
            assertFalse(check.isFinishing());
        });
    }
}
