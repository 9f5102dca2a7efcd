/*
 * Wraps the default SPUtils preference store in static getters and setters, one fixed key per
 * stored value, so any screen can share this state without holding an instance. String getters
 * return an empty string, and boolean getters return false, when a key was never written. The
 * login record is kept as a JSON string under one key and is parsed back into a LoginBean on each
 * read, which isImperfect builds on. removeToken clears that record together with the token.
 */
package quaralix.esaipay.com.app.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import quaralix.esaipay.com.app.bean.LoginBean;

public class SettingsUtil {
    private final static String KEY_NEWPASSWORD = "KEY_NEWPASSWORD";
    private final static String KEY_PASSWORD = "KEY_PASSWORD";
    private final static String KEY_TIMESURE = "KEY_TIMESURE";
    private final static String KEY_AREA = "KEY_AREA";
    /**
     * Saved data is looked up by this exact string, so changing its text would lose values stored
     * under the old spelling.
     */
    private final static String KEY_AZNHUAN = "KEY_AZNHUAN";
    private final static String KEY_GPSTIME = "KEY_GPSTIME";
    private final static String KEY_CANCLE = "KEY_CANCLE";

    private final static String KEY_DUANXINTIME = "KEY_DUANXINTIME";
    private final static String KEY_DINGDANOPEN = "KEY_DINGDANOPEN";
    private final static String KEY_YUDU = "KEY_YUDU";

    private final static String KEY_PHOME = "KEY_PHOME";

    private final static String KEY_USER_INFO = "KEY_USER_INFO";
    private final static String KEY_TOKEN = "KEY_TOKEN";

    private final static String KEY_IMGURL = "KEY_IMGURL";
    private final static String KEY_TOUXIANG = "KEY_TOUXIANG";
    private final static String KEY_GUOHUI = "KEY_GUOHUI";
    private final static String KEY_SHOUCHI = "KEY_SHOUCHI";

    public static void setArea(String value) {
        SPUtils.getInstance().put(KEY_AREA, value);
    }
    public static String getArea() {
        return SPUtils.getInstance().getString(KEY_AREA, "");
    }

    public static void setZanhuan(String value) {
        SPUtils.getInstance().put(KEY_AZNHUAN, value);
    }
    public static String getZanhuan() {
        return SPUtils.getInstance().getString(KEY_AZNHUAN, "");
    }
    public static void removeZanhuan() {
        SPUtils.getInstance().remove(KEY_AZNHUAN);
    }

    public static void setCancle(String value) {
        SPUtils.getInstance().put(KEY_CANCLE, value);
    }
    public static String getCancle() {
        return SPUtils.getInstance().getString(KEY_CANCLE, "");
    }

    /**
     * The getter defaults to false, so a fresh install reads as off until setOpen(true) is called.
     */
    public static void setOpen(boolean open) {
        SPUtils.getInstance().put(KEY_DINGDANOPEN, open);
    }
    public static boolean getOpen() {
        return SPUtils.getInstance().getBoolean(KEY_DINGDANOPEN, false);
    }
    public static void setTime(boolean time) {
        SPUtils.getInstance().put(KEY_DUANXINTIME, time);
    }
    public static boolean getTime() {
        return SPUtils.getInstance().getBoolean(KEY_DUANXINTIME, false);
    }
    public static void setToken(String value) {
        SPUtils.getInstance().put(KEY_TOKEN, value);
    }
    public static String getToken() {
        return SPUtils.getInstance().getString(KEY_TOKEN, "");
    }

    public static void setYudu(boolean yudu) {
        SPUtils.getInstance().put(KEY_YUDU, yudu);
    }
    public static boolean getYudu() {
        return SPUtils.getInstance().getBoolean(KEY_YUDU, false);
    }

    /**
     * The saved user record is dropped with the token, so afterwards getUserInfo returns null and
     * isImperfect returns false.
     */
    public static void removeToken() {
        SPUtils.getInstance().remove(KEY_TOKEN);
        SPUtils.getInstance().remove(KEY_USER_INFO);
    }
    public static void removeCancle() {
        SPUtils.getInstance().remove(KEY_CANCLE);
    }

    public static void setImgUrl(String value) {
        SPUtils.getInstance().put(KEY_IMGURL, value);
    }
    public static String getImgUrl() {
        return SPUtils.getInstance().getString(KEY_IMGURL, "");
    }

    public static void setImgTouXiang(String value) {
        SPUtils.getInstance().put(KEY_TOUXIANG, value);
    }
    public static String getImgTouXiang() {
        return SPUtils.getInstance().getString(KEY_TOUXIANG, "");
    }

    public static void setImgGuoHui(String value) {
        SPUtils.getInstance().put(KEY_GUOHUI, value);
    }
    public static String getImgGuoHui() {
        return SPUtils.getInstance().getString(KEY_GUOHUI, "");
    }

    public static void setImgShouChi(String value) {
        SPUtils.getInstance().put(KEY_SHOUCHI, value);
    }
    public static String getImgShouChi() {
        return SPUtils.getInstance().getString(KEY_SHOUCHI, "");
    }

    public static void setPassword(String value) {
        SPUtils.getInstance().put(KEY_PASSWORD, value);
    }
    public static String getPassword() {
        return SPUtils.getInstance().getString(KEY_PASSWORD, "");
    }

    public static void setNewPassword(String value) {
        SPUtils.getInstance().put(KEY_NEWPASSWORD, value);
    }
    public static String getNewPassword() {
        return SPUtils.getInstance().getString(KEY_NEWPASSWORD, "");
    }

    public static void setTimeSure(String value) {
        SPUtils.getInstance().put(KEY_TIMESURE, value);
    }
    public static String getTimeSure() {
        return SPUtils.getInstance().getString(KEY_TIMESURE, "");
    }

    /**
     * The value is kept as plain text with no format check, so callers must agree on the time
     * format.
     */
    public static void setGpsTime(String value) {
        SPUtils.getInstance().put(KEY_GPSTIME, value);
    }
    public static String getGpsTime() {
        return SPUtils.getInstance().getString(KEY_GPSTIME, "");
    }

    //手机号码
    public static void setPhone(String value) {
        SPUtils.getInstance().put(KEY_PHOME, value);
    }
    public static String getPhone() {
        return SPUtils.getInstance().getString(KEY_PHOME, "");
    }

    /**
     * A new LoginBean is parsed from the stored JSON on every call, so changes made to the
     * returned object are only kept if they are written back through setUserInfo.
     */
    public static LoginBean getUserInfo() {
        String userInfo = SPUtils.getInstance().getString(KEY_USER_INFO, "");
        // A missing or empty entry yields null rather than an empty bean, so callers must check
        // for null.
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        // If the stored text is malformed JSON, Gson throws here instead of returning null.
        return GsonUtils.getGson().fromJson(userInfo, LoginBean.class);
    }

    /**
     * This takes JSON text that is already serialized, not a LoginBean, and getUserInfo can only
     * read it back if it parses as one.
     */
    public static void setUserInfo(String userInfo) {
        SPUtils.getInstance().put(KEY_USER_INFO, userInfo);
    }

    /**
     * Returns true only when a record, its payload and its qualified worker all exist and the
     * identity status is anything but the exact string Incomplete. For example, a status of
     * Complete or null gives true, and a missing record gives false.
     */
    public static boolean isImperfect(){
        LoginBean userInfo = getUserInfo();
        if (userInfo == null
                || userInfo.getPayload() == null
                || userInfo.getPayload().getQualifiedWorker() == null
                || TextUtils.equals("Incomplete", userInfo.getPayload().getQualifiedWorker().getIdentityStatus()))
            return false;
        else
            return true;
    }
}
