/*
 * Turns the pay type picked in the fixed-price penalty dialog into one action, reading the penalty
 * id or amount from the fragment's penaltyBean payload.
 */
package app.order.quoteprice;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

import app.view.dialog.paytype.PayTypeDialog;

/**
 * 一口价订单列表 — 违约弹窗 支付方式选择回调
 */
public final class FixedPricePenaltyDialogListener
        implements PayTypeDialog.OnPayTypeSelectedListener {

    public final WaitingOrderListOfFixedPriceFragment listener;

    /**
     * 支付方式选择回调
     * @param payType 支付类型
     *        1 支付宝 → api/Wallet/DoAlipayPenalty + FixedPriceAlipayPenaltyCallback
     *        2 打开还款弹窗
     *        4 调用 clearPenaltyState 并重新加载账号
     */
    @Override
    public final void onSelected(int payType) {
        // penaltyBean and its payload must be non-null for types 1 and 2, because both read
        // getPayload() without a check.
        if (payType == 1) {
            // 支付宝支付：按违约记录 id 调用支付接口
            String payloadId = listener.penaltyBean.getPayload().getId();
            // The request carries an Authorization header that addTokenHeader builds starting from
            // "Bearer ", and FixedPriceAlipayPenaltyCallback receives the reply.
            PostRequest post = EasyHttp.post("api/Wallet/DoAlipayPenalty");
            ((PostRequest) app.util.OutlinedCalls.addTokenHeader(
                    app.util.OutlinedCalls.newBuilder("Bearer "), post, "Authorization"))
                    .params("id", payloadId)
                    .execute(new FixedPriceAlipayPenaltyCallback(listener));
            return;
        } else if (payType == 2) {
            // 打开还款弹窗
            DebtPayView view = (listener.loadingDialogHelper = new com.lzj.pass.dialog.DebtPayDialogBuilder(listener.getActivity())).getPayView();
            // The builder is stored on the fragment as loadingDialogHelper; its pay view then gets
            // the penalty amount and FixedPricePayDialogListener for the pay action.
            view.setPayMoney(listener.penaltyBean.getPayload().getPenaltyMoney());
            view.setPayClickListener(new FixedPricePayDialogListener(listener));
            return;
        } else if (payType != 4) {
            // 其他类型不做处理
            return;
        }
        // 类型 4：调用 clearPenaltyState 并重新加载账号
        ((QuotedPriceOrderPresenter) listener.mPresenter).clearPenaltyState();
        // clearPenaltyState runs first, so the account fetch starts with the penalty state already
        // reset.
        listener.fetchMyAccount(false, -1);
    }

    public FixedPricePenaltyDialogListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.listener = fragment;
    }
}
