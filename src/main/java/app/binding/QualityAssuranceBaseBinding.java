/*
 * Abstract binding for a quality-assurance screen. It keeps the placeholder view, image, content
 * layout, scroll view and submit text passed in by its subclass, together with the click
 * presenter. Subclasses implement setPresenter to store the presenter and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.quality_assurance.QualityAssuranceActivity;

/**
 * 质量保证 binding
 */
public abstract class QualityAssuranceBaseBinding extends ViewDataBinding {

    public final TextView submitText;
    public final LinearLayout contentLayout;
    public final ImageView imageView;
    public final View placeholderView;
    public final NestedScrollView scrollView;

    /**
     * Read when a tap is handled; while it is null, clicks are ignored.
     */
    public QualityAssuranceActivity.ClickProxy presenter;

    public abstract void setPresenter(QualityAssuranceActivity.ClickProxy presenter);

    /**
     * Arguments arrive in the order the subclass unpacks them from its bindings array.
     */
    public QualityAssuranceBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View placeholderView, ImageView imageView, ImageView backView,
            LinearLayout contentLayout, NestedScrollView scrollView,
            RelativeLayout confirmLayout, TextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderView = placeholderView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.submitText = submitText;
    }
}
