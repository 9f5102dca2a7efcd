/*
 * Toggles the checked flag of the clicked sub-category in the data's sub-category list, then
 * redraws the list.
 */
package app.listener.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.adapter.order.SelectCategoriesAdapter;
import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean;

public final class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectCategoriesAdapter adapter;
    public final MoreOrderCategoriesBean.Data data;
    
    /**
     * The arguments come in the order data then adapter, the reverse of the other listeners.
     */
    public CategoryItemClickListener(MoreOrderCategoriesBean.Data data, SelectCategoriesAdapter adapter) {
        this.data = data;
        this.adapter = adapter;
    }
    
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes getSubCategoriesList() directly, so the adapter must show that list
        // in the same order. An out-of-range position throws IndexOutOfBoundsException.
        data.getSubCategoriesList().get(position).setChecked(!data.getSubCategoriesList().get(position).isChecked());
        
        adapter.notifyDataSetChanged();
    }
}
