/*
 * Pages through the integral list ten entries per request. A refresh resets skipCount and replaces
 * the view's list, while a load-more advances skipCount and appends to it. The isRefres flag also
 * picks the loading indicator and the error handling. Failed load-mores roll skipCount back so the
 * same page is asked for again.
 */
package quaralix.esaipay.com.app.ui.fragment.me.grade.detail;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetIntegralList;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class DetailPresenter implements DetailContract.Presenter {
    /**
     * Page counter sent times ten as SkipCount: 0 after a refresh, then 10, 20, … for each
     * load-more, with 10 items asked per page.
     */
    private int skipCount = 0;
    private DetailContract.View mView;

    public DetailPresenter(DetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getIntegralList(boolean isRefres) {
        if (isRefres){
            skipCount = 0;
        }else {
            // Raised before the request and rolled back when the load-more request fails, so the
            // same page is asked for again.
            ++skipCount;
        }
        // Example: after the first load-more skipCount is 1, so SkipCount is 10 and entries 11 to
        // 20 are asked for.
        EasyHttp.post("api/Personal/GetIntegralList")
                .headers("Authorization", "Bearer "+ SettingsUtil.getToken())
                .params("SkipCount", String.valueOf(skipCount * 10))
                .params("MaxResultCount",String.valueOf(10))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        if (isRefres)
                            mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        // A refresh closes the swipe indicator it opened in onStart. A load-more
                        // calls hideLoading although onStart showed nothing for it.
                        if (isRefres)
                            mView.hideSwipLoading();
                        else mView.hideLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A transport failure on refresh shows the exception message. On load-more
                        // it restores skipCount and reports ErrorLoading instead.
                        if (isRefres)
                            mView.showError(e.getMessage());
                        else {
                            --skipCount;
                            mView.ErrorLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        GetIntegralList result = JsonUtils.fromJson(s, GetIntegralList.class);
                        // The code is compared as the string "0", not as the number used by the
                        // deductions list.
                        if ("0".equals(result.getCode())){
                            // When total is 0, showEmpty is called for both kinds of request. On a
                            // load-more, an empty page with a non-zero total calls loadNot.
                            if (result.getTotal() != 0) {
                                if (isRefres) {
                                    mView.setIntegralList(result.getData());
                                }
                                else {
                                    if (result.getData().size()<=0){
                                        mView.loadNot();
                                    }else {
                                        mView.setMoreIntegralList(result.getData());
                                    }
                                }
                            }else {
                                mView.showEmpty();
                            }
                        }else {
                            // A non-zero code is reported as an error.
                            if (isRefres)
                                mView.showError("获取数据失败");
                            else {
                                // Example: a failed move from page 2 to page 3 leaves skipCount at
                                // 2.
                                --skipCount;
                                mView.ErrorLoading();
                            }
                        }
                    }
                });
    }
}
