package quaralix.esaipay.com.app.adapter.pictures;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import l.h.a.c;
import l.h.a.f_2;
import l.h.a.k.l.b.g;
import l.h.a.k.l.b.s_2;

import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;

/**
 * Thumbnail grid for barcode photos. It differs from the completion grid only in the placeholder
 * image of the add tile.
 */
public class SelectPicOfBarcodeAdapter
    extends BaseQuickAdapter<SelectPicOfCompletionBean, BaseViewHolder> {
  public SelectPicOfBarcodeAdapter(List<SelectPicOfCompletionBean> data) {
    super(2131493313, data);
  }

  @Override
  public void convert(BaseViewHolder helper, SelectPicOfCompletionBean item) {
    ImageView picIV = helper.getView(2131296712);
    RelativeLayout deleteRL = helper.getView(2131297439);

    // The add tile shows a fixed image. INVISIBLE keeps the delete area's space, so the tile size
    // matches the photo tiles.
    if (item.isAdd()) {
      picIV.setImageResource(2131623978);
      deleteRL.setVisibility(View.INVISIBLE);
    } else {
      deleteRL.setVisibility(View.VISIBLE);

      // Two flags on the media pick which of three fields supplies the source. Without media, the
      // loader gets the empty string.
      String url = "";
      if (item.getLocalMedia() != null) {
        if (item.getLocalMedia().o) {
          url = item.getLocalMedia().e;
        } else if (item.getLocalMedia().j) {
          url = item.getLocalMedia().f;
        } else {
          url = item.getLocalMedia().b;
        }
      }

      ((f_2) c.f(picIV)
              .f(url)
              .x(
                  new g(),
                  new s_2(TypeUtilsKt.G(mContext.getResources(), 5))))
          .E(picIV);
    }

    helper.addOnClickListener(2131297439);
  }
}
