/*
 * Declares the view and presenter pair for the return-fee status screen. The presenter starts
 * lookups by pay order ID, and the cancel and wait-check actions by the return-fee record ID. View
 * methods receive each result. Pick-up, task cancellation and order detail are default no-op
 * methods on both sides, so an implementation overrides only the ones it uses.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GetRunningFeeDetail;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;

/**
 * 获取单次返程费申请详情 等待核对返程费的申请订单还是否有效 取消返程费的申请接口
 */
public interface ShenqingfeiyongzhuangtaiContract extends BaseView {
    interface View extends BaseView {
        //获取单次返程费申请详情   请求数据回调
        void setRunningFeeDetail(GetRunningFeeDetail getRunningFeeDetail);

        //等待核对返程费的申请订单还是否有效  请求数据回调
        void setRunningFeeWaitCheck(RunningFeeWaitCheck runningFeeWaitCheck);

        /**
         * Despite the getter-style name, this is a callback: it receives the merchant phone data
         * that Presenter.getTradeOrderMerchantPhone looked up.
         */
        void getTradeOrderMerchantPhone(TradeOrderMerchantPhoneData tradeOrderMerchantPhoneData);

        /**
         * 取件成功的回调
         */
        default void onPickUpGoodsResult(OrderExpressPickBean bean){}

        /**
         * 作废任务
         */
        default void onCancelWastedTrip(BaseBean bean){}

        /**
         * 订单详情
         */
        default void onOrderDetail(OrderDetailByPayOrderID.DataBean dataBean){}
    }

    interface Presenter extends BasePresenter {

        //获取单次返程费申请详情   发起请求
        void getRunningFeeDetail(String PayOrderId);

        //取消返程费的申请
        void cancelRunningFee(String RunningId);

        //等待核对返程费的申请    发起请求
        void runningFeeWaitCheck(String RunningId);

        /**
         * Starts the merchant phone lookup for the order. Its result arrives at
         * View.getTradeOrderMerchantPhone.
         */
        void getTradeOrderMerchantPhone(String PayOrderId);

        /**
         * 取件
         */
        default void getPickUpGoodsResult(String PayOrderId, Boolean isFinished){}

        /**
         * 作废任务
         */
        default void cancelWastedTrip(String PayOrderId){}

        /**
         * 订单详情
         */
        default void getOrderDetailByPayOrderID(String PayOrderId){}
    }
}
