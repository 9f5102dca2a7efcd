/*
 * Binds MainActivity's navigation field to the required view with the shown id in the source view,
 * using Utils to look up and cast it. unbind clears the field and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.navigation = Utils.castView(Utils.findRequiredView(source, 2131297307, "field 'navigation'"), 2131297307, "field 'navigation'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigation = null;
    }
}
