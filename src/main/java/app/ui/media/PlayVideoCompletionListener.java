/*
 * When playback reaches the end, sets the pause button to a fixed drawable resource id and shows
 * the cover image again over the video.
 */
package app.ui.media;

import android.media.MediaPlayer;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;

import app.binding.PlayVideoBinding;

public class PlayVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayVideoActivity activity;

    public PlayVideoCompletionListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.mViewBinding.pauseButton.setImageResource(2131624289);
        activity.mViewBinding.coverImage.setVisibility(View.VISIBLE);
    }
}
