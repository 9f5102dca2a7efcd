/*
 * Contract for a paged list of missed orders: the presenter loads or refreshes pages, and the view
 * takes a first page, further pages, an end-of-data signal or a load-more failure.
 */
package quaralix.esaipay.com.app.ui.activity.order.miss;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.OrderListNew;

public interface MissContract extends BaseView {
    interface View extends BaseView {
        void setOrderListNew(List<OrderListNew.DataBean> arrayListRecSerItem);

        void setMoreOrderListNew(List<OrderListNew.DataBean> arrayListRecSerItem);

        void loadNot();

        void ErrorLoading();// 加载更多失败
    }

    interface Presenter extends BasePresenter {
        void getOrderListNew(boolean isRefresh);
    }
}
