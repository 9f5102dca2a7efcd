/*
 * Static helpers used across the app: package and version lookup, a device-info string, a
 * highlighted penalty notice, opening the system notification or app-details settings pages,
 * query-string parsing, and turning two order-list payload shapes into PendingOrderBean rows for
 * display. Both transform methods apply the same display rules: a type text, a price text, a price
 * tip chosen after the price is settled, a distance text, and a tag list that may end with an
 * elevator note for delivery orders. openNotificationSettings falls back to openAppDetailSettings
 * whenever no notification page could be opened. uploadTLogOfAliPush logs an error record through
 * TLogService and requests an upload, except on test and QA servers.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import com.alibaba.ha.adapter.service.tlog.TLogService;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderBean;
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean;
import quaralix.esaipay.com.app.bean.t_log.TLogOfWgtBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.vo.NearbyOrderVO;

public class AppHelper {


    /**
     * 应用包是否安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true：已安装，false：未安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // An empty or null name is reported as not installed without asking the package manager.
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            // The returned info is ignored; only whether the lookup throws NameNotFoundException
            // decides the result.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        // Fallback text returned when this app's own package cannot be looked up; the exception is
        // printed and swallowed.
        String versionName = "未知的版本名";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 构建待支付损失费的提示文本，订单号与原因高亮
     *
     * @param bean 罚款信息
     * @return 文本
     */
    public static SpannableStringBuilder buildPenaltySpan(WaitHandleTraderPenaltiesBean.PayloadBean bean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null bean yields an empty builder rather than an exception.
        if (bean == null) return builder;
        String money = CommonUtils.formatMoney(bean.getPenaltyMoney());
        // Whole amounts drop their cents, e.g. a formatted "120.00" becomes "120"; replace removes
        // every ".00" occurrence, not only the suffix.
        if (!StringUtils.isTrimEmpty(money) && money.endsWith(".00")) {
            money = money.replace(".00", "");
        }
        builder.append("订单 ")
                .append(bean.getPenaltyBaseOn())
                .append(" 存在因“")
                .append(bean.getReason())
                .append("”而造成的")
                .append(money)
                .append("元损失费用，请及时支付。");

        // Span offsets follow the fixed text: the prefix "订单 " is 3 characters, so the order
        // number of length L runs from 3 to 3 + L; with L = 10 that is 3 to 13.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FC6B2D")), 3, bean.getPenaltyBaseOn().length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The reason starts after the order number plus the 5-character joiner, at L + 8; with L =
        // 10 and a 4-character reason the span is 18 to 22. Both lengths feed these bounds, so the
        // order number and reason must be non-null.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FC6B2D")), bean.getPenaltyBaseOn().length() + 8, bean.getPenaltyBaseOn().length() + 8 + bean.getReason().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 获取设备型号等基础信息
     *
     * @param context 上下文
     * @return 设备信息字符串
     */
    public static String getDeviceInfo(Context context) {
        // Fields are joined with a trailing semicolon each, e.g.
        // Android;<display>;<brand>;<model>;1080*2340;version:<name>;.
        StringBuilder builder = new StringBuilder()
                .append("Android;")
                .append(Build.DISPLAY).append(";")
                .append(Build.BRAND).append(";")
                .append(Build.MODEL).append(";");
        // Width and height come from the context's resource display metrics and are written as
        // width*height.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        builder.append(widthPixels + "*" + heightPixels).append(";")
                .append("version:").append(AppHelper.getVersionName(context)).append(";");
        return builder.toString();
    }

    public static void openNotificationSettings(Context context, String packageName) {
        // Tracks whether a notification page was reached; when it ends false, the app-details page
        // is opened instead.
        boolean isOpen = true;
        // Brand is upper-cased so the comparisons below ignore case; missing brand or model values
        // become empty strings.
        String brand = !TextUtils.isEmpty(Build.BRAND) ? Build.BRAND.toUpperCase() : "";
        String device = !TextUtils.isEmpty(Build.MODEL) ? Build.MODEL : "";

        // 特殊机型
        if ("MEIZU".equals(brand) && "M1813".equals(device)) {
            // This one brand and model pair goes straight to the app-details page.
            openAppDetailSettings(context);
            return;
        }

        // For the brand matched here, that maker's push SDK handles the request; when it reports
        // no push support, the flag is cleared and the fallback runs.
        if ("OPPO".equals(brand) && TextUtils.isEmpty(null)) {
            // OPPO 机型交由推送 SDK 处理
            if (com.heytap.msp.push.HeytapPushManager.isSupportPush(context)) {
                // OPPO push SDK (request 12310): it opens its notification settings, or only logs
                // "please call the register first!" when not registered; isOpen stays true, so no
                // fallback page opens.
                com.heytap.msp.push.HeytapPushManager.openNotificationSettings();
            } else {
                isOpen = false;
            }
        } else {
            try {
                // android 8.0引导
                Intent intent = new Intent();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The new-task flag is added only from API 28 up; the other branches add
                        // no flags.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // A channel returned by NotificationUtils.getChannel selects the per-channel
                    // page with its id; without one, the app-level page is requested.
                    NotificationChannel notificationChannel = NotificationUtils.getChannel(context, null);
                    if (null != notificationChannel) {
                        intent.setAction("android.settings" + "" + ".CHANNEL_NOTIFICATION_SETTINGS");
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannel.getId());
                    } else {
                        intent.setAction("android.settings" + "" + ".APP_NOTIFICATION_SETTINGS");
                    }

                    // From API 26 up, the app is identified through Settings.EXTRA_APP_PACKAGE.
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    // android 7.1
                    intent.setAction("android.settings" + "" + ".APP_NOTIFICATION_SETTINGS");
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                } else {
                    intent.setAction("android.settings" + "" + ".APP_NOTIFICATION_SETTINGS");
                    // Below API 25, the package name and uid are passed as plain "app_package" and
                    // "app_uid" extras.
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                }

                // Only ActivityNotFoundException is caught; it marks the attempt as failed so the
                // app-details fallback runs.
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignore) {
                isOpen = false;
            }
        }

        // 应用详情
        if (!isOpen) {
            AppHelper.openAppDetailSettings(context);
        }
    }

    /**
     * 跳转到应用详情页
     *
     * @param context 上下文
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void openAppDetailSettings(Context context) {
        try {
            String packageName = context.getPackageName();

            Intent intent = new Intent();

            // The new-task flag lets this start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings" + "" + ".APPLICATION_DETAILS_SETTINGS");
            // The data URI is package:<own package name>, which selects this app's details page.
            intent.setData(Uri.fromParts("package", packageName, null));

            // A missing settings activity is swallowed, so this call may open nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignore) {
        }
    }

    public static Map<String, String> parseQueryString(String query) {
        Map<String, String> ret = new HashMap<>();
        // Input rejected by OrderHelper.isValid gives an empty, modifiable map.
        if (!OrderHelper.isValid(query)) {
            return ret;
        }
        String[] array = query.split("&");
        for (String s : array) {
            // Each pair is split on every "=": "a=1&b&c=x=y&d=" gives {a=1, c=x}. Pairs without a
            // value are dropped, text after a second "=" is lost, a repeated key keeps its last
            // value, and nothing is URL-decoded.
            String[] p = s.split("=");
            if (p.length > 1) {
                ret.put(p[0], p[1]);
            }
        }
        return ret;
    }

    // 特殊规则： 带修 / 雇佣 代表售后
    // 转换列表数据
    public static List<PendingOrderBean> transformPendingOrderList(List<PendingOrderListBean.PayloadBean.ElementListBean> elementList) {
        // Returns an empty list for null or empty input; otherwise one bean per element, in the
        // same order.
        ArrayList<PendingOrderBean> list = new ArrayList<>();

        if (elementList != null && elementList.size() > 0) {
            for (int elementIndex = 0; elementIndex < elementList.size(); elementIndex++) {
                PendingOrderListBean.PayloadBean.ElementListBean listBean = elementList.get(elementIndex);
                PendingOrderBean pendingOrderBean = new PendingOrderBean();
                pendingOrderBean.setSeen(listBean.getWorkerViewOrder());
                pendingOrderBean.setPayOrderId(listBean.getPayOrderId());
                pendingOrderBean.setTitle(listBean.getTitle());
                pendingOrderBean.setOrderType(listBean.getOrderType()); // 0：一口价 、 1：报价  、2：悬赏
                pendingOrderBean.setImageUrl(listBean.getOrderPicUrl() + "?operateType=Thumb");
                // Cost is the default price; the quote and reward branches below replace it.
                pendingOrderBean.setPrice(listBean.getCost());
                //  0：一口价 、 1：报价  、2：悬赏
                if (listBean.isRepairOrder() || listBean.getOrderType() == 3) { // 带修 / 雇佣 （售后）
                    pendingOrderBean.setOrderTypeText("售后");
                } else {
                    switch (listBean.getOrderType()) {
                        case 0: {
                            pendingOrderBean.setOrderTypeText("一口价");
                            break;
                        }
                        case 1: {
                            if (listBean.getQuotedPrice() > 0) { //我的报价
                                pendingOrderBean.setOrderTypeText("我的报价");
                                pendingOrderBean.setPriceTip("");
                            } else { //悬赏报价
                                pendingOrderBean.setOrderTypeText("报价");
                            }
                            // For quote orders the price always becomes the quoted price, so an
                            // unquoted order (0) ends up with empty price text below.
                            pendingOrderBean.setPrice(listBean.getQuotedPrice());
                            break;
                        }
                        case 2: {
                            pendingOrderBean.setOrderTypeText("悬赏");
                            // Reward orders show the real reward cost instead of the listed cost.
                            pendingOrderBean.setPrice(listBean.getRewardOrderRealCost());
                            break;
                        }
                        default: {
                            pendingOrderBean.setOrderTypeText("");
                            break;
                        }
                    }
                }

                // Zero or negative prices count as missing: text and tip are cleared, and the tip
                // block below then keeps the tip empty for non-quote types.
                if (pendingOrderBean.getPrice() > 0) {
                    pendingOrderBean.setPriceText(CommonUtils.formatMoney(pendingOrderBean.getPrice()));
                } else {  //数据错误
                    pendingOrderBean.setPriceTip("");
                    pendingOrderBean.setPriceText("");
                }

                //  0：一口价 、 1：报价  、2：悬赏
                if (listBean.getOrderType() == 1) {
                    // 特殊规则
                    if (listBean.getQuotedPrice() > 0) { //我的报价
                        pendingOrderBean.setPriceTip("");
                    } else { //悬赏报价
                        pendingOrderBean.setPriceTip("报价快，中选高");
                    }
                } else {
                    if (StringUtils.isTrimEmpty(pendingOrderBean.getPriceText())) { //没有费用
                        pendingOrderBean.setPriceTip("");
                    } else {
                        pendingOrderBean.setPriceTip("到手工钱");
                    }
                }
                pendingOrderBean.setGoodsNumberText("共" + listBean.getQuantity() + "套商品");
                pendingOrderBean.setAddress(listBean.getAddress());

                // Distances of zero or below show a placeholder; positive ones are formatted with
                // CommonUtils.formatMoney and suffixed with km.
                if (listBean.getDistance() <= 0) {
                    pendingOrderBean.setDistanceText("-.--km");
                } else {
                    pendingOrderBean.setDistanceText(CommonUtils.formatMoney(listBean.getDistance()) + "km");
                }

                pendingOrderBean.setSubscribeTime(listBean.getSubscribeTime());
                pendingOrderBean.setServiceItems(listBean.getServiceItems());

                // Tags are added in a fixed order: "急单", "促好评", "自动提现", then the elevator note.
                ArrayList<String> textList = new ArrayList<>();
                if (listBean.isFactoryUrgent())
                    textList.add("急单");
                if (listBean.isPromoteHighOpinion())
                    textList.add("促好评");
                if (listBean.isAutoWithdraw())
                    textList.add("自动提现");

                // The elevator note is added only when the service processes include "Delivery"
                // and no service item contains "不含上楼"; blank items are skipped during that search.
                if (FixedPriceActivity.containsString(listBean.getServiceProcesses(), "Delivery")) {
                    boolean isContain = false;
                    if (listBean.getServiceItems() != null && listBean.getServiceItems().size() > 0) {
                        for (int i = 0; i < listBean.getServiceItems().size(); i++) {
                            if (!StringUtils.isTrimEmpty(listBean.getServiceItems().get(i))){
                                if (listBean.getServiceItems().get(i).contains("不含上楼")) {
                                    isContain = true;
                                    break;
                                }
                            }

                        }
                    }
                    if (!isContain) {
                        StringBuilder builder = new StringBuilder();
                        // Exactly "Normal_Elevator" gives "有电梯"; any other value, including null,
                        // gives "无电梯" plus the floor when present, e.g. floor "6" gives "无电梯6层".
                        if (StringUtils.equals("Normal_Elevator", listBean.getElevator())) {
                            builder.append("有电梯");
                        } else {
                            builder.append("无电梯");
                            if (!StringUtils.isTrimEmpty(listBean.getFloor())) {
                                builder.append(listBean.getFloor()).append("层");
                            }
                        }
                        textList.add(builder.toString());
                    }
                }
                pendingOrderBean.setTags(textList);
                pendingOrderBean.setQuotedRemainingPlaces(listBean.getQuotedRemainingPlaces());
                pendingOrderBean.setQuotedNumberLimit(listBean.getQuotedNumberLimit());
                list.add(pendingOrderBean);
            }
        }
        return list;
    }

    public static List<PendingOrderBean> transformNearbyOrders(List<NearbyOrderVO> elementList) {
        // Produces the same row shape as transformPendingOrderList, but the source has string
        // order types, a string cost and a service-item array, and the page number is also copied.
        ArrayList<PendingOrderBean> list = new ArrayList<>();

        if (elementList != null && elementList.size() > 0) {
            for (int elementIndex = 0; elementIndex < elementList.size(); elementIndex++) {
                NearbyOrderVO nearbyOrderVO = elementList.get(elementIndex);
                PendingOrderBean pendingOrderBean = new PendingOrderBean();
                pendingOrderBean.setCurrentPageNum(nearbyOrderVO.getCurrentPageNum());
                pendingOrderBean.setSeen(nearbyOrderVO.isSeen());
                pendingOrderBean.setPayOrderId(nearbyOrderVO.getPayOrderId());
                pendingOrderBean.setTitle(nearbyOrderVO.getGoodsTitle());
                pendingOrderBean.setImageUrl(nearbyOrderVO.getOrderPicUrl() + "?operateType=Thumb");

                // A cost that does not parse is logged, and the price keeps the bean's initial
                // value.
                try {
                    pendingOrderBean.setPrice(Double.parseDouble(nearbyOrderVO.getCost()));
                } catch (Exception ex) {
                    Log.e("TG", "transformPendingOrderOfNearby: " + ex.getMessage());
                }

                //  0：一口价 、 1：报价  、2：悬赏
                switch (nearbyOrderVO.getOrderType()) {
                    case "Fixed": {
                        pendingOrderBean.setOrderType(0);
                        pendingOrderBean.setOrderTypeText("一口价");
                        break;
                    }
                    case "Quoted": {
                        pendingOrderBean.setOrderType(1);
                        Log.e("TG", "transformPendingOrderOfNearby: " + nearbyOrderVO.getCost());
                        // Here the parsed cost, not a separate quote field, picks between the two
                        // quote texts, and the price itself is not replaced.
                        if (pendingOrderBean.getPrice() > 0) { //我的报价
                            pendingOrderBean.setOrderTypeText("我的报价");
                        } else { //悬赏报价
                            pendingOrderBean.setOrderTypeText("报价");
                        }
                        break;
                    }
                    case "Reward": {
                        pendingOrderBean.setOrderType(2);
                        pendingOrderBean.setOrderTypeText("悬赏");
                        break;
                    }
                    default: {
                        pendingOrderBean.setOrderTypeText("");
                        break;
                    }
                }


                if (pendingOrderBean.getPrice() > 0) {
                    pendingOrderBean.setPriceText(CommonUtils.formatMoney(pendingOrderBean.getPrice()));
                } else {  //数据错误
                    pendingOrderBean.setPriceTip("");
                    pendingOrderBean.setPriceText("");
                }

                //  0：一口价 、 1：报价  、2：悬赏
                if (pendingOrderBean.getOrderType() == 1) {
                    // 特殊规则
                    if (pendingOrderBean.getPrice() > 0) { //我的报价
                        pendingOrderBean.setPriceTip("");
                    } else { //悬赏报价
                        pendingOrderBean.setPriceTip("报价快，中选高");
                    }
                } else {
                    if (StringUtils.isTrimEmpty(pendingOrderBean.getPriceText())) { //没有费用
                        pendingOrderBean.setPriceTip("");
                    } else {
                        pendingOrderBean.setPriceTip("到手工钱");
                    }
                }

                pendingOrderBean.setGoodsNumberText("共" + nearbyOrderVO.getGoodsCount() + "套商品");
                pendingOrderBean.setAddress(nearbyOrderVO.getCustomerAddress());

                if (nearbyOrderVO.getDistance() <= 0) {
                    pendingOrderBean.setDistanceText("-.--km");
                } else {
                    pendingOrderBean.setDistanceText(CommonUtils.formatMoney(nearbyOrderVO.getDistance()) + "km");
                }

                // The expected visit time gets a fixed label prefix.
                pendingOrderBean.setSubscribeTime("期望上门时间：" + nearbyOrderVO.getHopeHomeTimeStr());
                // Service items are set only for a non-empty array; Arrays.asList gives a
                // fixed-size list backed by that array.
                if (nearbyOrderVO.getServiceItemName() != null && nearbyOrderVO.getServiceItemName().length > 0) {
                    pendingOrderBean.setServiceItems(Arrays.asList(nearbyOrderVO.getServiceItemName()));
                }

                ArrayList<String> textList = new ArrayList<>();
                if (nearbyOrderVO.isUrgent())
                    textList.add("急单");
                if (nearbyOrderVO.isPraise())
                    textList.add("促好评");
                if (nearbyOrderVO.isAutoTakeOrder())
                    textList.add("自动提现");

                // 服务流程中是否包含配送
                List<String> serviceProcesses = nearbyOrderVO.getServiceProcesses();
                boolean hasDelivery = false;
                // Delivery is matched by exact, null-safe string equality over the process list; a
                // null list counts as no delivery.
                if (serviceProcesses != null && !TextUtils.isEmpty("Delivery")) {
                    for (String process : serviceProcesses) {
                        if (TextUtils.equals(process, "Delivery")) {
                            hasDelivery = true;
                            break;
                        }
                    }
                }

                if (hasDelivery) {
                    boolean isContain = false;
                    // The "不含上楼" check reads the items just copied onto the bean, so a delivery
                    // order with no items still gets the elevator note.
                    if (pendingOrderBean.getServiceItems() != null && pendingOrderBean.getServiceItems().size() > 0) {
                        for (int i = 0; i < pendingOrderBean.getServiceItems().size(); i++) {
                            if (!StringUtils.isTrimEmpty(pendingOrderBean.getServiceItems().get(i))){
                                if (pendingOrderBean.getServiceItems().get(i).contains("不含上楼")) {
                                    isContain = true;
                                    break;
                                }
                            }

                        }
                    }
                    if (!isContain) {
                        StringBuilder builder = new StringBuilder();
                        if (StringUtils.equals("Normal_Elevator", nearbyOrderVO.getElevator())) {
                            builder.append("有电梯");
                        } else {
                            builder.append("无电梯");
                            if (!StringUtils.isTrimEmpty(nearbyOrderVO.getFloor())) {
                                builder.append(nearbyOrderVO.getFloor()).append("层");
                            }
                        }
                        textList.add(builder.toString());
                    }
                }
                pendingOrderBean.setTags(textList);
                pendingOrderBean.setQuotedRemainingPlaces(nearbyOrderVO.getQuotedRemainingPlaces());
                pendingOrderBean.setQuotedNumberLimit(nearbyOrderVO.getQuotedNumberLimit());
                list.add(pendingOrderBean);
            }
        }
        return list;
    }


    // 上传tlog日志
    public static void uploadTLogOfAliPush(String orderId, String apiName, String errMsg) {
        try {
            // Servers whose URL contains the test or QA host fragments upload nothing.
            if (Config.URL.contains("locksmith-mobile.test") || Config.URL.contains("locksmith-mobile.qa"))
                return;

            TLogOfWgtBean wgtBean = new TLogOfWgtBean();
            wgtBean.setAppVersion(AppHelper.getVersionName(BaseApp.appContext));
            // The user id is set only when both the user info and its payload are present.
            if (OrderHelper.getUserInfo() != null && OrderHelper.getUserInfo().getPayload() != null)
                wgtBean.setId(OrderHelper.getUserInfo().getPayload().getId());
            wgtBean.setOrderId(orderId);
            wgtBean.setApiName(apiName);
            wgtBean.setErrMsg(errMsg);
            // The record is first logged under a fixed module and code, then an upload is
            // requested under the order id plus "_wgt".
            TLogService.loge("WORKER_ANDROID", "402", wgtBean.toString());
            TLogService.positiveUploadTlog(orderId + "_wgt");
        } catch (Exception ex) {
            Log.e("TG", "uploadTLogOfAliPush: " + ex.getMessage());
        }
    }
}
