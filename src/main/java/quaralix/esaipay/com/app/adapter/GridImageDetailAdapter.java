/*
 * Loads each URL string into a centre-cropped grid cell with Glide and attaches a
 * GridImageClickListener that receives this adapter and the holder.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import quaralix.esaipay.com.app.R;
import app.listener.GridImageClickListener;

public class GridImageDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GridImageDetailAdapter(List data) {
        super(R.layout.wx_hmt_item_grid_image, data);
    }

    public List<String> imageUrls;

    @Override
    public void convert(BaseViewHolder baseViewHolder, final String url) {
        // Options are built on each bind. DiskCacheStrategy.ALL keeps both the fetched data and
        // the transformed resource on disk, and the placeholder shows until the load finishes.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(2131100104)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        ImageView iv = baseViewHolder.getView(2131296587);
        // The context comes from the holder's itemView. into(iv) replaces any earlier Glide
        // request on the same view, so a recycled cell does not show an older URL.
        RequestBuilder r = Glide.with(baseViewHolder.itemView.getContext()).asDrawable();
        r = r.load(url);
        // load() also marks the model as set
        r.apply(options).into(iv);
        // A new listener is created per bind, so it always refers to the holder being bound now.
        iv.setOnClickListener(
                new GridImageClickListener(this, baseViewHolder));
    }
}
