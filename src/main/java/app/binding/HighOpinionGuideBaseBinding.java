/*
 * Abstract binding for a guide screen that holds the click presenter; subclasses implement
 * setPresenter to store it and request a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.HighOpinionGuideActivity;

/**
 * 好评引导页 binding
 */
public abstract class HighOpinionGuideBaseBinding extends ViewDataBinding {

    /**
     * Stays null until setPresenter runs, and while it is null taps are ignored.
     */
    public HighOpinionGuideActivity.ClickProxy presenter;

    public abstract void setPresenter(HighOpinionGuideActivity.ClickProxy presenter);

    public HighOpinionGuideBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backView) {
        super(bindingComponent, root, localFieldCount);
    }

}
