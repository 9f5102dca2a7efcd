package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.vo.AutoGrabOrderVO;

/**
 * Binding for the auto grab order screen: a toolbar, a close button, six layouts and eleven text
 * fields, plus a presenter and an order value.
 */
public abstract class AutoGrabOrderBinding extends ViewDataBinding {
    public final ToolbarBaseBinding includedBinding; // the toolbarBinding view, under the name the implementing binding uses
    public final ImageView rootView; // the closeButton view, under the name the implementing binding uses
    public final TextView actionButton; // the titleText view, under the name the implementing binding uses
    public final TextView expressActionLayout; // the addressText view, under the name the implementing binding uses
    public final TextView expressTotal; // the scopeText view, under the name the implementing binding uses
    public final TextView freight; // the priceText view, under the name the implementing binding uses
    public final TextView merchantExpectedQuotation; // the feeText view, under the name the implementing binding uses
    public final TextView secondText; // the remarkText view, under the name the implementing binding uses
    public final TextView walletButton; // the actionText view, under the name the implementing binding uses
    public final LinearLayout grabStatusLayout; // the grabbing-status view (distanceLayout, as grabbingLayout), under the name the start click reads

    /**
     * ViewBindig Toolbar
     */
    public final ToolbarBaseBinding toolbarBinding;
    public final ImageView closeButton;
    public final LinearLayout typeLayout;
    public final LinearLayout scopeLayout;
    public final LinearLayout distanceLayout;
    public final LinearLayout serviceLayout;
    public final LinearLayout skillLayout;
    public final LinearLayout priceLayout;

    public final TextView titleText;
    public final TextView addressText;
    public final TextView distanceText;
    public final TextView timeText;
    public final TextView typeText;
    public final TextView scopeText;
    public final TextView serviceText;
    public final TextView priceText;
    public final TextView feeText;
    public final TextView remarkText;
    public final TextView actionText;
    public final TextView amountStatusText; // the feeText view, under the name the J3 observers use
    public final LinearLayout autoGrabClosedLayout; // the grabStatusLayout view, under the name the J3 observers use
    public LinearLayout autoGrabOpenedLayout; // an id-bound view (R.id.ll_status) the implementing binding sets, under the name the J3 observers use
    public final TextView autoGrabSwitch; // the typeText view, under the name the J3 observers use
    public final TextView bottomButton; // the titleText view, under the name the J3 observers use
    public final TextView completedOrdersTipText; // the freight view, under the name the J3 observers use
    public final LinearLayout conditionLayout; // the scopeLayout view, under the name the J3 observers use
    public final TextView depositStatusText; // the actionText view, under the name the J3 observers use
    public final ImageView displayStatusImage; // the rootView view, under the name the J3 observers use
    public final TextView finishAutoOrderNumText; // the distanceText view, under the name the J3 observers use
    public final LinearLayout grabbingLayout; // the distanceLayout view, under the name the J3 observers use
    public final LinearLayout hiddenTip; // the serviceLayout view, under the name the J3 observers use
    public final TextView realNameStatusText; // the scopeText view, under the name the J3 observers use
    public final TextView scopeStatusText; // the addressText view, under the name the J3 observers use
    public final TextView serviceTypeStatusText; // the timeText view, under the name the J3 observers use
    public final LinearLayout settingActionLayout; // the skillLayout view, under the name the J3 observers use
    public final LinearLayout settingLayout; // the priceLayout view, under the name the J3 observers use
    public LinearLayout successOrderLayout; // an id-bound view (R.id.ll_success_tip) the implementing binding sets, under the name the J3 observers use
    public LinearLayout timeoutLayout; // an id-bound view (R.id.ll_time) the implementing binding sets, under the name the J3 observers use
    public final TextView typeStatusText; // the remarkText view, under the name the J3 observers use
    public final ToolbarBaseBinding includeToolbar; // the toolbarBinding view, under the name the screen uses
    public final TextView tvDots; // the serviceText view, under the name the screen uses

    /**
     * Null until setPresenter assigns it.
     */
    public AutoGrabOrderActivity.ClickHandler presenter;
    /**
     * Null until setOrder assigns it.
     */
    public AutoGrabOrderVO order;

        /**
         * Fields are filled by position, not by name. typeLayout gets installMenuLayout,
         * scopeLayout installPricesLayout, serviceLayout compliantLayout, skillLayout
         * installModeLayout and priceLayout feeLayout. Keep the parameter order in step with the
         * subclass's bindings slots.
         */
        public AutoGrabOrderBinding(Object bindingComponent, View view, int localFieldCount
            , ToolbarBaseBinding toolbarBinding
            , ImageView closeButton
            , LinearLayout installMenuLayout
            , LinearLayout installPricesLayout
            , LinearLayout distanceLayout
            , LinearLayout compliantLayout
            , LinearLayout installModeLayout
            , LinearLayout feeLayout
            , TextView titleText
            , TextView addressText
            , TextView distanceText
            , TextView timeText
            , TextView typeText
            , TextView scopeText
            , TextView serviceText
            , TextView priceText
            , TextView feeText
            , TextView remarkText
            , TextView actionText) {
        super(bindingComponent, view, localFieldCount);
        // the same views under the names the implementing binding uses
        this.includedBinding = toolbarBinding;
        this.rootView = closeButton;
        this.actionButton = titleText;
        this.expressActionLayout = addressText;
        this.expressTotal = scopeText;
        this.freight = priceText;
        this.merchantExpectedQuotation = feeText;
        this.secondText = remarkText;
        this.walletButton = actionText;
        this.grabStatusLayout = distanceLayout;
        this.toolbarBinding = toolbarBinding;
        this.closeButton = closeButton;
        this.typeLayout = installMenuLayout;
        this.scopeLayout = installPricesLayout;
        this.distanceLayout = distanceLayout;
        this.serviceLayout = compliantLayout;
        this.skillLayout = installModeLayout;
        this.priceLayout = feeLayout;
        this.titleText = titleText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.scopeText = scopeText;
        this.serviceText = serviceText;
        this.priceText = priceText;
        this.feeText = feeText;
        this.remarkText = remarkText;
        this.actionText = actionText;
        this.amountStatusText = feeText;
        this.autoGrabClosedLayout = installMenuLayout;
        this.autoGrabSwitch = typeText;
        this.bottomButton = titleText;
        this.completedOrdersTipText = priceText;
        this.conditionLayout = installPricesLayout;
        this.depositStatusText = actionText;
        this.displayStatusImage = closeButton;
        this.finishAutoOrderNumText = distanceText;
        this.grabbingLayout = distanceLayout;
        this.hiddenTip = compliantLayout;
        this.realNameStatusText = scopeText;
        this.scopeStatusText = addressText;
        this.serviceTypeStatusText = timeText;
        this.settingActionLayout = installModeLayout;
        this.settingLayout = feeLayout;
        this.typeStatusText = remarkText;
        this.includeToolbar = toolbarBinding;
        this.tvDots = serviceText;
    }

    public abstract void setPresenter(AutoGrabOrderActivity.ClickHandler handler);

    public abstract void setOrder(AutoGrabOrderVO order);

}
