/*
 * Runs the order search for the search screen. getLocksmithLimitType first posts for a limit-type
 * number and stores it. Its completion callback then calls getSearchOrderList, which requests one
 * page of results for the key. Every returned item is stamped with the stored limit type before it
 * reaches the view. skipCount is the paging state the two list calls share: it is reset on
 * refresh, advanced on load-more and rolled back when a load-more fails. Two account checks report
 * through the view's optional callbacks.
 */
package quaralix.esaipay.com.app.ui.activity.seach;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.util.ApiExceptionUtils;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class SeachPresenter implements SeachContract.Presenter {


    /**
     * Zero-based page number sent as pageIndex. A refresh sets 0 and each load-more adds 1 before
     * the request goes out. For example, a refresh asks for 0 and two load-mores ask for 1 and 2;
     * if the second fails it returns to 1, so the next load-more asks for 2 again.
     */
    private int skipCount = 0;
    private SeachContract.View mView;
    /**
     * Last limit type parsed from the server. It is 0 until a request succeeds, keeps its old
     * value after an error, and is copied onto every item of each result page.
     */
    private int limitType;

    public SeachPresenter(SeachContract.View mView) {
        this.mView = mView;

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getLocksmithLimitType(boolean isRefres, String key) {
        // The limit type is fetched before the list so that each item of the coming page can be
        // tagged with it. The key and refresh flag are only carried through to getSearchOrderList.
        PostRequest postRequest = EasyHttp.post("api/Personal/GetLocksmithLimitType");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                        // the search list is loaded once the limit type request has finished
                        getSearchOrderList(isRefres,key);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The body is parsed as a bare decimal integer, so "2" gives 2; a
                        // non-numeric body makes parseInt throw NumberFormatException.
                        limitType = Integer.parseInt(data);

                    }
                });
    }

    /**
     * Also callable on its own, in which case items carry whatever limitType was stored last.
     * Pages are 10 items each.
     */
    public void getSearchOrderList(boolean isRefres, String key) {
        // skipCount changes before the request is built, so pageIndex names the page being asked
        // for, not the last one received.
        if (isRefres){
            skipCount = 0;
        }else {
            skipCount++;
        }
        PostRequest postRequest = EasyHttp.post("api/Order/SearchOrderList");
        postRequest.headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("key",key)
                .params("pageSize", String.valueOf(10))
                .params("pageIndex", String.valueOf(skipCount))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // Only a refresh shows the swipe indicator; onCompleted hides the
                        // indicator that matches the mode.
                        if (isRefres) {
                            mView.showSwipLoading();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (isRefres) {
                            mView.hideSwipLoading();
                        } else {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed refresh only shows the message. A failed load-more undoes the
                        // increment, so a retry asks for the same page instead of skipping one.
                        if (isRefres) {
                            mView.showError(e.getMessage());
                        } else {
                            skipCount--;
                            mView.ErrorLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        SearchOrderList searchOrderList = JsonUtils.fromJson(data, SearchOrderList.class);
                        // A total count of 0 means no matches at all, and showSeaEmpty gets the
                        // current flag. Otherwise a refresh hands over its items as the new list.
                        // A load-more page with no items also ends in showSeaEmpty(false), and a
                        // non-empty one is appended.
                        if (searchOrderList.getTotalCount()!=0){
                            if (isRefres) {
                                for (int i = 0; i < searchOrderList.getItems().size(); i++) {
                                    searchOrderList.getItems().get(i).setLimitType(limitType);
                                }
                                mView.setSearchOrderList(searchOrderList.getItems());
                            } else {
                                if (searchOrderList.getItems().size() <= 0) {
                                    mView.showSeaEmpty(isRefres);
                                } else {
                                    for (int i = 0; i < searchOrderList.getItems().size(); i++) {
                                        searchOrderList.getItems().get(i).setLimitType(limitType);
                                    }
                                    mView.setMoreSearchOrderList(searchOrderList.getItems());
                                }
                            }

                        }else {
                            mView.showSeaEmpty(isRefres);
                        }
                    }
                });
    }

    @Override
    public void requiredSetAutoAccount() {
        // Sends no Authorization header and shows no loading. Errors are dropped, so the view
        // hears only about a parsed, non-null result.
        EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount")
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        BaseBooleanData baseBooleanData = JsonUtils.fromJson(data, BaseBooleanData.class);
                        if (baseBooleanData != null){
                            mView.requiredSetAutoAccountSuccess(baseBooleanData);
                        }
                    }
                });
    }

    @Override
    public void checkRealNameAndAgreement() {
        // Both outcomes can reach checkRealNameAndAgreementSuccess. An error response whose body
        // ApiExceptionUtils can turn into a BaseStringData is handled like a success. Only when
        // nothing can be extracted, or the success body parses empty, does the fixed generic
        // message show.
        EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck")
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        BaseStringData baseStringData = ApiExceptionUtils.returnBaseStringData(e);
                        if (baseStringData != null){
                            mView.checkRealNameAndAgreementSuccess(baseStringData);
                        }else {
                            mView.showError("系统异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        BaseStringData baseStringData = JsonUtils.fromJson(data, BaseStringData.class);
                        if (!ObjectUtils.isEmpty(baseStringData)){
                            mView.checkRealNameAndAgreementSuccess(baseStringData);
                        }else {
                            mView.showError("系统异常，请稍后重试");
                        }
                    }
                });
    }
}
