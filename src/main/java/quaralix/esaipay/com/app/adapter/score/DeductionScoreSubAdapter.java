/*
 * Binds one deduction record: its date, an optional order number, a signed score, the reason, and
 * an appeal button whose label and style come from the record's button code. Taps on the button go
 * to a DeductionClickListener built from this adapter, the button and the bean. The divider is
 * hidden under the last row of the list.
 */
package quaralix.esaipay.com.app.adapter.score;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import common.util.StringUtils;

import java.util.List;

import app.format.AppHelper;
import app.ui.score.deduction.DeductionClickListener;

import quaralix.esaipay.com.app.bean.DeductionScoreListBean;

public class DeductionScoreSubAdapter extends BaseQuickAdapter {

    public DeductionScoreSubAdapter(List data) {
        super(2131493288, data);
    }

    /**
     * Makes the button visible and applies one of two text color and background pairs through
     * AppHelper. Only the success state uses the first pair; the other three labelled states share
     * the second.
     */
    public final void setActionButtonStyle(TextView tv, boolean isSuccess) {
        tv.setVisibility(View.VISIBLE);
        if (isSuccess) {
            // 申诉成功
            AppHelper.setTextColorAndBackground(mContext, 2131099861, tv, 2131231294);
        } else {
            // 我要申诉、申诉进度、申诉失败
            AppHelper.setTextColorAndBackground(mContext, 2131099888, tv, 2131231337);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean.ItemListBean bean = (DeductionScoreListBean.PayloadBean.PagingBean.ElementListBean.ItemListBean) item;
        helper.setText(2131297827, bean.getDateCreatedStr());

        TextView tvDesc = helper.getView(2131298043);
        // An empty order id or the string 0 counts as no linked order. In that case the
        // description is cleared, so it does not keep a recycled row's text.
        if (StringUtils.isEmpty(bean.getPayOrderId()) || StringUtils.isEqual("0", bean.getPayOrderId())) {
            tvDesc.setText("");
        } else {
            tvDesc.setText(AppHelper.newStringBuilderFromString("订单号：").append(bean.getPayOrderId()).toString());
        }

        TextView tv_score = helper.getView(2131298123);
        // A positive score is a deduction and gets a minus sign, while a negative score is shown
        // as a gain. The absolute value is cast to int, so 3 shows as -3分 and -2 as +2分. Zero
        // shares the gain color.
        if (bean.getScore() > 0) {
            tv_score.setText(AppHelper.newStringBuilderFromString("-").append((int) Math.abs(bean.getScore())).append("分").toString());
            tv_score.setTextColor(ContextCompat.getColor(mContext, 2131099888));
        } else if (bean.getScore() < 0) {
            tv_score.setText(AppHelper.newStringBuilderFromString("+").append((int) Math.abs(bean.getScore())).append("分").toString());
            tv_score.setTextColor(ContextCompat.getColor(mContext, 2131099861));
        } else {
            tv_score.setText("0分");
            tv_score.setTextColor(ContextCompat.getColor(mContext, 2131099861));
        }
        helper.setText(R.id.tv_title, bean.getDeductionReason());

        TextView btn = helper.getView(2131297727);
        // buttonCode: 1 我要申诉 2 申诉进度 3 申诉成功 4 申诉失败，其余不显示
        switch (bean.getButtonCode()) {
            case 1:
                btn.setText("我要申诉");
                setActionButtonStyle(btn, false);
                break;
            case 2:
                btn.setText("申诉进度");
                setActionButtonStyle(btn, false);
                break;
            case 3:
                btn.setText("申诉成功");
                setActionButtonStyle(btn, true);
                break;
            case 4:
                btn.setText("申诉失败");
                setActionButtonStyle(btn, false);
                break;
            default:
                // Unknown codes hide the button with GONE. The known codes set VISIBLE again
                // through setActionButtonStyle, so a recycled button reappears when needed.
                btn.setVisibility(View.GONE);
                break;
        }
        // A new listener is made on each bind, so it always holds the bean of the row now shown.
        btn.setOnClickListener(new DeductionClickListener(this, btn, bean));

        View lineTop = helper.getView(2131296972);
        if (helper.getLayoutPosition() == getData().size() - 1) {
            lineTop.setVisibility(View.GONE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
        }
    }
}
