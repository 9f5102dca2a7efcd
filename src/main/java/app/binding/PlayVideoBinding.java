package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the video playback layout: cover image, play and pause buttons, a seek bar with current
 * and total time, and the surface that shows the video. mHandler receives the screen's clicks.
 */
public abstract class PlayVideoBinding extends ViewDataBinding {
    public final android.widget.TextView tvCurrentTime; // the timeCurrent view, under the name PlayVideoActivity uses
    public final android.widget.TextView tvTotalTime; // the timeTotal view, under the name PlayVideoActivity uses
    public final android.widget.ImageView startPlayView; // the coverImage view, under the name PlayVideoActivity uses
    public final android.widget.ImageView ivPlayState; // the pauseButton view, under the name PlayVideoActivity uses
    public final android.widget.RelativeLayout rlToolbar; // the controlLayout view, under the name PlayVideoActivity uses
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView playButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView pauseButton;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout controlLayout;
    @androidx.annotation.NonNull
    public final android.widget.SeekBar seekBar;
    @androidx.annotation.NonNull
    public final android.view.SurfaceView surfaceView;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeCurrent;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeTotal;
    public quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity.PlayVideoClickHandler mHandler;
    public quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity.PlayVideoClickHandler handler; // the name the implementing binding stores and reads the handler under

    public PlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage, android.widget.ImageView playButton, android.widget.ImageView pauseButton
        , android.widget.LinearLayout bottomLayout, android.widget.RelativeLayout controlLayout
        , android.widget.SeekBar seekBar, android.view.SurfaceView surfaceView, android.widget.TextView timeCurrent
        , android.widget.TextView timeTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names PlayVideoActivity uses
        this.tvCurrentTime = timeCurrent;
        this.tvTotalTime = timeTotal;
        this.startPlayView = coverImage;
        this.ivPlayState = pauseButton;
        this.rlToolbar = controlLayout;
        this.coverImage = coverImage;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.controlLayout = controlLayout;
        this.seekBar = seekBar;
        this.surfaceView = surfaceView;
        this.timeCurrent = timeCurrent;
        this.timeTotal = timeTotal;
    }

    public abstract void setHandler(@androidx.annotation.Nullable quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity.PlayVideoClickHandler handler);
}
