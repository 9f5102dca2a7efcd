/*
 * Shows a grid of picked photos plus an add tile. A bean flagged isAdd shows a fixed icon and an
 * invisible delete button. Other beans load their local file through Glide with center-crop and 5
 * dp rounded corners. Delete-button taps are registered as child clicks, so the owner's
 * child-click listener handles them.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;

public class BarcodeAdapter
        extends BaseQuickAdapter<SelectPicOfCompletionBean, BaseViewHolder> 
{
    @Override
    public void convert(BaseViewHolder helper, SelectPicOfCompletionBean item) {
        ImageView imageView = helper.getView(2131296587);
        LinearLayout deleteBtn = helper.getView(R.id.delete_btn);

        if(item.isAdd()) {
            // Clearing Glide for this view first cancels any load still aimed at the recycled
            // view, so a late image cannot replace the add icon.
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(2131623978);
            // INVISIBLE rather than GONE keeps the button's space, so add tiles and photo tiles
            // lay out alike.
            deleteBtn.setVisibility(View.INVISIBLE);
        }else {
            deleteBtn.setVisibility(View.VISIBLE);

            // Path choice order is compressed, then cropped, then original; with no LocalMedia the
            // empty string is passed to Glide.
            String compressPath = "";
            if (item.getLocalMedia() != null) {
                if (item.getLocalMedia().isCompressed()) {
                    compressPath = item.getLocalMedia().getCompressPath();
                } else if (item.getLocalMedia().isCut()) {
                    compressPath = item.getLocalMedia().getCutPath();
                } else {
                    compressPath = item.getLocalMedia().getPath();
                }
            }

            ((RequestBuilder) Glide.with(imageView)
                    .load(compressPath)
                    .transform(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPxInt(mContext.getResources(), 5))))
                    .into(imageView);
        }

        // Registered on every bind for both row kinds.
        helper.addOnClickListener(R.id.delete_btn);
    }

    protected BarcodeAdapter() {
        super(0);
    }
}
