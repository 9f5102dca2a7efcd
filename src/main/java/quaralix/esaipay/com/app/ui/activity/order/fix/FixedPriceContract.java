/*
 * Declares the contract between an order screen and its presenter. Presenter methods start
 * requests, nearly all keyed by a PayOrderID string. View methods take what comes back: a parsed
 * bean, a plain string or a bare success signal. Many requests and callbacks pair up by name, such
 * as getSKULimit with setSKULimit and getQuote with onQuote. Methods declared with a default body
 * are optional on both sides, and an implementation that does not override one does nothing when
 * it is called. Neither interface holds state, so any order between requests is left to the
 * implementing classes.
 */
package quaralix.esaipay.com.app.ui.activity.order.fix;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.EnableExtensionPays;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.bean.GetMyAccount;
import quaralix.esaipay.com.app.bean.GetSKULimit;
import quaralix.esaipay.com.app.bean.LatestServiceOrderStateData;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean;
import quaralix.esaipay.com.app.bean.OrderExpressMerchantPhoneBean;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.OrderMineQuoteBean;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderStateAndWindowsNumData;
import quaralix.esaipay.com.app.bean.OrderTotalAmountBean;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltys;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;

/**
 * The outer type extends BaseView but declares no methods of its own; its only members are the two
 * nested interfaces below.
 */
public interface FixedPriceContract extends BaseView {
    interface View extends BaseView {
        void setOrderDetailByPayOrderID(OrderDetailByPayOrderID orderDetailByPayOrderID);

        void setUpdateQuotedStateScu();

        void setUpdateQuotedStateErr(String msg);

        void setSKULimit(GetSKULimit getSKULimit);

        void setEnableExtensionPays(EnableExtensionPays enableExtensionPays);

        void setdoAlipayPenalty(DoAlipayPenalty doAlipayPenalty);

        void setOrderReceivingByPayOrderIDScu();

        /**
         * The failure callback receives the whole response bean instead of a message string, so
         * the implementer chooses which of its fields to show.
         */
        void setOrderReceivingByPayOrderIDErr(OrderReceivingByPayOrderID payOrderID);

        /**
         * The order ID is handed back alongside the parsed bean, so the callback has the order the
         * result refers to.
         */
        void waitHandleTraderPenaltys(WaitHandleTraderPenaltys waitHandleTraderPenaltys, String PayOrderID);

        void setWalletPayPenalty(WalletPayPenalty walletPayPenalty);

        void setBusinessPhone(String phone);

        void queryOrderStateAndWindowsNumSuccess(OrderStateAndWindowsNumData orderStateAndWindowsNumData);

        void agreeCancel(AgreeCancel agreeCancel);

        void getCustomerServiceCancelDetail(GetCustomerServiceCancelDetail cancelServicePrice);

        void queryLatestServiceOrderStateSuccess(LatestServiceOrderStateData queryLatestServiceOrderStateData);

        /**
         * Takes the nested DataBean rather than the full GetMyAccount response, so the envelope
         * around the account data is not visible to the view here.
         */
        void setMyAccount(GetMyAccount.DataBean getMyAccount);

        void setLocksmithLimitType(int type);

        void setRecordingGradBehaviorScu();

        /**
         * From here down the callbacks have empty default bodies, so a View that does not override
         * one silently drops that result.
         */
        default void requiredSetAutoAccountSuccess(BaseBooleanData data) {
        }

        default void checkAutoWithdrawTripleSuccess(BaseStringData data) {
        }

        default void onTransportInformation(OrderExpressInfoBean orderInfo){
        }

        default void onQuote(OrderMineQuoteBean data){
        }

        default void onBusinessPhoneByAfter(String data){
        }

        default void onTradeOrderAmount(OrderTotalAmountBean data){
        }

        default void onPickUpGoodsResult(OrderExpressPickBean data){
        }

        default void onQueryTradeOrderMerchantPhone(TradeOrderMerchantPhoneData data){
        }

        default void checkRealNameAndAgreementSuccess(BaseStringData type){
        }

        default void onMerchantContactInfo(OrderExpressMerchantPhoneBean data){
        }

    }

    interface Presenter extends BasePresenter {
        void getOrderDetailByPayOrderID(String PayOrderID, String parm, String payOrderType);

        void getUpdateQuotedState(String PayOrderID);

        void getSKULimit(String PayOrderID);

        void enableExtensionPays(String PayOrderID);

        void doAlipayPenalty(String PayOrderID);

        void getOrderReceivingByPayOrderID(String PayOrderID);

        void waitHandleRepairOrder(String PayOrderID);

        /**
         * The only request in this contract that carries a password as well as the order ID.
         */
        void walletPayPenalty(String PayOrderID, String Password);

        void getBusinessPhone(String PayOrderID);

        void queryOrderStateAndWindowsNum(String PayOrderID);

        void agreeCancel(String PayOrderID);

        void getCustomerServiceCancelDetail(String PayOrderID);

        void queryLatestServiceOrderState(String PayOrderID);

        void getMyAccount();

        void getLocksmithLimitType();

        void getRecordingGradBehavior(String PayOrderID);

        /**
         * Default presenter methods are empty, so calling one on a presenter that does not
         * override it sends no request and the matching View callback never fires.
         */
        default void requiredSetAutoAccount(){
        }

        default void getTransportInformation(String PayOrderID){
        }

        default void checkAutoWithdrawTriple(){
        }

        default void getQuote(String PayOrderID) {
        }

        default void getBusinessPhoneByAfter(String PayOrderID) {
        }

        default void getTradeOrderAmount(String PayOrderID) {
        }

        /**
         * isPickTransport is a boxed Boolean, so callers may pass null and an implementation has
         * to handle that before unboxing.
         */
        default void getPickUpGoodsResult(String PayOrderID, Boolean isPickTransport) {
        }

        default void queryTradeOrderMerchantPhone(String PayOrderID) {
        }

        default void checkRealNameAndAgreement(){
        }

        default void getMerchantContactInfo(String PayOrderID){
        }
    }
}
