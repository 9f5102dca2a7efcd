/*
 * Wires the video screen's media player to its surface. Once the surface exists, it attaches the
 * display, sets the activity's videoPath as the source without looping and prepares
 * asynchronously, and PlayVideoPreparedListener starts playback when the player is ready. Changes
 * to the surface and its destruction are ignored.
 */
package app.ui.media;

import android.view.SurfaceHolder;
import android.widget.Toast;

import java.io.IOException;

import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;

public class PlayVideoSurfaceCallback implements SurfaceHolder.Callback {
    public final PlayVideoActivity activity;

    public PlayVideoSurfaceCallback(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display is attached before preparing, since the player needs a surface to render
        // video frames onto.
        activity.mediaPlayer.setDisplay(holder);
        try {
            // If the data source fails with an IOException, the trace is printed, a message is
            // shown and the screen closes.
            activity.mediaPlayer.setDataSource(activity.videoPath);
            activity.mediaPlayer.setLooping(false);
            activity.mediaPlayer.prepareAsync();
            activity.mediaPlayer.setOnPreparedListener(new PlayVideoPreparedListener(activity));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "视频播放失败", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        //surface尺寸转变时调用
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //surface销毁时调用
    }
}
