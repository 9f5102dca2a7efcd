package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;

/**
 * Base for the arrears detail screen. It holds the toolbar, two images, nine row layouts, nineteen
 * detail texts and the handler, and it declares no expressions of its own.
 */
public abstract class ArrearsDetailBinding extends ViewDataBinding {
    public final TextView contactText; // the detailText2 view, under the name the implementing binding uses
    public final TextView detailText; // the detailText14 view, under the name the implementing binding uses
    public final TextView historyText; // the detailText19 view, under the name the implementing binding uses
    public final TextView copyText; // the detailText1 view, under the name the implementing binding uses
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout layoutRow1;
    @NonNull
    public final LinearLayout layoutRow2;
    @NonNull
    public final LinearLayout layoutRow3;
    @NonNull
    public final LinearLayout layoutRow4;
    @NonNull
    public final LinearLayout layoutRow5;
    @NonNull
    public final LinearLayout layoutRow6;
    @NonNull
    public final LinearLayout layoutRow7;
    @NonNull
    public final LinearLayout layoutRow8;
    @NonNull
    public final LinearLayout layoutRow9;
    @NonNull
    public final TextView detailText1;
    @NonNull
    public final TextView detailText2;
    @NonNull
    public final TextView detailText3;
    @NonNull
    public final TextView detailText4;
    @NonNull
    public final TextView detailText5;
    @NonNull
    public final TextView detailText6;
    @NonNull
    public final TextView detailText7;
    @NonNull
    public final TextView detailText8;
    @NonNull
    public final TextView detailText9;
    @NonNull
    public final TextView detailText10;
    @NonNull
    public final TextView detailText11;
    @NonNull
    public final TextView detailText12;
    @NonNull
    public final TextView detailText13;
    @NonNull
    public final TextView detailText14;
    @NonNull
    public final TextView detailText15;
    @NonNull
    public final TextView detailText16;
    @NonNull
    public final TextView detailText17;
    @NonNull
    public final TextView detailText18;
    @NonNull
    public final TextView detailText19;
    public final TextView btnAppeal; // the contactText view, under the name the J3 observers use
    public final TextView btnComplaint; // the detailText view, under the name the J3 observers use
    public final TextView btnRevoke; // the historyText view, under the name the J3 observers use
    public final ImageView ivApplyPic; // the avatarImage view, under the name the J3 observers use
    public final ImageView ivCheckPic; // the logoImage view, under the name the J3 observers use
    public final LinearLayout layoutAfterSales; // the layoutRow1 view, under the name the J3 observers use
    public final LinearLayout layoutAfterSalesCheck; // the layoutRow2 view, under the name the J3 observers use
    public final LinearLayout layoutApplyPic; // the layoutRow3 view, under the name the J3 observers use
    public final LinearLayout layoutCheckPic; // the layoutRow4 view, under the name the J3 observers use
    public final LinearLayout layoutPaymentMethod; // the layoutRow5 view, under the name the J3 observers use
    public final LinearLayout layoutPaymentStatus; // the layoutRow6 view, under the name the J3 observers use
    public final LinearLayout layoutPaymentTime; // the layoutRow7 view, under the name the J3 observers use
    public final LinearLayout layoutStatus; // the layoutRow8 view, under the name the J3 observers use
    public final LinearLayout layoutStatusActions; // the layoutRow9 view, under the name the J3 observers use
    public final TextView tvApplyReason; // the copyText view, under the name the J3 observers use
    public final TextView tvApplyTime; // the detailText18 view, under the name the J3 observers use
    public final TextView tvCheckDescription; // the detailText16 view, under the name the J3 observers use
    public final TextView tvCheckResult; // the detailText3 view, under the name the J3 observers use
    public final TextView tvFeeMoney; // the detailText4 view, under the name the J3 observers use
    public final TextView tvFeeType; // the detailText5 view, under the name the J3 observers use
    public final TextView tvFeeTypeTag; // the detailText6 view, under the name the J3 observers use
    public final TextView tvPayAmountLabel; // the detailText7 view, under the name the J3 observers use
    public final TextView tvPayOrderId; // the detailText8 view, under the name the J3 observers use
    public final TextView tvPaymentMethod; // the detailText9 view, under the name the J3 observers use
    public final TextView tvPaymentStatus; // the detailText10 view, under the name the J3 observers use
    public final TextView tvPaymentTime; // the detailText11 view, under the name the J3 observers use
    public final TextView tvPenaltyDate; // the detailText12 view, under the name the J3 observers use
    public final TextView tvPenaltyMoney; // the detailText13 view, under the name the J3 observers use
    public final TextView tvReason; // the detailText17 view, under the name the J3 observers use
    public final TextView tvStatus; // the detailText15 view, under the name the J3 observers use
    /**
     * The handler set through setHandler. It is public and can also be written directly.
     */
    public ArrearsDetailActivity.PicturePreviewHelper mHandler;

    /**
     * Every argument is positional. There are nine LinearLayouts in a row and nineteen TextViews
     * in a row, so a call that shifts or swaps them still compiles and silently binds the wrong
     * views. Keep this order in step with the implementing constructor.
     */
    public ArrearsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarBinding
        , ImageView avatarImage
        , ImageView logoImage
        , LinearLayout layoutRow1
        , LinearLayout layoutRow2
        , LinearLayout layoutRow3
        , LinearLayout layoutRow4
        , LinearLayout layoutRow5
        , LinearLayout layoutRow6
        , LinearLayout layoutRow7
        , LinearLayout layoutRow8
        , LinearLayout layoutRow9
        , TextView detailText1
        , TextView detailText2
        , TextView detailText3
        , TextView detailText4
        , TextView detailText5
        , TextView detailText6
        , TextView detailText7
        , TextView detailText8
        , TextView detailText9
        , TextView detailText10
        , TextView detailText11
        , TextView detailText12
        , TextView detailText13
        , TextView detailText14
        , TextView detailText15
        , TextView detailText16
        , TextView detailText17
        , TextView detailText18
        , TextView detailText19
    ) {
        // Fields are final and assigned only here, so the views a binding exposes never change
        // after construction.
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.contactText = detailText2;
        this.detailText = detailText14;
        this.historyText = detailText19;
        this.copyText = detailText1;
        this.toolbarBinding = toolbarBinding;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.layoutRow3 = layoutRow3;
        this.layoutRow4 = layoutRow4;
        this.layoutRow5 = layoutRow5;
        this.layoutRow6 = layoutRow6;
        this.layoutRow7 = layoutRow7;
        this.layoutRow8 = layoutRow8;
        this.layoutRow9 = layoutRow9;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.detailText16 = detailText16;
        this.detailText17 = detailText17;
        this.detailText18 = detailText18;
        this.detailText19 = detailText19;
        this.btnAppeal = detailText2;
        this.btnComplaint = detailText14;
        this.btnRevoke = detailText19;
        this.ivApplyPic = avatarImage;
        this.ivCheckPic = logoImage;
        this.layoutAfterSales = layoutRow1;
        this.layoutAfterSalesCheck = layoutRow2;
        this.layoutApplyPic = layoutRow3;
        this.layoutCheckPic = layoutRow4;
        this.layoutPaymentMethod = layoutRow5;
        this.layoutPaymentStatus = layoutRow6;
        this.layoutPaymentTime = layoutRow7;
        this.layoutStatus = layoutRow8;
        this.layoutStatusActions = layoutRow9;
        this.tvApplyReason = detailText1;
        this.tvApplyTime = detailText18;
        this.tvCheckDescription = detailText16;
        this.tvCheckResult = detailText3;
        this.tvFeeMoney = detailText4;
        this.tvFeeType = detailText5;
        this.tvFeeTypeTag = detailText6;
        this.tvPayAmountLabel = detailText7;
        this.tvPayOrderId = detailText8;
        this.tvPaymentMethod = detailText9;
        this.tvPaymentStatus = detailText10;
        this.tvPaymentTime = detailText11;
        this.tvPenaltyDate = detailText12;
        this.tvPenaltyMoney = detailText13;
        this.tvReason = detailText17;
        this.tvStatus = detailText15;
    }

    /**
     * The implementing class decides how a handler change is recorded and rebound. Null is
     * accepted.
     */
    public abstract void setHandler(@Nullable ArrearsDetailActivity.PicturePreviewHelper handler);
}
