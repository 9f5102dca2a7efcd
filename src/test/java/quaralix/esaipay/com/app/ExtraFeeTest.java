/*
 * Runs Robolectric tests of an order's extra-fee requests (empty-run, second-visit and add-item
 * payment), their status and history screens, messages on a request, and putting construction on
 * hold. Most tests log in, take a working order id from copyOrder, insert a fee request into that
 * order's server data with runningFee or addItemFee, open the screen with extras, and then check
 * the server's stored fields through the field and feeField helpers, with sent() as the failure
 * message. Popup lists are reached by reflection over the window manager's root views, and the
 * server state is changed by reflection, because its Gson classes belong to the server's own class
 * loader.
 */
package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanxiesanglishi.ZengxiangbukuanXiesanglishiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai.ZengxiangbukuanzhuangtaiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan.WoyaoliuyanActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.xiesanglishi.XiesanglishiActivity;
import server.StubServer;

/** Extra fees, add-item payment, hold-on, messages. */
@RunWith(AppTestRunner.class)
public class ExtraFeeTest {
    /** A running-fee request of the order (kind 1), as applying for an empty-run fee leaves it. */
    private static String runningFee(String id, int status) throws Exception {
        // The fee id is the order id with "55" in front, for example "55" + "2026120007" gives
        // "552026120007"; it is unique per order and never collides with the "44" ids from
        // addItemFee.
        String fee = "55" + id;
        // Appended to the order's extensions as kind 1, extensionPayType 4 (the empty-run type
        // that applyEmptyRunFee also expects) for 30.0; status 0 is the waiting state the status
        // screens show as 待审核, and 3 is the state a cancel leaves.
        addToOrder(id, "extensions", "{\"id\":\"" + fee + "\",\"kind\":1,\"payOrderId\":\"" + id + "\",\"orderId\":\"" + id + "\",\"extensionPayType\":4,"
                + "\"applyMoney\":30.0,\"payForServicePerson\":30,\"applyReason\":\"业主不在家\",\"pics\":[],\"request\":{},\"extensionPayStatus\":" + status
                + ",\"dateCreated\":\"2026-12-14 10:00:00\",\"communicates\":[],\"refusedCount\":0}");
        // Returned so that tests can address this exact request, for example as the
        // orderExtensionPayID extra of the message screen.
        return fee;
    }

    /** The two history screens share one layout: each shows its own toolbar at the top and its own list with room. */
    private static void ownToolbarAndList(android.view.View toolbar, android.view.View list) {
        // A toolbar whose top equals its own top margin has nothing laid out above it in its
        // parent, so it sits at the top of the screen.
        assertEquals(((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin, toolbar.getTop());
        // A positive height shows that the list got space in the layout, beyond just existing.
        assertTrue(list.getHeight() > 0);
    }

    /** 申请空跑费 with a reason sends the request; the server stores an empty-run fee (type 4) with the reason. */
    @Test
    public void applyEmptyRunFee() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        // open takes the extras as key/value pairs after the class; the 申请类型 value "4" selects the
        // empty-run fee.
        ShenqingfeiyongActivity apply = open(ShenqingfeiyongActivity.class, "Id", id, "申请费用", "申请空跑费", "申请类型", "4", "申请状态", "重新申请");
        // payExtensionId is set once the screen has loaded its fee data; submitting earlier would
        // not test the real request.
        await(() -> apply.payExtensionId != null);
        // With no reason entered, submitting stops at a toast and sends nothing.
        click(apply.findViewById(R.id.ll_submit));
        assertEquals("请填写申请原因", appToast());
        ((EditText) apply.findViewById(R.id.addContent)).setText("业主不在家，白跑一趟");
        click(apply.findViewById(R.id.ll_submit));
        // The request is asynchronous; the test waits until the server has stored a reason before
        // reading the fields.
        await(() -> feeFieldOrNull(id, "applyReason") != null);

        assertEquals(sent(), "业主不在家，白跑一趟", feeField(id, "applyReason"));
        assertEquals("4", feeField(id, "extensionPayType"));
        // The server keeps applyMoney as a double, hence "30.0".
        assertEquals("30.0", feeField(id, "applyMoney"));
    }

    /** Rule: a second-visit fee needs a photo; without one nothing is sent. */
    @Test
    public void secondVisitFeeNeedsPhoto() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        // Type "5" is the second-visit fee, which needs a photo on top of the reason.
        ShenqingfeiyongActivity apply = open(ShenqingfeiyongActivity.class, "Id", id, "申请费用", "申请二次上门费", "申请类型", "5", "申请状态", "重新申请");
        await(() -> apply.payExtensionId != null);
        ((EditText) apply.findViewById(R.id.addContent)).setText("业主改期，需再次上门");
        click(apply.findViewById(R.id.ll_submit));
        assertEquals("请上传图片凭证", appToast());
        // No applyReason on the server proves that the missing photo stopped the request before it
        // was sent.
        assertEquals(null, feeFieldOrNull(id, "applyReason"));
    }

    /** The fee status screen shows the waiting request; 撤销申请 and 确定 cancel it on the server. */
    @Test
    public void trackAndCancelRunningFee() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        // Status 0 makes the screen show the request as waiting and offer 撤销申请 instead of 重新申请.
        runningFee(id, 0);
        ShenqingfeiyongzhuangtaiActivity status = open(ShenqingfeiyongzhuangtaiActivity.class, "Id", id, "申请费用", "空跑费");
        TextView state = status.findViewById(R.id.tv_zhuangtai);
        await(() -> "空跑费待审核".equals(state.getText().toString()));
        assertEquals(sent(), "空跑费待审核", state.getText().toString());
        TextView action = status.findViewById(R.id.tv_congxinshenqing);
        assertEquals("撤销申请", action.getText().toString());

        click(action);
        // The cancel confirmation is the latest dialog shown; calling its positive listener stands
        // for tapping 确定.
        ContentDialog confirm = (ContentDialog) ShadowDialog.getLatestDialog();
        confirm.listener.onPositive();
        // Status 3 on the server is how the cancel shows up.
        await(() -> "3".equals(feeFieldOrNull(id, "extensionPayStatus")));
        assertEquals(sent(), "3", feeField(id, "extensionPayStatus"));
    }

    /** 协商历史 lists the request's history from the server. */
    @Test
    public void runningFeeHistory() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        runningFee(id, 0);
        XiesanglishiActivity history = open(XiesanglishiActivity.class, "Id", id);
        ViewGroup list = history.recyclerView;
        await(() -> list.getChildCount() > 0);
        // Exactly one history row, because only the request inserted above exists for this order.
        assertEquals(sent(), 1, list.getChildCount());
        assertEquals("申请原因：业主不在家", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        ownToolbarAndList(history.toolBar, list);
    }

    /** 协商历史 of an order the server does not know stops loading and says why. */
    @Test
    public void runningFeeHistoryOfUnknownOrder() throws Exception {
        login();
        // This id was never created on the server, so the history load fails.
        XiesanglishiActivity history = open(XiesanglishiActivity.class, "Id", "2099123199");
        // Refreshing has to end on the error path too, or the spinner would keep turning.
        await(() -> !history.swipeRefresh.isRefreshing());
        assertFalse("loading stops", history.swipeRefresh.isRefreshing());
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The app's toast uses its own layout, so the text is read from that view's
        // common_toast_alert_text field.
        assertEquals("订单不存在", ((TextView) t.getView().findViewById(R.id.common_toast_alert_text)).getText().toString());
    }

    /** 查看协商记录 on the fee status screen opens the request's history for the order. */
    @Test
    public void runningFeeStatusOpensHistory() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        runningFee(id, 0);
        ShenqingfeiyongzhuangtaiActivity status = open(ShenqingfeiyongzhuangtaiActivity.class, "Id", id, "申请费用", "空跑费");
        click(status.findViewById(R.id.tv_chakanxiesangjilu));
        Intent next = org.robolectric.Shadows.shadowOf(status).getNextStartedActivity();
        assertEquals(XiesanglishiActivity.class.getName(), next.getComponent().getClassName());
        // The history screen gets the order id in the same "Id" extra that the status screen
        // received.
        assertEquals(id, next.getStringExtra("Id"));
    }

    /** 我要留言 sends the text; the message is stored on the fee request and the screen closes. */
    @Test
    public void leaveMessageOnFeeRequest() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        String fee = runningFee(id, 0);
        // The message screen needs both the order id and the fee request id to attach the message
        // to the right request.
        WoyaoliuyanActivity message = open(WoyaoliuyanActivity.class, "Id", id, "orderExtensionPayID", fee);
        ((EditText) message.findViewById(2131296341)).setText("已与业主电话沟通");
        click(message.linTijiao);
        // A successful send closes the screen, and the wait ends on isFinishing.
        await(message::isFinishing);

        assertTrue(sent(), message.isFinishing());
        // The message is stored in the request's communicates array on the server.
        assertTrue(String.valueOf(feeFieldOrNull(id, "communicates")), String.valueOf(feeFieldOrNull(id, "communicates")).contains("已与业主电话沟通"));
    }

    /** Taps the item with this text in the popup list the screen shows last (ItemPopupWindow). */
    private static void pickInPopup(String text) throws Exception {
        // Popup windows are not part of the activity's view tree, so WindowManagerGlobal's private
        // mViews list of all window roots is read by reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        java.util.List<?> views = (java.util.List<?>) f.get(global);
        ViewGroup list = null;
        // Walks from the newest window backwards and stops at the first that holds a recyclerview,
        // so the popup opened last is the one searched.
        for (int i = views.size() - 1; i >= 0 && list == null; i--) list = ((android.view.View) views.get(i)).findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View item = list.getChildAt(i);
            // A row matches either as a TextView with exactly this text or through any descendant
            // TextView with exactly this text.
            if (item instanceof TextView ? text.contentEquals(((TextView) item).getText()) : containsText(item, text)) {
                click(item);
                return;
            }
        }
        // Fails the test when no row carries the text, instead of clicking nothing without notice.
        throw new AssertionError("no popup item " + text);
    }

    /**
     * Depth-first search that only accepts an exact text match; substrings do not count.
     */
    private static boolean containsText(android.view.View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (containsText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** 暂缓施工 with 时间未确定 and a reason saves the hold-on on the server. */
    @Test
    public void putConstructionOnHold() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        ZanhuangshigongActivity hold = open(ZanhuangshigongActivity.class, "Id", id);
        // Submitting before a next-visit time is picked stops at a toast.
        click(hold.findViewById(2131296948));
        assertEquals("请设置下次上门时间", appToast());
        click(hold.tvShezhixiacishangmenshijian);
        pickInPopup("时间未确定");
        assertEquals("时间未确定", hold.tvShezhixiacishangmenshijian.getText().toString());
        hold.addContent.setText("业主装修未完成");
        click(hold.findViewById(2131296948));
        // Saving is asynchronous; the test waits for the holdOn entry to appear on the server
        // order.
        await(() -> fieldOrNull(id, "holdOn") != null);

        assertTrue(sent(), field(id, "holdOn").contains("业主装修未完成"));
    }

    /** Opening the detail's hold-on memo loads the saved hold-on; a new reason updates it. */
    @Test
    public void editHoldOn() throws Exception {
        login();
        String id = copyOrder("2026120008", "inService");
        // The server's state object is fetched by reflection; the lock is held while the hold-on
        // is added, as with the server's other state changes.
        Object state = StubServer.class.getField("state").get(TestServer.get());
        synchronized (state) {
            // The server's Gson classes come from another class loader, so JsonParser is looked up
            // through the state's loader, and the parsed element has a type the server order
            // accepts.
            Object parsed = state.getClass().getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class)
                    .invoke(null, "{\"id\":\"HO" + id + "\",\"payOrderId\":\"" + id + "\",\"reason\":\"配件未到\",\"memo\":\"配件未到\",\"reasonType\":2,"
                            + "\"nextConstructionTime\":\"2026-12-20 10:00\",\"nextConstructionTimeStr\":\"2026-12-20 10:00\",\"hasVisited\":true}");
            call(serverOrder(id), "add", "holdOn", parsed);
        }
        // The 备忘录 extra is an empty bean, so the reason and the time shown can only come from the
        // saved hold-on the screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZanhuangshigongActivity.class).putExtra("Id", id)
                .putExtra("备忘录", new OrderDetailBean.PayloadBean.HoldOnDetailBean());
        ZanhuangshigongActivity hold = Robolectric.buildActivity(ZanhuangshigongActivity.class, intent).setup().get();
        await(() -> "配件未到".equals(hold.addContent.getText().toString()));
        assertEquals(sent(), "配件未到", hold.addContent.getText().toString());
        assertEquals("2026-12-20 10:00", hold.tvShezhixiacishangmenshijian.getText().toString());

        hold.addContent.setText("配件厂家延期发货");
        click(hold.findViewById(2131296948));
        await(() -> String.valueOf(fieldOrNull(id, "holdOn")).contains("配件厂家延期发货"));
        assertTrue(sent(), field(id, "holdOn").contains("配件厂家延期发货"));
        // Editing an existing hold-on goes through the update endpoint, not a new save.
        assertNotNull(TestServer.get().last("transaction/order/applyExtensionService/updateMoratoriumOnConstruction"));
    }

    /** 申请补款 with a category, an amount, a reason and a photo (its slot opens the picture selector) uploads it, stores the add-item payment request, says 提交成功 and opens its status. */
    @Test
    public void applyAddItemPayment() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        // The category list the detail would normally pass is built here from JSON: a single
        // category, type 6, 增项补款, with no forced price.
        ArrayList<EnableExtensionPaysBean.PayloadBean.DataBean> types = new com.google.gson.Gson().fromJson(
                "[{\"extensionPayType\":6,\"id\":\"EP6\",\"typeName\":\"增项补款\",\"price\":0,\"isForcePrice\":false}]",
                new com.google.gson.reflect.TypeToken<ArrayList<EnableExtensionPaysBean.PayloadBean.DataBean>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShenqingbukuanActivity.class).putExtra("Id", id)
                .putExtra("申请类目", types).putExtra("电话", "13700000007");
        ShenqingbukuanActivity apply = Robolectric.buildActivity(ShenqingbukuanActivity.class, intent).setup().get();
        // The submit checks run in order (category, then photo), and each failure stops at its
        // toast before anything is sent.
        click(apply.findViewById(R.id.tv_submit));
        assertEquals("请选择申请类目", appToast());
        click(apply.findViewById(2131296932));
        pickInPopup("增项补款");
        apply.etShenqingjiner.setText("80");
        apply.etApplyReason.setText("业主要求加装门吸");
        click(apply.findViewById(R.id.tv_submit));
        assertEquals("请上传图片凭证", appToast());
        // The first picture slot's add button opens the picture selector; pickPhoto then hands the
        // chosen file back to the screen.
        click(((ViewGroup) apply.findViewById(R.id.rv_picture)).getChildAt(0).findViewById(R.id.iv_add_photo));
        MoneySupport.pickPhoto(apply, "proof.jpg");
        click(apply.findViewById(R.id.tv_submit));
        // Submitting first uploads the photo and then stores the request; the toast marks the end.
        await(() -> "提交成功".equals(toast()));

        assertEquals(sent(), "提交成功", toast());
        assertEquals("业主要求加装门吸", feeField(id, "applyReason"));
        assertEquals("80.0", feeField(id, "applyMoney"));
        // The stored pics refer to the uploaded file's path under "files/", showing that the
        // upload came before the request.
        assertTrue(feeField(id, "pics"), feeField(id, "pics").contains("files/"));
        // The success dialog is dismissed before the started screen is checked.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(ZengxiangbukuanzhuangtaiActivity.class.getName(), org.robolectric.Shadows.shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    /** An add-item payment request of the order (kind 2), as applying for one leaves it. */
    private static String addItemFee(String id, int status) throws Exception {
        // Same pattern as runningFee with a "44" prefix, kind 2 and type 2 for 60.0, with the
        // reason 加装门吸.
        String fee = "44" + id;
        addToOrder(id, "extensions", "{\"id\":\"" + fee + "\",\"kind\":2,\"payOrderId\":\"" + id + "\",\"orderId\":\"" + id + "\",\"extensionPayType\":2,"
                + "\"applyMoney\":60.0,\"payForServicePerson\":60,\"applyReason\":\"加装门吸\",\"pics\":[],\"request\":{},\"extensionPayStatus\":" + status
                + ",\"dateCreated\":\"2026-12-14 10:00:00\",\"communicates\":[],\"refusedCount\":0}");
        return fee;
    }

    /** 申请补款 status shows the waiting add-item payment; 撤销申请 and 确定 cancel it on the server. */
    @Test
    public void trackAndCancelAddItemPayment() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        // A waiting add-item request, which the status screen shows as 补款待审核.
        addItemFee(id, 0);
        ZengxiangbukuanzhuangtaiActivity status = open(ZengxiangbukuanzhuangtaiActivity.class, "Id", id);
        TextView state = status.findViewById(R.id.tv_zhuangtai);
        await(() -> "补款待审核".equals(state.getText().toString()));
        assertEquals(sent(), "补款待审核", state.getText().toString());
        TextView action = status.findViewById(R.id.tv_congxinshenqing);
        assertEquals("撤销申请", action.getText().toString());

        click(action);
        ((ContentDialog) ShadowDialog.getLatestDialog()).listener.onPositive();
        await(() -> "3".equals(feeFieldOrNull(id, "extensionPayStatus")));
        assertEquals(sent(), "3", feeField(id, "extensionPayStatus"));
    }

    /** The add-item 协商历史 lists the request and its messages. */
    @Test
    public void addItemHistory() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        addItemFee(id, 0);
        ZengxiangbukuanXiesanglishiActivity history = open(ZengxiangbukuanXiesanglishiActivity.class, "Id", id);
        // The adapter is created asynchronously, so the test waits both for it to exist and for a
        // rendered row.
        await(() -> history.adapter != null && history.recyclerView.getChildCount() > 0);
        assertEquals(sent(), 1, history.recyclerView.getChildCount());
        // The single row is the inserted request, labelled 申请增项补款.
        assertEquals("申请增项补款", ((TextView) history.recyclerView.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        ownToolbarAndList(history.toolBar, history.recyclerView);
    }

    /** The add-item status screen's 协商历史 opens the add-item history for the order. */
    @Test
    public void addItemStatusOpensHistory() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        addItemFee(id, 0);
        ZengxiangbukuanzhuangtaiActivity status = open(ZengxiangbukuanzhuangtaiActivity.class, "Id", id);
        click(status.findViewById(R.id.iv_xiesanglishi));
        Intent next = org.robolectric.Shadows.shadowOf(status).getNextStartedActivity();
        assertEquals(ZengxiangbukuanXiesanglishiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("Id"));
    }

    /**
     * Refused: the seeded empty-run fee the owner refused shows 商家拒绝补款 with the owner's word, and offers 重新申请;
     * the order's detail (its fee id a number, as the app reads it) is read, so the reason block shows.
     */
    @Test
    public void refusedRunningFeeOffersReapply() throws Exception {
        login();
        // This order is used as the server holds it, without a copy, in its refused state with the
        // owner's reason.
        ShenqingfeiyongzhuangtaiActivity status = open(ShenqingfeiyongzhuangtaiActivity.class, "Id", "2026121605", "申请费用", "空跑费");
        TextView state = status.findViewById(R.id.tv_zhuangtai);
        // The reason block only shows after the order detail is read, so the test waits for both
        // the status text and the visibility.
        await(() -> "商家拒绝补款".equals(state.getText().toString()) && status.lltReason.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, status.lltReason.getVisibility());
        assertEquals(sent(), "商家拒绝补款", state.getText().toString());
        assertEquals("业主表示当时在家", ((TextView) status.findViewById(R.id.tv_dierhangtishi)).getText().toString());
        assertEquals("重新申请", ((TextView) status.findViewById(R.id.tv_congxinshenqing)).getText().toString());
    }

    /** From the detail: a booked visit offers 申请空跑费; once the request waits, the row shows its amount and status and opens the status screen. */
    @Test
    public void detailShowsWaitingFeeRequest() throws Exception {
        login();
        String id = copyOrder("2026120007", "toServe");
        quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity detail = open(quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity.class, "Id", id);
        await(() -> detail.orderDetail != null);
        // With no fee request yet, the row offers to apply for the empty-run fee.
        assertEquals(sent(), "申请空跑费", detail.tvKongpaofei.getText().toString());
        // The request is inserted after the first screen has loaded, and a new detail screen is
        // opened so that it reads the updated order.
        runningFee(id, 0);
        quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity again = open(quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity.class, "Id", id);
        await(() -> again.orderDetail != null);
        // The waiting 30.0 request shows as a two-decimal amount followed by 待业主确认.
        assertEquals("30.00元 待业主确认", again.tvKongpaofei.getText().toString());
        click(again.linKongpaofei);
        Intent next;
        // Skips started intents until the fee status screen appears or none are left; a null here
        // makes the assertion below fail.
        while ((next = org.robolectric.Shadows.shadowOf(again).getNextStartedActivity()) != null
                && !ShenqingfeiyongzhuangtaiActivity.class.getName().equals(next.getComponent().getClassName())) {
            // screens the detail opened on its own come first
        }
        assertNotNull("status screen", next);
        // The status screen is told which fee it shows through the 申请费用 extra.
        assertEquals("空跑费", next.getStringExtra("申请费用"));
    }
}
