/*
 * Opens an app's details page in a store app chosen from the device brand, with an optional
 * browser page as fallback. The flagged startMarket reads Build.BRAND, upper-cases it and maps it
 * to a store package through getMarketPackageName. When the brand has no mapping, it uses the
 * TENCENT_PACKAGE_NAME store if that package is installed. It then calls the three-argument
 * startMarket, which hands off to openMarket to send a view intent tied to that store package. If
 * the store does not open and the flag is set, a view intent for a web page built from the target
 * package name is started instead.
 */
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
 * 功能: 应用市场跳转工具
 * 支持市场类型与包名
 */

public class AppMarketUtils {

    /**
     * Shared instance, created lazily by getTools.
     */
    private static AppMarketUtils tools;
    /**
     * Prefix of the store details URI; the target package name is appended to it in openMarket.
     */
    private static final String schemaUrl = "market://details?id=";
    /**
     * Web page prefix used only by the browser fallback; the target package name is appended to
     * it.
     */
    private static final String YINGYONGBAO_SCHEMA_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=";
    public static final String QIBINGDAOJIA_PACKAGE_NAME = "quaralix.esaisj.com.app";

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AppMarketUtils getTools(){

        if (tools == null){
            tools = new AppMarketUtils();
        }
        return tools;
    }

    /**
     * Store app package names, passed to Intent.setPackage so the details intent can only resolve
     * to that store.
     */
    public static class PACKAGE_NAME{

        /**
         * 安智市场
         */
        public static final String ANZHI_PACKAGE_NAME          = "com.goapk.market";
        /**
         * 应用宝
         */
        public static final String TENCENT_PACKAGE_NAME        = "com.tencent.android.qqdownloader";
        /**
         * 华为市场
         */
        public static final String HUAWEI_PACKAGE_NAME         = "com.huawei.appmarket";
        /**
         * 小米市场
         */
        public static final String XIAOMI_PACKAGE_NAME         = "com.xiaomi.market";
        /**
         * oppo市场
         */
        public static final String OPPO_PACKAGE_NAME           = "com.oppo.market";
        /**
         * 豌豆荚
         */
        public static final String WANDOUJIA_PACKAGE_NAME      = "com.wandoujia.phonenix2";

        /**
         * 360助手包名
         */
        public static final String QH360_PACKAGE_NAME          = "com.qihoo.appstore";

        /**
         * 谷歌Play
         */
        public static final String GOOGLE_PACKAGE_NAME         = "com.android.vending";

        /**
         *  联想乐商店
         */
        public static final String LIANXIANG_PACKAGE_NAME      = "com.lenovo.leos.appstore";

        /**
         * vivo应用商店
         */
        public static final String VIVO_PACKAGE_NAME           = "com.bbk.appstore";

        /**
         * 魅族商店
         */
        public static final String MEIZU_PACKAGE_NAME          = "com.meizu.mstore";

        /**
         * ZTE
         */
        public static final String ZTE_PACKAGE_NAME            = "zte.com.market";

        /**
         * PP助手
         */
        public static final String PPZHUSHOU_PACKAGE_NAME      = "com.pp.assistant";

        /**
         * 美图应用市场
         */
        public static final String MEITU_PACKAGE_NAME          = "com.android.mobile.appstore";

        /**
         * 努比亚
         */
        public static final String NIUBIA_PACKAGE_NAME         = "com.nubia.neostore";

        /**
         * 卓易市场
         */
        public static final String ZHUOYI_PACKAGE_NAME         = "com.zhuoyi.market";
    }

    /**
     * All values are upper case because startMarket upper-cases Build.BRAND before
     * getMarketPackageName compares it with equals.
     */
    public static class BRAND{
        /**
         * 华为
         */
        public static final String HUAWEI_BRAND                = "HUAWEI";
        /**
         * 荣耀
         */
        public static final String HONOR_BRAND                 = "HONOR";
        /**
         * 小米
         */
        public static final String XIAOMI_BRAND                = "XIAOMI";
        /**
         * oppo
         */
        public static final String OPPO_BRAND                  = "OPPO";
        /**
         * 一加
         */
        public static final String ONE_PLUS_BRAND              = "ONEPLUS";
        /**
         * 360
         */
        public static final String QH360_BRAND                 = "360";
        /**
         * 谷歌
         */
        public static final String GOOGLE_BRAND                = "GOOGLE";

        /**
         * 联想
         */
        public static final String LENOVO_BRAND                = "LENOVO";

        /**
         * vivo
         */
        public static final String VIVO_BRAND                  = "VIVO";

        /**
         * 魅族
         */
        public static final String MEIZU_BRAND                 = "MEIZU";

        /**
         * 小辣椒
         */
        public static final String XIAOLAJIAO_BRAND            = "XIAOLAJIAO";


        /**
         * ZTE
         */
        public static final String ZTE_BRAND                   = "ZTE";

        /**
         * ZUK
         */
        public static final String ZUK_BRAND                   = "ZUK";

        /**
         * 美图
         */
        public static final String MEITU_BRAND                 = "MEITU";

        /**
         * 努比亚
         */
        public static final String NIUBIA_BRAND                = "NUBIA";

        /**
         * HTC
         */
        public static final String HTC_BRAND                   = "HTC";

        /**
         * SONY
         */
        public static final String SONY_BRAND                  = "SONY";
    }

    /**
     * 启动应用市场
     * @return 是否成功
     */
    public boolean startMarket(Context context){
        // Uses the calling app's own package so the store shows this app, and always enables the
        // browser fallback.
        String packageName = context.getPackageName();
        return startMarket(context,packageName,true);
    }

    /**
     * 启动应用市场
     * @param packageName 目标应用包名
     * @param isHasMarket 市场打开失败时是否用浏览器打开
     * @return 是否成功
     */
    public boolean startMarket(Context context,String packageName,boolean isHasMarket){
        try {
            // Upper-casing is required because the mapping compares with case-sensitive equals
            // against the upper-case BRAND constants.
            String marketPackName = getDeviceBrand().toUpperCase();
            if(TextUtils.isEmpty(marketPackName)){
                Log.e("MarketTools","没有读取到手机厂商~~");
                return false;
            }

            // Returns an empty string rather than null for any brand that has no mapping.
            marketPackName = getMarketPackageName(marketPackName);

            // Only brands without a mapped store get here. The Tencent store is used if it is
            // installed, and the browser fallback below still applies when it fails to open.
            if(marketPackName==null || "".equals(marketPackName)){
                if(isCheckBaiduOrYYB(context, PACKAGE_NAME.TENCENT_PACKAGE_NAME)){
                    marketPackName = PACKAGE_NAME.TENCENT_PACKAGE_NAME;
                }
            }

            // The three-argument overload catches its own exceptions and returns false, so a
            // failed store launch reaches the fallback below and not the catch blocks.
            boolean opened = startMarket(context,packageName,marketPackName);
            if (!opened && isHasMarket){
                //浏览器打开应用市场
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(YINGYONGBAO_SCHEMA_URL + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no activity handles the web intent, the exception lands in the catch blocks
                // below and the method returns false.
                context.startActivity(intent);
            }

            // True when the store opened or the browser fallback was started; false when the
            // store failed while isHasMarket was false.
            return opened || isHasMarket;
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketTools","要跳转的应用市场不存在!");
        }catch (Exception e){
            Log.e("MarketTools","其他错误："+e.getMessage());
        }
        // Reached only when an exception was caught.
        return false;
    }


    /**
     * 跳转到目标应用市场
     * @param packageName 目标应用包名
     * @param marketPackName 目标应用市场包名
     * @return 是否成功
     */
    public boolean startMarket(Context context,String packageName,String marketPackName){

        try {
            // openMarket already catches and returns false, so these handlers are a second layer
            // that only matters if the call itself throws.
            return openMarket(context,packageName,marketPackName);
        }catch (ActivityNotFoundException anf) {
            Log.e("MarketTools","要跳转的应用市场不存在!");
        }catch (Exception e){
            Log.e("MarketTools","其他错误："+e.getMessage());
        }

        return false;
    }

    private boolean openMarket(Context context, String packageName, String marketPackName){
        try {
            // The target package is appended to the details scheme prefix.
            Uri uri = Uri.parse(schemaUrl+ packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            // Restricts resolution to the given store; if that store cannot handle the intent,
            // startActivity throws ActivityNotFoundException, which is caught and turned into
            // false.
            intent.setPackage(marketPackName);
            // Needed when the context is not an Activity, since starting an activity from such a
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }catch (ActivityNotFoundException anf) {
            Log.e("MarketTools","要跳转的应用市场不存在!");
        }catch (Exception e){
            Log.e("MarketTools","其他错误："+e.getMessage());
        }
        return false;
    }

    /**
     * Only checks whether the given package is installed; it reads nothing else about the store.
     */
    private boolean isCheckBaiduOrYYB(Context context, String marketPackName) {
        return isInstalled(marketPackName, context);
    }

    private boolean isInstalled(String marketPackName, Context context) {
        // An empty name is rejected before the package manager is asked.
        if(!"".equals(marketPackName) && marketPackName.length() >0){
            PackageInfo packageInfo = null;
            try {
                // Flags 0 request only basic package info; NameNotFoundException leaves
                // packageInfo null, so the method returns false.
                packageInfo = context.getPackageManager().getPackageInfo(marketPackName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            return packageInfo != null;
        }else{
           return false;
        }

    }

    /**
     * Maps five brands. HONOR shares the HUAWEI store package, and every other brand gets "",
     * which startMarket treats as unmapped.
     */
    private String getMarketPackageName(String brand) {
        String marketPackName;
        if(BRAND.HUAWEI_BRAND.equals(brand)){
            marketPackName = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        }else if(BRAND.OPPO_BRAND.equals(brand)){
            marketPackName = PACKAGE_NAME.OPPO_PACKAGE_NAME;
        }else if(BRAND.VIVO_BRAND.equals(brand)){
            marketPackName = PACKAGE_NAME.VIVO_PACKAGE_NAME;
        }else if(BRAND.XIAOMI_BRAND.equals(brand)){
            marketPackName = PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        }else if(BRAND.HONOR_BRAND.equals(brand)){
            //荣耀
            marketPackName = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        }else{
           marketPackName ="";
        }
        return marketPackName;
    }

    public boolean isOppoBrand(){
        // equalsIgnoreCase makes the upper-casing done in startMarket unnecessary here.
        return BRAND.OPPO_BRAND.equalsIgnoreCase(getDeviceBrand());
    }

    /**获取手机厂商**/
    private String getDeviceBrand(){
        return Build.BRAND;
    }

}
