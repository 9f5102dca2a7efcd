// Stand-in for AndroidX AppCompat ToolbarActionBar: the support action bar drawn by a Toolbar.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

class ToolbarActionBar extends ActionBar {
    private final Toolbar toolbar;
    private final Activity activity;
    private CharSequence title;

    ToolbarActionBar(Toolbar toolbar, Activity activity) {
        this.toolbar = toolbar;
        this.activity = activity;
        this.title = toolbar.getTitle() != null ? toolbar.getTitle() : activity.getTitle();
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(activity, toolbar);
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, popup.getMenu().add(0, android.R.id.home, 0, title));
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        toolbar.setTitle(title);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (showHomeAsUp) {
            TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
            Drawable up = a.getDrawable(0);
            a.recycle();
            toolbar.setNavigationIcon(up);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Empty in this stub, so the call changes nothing; AppCompat's ToolbarActionBar sets its
     * DISPLAY_SHOW_HOME display option here.
     */
    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
    }
}
