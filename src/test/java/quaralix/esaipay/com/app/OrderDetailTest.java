package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import server.StubServer;

/** The order detail screen (FixedPriceActivity). */
@RunWith(AppTestRunner.class)
public class OrderDetailTest {
    static final String DETAIL = "transaction/order/orderDetailService/orderDetailByPayOrderId";

    static void await(BooleanSupplier done) throws InterruptedException {
        OrderSupport.await(done);
    }

    static void login() throws InterruptedException {
        OrderSupport.login();
    }

    /** Opens the detail of an order as a list card does, and waits until its main button has a label. */
    static FixedPriceActivity open(String payOrderId) throws InterruptedException {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), FixedPriceActivity.class).putExtra("Id", payOrderId);
        FixedPriceActivity a = Robolectric.buildActivity(FixedPriceActivity.class, in).setup().get();
        TextView main = a.findViewById(R.id.tv_main_button);
        await(() -> main.getText().length() > 0);
        return a;
    }

    /** The server's stored order, read as JSON text (the server's Gson classes live outside the sandbox). */
    static com.google.gson.JsonObject serverOrder(String payOrderId) throws Exception {
        StubServer server = TestServer.get();
        Object state = StubServer.class.getField("state").get(server);
        String json;
        synchronized (state) {
            json = state.toString();
        }
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("orders")) {
            if (payOrderId.equals(e.getAsJsonObject().get("payOrderId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** An action a test runs while the worker is in good standing. */
    interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps with the unpaid penalties paid: the server limits a worker with unpaid
     * penalties (limit type 2), and the detail then blocks booking, completion and acceptance.
     */
    static void unrestricted(Steps steps) throws Exception {
        Object state = StubServer.class.getField("state").get(TestServer.get());
        java.util.List<Object> unpaid = new java.util.ArrayList<>();
        synchronized (state) {
            for (Object p : (Iterable<?>) state.getClass().getMethod("getAsJsonArray", String.class).invoke(state, "penalties")) {
                if (p.toString().contains("\"status\":\"WaitPay\"")) {
                    unpaid.add(p);
                    p.getClass().getMethod("addProperty", String.class, String.class).invoke(p, "status", "Paid");
                }
            }
        }
        try {
            steps.run();
        } finally {
            synchronized (state) {
                for (Object p : unpaid) p.getClass().getMethod("addProperty", String.class, String.class).invoke(p, "status", "WaitPay");
            }
        }
    }

    /** A finger's tap on the middle of a shown view, sent through the window as a user's touch (it reaches the view that acts there). */
    static void tap(View v) {
        assertTrue("shown with a size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The screen an activity starts next (waiting for the request that precedes it). */
    static Intent nextStarted(android.app.Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static int count(String path) {
        StubServer server = TestServer.get();
        synchronized (server.received) {
            return (int) server.received.stream().filter(r -> r.path.equals(path)).count();
        }
    }

    /** The detail asks the server for the order and shows its number, address and next step; pulling to refresh asks again. */
    @Test
    public void detailShowsOrderAndRefreshes() throws Exception {
        login();
        FixedPriceActivity a = open("2026120201");

        assertEquals("2026120201", TestServer.get().last(DETAIL).param("payOrderId"));
        assertEquals("预约安装", ((TextView) a.findViewById(R.id.tv_main_button)).getText().toString());
        assertEquals("2026120201", ((TextView) a.findViewById(R.id.tv_dingdanbianhao)).getText().toString());
        assertEquals("广东省深圳市南山区科技园路201号", ((TextView) a.findViewById(R.id.dizhi)).getText().toString());

        int before = count(DETAIL);
        a.onRefresh();
        await(() -> count(DETAIL) > before);
        assertEquals(before + 1, count(DETAIL));
    }

    /** The dialog in front, once it is a ContentDialog. */
    static app.ui.dialog.common.ContentDialog contentDialog() throws InterruptedException {
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.common.ContentDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return (app.ui.dialog.common.ContentDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The texts a ContentDialog lists. */
    static java.util.List<String> lines(app.ui.dialog.common.ContentDialog dialog) {
        return new java.util.ArrayList<>(dialog.listItems);
    }

    /** 联系业主 shows the owner's number; 呼叫 (with the call permission) dials it. */
    @Test
    public void callOwner() throws Exception {
        login();
        FixedPriceActivity a = open("2026120201");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        a.findViewById(R.id.llt_call_consignee).performClick();
        app.ui.dialog.common.ContentDialog dialog = contentDialog();
        assertEquals("业主电话", dialog.title);
        assertEquals(java.util.List.of("13700000201"), lines(dialog));
        dialog.findViewById(2131298116).performClick();
        Intent call = nextStarted(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000201", call.getData().toString());

        // An owner reached through a privacy number: the number with its extension, on the detail and in the dialog.
        FixedPriceActivity p = open("2026120015");
        await(() -> p.tvConsigneePhone.getText().toString().contains("转"));
        assertEquals("170 0000 0015 转 8015", p.tvConsigneePhone.getText().toString());
        p.findViewById(R.id.llt_call_consignee).performClick();
        await(() -> "业主虚拟号".equals(((app.ui.dialog.common.ContentDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).title));
        app.ui.dialog.common.ContentDialog privacy = (app.ui.dialog.common.ContentDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("业主虚拟号", privacy.title);
        assertEquals(java.util.List.of("170 0000 0015 转 8015"), lines(privacy));
    }

    /** The merchant (ordering party) phone from the detail is shown for calling; 呼叫 opens the dialer with it. */
    @Test
    public void callMerchant() throws Exception {
        login();
        FixedPriceActivity a = open("2026120201");
        a.findViewById(2131297191).performClick();
        app.ui.dialog.common.ContentDialog dialog = contentDialog();
        assertEquals("商家电话", dialog.title);
        assertEquals(java.util.List.of("13700000201"), lines(dialog));
        dialog.findViewById(2131298116).performClick();
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000201", dial.getData().toString());
    }

    /** 客服 opens customer service for this order. */
    @Test
    public void contactCustomerService() throws Exception {
        login();
        FixedPriceActivity a = open("2026120201");
        a.findViewById(R.id.ll_customer_service).performClick();
        Intent next = nextStarted(a);
        assertTrue(next.getComponent().getClassName().endsWith(".CustomerActivity"));
        assertEquals("2026120201", next.getStringExtra("payOrderId"));
    }

    /** 复制 puts the order number on the clipboard and says 复制成功. */
    @Test
    public void copyOrderNumber() throws Exception {
        login();
        FixedPriceActivity a = open("2026120201");
        a.findViewById(R.id.tv_copy_order).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("2026120201", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ((quaralix.esaipay.com.app.view.dialog.TRToast) org.robolectric.shadows.ShadowDialog.getLatestDialog()).message);
    }

    /** The distance explains how it is measured; 设置居住地 opens the service-area screen. */
    @Test
    public void distanceExplanationLeadsToResidence() throws Exception {
        login();
        FixedPriceActivity a = open("2026120201");
        a.findViewById(R.id.tv_distance).performClick();
        app.ui.dialog.common.ContentDialog dialog = contentDialog();
        assertEquals("距离说明", dialog.title);
        assertTrue(lines(dialog).get(0).startsWith("订单距离为订单服务地址与师傅当前设置的居住地址之间计算的距离"));
        dialog.findViewById(2131297959).performClick();
        Intent next = nextStarted(a);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith(".ServiceAreaActivity"));
    }

    /** All texts shown under a view, in order. */
    static java.util.List<String> shownTexts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** A delivery order shows the goods' logistics from the server: arrival state, package count, vehicle and pick-up phone. */
    @Test
    public void deliveryOrderShowsLogistics() throws Exception {
        login();
        FixedPriceActivity a = open("2026120208");
        View root = a.getWindow().getDecorView();
        await(() -> shownTexts(root).contains("小型货车"));

        assertEquals("2026120208", TestServer.get().last("transaction/order/transportOrder/getTransportInformation").param("orderId"));
        java.util.List<String> texts = shownTexts(root);
        assertTrue(texts.toString(), texts.contains("是否到货："));
        assertTrue(texts.toString(), texts.contains("待提货"));
        assertTrue(texts.toString(), texts.contains("包裹数量："));
        assertTrue(texts.toString(), texts.contains("1 件"));
        assertTrue(texts.toString(), texts.contains("车辆类型："));
        assertTrue(texts.toString(), texts.contains("13700000208"));
    }

    /** From the detail: 取消订单 warns about complaints; confirming opens the cancel screen for this order. */
    @Test
    public void cancelButtonOpensCancelScreen() throws Exception {
        login();
        FixedPriceActivity a = open("2026120201");
        a.findViewById(R.id.ll_cancel_order).performClick();
        app.ui.dialog.common.ContentDialog dialog = contentDialog();
        assertEquals("取消订单", dialog.positiveText);
        assertEquals(java.util.List.of("若已联系业主预约过时间，请师傅您联系业主沟通说明情况再取消订单。"), lines(dialog));
        dialog.findViewById(2131298116).performClick();
        Intent next = nextStarted(a);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith(".CancelOrderActivity"));
        assertEquals("2026120201", next.getStringExtra("Id"));

        // The seeded merchant's order: 取消订单 asks to contact the merchant instead.
        FixedPriceActivity m = open("2026121607");
        m.findViewById(R.id.ll_cancel_order).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.common.ContentDialog
                && "联系商家".equals(((app.ui.dialog.common.ContentDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).positiveText));
        app.ui.dialog.common.ContentDialog merchant = (app.ui.dialog.common.ContentDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("联系商家", merchant.positiveText);
        assertTrue(lines(merchant).toString(), lines(merchant).get(0).contains("取消订单请联系商家"));
    }

    /** From the detail: a delivery order booked for pick-up shows 提货验收, which opens the pick-up acceptance. */
    @Test
    public void pickUpButtonOpensAcceptance() throws Exception {
        login();
        FixedPriceActivity a = open("2026120209");
        TextView main = a.findViewById(R.id.tv_main_button);
        await(() -> "提货验收".equals(main.getText().toString()));
        assertEquals("提货验收", main.getText().toString());
        a.findViewById(R.id.ll_main_button).performClick();
        Intent next = nextStarted(a);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith(".PickUpGoodsAcceptanceActivity"));
        assertEquals("2026120209", next.getStringExtra("pay_order_id"));
    }

    /** From the detail: after an abnormal pick-up report (goods condition Bad, not yet picked up), 提货验收 opens the pick-up record. */
    @Test
    public void abnormalPickUpOpensRecord() throws Exception {
        login();
        FixedPriceActivity a = open("2026120210");
        TextView main = a.findViewById(R.id.tv_main_button);
        await(() -> "提货验收".equals(main.getText().toString()) && shownTexts(a.getWindow().getDecorView()).contains("提货异常"));
        assertTrue(shownTexts(a.getWindow().getDecorView()).toString(), shownTexts(a.getWindow().getDecorView()).contains("提货异常"));
        a.findViewById(R.id.ll_main_button).performClick();
        Intent next = nextStarted(a);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith(".PickUpGoodsResultActivity"));
        assertEquals("2026120210", next.getStringExtra("pay_order_id"));
    }

    /** With a map app installed, the address asks to confirm (查看导航), then opens it with a route to the customer's coordinates and address. */
    @Test
    public void navigateToCustomerAddress() throws Exception {
        login();
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new android.content.pm.ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        FixedPriceActivity a = open("2026120201");
        a.findViewById(2131296342).performClick();
        app.ui.dialog.common.ContentDialog dialog = contentDialog();
        assertEquals("查看导航", dialog.positiveText);
        dialog.findViewById(2131298116).performClick();
        Intent map = nextStarted(a);
        String uri = map.getData().toString();
        assertTrue(uri, uri.startsWith("amapuri://route/plan/"));
        assertTrue(uri, uri.contains("dlat=22.546&dlon=113.946&dname=" + android.net.Uri.encode("广东省深圳市南山区科技园路201号")));
    }

    /** A measurement order with submitted data shows the measure block: group count, state, the sketch, and 待商家验收. */
    @Test
    public void measureOrderShowsMeasureInfo() throws Exception {
        login();
        FixedPriceActivity a = open("2026120211");
        TextView count = a.findViewById(2131298270);
        await(() -> count.getText().toString().contains("2组") && a.measure.getVisibility() == View.VISIBLE
                && "待商家验收".equals(((TextView) a.findViewById(R.id.tv_main_button)).getText().toString()));

        assertEquals("3026120211", TestServer.get().last("transaction/order/commonMeasureDataService/queryMeasureOrderStateByOrderId").param("orderId"));
        assertEquals("WINDOW", TestServer.get().last("transaction/order/measureServiceObjectDataService/queryServiceObjectDetailByCode").param("serviceObjectCode"));
        assertEquals(View.VISIBLE, a.findViewById(2131296884).getVisibility());
        assertEquals("测量数据（共2组）", count.getText().toString());
        assertEquals("待商家验收测量数据", ((TextView) a.findViewById(2131297781)).getText().toString());
        assertEquals(View.VISIBLE, a.measure.getVisibility());
        assertEquals("待商家验收", ((TextView) a.findViewById(R.id.tv_main_button)).getText().toString());
    }

    /** A cancelled order: the detail marks it 已关闭 and says so. */
    @Test
    public void cancelledOrderShowsClosed() throws Exception {
        login();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), FixedPriceActivity.class).putExtra("Id", "2026120012");
        FixedPriceActivity a = Robolectric.buildActivity(FixedPriceActivity.class, in).setup().get();
        await(() -> "已关闭".equals(a.slante.getText()));
        assertEquals("已关闭", a.slante.getText());
        assertTrue(a.slante.isShown());
        app.ui.dialog.common.ContentDialog dialog = contentDialog();
        assertEquals(java.util.List.of("该订单已取消"), lines(dialog));
        assertEquals("订单时间：2026-12-", a.xiadanshijian.getText().toString().substring(0, 13));
    }

    /** Server refusal: an order the server does not know gets its 400 message (订单不存在) and no actions. */
    @Test
    public void unknownOrderShowsServerMessage() throws Exception {
        login();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), FixedPriceActivity.class).putExtra("Id", "2026129999");
        FixedPriceActivity a = Robolectric.buildActivity(FixedPriceActivity.class, in).setup().get();
        java.util.function.Supplier<String> toast = () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof quaralix.esaipay.com.app.view.dialog.TRToast
                ? ((quaralix.esaipay.com.app.view.dialog.TRToast) org.robolectric.shadows.ShadowDialog.getLatestDialog()).message : null;
        await(() -> "订单不存在".equals(toast.get()));

        assertEquals("2026129999", TestServer.get().last(DETAIL).param("payOrderId"));
        assertEquals("订单不存在", toast.get());
        assertEquals("", ((TextView) a.findViewById(R.id.tv_main_button)).getText().toString());
    }
}
