/*
 * Flips a service item's temporary selection flag and swaps the row's icon between two images to
 * show the new state.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import quaralix.esaipay.com.app.adapter.AddServiceItemsAdapter;
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;

public class ServiceItemClickListener implements View.OnClickListener {

    public final AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean serviceBean;

    public final ImageView imageView;

    /**
     * The adapter argument is ignored; only the bean and the image view are kept.
     */
    public ServiceItemClickListener(AddServiceItemsAdapter addServiceItemsAdapter, AddItemExtensionListBean.PayloadBean.SkuInfosBean.ServiceListBean serviceListBean, ImageView imageView) {
        this.serviceBean = serviceListBean;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.serviceBean.setSelectedOfTemp(!this.serviceBean.isSelectedOfTemp());
        // The icon follows the value after the flip, so a first click on an unselected item shows
        // the image of the selected branch.
        if (this.serviceBean.isSelectedOfTemp()) {
            this.imageView.setImageResource(2131624073);
        } else {
            this.imageView.setImageResource(2131624069);
        }
    }
}
