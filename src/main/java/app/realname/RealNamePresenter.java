/*
 * Presenter for RealNameView that uploads an image file with EasyHttp and reports the result
 * through the view. uploadFile URL-encodes the file name and posts the file as field files to
 * upload. RealNameUploadFileCallback shows a loading message and hides it on error or completion.
 * On success it passes the first returned URL, with the caller's method code, to
 * showUploadedImage, or else shows an error toast.
 */
package app.realname;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;


import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.UploadFileBean;

public class RealNamePresenter extends BaseMvpPresenter<RealNameView> implements BasePresenter {

    public RealNamePresenter(final RealNameView view) {
        super(view);
    }

    /**
     * @param filePath 文件路径
     * @param method   上传成功后随图片地址一起回传
     */
    public void uploadFile(final String filePath, final int method) {
        File file = new File(filePath);
        // If encoding throws, the error is logged and the upload still goes ahead with this
        // default name.
        String encodeName = "";
        try {
            // Encoding turns a name such as a b.jpg into a+b.jpg.
            encodeName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
        }
        EasyHttp.post("upload").params("files", file, encodeName, null)
                .execute(new RealNameUploadFileCallback(this, method));
    }

    class RealNameUploadFileCallback extends CallBack {

        private final RealNamePresenter presenter;

        /**
         * method plays no part in the request. It is only handed back with the URL so the view can
         * match the result to its call.
         */
        private final int method;

        RealNameUploadFileCallback(RealNamePresenter presenter, int method) {
            super();
            this.presenter = presenter;
            this.method = method;
        }

        @Override
        public void onStart() {
            // Uses the enclosing presenter rather than the presenter field, and uploadFile passes
            // this, so both are the same instance.
            RealNamePresenter presenter = RealNamePresenter.this;
            BaseView baseView = presenter.mView;
            if (baseView != null) {
                ((RealNameView) baseView).showLoading("上传中...");
            }
        }

        @Override
        public void onCompleted() {
            BaseView baseView = presenter.mView;
            if (baseView != null) {
                ((RealNameView) baseView).hideLoading();
            }
        }

        @Override
        public void onError(ApiException apiException) {
            BaseView baseView = presenter.mView;
            if (baseView != null) {
                ((RealNameView) baseView).hideLoading();
                // Any request failure ends in the same toast text as a response with no usable
                // URL.
                presenter.mView.showErrorToast("图片上传失败");
            }
        }

        @Override
        public void onSuccess(Object obj) {
            String json = (String) obj;
            BaseView baseView = presenter.mView;
            int method = this.method;
            if (baseView != null) {
                    // UploadFileListToken supplies the generic List<UploadFileBean> type, so Gson
                    // builds typed entries instead of raw maps.
                    List<UploadFileBean> list = com.blankj.utilcode.util.GsonUtils.fromJson(json, new UploadFileListToken(this).getType());
                    // Only the first entry is used. A null or empty list, or a first URL for which
                    // StringUtils.isTrimEmpty returns true, counts as a failed upload.
                    if (list != null && list.size() > 0 && !StringUtils.isTrimEmpty(list.get(0).getUrl())) {
                        this.presenter.mView.showUploadedImage(list.get(0).getUrl(), method);
                        return;
                    } else {
                        this.presenter.mView.showErrorToast("图片上传失败");
                        return;
                    }
            }
        }
    }
}
