/*
 * Declares the views and handler variable for the pick-up result screen's binding: a toolbar
 * binding, two images, five layout groups and three texts, plus a bindable action handler, with
 * setHandler left to a concrete subclass.
 */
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

public abstract class PickUpGoodsResultBinding extends ViewDataBinding {
    public final TextView bottomText; // the tvBottomBack view, under the name the implementing binding uses
    @NonNull
    public final ToolbarBaseBinding toolbar;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout llAbnormal;
    @NonNull
    public final LinearLayout llAbnormalTop;
    @NonNull
    public final LinearLayout llBottomButton;
    @NonNull
    public final LinearLayout llNormal;
    @NonNull
    public final LinearLayout llReason;
    @NonNull
    public final TextView tvBottomBack;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvReason;

    @Bindable
    public PickUpGoodsResultActivity.ActionHandler mHandler;

    public PickUpGoodsResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBaseBinding toolbar, ImageView firstImage, ImageView secondImage, LinearLayout llAbnormal
        , LinearLayout llAbnormalTop, LinearLayout llBottomButton, LinearLayout llNormal, LinearLayout llReason
        , TextView tvBottomBack, TextView tvPhoneNumber, TextView tvReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.bottomText = tvBottomBack;
        this.toolbar = toolbar;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.llAbnormal = llAbnormal;
        this.llAbnormalTop = llAbnormalTop;
        this.llBottomButton = llBottomButton;
        this.llNormal = llNormal;
        this.llReason = llReason;
        this.tvBottomBack = tvBottomBack;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvReason = tvReason;
    }

    /**
     * Abstract, so each concrete binding decides how setting the handler marks its views for
     * rebinding.
     */
    public abstract void setHandler(@Nullable PickUpGoodsResultActivity.ActionHandler Handler);
}
