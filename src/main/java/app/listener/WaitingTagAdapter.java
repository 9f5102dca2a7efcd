/*
 * TagAdapter that turns each item of the given list into a tag view for a TagFlowLayout, inflating
 * a layout from the WaitingForOrderAdapter's context against that flow layout.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import quaralix.esaipay.com.app.adapter.WaitingForOrderAdapter;

public class WaitingTagAdapter extends com.zhy.view.flowlayout.TagAdapter {
    public final WaitingForOrderAdapter adapter;
    public final TagFlowLayout layout;

    public WaitingTagAdapter(WaitingForOrderAdapter adapter, List data, TagFlowLayout layout) {
        super(data);
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object item) {
        View inflate = LayoutInflater.from(adapter.mContext).inflate(2131493456, layout, false);
        ((TextView) inflate).setText((String)item);
        return inflate;
    }
}
