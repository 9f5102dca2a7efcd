package app.ui.media;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;

import app.binding.ShootVideoBinding;

/**
 * Ends recording with stopVideo first, then swaps the record button for the finish button and
 * shows the tip again.
 */
public class ShootFinishRunnable implements Runnable {
    public final ShootVideoActivity.RecordTimerTask owner;

    public ShootFinishRunnable(ShootVideoActivity.RecordTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outerActivity.stopVideo();
        ((ShootVideoBinding) owner.outerActivity.mViewBinding).recordButton.setVisibility(View.GONE);
        ((ShootVideoBinding) owner.outerActivity.mViewBinding).finishButton.setVisibility(View.VISIBLE);
        ((ShootVideoBinding) owner.outerActivity.mViewBinding).tipLayout.setVisibility(View.VISIBLE);
    }
}
