/*
 * When the navigate control is clicked, shows a chooser of map apps aimed at the order's customer
 * coordinates and address.
 */
package app.listener.order;

import android.view.View;

import app.util.MapNavigator;

import quaralix.esaipay.com.app.adapter.order.ToDoOrderAdapter;
import quaralix.esaipay.com.app.bean.ToDoOrderListBean;

/**
 * OrderNavigateClickListener
 * 订单导航点击监听器
 */
public class OrderNavigateClickListener implements View.OnClickListener {
    public final ToDoOrderAdapter adapter;
    public final ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean element;

    public OrderNavigateClickListener(
            ToDoOrderAdapter adapter, 
            ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean element) {
        this.adapter = adapter;
        this.element = element;
    }

    @Override
    public void onClick(View view) {
        // The click is ignored while the adapter's activity is null. MapNavigator takes the
        // context, but showMapChooser is given the activity.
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
