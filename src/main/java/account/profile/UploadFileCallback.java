/*
 * HTTP callback for a file upload. It shows the swipe indicator on start, hides it on completion,
 * and shows the ApiException text on error. On success it parses the raw reply into a list of
 * UploadFileBean and hands the first item's URL to showUploadSuccess. All hooks are skipped when
 * the presenter's view is detached.
 */
package account.profile;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import common.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.bean.UploadFileBean;

import app.util.ToastUtils;
import quaralix.esaipay.com.app.util.GsonUtil;

/**
 * 上传文件
 */
public class UploadFileCallback extends CallBack {

    public final AccountProfilePresenter presenter;

    public UploadFileCallback(AccountProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (!presenter.isAttach())
            return;

        presenter.mView.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        if (!presenter.isAttach())
            return;

        presenter.mView.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (!presenter.isAttach())
            return;

        presenter.mView.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;

        if (!presenter.isAttach())
            return;

        // UploadFileListType carries the full List<UploadFileBean> type so Gson can build typed
        // elements; the unchecked cast relies on that.
        List<UploadFileBean> fileBeans = (List<UploadFileBean>) GsonUtil.fromJson(response, new UploadFileListType().getType());

        // Only the first entry is used. A null list, an empty list or a blank first URL counts as
        // failure; for example, a reply of one item whose url is empty shows the generic failure
        // text.
        if (fileBeans == null || fileBeans.size() <= 0 || StringUtils.isBlank(fileBeans.get(0).getUrl())) {
            presenter.mView.showError("上传失败");
            return;
        }

        presenter.mView.showUploadSuccess(fileBeans.get(0).getUrl());
    }
}
