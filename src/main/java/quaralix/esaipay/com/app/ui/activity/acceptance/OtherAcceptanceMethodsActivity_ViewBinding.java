/*
 * Binds OtherAcceptanceMethodsActivity's views. The constructor looks up each required view, casts
 * the toolbar and title into the target's fields, and attaches debouncing click listeners to both
 * buttons that forward to onViewClicked. findRequiredView throws if a view is absent from the
 * layout. unbind reverses all of this and may run only once.
 */
package quaralix.esaipay.com.app.ui.activity.acceptance;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import quaralix.esaipay.com.app.R;

public class OtherAcceptanceMethodsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and that null also marks the binding as already cleared.
     */
    public OtherAcceptanceMethodsActivity target;

    /**
     * The button views are kept so unbind can detach their listeners.
     */
    public View explanationButtonView;

    public View checkButtonView;

    public OtherAcceptanceMethodsActivity_ViewBinding(final OtherAcceptanceMethodsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.explanation_button, "method 'onViewClicked'");
        explanationButtonView = view;
        // The debouncing listener drops repeated clicks that arrive within its window, so one tap
        // opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.check_button, "method 'onViewClicked'");
        checkButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        OtherAcceptanceMethodsActivity target = this.target;
        // A second unbind call finds target already null and throws instead of detaching listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolBar = null;

        explanationButtonView.setOnClickListener(null);
        explanationButtonView = null;
        checkButtonView.setOnClickListener(null);
        checkButtonView = null;
    }
}
