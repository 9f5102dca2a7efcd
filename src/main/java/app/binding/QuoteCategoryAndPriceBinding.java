/*
 * Holds the toolbar include and the price container, category list, price, unit and submit views
 * of the quote category-and-price layout, together with a bindable ViewBindingCallback. The
 * constructor only stores the references, and setQuoteCategory is left to the implementing class.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.auto.QuoteCategoryAndPriceActivity;

@SuppressWarnings("unchecked")
public abstract class QuoteCategoryAndPriceBinding extends ViewDataBinding {
    /**
     * Bindable callback meant to be set through setQuoteCategory; it stays null until that setter
     * runs.
     */
    @Bindable
    public QuoteCategoryAndPriceActivity.ViewBindingCallback quoteCategory;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView submitText;

    /**
     * A subclass passes the included toolbar binding and the looked-up views in this parameter
     * order, and each one is kept unchanged in a final field.
     */
    public QuoteCategoryAndPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ToolbarBinding toolbarBinding, LinearLayout priceContainer,
                                           RecyclerView categoryRecycler, TextView priceText, TextView unitText,
                                           TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.priceContainer = priceContainer;
        this.categoryRecycler = categoryRecycler;
        this.priceText = priceText;
        this.unitText = unitText;
        this.submitText = submitText;
    }

    public abstract void setQuoteCategory(@Nullable QuoteCategoryAndPriceActivity.ViewBindingCallback quoteCategory);
}
