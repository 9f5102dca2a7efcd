package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity;

/**
 * Abstract binding for the pick-up result layout. All view references are final and set once by
 * the constructor; the only bindable variable is the handler, set through setHandler.
 */
public abstract class PickUpGoodsResultBinding extends ViewDataBinding {
    public final TextView bottomText; // the firstText view, under the name the implementing binding uses
    @NonNull
    public final ToolbarBaseBinding toolbar;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    @Bindable
    public PickUpGoodsResultActivity.ActionHandler mHandler;

    /**
     * _localFieldCount is handed straight to ViewDataBinding as the number of observed local
     * fields. The views arrive already cast from the subclass's bindings array.
     */
    public PickUpGoodsResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBaseBinding toolbar, ImageView firstImage, ImageView secondImage, LinearLayout firstLayout
        , LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout
        , TextView firstText, TextView secondText, TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.bottomText = firstText;
        this.toolbar = toolbar;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setHandler(@Nullable PickUpGoodsResultActivity.ActionHandler Handler);
}
