/*
 * Turns a list of image URL strings into image tags in a flow layout. Each entry inflates an
 * ImageView from a fixed layout resource, with the outer adapter's picsLayout supplying layout
 * params, and hands the URL to Glide to load into that view.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanzhuangtaiAdapter;

public class StatusImageTagAdapter extends com.zhy.view.flowlayout.TagAdapter {
    public final ZengxiangbukuanzhuangtaiAdapter adapter;

    public StatusImageTagAdapter(ZengxiangbukuanzhuangtaiAdapter adapter, List<String> listImgs) {
        super(listImgs);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        String s = (String) o;
        ImageView iv = (ImageView) LayoutInflater.from(adapter.mContext).inflate(2131493454,
                adapter.picsLayout, false);
        // Loading is asynchronous. The empty view goes back to the flow layout at once, and the
        // drawable is set when Glide's request completes.
        RequestBuilder request = Glide.with(adapter.mContext).asDrawable();
        request.load(s);
        request.into(iv);
        return iv;
    }
}
