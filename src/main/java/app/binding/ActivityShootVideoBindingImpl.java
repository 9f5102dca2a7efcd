/*
 * Wires the video shooting screen's views to click handling through Android data binding, and runs
 * the recording logic behind those clicks. The constructor maps the inflated layout into a slot
 * array, assigns the views and creates five listeners, each carrying a source id. executeBindings
 * attaches those listeners once the full-invalidation bit is set. Each click then reaches
 * onItemClick, which reads the current presenter at click time and, when it is non-null, works on
 * its activity: pausing or starting recording after permission checks, stopping, submitting the
 * file, or cancelling. mDirtyFlags, guarded by synchronizing on the binding, records which
 * bindings still need to run.
 */
package app.binding;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.media.AllFilesAccessPermissionListener;
import app.ui.media.ShootPermissionListener;
import app.page.media.permission.StoragePermissionListener;
import app.ui.listener.PositionClickListener;
import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.router.VideoRouter;
import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;
import quaralix.esaipay.com.app.view.video.VideoButton;

public class ActivityShootVideoBindingImpl extends ShootVideoBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots 6 to 10 of the array that mapBindings fills. The lower slots
     * are reached through the layout's binding tags, which the constructor clears with
     * setTag(null).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.shootVideo, 7);
        sViewsWithIds.put(R.id.cancel_layout, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.status_layout, 10);
    }

   public final RelativeLayout rootLayout;
   public final LinearLayout controlsLayout;
   public final TextView statusText;
   public final View.OnClickListener mCallbackBack;
   public final View.OnClickListener mCallbackVideoDone;
   public final View.OnClickListener mCallbackCancel;
   public final View.OnClickListener mCallbackRecord;
   public final View.OnClickListener mCallbackStop;
   /**
    * Pending-binding bits: setPresenter sets 0x1 and invalidateAll sets 0x2. The field starts at
    * -1, so every bit counts as pending until the constructor's invalidateAll replaces it with
    * 0x2.
    */
   public long mDirtyFlags = -1L;

    public ActivityShootVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the slot array, one more than the highest slot used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityShootVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent binding takes, so a layout whose views
        // have other types fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.SurfaceView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (VideoButton) bindings[1]
            );
        this.backImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controlsLayout = (LinearLayout) bindings[2];
        this.controlsLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.cancelLayout.setTag(null);
        this.recordButton.setTag(null);
        // Stores this binding on the root view under the data binding tag so it can be looked up
        // again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallbackBack = new PositionClickListener(this, 5);
        mCallbackVideoDone = new PositionClickListener(this, 3);
        mCallbackCancel = new PositionClickListener(this, 4);
        mCallbackRecord = new PositionClickListener(this, 1);
        mCallbackStop = new PositionClickListener(this, 2);
        // invalidateAll sets bit 0x2 and schedules executeBindings, which is the only place the
        // listeners below get attached to views.
        invalidateAll();
}

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change made while bindings run
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (bit 0x2). setPresenter's bit 0x1
        // alone does nothing here, and nothing more is needed because every handler reads
        // mPresenter when the click happens. Source ids: back image 5, controls layout 2, status
        // text 3, cancel layout 4, record button 1.
        if ((dirtyFlags & 0x2L) != 0) {
                this.backImage.setOnClickListener(mCallbackBack);
                this.controlsLayout.setOnClickListener(mCallbackStop);
                this.statusText.setOnClickListener(mCallbackVideoDone);
                this.cancelLayout.setOnClickListener(mCallbackCancel);
                this.recordButton.setOnClickListener(mCallbackRecord);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source ids come from the listeners created in the constructor; an id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull_1 = false;
                // presenter
                ShootVideoActivity.CameraController presenter_3 = mPresenter;


                // A click arriving while no presenter is set is ignored.
                presenterJavaLangObjectNull_1 = (presenter_3) != (null);
                if (presenterJavaLangObjectNull_1) {
                    ShootVideoActivity activity = presenter_3.activity;
                    // While recording, a tap pauses (API 24 and up) or stops (below 24) instead of
                    // starting a new recording.
                    if (activity.recording) {
                        activity.recording = false;
                        // pausing the recorder needs API 24
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.pauseRecording();
                        } else {
                            // pausing is unavailable, so the recording is stopped instead
                            presenter_3.stopRecording();
                            // break skips the paused-state view updates below, so below API 24 the
                            // views are left as stopRecording sets them.
                            break;
                        }
                        // From API 24 the recorder is paused and the views below show the paused
                        // state.
                        activity.isPaused = true;
                        activity.mViewBinding.recordButton.setShowStartImage(true);
                        activity.mViewBinding.idleLayout.setVisibility(View.GONE);
                        activity.mViewBinding.recordingLayout.setVisibility(View.VISIBLE);
                        activity.mViewBinding.backImage.setVisibility(View.VISIBLE);
                    } else {
                        String[] cameraPermissions = {"android.permission.CAMERA"};
                        // Camera and microphone must both be granted before storage is checked; if
                        // either is missing, the else branch shows a dialog whose listener is a
                        // ShootPermissionListener.
                        if (com.yanzhenjie.permission.AndPermission.hasPermissions(activity, cameraPermissions) && com.yanzhenjie.permission.AndPermission.hasPermissions(activity, "android.permission.RECORD_AUDIO")) {
                            // Storage access depends on API level: from API 30 all-files access is
                            // required, and below it the WRITE_EXTERNAL_STORAGE runtime
                            // permission. Either way, a missing grant shows a dialog and returns
                            // without touching the camera.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "\u63d0\u793a";
                                    String[] content = {"\u4e3a\u5b9e\u73b0\u89c6\u9891\u7684\u6b63\u5e38\u62cd\u6444\u3001\u5f55\u5236\uff0c\u9700\u8981\u83b7\u53d6\u8bfb\u5199\u5b58\u50a8\u6743\u9650"};
                                    // The list is given to the dialog before it is filled, so the
                                    // dialog sees the added content through the same list object.
                                    // A failure here is only logged, and the dialog is still
                                    // shown.
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(content));
                                    } catch (Exception e) {
                                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                    }
                                    dialog.negativeText = "\u4e0d\u540c\u610f";
                                    dialog.positiveText = "\u53bb\u5f00\u542f";
                                    dialog.listener = new AllFilesAccessPermissionListener(activity);
                                    dialog.show();
                                    return;
                                }
                            } else if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                String[] content = {"\u4e3a\u5b9e\u73b0\u89c6\u9891\u7684\u6b63\u5e38\u62cd\u6444\u3001\u5f55\u5236\uff0c\u9700\u8981\u83b7\u53d6\u8bfb\u5199\u5b58\u50a8\u6743\u9650"};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(content));
                                } catch (Exception e) {
                                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                                }
                                dialog.negativeText = "\u4e0d\u540c\u610f";
                                dialog.positiveText = "\u53bb\u5f00\u542f";
                                dialog.listener = new StoragePermissionListener(activity);
                                dialog.show();
                                return;
                            }
                            try {
                                // finish and release any earlier recorder before a new one is made
                                if (activity.mediaRecorder != null) {
                                    // stop can throw a RuntimeException when the recorder never
                                    // reached the recording state, so it is caught to let release
                                    // still run.
                                    try {
                                        activity.mediaRecorder.stop();
                                    } catch (RuntimeException ignored) {
                                    }
                                    activity.mediaRecorder.release();
                                }
                                // release the preview camera and reopen it for recording
                                activity.camera.release();
                                activity.camera = null;
                                activity.camera = Camera.open(0);
                                activity.camera.setDisplayOrientation(90);
                                activity.camera.setPreviewDisplay(activity.surfaceHolder);
                                activity.mediaRecorder = new MediaRecorder();
                                activity.mediaRecorder.setCamera(activity.camera);
                                // MediaRecorder needs its sources set before setOutputFormat and
                                // its encoders after it; reordering these calls throws
                                // IllegalStateException.
                                activity.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                activity.mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                                activity.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                                activity.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                                activity.mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                                // 2000000 bit/s is 2 Mbit/s of video at 30 frames per second.
                                activity.mediaRecorder.setVideoEncodingBitRate(2000000);
                                activity.mediaRecorder.setVideoFrameRate(30);
                                // the current user's id, if any, is appended to the file name
                                String userId = "";
                                // The id is used only when the user info, its payload and a
                                // non-blank id (after trimming) are all present; otherwise userId
                                // stays empty.
                                if (OrderHelper.getUserInfo() != null && OrderHelper.getUserInfo().getPayload() != null
                                        && !StringUtils.isTrimEmpty(OrderHelper.getUserInfo().getPayload().getId())) {
                                    userId = OrderHelper.getUserInfo().getPayload().getId();
                                }
                                // The name is the DCIM path + /A + current millis + user id +
                                // .MP4. For example, millis 123 with id 42 gives
                                // .../DCIM/A12342.MP4, and with no id .../DCIM/A123.MP4.
                                activity.videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                        .getPath() + "/A" + System.currentTimeMillis() + userId + ".MP4");
                                Log.e("TG", "startVideo: /A" + System.currentTimeMillis() + userId + ".MP4");
                                activity.mediaRecorder.setOutputFile(activity.videoFile.getPath());
                                // Frames are 1280x720, and the 90-degree orientation hint tells
                                // players to rotate them to match the preview rotated above.
                                activity.mediaRecorder.setVideoSize(1280, 720);
                                activity.mediaRecorder.setOrientationHint(90);
                                activity.mediaRecorder.setPreviewDisplay(activity.surfaceHolder.getSurface());
                                // The camera is unlocked so the recorder can drive it; prepare
                                // must come after every setter and before start.
                                activity.camera.unlock();
                                activity.mediaRecorder.prepare();
                                activity.mediaRecorder.start();
                                // These flags change only after start succeeds, so a failure
                                // anywhere above leaves recording false and the record button
                                // unchanged.
                                activity.cameraActive = true;
                                activity.recording = true;
                                activity.isPaused = false;
                                activity.mViewBinding.recordButton.setShowStartImage(false);
                            } catch (Exception e) {
                                // A setup failure is logged, the recorder is released if one was
                                // created, and a short toast is shown.
                                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("run: "), "TG");
                                if (activity.mediaRecorder != null) {
                                    activity.mediaRecorder.release();
                                }
                                android.widget.Toast.makeText(activity, "\u5f55\u5236\u542f\u52a8\u5931\u8d25", android.widget.Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ContentDialog dialog = new ContentDialog(activity);
                            dialog.title = "\u63d0\u793a";
                            String[] content = {"\u4e3a\u5b9e\u73b0\u89c6\u9891\u7684\u6b63\u5e38\u62cd\u6444\u3001\u5f55\u5236\uff0c\u9700\u8981\u83b7\u53d6\u76f8\u673a\u6743\u9650\u3001\u9ea6\u514b\u98ce"};
                            try {
                                ArrayList list = new ArrayList<>();
                                dialog.listItems = list;
                                list.addAll(Arrays.asList(content));
                            } catch (Exception e) {
                                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            dialog.negativeText = "\u4e0d\u540c\u610f";
                            dialog.positiveText = "\u53bb\u5f00\u542f";
                            dialog.listener = new ShootPermissionListener(activity);
                            dialog.show();
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull_2 = false;
                // presenter
                ShootVideoActivity.CameraController presenter_4 = mPresenter;


                presenterJavaLangObjectNull_2 = (presenter_4) != (null);
                if (presenterJavaLangObjectNull_2) {

                    // Stopping is handed to the presenter without checking the recording flag
                    // here.
                    presenter_4.stopRecording();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull_3 = false;
                // presenter
                ShootVideoActivity.CameraController presenter_1 = mPresenter;


                presenterJavaLangObjectNull_3 = (presenter_1) != (null);
                if (presenterJavaLangObjectNull_3) {
                    // Sends the file set by the last recording start, plus the activity's
                    // position, to the VideoRouter receiver. It then marks the activity submitted
                    // and closes it.
                    VideoRouter router = com.silencedut.router.Router.instance().getReceiver(VideoRouter.class);
                    ShootVideoActivity activity = presenter_1.activity;
                    router.videoFile(activity.videoFile, activity.position);
                    activity.isSubmitted = true;
                    activity.finish();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull_4 = false;
                // presenter
                ShootVideoActivity.CameraController presenter_5 = mPresenter;


                presenterJavaLangObjectNull_4 = (presenter_5) != (null);
                if (presenterJavaLangObjectNull_4) {

                    // The cancel layout (id 4) and the back image (id 5) both end in onCancel.
                    presenter_5.onCancel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull_5 = false;
                // presenter
                ShootVideoActivity.CameraController presenter_2 = mPresenter;


                presenterJavaLangObjectNull_5 = (presenter_2) != (null);
                if (presenterJavaLangObjectNull_5) {

                    presenter_2.onCancel();
                }
                break;
            }
        }
    }
    @Override
    public void setPresenter(@Nullable ShootVideoActivity.CameraController Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the change; executeBindings does not act on it, because the handlers
            // read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings to run the pending bindings.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setPresenter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings tests
            // only 0x2 anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }
}
