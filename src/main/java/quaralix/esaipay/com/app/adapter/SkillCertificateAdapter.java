/*
 * Binds certification entries into rows with a title and a status label whose text and color
 * follow the entry's check status, and hides a trailing view on the last row.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import quaralix.esaipay.com.app.bean.GetCertifications;

public class SkillCertificateAdapter extends BaseQuickAdapter<GetCertifications.PayloadBean, BaseViewHolder> {

    public SkillCertificateAdapter(List<GetCertifications.PayloadBean> datas) {
        super(2131493360, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, GetCertifications.PayloadBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        TextView tvStatus = holder.getView(2131298177);
        // The label is hidden for the entry titled "其他证书" (other certificates), though its text
        // and color are still set below.
        if (StringUtils.equals("其他证书", item.getTitle())) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
        }
        // Status 0 reads not uploaded, 1 pending review, 2 approved; any other value, negatives
        // included, falls to not passed.
        if (item.getCheckStatus() == 0) {
            tvStatus.setText("未上传");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, 2131100031));
        } else if (item.getCheckStatus() == 1) {
            tvStatus.setText("待审核");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, 2131099888));
        } else if (item.getCheckStatus() == 2) {
            tvStatus.setText("已通过");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, 2131100030));
        } else {
            tvStatus.setText("未通过");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, 2131100033));
        }
        // setGone with false makes the view GONE on the last row (position 2 of 3 items); other
        // rows turn it visible again, since a recycled holder may have been the last row before.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.setGone(2131298343, false);
        } else {
            holder.setVisible(2131298343, true);
        }
    }
}
