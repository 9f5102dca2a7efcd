package app.order.quoteprice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

/**
 * 一口价订单列表 — 排序方式选项点击监听器
 *
 * 交互效果：
 *   点击某个排序选项：
 *   - 该选项 checked=false → 改为 true，sortFilter = 该选项的值
 *   - 该选项 checked=true → 取消选中，sortFilter = "Comprehensive"（综合排序）
 *   - 其他所有选项强制 checked=false（排序是单选）
 *
 * 涉及筛选参数：
 *   - sortFilter：排序筛选值
 *   - sortAdapter：排序选项的适配器，调用 notifyDataSetChanged() 刷新选中状态
 *
 * 与距离筛选的区别：
 *   - distanceOptions vs sortOptions：操作不同的数据
 *   - distanceFilter vs sortFilter：修改不同的筛选字段
 *   - distanceAdapter vs sortAdapter：刷新不同的适配器
 */
public final class FixedPriceSortItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {

    /** 外部 Fragment 引用 */
    public final WaitingOrderListOfFixedPriceFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 排序选项点击逻辑：
        // 如果当前排序选项已被选中，则取消选中并恢复默认排序；
        // 否则取消所有已选中状态后，选中该排序选项。
        if (fragment.sortOptions.get(position).isChecked()) {
            // Unchecking falls back to "Comprehensive", not the empty string the distance listener
            // uses.
            fragment.sortOptions.get(position).setChecked(false);
            fragment.sortFilter = "Comprehensive";  // 取消选中 → 恢复默认综合排序
        } else {
            // All options are cleared first so sorting stays single-choice.
            for (int i3 = 0; i3 < fragment.sortOptions.size(); i3++) {
                fragment.sortOptions.get(i3).setChecked(false);
            }
            fragment.sortOptions.get(position).setChecked(true);
            fragment.sortFilter = fragment.sortOptions.get(position).getValue();
        }
        // This runs on both branches so the sort list redraws its checked flags.
        fragment.sortAdapter.notifyDataSetChanged();
    }

    public FixedPriceSortItemClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
