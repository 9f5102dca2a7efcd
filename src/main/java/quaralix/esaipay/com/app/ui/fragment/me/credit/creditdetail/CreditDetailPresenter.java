/*
 * Fetches service provider deductions ten at a time and sends each page to the view as a fresh
 * list or as an addition. The isRefres flag chooses the loading indicator, the view method that
 * gets the data, and how failures are reported. skipCount is the only state kept between calls. A
 * refresh resets it to 0 before the request, and a failed load-more rolls it back after the
 * request.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.GetServiceProviderDeductionsList;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class CreditDetailPresenter implements CreditDetailContract.Presenter {
    /**
     * Counts pages, not items: 0 after a refresh, plus one per load-more, and sent times ten as
     * SkipCount with MaxResultCount 10.
     */
    private int skipCount = 0;
    private CreditDetailContract.View mView;

    public CreditDetailPresenter(CreditDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getServiceProviderDeductionsList(boolean isRefres) {
        if (isRefres){
            skipCount = 0;
        }else {
            // Raised before the request and rolled back if the load-more fails, so the next one
            // asks for the same page again.
            ++skipCount;
        }
        // Example: after two load-mores skipCount is 2, so this sends SkipCount 20 with
        // MaxResultCount 10 and asks for items 21 to 30.
        EasyHttp.post("api/Personal/GetServiceProviderDeductionsList")
                .headers("Authorization", "Bearer "+ SettingsUtil.getToken())
                .params("SkipCount", String.valueOf(skipCount * 10))
                .params("MaxResultCount",String.valueOf(10))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // Only a refresh shows the swipe indicator; a load-more shows nothing at
                        // start.
                        if (isRefres)
                            mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        // A load-more still calls hideLoading here, even though nothing was shown
                        // in onStart.
                        if (isRefres)
                            mView.hideSwipLoading();
                        else mView.hideLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed refresh goes to showError. A failed load-more undoes the
                        // increment and calls ErrorLoading instead.
                        if (isRefres)
                            mView.showError(e.getMessage());
                        else {
                            --skipCount;
                            mView.ErrorLoading();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        GetServiceProviderDeductionsList result = JsonUtils.fromJson(s, GetServiceProviderDeductionsList.class);
                        if (result.getCode() == 0){
                            // Total is checked before the page contents. A zero total calls
                            // showEmpty for a load-more as well as a refresh.
                            if (result.getTotal() != 0) {
                                if (isRefres) {
                                    mView.setServiceProviderDeductionsList(result.getData());
                                }
                                else {
                                    // A non-zero total with an empty page on a load-more means no
                                    // further items, so loadNot is called and skipCount stays
                                    // advanced.
                                    if (result.getData().size()<=0){
                                        mView.loadNot();
                                    }else {
                                        mView.setMoreServiceProviderDeductionsList(result.getData());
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
                                // Example: a load-more from 2 to 3 that gets a non-zero code
                                // leaves skipCount back at 2.
                                --skipCount;
                                mView.ErrorLoading();
                            }
                        }
                    }
                });
    }
}
