/*
 * Loads the points list ten rows at a time and the evaluation summary from the server, posting
 * each request with the saved bearer token and handing the parsed results to the view given at
 * construction. The list request keeps one page counter across calls. The first load-more sends
 * offset 10 even if no refresh has run, so the first page needs a refresh call. Loading and error
 * indicators are driven from the request callbacks, and which view method runs depends on the
 * refresh flag and on the reply's code and total.
 */
package quaralix.esaipay.com.app.ui.fragment.me.assessment;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.EvaluationInformation;
import quaralix.esaipay.com.app.bean.GetIntegralPage;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class AssessPresenter implements AssessContract.Presenter {
    /**
     * Sent times ten as SkipCount with MaxResultCount 10. A refresh sends 0, and each load-more
     * after it sends 10, then 20, and so on.
     */
    private int SkipCount = 0;
    private AssessContract.View mView;

    public AssessPresenter(AssessContract.View view) {
        mView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * A refresh replaces the list, and a load-more either appends rows or signals the end. A zero
     * total shows the empty state for both kinds of call.
     */
    @Override
    public void getIntegralPage(boolean isRefresh, int strStatus) {
        if (isRefresh) {
            SkipCount = 0;
        } else {
            // This advances before the request is sent and steps back if the request fails, so
            // the next load-more asks for the same page again.
            SkipCount = SkipCount + 1;
        }
        EasyHttp.post("api/Personal/GetIntegralPage")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("SkipCount", String.valueOf(SkipCount * 10))
                .params("MaxResultCount", String.valueOf(10))
                .params("strWhere", String.valueOf(strStatus))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {
                        // The indicator hidden here matches how the request was started: the swipe
                        // one for a refresh and the other one for a load-more.
                        if (isRefresh) {
                            mView.hideSwipLoading();
                        } else {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed refresh shows the message. A failed load-more steps the page
                        // back and tells the list its footer load failed.
                        if (isRefresh) {
                            mView.showError(e.getMessage());
                        } else {
                            SkipCount = SkipCount - 1;
                            mView.ErrorLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        GetIntegralPage mEvalution = JsonUtils.fromJson(s, GetIntegralPage.class);
                        if (mEvalution.getCode() == 0) {
                            // Total is checked before the rows, so a zero total shows the empty
                            // state even on a load-more. A nonzero total with no rows on a
                            // load-more counts as the end of the list.
                            if (mEvalution.getTotal() != 0) {
                                if (isRefresh) {
                                    mView.setIntegralPage(mEvalution.getData());
                                } else {
                                    // A refresh passes its rows on even when the list is empty,
                                    // and only a load-more checks the size.
                                    if (mEvalution.getData().size() <= 0) {
                                        mView.loadNot();
                                    } else {
                                        mView.setMoreIntegralPage(mEvalution.getData());
                                    }
                                }
                            } else {
                                mView.showEmpty();
                            }

                        } else {
                            // A nonzero code goes to loadNot, the same call an empty further page
                            // makes, and no message is shown.
                            mView.loadNot();
                        }

                    }
                });
    }

    /**
     * This is the only request in this presenter that shows an indicator in onStart, and its
     * onCompleted is empty.
     */
    @Override
    public void getEvaluationInformation() {
        EasyHttp.post("api/Personal/EvaluationInformation")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        EvaluationInformation mInfromation = JsonUtils.fromJson(s, EvaluationInformation.class);
                        // A nonzero code shows a fixed failure message instead of any text from
                        // the server.
                        if (mInfromation.getCode() == 0) {
                            mView.setEvaluationInformation(mInfromation);
                        } else {
                            mView.showError("获取数据失败");
                        }

                    }
                });


    }
}
