/*
 * Pairs a presenter that fetches a paged points list and an evaluation summary with the view
 * callbacks that receive them.
 */
package quaralix.esaipay.com.app.ui.fragment.me.assessment;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.EvaluationInformation;
import quaralix.esaipay.com.app.bean.GetIntegralPage;

public interface AssessContract extends BaseView {
    interface Presenter extends BasePresenter {
        /**
         * isRefresh restarts paging at the first page, and the int is sent unchanged as the
         * strWhere filter.
         */
        void getIntegralPage(boolean isRefresh, int strWhere);

        void getEvaluationInformation();


    }

    interface View extends BaseView {
        void setIntegralPage(List<GetIntegralPage.DataBean> data);

        void setMoreIntegralPage(List<GetIntegralPage.DataBean> data);

        void ErrorLoading();

        void loadNot();

        void setEvaluationInformation(EvaluationInformation data);

    }
}
