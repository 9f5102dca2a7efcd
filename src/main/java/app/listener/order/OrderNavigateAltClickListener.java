/*
 * On click, opens a map-app chooser to navigate to an order's customer location. It passes the
 * latitude, longitude and address taken from the order element.
 */
package app.listener.order;

import android.view.View;

import app.util.MapNavigator;

import quaralix.esaipay.com.app.adapter.order.ToDoOrderAdapter;
import quaralix.esaipay.com.app.bean.ToDoOrderListBean;

/**
 * OrderNavigateAltClickListener
 * 订单导航备选点击监听器
 */
public class OrderNavigateAltClickListener implements View.OnClickListener {
    public final ToDoOrderAdapter adapter;
    public final ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean element;

    public OrderNavigateAltClickListener(
            ToDoOrderAdapter adapter, 
            ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean element) {
        this.adapter = adapter;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        // If the adapter has no activity, the click does nothing. The chooser is shown on the
        // activity, while MapNavigator is built from the adapter's context.
        if (adapter.activity != null) {
            MapNavigator mapNavigator = new MapNavigator(adapter.mContext);
            mapNavigator.showMapChooser(
                    adapter.activity,
                    adapter.activity.getString(2131755225),
                    element.getCustomerLat(),
                    element.getCustomerLng(),
                    element.getCustomerAddress()
            );
        }
    }
}
