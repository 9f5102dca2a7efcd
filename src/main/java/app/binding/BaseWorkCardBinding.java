package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.me.work_card.WorkCardActivity;

/**
 * Base for the work card layout binding. Every view comes from the constructor in parameter order.
 * Several parameters share a type, so a swapped argument still compiles but binds the wrong view.
 */
public abstract class BaseWorkCardBinding extends ViewDataBinding {

    public WorkCardActivity.ClickProxy handler;
    public final ToolbarBaseBinding includedToolbar;
    public final ImageView avatarImage;
    public final ImageView cardImage;
    public final LinearLayout headerLayout;
    public final LinearLayout infoLayout;
    public final NestedScrollView scrollView;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView dateText;
    public final TextView statusText;

    public BaseWorkCardBinding(Object dataBindingComponent, View root, int localFieldCount, ToolbarBaseBinding includedToolbar, ImageView avatarImage, ImageView cardImage, LinearLayout headerLayout, LinearLayout infoLayout, NestedScrollView scrollView, TextView nameText, TextView numberText, TextView dateText, TextView statusText) {
        super(dataBindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.avatarImage = avatarImage;
        this.cardImage = cardImage;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.numberText = numberText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Implementations store the ClickProxy. handler stays null until then.
     */
    public abstract void setHandler(WorkCardActivity.ClickProxy handler);
}
