/*
 * Binds picture-or-video entries: each URL is loaded into a centre-cropped, rounded thumbnail, and
 * an overlay marks videos.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.PicOrVideoBean;

/**
 * Thumbnail list for pictures and videos, with rounded corners of radius 5 passed to RoundedCorners.
 */
public class ImageOrVideoAdapter extends BaseQuickAdapter<PicOrVideoBean, BaseViewHolder> {
    public ImageOrVideoAdapter(List data) {
        super(R.layout.wx_hmt_item_img_or_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PicOrVideoBean item) {
        ImageView iv = helper.getView(2131296753);
             Glide.with(mContext)
                .load(item.getUrl()).transform(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPxInt(mContext.getResources(), 5)) ).into(iv);
        // The overlay is set on both branches for reused rows. GONE lets it take no space for
        // pictures.
        helper.getView(R.id.iv_video).setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
    }
}
