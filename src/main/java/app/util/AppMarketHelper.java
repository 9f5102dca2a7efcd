package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.MarketDeepLinkBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppMarketHelper {
    
    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    public static AppMarketHelper instance;
    
    public static AppMarketHelper getInstance() {
        if (instance == null) {
            instance = new AppMarketHelper();
        }
        return instance;
    }
    
    /**
     * 根据品牌获取主要应用商店包名
     */
    public final String getMarketPackage(String brand) {
        // Expects an upper-case brand, as openMarket passes Build.BRAND.toUpperCase(). For example
        // "HONOR" maps to the Huawei store package, but "Honor" would not match.
        if ("HUAWEI".equals(brand)) {
            return "com.huawei.appmarket";
        } else if ("OPPO".equals(brand)) {
            return "com.oppo.market";
        } else if ("VIVO".equals(brand)) {
            return "com.bbk.appstore";
        } else if ("XIAOMI".equals(brand) || "REDMI".equals(brand)) {
            return "com.xiaomi.market";
        } else if ("HONOR".equals(brand)) {
            return "com.huawei.appmarket";
        }
        // An empty result means no store is mapped for the brand. openWithFallback checks for this
        // before trying Tencent's store.
        return "";
    }
    
    /**
     * 打开应用商店（小米机型走小米商店深链接，其他机型走品牌商店）
     * @param context 上下文
     * @param packageName 目标应用包名
     */
    public void openMarket(Activity context, String packageName) {
        try {
            // 获取设备厂商
            String deviceBrand = Build.BRAND.toUpperCase();
            if (StringUtils.isTrimEmpty(deviceBrand)) {
                OrderHelper.showToastApp("没有读取到手机厂商");
                return;
            }
            
            // 小米跳转到小米商店
            if (StringUtils.equals("XIAOMI",deviceBrand) || StringUtils.equals("REDMI",deviceBrand)) {
                // Default name sent with the deep-link request; it is replaced only when the
                // target package is the one tested on the next line.
                String name="GongQiBing_GongQiBing_Mi";
                if(StringUtils.equals("quaralix.esaisj.com.app",packageName)){
                    name="GongQiBing_QiBingDaoJia_Mi";
                }
                // The request is asynchronous, so openMarket returns at once and the outcome is
                // handled in the observer callbacks.
                openMiMarketDeepLink(context, name, packageName, deviceBrand);
                return;
            }
            // 其他品牌走品牌商店
            openWithFallback(context, packageName, deviceBrand);

        } catch (ActivityNotFoundException anf) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
    }
    
    /**
     * 通过 market:// 链接在指定应用商店中打开目标应用
     */
    public final boolean openMarketApp(Context context, String packageName, String marketPackage) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Limits the intent to one store. If that store is not installed, startActivity throws
            // ActivityNotFoundException, which is caught and turned into false.
            intent.setPackage(marketPackage);
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        // false tells callers to move on to their next fallback.
        return false;
    }
    
    /**
     * 先品牌商店（没有品牌商店时用腾讯应用宝），打不开时网页跳转
     */
    public final void openWithFallback(Activity context, String packageName, String deviceBrand) {
        try {
            String marketPackage = getMarketPackage(deviceBrand);
            // Empty when the brand has no mapped store, so Tencent's store is tried first.
            if (StringUtils.isTrimEmpty(marketPackage)) {
                // 检查腾讯应用宝是否存在
                PackageInfo tencentPackageInfo = null;
                try {
                    // getPackageInfo throws when the package is not installed; the exception is
                    // swallowed, so null means absent.
                    tencentPackageInfo = context.getPackageManager()
                            .getPackageInfo("com.tencent.android.qqdownloader", 0);
                } catch (Exception ignored) {
                }
                
                if (tencentPackageInfo != null) {
                    // 腾讯应用宝存在，使用腾讯应用宝
                    if (tryOpenMarket(context, packageName, "com.tencent.android.qqdownloader")) {
                        // Opened in this store, so the web fallback below is skipped.
                        return;
                    }
                }
            }
            
            // 尝试主商店，失败时网页跳转
            if (!tryOpenMarket(context, packageName, marketPackage)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Web download page with the package name appended as the pkgname query value.
                intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname="+packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
    }
    
    /**
     * 尝试打开应用商店
     */
    public final boolean tryOpenMarket(Context context, String packageName, String marketPackage) {
        try {
            // openMarketApp already catches its own exceptions; these catches only log anything
            // that still escapes and return false.
            return openMarketApp(context, packageName, marketPackage);
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * mainMarketName is sent together with the fixed "Mi_Market" value to fetch the deep link.
     */
    public final void openMiMarketDeepLink(Activity context, String mainMarketName,String packageName,String deviceBrand) {
        IOrderApiService orderApiService = RetrofitManager.createService(IOrderApiService.class);
        orderApiService.getMarketDeepLink("Mi_Market", mainMarketName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        // The callback may arrive after the activity has finished, so no toast is
                        // shown then. A request error ends the flow without trying any other
                        // store.
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            return;
                        }
                        OrderHelper.showToast(context, errorBean.getError(), 0);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        MarketDeepLinkBean bean = (MarketDeepLinkBean) o;
                        // Skips launching anything once the activity is finishing or destroyed.
                        if (context == null || context.isFinishing() || context.isDestroyed()) {
                            return;
                        }
                        // A missing bean, payload or blank link all lead to the brand or web
                        // fallback.
                        if (bean != null && bean.getPayload() != null && !StringUtils.isTrimEmpty(bean.getPayload().getMiMarketDeepLink())) {
                            // No new-task flag is added here, since the context is an Activity.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(bean.getPayload().getMiMarketDeepLink()));
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException anf) {
                                openWithFallback(context, packageName, deviceBrand);
                            }
                        } else {
                            openWithFallback(context, packageName, deviceBrand);
                        }
                    }
                });
    }
}
