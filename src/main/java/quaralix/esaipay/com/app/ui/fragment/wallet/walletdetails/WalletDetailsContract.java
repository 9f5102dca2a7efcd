/*
 * Contract for the wallet detail list. The presenter's getAccountdetailsListPage loads one page,
 * and the view receives a first page, an appended page, a failed load-more or an end-of-list
 * signal.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AccountdetailsListPage;

/**
 * The contract of WalletDetails
 */
public interface WalletDetailsContract extends BaseView {

     interface View extends BaseView {

        /**钱包列表数据
         * @param info
         */
        void setAccountdetailsListPage(List<AccountdetailsListPage.DataBean> info);

        /**钱包列表数据
         * @param info
         */
        void setMoreAccountdetailsListPage(List<AccountdetailsListPage.DataBean> info);

         /**
          * Called when a load-more fails; a failed refresh goes through showError instead.
          */
         void ErrorLoading();

         /**
          * Called when a later page comes back empty or the server code is not 0.
          */
         void loadNot();
    }

    interface Presenter extends BasePresenter {
        /**钱包列表明细
         *
         */
        void getAccountdetailsListPage(boolean isfesh);

    }
}
