/*
 * Displays one income entry passed in the "bean" extra. Views are bound by id through annotations.
 * initView sets the toolbar and status bar, then fills the amount and type label, and shows or
 * hides the order-id, status, address and time rows. Entries whose type name equals "服务收入" show
 * the customer address and order time. Every other entry hides the address and shows the creation
 * time instead. A click on one view opens the customer service screen.
 */
package quaralix.esaipay.com.app.ui.activity.money;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;


import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticBillBean;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class IncomeDetailsActivity extends BaseActivity {
    /**
     * The four LinearLayout fields are rows toggled between VISIBLE and GONE in initView. The text
     * views inside a row are filled only when that row is shown.
     */
    @BindView(2131296990)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout llAddress;
    @BindView(2131297102)
    public LinearLayout llOrderId;
    @BindView(2131297154)
    public LinearLayout llStatus;
    @BindView(2131297165)
    public LinearLayout llTime;
    @BindView(2131297673)
    @SuppressLint({"NonConstantResourceId"})
    public Toolbar toolBar;
    @BindView(2131297675)
    @SuppressLint({"NonConstantResourceId"})
    public TextView toolbarTitle;
    @BindView(2131297708)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvAddress;
    @BindView(2131297993)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvMoney;
    @BindView(2131298043)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvOrderId;
    @BindView(2131298177)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvStatus;
    @BindView(R.id.tv_time)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvTime;
    @BindView(2131298198)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvTimeType;
    @BindView(2131298246)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvTypeName;

    @Override
    public int getLayoutId() {
        return 2131492966;
    }

    /**
     * Left empty because clicks reach onViewClicked through its annotation.
     */
    @Override
    public void initListener() {
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initView() {
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("收入明细");
        // The toolbar is pushed below the status bar. Light mode makes the status-bar icons dark
        // to suit the colour set next.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(2131100104), false);
        try {
            // A missing extra gives null, so the rows keep their layout defaults. An extra of
            // another type throws ClassCastException, which is caught below.
            WorkerStatisticBillBean.PayloadBean.IncomeListBean bean = (WorkerStatisticBillBean.PayloadBean.IncomeListBean) getIntent().getSerializableExtra("bean");
            if (bean != null) {
                this.tvTypeName.setText(bean.getTypeName() + "金额（元）");
                this.tvMoney.setText(bean.getAmount());
                if (StringUtils.isTrimEmpty(bean.getId())) {
                    // Whether each row shows depends on the
                    // StringUtils.isTrimEmpty check of its own value.
                    this.llOrderId.setVisibility(View.GONE);
                } else {
                    this.llOrderId.setVisibility(View.VISIBLE);
                    this.tvOrderId.setText(bean.getId());
                }
                if (StringUtils.isTrimEmpty(bean.getStatus())) {
                    this.llStatus.setVisibility(View.GONE);
                } else {
                    this.llStatus.setVisibility(View.VISIBLE);
                    this.tvStatus.setText(bean.getStatus());
                }
                // StringUtils.equals is null-safe, so a null type name falls through to the
                // non-service branch.
                if (StringUtils.equals("服务收入", bean.getTypeName())) {
                    if (StringUtils.isTrimEmpty(bean.getCustomerAddress())) {
                        this.llAddress.setVisibility(View.GONE);
                    } else {
                        this.llAddress.setVisibility(View.VISIBLE);
                        this.tvAddress.setText(bean.getCustomerAddress());
                    }
                    if (StringUtils.isTrimEmpty(bean.getOrderTime())) {
                        // Each early return ends initView, because nothing runs after these
                        // branches.
                        this.llTime.setVisibility(View.GONE);
                        return;
                    }
                    this.llTime.setVisibility(View.VISIBLE);
                    // One row serves both kinds of time, and tvTimeType tells them apart with a
                    // label.
                    this.tvTimeType.setText("订单时间：");
                    this.tvTime.setText(bean.getOrderTime());
                    return;
                }
                // For entries other than "服务收入" the address row is hidden whatever the bean's
                // address holds.
                this.llAddress.setVisibility(View.GONE);
                if (StringUtils.isTrimEmpty(bean.get_DateCreated())) {
                    this.llTime.setVisibility(View.GONE);
                    return;
                }
                this.llTime.setVisibility(View.VISIBLE);
                this.tvTimeType.setText("收入时间：");
                this.tvTime.setText(bean.get_DateCreated());
            }
        } catch (Exception e) {
            // Rows set before an exception keep the state they already had. Only the log entry
            // under tag "TG" records the failure.
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("IncomeDetailsActivity - 强转WorkerStatisticBillBean失败："), "TG");
        }
    }

    @OnClick
    @SuppressLint({"MissingPermission", "NonConstantResourceId"})
    public void onViewClicked(View view) {
        // Only this id opens CustomerActivity, and any other clicked view is ignored.
        if (view.getId() == 2131297048) {
            ActivityUtils.startActivity(CustomerActivity.class);
        }
    }
}
