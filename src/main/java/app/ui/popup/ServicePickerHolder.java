/*
 * Shared state for the service picker popup, read by the cancel and confirm click listeners in
 * this package; the constructor sets only activity and payload.
 */
package app.ui.popup;

import android.app.Activity;
import android.widget.PopupWindow;

import quaralix.esaipay.com.app.adapter.AddServiceItemsAdapter;
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;

public class ServicePickerHolder {

    public Activity activity ;

    /**
     * Must be assigned before either listener is clicked, since both dismiss it without a null
     * check.
     */
    public PopupWindow popupWindow ;

    // 数据源
    public AddItemExtensionListBean.PayloadBean payload;

    public AddServiceItemsAdapter adapter;

    public interface OnServiceConfirmListener {
        default void onConfirmServiceItems(double total) {
        }
    }

    public OnServiceConfirmListener listener;

    public ServicePickerHolder (Activity activity,
                        AddItemExtensionListBean.PayloadBean payload) {
        this.activity = activity;
        this.payload = payload;
    }

}
