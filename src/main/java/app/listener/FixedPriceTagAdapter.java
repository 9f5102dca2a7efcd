/*
 * Acts as a tag adapter for a flow layout, turning each string in the given list into a TextView.
 * Each view is inflated from a fixed layout with the fixed-price adapter's context and gets its
 * text color from a color resource.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import quaralix.esaipay.com.app.adapter.FixedPriceAdapter;

public class FixedPriceTagAdapter extends com.zhy.view.flowlayout.TagAdapter {

    public final FixedPriceAdapter adapter;

    public final TagFlowLayout flowLayout;

    public FixedPriceTagAdapter(FixedPriceAdapter fixedPriceAdapter, List list, TagFlowLayout tagFlowLayout) {
        super(list);
        this.adapter = fixedPriceAdapter;
        this.flowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout layout, int i, Object obj) {
        // Every tag object must be a String, or this cast throws ClassCastException.
        String label = (String) obj;
        // The parent is passed with attachToRoot false, so the flow layout's layout params apply
        // while the flow layout still adds the view itself.
        TextView textView = (TextView) LayoutInflater.from(this.adapter.mContext).inflate(2131493553, this.flowLayout, false);
        textView.setTextColor(this.adapter.mContext.getResources().getColor(2131100057));
        textView.setText(label);
        return textView;
    }
}
