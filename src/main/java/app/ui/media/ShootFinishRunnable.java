package app.ui.media;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;

import app.binding.ShootVideoBinding;

/**
 * Ends recording with stopVideo first, then swaps the record button for the finish button and
 * shows the tip again.
 */
public class ShootFinishRunnable implements Runnable {
    public final ShootVideoActivity.RecordListener owner;

    public ShootFinishRunnable(ShootVideoActivity.RecordListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.stopVideo();
        ((ShootVideoBinding) owner.activity.mViewBinding).recordButton.setVisibility(View.GONE);
        ((ShootVideoBinding) owner.activity.mViewBinding).finishButton.setVisibility(View.VISIBLE);
        ((ShootVideoBinding) owner.activity.mViewBinding).tipLayout.setVisibility(View.VISIBLE);
    }
}
