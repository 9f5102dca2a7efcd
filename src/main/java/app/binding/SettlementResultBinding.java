package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.result.SettlementResultActivity;

/**
 * Base for the settlement result screen: the toolbar, the settle layout and four text views.
 */
public abstract class SettlementResultBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout settleLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView statusText;
    public final TextView tvTotalCost; // the amountText view, under the name the J3 observers use
    public final LinearLayout serviceFeeLabel; // the settleLayout view (the service-fee row), under the name the screen uses
    public final TextView tvServiceFee; // the statusText view, under the name the J3 observers use
    public final TextView tvPayOrderId; // the titleText view, under the name the J3 observers use
    public final TextView tvApplySettlementTime; // the tipText view, under the name the J3 observers use
    /**
     * Read on each click. While it is null, a click does nothing.
     */
    public SettlementResultActivity.ViewModelCallback mHandler;

    /**
     * Arguments are positional. Four are TextViews, so swapping two of them still compiles but
     * binds the wrong views.
     */
    public SettlementResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarBinding
        , LinearLayout settleLayout
        , TextView titleText
        , TextView amountText
        , TextView tipText
        , TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.settleLayout = settleLayout;
        this.titleText = titleText;
        this.amountText = amountText;
        this.tipText = tipText;
        this.statusText = statusText;
        this.tvTotalCost = amountText;
        this.serviceFeeLabel = settleLayout;
        this.tvServiceFee = statusText;
        this.tvPayOrderId = titleText;
        this.tvApplySettlementTime = tipText;
    }

    public abstract void setHandler(@Nullable SettlementResultActivity.ViewModelCallback handler);
}
