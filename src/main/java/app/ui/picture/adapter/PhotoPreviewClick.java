/*
 * Opens FixedImg viewing in FixImgActivity for all added pictures, starting at the tapped tile.
 * The paths come from the activity's addedMedia list, not from the adapter's pictures.
 * adapter.context must be a JujuetuikuanActivity or the cast throws.
 */
package app.ui.picture.adapter;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import quaralix.esaipay.com.app.ui.activity.jujuetuikuan.JujuetuikuanActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

public class PhotoPreviewClick implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoAdapter.PhotoViewHolder holder;

    public PhotoPreviewClick(PhotoAdapter photoAdapter, PhotoAdapter.PhotoViewHolder uploadedHelper) {
        this.adapter = photoAdapter;
        this.holder = uploadedHelper;
    }

    @Override
    public void onClick(View v) {
        // Taken at click time, so the start index matches the tile's current place in the list.
        int position = this.holder.getAdapterPosition();
        PhotoAdapter.OnPhotoItemClickListener onPhotoItemClickListener = this.adapter.listener;
        JujuetuikuanActivity clickListener = (JujuetuikuanActivity) this.adapter.context;
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < clickListener.addedMedia.size(); i++) {
            // Original paths are sent, even when the tile displayed a cropped or compressed copy.
            arrayList.add(clickListener.addedMedia.get(i).getPath());
        }
        Intent intent = new Intent(clickListener, FixImgActivity.class);
        intent.putStringArrayListExtra("图片地址", arrayList);
        intent.putExtra("current", position);
        clickListener.startActivity(intent);
    }
}
