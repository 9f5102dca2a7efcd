/*
 * Turns a list of strings into tag views for a flow layout. For each entry it inflates a TextView
 * from a fixed layout resource, using the outer adapter's context, and sets the string as its
 * text.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import quaralix.esaipay.com.app.adapter.FixedPriceAdapter;

public class FixedPriceTagAdapter2 extends com.zhy.view.flowlayout.TagAdapter {
    public final FixedPriceAdapter adapter;
    public final TagFlowLayout tagLayout;

    public FixedPriceTagAdapter2(FixedPriceAdapter adapter, List<String> datas, TagFlowLayout tagLayout) {
        super(datas);
        this.adapter = adapter;
        this.tagLayout = tagLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Each data item must be a String, or the cast throws ClassCastException. Inflating
        // against tagLayout with attachToRoot false gives the view that parent's layout params
        // without adding it, because the flow layout adds the returned view itself.
        String s = (String) o;
        // 创建一个TextView
        TextView tv = (TextView) LayoutInflater.from(adapter.mContext).inflate(2131493456,
                tagLayout, false);
        tv.setText(s);
        return tv;
    }
}
