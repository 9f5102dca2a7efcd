package app.order.quoteprice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

/**
 * 一口价订单列表 — 距离筛选项点击监听器
 *
 * 交互效果：
 *   点击某个距离选项：
 *   - 该选项 checked=false → 改为 true，distanceFilter = 该选项的值
 *   - 该选项 checked=true → 取消选中，distanceFilter = ""（不限距离）
 *   - 其他所有选项强制 checked=false（距离筛选是单选）
 *
 * 涉及筛选参数：
 *   - distanceFilter：距离筛选值
 *   - distanceAdapter：距离选项的适配器，调用 notifyDataSetChanged() 刷新选中状态
 *
 * 与 FixedPriceSortItemClickListener 结构相同但操作不同变量。
 */
public final class FixedPriceItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {

    /** 外部 Fragment 引用，用于读写 distanceFilter 等字段 */
    public final WaitingOrderListOfFixedPriceFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 距离筛选项点击逻辑：
        // 如果当前选项已被选中：
        // 则取消选中并将距离筛选值置空
        // 否则：
        // 取消所有选中状态后
        // 选中该选项并设置距离筛选值
        if (fragment.distanceOptions.get(position).isChecked()) {
            // Tapping the checked option again clears it, and the filter falls back to the empty
            // string, which means no distance limit.
            fragment.distanceOptions.get(position).setChecked(false);
            fragment.distanceFilter = "";  // 取消选中 → 不限距离
        } else {
            // Every option is cleared first so at most one stays checked. Without this, the
            // previous choice would stay checked next to the new one.
            for (int i3 = 0; i3 < fragment.distanceOptions.size(); i3++) {
                fragment.distanceOptions.get(i3).setChecked(false);  // 距离筛选是单选
            }
            fragment.distanceOptions.get(position).setChecked(true);
            fragment.distanceFilter = fragment.distanceOptions.get(position).getValue();  // 选中 → 设筛选值
        }
        // This runs on both branches so the list redraws the changed checked flags.
        fragment.distanceAdapter.notifyDataSetChanged();  // 刷新距离选项列表
    }

    public FixedPriceItemClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
