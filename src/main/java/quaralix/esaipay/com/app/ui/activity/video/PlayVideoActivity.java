/*
 * Full-screen player for one video whose path or URL arrives in the "string_path_or_url" extra.
 * initView creates the MediaPlayer and hands surface and completion events to two callback classes
 * that receive this activity, so they can reach its public mediaPlayer and videoPath.
 * startPlayback takes the activity as an argument, fills the time labels and seek bar, starts the
 * player and begins the progressHandler loop, which re-posts itself every 10 ms. onDestroy clears
 * that loop before it releases and nulls the player, because a message still queued would
 * otherwise read the nulled player.
 */
package quaralix.esaipay.com.app.ui.activity.video;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.binding.PlayVideoBinding;
import app.ui.media.PlayVideoCompletionListener;
import app.ui.media.PlayVideoSurfaceCallback;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;

/**
 * 视频播放
 */
public class PlayVideoActivity extends BaseDataBindingActivity<quaralix.esaipay.com.app.base.mvvm.BaseViewModel<?>, PlayVideoBinding> {
    public MediaPlayer mediaPlayer;
    public String videoPath;

    /**
     * 创建handler用于实时更新进度
     */
    public Handler progressHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mViewBinding.tvCurrentTime.setText(formatTime(mediaPlayer.getCurrentPosition()));
                    mViewBinding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    progressHandler.sendEmptyMessageDelayed(1, 10);
                    break;
                default:
                    break;
            }
        }
    };

    public static void startPlayback(PlayVideoActivity activity) {
        // Does nothing before initView has created the player or after onDestroy has nulled it.
        if (activity.mediaPlayer != null) {
            activity.mViewBinding.tvCurrentTime.setText(activity.formatTime(activity.mediaPlayer.getCurrentPosition()));
            activity.mViewBinding.tvTotalTime.setText(activity.formatTime(activity.mediaPlayer.getDuration()));
            // Max and progress are both in milliseconds, the unit getDuration and
            // getCurrentPosition return, so the bar's fill is the played fraction.
            activity.mViewBinding.seekBar.setMax(activity.mediaPlayer.getDuration());
            activity.mViewBinding.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition());

            //发送一个msg给handler
            activity.progressHandler.sendEmptyMessage(1);

            activity.mediaPlayer.start();
            activity.mViewBinding.startPlayView.setVisibility(View.GONE);
            activity.mViewBinding.ivPlayState.setImageResource(2131624288);
        }
    }

    /**
     * 时间转换成字符串
     */
    public String formatTime(int time) {
        // Hours are cut off by the modulo, so the result is mm:ss within the current hour. For
        // example, 3725000 ms leaves 125000, which gives 2 minutes and 5 seconds and returns
        // "02:05". Leftover milliseconds are dropped.
        long minute = (time % (1000 * 60 * 60)) / (1000 * 60);
        long second = ((time % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        StringBuilder builder = new StringBuilder();
        // Minutes below 10 get a leading zero and zero minutes become "00", so the minute part is
        // always two digits because the modulo caps it at 59. Seconds are padded the same way
        // after the colon.
        if (minute > 0) {
            if (minute < 10) {
                builder.append("0");
                builder.append(minute);
            } else {
                builder.append(minute);
            }
        } else {
            builder.append("00");
        }
        if (second < 10) {
            builder.append(":0");
            builder.append(second);
        } else {
            builder.append(":");
            builder.append(second);
        }
        return builder.toString();
    }

    /**
     * SeekBar不允许用户拖动
     */
    public final void disableSeekBarTouch() {
        // Returning true consumes every touch, so the bar cannot be dragged and only follows
        // playback.
        mViewBinding.seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131099699), false);

        RelativeLayout.LayoutParams rrToolBarLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The toolbar is pushed down by the status bar height so it sits below the status bar, not
        // under it.
        rrToolBarLayoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        mViewBinding.rlToolbar.setLayoutParams(rrToolBarLayoutParams);

        disableSeekBarTouch();

        // A missing extra leaves videoPath null. An exception is logged and leaves the same null.
        try {
            videoPath = getIntent().getStringExtra("string_path_or_url");
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initData: "), "TG");
        }

        mediaPlayer = new MediaPlayer();
        // 添加监听
        mViewBinding.surfaceView.getHolder().addCallback(new PlayVideoSurfaceCallback(this));
        mediaPlayer.setOnCompletionListener(new PlayVideoCompletionListener(this));
    }

    @Override
    public void onDestroy() {
        // Pending refresh messages are removed before the release, so the handler never touches
        // the player after it is freed.
        progressHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setHandler(new PlayVideoClickHandler());
    }

    @Override
    public int getLayoutId() {
        return 2131493012;
    }


    /**
     * Click handler object given to the binding; its only member points back to the outer
     * activity.
     */
    public class PlayVideoClickHandler {
        public final PlayVideoActivity activity = PlayVideoActivity.this; // the outer activity, read by the data binding's click dispatch

    }
}
