/*
 * Acts as a tag adapter for a flow layout, showing each string of the given list as a TextView.
 * Each view is inflated from a fixed layout with the not-logged-in order adapter's context and
 * keeps that layout's own styling.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import quaralix.esaipay.com.app.adapter.WaitingOrderOfNotLoginAdapter;

public class NotLoginOrderTagAdapter extends com.zhy.view.flowlayout.TagAdapter {

    public final WaitingOrderOfNotLoginAdapter adapter;

    public final TagFlowLayout flowLayout;

    public NotLoginOrderTagAdapter(WaitingOrderOfNotLoginAdapter waitingOrderOfNotLoginAdapter, List list, TagFlowLayout tagFlowLayout) {
        super(list);
        this.adapter = waitingOrderOfNotLoginAdapter;
        this.flowLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout layout, int i, Object obj) {
        // Every tag object must be a String, or this cast throws ClassCastException.
        String label = (String) obj;
        // attachToRoot is false, so the flow layout adds the returned view itself while still
        // supplying its layout params.
        TextView textView = (TextView) LayoutInflater.from(this.adapter.mContext).inflate(2131493456, this.flowLayout, false);
        textView.setText(label);
        return textView;
    }
}
