/*
 * Renders a two-level expandable list for picking add-on service items, with type-1 rows as SKU
 * headers and type-2 rows as the service entries under them, chosen in convert by the holder's
 * view type. Header taps go to ExpandToggleListener with this adapter, the holder and the SKU
 * bean. Service rows send quantity changes to ServiceItemChangeListener and add-button taps to
 * ServiceItemClickListener. The beans carry the state these listeners and the binding share:
 * expanded flag, confirmed count and sure/temp selection. Each branch casts the item to its bean
 * type and logs any exception under tag TG rather than letting it leave convert.
 */
package quaralix.esaipay.com.app.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import app.listener.ExpandToggleListener;
import app.listener.ServiceItemChangeListener;
import app.listener.ServiceItemClickListener;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;
import quaralix.esaipay.com.app.view.ChangeQuantityView;

public class AddServiceItemsAdapter
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> 
{
    public AddServiceItemsAdapter(List<MultiItemEntity> data) {
        super(data);
        // The type codes 1 and 2 registered here tie each layout to the case with the same number
        // in convert.
        addItemType(1, R.layout.tab_server_items_title);
        addItemType(2, R.layout.item_server_items_content);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                try {
                    AddItemExtensionListBean.PayloadBean.SkuInfosBean lv0Bean = (AddItemExtensionListBean.PayloadBean.SkuInfosBean) item;
                    helper.setText(R.id.tv_title, lv0Bean.getSkuName());
                    // Label and arrow both follow isExpanded, so after a toggle and rebind the
                    // header shows 收起 (collapse) when open and 展开 (expand) when closed.
                    helper.setText(R.id.tv_status, lv0Bean.isExpanded()?"收起":"展开");
                    helper.setImageResource(R.id.iv_expend, lv0Bean.isExpanded() ? R.mipmap.add_jt_open : R.mipmap.add_jt_close);

                    // A new listener is attached on every bind, replacing the one a recycled
                    // header view held for an earlier bean.
                    helper.itemView.setOnClickListener(new ExpandToggleListener(AddServiceItemsAdapter.this, helper, lv0Bean));
                } catch (Exception e) {
                    Log.e("TG", "convert: " + e.getMessage());
                }

                break;
            case 2:
                try {
                    AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean lv1Bean = (AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean) item;
                    LinearLayout llEmpty = helper.getView(R.id.ll_empty);
                    LinearLayout llData = helper.getView(R.id.ll_data);
                    // An empty service bean shows only the placeholder block; ll_data is hidden
                    // and none of its views are bound for that row.
                    if (lv1Bean.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        llData.setVisibility(View.VISIBLE);

                        helper.setText(R.id.tv_title, lv1Bean.getItemName());
                        helper.setText(R.id.tv_pay, lv1Bean.getItemPriceStr());

                        ChangeQuantityView changeQuantityView = helper.getView(R.id.cqv_number);
                        // Limit and amount listener come from this bean on every bind, replacing
                        // those left by the row this view showed before.
                        changeQuantityView.setMaxQuantity(lv1Bean.getMaxCount());
                        changeQuantityView.setOnAmountChangeListener(new ServiceItemChangeListener(lv1Bean));

                        RelativeLayout rlAdd = helper.getView(R.id.rl_add);
                        // The shown quantity is the confirmed count from getCountOfSure, not a
                        // temporary one.
                        changeQuantityView.setQuantity(lv1Bean.getCountOfSure());
                        ImageView ivAdd = helper.getView(R.id.iv_add);
                        // The add icon uses its first image when the item is either confirmed or
                        // only temporarily selected, and the second image otherwise.
                        if (lv1Bean.isSelectedOfSure() || lv1Bean.isSelectedOfTemp()) {
                            ivAdd.setImageResource(2131624073);
                        } else {
                            ivAdd.setImageResource(2131624069);
                        }
                        // The listener receives ivAdd, the same image view whose icon was just
                        // chosen, along with the bean and this adapter.
                        rlAdd.setOnClickListener(new ServiceItemClickListener(AddServiceItemsAdapter.this, lv1Bean, ivAdd));
                    }
                } catch (Exception e) {
                    Log.e("TG", "convert: " + e.getMessage());
                }
                break;
            default:
                break;
        }
            
    }
}
