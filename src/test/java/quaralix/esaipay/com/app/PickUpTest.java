/*
 * Robolectric tests of the pick-up acceptance screen, the pick-up result screen, and the fee
 * screens reached from a reported pick-up. Tests open screens by the pay_order_id extra or by
 * order detail. They reach clickable views through data-binding fields with tagged and confirm
 * ContentDialog prompts found by their text. They then check the server's last request under T and
 * the order's pickUp object read with OrderDetailTest.serverOrder. Login, waiting, started intents
 * and order fixtures come from OrderDetailTest and OrderSupport.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.pickPictures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.binding.PickUpGoodsAcceptanceBinding2;
import app.binding.PickUpGoodsResultBindingImpl;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;
import server.StubServer;

/** Accepting goods at pick-up, and the pick-up result screen. */
@RunWith(AppTestRunner.class)
public class PickUpTest {
    /**
     * Request paths are this prefix plus an endpoint name, for example T + "normalPickUpGoods".
     */
    private static final String T = "transaction/order/transportOrder/";
    /** ContentDialog's positive and negative buttons. */
    private static final int POSITIVE = 2131298116;
    private static final int NEGATIVE = 2131297959;

    /**
     * setup() runs the activity through create, start and resume with the order id as its only
     * extra.
     */
    private static PickUpGoodsAcceptanceActivity openAcceptance(String payOrderId) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PickUpGoodsAcceptanceActivity.class).putExtra("pay_order_id", payOrderId);
        return Robolectric.buildActivity(PickUpGoodsAcceptanceActivity.class, in).setup().get();
    }

    private static PickUpGoodsResultActivity openResult(String payOrderId) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PickUpGoodsResultActivity.class).putExtra("pay_order_id", payOrderId);
        return Robolectric.buildActivity(PickUpGoodsResultActivity.class, in).setup().get();
    }

    /** The acceptance screen's clickable views: 1 正常, 2 异常, 4 提交 (the ids its binding reports). */
    private static View tagged(PickUpGoodsAcceptanceActivity a, int n) {
        // The binding's field names do not match the labels. For example, 正常 is tvSubmit. Any n
        // other than 1 or 2 returns mboundView4.
        PickUpGoodsAcceptanceBinding2 b = (PickUpGoodsAcceptanceBinding2) a.mViewBinding;
        return n == 1 ? b.tvSubmit : n == 2 ? b.tvProtocol : b.mboundView4;
    }

    /** The result screen's clickable views: 3 呼叫, 5 放弃提货, 6 继续提货. */
    private static View tagged(PickUpGoodsResultActivity a, int n) {
        PickUpGoodsResultBindingImpl b = (PickUpGoodsResultBindingImpl) a.mViewBinding;
        // Any n other than 3 or 5 returns proceedText.
        return n == 3 ? b.callLayout : n == 5 ? b.abandonText : b.proceedText;
    }

    private static void click(View v) {
        v.performClick();
        // Work the click posts, such as a dialog or toast, runs before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private static ContentDialog dialog(String firstLine) throws InterruptedException {
        // The wait ends when the latest dialog is a ContentDialog listing the given line. The
        // assert that follows fails with that line in its message, and the dialog is returned so a
        // button can be pressed.
        OrderDetailTest.await(() -> ShadowDialog.getLatestDialog() instanceof ContentDialog
                && ((ContentDialog) ShadowDialog.getLatestDialog()).listItems.contains(firstLine));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("dialog: " + firstLine, d instanceof ContentDialog && ((ContentDialog) d).listItems.contains(firstLine));
        return (ContentDialog) d;
    }

    /** The text of the app's own toast (ToastUtils shows a custom view). */
    private static String appToast() {
        Toast t = ShadowToast.getLatestToast();
        // This returns null when no toast was shown.
        if (t == null) return null;
        // A toast without a custom view is read by its plain text.
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView v = t.getView().findViewById(R.id.common_toast_alert_text);
        // A custom view lacking the text view also gives null.
        return v == null ? null : v.getText().toString();
    }

    /**
     * On 提货验收 the worker chooses 正常, adds two photos and submits; after the warning the photos are
     * uploaded, the normal pick-up is stored with them, and the result screen opens for the order.
     */
    @Test
    public void normalPickUpWithPhotos() throws Exception {
        OrderDetailTest.login();
        StubServer server = TestServer.get();
        PickUpGoodsAcceptanceActivity a = openAcceptance("2026121501");

        click(tagged(a, 1)); // 正常
        // Choosing 正常 sets checkType to 1.
        assertEquals(1, a.checkType);
        // Two photos is the least the screen accepts, as the next test shows.
        pickPictures(a, 2);
        click(tagged(a, 4)); // 提交
        // The submit raises this warning, and only its positive button sends the pick-up.
        click(dialog("请务必检查清楚货物外包装是否正常。务必按照真实情况选择验收结果，避免引起不必要的纠纷。").findViewById(POSITIVE));
        Intent next = OrderDetailTest.nextStarted(a);

        assertEquals("2026121501", server.last(T + "normalPickUpGoods").param("orderId"));
        JsonObject pickUp = OrderDetailTest.serverOrder("2026121501").getAsJsonObject("pickUp");
        // A normal pick-up is stored as Good, with both photos.
        assertEquals("Good", pickUp.get("goodsCondition").getAsString());
        assertEquals(2, pickUp.getAsJsonArray("pictureList").size());
        assertEquals(PickUpGoodsResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2026121501", next.getStringExtra("pay_order_id"));
        // The result screen is told the pick-up was submitted just now.
        assertTrue(next.getBooleanExtra("is_just_submitted", false));
        assertTrue("acceptance screen closes", a.isFinishing());

        // the result of a normal pick-up shows 完成, not the buttons of an abnormal one
        PickUpGoodsResultActivity r = Robolectric.buildActivity(PickUpGoodsResultActivity.class, next).setup().get();
        // Waiting on the normal panel means the result has loaded before the buttons are checked.
        OrderDetailTest.await(() -> r.mViewBinding.llNormal.getVisibility() == View.VISIBLE);
        assertTrue(r.mViewBinding.tvBottomBack.isShown());
        assertFalse(tagged(r, 5).isShown());
        assertFalse(tagged(r, 6).isShown());
    }

    /** Rules: a result must be chosen, then at least two photos; nothing is sent before. */
    @Test
    public void submitNeedsResultAndTwoPhotos() throws Exception {
        OrderDetailTest.login();
        PickUpGoodsAcceptanceActivity a = openAcceptance("2026121501");
        // Upload requests are counted before any tap, so photo uploads can be detected.
        int uploads = OrderDetailTest.count("upload");

        // Submitting with no result chosen is refused first.
        click(tagged(a, 4));
        assertEquals("请选择验收结果", appToast());
        click(tagged(a, 2)); // 异常
        // One photo is below the minimum of two.
        pickPictures(a, 1);
        click(tagged(a, 4));
        assertEquals("最少上传2张图片", appToast());
        // An unchanged count means no photo was uploaded.
        assertEquals(uploads, OrderDetailTest.count("upload"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** 异常 with a remark and photos stores an unusual pick-up (not yet picked up) and opens the result screen. */
    @Test
    public void abnormalPickUpReported() throws Exception {
        OrderDetailTest.login();
        StubServer server = TestServer.get();
        PickUpGoodsAcceptanceActivity a = openAcceptance("2026121502");

        click(tagged(a, 2)); // 异常
        // The remark typed here is stored as the pick-up's remark.
        a.mViewBinding.searchInput.setText("外包装破损严重");
        pickPictures(a, 2);
        click(tagged(a, 4));
        // Unlike 正常, this path moves on without a warning dialog being confirmed.
        Intent next = OrderDetailTest.nextStarted(a);

        assertNotNull(server.last(T + "unusualPickUpGoods"));
        JsonObject pickUp = OrderDetailTest.serverOrder("2026121502").getAsJsonObject("pickUp");
        assertEquals("Bad", pickUp.get("goodsCondition").getAsString());
        assertEquals("外包装破损严重", pickUp.get("remark").getAsString());
        // An unusual report leaves pickedUpAt as JSON null, so the goods count as not picked up.
        assertTrue(pickUp.get("pickedUpAt").isJsonNull());
        assertEquals(PickUpGoodsResultActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The result of an abnormal report shows the abnormal panel, the reason and the merchant's phone; 呼叫 asks to call it. */
    @Test
    public void abnormalResultShowsReasonAndMerchantPhone() throws Exception {
        OrderDetailTest.login();
        PickUpGoodsResultActivity r = openResult("2026121505");
        TextView phone = r.findViewById(R.id.tv_phone_number);
        // The phone field fills only after the merchant contact request returns.
        OrderDetailTest.await(() -> phone.getText().length() > 0);

        assertEquals("2026121505", TestServer.get().last(T + "getMerchantContactInfo").param("orderId"));
        assertEquals("4001231505", phone.getText().toString());
        assertEquals(View.VISIBLE, r.mViewBinding.llAbnormal.getVisibility());
        assertEquals(View.GONE, r.mViewBinding.llNormal.getVisibility());
        assertEquals("外包装破损", r.mViewBinding.tvReason.getText().toString());
        assertEquals(View.VISIBLE, r.mViewBinding.llBottomButton.getVisibility());
        assertTrue(phone.isShown());
        assertTrue(r.mViewBinding.tvReason.isShown());
        assertTrue("放弃提货 shows", tagged(r, 5).isShown());
        assertTrue("继续提货 shows", tagged(r, 6).isShown());

        click(tagged(r, 3)); // 呼叫
        // 呼叫 shows the number in a dialog rather than dialling at once.
        ContentDialog call = dialog("4001231505");
        assertEquals("下单方电话", call.title);
    }

    /** 继续提货 after the warning records the pick-up on the reported order; the screen closes. */
    @Test
    public void proceedAfterAbnormalReport() throws Exception {
        OrderDetailTest.login();
        PickUpGoodsResultActivity r = openResult("2026121503");
        // The report's two photos must load before 继续提货 is tapped.
        OrderDetailTest.await(() -> r.getPictures().size() == 2);

        click(tagged(r, 6)); // 继续提货
        click(dialog("请务必检查清楚货物外包装是否正常。务必按照真实情况选择验收结果，避免引起不必要的纠纷。").findViewById(POSITIVE));
        OrderDetailTest.await(r::isFinishing);

        assertTrue(r.isFinishing());
        assertEquals("提货成功", appToast());
        JsonObject pickUp = OrderDetailTest.serverOrder("2026121503").getAsJsonObject("pickUp");
        // Continuing sets pickedUpAt, but the condition stays Bad and the photos remain.
        assertFalse(pickUp.get("pickedUpAt").isJsonNull());
        assertEquals("Bad", pickUp.get("goodsCondition").getAsString());
        assertEquals(2, pickUp.getAsJsonArray("pictureList").size());
    }

    /** The abnormal pick-up's empty-run fee status reads the order's own process (Delivery) and shows its pick-up result. */
    @Test
    public void feeStatusOfAbnormalPickUpShowsPickUpResult() throws Exception {
        OrderDetailTest.login();
        // A fee extension for the order is added to the server's order data before the status
        // screen opens.
        OrderSupport.addToOrder("2026121504", "extensions", "{\"id\":\"551504\",\"kind\":1,\"payOrderId\":\"2026121504\",\"orderId\":\"2026121504\",\"extensionPayType\":4,"
                + "\"applyMoney\":30.0,\"payForServicePerson\":30,\"applyReason\":\"放弃提货\",\"pics\":[],\"request\":{},\"extensionPayStatus\":0,"
                + "\"dateCreated\":\"2026-12-16 15:00:00\",\"communicates\":[],\"refusedCount\":0}"); // the empty-run fee asked for on giving up the pick-up
        // The extras pass the order id under Id and the fee kind 空跑费 under 申请费用.
        quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity status =
                OrderSupport.open(quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity.class,
                        "Id", "2026121504", "申请费用", "空跑费");
        OrderDetailTest.await(() -> status.lltExpress.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, status.lltExpress.getVisibility());
        assertEquals("提货异常，货物外包装破损", status.tvDeliveryResult.getText().toString());
        // The status shows the pick-up result, and the reason row stays hidden.
        assertEquals(View.GONE, status.lltReason.getVisibility());
        // its pick-up photo is served by the stand-in: the tile gets its picture
        OrderDetailTest.await(() -> status.rvDeliveryImages.getChildCount() > 0 && ((android.widget.ImageView) status.rvDeliveryImages.getChildAt(0)
                .findViewById(R.id.image_view)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(((android.widget.ImageView) status.rvDeliveryImages.getChildAt(0).findViewById(R.id.image_view)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** From the order's detail (提货验收 on the abnormal pick-up) 放弃提货, confirmed as agreed with the orderer, offers the wasted-trip fee; without it the order ends. */
    @Test
    public void abandonPickUpWithoutFee() throws Exception {
        OrderDetailTest.login();
        StubServer server = TestServer.get();
        quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity detail = OrderDetailTest.open("2026121504");
        // The detail's main button reads 提货验收 once the order has loaded.
        OrderDetailTest.await(() -> "提货验收".equals(((TextView) detail.findViewById(R.id.tv_main_button)).getText().toString()));
        detail.findViewById(R.id.ll_main_button).performClick();
        // For this reported order, the main button leads to the result screen.
        Intent record = OrderDetailTest.nextStarted(detail);
        assertEquals(PickUpGoodsResultActivity.class.getName(), record.getComponent().getClassName());
        PickUpGoodsResultActivity r = Robolectric.buildActivity(PickUpGoodsResultActivity.class, record).setup().get();
        OrderDetailTest.await(() -> r.getPictures().size() == 2);

        click(tagged(r, 5)); // 放弃提货
        // Giving up asks first for confirmation that the orderer agreed.
        click(dialog("请确保已联系下单方沟通，并征得同意放弃提货，因师傅个人原因放弃提货导致投诉，将按平台规则处罚。").findViewById(POSITIVE));
        // The second dialog offers the fee, and the negative button declines it.
        click(dialog("放弃提货，是否申请空跑费？").findViewById(NEGATIVE)); // 不申请
        OrderDetailTest.await(r::isFinishing);

        assertTrue(r.isFinishing());
        assertEquals("已放弃提货", appToast());
        // Declining the fee sends closeable=true, and the order ends as cancelled.
        assertEquals("true", server.last(T + "cancelPickUpGoods").param("closeable"));
        JsonObject o = OrderDetailTest.serverOrder("2026121504");
        assertFalse(o.getAsJsonObject("pickUp").get("cancelPickedUpAt").isJsonNull());
        assertEquals("cancelled", o.get("stage").getAsString());
    }

    /** 放弃提货 with 申请空跑费; the detail opens the fee form, whose one 提交 lies in its submit row and sends, and whose pick-up result names its reason 异常原因. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone's height: the form has no scrolling
    public void abandonPickUpThenApplyFee() throws Exception {
        OrderDetailTest.login();
        quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity detail = OrderDetailTest.open("2026121504");
        OrderDetailTest.await(() -> "提货验收".equals(((TextView) detail.findViewById(R.id.tv_main_button)).getText().toString()));
        detail.findViewById(R.id.ll_main_button).performClick();
        PickUpGoodsResultActivity r = Robolectric.buildActivity(PickUpGoodsResultActivity.class, OrderDetailTest.nextStarted(detail)).setup().get();
        OrderDetailTest.await(() -> r.getPictures().size() == 2);
        click(tagged(r, 5)); // 放弃提货
        click(dialog("请确保已联系下单方沟通，并征得同意放弃提货，因师傅个人原因放弃提货导致投诉，将按平台规则处罚。").findViewById(POSITIVE));
        // Accepting the fee dialog's positive button keeps the order open for the fee form.
        click(dialog("放弃提货，是否申请空跑费？").findViewById(POSITIVE)); // 申请空跑费
        OrderDetailTest.await(r::isFinishing);

        // The detail is opened again, and its main button now leads to the fee form.
        quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity again = OrderDetailTest.open("2026121504");
        again.findViewById(R.id.ll_main_button).performClick();
        ShenqingfeiyongActivity apply = Robolectric.buildActivity(ShenqingfeiyongActivity.class, OrderDetailTest.nextStarted(again)).setup().get();
        // Both the delivery reason and the extension id must load before texts are read.
        OrderDetailTest.await(() -> apply.tvDeliveryReason.isShown() && apply.payExtensionId != null);
        // The shown texts come back in layout order, so the positions checked below mean placement
        // on screen.
        java.util.List<String> texts = OrderDetailTest.shownTexts(apply.getWindow().getDecorView());
        // 提交 must appear once, and its view must sit in the submit row.
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "提交"));
        assertEquals(R.id.ll_submit, ((View) apply.tv_baocun.getParent()).getId());
        // The result line, the label 异常原因： and the reason must appear as three consecutive texts.
        assertEquals(texts.indexOf("提货异常，货物外包装破损") + 1, texts.indexOf("异常原因："));
        assertEquals(texts.indexOf("异常原因：") + 1, texts.indexOf("外包装破损"));

        apply.addContent.setText("货物外包装破损，放弃提货");
        OrderDetailTest.tap(apply.tv_baocun); // 提交
        // The wait ends when the server's fee entry for the order holds an applyReason, which must
        // equal the text typed.
        OrderDetailTest.await(() -> OrderSupport.feeFieldOrNull("2026121504", "applyReason") != null);
        assertEquals("货物外包装破损，放弃提货", OrderSupport.feeFieldOrNull("2026121504", "applyReason"));
    }
}
