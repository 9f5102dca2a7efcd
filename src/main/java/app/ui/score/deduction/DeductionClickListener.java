/*
 * Routes a tap on a deduction row by the exact text of its status view. One label opens
 * StateActivity with the item's id, pay order id and deduction reason. Three other labels open
 * AppealActivity with the id alone, and any other text does nothing. The adapter's mContext starts
 * both activities.
 */
package app.ui.score.deduction;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;


import java.util.Objects;

import quaralix.esaipay.com.app.adapter.score.DeductionScoreSubAdapter;
import quaralix.esaipay.com.app.bean.DeductionScoreListBean;
import quaralix.esaipay.com.app.ui.fragment.me.credit.appeal.AppealActivity;
import quaralix.esaipay.com.app.ui.fragment.me.credit.state.StateActivity;

public final class DeductionClickListener implements View.OnClickListener {
    public final DeductionScoreSubAdapter adapter;
    public final TextView statusView;
    public final DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean.ItemListBean item;

    public DeductionClickListener(DeductionScoreSubAdapter adapter, TextView statusView, DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean.ItemListBean item) {
        this.adapter = adapter;
        this.statusView = statusView;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        BaseQuickAdapter adapter1 = this.adapter;
        TextView statusText = this.statusView;
        DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean.ItemListBean listItem = this.item;
        // Throws NullPointerException here if the adapter is null, before the text is read.
        Objects.requireNonNull(adapter1);
        // Null, empty or whitespace-only text ends the click without action.
        if (statusText.getText() != null && !StringUtils.isTrimEmpty(statusText.getText().toString())) {
            String deductStatus = statusText.getText().toString();
            // A String switch compares with equals, so padded text, such as a label with a
            // trailing space, matches no case and falls to default.
            switch (deductStatus) {
                case "我要申诉": {
                    Intent intent = new Intent(adapter1.mContext, StateActivity.class);
                    intent.putExtra("extra_name_id", listItem.getId());
                    intent.putExtra("extra_name_payOrderId", listItem.getPayOrderId());
                    intent.putExtra("extra_name_reason", listItem.getDeductionReason());
                    adapter1.mContext.startActivity(intent);
                    break;
                }
                // These three labels share one target and pass only the id.
                case "申诉失败":
                case "申诉成功":
                case "申诉进度": {
                    Intent intent = new Intent(adapter1.mContext, AppealActivity.class);
                    intent.putExtra("extra_name_id", listItem.getId());
                    adapter1.mContext.startActivity(intent);
                    break;
                }
                default:
            }
        }
    }

}
