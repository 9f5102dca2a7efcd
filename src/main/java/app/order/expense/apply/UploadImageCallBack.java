/*
 * Handles one image upload on the fee application screen. It shows a wait dialog at start, parses
 * the JSON reply into UploadFileBean items, and passes the first item's URL to showUploadedImage.
 */
package app.order.expense.apply;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.TipDialog;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.util.GsonUtil;
import com.kongzue.dialog.v3.WaitDialog;

import es.dmoral.toasty.Toasty;
import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadImageCallBack extends CallBack {

    public final FeeApplyPresenter presenter;
    public final AppCompatActivity activity;

    public UploadImageCallBack(FeeApplyPresenter presenter, AppCompatActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onStart() {WaitDialog.show(activity, "图片正在提交...");}

    @Override
    public void onCompleted() {}

    /**
     * Failure shows a toast, then calls TipDialog.dismiss().
     */
    @Override
    public void onError(ApiException e) {
        Toasty.error(activity, "上传图片失败").show();
        TipDialog.dismiss();
    }

    @Override
    public void onSuccess(Object o) {
        // The reply is expected as a JSON array string. The token subclass supplies the
        // List<UploadFileBean> type that Gson needs, because the element type is erased at
        // runtime.
        List<UploadFileBean> uploadFileBeans = (List<UploadFileBean>) GsonUtil.fromJson(((String) o), new UploadFileListToken(this).getType());

        // Success needs a non-null, non-empty list whose first URL is not empty, and only that
        // first entry is used. A reply such as [] or a first item with an empty url is handled
        // like a network failure.
        if (uploadFileBeans != null && uploadFileBeans.size() > 0
                && !StringUtils.isEmpty(uploadFileBeans.get(0).getUrl())) {
            presenter.mView.showUploadedImage(uploadFileBeans.get(0).getUrl());
        } else {
            Toasty.error(activity, "上传图片失败").show();
            TipDialog.dismiss();
        }
    }
}
