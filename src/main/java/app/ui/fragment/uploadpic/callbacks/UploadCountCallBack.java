/*
 * Receives the locksmith limit type response as a string and parses it to an int for
 * setUploadCount; request errors become a message for showError.
 */
package app.ui.fragment.uploadpic.callbacks;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.ToastUtils;

public class UploadCountCallBack extends CallBack {
    public final UploadPicPresenter presenter;

    public UploadCountCallBack(UploadPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {}

    @Override
    public void onCompleted() {}

    @Override
    public void onError(ApiException e) {
        if (!presenter.isAttach()) {
            return;
        }
        presenter.mView.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Object t) {
        String uploadCount = (String) t;
        if (presenter.isAttach()) {
            // The body must be a plain decimal integer such as "1" for Integer.parseInt to
            // succeed.
            presenter.mView.setUploadCount(Integer.parseInt(uploadCount));
        }
    }
}
