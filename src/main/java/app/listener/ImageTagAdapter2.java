/*
 * Renders image URL strings as image tags in a flow layout. Each entry inflates an ImageView from
 * a fixed layout resource, using the outer adapter's context and its picsLayout for layout params,
 * then asks Glide to load the string into the view.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import quaralix.esaipay.com.app.adapter.Zengxiangbukuanxiesanglishi2Adapter;

public class ImageTagAdapter2 extends com.zhy.view.flowlayout.TagAdapter {
    public final Zengxiangbukuanxiesanglishi2Adapter adapter;

    public ImageTagAdapter2(Zengxiangbukuanxiesanglishi2Adapter adapter, List<String> listImgs) {
        super(listImgs);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        String s = (String) o;
        ImageView iv = (ImageView) LayoutInflater.from(adapter.mContext).inflate(2131493454,
                adapter.picsLayout, false);
        // The request runs asynchronously. getView returns the still-empty ImageView, and Glide
        // fills it later within the context's lifecycle.
        RequestBuilder request = Glide.with(adapter.mContext).asDrawable();
        request.load(s);
        request.into(iv);
        return iv;
    }
}
