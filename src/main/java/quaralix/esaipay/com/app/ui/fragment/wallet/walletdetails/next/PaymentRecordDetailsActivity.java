/*
 * Shows the details of one wallet payment record and lets the user act on it from a single bottom
 * button. initView sets up the list and asks the WithdrawPresenter to load the record named by the
 * "id" intent extra. The presenter answers through showPaymentDetail, which fills the header and
 * rebuilds detailItems by type. For the "自动提现" type it also requests the withdraw channel, which
 * arrives in showAutoWithdrawChannel. State set by these callbacks (typeName, orderInfoId,
 * outerPaymentId, autoWithdrawChannel) is read later by the click handlers, so a click only
 * behaves correctly after the matching callbacks have run.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.common.DetailShowAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AccountDetailsData;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.common.DetailShowBean;
import app.wallet.withdraw2.WithdrawPresenter;
import app.wallet.withdraw2.WithdrawPresenterImpl;
import app.wallet.withdraw2.WithdrawView;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;
import app.util.ToastUtils;
import app.dialog.ThreeTextDialog;
import app.dialog.TitleConfirmDialog;

/**
 * Implements WithdrawView so the presenter's results (payment detail, withdraw channel, real-name
 * check, errors, loading state) are delivered to this screen.
 */
@SuppressLint("NonConstantResourceId")
public class PaymentRecordDetailsActivity extends BaseMvpActivity implements WithdrawView {
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_money_type)
    public TextView tvMoneyType;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_button)
    public TextView tvButton;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    /**
     * Rows shown in rv_content; showPaymentDetail clears and refills this same list, then calls
     * notifyDataSetChanged, so it must be the list passed to the adapter.
     */
    public List<DetailShowBean> detailItems;
    public DetailShowAdapter adapter;
    /**
     * Set only by showAutoWithdrawChannel; stays null until that callback runs, and
     * showRealNameResult passes it on as is.
     */
    public AutoWithdrawChannel.PayloadBean autoWithdrawChannel;
    /**
     * Record type from the last showPaymentDetail; onClick branches on it, so it stays null until
     * a detail has loaded.
     */
    public String typeName;
    /**
     * Id of the original withdrawal, stored only for "提现失败回款" records; the "查看原订单>" row click
     * sends it as the "id" extra.
     */
    public String outerPaymentId;
    /**
     * Order number from the last record that had one; the copy icon copies this value, not the
     * text of the tapped row.
     */
    public String orderInfoId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_record_details;
    }

    @Override
    public BasePresenter initPresenter() {
        return new WithdrawPresenterImpl(this);
    }

    @Override
    public void initView() {
        // The toolbar title is left empty here; showPaymentDetail sets it once the record's
        // direction is known.
        setToolBar(toolBar, "");
        // Paints the fake status bar white and switches to dark status icons so they stay visible
        // on the white bar.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, R.color.white));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        detailItems = new ArrayList<>();
        adapter = new DetailShowAdapter(detailItems);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_content) {
                    // The link row is recognised by its text, which must match exactly the content
                    // added for "提现失败回款" records.
                    if (StringUtils.equals("查看原订单>", detailItems.get(position).getContent())) {
                        Intent intent = new Intent(PaymentRecordDetailsActivity.this, PaymentRecordDetailsActivity.class);
                        // Opens another instance of this activity on the original withdrawal, so
                        // it loads through the same presenter path.
                        intent.putExtra("id", outerPaymentId);
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.iv_copy) {
                    CommonUtils.copyToClipboard(PaymentRecordDetailsActivity.this, orderInfoId);
                    ToastUtils.showToast(PaymentRecordDetailsActivity.this, "复制成功");
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        ((WithdrawPresenter) mPresenter).loadPaymentDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void initListener() {

    }

    @Override
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_button})
    public void onClick(View view) {
        // Checks run in order: typeName first, then the button label. A "服务收入" record that set the
        // label to "绑定银行卡" reaches the third branch because its type matches neither of the first
        // two.
        if (view.getId() == R.id.tv_button) {
            if (StringUtils.equals("提现", typeName)) {
                startActivity(new Intent(PaymentRecordDetailsActivity.this, CashAccountActivity.class));
            } else if (StringUtils.equals("自动提现", typeName)) {
                ((WithdrawPresenter) mPresenter).checkRealNameAndAgreement();
            } else if (tvButton.getText().toString().equals("绑定银行卡")) {
                ActivityUtils.startActivity(AddBankCardActivity.class);
            }
        }
    }

    @Override
    public void showError10(String err) {
        ToastUtils.showToast(this, err);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPaymentDetail(AccountDetailsData.Payload item) {
        // A null record changes nothing on screen.
        if (item != null) {
            // A blank type returns before anything is drawn, so the header and list keep whatever
            // they showed before.
            if (StringUtils.isTrimEmpty(item.getTypeName())) {
                return;
            }
            typeName = item.getTypeName();
            // Starts the channel request alongside the rendering below; the button label for this
            // type is set only when showAutoWithdrawChannel answers.
            if (StringUtils.equals("自动提现", item.getTypeName())) {
                ((WithdrawPresenter) mPresenter).getAutoWithdrawChannel();
            }
            tvType.setText(typeName + "金额（元）");
            String amount;
            // Negative amounts are shown as an empty string; zero and positive amounts go through
            // formatMoney.
            if (item.getAmount() >= 0) {
                amount = CommonUtils.formatMoney(item.getAmount());
            } else {
                amount = "";
            }
            // Grey is the default; only preparationType 1 overrides it with green.
            tvMoney.setTextColor(ContextCompat.getColor(this, R.color.c939393));
            // 1 gives an income title with a green "+", 0 an expense title with a grey "-", and
            // any other value a neutral title with no sign.
            if (item.getPreparationType() == 1) {
                toolbarTitle.setText("收入明细");
                tvMoney.setTextColor(ContextCompat.getColor(this, R.color.c30CD5A));
                tvMoneyType.setTextColor(ContextCompat.getColor(this, R.color.c30CD5A));
                tvMoneyType.setText("+");
            } else if (item.getPreparationType() == 0) {
                toolbarTitle.setText("支出明细");
                tvMoneyType.setTextColor(ContextCompat.getColor(this, R.color.c939393));
                tvMoneyType.setText("-");
            } else {
                toolbarTitle.setText("明细");
                tvMoneyType.setText("");
            }
            tvMoney.setText(amount);
            if (StringUtils.isTrimEmpty(item.getTypeName())) {
                return;
            }
            // Cleared first so a repeated callback replaces the rows instead of appending to them.
            detailItems.clear();
            // Row order follows the order of the adds, and each row appears only when its value is
            // non-blank. A type not listed here leaves the list empty but keeps the header.
            switch (item.getTypeName()) {
                case "收入":
                case "二次上门费":
                case "空跑费":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    if (!StringUtils.isTrimEmpty(item.getOrderInfoID())) {
                        orderInfoId = item.getOrderInfoID();
                        detailItems.add(new DetailShowBean("订单编号：", item.getOrderInfoID(), true));
                    }
                    addStatusItem(item);
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("到账时间：", item.get_DateCreated()));
                    break;
                case "提现":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    if (!StringUtils.isTrimEmpty(item.getAccountName())) detailItems.add(new DetailShowBean("提现方式：", item.getAccountName()));
                    addStatusItem(item);
                    if (!StringUtils.isTrimEmpty(item.getFailReason())) {
                        detailItems.add(new DetailShowBean("失败原因：", item.getFailReason()));
                        // The button is shown only when a fail reason exists and paymentType is
                        // neither 20 nor 21; without a fail reason its visibility is left as it
                        // was.
                        if (item.getPaymentType() == 20 || item.getPaymentType() == 21) {
                            tvButton.setVisibility(View.GONE);
                        } else {
                            tvButton.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("发起时间：", item.get_DateCreated()));
                    // The arrival time row appears only when the status is exactly "已到账" and an
                    // end date exists.
                    if (StringUtils.equals("已到账", item.getStatus()))
                        if (!StringUtils.isTrimEmpty(item.get_DateEnd())) detailItems.add(new DetailShowBean("到账时间：", item.get_DateEnd()));
                    break;
                case "缴纳保证金":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    addStatusItem(item);
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("缴纳时间：", item.get_DateCreated()));
                    break;
                case "保证金退返":
                case "保证金退还":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    addStatusItem(item);
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("退返时间：", item.get_DateCreated()));
                    break;
                case "服务收入":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    if (!StringUtils.isTrimEmpty(item.getOrderInfoID())) {
                        orderInfoId = item.getOrderInfoID();
                        detailItems.add(new DetailShowBean("订单编号：", item.getOrderInfoID(), true));
                    }
                    if (!StringUtils.isTrimEmpty(item.getCustomerAddress())) detailItems.add(new DetailShowBean("服务地址：", item.getCustomerAddress()));
                    addStatusItem(item);
                    // Only paymentType 21 together with payStatus 4 shows the fail reason and
                    // settlement time and turns the button into "绑定银行卡", which onClick routes to
                    // AddBankCardActivity. Otherwise the creation date is shown as the arrival
                    // time.
                    if (Objects.equals(item.getPaymentType(), 21) && Objects.equals(item.getPayStatus(), 4)) {
                        if (!StringUtils.isTrimEmpty(item.getFailReason())) detailItems.add(new DetailShowBean("失败原因：", item.getFailReason()));
                        if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("结算时间：", item.get_DateCreated()));
                        tvButton.setVisibility(View.VISIBLE);
                        tvButton.setText("绑定银行卡");
                    } else {
                        if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("到账时间：", item.get_DateCreated()));
                    }
                    break;
                case "扣款":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    if (!StringUtils.isTrimEmpty(item.getOrderInfoID())) {
                        orderInfoId = item.getOrderInfoID();
                        detailItems.add(new DetailShowBean("订单编号：", item.getOrderInfoID(), true));
                    }
                    addStatusItem(item);
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("扣款时间：", item.get_DateCreated()));
                    break;
                case "手续费":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    if (!StringUtils.isTrimEmpty(item.getOrderInfoID())) {
                        orderInfoId = item.getOrderInfoID();
                        detailItems.add(new DetailShowBean("订单编号：", item.getOrderInfoID(), true));
                    }
                    if (!StringUtils.isTrimEmpty(item.getCustomerAddress())) detailItems.add(new DetailShowBean("服务地址：", item.getCustomerAddress()));
                    addStatusItem(item);
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("支付时间：", item.get_DateCreated()));
                    break;
                case "缴纳欠款":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    if (!StringUtils.isTrimEmpty(item.getOrderInfoID())) {
                        orderInfoId = item.getOrderInfoID();
                        detailItems.add(new DetailShowBean("订单编号：", item.getOrderInfoID(), true));
                    }
                    addStatusItem(item);
                    if (!StringUtils.isTrimEmpty(item.getPenaltyReason())) detailItems.add(new DetailShowBean("处罚原因：", item.getPenaltyReason()));
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("支付时间：", item.get_DateCreated()));
                    break;
                case "提现失败回款":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    addStatusItem(item);
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("回款时间：", item.get_DateCreated()));
                    if (!StringUtils.isTrimEmpty(item.getOuterPaymentId())) {
                        outerPaymentId = item.getOuterPaymentId();
                        // This content string is the marker the item-child click handler compares
                        // against; the third argument is the text colour.
                        detailItems.add(new DetailShowBean("原提现单：", "查看原订单>", "#0080FF"));
                    }
                    break;
                case "自动提现":
                    if (!StringUtils.isTrimEmpty(item.getId())) detailItems.add(new DetailShowBean("交易流水号：", item.getId()));
                    if (!StringUtils.isTrimEmpty(item.getOrderInfoID())) {
                        orderInfoId = item.getOrderInfoID();
                        detailItems.add(new DetailShowBean("订单编号：", item.getOrderInfoID(), true));
                    }
                    if (!StringUtils.isTrimEmpty(item.getCustomerAddress())) detailItems.add(new DetailShowBean("服务地址：", item.getCustomerAddress()));
                    if (!StringUtils.isTrimEmpty(item.getAccountName())) detailItems.add(new DetailShowBean("提现方式：", item.getAccountName()));
                    addStatusItem(item);
                    // An exceptional auto-withdrawal shows the button, whose label comes from
                    // showAutoWithdrawChannel ("重新签约" or "重新绑定账户").
                    if (StringUtils.equals("提现异常", item.getStatus())) {
                        if (!StringUtils.isTrimEmpty(item.getAutoWithdrawFailReason())) {
                            detailItems.add(new DetailShowBean("异常原因：", item.getAutoWithdrawFailReason()));
                        }
                        tvButton.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtils.isTrimEmpty(item.get_DateCreated())) detailItems.add(new DetailShowBean("发起时间：", item.get_DateCreated()));
                    if (StringUtils.equals("已到账", item.getStatus()))
                        if (!StringUtils.isTrimEmpty(item.get_DateEnd())) detailItems.add(new DetailShowBean("到账时间：", item.get_DateEnd()));
                    break;
            }
            // A full refresh is needed because the list was cleared and rebuilt in place.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds a "交易状态" row coloured by status, or nothing if the status is blank. Example: "提现失败"
     * contains "失败" and gets #FF4933; "已支付" gets #333333; any other status, such as "处理中", gets
     * #FC6B2D. The "失败"/"异常" check runs first, so it wins over the exact matches.
     */
    public final void addStatusItem(AccountDetailsData.Payload item) {
        if (!StringUtils.isTrimEmpty(item.getStatus())) {
            String color;
            if (item.getStatus().contains("失败") || item.getStatus().contains("异常")) {
                color = "#FF4933";
            } else if (StringUtils.equals("已到账", item.getStatus()) || StringUtils.equals("已支付", item.getStatus())) {
                color = "#333333";
            } else {
                color = "#FC6B2D";
            }
            detailItems.add(new DetailShowBean("交易状态：", item.getStatus(), color));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showLoading(String msg) {
        showRequestDialog(msg);
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    /**
     * Handles the reply to checkRealNameAndAgreement, which is triggered only from the "自动提现"
     * button; the code string picks the next step.
     */
    @Override
    public void showRealNameResult(BaseStringData item) {
        String code;
        switch (code = item.getCode()) {
            case "0":
                // Code "0" opens the protocol screen through start when the channel is flagged for
                // re-signing, and through Companion.launch otherwise, including when no channel
                // has arrived yet.
                if (autoWithdrawChannel != null && autoWithdrawChannel.isReSign()) {
                    AutoWithdrawProtocolActivity.start(PaymentRecordDetailsActivity.this, autoWithdrawChannel);
                } else {
                    AutoWithdrawProtocolActivity.Companion.launch(PaymentRecordDetailsActivity.this, autoWithdrawChannel);
                }
                break;
            case "1011":
                // Only the secondary action does anything: it opens RealNameActivity; the primary
                // callback is empty.
                ThreeTextDialog threeTextDialog = new ThreeTextDialog(PaymentRecordDetailsActivity.this, "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                threeTextDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        ActivityUtils.startActivity(PaymentRecordDetailsActivity.this, RealNameActivity.class);
                    }
                };
                threeTextDialog.show();
                break;
            case "1012":
                TitleConfirmDialog titleConfirmDialog = new TitleConfirmDialog(PaymentRecordDetailsActivity.this, "实名认证待审核...", "确定");
                titleConfirmDialog.show();
                break;
            case "1013":
                // The payload text is appended to the message after the "原因是：" prefix.
                ThreeTextDialog threeTextDialog2 = new ThreeTextDialog(this, new StringBuilder("很抱歉，实名认证未通过！\n原因是：").append(item.getPayload()).toString(), "我再想想", "重新上传");
                threeTextDialog2.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        ActivityUtils.startActivity(PaymentRecordDetailsActivity.this, RealNameActivity.class);
                    }
                };
                threeTextDialog2.show();
                break;
            case "1015":
                // Code "1015" always uses start, whatever the channel's re-sign flag.
                AutoWithdrawProtocolActivity.start(PaymentRecordDetailsActivity.this, autoWithdrawChannel);
                break;
            default:
                // Any other code shows an error toast with the server message, or a fixed fallback
                // when that message is blank.
                es.dmoral.toasty.Toasty.error(this, StringUtils.isTrimEmpty(item.getMsg()) ? "系统异常，请稍后重试" : item.getMsg()).show();
                break;
        }
    }

    @Override
    public void showAutoWithdrawChannel(AutoWithdrawChannel.PayloadBean payload) {
        // Stored for the later protocol launch in showRealNameResult; a null payload gets the
        // "重新绑定账户" label.
        autoWithdrawChannel = payload;
        if (payload != null && payload.isReSign()) {
            tvButton.setText("重新签约");
        } else {
            tvButton.setText("重新绑定账户");
        }
    }
}
