/*
 * Renders PaymentListByDateBean payment records as rows. Each row shows a type name, an optional
 * creation time, an optional customer address for three transaction types, a signed and coloured
 * amount, a status label for two payment-type and status pairs, and a divider except under the
 * final row. Each optional view has its visibility set in both branches, so recycled rows never
 * carry values from another record.
 */
package quaralix.esaipay.com.app.adapter.money;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;


import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.PaymentListByDateBean;

public class AccountDetailListAdapter extends BaseQuickAdapter<PaymentListByDateBean.PayloadBean.PaymentListBean, BaseViewHolder> {

    public AccountDetailListAdapter(List<PaymentListByDateBean.PayloadBean.PaymentListBean> listBeans) {
        super(2131493257, listBeans);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, PaymentListByDateBean.PayloadBean.PaymentListBean item) {
        PaymentListByDateBean.PayloadBean.PaymentListBean paymentListByDateBean = item;
        helper.setText(R.id.tv_title, paymentListByDateBean.getTypeName());
        // The row layout is shared with the skill-certificate list; its name and tag rows are not ours.
        helper.setGone(R.id.skill_cert_name_tv, false).setGone(R.id.tag_tv, false);
        TextView tvTime = helper.getView(R.id.tv_time);
        // isTrimEmpty treats null, empty and whitespace-only strings alike, so any of them hides
        // the time.
        if (StringUtils.isTrimEmpty(paymentListByDateBean.get_DateCreated())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(paymentListByDateBean.get_DateCreated());
        }

        //  自动提现、服务收入、手续费先显示服务地址
        TextView tvAddressDetail = helper.getView(R.id.tv_address_detail);
        // The address shows only when it is non-blank and the type name exactly equals one of the
        // three labels; a blank address or any other type name hides it.
        if (!StringUtils.isTrimEmpty(paymentListByDateBean.getCustomerAddress()) &&
                (StringUtils.equals("自动提现", paymentListByDateBean.getTypeName())
                        || StringUtils.equals("服务收入", paymentListByDateBean.getTypeName())
                        || StringUtils.equals("手续费", paymentListByDateBean.getTypeName()))) {
            tvAddressDetail.setVisibility(View.VISIBLE);
            tvAddressDetail.setText(paymentListByDateBean.getCustomerAddress());
        } else {
            tvAddressDetail.setVisibility(View.GONE);
        }

        TextView tvAmount = helper.getView(R.id.tv_amount);

        // A negative amount hides the amount view entirely, while zero is still shown. The text
        // colour is reset to the first colour before the sign is chosen, so a recycled row never
        // keeps the second colour.
        if (paymentListByDateBean.getAmount() >= 0) {
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setTextColor(ContextCompat.getColor(mContext, 2131100028));
            String amount = CommonUtils.formatMoney(paymentListByDateBean.getAmount());
            // Preparation type 0 adds "-", type 1 adds "+" and switches to the second colour, and
            // any other value leaves the formatted amount unsigned; for example, amount 25 with
            // type 0 shows "-" followed by CommonUtils.formatMoney(25).
            if (paymentListByDateBean.getPreparationType() == 0) {
                amount = "-" + amount;
            } else if (paymentListByDateBean.getPreparationType() == 1) {
                amount = "+" + amount;
                tvAmount.setTextColor(ContextCompat.getColor(mContext, 2131099888));
            }

            tvAmount.setText(amount);
        } else {
            tvAmount.setVisibility(View.GONE);
        }

        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status shows only for payment type 19 or 21 with pay status 4. Type 19 leaves the view's
        // current text, while type 21 writes getStatus(). Otherwise INVISIBLE keeps the view's
        // space in the row, unlike GONE, so the other views do not shift.
        if (paymentListByDateBean.getPaymentType() == 19
                && paymentListByDateBean.getPayStatus() == 4) {
            tvStatus.setVisibility(View.VISIBLE);
        } else if (paymentListByDateBean.getPaymentType() == 21
                && paymentListByDateBean.getPayStatus() == 4) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(paymentListByDateBean.getStatus());
        } else {
            tvStatus.setVisibility(View.INVISIBLE);
        }

        View divide = helper.getView(2131296972);
        // Positions run from 0 to size minus 1, so with three records only position 2 hides its
        // divider.
        if (helper.getLayoutPosition() == this.getData().size() - 1) {
            divide.setVisibility(View.GONE);
        } else {
            divide.setVisibility(View.VISIBLE);
        }
    }
}
