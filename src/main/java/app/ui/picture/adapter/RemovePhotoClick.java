/*
 * Forwards a delete tap to the registered TuiUploadImgId router receiver, passing the adapter's
 * whole picture list and the tile's position. Any change to the list is left to that receiver.
 */
package app.ui.picture.adapter;

import android.view.View;

import quaralix.esaipay.com.app.router.TuiUploadImgId;

public class RemovePhotoClick implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoAdapter.PhotoViewHolder holder;

    public RemovePhotoClick(PhotoAdapter photoAdapter, PhotoAdapter.PhotoViewHolder uploadRefundHelper) {
        this.adapter = photoAdapter;
        this.holder = uploadRefundHelper;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getAdapterPosition();
        // -1 means the holder has no adapter position, for example while it is being removed, and
        // then the tap does nothing.
        if (position != -1) {
            com.silencedut.router.Router.instance().getReceiver(TuiUploadImgId.class).tuiUploadImgId(this.adapter.pictures, position);
        }
    }
}
