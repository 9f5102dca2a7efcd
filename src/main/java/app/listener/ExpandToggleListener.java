/*
 * Toggles one SKU row of AddServiceItemsAdapter between expanded and collapsed on click, choosing
 * the direction from the row's own isExpanded flag.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import quaralix.esaipay.com.app.adapter.AddServiceItemsAdapter;
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;

public final class ExpandToggleListener implements View.OnClickListener {
    public final AddServiceItemsAdapter adapter;
    public final BaseViewHolder holder;
    public final AddItemExtensionListBean.PayloadBean.SkuInfosBean skuInfo;

    public ExpandToggleListener(AddServiceItemsAdapter adapter, BaseViewHolder holder, AddItemExtensionListBean.PayloadBean.SkuInfosBean skuInfo) {
        this.adapter = adapter;
        this.holder = holder;
        this.skuInfo = skuInfo;
    }

    @Override
    public final void onClick(View it) {
        AddItemExtensionListBean.PayloadBean.SkuInfosBean item = this.skuInfo;
        // The position is read at click time rather than at bind time, so it reflects rows added
        // or removed by earlier toggles.
        int position = holder.getAdapterPosition();
        // The branch trusts the bean's flag. If that flag disagrees with what the adapter shows,
        // the call goes the wrong way.
        if (item.isExpanded()) {
            adapter.collapse(position, false);
        } else {
            adapter.expand(position, false);
        }
    }
}
