/*
 * Binds one wallet transaction row. Each convert call casts the item to PaymentListBean's element
 * and sets the type name, the signed and colored amount and the payment time. It also shows an
 * optional address and, for auto-withdrawal records, a bank/status block, then attaches a
 * PaymentRecordClickListener carrying the row's bean. The public amountText and signText fields
 * are reassigned on each bind and point at the views of the most recently bound row.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.format.AppHelper;
import app.listener.PaymentRecordClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.util.StringUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.PaymentListBean;

public class WalletDetailsAdapter extends BaseQuickAdapter {


    public TextView amountText, signText;

    public WalletDetailsAdapter(int layoutResId, java.util.List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        PaymentListBean.PayloadBean.ElementListBean data = (PaymentListBean.PayloadBean.ElementListBean) item;

        helper.setText(R.id.transaction, data.getTypeName());
        amountText = helper.getView(R.id.amount);
        signText = helper.getView(R.id.amountSign);
        //preparationType 为 1 时是收入，其余为支出
        if (data.getPreparationType() == 1) {
            signText.setVisibility(View.VISIBLE);
            signText.setText("+");
            AppHelper.setTextColorRes(mContext, R.color.income, signText);
            amountText.setText(CommonUtils.formatMoney(data.getAmount()));
            AppHelper.setTextColorRes(mContext, R.color.income, amountText);

        } else {
            signText.setVisibility(View.VISIBLE);
            signText.setText("-");
            AppHelper.setTextColorRes(mContext, R.color.expense, signText);
            amountText.setText(CommonUtils.formatMoney(data.getAmount()));
            AppHelper.setTextColorRes(mContext, R.color.expense, amountText);

        }

        // Sets the same formatted amount again by id, after the branch above has already set it.
        helper.setText(R.id.amount, CommonUtils.formatMoney(data.getAmount()));
        helper.setText(R.id.paymentTime, data.getPaymentTime());

        LinearLayout address_layout = helper.getView(R.id.address_layout);
        if (StringUtils.isEmpty(data.getCustomerAddress())) {
            address_layout.setVisibility(View.GONE);
        } else {
            address_layout.setVisibility(View.VISIBLE);
            helper.setText(R.id.address, data.getCustomerAddress());
        }

        LinearLayout bank_layout = helper.getView(R.id.bank_layout);
        // Auto-withdrawal rows are matched by exact type name. For them the sign is hidden, the
        // bank name is cleared and the amount color chosen above is overridden: income color only
        // when the status equals the arrived text, grey otherwise.
        if (StringUtils.isEqual("自动提现", data.getTypeName())) {
            bank_layout.setVisibility(View.VISIBLE);
            helper.setText(R.id.bankName, "");
            helper.setText(R.id.status, data.getStatus());
            signText.setVisibility(View.GONE);
            if (StringUtils.isEqual("已到账", data.getStatus())) {
                amountText.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.income));
            } else {
                amountText.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.color_209c9c9c));
            }
        } else {
            // Other rows hide the block and keep the sign and color set in the branch above.
            bank_layout.setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(new PaymentRecordClickListener(this, data));

    }
}
