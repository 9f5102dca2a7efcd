/*
 * Carries the result of one file upload back to the view, together with the local media item and
 * the withVideo flag it was created with.
 */
package app.ui.fragment.uploadpic.callbacks;

import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

public class UploadFileCallBack extends CallBack {
    public final UploadPicPresenter presenter;
    public final LocalMedia media;
    public final boolean withVideo;

    public UploadFileCallBack(UploadPicPresenter presenter, LocalMedia media, boolean withVideo) {
        this.presenter = presenter;
        this.media = media;
        this.withVideo = withVideo;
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
        // A null file tells onUploadResult that the upload failed, as UploadPicView documents.
        presenter.mView.onUploadResult(null, media, withVideo);
    }

    @Override
    public void onSuccess(Object t) {
        String json = (String) t;
        if (presenter.isAttach()) {
            // The JSON body is a list parsed through UploadFileTypeToken; only its first entry is
            // used, so the list must not be empty.
            List<UploadFileBean> file = (List<UploadFileBean>) com.blankj.utilcode.util.GsonUtils.fromJson(json, (new UploadFileTypeToken(this)).getType());
            presenter.mView.onUploadResult(file.get(0), media, withVideo);
        }
    }
}
