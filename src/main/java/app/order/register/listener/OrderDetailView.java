/*
 * Defines the view contract a presenter pushes results into. Beyond BaseView, it accepts toasts,
 * dialog text, a page message, extended order info and the payload entries of the unconfirm
 * reasons.
 */
package app.order.register.listener;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.OrderExtendedInfoBean;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;
import quaralix.esaipay.com.app.bean.UnConfirmReasonBean;

public interface OrderDetailView extends BaseView {
    void showToast(String message);
    void showUnConfirmReasons(List<UnConfirmReasonBean.PayloadBean> list);
    void showDialogText(String msg);
    void showPageMessage(PageShowMsgBean pageShowMsgBean);
    void showOrderExtendedInfo(OrderExtendedInfoBean orderExtendedInfoBean);
}
