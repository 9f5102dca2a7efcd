/*
 * Shows the result of a settlement request, using a serializable payload passed in the intent
 * under "ser_bean". The payload provides the total cost, an optional service fee, the pay order id
 * and the apply time. Money values are shown with a "¥" prefix through CommonUtils.formatMoney. If
 * the payload is missing or unreadable, the fields keep their layout defaults. The binding is
 * declared without type arguments, so each access casts mViewBinding to SettlementResultBinding.
 */
package quaralix.esaipay.com.app.ui.activity.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.util.CommonUtils;

import app.binding.SettlementResultBinding;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.ApplySettlementImmediatelyBean;

/**
 * 结算完成
 */

public class SettlementResultActivity extends BaseDataBindingActivity {

    /**
     * Stays null when the extra is absent or cannot be read, and initView then skips filling the
     * views.
     */
    public ApplySettlementImmediatelyBean.PayloadBean settlementBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_result;
    }

    /**
     * Attaches a ViewModelCallback as the layout's handler, which gives the binding a path back to
     * this activity.
     */
    @Override
    public void onBoundViewModel() {
        ((SettlementResultBinding) mViewBinding).setHandler(new ViewModelCallback());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(((SettlementResultBinding) mViewBinding).toolbarBinding.toolbar);
        ((SettlementResultBinding) mViewBinding).toolbarBinding.toolbarTitle.setText("结算结果");
        // A payload of another type makes the cast throw; the exception is only logged, and the
        // screen stays unfilled rather than crashing.
        try {
            settlementBean = (ApplySettlementImmediatelyBean.PayloadBean) this.getIntent().getSerializableExtra("ser_bean");
        } catch (Exception e) {
            Log.e("TG", "SettlementResultActivity - initView: " + e.getMessage());
        }
        if (settlementBean != null) {
            ((SettlementResultBinding) mViewBinding).tvTotalCost.setText("¥" + CommonUtils.formatMoney(settlementBean.getTotalCost()));
            // A fee of zero or less hides both the label and the value, so the fee row collapses;
            // for example, a fee of 0 leaves only the total visible.
            if (settlementBean.getServiceFee() > 0) {
                ((SettlementResultBinding) mViewBinding).serviceFeeLabel.setVisibility(View.VISIBLE);
                ((SettlementResultBinding) mViewBinding).tvServiceFee.setVisibility(View.VISIBLE);
                ((SettlementResultBinding) mViewBinding).tvServiceFee.setText("¥" + CommonUtils.formatMoney(settlementBean.getServiceFee()));
            } else {
                ((SettlementResultBinding) mViewBinding).serviceFeeLabel.setVisibility(View.GONE);
                ((SettlementResultBinding) mViewBinding).tvServiceFee.setVisibility(View.GONE);
            }
            ((SettlementResultBinding) mViewBinding).tvPayOrderId.setText(settlementBean.getPayOrderId());
            ((SettlementResultBinding) mViewBinding).tvApplySettlementTime.setText(settlementBean.getApplySettlementTime());
        }


    }

    /**
     * Handler object set on the binding in onBoundViewModel.
     */
    public class ViewModelCallback {
        public final SettlementResultActivity activity = SettlementResultActivity.this; // the outer activity, read by the data binding's click dispatch

    }
}
