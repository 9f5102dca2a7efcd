/*
 * Starts playback through PlayVideoActivity.startPlayback once the media player reports that its
 * asynchronous preparation has finished.
 */
package app.ui.media;

import android.media.MediaPlayer;

import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;

public class PlayVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayVideoActivity activity;

    public PlayVideoPreparedListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        PlayVideoActivity.startPlayback(activity);
    }
}
