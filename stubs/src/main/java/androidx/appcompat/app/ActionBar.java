// Stand-in for AndroidX AppCompat ActionBar: the support action bar; here always backed by a Toolbar.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class ActionBar {
    public abstract void setTitle(CharSequence title);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setDisplayShowHomeEnabled(boolean showHome);

    /**
     * Layout params of a Toolbar child. Here they extend the platform Toolbar's params so the
     * stand-in Toolbar (a platform Toolbar) accepts them.
     */
    public static class LayoutParams extends android.widget.Toolbar.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
