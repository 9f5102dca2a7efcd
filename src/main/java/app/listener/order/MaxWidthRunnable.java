package app.listener.order;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.order.ToDoOrderAdapter;

/**
 * MaxWidthRunnable
 * 设置最大宽度任务
 */
public class MaxWidthRunnable implements Runnable {
    public final ToDoOrderAdapter adapter;
    public final TextView textView;
    public final LinearLayout layout;

    public MaxWidthRunnable(
            ToDoOrderAdapter adapter, 
            TextView textView, 
            LinearLayout layout) {
        this.adapter = adapter;
        this.textView = textView;
        this.layout = layout;
    }

    /**
     * Must run after layout: before measuring, getWidth is 0 and maxWidth goes negative. The text
     * may use the row width less the value CommonUtils.dpToPx gives for 83.0f.
     */
    @Override
    public void run() {
        int maxWidth = layout.getWidth() - CommonUtils.dpToPx(adapter.mContext, 83.0f);
        textView.setMaxWidth(maxWidth);
    }
}
