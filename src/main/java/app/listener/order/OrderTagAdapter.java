/*
 * Feeds a flow layout of order tags. Each data entry becomes a TextView, inflated from a layout
 * resource and set to that entry's text.
 */
package app.listener.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import quaralix.esaipay.com.app.adapter.order.ToDoOrderAdapter;

/**
 * OrderTagAdapter
 * 订单标签适配器
 */
public class OrderTagAdapter extends com.zhy.view.flowlayout.TagAdapter {
    public final ToDoOrderAdapter adapter;
    public final TagFlowLayout tagLayout;

    public OrderTagAdapter(
            ToDoOrderAdapter adapter, 
            List mDatas, 
            TagFlowLayout tagLayout) {
        super(mDatas);
        this.adapter = adapter;
        this.tagLayout = tagLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object t) {
        // Entries must be Strings; any other type in mDatas throws ClassCastException here.
        String tagText = (String) t;
        // attachToRoot is false so TagFlowLayout adds the view itself. tagLayout is passed only so
        // the inflated view gets layout params that match its parent.
        TextView tv = (TextView) LayoutInflater.from(adapter.mContext)
                .inflate(2131493530, tagLayout, false);
        tv.setText(tagText);
        return tv;
    }
}
