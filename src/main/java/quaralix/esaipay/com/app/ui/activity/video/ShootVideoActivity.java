package quaralix.esaipay.com.app.ui.activity.video;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.binding.ShootVideoBinding;
import app.ui.dialog.common.ContentDialog;
import app.ui.media.ShootCameraSurfaceCallback;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.view.video.VideoButton;

public class ShootVideoActivity extends BaseDataBindingActivity<quaralix.esaipay.com.app.base.mvvm.BaseViewModel<?>, ShootVideoBinding> {
    public int position;
    public boolean canStart = true;
    /**
     * When true, onPause leaves the recorder and camera alone.
     */
    public boolean ignorePause;
    public MediaRecorder mediaRecorder;
    public boolean cameraActive;
    public boolean recording;
    public File videoFile;
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public CameraController controller;
    // Set by the data binding's record button: a paused recording, and a video handed to the router.
    public boolean isPaused;
    public boolean isSubmitted;

    /**
     * Bound to the layout as its presenter. It handles leaving the screen and resetting to the
     * preview state.
     */
    public class CameraController {
        public final ShootVideoActivity activity = ShootVideoActivity.this; // the outer activity, read by the data binding's click dispatch

        /** The binding's stop button: ends the recording and shows the submit/cancel panel. */
        public void stopRecording() {
            stopVideo();
            recording = false;
            isPaused = false;
            mViewBinding.recordButton.setShowStartImage(true);
            mViewBinding.idleLayout.setVisibility(View.GONE);
            mViewBinding.recordingLayout.setVisibility(View.VISIBLE);
        }

        /** The binding's cancel and back views: leave the screen, asking first while recording. */
        public void onCancel() {
            confirmExit();
        }
        /**
         * Only while recording is the user asked to confirm, because leaving discards the video.
         * "退出" finishes the screen, and "暂不退出" does nothing.
         */
        public void confirmExit() {
            if (recording) {
                ContentDialog dialog = new ContentDialog(ShootVideoActivity.this);
                dialog.title = "提示";
                String[] contents = {"退出后视频不保留，是否退出？"};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.negativeText = "退出";
                dialog.positiveText = "暂不退出";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                        ShootVideoActivity.this.finish();
                    }
                };
                dialog.show();
            } else {
                ShootVideoActivity.this.finish();
            }
        }

        /**
         * Deletes any previous recording, then opens the back camera with the preview turned 90
         * degrees. A failure to open the camera or set the preview display is caught and logged. The panels,
         * button and tip return to the "ready to shoot" state in either case.
         */
        public void startCamera() {
            ShootVideoActivity.this.cameraActive = false;
            try {
                if (videoFile != null) {
                    videoFile.delete();
                }

                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                Log.e("TG", "surfaceCreated: " + e.getMessage());
            }

            mViewBinding.previewPanel.setVisibility(View.VISIBLE);
            mViewBinding.recordPanel.setVisibility(View.GONE);
            canStart = true;
            mViewBinding.videoButton.setShowStartImage(true);
            mViewBinding.tvTip.setText("点击按钮，开始拍摄");
            mViewBinding.tipPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The recorder is stopped before it is released, and the preview is stopped before the camera
     * is released. A failing step is logged, and the recorder and camera are still released.
     */
    /** Pauses the running recorder (API 24+); the binding checks the level before calling. */
    public void pauseRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.pause();
        }
    }

    public final void stopVideo() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();  //停止录制视频
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("stopVideo: "), "TG");
            }
            mediaRecorder.release();  //释放mediarecorder
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("stopVideo: "), "TG");
            }
            camera.release();
        }
        cameraActive = false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, false);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131099699), false);

        RelativeLayout.LayoutParams rrToolBarLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rrToolBarLayoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        mViewBinding.rlToolbar.setLayoutParams(rrToolBarLayoutParams);

        // Defaults to 0 when the caller passes no position.
        position = getIntent().getIntExtra("int_position", 0);
        mViewBinding.videoButton.setMyClickListener(new VideoButton.VideoButtonListener() {
        });

        surfaceHolder = mViewBinding.surfaceView.getHolder();
        surfaceHolder.addCallback(new ShootCameraSurfaceCallback(this));
    }

    @Override
    public void onBoundViewModel() {
        controller = new CameraController();

        mViewBinding.setPresenter(controller);
    }

    @Override
    public int getLayoutId() {
        return 2131493041;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unless told to ignore the pause, recording stops and the preview is reopened. Coming
        // back therefore shows a fresh preview, and the unfinished recording is lost.
        if (!ignorePause) {
            stopVideo();

            if (controller != null) {
                controller.startCamera();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Out of sight the camera reopened by onPause is released; the surface is made again on
        // return, and ShootCameraSurfaceCallback opens the camera then.
        stopVideo();
    }
}
