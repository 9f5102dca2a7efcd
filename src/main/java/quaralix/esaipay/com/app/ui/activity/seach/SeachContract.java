/*
 * Declares the contract between the search screen and its presenter. The view receives a first
 * page or an appended page of search results, plus empty and load-failure signals, and the
 * presenter starts a search for a key with a refresh flag. The two account-check methods on each
 * side have empty default bodies, so implementers may leave them out.
 */
package quaralix.esaipay.com.app.ui.activity.seach;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.SearchOrderList;

public interface SeachContract extends BaseView {

    interface View extends BaseView {

        /**
         * Receives the refresh flag, so the view can tell an empty first search from an empty
         * later page.
         */
        void showSeaEmpty(boolean isRefres);

        void setSearchOrderList(List<SearchOrderList.ItemsBean> itemsBeans);

        void setMoreSearchOrderList(List<SearchOrderList.ItemsBean> itemsBeans);

        void loadNot();

        void ErrorLoading();

        default void requiredSetAutoAccountSuccess(BaseBooleanData data){};

        default void checkRealNameAndAgreementSuccess(BaseStringData data){};
    }

    interface Presenter extends BasePresenter {

        void getLocksmithLimitType(boolean isRefres, String key);

        default void requiredSetAutoAccount(){};

        default void checkRealNameAndAgreement(){};
    }

}
