package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity.ClickProxy;

/**
 * Base binding for the modify-real-name layout. Its fields are the views a subclass passes to the
 * constructor.
 */
public abstract class ModifyRealNameBinding extends ViewDataBinding {
    public final ImageView backDeleteIcon;

    public final ImageView backImage;

    public final ImageView backPlaceholder;

    public final RelativeLayout backUploadLayout;

    public final ImageView backUploadIcon;

    public final LinearLayout helpLayout;

    public final ImageView frontDeleteIcon;

    public final ImageView frontImage;

    public final ImageView frontPlaceholder;

    public final RelativeLayout frontUploadLayout;

    public final ImageView frontUploadIcon;

    public final TextView idCardLockText;

    public final ToolbarBinding includeToolbar;

    public final TextView nameLockText;

    public final LinearLayout submitLayout;

    public final TextView tipText;
    public final TextView expressContainer; // the idCardLockText view, under the name the J3 observers use
    public final TextView expressTotal; // the nameLockText view (the name shown), under the name the J3 observers use
    public final LinearLayout tvSubmit; // the submitLayout view, under the name the J3 observers use
    public final TextView tvTip; // the tipText view, under the name the J3 observers use
    public final ImageView ivFrontImage; // the frontImage view, under the name the J3 observers use
    public final ImageView frontPreview; // the frontDeleteIcon view, under the name the screen uses
    public final ImageView frontHint; // the frontUploadIcon view, under the name the screen uses
    public final ImageView ivBackImage; // the backImage view, under the name the J3 observers use
    public final ImageView backPreview; // the backDeleteIcon view, under the name the screen uses
    public final ImageView backHint; // the backUploadIcon view, under the name the screen uses

    /**
     * The subclass reads this handler at click time. When it is null, clicks do nothing.
     */
    public ClickProxy mActivity;

    /**
     * Eight ImageViews, two LinearLayouts, two RelativeLayouts and three TextViews are assigned by
     * position. Swapping two arguments of the same type still compiles but binds the wrong view,
     * so callers must keep this order.
     */
    public ModifyRealNameBinding(Object obj, View view, int localFieldCount, ToolbarBinding toolbarBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.includeToolbar = toolbarBinding;
        this.frontImage = imageView;
        this.backImage = imageView2;
        this.frontUploadIcon = imageView3;
        this.backUploadIcon = imageView4;
        this.frontDeleteIcon = imageView5;
        this.backDeleteIcon = imageView6;
        this.frontPlaceholder = imageView7;
        this.backPlaceholder = imageView8;
        this.helpLayout = linearLayout;
        this.submitLayout = linearLayout2;
        this.backUploadLayout = relativeLayout;
        this.frontUploadLayout = relativeLayout2;
        this.tipText = textView;
        this.nameLockText = textView2;
        this.idCardLockText = textView3;
        this.expressContainer = textView3;
        this.expressTotal = textView2;
        this.tvSubmit = linearLayout2;
        this.tvTip = textView;
        this.ivFrontImage = imageView;
        this.frontPreview = imageView5;
        this.frontHint = imageView3;
        this.ivBackImage = imageView2;
        this.backPreview = imageView6;
        this.backHint = imageView4;
    }

    public abstract void setHandler(ClickProxy activity);
}
