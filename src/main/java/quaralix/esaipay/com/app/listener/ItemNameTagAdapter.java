/*
 * TagAdapter for a TagFlowLayout that inflates one TextView per name string. It uses the search
 * adapter's context and passes the tag layout as the inflation parent.
 */
package quaralix.esaipay.com.app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import quaralix.esaipay.com.app.adapter.SeachAdapter;

/**
 * The item-name tags of a search-result row: one tag view per name.
 */
public class ItemNameTagAdapter extends TagAdapter<String> {
    public final SeachAdapter adapter;
    public final TagFlowLayout tagLayout;

    public ItemNameTagAdapter(SeachAdapter adapter, List<String> names, TagFlowLayout tagLayout) {
        // The names list goes to TagAdapter, which holds the data; getView's position indexes into
        // it.
        super(names);
        this.adapter = adapter;
        this.tagLayout = tagLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        // The layout resource id is used raw, and its root must be a TextView. attachToRoot is
        // false because the flow layout adds the returned view itself, while passing tagLayout
        // lets the layout params resolve.
        TextView tv = (TextView) LayoutInflater.from(adapter.mContext).inflate(2131493530, tagLayout, false);
        tv.setText(name);
        return tv;
    }
}
