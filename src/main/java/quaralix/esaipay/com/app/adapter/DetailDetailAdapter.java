/*
 * Lists deduction records grouped by month, each with date, order id, reason, a signed score and a
 * set of action buttons. Which buttons show depends on the score's sign, on whether complaintID
 * passes OrderHelper.isValid, and on getComplaintState. The whole button area is hidden when the
 * order id is blank or "0". Four text views each get a listener carrying this adapter and the
 * item, for detail, complaint submission, appeal and complaint result.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetServiceProviderDeductionsList;

import app.listener.ComplaintDetailClickListener;
import app.listener.ComplaintSubmitClickListener;
import app.listener.DeductionAppealClickListener;
import app.listener.DeductionDetailClickListener;
import app.util.OrderHelper;

public class DetailDetailAdapter
        extends BaseQuickAdapter<GetServiceProviderDeductionsList.PayloadBean.ElementListBean.ItemListBean, BaseViewHolder> 
{

    @Override
    public void convert(BaseViewHolder helper, GetServiceProviderDeductionsList.PayloadBean.ElementListBean.ItemListBean item) {
        TextView dateMonthTV = helper.getView(R.id.tv_date_month);
        TextView scoreTV = helper.getView(2131297869);
        TextView detailTV = helper.getView(R.id.tv_detail);
        TextView resultDetailTV = helper.getView(R.id.tv_result_detail);
        TextView submitTV = helper.getView(R.id.tv_submit);
        TextView appealButton = helper.getView(R.id.tv_appeal);

        // Month headers show at position 0 or when the month differs from the row above, as in the
        // integral list.
        if (helper.getLayoutPosition() == 0) {
            dateMonthTV.setVisibility(View.VISIBLE);
            dateMonthTV.setText(item.getDateMonth());
        } else {
            if (StringUtils.equals(this.getData()
                    .get(helper.getLayoutPosition() - 1).getDateMonth(), this.getData().get(helper.getLayoutPosition()).getDateMonth())) {
                dateMonthTV.setVisibility(View.GONE);
                dateMonthTV.setText(item.getDateMonth());
            } else {
                dateMonthTV.setVisibility(View.VISIBLE);
                dateMonthTV.setText(item.getDateMonth());
            }
        }

        helper.setText(R.id.tv_date, item.getDateCreateStr());
        helper.setText(R.id.tv_id, item.getOrderInfoID());

        helper.setText(2131298245, item.getDeductionReason());

        // The sign is flipped before formatting: if a stored 3 formats as "-3.00", the row shows
        // -3分 in colorPrimary, while a stored -2 shows +2分 in green; zero takes the else branch.
        String money = CommonUtils.formatMoney(-item.getDeductionScore());

        if (-item.getDeductionScore() > 0) {
            // Only the text before the first '.' is kept, so formatMoney's result is expected to
            // contain a decimal point.
            scoreTV.setText("+" + money.substring(0, money.indexOf(".")) + "分");
            scoreTV.setTextColor(mContext.getResources().getColor(R.color.color_49be79));
        } else {
            scoreTV.setText(money.substring(0, money.indexOf(".")) + "分");
            scoreTV.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        // A positive deduction without a valid complaint id shows the detail button; with a valid
        // id and state 0 it shows submit instead.
        if (item.getDeductionScore() > 0 && !OrderHelper.isValid(item.complaintID)) {
            detailTV.setVisibility(View.VISIBLE);
        } else {
            detailTV.setVisibility(View.GONE);
        }

        if (item.getDeductionScore() > 0 && OrderHelper.isValid(item.complaintID) && item.getComplaintState() != null
                && item.getComplaintState() == 0) {
            submitTV.setVisibility(View.VISIBLE);
        } else {
            submitTV.setVisibility(View.GONE);
        }

        // State 2 shows the result button and state 1 the appeal button; a null state hides both,
        // and neither check looks at the score.
        if (item.getComplaintState() != null && item.getComplaintState() == 2) {
            resultDetailTV.setVisibility(View.VISIBLE);
        } else {
            resultDetailTV.setVisibility(View.GONE);
        }

        if (item.getComplaintState() != null && item.getComplaintState() == 1) {
            appealButton.setVisibility(View.VISIBLE);
        } else {
            appealButton.setVisibility(View.GONE);
        }

        LinearLayout operationLL = helper.getView(R.id.ll_opera);// 按钮区域

        // A row without a real order id, blank after trimming or "0", hides the whole button area
        // whatever the buttons' own visibility.
        if (StringUtils.isTrimEmpty(item.getOrderInfoID()) || StringUtils.equals("0", item.getOrderInfoID())) {
            operationLL.setVisibility(View.GONE);
        } else {
            operationLL.setVisibility(View.VISIBLE);
        }

        // Listeners are reattached on every bind, hidden buttons included, so each button always
        // refers to this row's item.
        detailTV.setOnClickListener(new DeductionDetailClickListener(DetailDetailAdapter.this, item));
        submitTV.setOnClickListener(new ComplaintSubmitClickListener(DetailDetailAdapter.this, item));
        appealButton.setOnClickListener(new DeductionAppealClickListener(DetailDetailAdapter.this, item));
        resultDetailTV.setOnClickListener(new ComplaintDetailClickListener(DetailDetailAdapter.this, item));
    }

    protected DetailDetailAdapter() {
        super(0);
    }
}
