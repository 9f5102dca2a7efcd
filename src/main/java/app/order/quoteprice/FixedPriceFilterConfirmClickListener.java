/*
 * Applies the fixed-price filter panel. onClick first validates the min and max price text, then
 * rebuilds fragment.selectedCategoryIds from the checked sub-categories. It writes both normalized
 * prices back into their EditTexts, stores every choice in a new SelectionSureBean and asks the
 * presenter to reload the list with them. All state lives on the fragment, and the
 * ignoreMin/MaxPriceChange flags set here are read and cleared by the price TextWatchers.
 */
package app.order.quoteprice;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import java.util.List;

import quaralix.esaipay.com.app.bean.common.SelectTextBean;
import quaralix.esaipay.com.app.bean.order_list.FixedPriceOrderCategoriesBean;
import quaralix.esaipay.com.app.bean.order_list.SelectionSureBean;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

import app.util.OrderHelper;

/**
 * 一口价订单列表 — 筛选确认按钮点击监听器
 */
public final class FixedPriceFilterConfirmClickListener implements View.OnClickListener {

    public final WaitingOrderListOfFixedPriceFragment fragment;

    /**
     * The steps run in a fixed order: validation can stop early, then come the ids, the price
     * rewrite, the bean and the reload. The reload passes true and 2, while load-more passes false
     * and 0.
     */
    @Override
    public final void onClick(View view) {
        // 筛选确认按钮点击逻辑：
        // 读取最低/最高价格输入值，验证合理性（最低<=最高）
        // 遍历服务分类构建选中分类ID列表
        // 收集所有筛选条件（距离、分类、排序、价格）
        // 调用Presenter执行带筛选条件的订单列表请求
        int k3 = 0;
        // A field for which StringUtils.isTrimEmpty is true counts as 0, and the order check applies only when both are
        // filled. For example, min "50" and max "20" show the toast and stop. Non-numeric or
        // out-of-int text such as "99999999999" throws NumberFormatException. That is only logged,
        // so the request below still runs.
        try {
            // 解析价格输入值
            int minPrice = !StringUtils.isTrimEmpty(fragment.minPriceFilter) ? Integer.parseInt(fragment.minPriceFilter) : 0;
            int maxPrice = !StringUtils.isTrimEmpty(fragment.maxPriceFilter) ? Integer.parseInt(fragment.maxPriceFilter) : 0;
            // 校验最低价格不能高于最高价格
            if (!StringUtils.isTrimEmpty(fragment.minPriceFilter) && !StringUtils.isTrimEmpty(fragment.maxPriceFilter) && maxPrice < minPrice) {
                // Returning here skips everything below, so no category ids, bean or reload change
                // on this click.
                OrderHelper.showToast(fragment.requireActivity(), "最低价不能高于最高价，请重新输入", 0);
                return;
            }
        } catch (Exception e16) {
            app.util.OutlinedCalls.logError(e16, app.util.OutlinedCalls.newBuilder("initSelectionPw: "), "TG");
        }
        // Cleared first so a sub-category unchecked since the last confirm is dropped; the list is
        // then refilled from the checked flags in every category's sub-category list.
        fragment.selectedCategoryIds.clear();
        FixedPriceOrderCategoriesBean categories = fragment.categoriesBean;
        // A null or empty payload leaves the id list empty, and each sub-category list that is
        // null or empty is skipped.
        if (categories != null && categories.getPayload() != null && fragment.categoriesBean.getPayload().size() > 0) {
            for (int i18 = 0; i18 < fragment.categoriesBean.getPayload().size(); i18++) {
                if (fragment.categoriesBean.getPayload().get(i18).getSubCategoriesList() != null && fragment.categoriesBean.getPayload().get(i18).getSubCategoriesList().size() > 0) {
                    for (int i19 = 0; i19 < fragment.categoriesBean.getPayload().get(i18).getSubCategoriesList().size(); i19++) {
                        if (fragment.categoriesBean.getPayload().get(i18).getSubCategoriesList().get(i19).isChecked()) {
                            fragment.selectedCategoryIds.add(fragment.categoriesBean.getPayload().get(i18).getSubCategoriesList().get(i19).getCategoryId());
                        }
                    }
                }
            }
        }
        if (!StringUtils.isTrimEmpty(fragment.minPriceFilter)) {
            try {
                // 将最低价格规范化为整数字符串并回填输入框
                fragment.minPriceFilter = "" + Integer.parseInt(fragment.minPriceFilter);
                // Set before setText so FixedPriceMinPriceWatcher, fired by that setText, keeps
                // the price-range options checked; the watcher clears the flag again.
                fragment.ignoreMinPriceChange = true;
                fragment.minPriceEdit.setText(fragment.minPriceFilter);
                fragment.minPriceEdit.setSelection(fragment.minPriceFilter.length());
            } catch (Exception e17) {
                app.util.OutlinedCalls.logError(e17, app.util.OutlinedCalls.newBuilder("initSelectionPw: "), "TG");
            }
        }
        if (!StringUtils.isTrimEmpty(fragment.maxPriceFilter)) {
            try {
                // 将最高价格规范化为整数字符串并回填输入框
                fragment.maxPriceFilter = "" + Integer.parseInt(fragment.maxPriceFilter);
                // The same guard for FixedPriceMaxPriceWatcher, so rewriting the max field leaves
                // the chosen price range checked.
                fragment.ignoreMaxPriceChange = true;
                fragment.maxPriceEdit.setText(fragment.maxPriceFilter);
                fragment.maxPriceEdit.setSelection(fragment.maxPriceFilter.length());
            } catch (Exception e18) {
                app.util.OutlinedCalls.logError(e18, app.util.OutlinedCalls.newBuilder("initSelectionPw: "), "TG");
            }
        }
        // 构建筛选确认Bean
        fragment.selectionBean = new SelectionSureBean();
        fragment.selectionBean.setDistanceLessThan(fragment.distanceFilter);        // 距离
        fragment.selectionBean.setSortTypeOfFixed(fragment.sortFilter);             // 排序
        fragment.selectionBean.setMinPrice(fragment.minPriceFilter);                // 最低价
        fragment.selectionBean.setMaxPrice(fragment.maxPriceFilter);                // 最高价
        fragment.selectionBean.setCategoryIds(fragment.selectedCategoryIds);        // 分类列表
        // 设置选中的价格区间值
        List<SelectTextBean> list = fragment.priceOptions;
        // If several price options are checked, the last one wins because each match overwrites
        // priceValue; with none checked, priceValue is never set on the new bean.
        if (list != null && list.size() > 0) {
            while (k3 < fragment.priceOptions.size()) {
                if (fragment.priceOptions.get(k3).isChecked()) {
                    fragment.selectionBean.setPriceValue(fragment.priceOptions.get(k3).getValue());
                }
                k3++;
            }
        }
        // 按全部筛选条件重新加载订单列表
        ((QuotedPriceOrderPresenter) fragment.mPresenter).loadPendingOrderList(
                true, 2,
                fragment.distanceFilter, fragment.selectedCategoryIds,
                fragment.sortFilter, fragment.minPriceFilter, fragment.maxPriceFilter);
    }

    /**
     * Keeps the fragment whose filter fields this listener reads and writes.
     */
    public FixedPriceFilterConfirmClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
