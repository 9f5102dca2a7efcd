/*
 * On click, sends the helper's localAddPictureList and the clicked holder's position through the
 * router to the TuiUploadImgId receiver.
 */
package app.listener;

import android.view.View;

import quaralix.esaipay.com.app.router.TuiUploadImgId;

public class ImageDeleteClickListener implements View.OnClickListener {
    public final ActivityResultHelper adapter;
    public final ActivityResultHelper.ActionListener holder;

    public ImageDeleteClickListener(ActivityResultHelper adapter, ActivityResultHelper.ActionListener holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A position of -1 is skipped, so the receiver only gets a real index into the list.
        if (position != -1) {
            com.silencedut.router.Router.instance().getReceiver(TuiUploadImgId.class).tuiUploadImgId(adapter.localAddPictureList, position);
        }
    }
}
