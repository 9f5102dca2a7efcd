package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

/**
 * DataBinding Model
 */
public abstract class OwnerAcceptanceBinding extends ViewDataBinding {
    public final ImageView agreeIcon; // the backButton view, under the name the implementing binding uses
    public final TextView alternativeLayout; // the nameText view, under the name the implementing binding uses
    public final TextView codeLayout; // the addressText view, under the name the implementing binding uses
    public final TextView infoLayout; // the priceText view, under the name the implementing binding uses
    public final TextView privacyHintLayout; // the moneyText view, under the name the implementing binding uses
    public final TextView realNameLayout; // the statusText view, under the name the implementing binding uses
    public final TextView shareLayout; // the tipText view, under the name the implementing binding uses

    /**
     * binding Toolbar
     */
    public final ToolbarBaseBinding toolbarBinding;
    public final ImageView backButton;
    public final LinearLayout agreeLayout;
    public final LinearLayout rejectLayout;
    public final LinearLayout submitLayout;
    public final LinearLayout cancelLayout;
    public final LinearLayout detailLayout;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView addressText;
    public final TextView priceText;
    public final TextView moneyText;
    public final TextView statusText;
    public final TextView tipText;
    public final LinearLayout layoutCheckLocation; // the agreeLayout view, under the name the J3 observers use
    public final LinearLayout permissionLayout; // the agreeLayout view, under the name the J3 observers use
    public final LinearLayout layoutLocating; // the rejectLayout view, under the name the J3 observers use
    public final LinearLayout locatingLayout; // the rejectLayout view, under the name the J3 observers use
    public final LinearLayout layoutWaitingAcceptance; // the submitLayout view, under the name the J3 observers use
    public final LinearLayout acceptanceLayout; // the submitLayout view, under the name the J3 observers use
    public final LinearLayout layoutOutOfRange; // the cancelLayout view, under the name the J3 observers use
    public final LinearLayout outOfRangeLayout; // the cancelLayout view, under the name the J3 observers use
    public final LinearLayout layoutAccepted; // the detailLayout view, under the name the J3 observers use
    public final LinearLayout locationFailLayout; // the modifyLayout view, under the name the J3 observers use
    public final LinearLayout layoutHighOpinion; // the fourthLayout view, under the name the J3 observers use
    public final TextView tvHighOpinion; // the moneyText view, under the name the J3 observers use
    public final TextView tvWithdrawTip; // the tipText view, under the name the J3 observers use
    public ImageView ivQrCode; // an id-bound view (R.id.iv_qr_code) the implementing binding sets, under the name the QR-code observer uses
    public final LinearLayout layoutPrivacyNumber; // the fifthLayout view, under the name the J3 observers use

    /**
     * Stays null until assigned, so code reading it has to allow for null.
     */
    public OwnerAcceptanceActivity.OwnerBindingHandler presenter;

    /**
     * Arguments come in the order the generated subclass reads them from its bindings array.
     * Moving a parameter shifts which view each field receives.
     */
    public OwnerAcceptanceBinding(Object bindingComponent, View view, int localFieldCount
            , ToolbarBaseBinding toolbarBinding
            , ImageView backButton
            , LinearLayout agreeLayout
            , LinearLayout rejectLayout
            , LinearLayout modifyLayout
            , LinearLayout fourthLayout
            , LinearLayout fifthLayout
            , LinearLayout submitLayout
            , LinearLayout cancelLayout
            , LinearLayout detailLayout
            , TextView titleText
            , TextView modifyText
            , TextView nameText
            , TextView timeText
            , TextView addressText
            , TextView priceText
            , TextView moneyText
            , TextView statusText
            , TextView tipText) {
        // localFieldCount sizes the base class's observed-field slots.
        super(bindingComponent, view, localFieldCount);
        // the same views under the names the implementing binding uses
        this.agreeIcon = backButton;
        this.alternativeLayout = nameText;
        this.codeLayout = addressText;
        this.infoLayout = priceText;
        this.privacyHintLayout = moneyText;
        this.realNameLayout = statusText;
        this.shareLayout = tipText;
        this.toolbarBinding = toolbarBinding;
        this.backButton = backButton;
        this.agreeLayout = agreeLayout;
        this.rejectLayout = rejectLayout;
        this.submitLayout = submitLayout;
        this.cancelLayout = cancelLayout;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.priceText = priceText;
        this.moneyText = moneyText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.layoutCheckLocation = agreeLayout;
        this.permissionLayout = agreeLayout;
        this.layoutLocating = rejectLayout;
        this.locatingLayout = rejectLayout;
        this.layoutWaitingAcceptance = submitLayout;
        this.acceptanceLayout = submitLayout;
        this.layoutOutOfRange = cancelLayout;
        this.outOfRangeLayout = cancelLayout;
        this.layoutAccepted = detailLayout;
        this.locationFailLayout = modifyLayout;
        this.layoutHighOpinion = fourthLayout;
        this.tvHighOpinion = moneyText;
        this.tvWithdrawTip = tipText;
        this.layoutPrivacyNumber = fifthLayout;
    }

    public abstract void setPresenter(OwnerAcceptanceActivity.OwnerBindingHandler presenter);

}
