/*
 * Ties one SKU service item to a ChangeQuantityView quantity-change listener. The item is set once
 * in the constructor and never reassigned.
 */
package app.listener;

import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;
import quaralix.esaipay.com.app.view.ChangeQuantityView;

public final class ServiceItemChangeListener implements ChangeQuantityView.OnQuantityChangeListener {
    public final AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean serviceItem;

    public ServiceItemChangeListener(AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean serviceItem) {
        this.serviceItem = serviceItem;
    }
}
