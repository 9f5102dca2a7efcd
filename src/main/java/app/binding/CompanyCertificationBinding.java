package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;

/**
 * Base for the company certification screen. It holds the views and the handler, and the
 * implementing class wires the clicks.
 */
public abstract class CompanyCertificationBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final ImageView imageFront;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageLicense;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutFour;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView infoText1;
    @NonNull
    public final TextView infoText2;
    @NonNull
    public final TextView infoText3;
    @NonNull
    public final TextView infoText4;
    @NonNull
    public final TextView infoText5;
    @NonNull
    public final TextView infoText6;
    @NonNull
    public final TextView infoText7;
    @NonNull
    public final TextView infoText8;
    @NonNull
    public final TextView infoText9;
    public final TextView btnSubmit; // the infoText9 view (its click submits), under the name the J3 observers use
    public final ImageView ivLicense; // the imageFront view, under the name the J3 observers use
    public final LinearLayout layoutCertified; // the layoutOne view, under the name the J3 observers use
    public final LinearLayout layoutOcrResult; // the layoutTwo view, under the name the J3 observers use
    public final LinearLayout layoutSubmitted; // the layoutThree view, under the name the J3 observers use
    public final LinearLayout layoutUpload; // the layoutFour view, under the name the J3 observers use
    public final TextView tvCompanyName; // the infoText2 view, under the name the J3 observers use
    public final TextView tvCreditCode; // the infoText3 view, under the name the J3 observers use
    public final TextView tvLegalPerson; // the infoText4 view, under the name the J3 observers use
    public final TextView tvLink; // the infoText5 view, under the name the J3 observers use
    public final TextView tvOcrCompanyName; // the infoText6 view, under the name the J3 observers use
    public final TextView tvOcrCreditCode; // the infoText7 view, under the name the J3 observers use
    public final TextView tvOcrLegalPerson; // the infoText8 view, under the name the J3 observers use
    public final TextView tvUploadTitle; // the infoText1 view, under the name the J3 observers use
    public final ImageView viewPlaceholder; // the imageBack view, the picture's frame (hidden until a pick), under the name the J3 observers use
    public final ImageView ivPicture; // the imageLicense view, under the name the J3 observers use
    public final ImageView layoutPicture; // the imageBack view, under the name the J3 observers use
    public final RelativeLayout layoutTip; // the titleLayout view, under the name the J3 observers use
    public final TextView tvName; // the infoText6 view, under the name the J3 observers use
    public final TextView tvAddress; // the infoText8 view, under the name the J3 observers use
    public final TextView tvCode; // the infoText7 view, under the name the J3 observers use
    /**
     * Set through setHandler. Each click reads it once and does nothing while it is null.
     */
    public CompanyCertificationActivity.BindingCallback mHandler;

    /**
     * Arguments are positional. Many share a type (four LinearLayouts, nine TextViews), so passing
     * them in the wrong order still compiles but binds the wrong views.
     */
    public CompanyCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarBinding
        , ImageView imageFront
        , ImageView imageBack
        , ImageView imageLicense
        , LinearLayout layoutOne
        , LinearLayout layoutTwo
        , LinearLayout layoutThree
        , LinearLayout layoutFour
        , RelativeLayout titleLayout
        , TextView infoText1
        , TextView infoText2
        , TextView infoText3
        , TextView infoText4
        , TextView infoText5
        , TextView infoText6
        , TextView infoText7
        , TextView infoText8
        , TextView infoText9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.imageFront = imageFront;
        this.imageBack = imageBack;
        this.imageLicense = imageLicense;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.titleLayout = titleLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.btnSubmit = infoText9;
        this.ivLicense = imageFront;
        this.layoutCertified = layoutOne;
        this.layoutOcrResult = layoutTwo;
        this.layoutSubmitted = layoutThree;
        this.layoutUpload = layoutFour;
        this.tvCompanyName = infoText2;
        this.tvCreditCode = infoText3;
        this.tvLegalPerson = infoText4;
        this.tvLink = infoText5;
        this.tvOcrCompanyName = infoText6;
        this.tvOcrCreditCode = infoText7;
        this.tvOcrLegalPerson = infoText8;
        this.tvUploadTitle = infoText1;
        this.viewPlaceholder = imageBack;
        this.ivPicture = imageLicense;
        this.layoutPicture = imageBack;
        this.layoutTip = titleLayout;
        this.tvName = infoText6;
        this.tvAddress = infoText8;
        this.tvCode = infoText7;
    }

    /**
     * Stores the handler and marks it dirty. A null handler turns every click into a no-op.
     */
    public abstract void setHandler(@Nullable CompanyCertificationActivity.BindingCallback handler);
}
