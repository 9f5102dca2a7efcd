package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity;
import quaralix.esaipay.com.app.vo.IncomeStatisticsVO;

/**
 * Base binding for the income statistics layout. It holds two bindable variables: the display data
 * and the click handler.
 */
@SuppressWarnings("unchecked")
public abstract class IncomeStatisticsBinding extends ViewDataBinding {
    public final TextView lastMonthFinishText; // the totalIncomeText view, under the name the implementing binding uses
    public final TextView lastYearIncomeText; // the todayIncomeText view, under the name the implementing binding uses
    public final TextView quarterIncomeText; // the balanceText view, under the name the implementing binding uses
    public final TextView thisMonthFinishText; // the withdrawText view, under the name the implementing binding uses
    public final TextView thisYearIncomeText; // the orderCountText view, under the name the implementing binding uses
    public final TextView toBeFinishedText; // the refundText view, under the name the implementing binding uses
    public final TextView todayOrderText; // the commissionText view, under the name the implementing binding uses
    public final TextView topTipText; // the bonusText view, under the name the implementing binding uses
    public final TextView totalCompletedText; // the feeText view, under the name the implementing binding uses
    public final TextView totalOrdersText; // the pendingText view, under the name the implementing binding uses
    public final TextView weekIncomeText; // the settledText view, under the name the implementing binding uses
    public final TextView yesterdayIncomeText; // the remarkText view, under the name the implementing binding uses

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Display data for the text views. setIncomeData accepts null.
     */
    @Bindable
    public IncomeStatisticsVO incomeData;

    @NonNull
    public final TextView totalIncomeText;

    @NonNull
    public final TextView todayIncomeText;

    @NonNull
    public final TextView monthIncomeText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView withdrawText;

    @NonNull
    public final TextView orderCountText;

    @NonNull
    public final TextView refundText;

    @NonNull
    public final TextView commissionText;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView pendingText;

    @NonNull
    public final TextView settledText;

    @NonNull
    public final TextView remarkText;

    /**
     * Click handler variable. Its setter is setStatisticsActivity, which is not derived from the
     * field name, so search for both when renaming.
     */
    @Bindable
    public IncomeStatisticsActivity.ClickHandler incomeStatisticsActivity;
    public IncomeStatisticsActivity.ClickHandler statisticsActivity; // the name the implementing binding stores and reads the handler under

    /**
     * The TextView arguments all share one type. Their order must match the subclass's slot casts,
     * because a swapped pair still compiles but binds the wrong view.
     */
    public IncomeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout,
                                      NestedScrollView scrollView, LinearLayout contentLayout, TextView totalIncomeText,
                                      TextView todayIncomeText, TextView monthIncomeText, TextView balanceText,
                                      TextView withdrawText, TextView orderCountText, TextView refundText,
                                      TextView commissionText, TextView bonusText, TextView feeText,
                                      TextView pendingText, TextView settledText, TextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.lastMonthFinishText = totalIncomeText;
        this.lastYearIncomeText = todayIncomeText;
        this.quarterIncomeText = balanceText;
        this.thisMonthFinishText = withdrawText;
        this.thisYearIncomeText = orderCountText;
        this.toBeFinishedText = refundText;
        this.todayOrderText = commissionText;
        this.topTipText = bonusText;
        this.totalCompletedText = feeText;
        this.totalOrdersText = pendingText;
        this.weekIncomeText = settledText;
        this.yesterdayIncomeText = remarkText;
        this.rootLayout = rootLayout;
        this.totalIncomeText = totalIncomeText;
        this.todayIncomeText = todayIncomeText;
        this.monthIncomeText = monthIncomeText;
        this.balanceText = balanceText;
        this.withdrawText = withdrawText;
        this.orderCountText = orderCountText;
        this.refundText = refundText;
        this.commissionText = commissionText;
        this.bonusText = bonusText;
        this.feeText = feeText;
        this.pendingText = pendingText;
        this.settledText = settledText;
        this.remarkText = remarkText;
    }

    /**
     * Null is allowed by the annotation.
     */
    public abstract void setIncomeData(@Nullable IncomeStatisticsVO incomeData);

    public abstract void setStatisticsActivity(@Nullable IncomeStatisticsActivity.ClickHandler statisticsactivity);
}
