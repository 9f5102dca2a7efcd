/*
 * Reacts to the quantity stepper of one add-item reason row and keeps the adapter's shared
 * selection maps in step. For an unchecked row, only the new amount is recorded in quantityMap.
 * For a checked row, the listener either builds a new ApplyItems entry the first time or updates
 * the count of the existing one, and in both cases the adapter then recomputes through
 * sumAndSubmit with reasonMap and checkedKeys. ReasonCheckedListener edits the same maps, so both
 * listeners must use the same keys.
 */
package app.listener;

import android.view.View;
import android.widget.CheckBox;

import app.format.AppHelper;
import quaralix.esaipay.com.app.adapter.ZengxiangbukuanleixngmingziAdapter;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;
import quaralix.esaipay.com.app.view.AmountView;

public final class ReasonAmountChangeListener implements AmountView.OnAmountChangeListener {
    public final ZengxiangbukuanleixngmingziAdapter adapter;
    public final GetAddItemExtensionList.DataBean.ReasonsBean reason;

    public ReasonAmountChangeListener(ZengxiangbukuanleixngmingziAdapter adapter,
                                      GetAddItemExtensionList.DataBean.ReasonsBean reason) {
        this.adapter = adapter;
        this.reason = reason;
    }

    @Override
    public void onAmountChanged(View view, int amount) {
        // An unchecked row only records its quantity, which checking the row later takes up.
        CheckBox checkBox = (CheckBox) AppHelper.lookupReason(reason, new StringBuilder(), adapter.checkBoxMap);
        if (!checkBox.isChecked()) {
            adapter.quantityMap.put(AppHelper.appendReasonKey(reason, new StringBuilder()), amount);
            return;
        }
        // With no applyItemMap entry yet, the row is set up the same way ReasonCheckedListener
        // sets up a newly checked one, except that the count is the stepper's amount and not a
        // default of 1.
        if (!adapter.applyItemMap.containsKey(reason.getId() + reason.getSkuid())) {
            // adapter.applyItem is shared scratch state: it is replaced here, stored in
            // applyItemMap, and then filled through the map lookups below.
            adapter.applyItem = new SetAddItemExtensionPay.OrderAddItems.ApplyItems();
            adapter.reasonMap.put(AppHelper.appendReasonKey(reason, new StringBuilder()),
                    (String) AppHelper.lookupReason(reason, new StringBuilder(), adapter.amountTextMap));
            adapter.checkedKeys.add(reason.getId() + reason.getSkuid());
            // orderKey is added to pendingKeys at most once.
            if (!adapter.pendingKeys.contains(adapter.orderKey)) {
                adapter.pendingKeys.add(adapter.orderKey);
            }
            // The quantity is stored before the item so that the setCount lookup below finds it.
            adapter.quantityMap.put(AppHelper.appendReasonKey(reason, new StringBuilder()), amount);
            adapter.applyItemMap.put(AppHelper.appendReasonKey(reason, new StringBuilder()), adapter.applyItem);
            ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(reason, new StringBuilder(), adapter.applyItemMap)).setReasonID(reason.getId());
            ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(reason, new StringBuilder(), adapter.applyItemMap)).setCount((Integer) AppHelper.lookupReason(reason, new StringBuilder(), adapter.quantityMap));
            ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(reason, new StringBuilder(), adapter.applyItemMap)).setReason(reason.getReason());
            ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(reason, new StringBuilder(), adapter.applyItemMap)).setSkuid(adapter.orderKey);
        } else {
            adapter.quantityMap.put(AppHelper.appendReasonKey(reason, new StringBuilder()), amount);
            ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(reason, new StringBuilder(), adapter.applyItemMap)).setCount((Integer) AppHelper.lookupReason(reason, new StringBuilder(), adapter.quantityMap));
        }
        adapter.sumAndSubmit(adapter.reasonMap, adapter.checkedKeys);
    }
}
