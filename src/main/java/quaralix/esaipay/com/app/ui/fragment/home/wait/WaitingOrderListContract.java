/*
 * Declares the two sides of the waiting-order list screen. The presenter issues network requests
 * for paged orders, refund handling, the profile check, the location update and pending repair
 * orders. The view receives each result through its own callback.
 */
package quaralix.esaipay.com.app.ui.fragment.home.wait;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.bean.IsPersonInfoCompleted;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;

/*
  未接单列表Contract
 */
public interface WaitingOrderListContract extends BaseView {


    interface View extends BaseView {

        /**
         * Replaces the list after a refresh. Each order has already been stamped with the
         * locksmith limit type.
         */
        void setOrderListNew( List<OrderListNew.DataBean> dataList);

        /**
         * Appends one further page from a load-more.
         */
        void setMoreOrderListNew(List<OrderListNew.DataBean> dataNews);

        /**
         * Tells the view that no further pages exist.
         */
        void loadNot();

        void ErrorLoading();

        /**
         * Called when the order list reply carries code 1.
         */
        void upperLimit();

        void setRefundReason(GetRefundReason getRefundReason);

        void setRefundScu(String result);

        void setIsPersonInfoComplete(IsPersonInfoCompleted isPersonInfoCompleted);

        void WaitHandleRepairOrder(WaitHandleRepairOrder waitHandleRepairOrder);
    }

    interface Presenter extends BasePresenter {


         /**
          * Fetches the limit type first and then requests the order list with these same
          * arguments.
          */
         void getLocksmithLimitType(int type, boolean refresh, int salescStatus, String scheduleTag);

         void getRefundReason(String payOrderId);

         void getRefund(String csid);

         void getRefuseRefund(String csid);

         void isPersonInfoCompleted();

         void UpdateLocksmithLatLng(String lat, String lng);

         void WaitHandleRepairOrder();
     }
}
