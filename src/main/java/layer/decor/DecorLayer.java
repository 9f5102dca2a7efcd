package layer.decor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layer shown inside the activity's decor view: the decor holds one LayerLayout, which holds a
 * LevelLayout per level; the layer's child goes into the container of its level.
 */
public class DecorLayer extends BaseLayer {
    public final Activity activity;

    public DecorLayer(Activity activity) {
        super();
        this.activity = activity;
        DecorViewHolder holder = (DecorViewHolder) this.holder;
        holder.decor = (FrameLayout) activity.getWindow().getDecorView();
        holder.anchor = holder.decor;
    }

    @Override
    public Config onCreateConfig() {
        return new DecorConfig();
    }

    @Override
    public ViewHolder onCreateViewHolder() {
        return new DecorViewHolder();
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    /** The decor's LayerLayout, or null when no layer was shown in this window yet. */
    public FrameLayout findLayerLayout() {
        FrameLayout decor = ((DecorViewHolder) this.holder).decor;
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof LayerLayout) {
                return (FrameLayout) child;
            }
        }
        return null;
    }

    public enum Level {
        GUIDE(1000), POPUP(2000), DIALOG(3000), NOTIFICATION(4000), TOAST(5000);

        private final int level;

        Level(int level) {
            this.level = level;
        }

        public int level() {
            return level;
        }
    }

    public static class LayerLayout extends FrameLayout {
        public LayerLayout(Context context) {
            super(context);
        }
    }

    public static class LevelLayout extends FrameLayout {
        private final Level level;

        public LevelLayout(Context context, Level level) {
            super(context);
            this.level = level;
        }

        public Level getLevel() {
            return level;
        }
    }

    /** Config of a decor layer. */
    public static class DecorConfig extends Config {
        public int contentViewId = -1;
        public boolean closeable = true;
    }

    /** View holder of a decor layer: anchor and decor are the activity's decor view. */
    public static class DecorViewHolder extends ViewHolder {
        public FrameLayout decor;
        public View anchor;

        public View getContainer() {
            return getChild();
        }
    }
}
