/*
 * Declares the callbacks an order screen implements to receive request results. These include
 * order status and state windows, order detail, quotes, dynamics, penalties and appeals,
 * settlement conditions and applications, withdraw channels, express info, cancel details,
 * extension pays and locksmith wait times. Most methods take the parsed bean from one server call.
 * Several generic methods (onBaseResult, onBooleanResult, onStringData, onEmptyResult) receive the
 * plain wrapper results. Errors arrive in more than one form: showErrorBean and onFailure take the
 * raw error bean, onErrorMessage adds a source string, and onErrorWithFlag adds a boolean.
 */
package app.order.fix.ui;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.ApplySettlementImmediatelyBean;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.bean.LatestServiceOrderStateData;
import quaralix.esaipay.com.app.bean.LocksmithOrderWaitTimeBean;
import quaralix.esaipay.com.app.bean.MeasureOrderStateData;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.OrderDynamicShowBean;
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean;
import quaralix.esaipay.com.app.bean.OrderMineQuoteBean;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderStateAndWindowsNumData;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.ServiceObjectDetailByCodeData;
import quaralix.esaipay.com.app.bean.SettlementConditionBean;
import quaralix.esaipay.com.app.bean.SkuLimitBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;

public interface OrderFixView extends BaseView {

    void showStatus(int classCode);

    void showOrderStateWindows(OrderStateAndWindowsNumData data);

    void showToast(String text);

    void clearView();

    void showErrorBean(BaseErrorBean error);

    void showOrderHint(String text);

    void showWalletPenalty(WalletPayPenalty walletPayPenalty);

    /**
     * Gets the trader-penalty bean together with a separate message string, so the text does not
     * have to be taken from the bean.
     */
    void showTraderPenalties(WaitHandleTraderPenaltiesBean bean, String message);

    void showOrderDetail(OrderDetailBean orderDetail);

    void showSettlementCondition(SettlementConditionBean settlementCondition);

    void showMyQuote(OrderMineQuoteBean bean);

    void showOrderDynamic(OrderDynamicShowBean orderDynamic);

    void showMeasureOrderState(MeasureOrderStateData data);

    void showLatestServiceState(LatestServiceOrderStateData data);

    void showServiceObjectDetail(ServiceObjectDetailByCodeData data);

    void showAlipayPenalty(DoAlipayPenalty doAlipayPenalty);

    void showSkuLimit(SkuLimitBean skuLimitBean);

    void showNotice(String noticeStr);

    /**
     * Gets the withdraw-channel payload along with the pay order id, so the implementation can tie
     * the channel to a specific order.
     */
    void showWithdrawChannel(AutoWithdrawChannel.PayloadBean payload, String payOrderId);

    void showWarning(String text);

    void showCheckWarning(String text);

    void showCompleteCheck(CompleteOrderCheckBean bean);

    /**
     * The boolean showTips travels with the settlement-application bean, so one result can be
     * shown either with or without tips.
     */
    void showSettlementApply(ApplySettlementImmediatelyBean immediatelyBean,boolean showTips);

    void showAgreeCancel(AgreeCancel agreeCancel);

    void showAccountPayload(MyAccountBean.PayloadBean payloadBean);

    void showExpressInfo(OrderExpressInfoBean data);

    void showPenaltyAppealStatus(PenaltyAppealStatusBean data, String result);

    void showCancelDetail(GetCustomerServiceCancelDetail data);

    void showExtensionPays(EnableExtensionPaysBean data);

    /**
     * The orderType string comes with the receiving result, so one callback can serve different
     * order types.
     */
    void onOrderReceiving(OrderReceivingByPayOrderID bean, String orderType);

    void showLocksmithWaitTime(LocksmithOrderWaitTimeBean data);

    /**
     * The int from arrives with the string result, so results that share this callback can be told
     * apart by that value.
     */
    void onStringDataResult(BaseStringData data, int from);

    void onErrorMessage(BaseErrorBean errorBean, String from);

    /**
     * The isFix flag arrives with the error bean, so the implementation can handle the same error
     * differently depending on that flag.
     */
    void onErrorWithFlag(BaseErrorBean errorBean, boolean isFix);

    void onBaseResult(BaseBean data);

    void onBooleanResult(BaseBooleanData data);

    void onStringData(BaseStringData data);

    void onFailure(BaseErrorBean errorBean);

    void onEmptyResult();
}
