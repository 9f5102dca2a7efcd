/*
 * Handles a file upload reply for the attach screen. Loading shows on start and hides on
 * completion, error or success. The JSON reply is parsed into a list of UploadFileBean through
 * UploadFileListToken. The first entry's URL goes to showUploadedUrl; every failure path shows the
 * same upload-failed toast. Each method returns early when mView is null.
 */
package app.order.attach;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;


import java.lang.reflect.Type;
import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileCallBack extends CallBack {

    public final AttachPresenter presenter;

    public UploadFileCallBack(AttachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // This checks for a null mView instead of calling isAttach, so a view that is still set
        // but detached is still called.
        if(presenter.mView == null) return;
        presenter.mView.showLoading();
    }

    @Override
    public void onCompleted() {
        if(presenter.mView == null) return;
        presenter.mView.hideLoading();
    }

    @Override
    public void onError(ApiException e) {
        if(presenter.mView == null) return;
        // onError hides loading itself and does not rely on onCompleted.
        presenter.mView.hideLoading();
        presenter.mView.showErrorToast("上传图片失败");
    }

    @Override
    public void onSuccess(Object t) {
        String result = (String) t;
        if(presenter.mView == null) return;
        presenter.mView.hideLoading();
        // The TypeToken subclass keeps the generic List<UploadFileBean> type, so Gson builds
        // UploadFileBean elements. For example, [{"url":"a"}] gives showUploadedUrl("a"), and []
        // gives the toast.
        Type type = new UploadFileListToken().getType();
        List<UploadFileBean> uploadFileBeanList = (List<UploadFileBean>) com.blankj.utilcode.util.GsonUtils.fromJson(result, type);
        // Only the first entry is used. A null or empty list, or a first URL for which StringUtils.isTrimEmpty
        // holds, gets the same upload-failed toast as onError.
        if (uploadFileBeanList != null && uploadFileBeanList.size() > 0) {
            if (StringUtils.isTrimEmpty(uploadFileBeanList.get(0).getUrl())) {
                presenter.mView.showErrorToast("上传图片失败");
            } else {
                presenter.mView.showUploadedUrl(uploadFileBeanList.get(0).getUrl());
            }
        } else {
            presenter.mView.showErrorToast("上传图片失败");
        }
    }
}
