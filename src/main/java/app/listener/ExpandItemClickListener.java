/*
 * Converts the holder's adapter position to a data index by subtracting the header count, then
 * toggles the row through the adapter's expand or collapse.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanItemAdapter;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;

/**
 * Tapping an order header of the add-item list shows or hides its reason rows.
 */
public final class ExpandItemClickListener implements View.OnClickListener {
    public final ZengxiangbukuanItemAdapter adapter;
    public final BaseViewHolder holder;

    public ExpandItemClickListener(ZengxiangbukuanItemAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so the row's current position counts even if items have moved since
        // binding.
        int position = holder.getAdapterPosition();
        int dataPosition = position - adapter.getHeaderLayoutCount();
        // NO_POSITION, or a header row, gives an index out of range and is ignored. For example,
        // one header and position 0 give -1.
        if (dataPosition < 0 || dataPosition >= adapter.getData().size()) {
            return;
        }
        Object item = adapter.getData().get(dataPosition);
        if (item instanceof GetAddItemExtensionList.DataBean && ((GetAddItemExtensionList.DataBean) item).isExpanded()) {
            // expand and collapse take the adapter position, not the data index; the false turns
            // off animation.
            adapter.collapse(position, false);
        } else {
            // Anything that isn't an expanded DataBean, including other row types, is expanded.
            adapter.expand(position, false);
        }
    }
}
