/*
 * Binds appeal-record entries of view type 0 in a multi-type list as timeline rows. Each row shows
 * markers that depend on position, a date and time block, the amount due, an optional description,
 * and an optional proof thumbnail that opens AppealPicClickListener. The simple and revoke
 * providers in this package repeat the same header logic and differ only in the body they fill.
 */
package app.ui.list.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.didi.chameleon.sdk.R;


import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean;
import quaralix.esaipay.com.app.util.glide.GlideRoundTransform;

public class AppealRecordProvider extends BaseItemProvider<PenaltyAppealRecordListBean.PayloadBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, PenaltyAppealRecordListBean.PayloadBean item, int i) {
        ImageView imageViewS = helper.getView(R.id.iv_expand_top);
        ImageView imageViewF = helper.getView(R.id.iv_expand_bottom);
        // Only the first row (i == 0) shows the bottom marker and hides the date block. Every
        // later row shows the top marker and its date.
        if (i == 0) {
            imageViewS.setVisibility(View.GONE);
            imageViewF.setVisibility(View.VISIBLE);
        } else {
            imageViewS.setVisibility(View.VISIBLE);
            imageViewF.setVisibility(View.GONE);
        }
        helper.setVisible(R.id.ll_date, i != 0);
        // The connecting line is hidden only on the item flagged as the end, which closes the
        // timeline.
        helper.setVisible(R.id.view_line, !item.isEnd());
        if (!StringUtils.isTrimEmpty(item.getDateCreated())) {
            // dateCreated is split on spaces: the first part fills the date view and the second
            // fills the time view. A value with no space leaves both views unchanged, and a blank
            // value skips the split.
            String[] split = item.getDateCreated().split(" ");
            if (split.length > 1) {
                helper.setText(R.id.tv_data, split[0]);
                helper.setText(R.id.tv_time, split[1]);
            }
        }
        // getNeedPayMoney must be non-null, because it is unboxed to double before
        // CommonUtils.formatMoney formats it.
        helper.setText(R.id.tv_money_dei, CommonUtils.formatMoney(item.getNeedPayMoney().doubleValue()));
        LinearLayout llDescribe = helper.getView(R.id.ll_describe);
        if (StringUtils.isTrimEmpty(item.getAppealContent())) {
            llDescribe.setVisibility(View.GONE);
        }else {
            llDescribe.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_describe_content, item.getAppealContent());
        }
        //设置证明图片
        RelativeLayout pic = helper.getView(R.id.rl_pic);
        // A null or empty picture list hides the whole area and attaches no listener. Otherwise
        // only the first picture loads, with corners rounded by 5 dp converted to pixels, and a
        // fixed error drawable shows if the load fails.
        if (item.getPics() != null && item.getPics().size() > 0) {
            pic.setVisibility(View.VISIBLE);
            pic.setOnClickListener(new AppealPicClickListener(this, item));
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            ((RequestBuilder) Glide.with(mContext)
                    .load(item.getPics().get(0))
                    .apply(new RequestOptions().transform(new GlideRoundTransform(CommonUtils.dpToPx(mContext, 5.0F), 0)))
                    .error(2131624145))
                    .into(iv_pic);
        }else {
            pic.setVisibility(View.GONE);
        }
    }

    @Override
    public int viewType() {
        // This type number must match the one the owning adapter assigns to these items, so that
        // it routes them here and uses layout() for inflation.
        return 0;
    }

    @Override
    public int layout() {
        return 2131493265;
    }
}
