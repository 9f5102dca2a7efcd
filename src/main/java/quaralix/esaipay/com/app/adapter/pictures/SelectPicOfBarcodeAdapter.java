/*
 * Binds barcode photo thumbnails for the nested barcode grid of UploadPicturesAdapter. An item
 * flagged as add shows a fixed add image with its delete area hidden. Any other item loads its
 * picked local media, center-cropped with 5dp rounded corners. Taps on the cancel view reach the
 * owner's item child click listener.
 */
package quaralix.esaipay.com.app.adapter.pictures;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;

public class SelectPicOfBarcodeAdapter
    extends BaseQuickAdapter<SelectPicOfCompletionBean, BaseViewHolder> {
  public SelectPicOfBarcodeAdapter(List<SelectPicOfCompletionBean> data) {
    super(2131493313, data);
  }

  @Override
  public void convert(BaseViewHolder helper, SelectPicOfCompletionBean item) {
    ImageView picIV = helper.getView(2131296712);
    RelativeLayout deleteRL = helper.getView(2131297439);

    if (item.isAdd()) {
      // Clearing the view's Glide request first stops a load started for an earlier item from
      // later replacing the add image.
      Glide.with(picIV).clear(picIV);
      picIV.setImageResource(2131623978);
      // INVISIBLE keeps the delete area's space, so add cells and photo cells share one size.
      deleteRL.setVisibility(View.INVISIBLE);
    } else {
      deleteRL.setVisibility(View.VISIBLE);

      String url = "";
      // The path comes from the compressed file first, then the cropped one, then the original.
      // With no media the url stays empty.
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

    helper.addOnClickListener(quaralix.esaipay.com.app.R.id.tvCalcelOfPics);
  }
}
