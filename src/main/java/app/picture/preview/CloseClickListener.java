package app.picture.preview;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.pictures.LookLargerPictureActivity;

/**
 * Click listener that closes the large-picture preview activity when its view is tapped.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final LookLargerPictureActivity activity;

    @Override
    public final void onClick(View view) {
        // The tapped view is ignored, so any view this listener is set on closes the whole
        // activity.
        activity.finish();
    }

    public CloseClickListener(LookLargerPictureActivity activity) {
        this.activity = activity;
    }
}
