/*
 * Declares the contract between the home order list and its presenter. The view receives first and
 * appended order pages, paging-end and limit signals, refund results, profile state and pending
 * repair orders. The presenter loads the list and runs the refund, profile, location and
 * repair-order requests. The two account-check methods have empty defaults on both sides.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.bean.IsPersonInfoCompleted;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;

public interface CommonContract extends BaseView {

    interface View extends BaseView {
        void setOrderListNew(List<OrderListNew.DataBean> mOrderListNews);

        void setMoreOrderListNew(List<OrderListNew.DataBean> mOrderListNews);

        /**
         * Tells the view that no further page will come.
         */
        void loadNot();

        /**
         * Called when the list response carries code 1 instead of orders.
         */
        void upperLimit();

        void ErrorLoading();

        void setIsPersonInfoComplete(IsPersonInfoCompleted isPersonInfoCompleted);

        void setRefundReason(GetRefundReason getRefundReason);

        /**
         * Carries the message to show after agreeing to or refusing a refund.
         */
        void setRefundScu(String msg);

        void WaitHandleRepairOrder(WaitHandleRepairOrder waitHandleRepairOrder);

        default void requiredSetAutoAccountSuccess(BaseBooleanData data){};

        default void checkRealNameAndAgreementSuccess(BaseStringData data){};

    }

    interface Presenter extends BasePresenter {

        /**
         * Takes the list's paging arguments because, once the limit type arrives, the presenter
         * goes on to load the order list with them.
         */
        void getLocksmithLimitType(boolean isRefres,int orderType, String ScheduleTag);

        void getRefundReason(String payOrderID);

        void getRefund(String csId);

        void getRefuseRefund(String payOrderID);

        void isPersonInfoCompleted();

        void UpdateLocksmithLatLng(String lat, String lng);

        void WaitHandleRepairOrder();

        default void requiredSetAutoAccount(){};

        default void checkRealNameAndAgreement(){};

    }
}
