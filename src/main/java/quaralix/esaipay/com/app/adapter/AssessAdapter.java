/*
 * Binds each evaluation entry into a review row: avatar through Glide, creation date, star score,
 * comment, cost and goods name. Row taps go to AssessClickListener together with this adapter and
 * the entry.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;

import app.listener.AssessClickListener;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.EvaluatePageBean;
import quaralix.esaipay.com.app.view.StarBarView;

public class AssessAdapter extends BaseQuickAdapter<EvaluatePageBean.PayloadBean.ElementListBean, BaseViewHolder> 
{
    /**
     * Overwritten on every bind, so it holds the goods name of whichever row was bound last, not
     * of any fixed position.
     */
    public String goodsName;

    public AssessAdapter(int layoutResId, List<EvaluatePageBean.PayloadBean.ElementListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EvaluatePageBean.PayloadBean.ElementListBean item) {
        ImageView imgAvatar = helper.getView(R.id.img_avatar);
        Glide.with(mContext).load(item.getImgUrl()).into(imgAvatar);
        helper.setText(R.id.tv_date, item.getDateCreated2());

        StarBarView starBar = helper.getView(R.id.sb_score);
        // doubleValue converts the score object for the star bar.
        starBar.setStarRating(item.getComprehensiveScore().doubleValue());

        helper.setText(R.id.tv_content, item.getCommentContent());

        // The cost is divided by 100 before formatting, so a stored 12345 reaches formatMoney as
        // 123.45.
        helper.setText(R.id.tv_money, "¥ " + CommonUtils.formatMoney(item.getCost().doubleValue()/100.0));

        this.goodsName = item.getGoodsName();
        TextView goodNameTV = helper.getView(2131297990);
        goodNameTV.setText(this.goodsName);
        
        helper.itemView.setOnClickListener(new AssessClickListener(AssessAdapter.this, item));
    }
}
