/*
 * Binds appeal-record entries of view type 2 as timeline rows for revoked or decided appeals. The
 * header repeats the shared logic: first-row markers, an optional date block and the end line. The
 * body shows a status colored by its value, the debt amount, and a refusal reason that appears
 * only when one is present.
 */
package app.ui.list.provider;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.didi.chameleon.sdk.R;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean;

public class AppealRevokeProvider extends BaseItemProvider<PenaltyAppealRecordListBean.PayloadBean, BaseViewHolder> {

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, PenaltyAppealRecordListBean.PayloadBean item, int i) {
        ImageView imageViewS = helper.getView(R.id.iv_expand_top);
        ImageView imageViewF = helper.getView(R.id.iv_expand_bottom);
        // As in the sibling providers, row 0 swaps which expand marker is visible and hides its
        // date. All later rows do the reverse.
        if (i == 0) {
            imageViewS.setVisibility(View.GONE);
            imageViewF.setVisibility(View.VISIBLE);
        } else {
            imageViewS.setVisibility(View.VISIBLE);
            imageViewF.setVisibility(View.GONE);
        }
        helper.setVisible(R.id.ll_date, i != 0);
        helper.setVisible(R.id.view_line, !item.isEnd());
        if (!StringUtils.isTrimEmpty(item.getDateCreated())) {
            // A value with a date part and a time part separated by a space fills both views. A
            // value with no space leaves them as they were.
            String[] split = item.getDateCreated().split(" ");
            if (split.length > 1) {
                helper.setText(R.id.tv_data, split[0]);
                helper.setText(R.id.tv_time, split[1]);
            }
        }

        //设置撤销状态
        if (!StringUtils.isTrimEmpty(item.getStatus())){
            TextView view = helper.getView(R.id.tv_status);
            // The status string picks the text color. The revoked value and any unrecognised value
            // share one color, and each of the two appeal-result values gets its own. A blank
            // status skips the whole block, so the view keeps its layout defaults.
            switch (item.getStatus()){
                case "已撤销":
                    view.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, 2131100028));
                    break;
                case "申诉失败":
                    view.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, 2131100033));
                    break;
                case "申诉成功":
                    view.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, 2131100034));
                    break;
                default:
                    view.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, 2131100028));
                    break;
            }
            view.setText(item.getStatus());
        }


        // This row shows getDebtMoney, not the need-pay amount used by the record provider. The
        // value must be non-null to unbox.
        helper.setText(R.id.tv_money_dei, CommonUtils.formatMoney(item.getDebtMoney().doubleValue()));
        //设置拒绝理由
        TextView refuseReason = helper.getView(R.id.tv_refuse_reason);
        // A null or whitespace-only reason hides the view entirely, so no empty gap is left.
        if (StringUtils.isTrimEmpty(item.getReasonContent())) {
            refuseReason.setVisibility(View.GONE);
        }else {
            refuseReason.setVisibility(View.VISIBLE);
            refuseReason.setText(item.getReasonContent());
        }
    }

    @Override
    public int viewType() {
        // Type 2 must agree with the adapter's item typing for these records to reach this
        // provider and its layout.
        return 2;
    }

    @Override
    public int layout() {
        return 2131493266;
    }
}
