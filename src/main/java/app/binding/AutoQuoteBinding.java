package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

/**
 * Abstract binding for the auto quote screen. Its fields are filled by position from a subclass
 * constructor.
 */
public abstract class AutoQuoteBinding extends ViewDataBinding {
    public final ImageView backIcon; // the autoQuoteAvatarImage view, under the name the implementing binding uses
    public final TextView startQuoteText; // the tvModel view, under the name the implementing binding uses

    public final ToolbarBaseBinding toolbarBinding;
    public final ImageView autoQuoteAvatarImage;
    public final LinearLayout autoQuoteFirstLayout;
    public final LinearLayout autoQuoteFourthLayout;
    public final LinearLayout autoQuoteSecondLayout;
    public final LinearLayout autoQuoteThirdLayout;
    public final LinearLayout fifthLayout;
    public final TextView tvBuyTime;
    public final TextView tvCoopOrgan;
    public final TextView tvDetail;
    public final TextView tvIsTransfer;
    public final TextView tvLastPrice;
    public final TextView tvMileage;
    public final TextView tvModel;
    public final TextView tvPlate;
    public final TextView tvPrice;
    public final TextView tvUpdate;
    public final TextView tvUserName;
    public final TextView categoryStatusText; // the tvMileage view, under the name the J3 observers use
    public final LinearLayout conditionLayout; // the autoQuoteFirstLayout view, under the name the J3 observers use
    public final TextView descriptionText; // the tvBuyTime view, under the name the J3 observers use
    public final LinearLayout displayHintLayout; // the autoQuoteFourthLayout view, under the name the J3 observers use
    public final TextView displayStatusText; // the tvCoopOrgan view, under the name the J3 observers use
    public final ImageView displaySwitchIcon; // the backIcon view, under the name the J3 observers use
    public final TextView finishAutoOrderText; // the tvDetail view, under the name the J3 observers use
    public final TextView finishedOrderStatusText; // the tvIsTransfer view, under the name the J3 observers use
    public final TextView nameStatusText; // the tvLastPrice view, under the name the J3 observers use
    public final TextView quoteButton; // the tvModel view, under the name the J3 observers use
    public final LinearLayout quoteSettingLayout; // the autoQuoteSecondLayout view, under the name the J3 observers use
    public final LinearLayout quoteStatusLayout; // the autoQuoteThirdLayout view, under the name the J3 observers use
    public final TextView quoteStatusText; // the tvPrice view, under the name the J3 observers use
    public final LinearLayout quotingIndicator; // the fifthLayout view, under the name the J3 observers use
    public final TextView rangeStatusText; // the tvPlate view, under the name the J3 observers use
    public final LinearLayout requirementLayout; // the fifthLayout view, under the name the J3 observers use
    public final TextView merchantExpectedQuotation; // the tvUpdate view (the quoting dots), under the name the screen uses

    /**
     * Callback passed in through setQuote. Storing it and scheduling a rebind are left to the
     * subclass.
     */
    public AutoQuoteActivity.ViewBindingCallback mQuote;

    /**
     * Callers must pass views in exactly this positional order. It is not the field declaration
     * order, and a swap between two views of the same type compiles and runs without error.
     */
    public AutoQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ToolbarBaseBinding toolbarBinding, ImageView autoQuoteAvatarImage, LinearLayout autoQuoteFirstLayout, LinearLayout autoQuoteSecondLayout, LinearLayout autoQuoteThirdLayout,
                               LinearLayout fifthLayout, LinearLayout autoQuoteFourthLayout, LinearLayout autoQuoteFifthLayout, TextView tvPlate, TextView tvUserName, TextView tvModel,
                               TextView tvDetail, TextView tvMileage, TextView tvCoopOrgan, TextView tvIsTransfer, TextView tvUpdate, TextView tvBuyTime, TextView tvPrice,
                               TextView tvLastPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.backIcon = autoQuoteAvatarImage;
        this.startQuoteText = tvModel;
        this.toolbarBinding = toolbarBinding;
        this.autoQuoteAvatarImage = autoQuoteAvatarImage;
        this.autoQuoteFirstLayout = autoQuoteFirstLayout;
        this.autoQuoteSecondLayout = autoQuoteSecondLayout;
        this.autoQuoteThirdLayout = autoQuoteThirdLayout;
        this.autoQuoteFourthLayout = autoQuoteFourthLayout;
        this.fifthLayout = autoQuoteFifthLayout;
        this.tvPlate = tvPlate;
        this.tvUserName = tvUserName;
        this.tvModel = tvModel;
        this.tvDetail = tvDetail;
        this.tvMileage = tvMileage;
        this.tvCoopOrgan = tvCoopOrgan;
        this.tvIsTransfer = tvIsTransfer;
        this.tvUpdate = tvUpdate;
        this.tvBuyTime = tvBuyTime;
        this.tvPrice = tvPrice;
        this.tvLastPrice = tvLastPrice;
        this.categoryStatusText = tvMileage;
        this.conditionLayout = autoQuoteFirstLayout;
        this.descriptionText = tvBuyTime;
        this.displayHintLayout = autoQuoteFourthLayout;
        this.displayStatusText = tvCoopOrgan;
        this.displaySwitchIcon = autoQuoteAvatarImage;
        this.finishAutoOrderText = tvDetail;
        this.finishedOrderStatusText = tvIsTransfer;
        this.nameStatusText = tvLastPrice;
        this.quoteButton = tvModel;
        this.quoteSettingLayout = autoQuoteSecondLayout;
        this.quoteStatusLayout = autoQuoteThirdLayout;
        this.quoteStatusText = tvPrice;
        this.quotingIndicator = autoQuoteFifthLayout;
        this.rangeStatusText = tvPlate;
        this.requirementLayout = fifthLayout;
        this.merchantExpectedQuotation = tvUpdate;
    }

    /**
     * The implementing subclass is expected to store the callback and request a rebind.
     */
    public abstract void setQuote(AutoQuoteActivity.ViewBindingCallback quote);
}
