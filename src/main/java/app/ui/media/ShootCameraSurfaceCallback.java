/*
 * Once the shooting screen's surface is created, opens the camera and starts its preview on that
 * surface, storing both the holder and the camera on the activity. Surface changes and destruction
 * do nothing.
 */
package app.ui.media;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;

import app.format.AppHelper;

public class ShootCameraSurfaceCallback implements SurfaceHolder.Callback {
    public final ShootVideoActivity activity;

    public ShootCameraSurfaceCallback(ShootVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //surfaceView加载完成，初始化摄像头
        try {
            activity.surfaceHolder = holder;
            // With the legacy Camera API, opening can throw a RuntimeException when the camera is
            // busy or unavailable, and the catch below handles that case.
            activity.camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            // setDisplayOrientation rotates the preview 90 degrees clockwise.
            activity.camera.setDisplayOrientation(90);

            activity.camera.setPreviewDisplay(activity.surfaceHolder);//通过surfaceview显示取景画面

            //开始预览
            activity.camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // A failure to open the camera or set the preview display is logged under "TG".
            Log.e("TG", AppHelper.newStringBuilderFromString("surfaceCreated: ").append(e.getMessage()).toString());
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
