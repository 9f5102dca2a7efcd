/*
 * Ends a recording on the shooting screen: it stops the video, then hides the record button and
 * shows the finish button and the tip layout.
 */
package app.ui.media;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;

import app.binding.ShootVideoBinding;

public class ShootFinishRunnable implements Runnable {
    public final ShootVideoActivity owner;

    public ShootFinishRunnable(ShootVideoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stopVideo();
        owner.mViewBinding.recordButton.setVisibility(View.GONE);
        owner.mViewBinding.finishButton.setVisibility(View.VISIBLE);
        owner.mViewBinding.tipLayout.setVisibility(View.VISIBLE);
    }
}
