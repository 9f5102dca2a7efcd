/*
 * Holds the view references and click proxy of the work-card screen, for a data-binding subclass
 * that passes ten views to this constructor. Each view is stored unchanged in a final field.
 * tvStatus receives the same TextView as dateText, so text written through either name shows on
 * one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.me.work_card.WorkCardActivity;

public abstract class BaseWorkCardBinding extends ViewDataBinding {
    public final TextView tvStatus; // the dateText view, under the name the implementing binding uses

    /**
     * Not final and not assigned here. It stays null until a subclass's setHandler stores it.
     */
    public WorkCardActivity.ClickProxy handler;
    public final ToolbarBaseBinding includedToolbar;
    public final ImageView ivContent;
    public final ImageView cardImage;
    public final LinearLayout llCard;
    public final LinearLayout llNoCertified;
    public final NestedScrollView nsvContent;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView dateText;
    public final TextView tvTip;

    public BaseWorkCardBinding(Object dataBindingComponent, View root, int localFieldCount, ToolbarBaseBinding includedToolbar, ImageView ivContent, ImageView cardImage, LinearLayout llCard, LinearLayout llNoCertified, NestedScrollView nsvContent, TextView tvName, TextView tvPhone, TextView dateText, TextView tvTip) {
        super(dataBindingComponent, root, localFieldCount);
        // the same views under the names the implementing binding uses
        this.tvStatus = dateText;
        this.includedToolbar = includedToolbar;
        this.ivContent = ivContent;
        this.cardImage = cardImage;
        this.llCard = llCard;
        this.llNoCertified = llNoCertified;
        this.nsvContent = nsvContent;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.dateText = dateText;
        this.tvTip = tvTip;
    }

    /**
     * Implementations are expected to store the proxy in the field above.
     */
    public abstract void setHandler(WorkCardActivity.ClickProxy handler);
}
