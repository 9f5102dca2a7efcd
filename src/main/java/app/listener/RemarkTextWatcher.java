/*
 * Copies each edit of a remark field into the adapter's per-SKU remark map. The same text is also
 * written as the reason on every matching entry of the submission map, so the request sent later
 * carries what was typed.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanItemAdapter;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;

/**
 * Keeps the remark typed under an order's reasons: stored per SKU in selectedRemarks and as the
 * reason of that order's entry in orderItemsMap (the submitted request).
 */
public final class RemarkTextWatcher implements TextWatcher {
    public final ZengxiangbukuanItemAdapter adapter;
    public final GetAddItemExtensionList.DataBean.ReasonsBean reasons;

    public RemarkTextWatcher(ZengxiangbukuanItemAdapter adapter, GetAddItemExtensionList.DataBean.ReasonsBean reasons) {
        this.adapter = adapter;
        this.reasons = reasons;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String skuid = reasons.getSkuid();
        // Stored before the check below, so the text is kept even when no submission entries exist
        // yet.
        adapter.selectedRemarks.put(skuid, text);
        if (adapter.orderItemsMap == null) {
            return;
        }
        for (SetAddItemExtensionPay.OrderAddItems items : adapter.orderItemsMap.values()) {
            // Every entry with this SKU is updated, and there may be more than one. A null SKU
            // matches none.
            if (items != null && skuid != null && skuid.equals(items.getSKUID())) {
                items.setReason(text);
            }
        }
    }
}
