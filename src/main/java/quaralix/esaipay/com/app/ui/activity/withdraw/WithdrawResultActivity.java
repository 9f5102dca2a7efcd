/*
 * Shows the outcome of a withdrawal passed in the "bean_result" extra as a
 * WorkerWithdrawBean.Payload. initView sets up the toolbar, then chooses the success or pending
 * icon and text by whether the result equals "SUCCESS". It fills in the amount, payment info id,
 * channel and date. The inner handler exposes the activity to the data-binding layout.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.WorkerWithdrawBean;
import app.binding.WithdrawResultBinding;

public class WithdrawResultActivity extends BaseDataBindingActivity {

    public class WithdrawResultHandler {
        public final WithdrawResultActivity activity = WithdrawResultActivity.this; // the outer activity, read by the data binding's click dispatch
        public WithdrawResultHandler() {
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493058;
    }

    @Override
    public void onBoundViewModel() {
        ((WithdrawResultBinding) this.mViewBinding).setHandler(new WithdrawResultHandler());
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initView(Bundle savedInstanceState) {
        setToolBar(((WithdrawResultBinding) this.mViewBinding).toolbar.toolbar);
        ((WithdrawResultBinding) this.mViewBinding).toolbar.titleView.setText("提现结果");
        try {
            // A wrong extra type or a null amount throws inside this try, is logged below, and
            // leaves the screen partly filled.
            WorkerWithdrawBean.Payload bean = (WorkerWithdrawBean.Payload) getIntent().getSerializableExtra("bean_result");
            if (bean != null) {
                // StringUtils.equals is null-safe, so any other result, including null, takes the
                // pending branch ("处理中..." processing, "请耐心等候~" please wait).
                if (StringUtils.equals("SUCCESS", bean.getResult())) {
                    ((WithdrawResultBinding) this.mViewBinding).icon.setImageResource(2131624296);
                    ((WithdrawResultBinding) this.mViewBinding).actionView.setText("到账成功");
                    ((WithdrawResultBinding) this.mViewBinding).detailView.setText("提现金额：¥" + CommonUtils.formatMoney(bean.getAmount().doubleValue()));
                } else {
                    ((WithdrawResultBinding) this.mViewBinding).icon.setImageResource(2131624295);
                    ((WithdrawResultBinding) this.mViewBinding).actionView.setText("处理中...");
                    ((WithdrawResultBinding) this.mViewBinding).detailView.setText("请耐心等候~");
                }
                ((WithdrawResultBinding) this.mViewBinding).subtitleView.setText("¥" + CommonUtils.formatMoney(bean.getAmount().doubleValue()));
                ((WithdrawResultBinding) this.mViewBinding).statusView.setText(bean.getPaymentInfoId());
                ((WithdrawResultBinding) this.mViewBinding).footerView.setText(bean.getWithdrawChannel());
                ((WithdrawResultBinding) this.mViewBinding).titleView.setText(bean.getWithdrawDate());
            }
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("WithdrawResultActivity - initView: "), "TG");
        }
    }
}
