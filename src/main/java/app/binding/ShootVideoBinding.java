package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;
import quaralix.esaipay.com.app.view.video.VideoButton;

/**
 * bind video
 */
public abstract class ShootVideoBinding extends ViewDataBinding {
    public final LinearLayout previewPanel; // the topLayout view, under the name ShootVideoActivity uses
    public final LinearLayout recordPanel; // the temperatureLayout view, under the name ShootVideoActivity uses
    public final VideoButton videoButton; // the recordButton view, under the name ShootVideoActivity uses
    public final TextView tvTip; // the durationText view, under the name ShootVideoActivity uses
    public final RelativeLayout tipPanel; // the previewLayout view, under the name ShootVideoActivity uses
    public final RelativeLayout rlToolbar; // the bottomLayout view, under the name ShootVideoActivity uses
    public final ImageView backImage; // the switchButton view, under the name the implementing binding uses
    public final RelativeLayout cancelLayout; // the bottomLayout view, under the name the implementing binding uses
    public final LinearLayout idleLayout; // the topLayout view, under the name the implementing binding uses
    public final LinearLayout recordingLayout; // the temperatureLayout view, under the name the implementing binding uses

    public final ImageView switchButton;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final RelativeLayout previewLayout;
    /**
     * videoButton
     */
    public final RelativeLayout recordLayout;
    /**
     * Video
     */
    public final SurfaceView surfaceView;
    public final TextView timeText;
    /**
     * videoButton
     */
    public final VideoButton recordButton;
    public final LinearLayout finishButton; // the previewPanel view, under the name the J3 observers use
    public final TextView timerText; // the timeText view, under the name the J3 observers use
    public final RelativeLayout tipLayout; // the tipPanel view, under the name the J3 observers use

    /**
     * Presenter
     */
    public ShootVideoActivity.CameraController presenter;
    public ShootVideoActivity.CameraController mPresenter; // the name the implementing binding stores and reads the presenter under

    /**
     * Fields take the arguments by position in declaration order, not by name. bottomLayout gets
     * the third argument, previewLayout the fourth, recordLayout the fifth and timeText the
     * seventh.
     */
    public ShootVideoBinding(Object bindingComponent, View view, int localFieldCount
            , ImageView switchButton
            , LinearLayout topLayout
            , LinearLayout temperatureLayout
            , RelativeLayout bottomLayout
            , RelativeLayout previewLayout
            , SurfaceView surfaceView
            , TextView durationText
            , VideoButton recordButton) {
        super(bindingComponent, view, localFieldCount);
        // the same views under the names ShootVideoActivity uses
        this.previewPanel = topLayout;
        this.recordPanel = temperatureLayout;
        this.videoButton = recordButton;
        this.tvTip = durationText;
        this.tipPanel = previewLayout;
        this.rlToolbar = bottomLayout;
        // the same views under the names the implementing binding uses
        this.backImage = switchButton;
        this.cancelLayout = bottomLayout;
        this.idleLayout = topLayout;
        this.recordingLayout = temperatureLayout;
        this.switchButton = switchButton;
        this.topLayout = topLayout;
        this.bottomLayout = temperatureLayout;
        this.previewLayout = bottomLayout;
        this.recordLayout = previewLayout;
        this.surfaceView = surfaceView;
        this.timeText = durationText;
        this.recordButton = recordButton;
        this.finishButton = topLayout;
        this.timerText = durationText;
        this.tipLayout = previewLayout;

    }

    /**
     * presenter stays null until an implementation of this method assigns it.
     */
    public abstract void setPresenter(ShootVideoActivity.CameraController presenter);

}
