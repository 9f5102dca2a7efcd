/*
 * Turns a notification URL into the screen to open. parseUrl parses it with UrlUtil: a naviType=0
 * parameter sends it to a CML page, opened directly when MainActivity is alive, or otherwise
 * through a new MainActivity that carries the page address in a "cmlUrl" extra. Other URLs go to
 * matchNativePage, which maps the path to a native activity intent; when there is no match,
 * matchWebUrl opens the path as a CML web page. A matched intent is started alone when
 * MainActivity exists, otherwise behind a new MainActivity, and an intent without a component
 * opens MainActivity.
 */
package quaralix.esaipay.com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.CmlEngine;

import java.util.List;
import java.util.Set;

import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai.ZengxiangbukuanzhuangtaiActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.perset.PersonalSetActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.appeal.AppealActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

public class NotificationJumpUtil {

    /**
     * 解析Url
     *
     * @param context
     * @param url
     */
    public static void parseUrl(Context context, String url) {
        // This default is kept only when baseUrl is empty; because it names MainActivity, it is
        // then started by the matched-intent branch below.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url);
        // 跳转到cml页面
        if (urlEntity != null && urlEntity.params != null && !urlEntity.params.isEmpty()) {
            Set<String> sets = urlEntity.params.keySet();
            for (String key : sets) {
                // Only the key "naviType" with value "0" selects the CML route, so the order of
                // keys does not change the result.
                if (StringUtils.equals("naviType", key) && StringUtils.equals("0", urlEntity.params.get(key))) {
                    // 1、如果主页面存在打开cml页面
                    if (hasActivity(MainActivity.class)) {
                        // When MainActivity is alive but context is not an Activity, nothing is
                        // opened and the method still returns.
                        if (context instanceof Activity) {
                            jumpCml((Activity) context, getCmlUrl(urlEntity));
                        }
                    } else {
                        // 2、如果主页面不存在，启动主页面，携带需要跳转的cml页面地址，在主页面打开cml页面
                        Intent mainIntent = new Intent(context, MainActivity.class);
                        // NEW_TASK allows the start from a Context that is not an Activity, such
                        // as a receiver or service.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainIntent.putExtra("cmlUrl", getCmlUrl(urlEntity));
                        context.startActivity(mainIntent);
                    }
                    // Returns after the CML route, so native page matching is skipped.
                    return;
                }
            }
        }
        // 跳转到原生页面
        if (!TextUtils.isEmpty(urlEntity.baseUrl)) {
            // A null result means no native page matched. matchWebUrl then opens the page and
            // nothing else is started.
            intent = matchNativePage(context, urlEntity);
            if (intent == null) {
                matchWebUrl(context, urlEntity, url);
                return;
            }
        }
        // 如果匹配跳转页面则跳转页面，否则跳转到主页
        if (intent != null && intent.getComponent() != null) {
            if (hasActivity(MainActivity.class)) {
                context.startActivity(intent);
            } else {
                // 处理同时跳转2个页面，返回效果
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // MainActivity is placed under the target, so going back from the target lands on
                // MainActivity.
                context.startActivities(new Intent[]{mainIntent, intent});
            }
        } else {
            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        }
    }

    /**
     * 判断指定页面是否存在
     *
     * @return
     */
    public static boolean hasActivity(Class<?> c) {
        // A match needs the exact class; a subclass of c does not count.
        List<Activity> activityList = ActivityUtils.getActivityList();
        if (activityList != null && !activityList.isEmpty())
            for (Activity activity : activityList) {
                if (activity.getClass() == c) {
                    return true;
                }
            }
        return false;
    }

    /**
     * 根据url匹配原生页面
     *
     * @param context
     * @param url
     */
    public static Intent matchNativePage(Context context, UrlUtil.UrlEntity url) {
        Intent intent = null;
        String key = url.baseUrl;
        // The leading slash is dropped so that "/path" and "path" compare equal to the same
        // constant.
        if (url.baseUrl.startsWith("/")) {
            key = url.baseUrl.substring(1);
        }

        if (TextUtils.equals(CmlUrl.H5_URL_ORDER_DETAIL_NOTIFICATION_SPECIAL, key)) { //订单详情
            String current = url.params.containsKey("current") ? url.params.get("current") : "";
            // "1" opens the extension payment status page; any other value, including the ""
            // default, opens the order detail page.
            if (TextUtils.equals("1", current)) { // 跳转增详情单支付成功页面
                intent = new Intent(context, ZengxiangbukuanzhuangtaiActivity.class);
                intent.putExtra("Id", url.params.get("extensionPayID"));
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            } else { // 其他情况跳转到订单详情
                intent = new Intent(context, FixedPriceActivity.class);
                intent.putExtra("Id", url.params.get("orderId"));
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }
        } else if (TextUtils.equals(CmlUrl.H5_URL_WORKER_REAL_NAME, key)) { // 实名认证
            intent = new Intent(context, RealNameActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else if (TextUtils.equals(CmlUrl.H5_URL_WORKER_CREDIT_COMPLAINT, key)) { // 信用扣款申诉
            String deductNo = url.params.containsKey("deductionId") ? url.params.get("deductionId") : "";
            intent = new Intent(context, AppealActivity.class);
            intent.putExtra("DINDANHAO", deductNo);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else if (TextUtils.equals(CmlUrl.H5_URL_WORKER_MAIN, key)) { // app首页
            String toTag = url.params.containsKey("tab") ? url.params.get("tab") : "";
            // Example: tab=wallet gives 1, tab=my gives 2, and a missing or other tab gives 0.
            int current = 0;
            switch (toTag) {
                case "wallet": // 资产钱包
                    current = 1;
                    break;
                case "my": // 我的
                    current = 2;
                    break;
                default:
                    current = 0;
                    break;
            }
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("current", current);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else if (TextUtils.equals(CmlUrl.H5_URL_ORDER_RESERVATION, key)) { //预约
            String orderNo = url.params.containsKey("orderId") ? url.params.get("orderId") : "";
            intent = new Intent(context, RegisterInformationActivity2.class);
            intent.putExtra("Id", orderNo);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else if (TextUtils.equals(CmlUrl.H5_URL_EARNEST_MONEY, key)) { //保证金
            // The no-argument Handler uses the calling thread's Looper, so this branch needs a
            // thread with one; after 150 ms it opens the cash deposit page only if context is an
            // Activity.
            new Handler().postDelayed(() -> {
                if (context instanceof Activity) {
                    CashActivity.openCashDeposit((Activity) context);
                }
            }, 150);
            // This empty intent is non-null, so parseUrl does not call matchWebUrl, and with no
            // component it falls through to opening MainActivity.
            intent = new Intent();
        } else if (TextUtils.equals(CmlUrl.H5_URL_ORDER_EXTESION_FEE, key)) { //维修费支付
            String orderNo = url.params.containsKey("orderId") ? url.params.get("orderId") : "";
            String payNo = url.params.containsKey("payId") ? url.params.get("payId") : "";
            String payAmount = url.params.containsKey("payMoney") ? url.params.get("payMoney") : "";
            intent = new Intent(context, WeixiufeiActivity.class);
            intent.putExtra("Id", orderNo);
            intent.putExtra("方式", "立即支付");
            intent.putExtra("PayId", payNo);
            intent.putExtra("支付金额", payAmount);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else if (TextUtils.equals(CmlUrl.H5_URL_PERSONAL_SETTING, key)) { // 个人设置
            // Unlike the other matches, these two intents get no RESET_TASK_IF_NEEDED flag.
            intent = new Intent(context, PersonalSetActivity.class);
        } else if (TextUtils.equals(CmlUrl.H5_URL_REGIST_SERVER_AREA, key)) { // 服务区域
            intent = new Intent(context, ServiceAreaActivity.class);
        }
        return intent;
    }

    /**
     * 匹配h5url
     * 这里是已经注册的网页协议跳转
     * @param context
     * @param urlEntity
     * @param url
     */
    public static void matchWebUrl(Context context, UrlUtil.UrlEntity urlEntity, String url) {
        String weburl = "";
        // URLs starting with "http" are used unchanged; any other path is built from the worker
        // base path, baseUrl and params by CmlUrl.createCmlUrl.
        if (urlEntity.baseUrl.startsWith("http")) {
            weburl = url;
        } else {
            weburl = CmlUrl.createCmlUrl(CmlUrl.H5_URL_WORKER_BASE, urlEntity.baseUrl, urlEntity.params);
        }
        // The cast needs context to be an Activity, and throws ClassCastException otherwise.
        CmlEngine.getInstance().launchPage((Activity) context, weburl, null, 2333, null);
    }

    /**
     * 拼接cml页面地址
     *
     * @param urlEntity
     * @return
     */
    public static String getCmlUrl(UrlUtil.UrlEntity urlEntity) {
        String tailUrl = "";
        // This test looks for "http" anywhere in baseUrl, whereas matchWebUrl checks only the
        // start.
        if (urlEntity.baseUrl.contains("http")) {
            tailUrl = urlEntity.baseUrl;
        } else {
            if (urlEntity.baseUrl.contains("/h5/")) {
                // The first character is dropped before the root is added; for example, "/h5/x"
                // becomes CML_H5_WORKER_ROOT + "h5/x", while other paths get the root, worker base
                // and baseUrl unchanged.
                tailUrl = urlEntity.baseUrl.substring(1);
                tailUrl = CmlUrl.CML_H5_WORKER_ROOT + tailUrl;
            } else {
                tailUrl = CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_WORKER_BASE + urlEntity.baseUrl;
            }
        }
        return tailUrl;
    }

    /**
     * 跳转到cml页面
     */
    public static void jumpCml(Activity context, String url) {
        CmlEngine.getInstance().launchPage(context, url, null);
    }

}
