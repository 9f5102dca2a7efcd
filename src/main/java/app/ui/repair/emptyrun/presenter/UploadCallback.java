/*
 * Handles an image upload reply for ShouhouweixiukongpaofeiActivity. The reply is parsed through
 * UploadFileListType as a list of UploadFileBean, and the first url goes to onImageUploaded. That
 * path leaves the TipDialog to the page. Transport errors dismiss the dialog and toast the
 * exception message.
 */
package app.ui.repair.emptyrun.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import java.util.List;

import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;

/**
 * 空跑费图片上传回调
 */
public class UploadCallback extends CallBack {

    /**
     * Gives access to the page; onSuccess casts its view to ShouhouweixiukongpaofeiActivity
     * without a null check.
     */
    public final EmptyRunPresenterImpl presenter;

    public UploadCallback(EmptyRunPresenterImpl presenterImpl) {
        super();
        presenter = presenterImpl;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ApiException e) {
        //消除dialog
        TipDialog.dismiss();
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Object s) {
        String jsonStr = (String) s;
        List<UploadFileBean> uploadFileBeanList =
                (List<UploadFileBean>) com.blankj.utilcode.util.GsonUtils.fromJson(jsonStr, new UploadFileListType(this).getType());
        // A null or empty list, or a first url that StringUtils.isTrimEmpty rejects, only calls TipDialog.dismiss().
        // Nothing is handed to the page.
        if (uploadFileBeanList != null && uploadFileBeanList.size() > 0 &&
                !StringUtils.isTrimEmpty(uploadFileBeanList.get(0).getUrl())) {
            String imagePath = uploadFileBeanList.get(0).getUrl();
            // 上传成功，交给页面处理
            ((ShouhouweixiukongpaofeiActivity) presenter.view).onImageUploaded(imagePath);

        } else {
            //消除dialog
            TipDialog.dismiss();
        }
    }

}
