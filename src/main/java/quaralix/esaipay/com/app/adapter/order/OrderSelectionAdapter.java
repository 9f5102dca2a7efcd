/*
 * Shows each top-level order category with its name and a nested three-column grid of its
 * sub-categories. Taps in the grid go to a CategoryItemClickListener, which receives both the
 * parent category and the grid's adapter.
 */
package quaralix.esaipay.com.app.adapter.order;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean;
import app.listener.order.CategoryItemClickListener;

public class OrderSelectionAdapter extends BaseQuickAdapter<MoreOrderCategoriesBean.Data, BaseViewHolder> {

    public OrderSelectionAdapter(List<MoreOrderCategoriesBean.Data> listBeans) {
        super(2131493330, listBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, MoreOrderCategoriesBean.Data item) {
        MoreOrderCategoriesBean.Data moreOrderBean = item;
        helper.setText(R.id.tv_title, moreOrderBean.getName());
        // When the sub-category list is null, the grid's adapter is cleared, so a recycled row
        // does not keep the grid of an earlier category.
        if (moreOrderBean.getSubCategoriesList() != null) {
            RecyclerView rvSelectCategories = helper.getView(R.id.rv_select_categories);
            // A fresh SelectCategoriesAdapter and GridLayoutManager are built on every bind, so
            // each row's grid reflects the list of the item currently bound.
            SelectCategoriesAdapter selectCategoriesAdapter = new SelectCategoriesAdapter(moreOrderBean.getSubCategoriesList());
            //  选择二级流程类型
            selectCategoriesAdapter.setOnItemClickListener(new CategoryItemClickListener(item, selectCategoriesAdapter));
            rvSelectCategories.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvSelectCategories.setAdapter(selectCategoriesAdapter);
        } else {
            ((RecyclerView) helper.getView(R.id.rv_select_categories)).setAdapter(null);
        }
    }
}
