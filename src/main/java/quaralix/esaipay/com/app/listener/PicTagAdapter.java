/*
 * TagAdapter that turns each picture URL into an ImageView, inflated from a fixed layout and
 * filled by Glide.
 */
package quaralix.esaipay.com.app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import quaralix.esaipay.com.app.adapter.KongpaofeixiesanglishiAdapter;

/**
 * Picture thumbnails of one running-fee negotiation entry.
 */
public class PicTagAdapter extends TagAdapter<String> {
    public final KongpaofeixiesanglishiAdapter adapter;

    public PicTagAdapter(KongpaofeixiesanglishiAdapter adapter, List<String> pics) {
        super(pics);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, String url) {
        // The parent's context is used here, not the outer adapter's, and the inflated root must
        // be an ImageView.
        ImageView iv = (ImageView) LayoutInflater.from(parent.getContext()).inflate(2131493454, parent, false);
        // Loading is asynchronous, so the view is returned before the picture appears.
        Glide.with(parent.getContext()).load(url).into(iv);
        return iv;
    }
}
