package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

/**
 * Reply of uploadByQualifiedWorker for the avatar: the first file's URL goes on to
 * PersonalSetView.onFileUploaded; no URL shows "上传失败".
 */
public class FileUploadCallback extends CallBack<String> {
    public final PersonalSetPresenter presenter;

    public FileUploadCallback(PersonalSetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        presenter.mView.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        presenter.mView.hideSwipLoading();
        presenter.mView.showError(e.getMessage());
    }

    @Override
    public void onSuccess(String data) {
        List<UploadFileBean> files = GsonUtils.fromJson(data, new TypeToken<List<UploadFileBean>>() { }.getType());
        if (files != null && !files.isEmpty() && files.get(0).getUrl() != null && !files.get(0).getUrl().isEmpty()) {
            presenter.mView.onFileUploaded(files.get(0).getUrl());
        } else {
            presenter.mView.showError("上传失败");
        }
    }
}
