/*
 * Lists certification sub-items, each showing its child title and a review-status label whose text
 * and color come from the item's check status. Status 0 reads "not uploaded", 1 "pending review"
 * and 2 "passed", and any other value falls through to "not passed". The divider is hidden on the
 * last row, and each row gets its own click listener.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import quaralix.esaipay.com.app.bean.GetCertificationListByTypeID;

import app.listener.OtherSkillClickListener;

public class OtherSkillAdapter extends BaseQuickAdapter<GetCertificationListByTypeID.PayloadBean, BaseViewHolder> {
    public OtherSkillAdapter(List<GetCertificationListByTypeID.PayloadBean> list) {
        super(2131493360, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetCertificationListByTypeID.PayloadBean payloadBean) {
        GetCertificationListByTypeID.PayloadBean payloadBean2 = payloadBean;
        baseViewHolder.setText(R.id.tv_title, payloadBean2.getChildTitle());
        TextView textView = (TextView) baseViewHolder.getView(2131298177);
        if (payloadBean2.getCheckStatus() == 0) {
            textView.setText("未上传");
            textView.setTextColor(ContextCompat.getColor(this.mContext, 2131100031));
        } else if (payloadBean2.getCheckStatus() == 1) {
            textView.setText("待审核");
            textView.setTextColor(ContextCompat.getColor(this.mContext, 2131099888));
        } else if (payloadBean2.getCheckStatus() == 2) {
            textView.setText("已通过");
            textView.setTextColor(ContextCompat.getColor(this.mContext, 2131100030));
        } else {
            textView.setText("未通过");
            textView.setTextColor(ContextCompat.getColor(this.mContext, 2131100033));
        }
        // Hide the divider under the last item
        if (baseViewHolder.getLayoutPosition() == getData().size() - 1) {
            baseViewHolder.setGone(2131298343, false);
        } else {
            baseViewHolder.setVisible(2131298343, true);
        }
        // A new listener is built on every bind and carries this adapter and the current bean, so
        // a click reports the item now shown in the row.
        baseViewHolder.itemView.setOnClickListener(new OtherSkillClickListener(this, payloadBean2));
    }
}
