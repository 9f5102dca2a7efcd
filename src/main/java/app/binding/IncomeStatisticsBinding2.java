/*
 * Fills an income-statistics screen from an IncomeStatisticsVO. That means fourteen texts, the
 * total money and thirteen named counters, plus two clickable views that either finish the screen
 * or open the bill list. setIncomeData registers the VO as observable local field 0, so each
 * property change arrives in onFieldChange and becomes one bit in mDirtyFlags. requestRebind later
 * runs executeBindings. It takes and clears the bits under the lock and reads and sets only the
 * texts whose bits are set. invalidateAll sets bit 0x10000, which every mask includes, so a full
 * pass refreshes everything and also attaches the click listeners. The click handler is never
 * bound to views; onItemClick reads it at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.library.R;

import app.ui.listener.PositionClickListener;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.money.BillActivity;
import quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity;
import quaralix.esaipay.com.app.vo.IncomeStatisticsVO;

/**
 * Implements ClickCallback so the two PositionClickListener instances can route clicks back into
 * onItemClick by their source id.
 */
public class IncomeStatisticsBinding2 extends IncomeStatisticsBinding implements PositionClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the view ids of three views that have no binding expressions to slots 17, 18 and 19
        // of the bindings array, which is sized 20. mapBindings uses this to find them under the
        // root.
        final SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297174, 17);
        viewsWithIds.put(2131297674, 18);
        viewsWithIds.put(2131297530, 19);
    }

    /**
     * Callback 2 is built with source id 1 and callback 3 with source id 2. executeBindings
     * attaches them to mboundView1 and mboundView4 respectively.
     */
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback3;
    /**
     * Bit layout: 0x1 means the VO was replaced or fieldId 0 fired, and 0x2 means the handler was
     * set. Each of bits 0x4 through 0x8000 stands for one VO property, and 0x10000 means a full
     * refresh. The -1L start value holds every bit until the constructor's invalidateAll narrows
     * it to 0x10000.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView4;

    public IncomeStatisticsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null for includes because this layout embeds no other binding. Only the id map
        // and the layout's own tags locate the 20 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private IncomeStatisticsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot used by setIncomeData.
        // The casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[17]
            , (NestedScrollView) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Each setTag(null) clears the lookup tag mapBindings used to find that view, so the tag
        // does not linger on the view after binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.lastMonthFinishText.setTag(null);
        this.lastYearIncomeText.setTag(null);
        this.monthIncomeText.setTag(null);
        this.quarterIncomeText.setTag(null);
        this.thisMonthFinishText.setTag(null);
        this.thisYearIncomeText.setTag(null);
        this.toBeFinishedText.setTag(null);
        this.todayOrderText.setTag(null);
        this.topTipText.setTag(null);
        this.totalCompletedText.setTag(null);
        this.totalOrdersText.setTag(null);
        this.weekIncomeText.setTag(null);
        this.yesterdayIncomeText.setTag(null);
        // Storing the binding on the root under the data-binding id lets the library find this
        // binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickCallback2 = new PositionClickListener(this, 1);
        mClickCallback3 = new PositionClickListener(this, 2);
        // Called last, after every view field is set, because the rebind it requests touches all
        // of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the 0x2 handler bit, even though that
            // bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. That is enough because 0x10000 appears in every mask
            // executeBindings tests.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered VO, exists. Any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncomeData((quaralix.esaipay.com.app.vo.IncomeStatisticsVO) object, fieldId);

        }
        return false;
    }
    /**
     * Turns a VO property id into its dirty bit and returns true so a rebind is requested. For
     * example, fieldId 37 sets 0x10. In executeBindings, only mask 0x10011 matches, so only
     * yesterdayIncome is read and only yesterdayIncomeText is updated.
     */
    private boolean onChangeIncomeData(quaralix.esaipay.com.app.vo.IncomeStatisticsVO IncomeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Property ids not listed here are ignored. Returning false means no rebind is scheduled
        // for them.
        return false;
    }

    @Override
    public void setIncomeData(quaralix.esaipay.com.app.vo.IncomeStatisticsVO IncomeData) {
        // Registering before storing means a swapped-in VO moves the change listener off the
        // previous one. With a null argument nothing stays observed.
        updateRegistration(0, IncomeData);
        this.incomeData = IncomeData;
        synchronized(this) {
            // Bit 0x1 is part of every data mask, so replacing the VO refreshes all fourteen
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setStatisticsActivity(quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity.ClickHandler StatisticsActivity) {
        // The handler is not registered for changes. Its bit 0x2 is absent from every mask in
        // executeBindings, so setting it updates no view.
        this.statisticsActivity = StatisticsActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized block means that changes arriving
            // while views are being set mark new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeDataThisMonthFinish = null;
        java.lang.String incomeDataTopTip = null;
        java.lang.String incomeDataLastMonthFinish = null;
        java.lang.String incomeDataTotalOrders = null;
        java.lang.String incomeDataYesterdayIncome = null;
        java.lang.String incomeDataTotalMoney = null;
        java.lang.String incomeDataTotalCompleted = null;
        java.lang.String incomeDataThisYearIncome = null;
        java.lang.String incomeDataQuarterIncome = null;
        java.lang.String incomeDataWeekIncome = null;
        java.lang.String incomeDataTodayOrder = null;
        java.lang.String incomeDataMonthIncome = null;
        java.lang.String incomeDataToBeFinished = null;
        java.lang.String incomeDataLastYearIncome = null;
        quaralix.esaipay.com.app.vo.IncomeStatisticsVO incomeData = this.incomeData;

        // 0x1fffd is every bit from 0x1 to 0x10000 except 0x2. If only the handler changed, this
        // whole block of reads is skipped.
        if ((dirtyFlags & 0x1fffdL) != 0) {
            // When incomeData is null the getter is skipped and the local stays null. That null is
            // what the matching setText call below receives.
            if ((dirtyFlags & 0x10005L) != 0 && incomeData != null) {
                // read incomeData.totalMoney
                incomeDataTotalMoney = incomeData.getTotalMoney();
            }
            if ((dirtyFlags & 0x10101L) != 0 && incomeData != null) {
                // read incomeData.thisYearIncome
                incomeDataThisYearIncome = incomeData.getThisYearIncome();
            }
            if ((dirtyFlags & 0x12001L) != 0 && incomeData != null) {
                // read incomeData.todayOrder
                incomeDataTodayOrder = incomeData.getTodayOrder();
            }
            if ((dirtyFlags & 0x10009L) != 0 && incomeData != null) {
                // read incomeData.topTip
                incomeDataTopTip = incomeData.getTopTip();
            }
            if ((dirtyFlags & 0x14001L) != 0 && incomeData != null) {
                // read incomeData.totalOrders
                incomeDataTotalOrders = incomeData.getTotalOrders();
            }
            if ((dirtyFlags & 0x10801L) != 0 && incomeData != null) {
                // read incomeData.thisMonthFinish
                incomeDataThisMonthFinish = incomeData.getThisMonthFinish();
            }
            if ((dirtyFlags & 0x10021L) != 0 && incomeData != null) {
                // read incomeData.weekIncome
                incomeDataWeekIncome = incomeData.getWeekIncome();
            }
            if ((dirtyFlags & 0x10081L) != 0 && incomeData != null) {
                // read incomeData.quarterIncome
                incomeDataQuarterIncome = incomeData.getQuarterIncome();
            }
            if ((dirtyFlags & 0x10201L) != 0 && incomeData != null) {
                // read incomeData.lastYearIncome
                incomeDataLastYearIncome = incomeData.getLastYearIncome();
            }
            if ((dirtyFlags & 0x11001L) != 0 && incomeData != null) {
                // read incomeData.lastMonthFinish
                incomeDataLastMonthFinish = incomeData.getLastMonthFinish();
            }
            if ((dirtyFlags & 0x18001L) != 0 && incomeData != null) {
                // read incomeData.totalCompleted
                incomeDataTotalCompleted = incomeData.getTotalCompleted();
            }
            if ((dirtyFlags & 0x10401L) != 0 && incomeData != null) {
                // read incomeData.toBeFinished
                incomeDataToBeFinished = incomeData.getToBeFinished();
            }
            if ((dirtyFlags & 0x10011L) != 0 && incomeData != null) {
                // read incomeData.yesterdayIncome
                incomeDataYesterdayIncome = incomeData.getYesterdayIncome();
            }
            if ((dirtyFlags & 0x10041L) != 0 && incomeData != null) {
                // read incomeData.monthIncome
                incomeDataMonthIncome = incomeData.getMonthIncome();
            }
        }
        // Listeners are attached only on a full refresh, since the callbacks are final and never
        // change after construction.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView1.setOnClickListener(mClickCallback2);
            this.mboundView4.setOnClickListener(mClickCallback3);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            // Each setText uses the same mask as its read above. A text is therefore only set in a
            // pass where its value was actually read.
            TextViewBindingAdapter.setText(this.mboundView2, incomeDataTotalMoney);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            TextViewBindingAdapter.setText(this.lastMonthFinishText, incomeDataLastMonthFinish);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            TextViewBindingAdapter.setText(this.lastYearIncomeText, incomeDataLastYearIncome);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.monthIncomeText, incomeDataMonthIncome);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.quarterIncomeText, incomeDataQuarterIncome);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            TextViewBindingAdapter.setText(this.thisMonthFinishText, incomeDataThisMonthFinish);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.thisYearIncomeText, incomeDataThisYearIncome);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TextViewBindingAdapter.setText(this.toBeFinishedText, incomeDataToBeFinished);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            TextViewBindingAdapter.setText(this.todayOrderText, incomeDataTodayOrder);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            TextViewBindingAdapter.setText(this.topTipText, incomeDataTopTip);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.totalCompletedText, incomeDataTotalCompleted);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            TextViewBindingAdapter.setText(this.totalOrdersText, incomeDataTotalOrders);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            TextViewBindingAdapter.setText(this.weekIncomeText, incomeDataWeekIncome);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            TextViewBindingAdapter.setText(this.yesterdayIncomeText, incomeDataYesterdayIncome);
        }
    }

    // source 1 closes the screen, source 2 opens the bill list
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing. Both branches also do nothing while the
        // handler is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity.ClickHandler statisticsActivity = this.statisticsActivity;
                boolean statisticsActivityJavaLangObjectNull = (statisticsActivity) != (null);
                if (statisticsActivityJavaLangObjectNull) {
                    // The handler is only null-checked here. The bill list is started through
                    // ActivityUtils, not through the handler's activity.
                    ActivityUtils.startActivity(BillActivity.class);
                }
            }
        } else {
            quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity.ClickHandler statisticsActivity = this.statisticsActivity;
            boolean statisticsActivityJavaLangObjectNull = (statisticsActivity) != (null);
            if (statisticsActivityJavaLangObjectNull) {
                // Source 1 comes from mboundView1 and finishes the activity held by the handler.
                statisticsActivity.activity.finish();
            }
        }
    }
}
