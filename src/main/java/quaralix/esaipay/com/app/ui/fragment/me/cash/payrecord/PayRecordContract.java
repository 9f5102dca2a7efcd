/*
 * Pairs a presenter that fetches a list of GetEnsurePaymentInfo entries with a view that receives
 * that list. The view also declares a no-more-data callback and a load-failure callback, and all
 * three interfaces extend the shared base contracts.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payrecord;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetEnsurePaymentInfo;

/**
 * 保证金支付记录
 */

public interface PayRecordContract extends BaseView {
    interface Presenter extends BasePresenter {
        void getEnsurePaymentInfo();
    }
    interface View extends BaseView {
        void setEnsurePaymentInfo(List<GetEnsurePaymentInfo.DataBean> data);

        void loadNot();

        void ErrorLoading();
    }
}
