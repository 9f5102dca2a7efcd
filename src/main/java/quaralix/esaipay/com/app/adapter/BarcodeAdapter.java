package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import l.h.a.c;
import l.h.a.f_2;
import l.h.a.k.l.b.g;
import l.h.a.k.l.b.s_2;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;

public class BarcodeAdapter
        extends BaseQuickAdapter<SelectPicOfCompletionBean, BaseViewHolder> 
{
    @Override
    public void convert(BaseViewHolder helper, SelectPicOfCompletionBean item) {
        ImageView imageView = helper.getView(2131296587);
        LinearLayout deleteBtn = helper.getView(R.id.delete_btn);

        // The add slot shows a fixed image and hides delete with INVISIBLE, not GONE, so the
        // button keeps its space in the cell.
        if(item.isAdd()) {
            imageView.setImageResource(2131623978);
            deleteBtn.setVisibility(View.INVISIBLE);
        }else {
            deleteBtn.setVisibility(View.VISIBLE);

            // With no local media the path stays an empty string and is still handed to the
            // loader.
            String compressPath = "";
            if (item.getLocalMedia() != null) {
                if (item.getLocalMedia().o) {
                    compressPath = item.getLocalMedia().e;
                } else if (item.getLocalMedia().j) {
                    compressPath = item.getLocalMedia().f;
                } else {
                    compressPath = item.getLocalMedia().b;
                }
            }

            ((f_2) c.f(imageView)
                    .f(compressPath)
                    .x(new g(), new s_2(TypeUtilsKt.G(mContext.getResources(), 5))))
                    .E(imageView);
        }

        // Taps on delete_btn are routed to the adapter's child-click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.delete_btn);
    }

    protected BarcodeAdapter() {
        super(0);
    }
}
