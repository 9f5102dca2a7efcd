package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import util.text.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.dialog.CommonDialog;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.OrderFixViewHelper;
import app.util.OrderHelper;
import app.order.action.ActionUtils;
import app.order.action.ActionCallback;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;

@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements
        OrderFixView, SwipeRefreshLayout.OnRefreshListener, FixedPriceExpressRouter {

    public static final int REQUEST_CODE;
    public boolean autoWithdraw;
    public AutoWithdrawChannel.PayloadBean autoWithdrawPayload;
    public OrderDetailBean.PayloadBean orderDetail;
    public String orderId;
    public String listType;
    public String address;
    public boolean autoRefresh = true;

    public WaitHandleTraderPenaltiesBean penaltiesBean;


    @BindView
    public LinearLayout llMainButton;
    @BindView
    public LinearLayout llResign;
    @BindView
    public TextView tvQuotedCount;
    @BindView
    public LinearLayout llNoAutoWithdrawalAccount;



    public MyAccountBean.PayloadBean accountInfo;


    /**
     * Keeps the field and the button background in step. The request dialog is hidden only when
     * enabling; disabling leaves it as it is.
     */
    public final void updateButtonState(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        if (autoRefresh) {
            llMainButton.setBackgroundResource(R.drawable.bg_rect_main_button);
            hideRequestDialog();
        } else {
            llMainButton.setBackgroundResource(R.drawable.bg_rect_main_button_dis);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void showLoading(String msg) {
        showRequestDialog(msg);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showCheckWarning(String message) {
        OrderFixViewHelper.showOrderFixTip(this, message);
    }




    @Override
    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean payload, String actionType) {
        // The field is assigned before the null check, so a null payload also clears the stored
        // channel, and nothing else happens.
        this.autoWithdrawPayload = payload;
        if (payload == null) return;
        // Branches on exact action label strings. Any other label, including null, falls through
        // to the re-sign or no-account layout toggle.
        if (StringUtils.equals("立即抢单", actionType)) {
            if (payload.isBindWithdrawalAccount()) {
                this.showUnderstandRequirementsDialog();
            } else {
                CommonDialog dialog = new CommonDialog(FixedPriceActivity.this);
                dialog.showCloseButton = true;
                dialog.title = "绑卡提示";
                String[] contents = {"该订单需绑定银行卡或支付宝才能自动提现工钱，点击立即绑定进行绑定银行卡或支付宝"};
                // If building the content list fails, the error is only logged and the dialog is
                // still shown with its body text.
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.body = "如担心绑定完回来订单被抢走，也可以先抢单再去绑定";
                dialog.negativeText = "先抢单再绑定";
                dialog.positiveText = "立即绑定";
                dialog.listener = new CommonDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        // Declining to bind still lets the order go ahead, through the same
                        // requirements dialog as the bound-account path.
                        showUnderstandRequirementsDialog();
                    }

                    @Override
                    public void onPositive() {
                        OrderHelper.loadAutoWithdrawChannel(FixedPriceActivity.this);
                    }
                };
                dialog.show();
            }
        } else if (StringUtils.equals("上传完工图", actionType)) {
            if (payload.isBindWithdrawalAccount()) {

                // With an account bound, the refund-apply check runs first. Only its positive
                // callback goes on to the main button action.
                OrderHelper.checkRefundApply(FixedPriceActivity.this, orderId,new ActionCallback() {
                    @Override
                    public void onNegative() {
                        ActionUtils.ignore(this);
                    }
                    @Override
                    public void onPositive() {
                        FixedPriceActivity.onMainButtonClick(FixedPriceActivity.this);
                    }
                });
            } else {
                CommonDialog dialog = new CommonDialog(FixedPriceActivity.this);
                dialog.showCloseButton = true;
                dialog.title = "绑卡提示";
                String[] contents = {"您订单中有自动提现的订单，您需要绑定银行卡或支付宝才能自动提现工钱，请尽快绑定"};
                try {
                    dialog.contents = new ArrayList<>();
                    dialog.contents.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.body = "也可以提交完工后再绑定";
                dialog.negativeText = "先完工再绑定";
                dialog.positiveText = "立即绑定";
                dialog.listener = new CommonDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        // Choosing to finish first still goes through the same refund-apply check
                        // as the bound-account path.
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        OrderHelper.checkRefundApply(activity, activity.orderId,new ActionCallback() {
                            @Override
                            public void onNegative() {
                                ActionUtils.ignore(this);
                            }
                            @Override
                            public void onPositive() {
                                FixedPriceActivity.onMainButtonClick(FixedPriceActivity.this);
                            }
                        });
                    }

                    @Override
                    public void onPositive() {
                        OrderHelper.loadAutoWithdrawChannel(FixedPriceActivity.this);
                    }
                };
                dialog.show();
            }
        } else {
            // payload was assigned to this field above and is non-null here. Exactly one of the
            // two layouts is left visible.
            if (autoWithdrawPayload.isReSign()) {
                llResign.setVisibility(View.VISIBLE);
                llNoAutoWithdrawalAccount.setVisibility(View.GONE);
            } else {
                llResign.setVisibility(View.GONE);
                llNoAutoWithdrawalAccount.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Needs orderDetail to be set. The hint starts hidden and is shown only for order type 1 with
     * a non-null remaining-places count.
     */
    public final void updateQuotedCount() {
        tvQuotedCount.setVisibility(View.GONE);
        if (orderDetail.getOrderType() == 1 && orderDetail.getQuotedRemainingPlaces() != null) {
            tvQuotedCount.setText("（报价快，中选高）");
            if (orderDetail.getQuotedPrice() > 0) {
                tvQuotedCount.setVisibility(View.GONE);
            }
            // The status code must be 1 and no price quoted yet (price below 1). If places remain,
            // the hint shows and the button looks enabled.
            if (orderDetail.getQuotedRemainingPlaces() > 0 && orderDetail.getLocksmithOrderStatusCode() == 1 && orderDetail.getQuotedPrice() < 1) {
                tvQuotedCount.setVisibility(View.VISIBLE);
                llMainButton.setBackgroundResource(R.drawable.bg_rect_main_button);
            }
            // Zero places left switches the hint to the ended text and greys out the button. A
            // negative count leaves the hint hidden and the background unchanged.
            if (orderDetail.getQuotedRemainingPlaces() == 0 && orderDetail.getLocksmithOrderStatusCode() == 1 && orderDetail.getQuotedPrice() < 1) {
                tvQuotedCount.setText(R.string.text_order_quoted_end);
                tvQuotedCount.setVisibility(View.VISIBLE);
                llMainButton.setBackgroundResource(R.drawable.bg_rect_main_button_dis);
            }
        }
    }


}
