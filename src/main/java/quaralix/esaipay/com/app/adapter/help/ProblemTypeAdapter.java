/*
 * Shows problem categories as a picture, loaded with Glide from each item's URL, together with the
 * category name.
 */
package quaralix.esaipay.com.app.adapter.help;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import com.bumptech.glide.Glide;

import quaralix.esaipay.com.app.bean.help.ProblemTypeBean;

public class ProblemTypeAdapter extends BaseQuickAdapter<ProblemTypeBean.PayloadBean, BaseViewHolder> {

    public ProblemTypeAdapter(List<ProblemTypeBean.PayloadBean> listBeans) {
        super(2131493312, listBeans);
    }

    @Override
    public void convert(BaseViewHolder holper, ProblemTypeBean.PayloadBean item) {
        ProblemTypeBean.PayloadBean problemTypeBean = item;
        ImageView imageView = holper.getView(R.id.img_content);
        // Glide.with(mContext) ties the request to that context's lifecycle, and loading into the
        // same ImageView replaces any request left over from the row's previous item.
        Glide.with(mContext).load(problemTypeBean.getPictureUrl()).into(imageView);
        holper.setText(R.id.tv_title, problemTypeBean.getClassifyName());
    }
}
