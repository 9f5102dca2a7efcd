/*
 * Handles the reply to the add-item payment submission posted by ExtensionImageUploadCallback. The
 * reply string is parsed into AddItemExtensionPay. Code 0 shows a success TipDialog whose
 * dismissal finishes the page. Any other code shows an error TipDialog whose dismissal resets the
 * upload state so the user can submit again. Transport errors go to the view's showError.
 */
package app.ui.addpay;

import com.kongzue.dialog.v3.TipDialog;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Objects;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AddItemExtensionPay;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.ZengxiangbukuanActivity;

import app.util.JsonUtils;
import app.util.ToastUtils;

public class AddPayCallback extends CallBack {

    /**
     * Read on every callback to reach the page; a null view means the page is gone and the reply
     * is dropped.
     */
    public final ExtensionPresenterImpl presenter;

    public AddPayCallback(ExtensionPresenterImpl presenterImpl) {
        super();
        presenter = presenterImpl;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {
        BaseView baseView = presenter.view;
        if (baseView == null) {
            return;
        }
        baseView.showError(
                ToastUtils.getErrorMessage(e)
        );
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        if (presenter.view != null) {
            AddItemExtensionPay AddItemExtensionPay = JsonUtils.fromJson(response, AddItemExtensionPay.class);
            // The cast assumes the presenter's view is ZengxiangbukuanActivity, because both
            // dismiss listeners need that type for its fields.
            final ZengxiangbukuanActivity view = (ZengxiangbukuanActivity) presenter.view;
            Objects.requireNonNull(view);
            if (AddItemExtensionPay.getCode() == 0) {
                //提交成功，弹窗关闭后结束页面
                TipDialog tipDialog1 = TipDialog.show(view, AddItemExtensionPay.getMsg(), TipDialog.TYPE.SUCCESS);
                // ExtensionDismissFinish clears the static defaultId collection and then finishes
                // the activity.
                final com.kongzue.dialog.interfaces.OnDismissListener finishListener = new ExtensionDismissFinish(view);
                tipDialog1.setOnDismissListener(finishListener);
            } else {
                //申请提交失败
                TipDialog tipDialog2 = TipDialog.show(view, AddItemExtensionPay.getMsg(), TipDialog.TYPE.ERROR);
                // ExtensionDismissClear empties nameList, so the upload count that
                // ExtensionImageUploadCallback compares with WhichUpdate starts again from zero.
                final com.kongzue.dialog.interfaces.OnDismissListener clearListener = new ExtensionDismissClear(view);
                tipDialog2.setOnDismissListener(clearListener);
            }

        }
    }
}
