/*
 * Binds a video playback screen: it maps ten views, attaches three click listeners to image views,
 * and routes their clicks through onItemClick to the PlayVideoActivity held by the handler.
 * Position 1 starts playback. Position 2 pauses if the player is playing and otherwise starts
 * playback. Position 3 finishes the activity. mDirtyFlags, guarded by synchronizing on this, uses
 * bit 1 for a new handler and bit 2 for a full invalidation; only bit 2 installs the listeners.
 */
package app.binding;

import android.media.MediaPlayer;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;
import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;

public class PlayVideoBinding2 extends PlayVideoBinding implements PositionClickListener.ClickCallback {


    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public final View.OnClickListener playClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener nextClickListener;


    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Six views are found by id and placed at indexes 4 to 9; indexes 0 to 3 are the tagged
        // views whose tags the constructor clears.
        VIEWS_WITH_IDS.put(2131297428, 4);
        VIEWS_WITH_IDS.put(2131297603, 5);
        VIEWS_WITH_IDS.put(2131297045, 6);
        VIEWS_WITH_IDS.put(2131298176, 7);
        VIEWS_WITH_IDS.put(2131297518, 8);
        VIEWS_WITH_IDS.put(2131297856, 9);
    }

    public PlayVideoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once and passed on to the base constructor.
    private PlayVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The local field count is 0, so this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) os[1],
                (ImageView) os[3],
                (ImageView) os[2],
                (LinearLayout) os[6],
                (RelativeLayout) os[4],
                (SeekBar) os[8],
                (SurfaceView) os[5],
                (TextView) os[9],
                (TextView) os[7]);

        coverImage.setTag(null);
        playButton.setTag(null);
        pauseButton.setTag(null);

        rootLayout = (RelativeLayout) os[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries a fixed position, and onItemClick switches on that position.
        playClickListener = new PositionClickListener(this, 1);
        nextClickListener = new PositionClickListener(this, 2);
        closeClickListener = new PositionClickListener(this, 3);


        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, the bit executeBindings needs before it attaches the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setHandler((PlayVideoActivity.PlayVideoClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(PlayVideoActivity.PlayVideoClickHandler handler) {
        this.handler = handler;
        // Bit 1 marks the handler as changed, but executeBindings does nothing for it on its own,
        // because the listeners read handler only when clicked.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void onItemClick(int position, View v) {
        switch (position) {
            case 1: {
                boolean handlerJavaLangObjectNull = (handler) != null;
                if (handlerJavaLangObjectNull) {
                    PlayVideoActivity.startPlayback(handler.activity);
                }
                return;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = (handler) != null;
                if (handlerJavaLangObjectNull) {
                    // If the player is null, this click does nothing.
                    MediaPlayer mp= handler.activity.mediaPlayer;

                    if (mp != null) {
                        if (mp.isPlaying()) {
                            handler.activity.mediaPlayer.pause();
                            // Removes pending messages with what 1 from the activity's
                            // progressHandler, then changes the pause button's image and shows the
                            // cover image.
                            handler.activity.progressHandler.removeMessages(1);
                            handler.activity.mViewBinding.pauseButton.setImageResource(2131624289);
                            handler.activity.mViewBinding.coverImage.setVisibility(View.VISIBLE);
                        } else {
                            PlayVideoActivity.startPlayback(handler.activity);
                        }
                    }
                }
                return;
            }
            case 3: {
                // This branch is reached from playButton, whose listener is closeClickListener.
                boolean handlerJavaLangObjectNull = (handler) != null;
                if (handlerJavaLangObjectNull) {
                    handler.activity.finish();
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 2) != 0) {
            // coverImage gets position 1 (start playback), playButton gets position 3 (finish) and
            // pauseButton gets position 2 (pause or play).
            coverImage.setOnClickListener(playClickListener);
            playButton.setOnClickListener(closeClickListener);
            pauseButton.setOnClickListener(nextClickListener);
        }
    }


}
