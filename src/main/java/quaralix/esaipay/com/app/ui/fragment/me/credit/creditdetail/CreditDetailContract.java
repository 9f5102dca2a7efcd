/*
 * Pairs a paged presenter call, flagged as either a refresh or a load-more, with a view. The view
 * takes the first page through setServiceProviderDeductionsList and later pages through
 * setMoreServiceProviderDeductionsList. It also has loadNot for an empty further page and
 * ErrorLoading for a failed load-more.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetServiceProviderDeductionsList;

public interface CreditDetailContract extends BaseView {
    interface Presenter extends BasePresenter {
        void getServiceProviderDeductionsList(boolean isRefres);
    }
    interface View extends BaseView {
        void setServiceProviderDeductionsList(List<GetServiceProviderDeductionsList.DataBean> data);
        void setMoreServiceProviderDeductionsList(List<GetServiceProviderDeductionsList.DataBean> data);

        void loadNot();

        void ErrorLoading();
    }
}
