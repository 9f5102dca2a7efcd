/*
 * Loads the wallet transaction list ten rows at a time, keeping the page position in skipCount
 * between calls. A refresh restarts from the first page and reports through the swipe indicator
 * and showError. A load-more appends rows and reports through hideLoading, ErrorLoading and
 * loadNot.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.AccountdetailsListPage;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 * 用户银包记录
 */
public class WalletDetailsPresenter implements WalletDetailsContract.Presenter {

    private WalletDetailsContract.View mView;
    /**
     * Page counter sent times ten as SkipCount. Refresh sets it to 0 and each load-more adds 1.
     */
    private int skipCount = 0;

    public WalletDetailsPresenter(WalletDetailsContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    /**
     * 获取银包列表
     */
    @Override
    public void getAccountdetailsListPage(final boolean isRefres) {
        // Changed before the request is sent; a failed load-more steps it back. Refresh then two load-mores
        // send 0, 1, 2.
        if(isRefres){
            skipCount = 0;
        }else{
            skipCount ++;
        }

        // With skipCount at 2, the request sends SkipCount "20" and MaxResultCount "10", asking
        // for rows 21 to 30.
        EasyHttp.post("FinanceAccount/AccountdetailsListPage")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                 .params("SkipCount", skipCount * 10 + "")
                .params("MaxResultCount", 10 + "")
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        // Only a refresh shows the swipe indicator; a load-more shows nothing here
                        // but still calls hideLoading on completion.
                        if(isRefres){
                            mView.showSwipLoading();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if(isRefres){
                            mView.hideSwipLoading();
                        }else {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(isRefres){
                            mView.showError(e.getMessage());
                        }else{
                            skipCount --;
                            mView.ErrorLoading();
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        AccountdetailsListPage accountdetails = JsonUtils.fromJson(s, AccountdetailsListPage.class);
                        if (accountdetails.getCode() == 0) {
                            // A total of 0 shows the empty state for a refresh and a load-more
                            // alike, before the isRefres branch is reached.
                            if (accountdetails.getTotal() != 0) {
                                if (isRefres) {
                                    mView.setAccountdetailsListPage(accountdetails.getData());
                                } else {
                                    // A later page with no rows means the list has ended, so
                                    // loadNot is sent instead of appending an empty page.
                                    if (accountdetails.getData().size() <= 0) {
                                        mView.loadNot();
                                    } else {
                                        mView.setMoreAccountdetailsListPage(accountdetails.getData());
                                    }
                                }
                            }else{
                                mView.showEmpty();
                            }
                        } else {
                            // A non-zero code is reported as loadNot for both a refresh and a
                            // load-more, with no error message.
                            mView.loadNot();
                        }

                    }
                });
    }
}
