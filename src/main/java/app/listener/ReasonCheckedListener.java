/*
 * Handles the checkbox of one add-item reason row. It adds or removes that reason in the adapter's
 * shared maps and then calls sumAndSubmit with reasonMap and checkedKeys. Checking builds an
 * ApplyItems entry holding the reason ID, the count, the reason text and the adapter's orderKey as
 * skuid, while unchecking removes the reason's entries. These maps and keys are shared with
 * ReasonAmountChangeListener.
 */
package app.listener;

import android.widget.CompoundButton;

import app.format.AppHelper;
import quaralix.esaipay.com.app.adapter.ZengxiangbukuanleixngmingziAdapter;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;

public final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ZengxiangbukuanleixngmingziAdapter adapter;
    public final GetAddItemExtensionList.DataBean.ReasonsBean reason;

    public ReasonCheckedListener(ZengxiangbukuanleixngmingziAdapter adapter,
                                 GetAddItemExtensionList.DataBean.ReasonsBean reason) {
        this.adapter = adapter;
        this.reason = reason;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        GetAddItemExtensionList.DataBean.ReasonsBean bean = reason;
        // Only changes made by a press are handled; a programmatic setChecked leaves isPressed
        // false, so it adds or removes nothing and sumAndSubmit does not run.
        if (!buttonView.isPressed()) {
            return;
        }
        if (isChecked) {
            // A reason that already has an entry is left as is, so a repeated check does not reset
            // it, although sumAndSubmit still runs.
            if (!adapter.applyItemMap.containsKey(bean.getId() + bean.getSkuid())) {
                adapter.applyItem = new SetAddItemExtensionPay.OrderAddItems.ApplyItems();
                adapter.reasonMap.put(AppHelper.appendReasonKey(bean, new StringBuilder()),
                        (String) AppHelper.lookupReason(bean, new StringBuilder(), adapter.amountTextMap));
                adapter.checkedKeys.add(bean.getId() + bean.getSkuid());
                if (!adapter.pendingKeys.contains(adapter.orderKey)) {
                    adapter.pendingKeys.add(adapter.orderKey);
                }

                adapter.applyItemMap.put(AppHelper.appendReasonKey(bean, new StringBuilder()), adapter.applyItem);
                ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(bean, new StringBuilder(), adapter.applyItemMap)).setReasonID(bean.getId());

                // A first check starts the count at 1; when quantityMap already holds the key, for
                // example from the stepper while the row was unchecked, that quantity is used
                // instead.
                if (!adapter.quantityMap.containsKey(bean.getId() + bean.getSkuid())) {
                    adapter.quantityMap.put(AppHelper.appendReasonKey(bean, new StringBuilder()), 1);
                }
                ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(bean, new StringBuilder(), adapter.applyItemMap)).setCount((Integer) AppHelper.lookupReason(bean, new StringBuilder(), adapter.quantityMap));
                ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(bean, new StringBuilder(), adapter.applyItemMap)).setReason(bean.getReason());
                ((SetAddItemExtensionPay.OrderAddItems.ApplyItems) AppHelper.lookupReason(bean, new StringBuilder(), adapter.applyItemMap)).setSkuid(adapter.orderKey);
            }
        } else {
            // Unchecking drops the reason's text, key and item entries, and orderKey once no reason
            // of this order stays checked. Its quantity stays in quantityMap, so checking the row
            // again restores it.
            adapter.reasonMap.remove(bean.getId() + bean.getSkuid());
            adapter.checkedKeys.remove(bean.getId() + bean.getSkuid());
            adapter.applyItemMap.remove(bean.getId() + bean.getSkuid());
            // The |= keeps the scan going over every row, and any one row still in checkedKeys
            // keeps orderChecked true.
            boolean orderChecked = false;
            for (GetAddItemExtensionList.DataBean.ReasonsBean other : adapter.getData()) {
                orderChecked |= adapter.checkedKeys.contains(other.getId() + other.getSkuid());
            }
            if (!orderChecked) {
                adapter.pendingKeys.remove(adapter.orderKey);
            }
        }
        // Runs after both checking and unchecking, so totals refresh after every pressed change.
        adapter.sumAndSubmit(adapter.reasonMap, adapter.checkedKeys);
    }
}
