package quaralix.esaipay.com.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

/**
 * @description 跳转应用市场工具
 */
public class MarketTools {

    //market查看应用市场调用外部其他应用协议
    private static final String schemaUrl = "market://details?id=";

    /**
     * Created on the first call to getTools and reused after that.
     */
    private static MarketTools tools;

    public static MarketTools getTools() {
        if (tools == null) {
            tools = new MarketTools();
        }
        return tools;
    }

    //包含应用包名的呼出应用市场
    public boolean startMarket(Context context) {
        // The caller's own package is used as the store listing id.
        return startMarket(context, context.getPackageName());
    }

    //包含应用包名呼出应用市场,手机厂商确定
    public boolean startMarket(Context context, String marketPackage) {
        try {
            // The brand is uppercased so it matches the upper-case BRAND constants; for example,
            // "Xiaomi" becomes "XIAOMI".
            String className = getDeviceBrand().toUpperCase();
            // An empty brand returns false without trying any store.
            if (TextUtils.isEmpty(className)) {
                Log.e("MarketTools", "没有读取到手机厂商~~");
                return false;
            }
            // This returns "" for any brand that has no case in getMarketPackageName.
            String toPackage = getMarketPackageName(className);
            //没有对应厂商应用市场时，检测腾讯应用宝
            if ((toPackage == null || "".equals(toPackage)) && isCheckBaiduOrYYB(context, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                return startMarket(context, marketPackage, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
            }
            // For an unmapped brand without Tencent's store, toPackage is "" and is still passed
            // on.
            return startMarket(context, marketPackage, toPackage);
        } catch (ActivityNotFoundException e) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return false;
    }


    /**
     * 呼出指定的应用市场
     *
     * @param marketPackage 标示应用ID名
     * @param toPackage     应用市场包名
     * @param context       context
     * @return boolean true/false
     */
    public boolean startMarket(Context context, String marketPackage, String toPackage) {
        try {
            // openMarket catches its own exceptions and returns false on failure.
            return openMarket(context, marketPackage, toPackage);
        } catch (ActivityNotFoundException e) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * 在有应用市场的手机上打开应用市场
     *
     * @param marketPackage 标示应用ID名
     * @param toPackage     应用市场包名
     * @param context       context
     * @return boolean true/false
     */
    private boolean openMarket(Context context, String marketPackage, String toPackage) {
        boolean isSuccess = false;
        try {
            Uri uri = Uri.parse(schemaUrl + marketPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Only that store app may handle the intent, so if it is absent startActivity throws
            // ActivityNotFoundException, which is caught below and leaves the result false.
            intent.setPackage(toPackage);
            // NEW_TASK is required when starting an activity from a Context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // This is reached only when startActivity returned without throwing.
            isSuccess = true;
        } catch (ActivityNotFoundException e) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }

        return isSuccess;
    }

    //应用宝等应用市场检测安装
    private boolean isCheckBaiduOrYYB(Context mContext, String packageName) {
        return isInstalled(packageName, mContext);
    }

    // 判断应用是否安装，true代表已安装、false没安装
    private boolean isInstalled(String packageName, Context context) {
        // An empty name counts as not installed.
        if ("".equals(packageName) || packageName.length() <= 0) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package; the empty catch
            // then leaves packageInfo null, so the result is false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (packageInfo != null);
    }

    //判断应用市场的包名，不同品牌的手机对应的应用市场包名不同，在这获取对应正确的包名
    private String getMarketPackageName(String brand) {
        // Any brand without a case below keeps this "" default.
        String toPackage = "";
        if (BRAND.HUAWEI_BRAND.equals(brand)) {//华为
            toPackage = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brand)) {//oppo
            toPackage = PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.VIVO_BRAND.equals(brand)) {//vivo
            toPackage = PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brand)) {//小米
            toPackage = PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.HONOR_BRAND.equals(brand)) {//荣耀
            // HONOR maps to the same store package as HUAWEI.
            toPackage = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        }
        return toPackage;
    }

    //获取设备品牌信息
    private String getDeviceBrand() {
        return Build.BRAND;
    }

    //应用市场包名定义
    public static class PACKAGE_NAME {
        //HUAWEI品牌
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        //腾讯应用宝
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        //360手机助手
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        //OPPO应用市场
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        //VIVO应用市场
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        //小米应用市场
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        //魅族应用市场
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        //联想乐商店应用市场
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        //谷歌Google Play Store
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
        //努比亚应用市场
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        //美图应用市场
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        //中兴应用市场
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";
        //安智市场
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
        //豌豆荚
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        //PP助手
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        //卓易应用市场
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
    }

    //手机厂商品牌定义
    public static class BRAND {
        /**
         * Brand values are upper case so they compare against the uppercased Build.BRAND;
         * getMarketPackageName checks only HUAWEI, OPPO, VIVO, XIAOMI and HONOR.
         */
        public static final String SAMSUNG_BRAND = "SAMSUNG";
        //华为手机品牌
        public static final String HUAWEI_BRAND = "HUAWEI";
        //小米品牌
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String VIVO_BRAND = "VIVO";
        public static final String OPPO_BRAND = "OPPO";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String HTC_BRAND = "HTC";
        //中兴品牌
        public static final String ZTE_BRAND = "ZTE";
        public static final String LENOVO_BRAND = "LENOVO";
        //荣耀品牌
        public static final String HONOR_BRAND = "HONOR";
        //360品牌
        public static final String QH360_BRAND = "360";
        //Nokia品牌
        public static final String NOKIA_BRAND = "NOKIA";
        //谷歌品牌
        public static final String GOOGLE_BRAND = "GOOGLE";
        //一加品牌
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        //小辣椒品牌
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        //努比亚品牌
        public static final String NIUBIA_BRAND = "NUBIA";
        //美图品牌
        public static final String MEITU_BRAND = "MEITU";
        //ZUK品牌
        public static final String ZUK_BRAND = "ZUK";
        //索尼品牌
        public static final String SONY_BRAND = "SONY";
    }
}
