/*
 * Uploads one local file in the form field files and hands the first returned URL to the view. The
 * reply is read as a JSON list of UploadFileBean. On an error, or a reply that yields no usable
 * URL, the presenter closes the shared WaitDialog instead of calling the view, so the view hears
 * only about success.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.WaitDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.List;

import app.util.ToastUtils;
import quaralix.esaipay.com.app.bean.UploadFileBean;

public class ShouhouweixiukongpaofeiPresenter implements ShouhouweixiukongpaofeiContract.Presenter {

    private ShouhouweixiukongpaofeiContract.View mView;

    public ShouhouweixiukongpaofeiPresenter(ShouhouweixiukongpaofeiContract.View view) {
        this.mView = view;

    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getUploadFile(String filePath) {
        // The name sent with the file is the path's last segment, so /sdcard/a/b.jpg is sent as
        // b.jpg.
        File file = new File(filePath);
        // No Authorization header is added to this request.
        EasyHttp.post("upload")
                .params("files", file, file.getName(), null)
                .execute(new CallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // On error the dialog is closed and the error message is shown; the view is not called.
                    @Override
                    public void onError(ApiException e) {
                        WaitDialog.dismiss();
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        List<UploadFileBean> UploadFileBean = GsonUtils.fromJson(data, new TypeToken<List<UploadFileBean>>() {
                        }.getType());
                        // A URL counts only if it has non-whitespace content. Only the first list
                        // element is checked and used, and any later URLs are ignored.
                        if (UploadFileBean != null && UploadFileBean.size() > 0 && !StringUtils.isTrimEmpty(UploadFileBean.get(0).getUrl())) {
                            mView.setUploadFile(UploadFileBean.get(0).getUrl());
                        } else {
                            // The dialog is closed only here and in onError; on success it stays
                            // open, and closing it is left to the view.
                            WaitDialog.dismiss();
                        }
                    }
                });
    }
}
