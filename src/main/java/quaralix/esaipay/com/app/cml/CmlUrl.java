/*
 * Central list of H5 page addresses plus a builder for page URLs. The worker base path is read
 * once from SharedPreferences under "cml_url" when the class loads, falling back to the production
 * path. Every worker constant is that base joined to a page route. createCmlUrl funnels its three
 * shorter overloads into one method that joins a route and adds query parameters.
 */
package quaralix.esaipay.com.app.cml;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import com.blankj.utilcode.util.SPUtils;
import quaralix.esaipay.com.app.base.Config;

public class CmlUrl {
    public static final String CML_H5_MERCHANT_ROOT = Config.URL_MERCHANT;

    public static final String CML_H5_WORKER_ROOT = Config.URL;

    /**
     * Not final, so it is not a compile-time constant. H5_URL_VIDEO reads it during class setup,
     * which only works because this line comes first. Moved below, the video URL would become
     * "nullvideo".
     */
    public static String H5_URL_MERCHANT_BASE = "h5/merchant/";

    public static final String H5_URL_MERCHANT_BASE_PRD = "h5/merchant/";

    /**
     * Built once at class load from whatever H5_URL_MERCHANT_BASE held then. Changing that field
     * later does not change this value.
     */
    public static final String H5_URL_VIDEO = (H5_URL_MERCHANT_BASE + "video");

    /**
     * Filled at class load through getDynamicCmlUrl. It can read H5_URL_WORKER_BASE_PRD although
     * that field is declared below, because a final string with a literal value is a constant and
     * is inlined. With nothing stored it is "h5/qualifiedworker-o/".
     */
    public static String H5_URL_WORKER_BASE = getDynamicCmlUrl();

    public static final String H5_URL_WORKER_BASE_PRD = "h5/qualifiedworker-o/";

    /**
     * This and every constant below are joined from H5_URL_WORKER_BASE when the class loads.
     * Saving a new "cml_url" value or reassigning the base later leaves them unchanged until the
     * class loads again in a new process. They must also stay below the base declaration. With the
     * default base, H5_URL_WORKER_MAIN becomes "h5/qualifiedworker-o/main".
     */
    public static final String H5_URL_CAPTCHA_SEARCH = (H5_URL_WORKER_BASE + "captcha");

    public static final String H5_URL_WORKER_MAIN = (H5_URL_WORKER_BASE + "main");

    public static final String H5_URL_WORKER_ORDER_DETAIL = (H5_URL_WORKER_BASE + "orderDetail");

    public static final String H5_URL_WORKER_REAL_NAME = (H5_URL_WORKER_BASE + "realname");

    public static final String H5_URL_WORKER_CREDIT_COMPLAINT = (H5_URL_WORKER_BASE + "creditComplaintDetail");

    public static final String H5_URL_ORDER_DETAIL_NOTIFICATION_SPECIAL = (H5_URL_WORKER_BASE + "order/detail");

    public static final String H5_URL_EARNEST_MONEY = (H5_URL_WORKER_BASE + "earnestMoney");
    // 联系电话 / 紧急联系人
    public static final String H5_URL_CONTACT_PHONE = (H5_URL_WORKER_BASE + "contactPhone");

    public static final String H5_URL_ORDER_RESERVATION = (H5_URL_WORKER_BASE + "order/reservation");

    public static final String H5_URL_ORDER_EXTESION_FEE = (H5_URL_WORKER_BASE + "order/extesionFee");

    public static final String H5_URL_SET_SERVICE_SKILLS = (H5_URL_WORKER_BASE + "setServiceSkills");

    public static final String H5_URL_CASH_DEPOSIT = (H5_URL_WORKER_BASE + "cashDeposit");

    public static final String H5_URL_PERSONAL_SETTING = (H5_URL_WORKER_BASE + "personalSetting");

    public static final String H5_URL_REGIST_SERVER_AREA = (H5_URL_WORKER_BASE + "registServerArea");

    public static final String H5_URL_WORK_CARD = (H5_URL_WORKER_BASE + "workcard");

    public static final String H5_URL_CURTAIN_MEASURE = (H5_URL_WORKER_BASE + "curtainMeasure");

    public static final String H5_URL_MEASURE_INDEX = (H5_URL_WORKER_BASE + "measure/index");

    public static final String H5_URL_MEASURE_DATA = (H5_URL_WORKER_BASE + "curtainMeasurementDataPreview/index");

    public static final String H5_URL_AUTO_WITHDRAW_ACCOUNT_PROTOCOL = (H5_URL_WORKER_BASE + "autoWithdrawAccount/protocol");

    public static final String H5_URL_AUTO_WITHDRAW_ACCOUNT_LIST = (H5_URL_WORKER_BASE + "autoWithdrawAccount");

    public static final String H5_URL_PRIVACY_NUMBER_ORDER_ACCEPTANCE = (H5_URL_WORKER_BASE + "checkAccept");

    public static final String H5_URL_CONFIRMATION_FOR_OWNER = (H5_URL_WORKER_BASE + "confirmationForOwner/index");

    public static final String H5_URL_MORE_ORDER = (H5_URL_WORKER_BASE + "moreOrders");

    public static final String H5_URL_ORDER_APPLY_FREE = (H5_URL_WORKER_BASE + "pause-construct/apply-fee");

    public static final String H5_URL_GUIDE_RECEIVING = (H5_URL_WORKER_BASE + "guide/orderReceivingGuide");

    public static final String H5_URL_GUIDE_SETTLEMENT = (H5_URL_WORKER_BASE + "guide/orderSettlementGuide");

    public static final String H5_URL_ORDER_FEEDBACK = (H5_URL_WORKER_BASE + "orderFeedback/index");

    public static final String H5_URL_ILLUSTRATION = (H5_URL_WORKER_BASE + "illustration");

    public static final String H5_URL_WALLET_WITHDRAWAL = (H5_URL_WORKER_BASE + "wallet-withdrawal");

    public static final String H5_URL_WALLET_ACCOUNT = (H5_URL_WORKER_BASE + "walletAccount");

    public static final String H5_URL_WITHDRAWAL_PROGRESS = (H5_URL_WORKER_BASE + "withdrawalProgress");

    public static final String H5_URL_MERCHANT_CHECK = (H5_URL_WORKER_BASE + "checkAccept/merchantCheck");

    /**
     * Every overload passes null for the pieces it lacks and ends in the four-argument form.
     */
    public static String createCmlUrl(String url, String route) {
        return createCmlUrl(url, route, null);
    }

    /**
     * Only called while the class loads, so later changes to the stored value are not picked up
     * here.
     */
    private static String getDynamicCmlUrl() {
        return SPUtils.getInstance().getString("cml_url", H5_URL_WORKER_BASE_PRD);
    }

    public static String createCmlUrl(String url, Map<String, String> args) {
        return createCmlUrl(url, null, args);
    }

    public static String createCmlUrl(String url, String route, Map<String, String> args) {
        return createCmlUrl(url, route, null, args);
    }

    /**
     * Steps: parse the base, append the route, add the "cml_url" parameter only if jsId is
     * non-empty, then add each arg. A route of "/main" is joined as "main", because the builder
     * adds its own separator and a kept slash would double it. The route is appended as already
     * encoded, so it must not hold raw special characters. The args, by contrast, are encoded by
     * appendQueryParameter and come out in the map's key order.
     */
    public static String createCmlUrl(String url, String route, String jsId, Map<String, String> args) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (route != null)
            builder.appendEncodedPath(route.startsWith("/") ? route.substring(1) : route);
        if (!TextUtils.isEmpty(jsId))
            builder.appendQueryParameter("cml_url", jsId);
        if (args != null)
            for (String key : args.keySet())
                builder.appendQueryParameter(key, args.get(key));
        return builder.toString();
    }
}
