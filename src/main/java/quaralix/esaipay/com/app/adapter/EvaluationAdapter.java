/*
 * Binds each evaluation element to a reused row: star rating, date, optional comment text, a
 * rounded product image, goods name, cost, a divider and one child click target. BaseQuickAdapter
 * calls convert for each position it shows, passing the item at that position. Every view whose
 * state depends on the item is set on both branches, because the holder may still show a previous
 * item.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;


import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.EvaluatePageBean;
import quaralix.esaipay.com.app.view.StarBarView;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluatePageBean.PayloadBean.ElementListBean, BaseViewHolder> {
    public EvaluationAdapter(List data) {
        super(R.layout.wx_hmt_item_evaluation, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EvaluatePageBean.PayloadBean.ElementListBean item) {
        StarBarView starBar = helper.getView(R.id.sb);
        // Math.ceil rounds a fractional score up before it reaches the star bar, so 3.2 is shown
        // as 4.0 while 4.0 stays 4.0.
        starBar.setStarRating(Math.ceil(item.getComprehensiveScore()));
        helper.setText(2131297827, item.getDateCreated2());
        TextView contentTv = helper.getView(2131297809);
        // The comment view is hidden when StringUtils.isTrimEmpty is true for the content. The other branch makes
        // it visible again because rows are reused.
        if(StringUtils.isTrimEmpty(item.getCommentContent())){
            contentTv.setVisibility(View.GONE);
        }else {
            contentTv.setVisibility(View.VISIBLE);
            helper.setText(2131297809, item.getCommentContent());
        }
        ImageView iv = helper.getView(2131296771);
        // The corner radius is CommonUtils.dipToPxInt applied to 5 with the context's resources.
        // It is applied after CenterCrop, so the cropped image is what gets rounded.
        Glide.with(mContext).load(item.getImgUrl())
                .transform(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPxInt(mContext.getResources(), 5))).into(iv);
        helper.setText(2131297893, item.getGoodsName());
        // Cost text is written for a positive cost and cleared otherwise. The value is divided by 100 before
        // CommonUtils.formatMoney formats it.
        if (item.getCost() > 0) {
            helper.setText(R.id.tv_cost, "¥ " + CommonUtils.formatMoney(item.getCost() / 100));
        } else {
            helper.setText(R.id.tv_cost, "");
        }
        View divider = helper.getView(R.id.divider);
        // Only the last position hides the divider. With 3 items, position 2 equals size - 1 and
        // has no divider, while positions 0 and 1 show one.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        // BaseQuickAdapter sends taps on child ids added here to its item-child click listener
        // rather than to the item click listener.
        helper.addOnClickListener(2131297060);
    }
}
