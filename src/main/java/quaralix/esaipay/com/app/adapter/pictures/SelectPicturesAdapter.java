/*
 * Binds thumbnails for a picture-selection grid. An add entry shows a fixed image with its delete
 * area hidden. Every other entry loads the compressed, cropped or original path of its LocalMedia
 * with center crop and 5dp rounded corners, and exposes a delete container whose taps reach the
 * owner's child click listener.
 */
package quaralix.esaipay.com.app.adapter.pictures;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import quaralix.esaipay.com.app.bean.pictrue.SelectPicturesBean;

public class SelectPicturesAdapter extends BaseQuickAdapter<SelectPicturesBean, BaseViewHolder> {
  public SelectPicturesAdapter(List<SelectPicturesBean> data) {
    super(2131493244, data);
  }

  @Override
  public void convert(BaseViewHolder helper, SelectPicturesBean item) {
    ImageView picIV = helper.getView(2131296587);
    LinearLayout deleteLL = helper.getView(2131297051);

    if (item.isAdd()) {
      // Clearing Glide first keeps an earlier request on this recycled view from replacing the add
      // image.
      Glide.with(picIV).clear(picIV);
      picIV.setImageResource(2131623978);
      // INVISIBLE keeps the delete container's space in the layout.
      deleteLL.setVisibility(View.INVISIBLE);
    } else {
      deleteLL.setVisibility(View.VISIBLE);

      String url = "";
      // Without LocalMedia the url stays empty. Otherwise the compressed path is preferred, then
      // the cut path, then the original.
      if (item.getLocalMedia() != null) {
        if (item.getLocalMedia().isCompressed()) {
          url = item.getLocalMedia().getCompressPath();
        } else if (item.getLocalMedia().isCut()) {
          url = item.getLocalMedia().getCutPath();
        } else {
          url = item.getLocalMedia().getPath();
        }
      }

      ((RequestBuilder) Glide.with(picIV)
              .load(url)
              .transform(
                  new CenterCrop(),
                  new RoundedCorners(CommonUtils.dipToPxInt(mContext.getResources(), 5))))
          .into(picIV);
    }

    // The delete container itself is the registered child view, so its tap is delivered with this
    // item's position.
    helper.addOnClickListener(2131297051);
  }
}
