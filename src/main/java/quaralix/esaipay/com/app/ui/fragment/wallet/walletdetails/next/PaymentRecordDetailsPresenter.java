/*
 * Fetches one account detail record by id with a POST to the wallet details endpoint and reports
 * the outcome to the view it was built with. The request start shows the view's loading indicator,
 * then either onError or onSuccess ends in the view's success or failure callback. subscribe and
 * unsubscribe are empty, so the view reference is held for the presenter's whole life.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.bean.AccountDetailsData;
import app.util.JsonUtils;

public class PaymentRecordDetailsPresenter implements PaymentRecordDetailsContract.Presenter {

    private PaymentRecordDetailsContract.View mView;

    public PaymentRecordDetailsPresenter(PaymentRecordDetailsContract.View view) {

        mView = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void getAccountDetails(String id) {
        EasyHttp.post("api/Wallet/Accountdetails")
                .params("id", id)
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
                        // Network and API errors drop the exception detail and show only the
                        // generic retry text.
                        mView.getAccountDetailsFail("获取数据失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String s) {
                        AccountDetailsData listBean = JsonUtils.fromJson(s, AccountDetailsData.class);
                        String msg = "获取数据失败，请稍后重试";
                        if (listBean != null) {
                            // Success needs code "0" and non-null data; a "0" code with null data
                            // still takes the failure branch.
                            if (StringUtils.equals("0", listBean.getCode()) && listBean.getData() != null) {
                                mView.getAccountDetailsSuccess(listBean);
                            } else {
                                // A blank or whitespace-only server message falls back to the
                                // generic retry text.
                                msg = StringUtils.isTrimEmpty(listBean.getMsg()) ? msg : listBean.getMsg();
                                mView.getAccountDetailsFail(msg);
                            }
                        } else {
                            mView.getAccountDetailsFail(msg);
                        }
                    }
                });
    }
}
