package app.order.quoteprice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * 抢单列表 — 状态筛选项点击监听器
 */
public final class QuotedPriceItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {

    /** 外部 Fragment 引用 */
    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 状态点击逻辑：
        // 如果当前选项已被选中，则取消选中并将筛选值恢复为 "Unlimited"
        // 否则：
        // 取消所有选项的选中状态后
        // 选中该选项并设置筛选值
        // Unchecking restores "Unlimited" rather than an empty value. Otherwise all options are
        // cleared first so only one status stays checked.
        if (fragment.statusOptions.get(position).isChecked()) {
            fragment.statusOptions.get(position).setChecked(false);
            fragment.selectedStatus = "Unlimited";  // 取消选中 → 不限
        } else {
            for (int i3 = 0; i3 < fragment.statusOptions.size(); i3++) {
                fragment.statusOptions.get(i3).setChecked(false);
            }
            fragment.statusOptions.get(position).setChecked(true);
            fragment.selectedStatus = fragment.statusOptions.get(position).getValue();
        }
        // This runs on both branches so the status list redraws its checked flags.
        fragment.statusAdapter.notifyDataSetChanged();
    }

    public QuotedPriceItemClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
