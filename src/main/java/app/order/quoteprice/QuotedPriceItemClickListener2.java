/*
 * Keeps at most one sort option checked and mirrors that choice in the fragment's selectedSort.
 * The adapter is then refreshed so the checks are redrawn.
 */
package app.order.quoteprice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * 抢单列表 — 排序方式选项点击监听器: single choice; tapping the checked option unchecks it and the
 * sort falls back to "Comprehensive" (综合排序).
 */
public final class QuotedPriceItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    public QuotedPriceItemClickListener2(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // With B checked among A, B and C, tapping B leaves none checked and the sort becomes
        // "Comprehensive". Tapping C leaves only C checked and the sort becomes C's value.
        if (fragment.sortOptions.get(position).isChecked()) {
            fragment.sortOptions.get(position).setChecked(false);
            fragment.selectedSort = "Comprehensive";
        } else {
            for (int i = 0; i < fragment.sortOptions.size(); i++) {
                fragment.sortOptions.get(i).setChecked(false);
            }
            fragment.sortOptions.get(position).setChecked(true);
            fragment.selectedSort = fragment.sortOptions.get(position).getValue();
        }
        fragment.sortAdapter.notifyDataSetChanged();
    }
}
