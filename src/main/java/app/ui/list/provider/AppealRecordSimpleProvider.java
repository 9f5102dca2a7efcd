/*
 * Binds appeal-record entries of view type 1 as compact timeline rows. They use the same first-row
 * markers, date block and end-line handling as the full record provider, and their only body
 * content is a status text.
 */
package app.ui.list.provider;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.didi.chameleon.sdk.R;


import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean;

public class AppealRecordSimpleProvider extends BaseItemProvider<PenaltyAppealRecordListBean.PayloadBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, PenaltyAppealRecordListBean.PayloadBean item, int i) {
        ImageView imageViewS = helper.getView(R.id.iv_expand_top);
        ImageView imageViewF = helper.getView(R.id.iv_expand_bottom);
        // Row 0 shows the bottom marker and no date block. Every other row shows the top marker
        // and its date, so the newest entry heads the timeline.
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
            // Splitting on spaces puts the date part into tv_data and the time part into tv_time.
            // Without a space, neither view is touched.
            String[] split = item.getDateCreated().split(" ");
            if (split.length > 1) {
                helper.setText(R.id.tv_data, split[0]);
                helper.setText(R.id.tv_time, split[1]);
            }
        }
        // Unlike the revoke provider, the status is shown as plain text with no color chosen from
        // its value.
        helper.setText(R.id.tv_status, item.getStatus());
    }

    @Override
    public int viewType() {
        // Type 1 must match the adapter's mapping so these items use this provider and its layout
        // resource.
        return 1;
    }

    @Override
    public int layout() {
        return 2131493264;
    }
}
