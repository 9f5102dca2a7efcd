package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AutoWithdrawViewModel;
import quaralix.esaipay.com.app.ui.activity.withdraw.RealNameOCRActivity;

/**
 * Base binding for the real-name OCR layout. It holds both a handler and a view model, each with
 * its own setter.
 */
public abstract class RealNameOcrBinding extends ViewDataBinding {
    public final ImageView ivFrontLogo; // the imageView view, under the name RealNameOCRActivity uses
    public final ImageView ivBackLogo; // the imageView2 view, under the name RealNameOCRActivity uses
    public final ImageView ivFrontCamera; // the imageView3 view, under the name RealNameOCRActivity uses
    public final ImageView ivBackCamera; // the imageView4 view, under the name RealNameOCRActivity uses
    public final TextView tvHint; // the textView view, under the name RealNameOCRActivity uses
    public final TextView tvFrontHint; // the textView2 view, under the name RealNameOCRActivity uses
    public final TextView tvBackHint; // the textView3 view, under the name RealNameOCRActivity uses
    public final ImageView backCameraIcon;

    public final ImageView backImage;

    public final TextView birthText;

    public final LinearLayout contentLayout;

    public final ImageView frontCameraIcon;

    public final ImageView frontImage;

    public final ToolbarBinding includeToolbar;

    public final TextView genderText;

    public final TextView idNumberText;

    public final TextView nameText;

    public final TextView nationText;

    public final TextView addressText;

    public RealNameOCRActivity mActivity;

    public AutoWithdrawViewModel mViewModel;

    /**
     * Views are assigned by position. The four ImageViews and six TextViews must arrive in exactly
     * this order, because a swap of equal types compiles and binds the wrong view.
     */
    public RealNameOcrBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, localFieldCount);
        // the same views under the names RealNameOCRActivity uses
        this.ivFrontLogo = imageView;
        this.ivBackLogo = imageView2;
        this.ivFrontCamera = imageView3;
        this.ivBackCamera = imageView4;
        this.tvHint = textView;
        this.tvFrontHint = textView2;
        this.tvBackHint = textView3;
        this.frontImage = imageView;
        this.backImage = imageView2;
        this.frontCameraIcon = imageView3;
        this.backCameraIcon = imageView4;
        this.contentLayout = linearLayout;
        this.includeToolbar = toolbarBinding;
        this.nameText = textView;
        this.idNumberText = textView2;
        this.addressText = textView3;
        this.birthText = textView4;
        this.genderText = textView5;
        this.nationText = textView6;
    }

    public abstract void setHandler(RealNameOCRActivity oCRActivity);

    public abstract void setViewModel(AutoWithdrawViewModel autoWithdrawViewModel);
}
