/*
 * Acts on the pay type picked in PayTypeDialog for the activity's pending penalty. Type 1 posts
 * the penalty id to the Alipay penalty endpoint with a bearer Authorization header and hands the
 * reply to AlipayPenaltyCallBack. Type 2 opens a debt-pay dialog showing the penalty amount and
 * wires DebtPayDialogListener to its pay button. Any other value does nothing.
 */
package app.order.fix.ui;

import com.lzj.pass.dialog.DebtPayView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import app.view.dialog.paytype.PayTypeDialog;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;

/**
 * 支付方式 选择
 */
public final class PayOptionSelectListener implements PayTypeDialog.OnPayTypeSelectedListener {
    public final FixedPriceActivity holder;

    @Override
    public final void onSelected(int payType) {
        FixedPriceActivity v = this.holder;
        // Both cases read activity.penaltiesBean.getPayload(), so the penalty data must be loaded
        // before this choice arrives.
        switch (payType) {
            case 1:
                FixedPriceActivity activity = v;
                int REQUEST_CODE = FixedPriceActivity.REQUEST_CODE;
                FixedPricePresenter presenter = activity.mPresenter;
                String id = activity.penaltiesBean.getPayload().getId();
                PostRequest request = EasyHttp.post("api/Wallet/DoAlipayPenalty");
                ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                        .params("id", id).execute(new AlipayPenaltyCallBack(presenter));
                break;
            case 2:
                activity = v;
                REQUEST_CODE = FixedPriceActivity.REQUEST_CODE;
                // The builder is stored in activity.imageViewer before its pay view is configured.
                DebtPayView payView = (activity.imageViewer = new com.lzj.pass.dialog.DebtPayDialogBuilder(activity)).getPayView();
                payView.setPayMoney(activity.penaltiesBean.getPayload().getPenaltyMoney());
                payView.setPayClickListener(new DebtPayDialogListener(activity));

                break;

        }
    }

    public PayOptionSelectListener(FixedPriceActivity holder) {
        this.holder = holder;
    }
}
