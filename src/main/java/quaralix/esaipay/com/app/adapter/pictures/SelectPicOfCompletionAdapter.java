/*
 * Binds completion photo thumbnails for the nested completion grid of UploadPicturesAdapter, using
 * the same item layout as the barcode grid. The add entry shows a fixed image with its delete area
 * hidden. Any other entry loads its local media, center-cropped with 5dp corners. It differs from
 * SelectPicOfBarcodeAdapter only in the add image and in which delete view is registered for child
 * clicks.
 */
package quaralix.esaipay.com.app.adapter.pictures;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;

public class SelectPicOfCompletionAdapter
        extends BaseQuickAdapter<SelectPicOfCompletionBean, BaseViewHolder> {
    public SelectPicOfCompletionAdapter(List<SelectPicOfCompletionBean> data) {
        super(2131493313, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectPicOfCompletionBean item) {
        ImageView picIV = helper.getView(2131296712);
        RelativeLayout deleteRL = helper.getView(2131297439);

        if (item.isAdd()) {
            // The pending Glide load is cleared before the add image is set, so a load started for
            // a previously bound photo cannot overwrite it.
            Glide.with(picIV).clear(picIV);
            picIV.setImageResource(2131623979);
            // INVISIBLE rather than GONE keeps the delete area's space, so the add cell keeps the
            // same size as photo cells.
            deleteRL.setVisibility(View.INVISIBLE);
        } else {
            deleteRL.setVisibility(View.VISIBLE);

            String url = "";
            // Compressed output wins over a crop, and a crop over the original path. A missing
            // LocalMedia leaves the url empty.
            if (item.getLocalMedia() != null) {
                if (item.getLocalMedia().isCompressed()) {
                    url = item.getLocalMedia().getCompressPath();
                } else if (item.getLocalMedia().isCut()) {
                    url = item.getLocalMedia().getCutPath();
                } else {
                    url = item.getLocalMedia().getPath();
                }
            }

            ((RequestBuilder) Glide.with(picIV)
                    .load(url)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(
                                    CommonUtils.dipToPxInt(
                                            mContext.getResources(),
                                            5))))
                    .into(picIV);
        }

        // Taps on image_delete reach the owner's item child click listener, which
        // UploadPicturesAdapter sets to DeletePhotoClick.
        helper.addOnClickListener(quaralix.esaipay.com.app.R.id.image_delete);
    }
}
