/*
 * Presenter for the picture upload page: it sends the page-message and locksmith limit type
 * requests and hands each answer to the attached UploadPicView. The page-message request runs on
 * the io scheduler and reports on the Android main thread. Both paths check isAttach before
 * touching mView, so a detached view receives nothing.
 */
package app.ui.fragment.uploadpic.callbacks;

import com.blankj.utilcode.util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;
import quaralix.esaipay.com.app.service.IOrderApiService;

import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;

public class UploadPicPresenter extends BaseMvpPresenter<UploadPicView> implements BasePresenter {
    public UploadPicPresenter(UploadPicView view) {
        super(view);
    }

    /**
     * pageType is sent to the server and passed back to showPageMessage or showPageMessageError,
     * so the view knows which message the answer belongs to.
     */
    public void loadPageShowMsg(String orderId, String payOrderId, final String pageType) {
        RetrofitManager.createService(IOrderApiService.class).getPageShowMsg(orderId, payOrderId, pageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    // This observer overrides onError(Throwable), unlike the other observers here,
                    // which override onError(BaseErrorBean).
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isAttach()) {
                            return;
                        }
                        mView.showPageMessageError(pageType);

                    }

                    // Success needs a passing StringUtils.equals check against "0" and a non-null payload.
                    // Anything else takes the same error path as a failed request.
                    @Override
                    public void onSuccess(Object value) {
                        PageShowMsgBean pageShowMsgBean = (PageShowMsgBean) value;
                        if (isAttach()) {
                            if (StringUtils.equals("0", pageShowMsgBean.getCode()) && pageShowMsgBean.getPayload() != null) {
                                mView.showPageMessage(pageShowMsgBean, pageType);
                            } else {
                                mView.showPageMessageError(pageType);
                            }
                        }
                    }
                });
    }

    /**
     * Asks which kind of worker this is (api/Personal/GetLocksmithLimitType, with the Bearer
     * token); UploadCountCallBack hands the number to view.setUploadCount, which decides whether
     * pictures may be uploaded.
     */
    public void loadUploadCount() {
        // The cast is needed because the result of addTokenHeader is taken back as a PostRequest
        // before execute is called.
        com.zhouyou.http.request.PostRequest request = com.zhouyou.http.EasyHttp.post("api/Personal/GetLocksmithLimitType");
        ((com.zhouyou.http.request.PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                .execute(new UploadCountCallBack(this));
    }
}
