/*
 * Gives CML pages native UI helpers: a loading dialog, alert and confirm dialogs built on
 * OrderNoticeLayer, toasts, image preview, closing the front page and an upgrade message. Several
 * methods act on StringUtils.topActivity() rather than on the passed context, so they follow
 * whichever activity is in front. The dialog methods report the user's action through small
 * wrapper callbacks, one for each button or for dismissal, and each wrapper is built around the
 * same CML callback.
 */
package quaralix.esaipay.com.app.cml.module;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.chameleon.sdk.module.CmlCallback;
import com.didi.chameleon.sdk.module.CmlMethod;
import com.didi.chameleon.sdk.module.CmlModule;
import com.didi.chameleon.sdk.module.CmlParam;

import common.util.StringUtils;

import java.util.ArrayList;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.CmlLoadingDialog;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

import app.cml.module.callback.ReturnZeroCallback;
import app.cml.module.callback.ReturnOneCallback;
import app.cml.module.callback.ReturnOneAltCallback;
import app.cml.module.callback.ReturnOneAltCallbackTwo;
import app.cml.module.callback.ReturnZeroAltCallback;
import app.util.OrderHelper;
import app.util.MessageDialogUtils;
import app.dialog.OrderNoticeLayer;

/**
 * 说明：UI组件
 */
@CmlModule(alias = "ModuleView")
public class ModuleView {

    /**
     * The dialog is shown only when the front activity is a FragmentActivity. In any other case
     * the call does nothing.
     */
    @CmlMethod(alias = "showLoading")
    public void showLoading(Context context) {

        if (StringUtils.topActivity() instanceof FragmentActivity) {
            CmlLoadingDialog.showDialog((FragmentActivity) StringUtils.topActivity(), "加载中...");
        }
    }

    @CmlMethod(alias = "hideLoading")
    public void hideLoading() {

        // The same FragmentActivity check guards the dismissal, so the dialog stays up if a
        // different kind of activity has come to the front.
        if (StringUtils.topActivity() instanceof FragmentActivity) {
            CmlLoadingDialog.dismissDialog();
        }
    }

    /**
     * The dialog can be cancelled and has no close button. A confirm tap is reported through
     * ReturnOneCallback, while a dismissal is reported through ReturnOneAltCallback.
     */
    @CmlMethod(alias = "alert")
    public void alert(Context context, @CmlParam(name = "title") String title, @CmlParam(name = "content") String content, @CmlParam(name = "confirmText") String confirmText, CmlCallback callback) {

        OrderNoticeLayer orderNoticeLayer = new OrderNoticeLayer(context);
        orderNoticeLayer.titleText = title;
        orderNoticeLayer.contentText = content;
        orderNoticeLayer.cancelable = true;
        orderNoticeLayer.confirmText = confirmText;
        orderNoticeLayer.confirmCallback = new ReturnOneCallback(callback);
        orderNoticeLayer.dismissCallback = new ReturnOneAltCallback(callback);
        orderNoticeLayer.showCloseButton = false;
        orderNoticeLayer.show();
    }

    /**
     * cancelText is shown as the hint button. Cancel, confirm and dismiss each get their own
     * wrapper around the callback, and cancelable is left at OrderNoticeLayer's default.
     */
    @CmlMethod(alias = "confirm")
    public void confirm(Context context, @CmlParam(name = "title") String title, @CmlParam(name = "content") String content, @CmlParam(name = "confirmText") String confirmText, @CmlParam(name = "cancelText") String cancelText, CmlCallback callback) {

        OrderNoticeLayer orderNoticeLayer = new OrderNoticeLayer(context);
        orderNoticeLayer.titleText = title;
        orderNoticeLayer.contentText = content;
        orderNoticeLayer.hintText = cancelText;
        orderNoticeLayer.cancelCallback = new ReturnZeroAltCallback(callback);
        orderNoticeLayer.confirmText = confirmText;
        orderNoticeLayer.confirmCallback = new ReturnOneAltCallbackTwo(callback);
        orderNoticeLayer.dismissCallback = new ReturnZeroCallback(callback);
        orderNoticeLayer.showCloseButton = false;
        orderNoticeLayer.show();
    }

    @CmlMethod(alias = "showToast")
    public void showToast(@CmlParam(name = "message") String message) {

        OrderHelper.showToast(StringUtils.topActivity(), message, 0);
    }

    @CmlMethod(alias = "previewImage")
    public void previewImage(Context context, @CmlParam(name = "index") int index, @CmlParam(name = "urls") ArrayList<String> urls) {

        // The URL list goes through CommonUtils.copyPics before it is sent under "图片地址", together
        // with the "current" index. The Intent is built on the given context but started through
        // StringUtils.startIntent.
        Intent intent = new Intent(context, FixImgActivity.class);
        intent.putStringArrayListExtra("图片地址", (ArrayList) CommonUtils.copyPics(urls));
        intent.putExtra("current", index);
        StringUtils.startIntent(intent);
    }

    @CmlMethod(alias = "finishWebView")
    public void finishWebView(Context context) {

        // The null and isFinishing checks stop finish from being called on a missing activity or
        // on one that is already closing.
        if (StringUtils.topActivity() != null && !StringUtils.topActivity().isFinishing()) {
            StringUtils.topActivity().finish();
        }
    }

    @CmlMethod(alias = "showUpgradeDialog")
    public void showUpgradeDialog(@CmlParam(name = "msg") String msg) {
        // Shows the message through the shared MessageDialogUtils instance.
        MessageDialogUtils.getInstance().showMessage(msg);
    }

}
