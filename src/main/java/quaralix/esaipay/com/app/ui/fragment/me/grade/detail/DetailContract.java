/*
 * Pairs a paged presenter call, flagged as either a refresh or a load-more, with a view. The view
 * takes the first page of GetIntegralList entries, takes appended pages separately, and has
 * loadNot and ErrorLoading callbacks for an empty further page and a failed load-more.
 */
package quaralix.esaipay.com.app.ui.fragment.me.grade.detail;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetIntegralList;

public interface DetailContract extends BaseView {
    interface Presenter extends BasePresenter {
        void getIntegralList(boolean isRefres);
    }
    interface View extends BaseView {
        void setIntegralList(List<GetIntegralList.DataBean> data);
        void setMoreIntegralList(List<GetIntegralList.DataBean> data);

        void loadNot();

        void ErrorLoading();
    }
}
