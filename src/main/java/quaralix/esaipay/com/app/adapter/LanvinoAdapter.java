/*
 * Binds certification entries to list rows. Each row shows the entry's title and a review-status
 * tag, and sends clicks to a LanvinoItemClickListener that receives this adapter, the title view
 * and the entry. The tag is hidden for the catch-all "其他证书" (other certificates) entry, but its
 * text is still set from the check status.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetCertifications;
import quaralix.esaipay.com.app.listener.LanvinoItemClickListener;

public class LanvinoAdapter extends BaseQuickAdapter<GetCertifications.DataBean, BaseViewHolder> {

    public LanvinoAdapter(int i, List<GetCertifications.DataBean> data) {
        super(i, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GetCertifications.DataBean item) {

        // The row layout is shared with the account list; its amount, time and address rows are not ours.
        helper.setGone(R.id.tv_title, false).setGone(R.id.tv_amount, false).setGone(R.id.tv_time, false).setGone(R.id.tv_status, false).setGone(R.id.tv_address_detail, false);
        helper.setText(R.id.skill_cert_name_tv, item.getTitle());
        // The title view is fetched here because the click listener needs a reference to it.
        TextView textView = helper.getView(R.id.skill_cert_name_tv);
        textView.setText(item.getTitle());

        TextView mTagTv = helper.getView(R.id.tag_tv);
        // Visibility is set in both branches because rows are recycled, and a hidden tag from a
        // previous entry must be shown again.
        if (StringUtils.equals("其他证书", item.getTitle())) {
            mTagTv.setVisibility(View.GONE);
        } else {
            mTagTv.setVisibility(View.VISIBLE);
        }


        // Check status 0 means not uploaded, 1 awaiting review and 2 approved. Any other value,
        // negative ones included, falls to the rejected text: for example, status 5 shows 审核未通过.
        if (item.getCheckStatus() == 0) {
            mTagTv.setText("未上传");
        } else if (item.getCheckStatus() == 1) {
            mTagTv.setText("待审核");
        } else if (item.getCheckStatus() == 2) {
            mTagTv.setText("审核通过");
        } else {
            mTagTv.setText("审核未通过");
        }

        helper.itemView.setOnClickListener(new LanvinoItemClickListener(this, textView, item));
    }
}
