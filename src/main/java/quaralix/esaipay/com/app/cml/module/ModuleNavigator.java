/*
 * Routes navigation requests from CML pages either to another CML page or to native screens. Each
 * public navigation method parses its path string with OrderHelper.parseUrl into a ParsedUrl,
 * whose path picks the target and whose params supply the Intent extras. A naviType of "0" sends
 * the request to gotoCmlPage, which rebuilds a CML URL and launches it through CmlEngine; any
 * other value goes to gotoActivity. reLaunch goes to MainActivity with a tab index and then calls
 * StringUtils.finishAll. The navigation methods do nothing when the CML callback is null, and they
 * never invoke it, while close returns a result string to whichever page started the current one.
 */
package quaralix.esaipay.com.app.cml.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.module.CmlCallback;
import com.didi.chameleon.sdk.module.CmlMethod;
import com.didi.chameleon.sdk.module.CmlModule;
import com.didi.chameleon.sdk.module.CmlParam;

import common.util.StringUtils;

import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;
import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.me.SettingsActivity;
import quaralix.esaipay.com.app.ui.activity.measure.ConfirmMeasurementDataActivity;
import quaralix.esaipay.com.app.ui.activity.order.acceptance.ContactMerchantsAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.order.check.CheckCompletionActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.PromoteHighOpinionActivity;
import quaralix.esaipay.com.app.ui.activity.wallet.addpaymentaccount.AddPayMeActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.me.ascendingorder.AscendingOrderActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.payrecord.PayRecordActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.me.mywallet.MyWalletActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.util.OrderHelper;
import app.util.ParsedUrl;

/**
 * 说明：页面跳转
 */
@CmlModule(alias = "ModuleNavigator")
public class ModuleNavigator {

    /**
     * Chooses the MainActivity tab from the parsed path: order-class gives index 1, message gives
     * 3 and order gives 0. For example, a path of /pages/message/index puts index 3 in the Intent.
     */
    private void gotoMainActivity(Context context, ParsedUrl entity) {

        Intent intent = new Intent(context, MainActivity.class);

        switch (entity.path) {
            case "/pages/order-class/index":// 接单
                intent.putExtra("index", 1);
                break;
            case "/pages/message/index":// 消息
                intent.putExtra("index", 3);
                break;
            case "/pages/order/index":// 订单
                intent.putExtra("index", 0);
                break;
            // Any other path starts MainActivity with no "index" extra, so the tab is left to
            // MainActivity's own default.
            default:
        }
        context.startActivity(intent);
    }

    /**
     * Maps a CML path to a native screen; a path with no matching case starts nothing. Cases that
     * use StringUtils.startPage pass only a class, so they forward no URL params and ignore the
     * given context. The other cases build an Intent on the context and copy selected params into
     * extras.
     */
    private void gotoActivity(Context context, ParsedUrl entity) {
        switch (entity.path){
            case "/pages/certification/upgradeorder/index":
                StringUtils.startPage(AscendingOrderActivity.class);
                break;
            case "/pages/wallet/index":
                Intent intentQ = new Intent(context,MyWalletActivity.class);
                context.startActivity(intentQ);
                break;
            //修改支付密码
            case "/pages/setpaypw/index":
                // Sends a fixed mode value under the "方式" key, so the password screen opens in the
                // same mode for every CML caller.
                Context context1 = context;
                Intent intent6 = new Intent(context1, SetPasswordctivity.class);
                String string = "设置";
                String extraKey = "方式";
                intent6.putExtra(extraKey, string);
                context1.startActivity(intent6);
                break;
            case "/pages/regist-serverArea/index":
                Intent intentQ1 = new Intent(context,ServiceAreaActivity.class);
                boolean showStepsBar = false;
                // Boolean.parseBoolean returns false for null or for any text other than "true" in
                // any letter case, so a value like "1" also gives false. Only a failing params
                // lookup reaches the catch, and showStepsBar then stays false.
                try {
                    showStepsBar = Boolean.parseBoolean(entity.params.get("showStepsBar"));
                }catch (Exception e){
                    Log.e("TG", "gotoActivity: " + e.getMessage());
                }
                // showStepsBar "true" marks the screen with "注册", and anything else marks it with
                // "cml".
                if (showStepsBar) {
                    intentQ1.putExtra("标识", "注册");
                }else{
                    intentQ1.putExtra("标识", "cml");
                }

                context.startActivity(intentQ1);
                break;
            // Each missing param is sent as an empty string, so the detail screen always receives
            // non-null Strings. The id goes under the key "Id".
            case "/pages/order-details/index"://固定价订单详情
                Context context3 = context;
                Intent intent2 = new Intent(context3, FixedPriceActivity.class);
                String id = entity.params.get("id");
                intent2.putExtra("Id", id == null ? "" : id);
                String latitude = entity.params.get("latitude");
                intent2.putExtra("latitude", latitude == null ? "" : latitude);
                String longitude = entity.params.get("longitude");
                intent2.putExtra("longitude", longitude == null ? "" : longitude);
                String listType = entity.params.get("listType");
                intent2.putExtra("listType", listType == null ? "" : listType);
                context3.startActivity(intent2);
                break;
            case "/pages/personalset/index":
                //个人设置
                StringUtils.startPage(SettingsActivity.class);
                break;
            //帮助中心
            case "/pages/helpcenter/index":
                StringUtils.startPage(HelpCenterActivity.class);
                break;
            //提交核实清单
            case "/package/pages/confirmMeasure/index":
                Intent intent1 = new Intent(context,ConfirmMeasurementDataActivity.class);
                // These values are not replaced when missing, so an absent param is put as a null
                // String extra.
                intent1.putExtra("str_payOrderId",entity.params.get("payOrderId"));
                intent1.putExtra("str_contactPhone",entity.params.get("contactPhone"));
                context.startActivity(intent1);
                break;
            case "/pages/quotation/index":
                Context context5 = context;
                // Only orderType and payOrderId reach NextQuoteActivity, with payOrderId sent
                // under "Id" and a missing value sent as "".
                String orderTypeParam = entity.params.get("orderType");
                String orderType = orderTypeParam == null ? "" : orderTypeParam;
                String payOrderIdParam = entity.params.get("payOrderId");
                String payOrderId = payOrderIdParam == null ? "" : payOrderIdParam;
                String quoteServiceProcesses = entity.params.get("serviceProcesses");
                Intent intent3 = new Intent(context5, NextQuoteActivity.class);
                intent3.putExtra("orderType", orderType);
                intent3.putExtra("Id", payOrderId);
                context5.startActivity(intent3);
                break;
            case "/pages/helpcenter/contactservice":
                //联系客服支持
                Intent intent5 = new Intent(context,CustomerActivity.class);
                intent5.putExtra("payOrderId",entity.params.get("payOrderId"));
                context.startActivity(intent5);
                break;
            case "/package/pages/order-completionCheck/index"://完工检查
                Intent intent4 = new Intent(context,CheckCompletionActivity.class);
                // The raw param values are forwarded unchanged, with backPath sent as "str_way".
                // payOrderId and payOrderID are looked up separately and sent as two different
                // extras.
                intent4.putExtra("str_payOrderId",entity.params.get("payOrderId"));
                intent4.putExtra("str_way",entity.params.get("backPath"));
                intent4.putExtra("str_notLimitCount",entity.params.get("notLimitCount"));
                intent4.putExtra("str_tradeOrderId",entity.params.get("tradeOrderId"));
                intent4.putExtra("str_contactPhone",entity.params.get("contactPhone"));
                intent4.putExtra("str_serviceObjectCode",entity.params.get("serviceObjectCode"));
                intent4.putExtra("str_orderId",entity.params.get("orderId"));
                intent4.putExtra("str_payOrderID",entity.params.get("payOrderID"));
                intent4.putExtra("str_contactPhone",entity.params.get("contactPhone"));
                context.startActivity(intent4);
                break;
            case "/pages/ensuredetail/index":
                StringUtils.startPage(PayRecordActivity.class);
                break;
            case "/pages/praise/upload-index":
                //促高评
                Intent ensuredetail = new Intent(context, PromoteHighOpinionActivity.class);
                // The param is read as "payOrderid" with a lower-case d and sent under "Id".
                ensuredetail.putExtra("Id",entity.params.get("payOrderid"));
                context.startActivity(ensuredetail);
                break;
            case "/pages/checkAccept/merchantCheck":
                //初验
                Intent input = new Intent(context, ContactMerchantsAcceptanceActivity.class);
                // The orderId param is sent under the key "str_payOrderId" that this screen reads.
                input.putExtra("str_payOrderId",entity.params.get("orderId"));
                context.startActivity(input);
                break;
            case "/pages/wallet-alipay/index":
                Intent intent7 = new Intent(context,AddPayMeActivity.class);
                // "type" is set to "1" only when StringUtils.isEqual finds isAuto equal to "1".
                // Otherwise no type extra is sent.
                if (StringUtils.isEqual("1", entity.params.get("isAuto"))) {
                    intent7.putExtra("type", "1");
                }
                context.startActivity(intent7);
                break;
            case "/pages/real-name-auth/index":
                //实名认证
                StringUtils.startPage(RealNameActivity.class);
                break;
            case "/pages/pauseConstruct/apply-fee":
                // 申请空跑费
                Context context2 = context;
                Intent intent10 = new Intent(context2, ShenqingfeiyongActivity.class);
                String orderId = entity.params.get("orderId");
                intent10.putExtra("Id", orderId == null ? "" : orderId);
                String applyType = entity.params.get("applyType");
                // A missing applyType becomes "" so that the TextUtils.equals check below takes
                // the else branch.
                if (applyType == null) {
                    applyType = "";
                }
                String phoneParam = entity.params.get("phone");
                String phone = phoneParam == null ? "" : phoneParam;
                String serviceProcesses = entity.params.get("serviceProcesses");
                if (serviceProcesses == null) {
                    serviceProcesses = "";
                }
                // Only applyType "4" gives request type "4". Any other value, including "" from a
                // missing param, gives type "5" with the other fee label.
                if (TextUtils.equals("4", applyType)) {
                    intent10.putExtra("申请费用", "申请空跑费");
                    intent10.putExtra("申请类型", "4");
                } else {
                    intent10.putExtra("申请费用", "申请二次上门费");
                    intent10.putExtra("申请类型", "5");
                }

                intent10.putExtra("电话", phone);
                // The status is always sent as "重新申请", whatever the params hold.
                intent10.putExtra("申请状态", "重新申请");
                // orderType is set only when serviceProcesses contains the substring "Delivery".
                // For example, "Install,Delivery" sets it, while "" or "Install" leaves it unset.
                if (!TextUtils.isEmpty(serviceProcesses)) {
                    String delivery = "Delivery";
                    if (serviceProcesses.contains(delivery)) {
                        intent10.putExtra("orderType", delivery);
                    }
                }
                context2.startActivity(intent10);
                break;
                //拒绝理由
            case "/pages/refuse-refund/index":
                Intent intent11 = new Intent(context, JujuetuikuanActivity.class);
                // The customerServiceId param is sent under "Id".
                intent11.putExtra("Id",entity.params.get("customerServiceId"));
                context.startActivity(intent11);
                break;
        }
    }

    /**
     * Builds a CML URL from CmlUrl.CML_H5_WORKER_ROOT, the parsed path and the params, then asks
     * the CmlEngine singleton to open it from the given activity.
     */
    private void gotoCmlPage(Activity context, ParsedUrl entity) {
        String url = CmlUrl.createCmlUrl(CmlUrl.CML_H5_WORKER_ROOT, entity.path,null, entity.params);
        CmlEngine engine = CmlEngine.getInstance();
        engine.launchPage(context, url, null, 0x000000C9, null);
    }

    /**
     * Starts MainActivity on the tab chosen by the path, then calls StringUtils.finishAll with
     * MainActivity.class. Nothing happens when callback is null.
     */
    @CmlMethod(alias = "reLaunch")
    public void reLaunch(Context context, Activity activity, CmlCallback callback, @CmlParam(name = "path") String path) {
        if (callback != null) {
            gotoMainActivity(context, OrderHelper.parseUrl(path));
            StringUtils.finishAll(MainActivity.class);
        }
    }

    /**
     * naviType "0" opens a CML page, and any other value, null included, opens a native screen.
     * The calling activity is finished only after the new page has been started, so the new page
     * takes its place on the back stack.
     */
    @CmlMethod(alias = "redirectTo")
    public void redirectTo(Context context, Activity activity, CmlCallback callback, @CmlParam(name = "path") String path, @CmlParam(name = "naviType") String naviType) {
        if (callback != null) {

            ParsedUrl entity = OrderHelper.parseUrl(path);
            if (TextUtils.equals(naviType, "0")) {
                gotoCmlPage(activity, entity);
            } else {
                gotoActivity(context, entity);
            }
            activity.finish();
        }
    }

    /**
     * Dispatches the same way as redirectTo but leaves the current page open. Native targets are
     * started from the activity itself, because no separate context is passed.
     */
    @CmlMethod(alias = "navigateTo")
    public void navigateTo(Activity activity, CmlCallback callback, @CmlParam(name = "path") String path, @CmlParam(name = "naviType") String naviType) {

        if (callback != null) {

            ParsedUrl entity = OrderHelper.parseUrl(path);
            if (TextUtils.equals(naviType, "0")) {
                gotoCmlPage(activity, entity);
            } else {
                gotoActivity(activity, entity);
            }
        }
    }

    /**
     * Matches the other reLaunch overload: it opens MainActivity on the tab chosen by the path and
     * then calls StringUtils.finishAll.
     */
    @CmlMethod(alias = "reLaunch")
    public void reLaunch(Context context, Activity activity, CmlCallback callback, @CmlParam(name = "path") String path, @CmlParam(name = "naviType") String naviType) {

        if (callback != null) {

            gotoMainActivity(context, OrderHelper.parseUrl(path));
            StringUtils.finishAll(MainActivity.class);
        }
    }

    /**
     * Returns the result string as a "result" extra with RESULT_OK. setResult must come before
     * finish, or the caller will not receive the data.
     */
    @CmlMethod(alias = "close")
    public void close(Activity activity, @CmlParam(name = "result") String result) {

        Intent intent = new Intent();
        intent.putExtra("result", result);
        // context代表页面的activity对象
        activity.setResult(android.app.Activity.RESULT_OK,intent);
        // 页面返回
        activity.finish();
    }

}
