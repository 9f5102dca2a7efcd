package quaralix.esaipay.com.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import l.h.a.c;
import l.h.a.f_2;
import l.h.a.k.j.k_2;
import l.h.a.o.e;

import quaralix.esaipay.com.app.R;
import app.listener.GridImageClickListener;

/**
 * One grid cell per image URL. The load options and the click listener are rebuilt on every bind.
 */
public class GridImageDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GridImageDetailAdapter(List data) {
        super(R.layout.wx_hmt_item_grid_image, data);
    }

    public List<String> imageUrls;

    @Override
    public void convert(BaseViewHolder baseViewHolder, final String url) {
        e options = new e().c().m(2131100104)
                .g(k_2.a);
        ImageView iv = baseViewHolder.getView(2131296587);
        f_2 r = c.e(baseViewHolder.itemView.getContext()).c();
        app.io.F = url;
        app.io.I = true;
        r.a(options).E(iv);
        // The listener receives the holder itself rather than a fixed position.
        iv.setOnClickListener(
                new GridImageClickListener(this, baseViewHolder));
    }
}
