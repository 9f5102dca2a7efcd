/*
 * Handles a tap on an image cell's container by sending the adapter's image list and the cell's
 * current position to the TuiUploadImgId receiver obtained from Router.
 */
package app.ui.image.grid;

import android.view.View;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.router.TuiUploadImgId;

public class ImageDeleteListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final ImageGridAdapter.ImageViewHolder holder;

    public ImageDeleteListener(ImageGridAdapter adapter, ImageGridAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows moves; -1 means the holder is no
        // longer bound, and the tap is dropped.
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition != -1) {
            Router.instance().getReceiver(TuiUploadImgId.class).tuiUploadImgId(this.adapter.images, adapterPosition);
        }
    }
}
