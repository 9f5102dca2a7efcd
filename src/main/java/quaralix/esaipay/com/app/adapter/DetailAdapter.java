/*
 * Lists score records grouped by month. A month header shows on the first row and wherever the
 * month changes from the row above. Each row also shows the date, order id, comment and a +1/-1
 * badge coloured by the evaluation value.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetIntegralList;

public class DetailAdapter extends BaseQuickAdapter<GetIntegralList.PayloadBean.ElementListBean.ItemListBean, BaseViewHolder> {
    public DetailAdapter(int layoutResId, List<GetIntegralList.PayloadBean.ElementListBean.ItemListBean> data) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GetIntegralList.PayloadBean.ElementListBean.ItemListBean item) {
        TextView dateMonthTV = helper.getView(R.id.tv_date_month);

        // The first row always shows its month header. Later rows hide it when StringUtils.equals returns true
        // for the previous row's month and this row's month.
        if (helper.getLayoutPosition() == 0) {
            dateMonthTV.setVisibility(View.VISIBLE);
            dateMonthTV.setText(item.getDateMonth());
        } else {
            // Months A, A, B give a header at position 0, none at 1, and one at 2.
            if (StringUtils.equals(this.getData()
                    .get(helper.getLayoutPosition() - 1).getDateMonth(), this.getData().get(helper.getLayoutPosition()).getDateMonth())) {
                dateMonthTV.setVisibility(View.GONE);
                // The text is set even while hidden, so the view always carries this row's month.
                dateMonthTV.setText(item.getDateMonth());
            } else {
                dateMonthTV.setVisibility(View.VISIBLE);
                dateMonthTV.setText(item.getDateMonth());
            }
        }

        helper.setText(R.id.tv_date, item.getDateCreateStr());
        helper.setText(R.id.tv_id, item.getPayOrderId());

        TextView tvScore = helper.getView(2131297929);
        // Evaluation 0 hides the badge, 1 shows +1分 in green, and any other value, negative or
        // above 1, shows -1分 in red.
        if (item.getEvaluation() == 0) {
            tvScore.setVisibility(View.GONE);
        } else if (item.getEvaluation() == 1) {
            tvScore.setVisibility(View.VISIBLE);
            helper.setText(2131297929, "+1分");
            tvScore.setTextColor(mContext.getResources().getColor(R.color.color_49be79));
        } else {
            tvScore.setVisibility(View.VISIBLE);
            helper.setText(2131297929, "-1分");
            tvScore.setTextColor(mContext.getResources().getColor(R.color.color_EA4F4D));
        }

        helper.setText(R.id.tv_content, item.getCommentContent());
    }
}
