/*
 * Builds one upload card per ordered product. Each card shows the SKU title, a photo-count hint
 * from minPictureCount and maxPictureCount, the product image, an optional barcode photo grid, a
 * completion photo grid, an optional example section, and either an add-media entry or a video
 * thumbnail. Each bind creates new flexbox managers and nested SelectPicOfBarcodeAdapter and
 * SelectPicOfCompletionAdapter instances over the bean's own lists, and wires them to listener
 * objects built from this adapter, the bean and the holder. showLargerPicture opens
 * LookLargerPictureActivity for a list of pictures.
 */
package quaralix.esaipay.com.app.adapter.pictures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;
import quaralix.esaipay.com.app.bean.pictrue.LookLargerPictureBean;
import quaralix.esaipay.com.app.ui.activity.pictures.LookLargerPictureActivity;

import app.ui.picture.adapter.CompletionPicItemClickListener;
import app.ui.picture.adapter.BarcodePicItemClickListener;
import app.ui.picture.adapter.DeletePhotoClick;
import app.ui.picture.adapter.DeletePicClickListener;
import app.ui.picture.adapter.PicDeleteChildClickListener;
import app.ui.picture.adapter.PlayVideoClickListener;
import app.ui.picture.adapter.PreviewPhotosClick;
import app.util.OrderHelper;

public class UploadPicturesAdapter extends BaseQuickAdapter<GetOrderMgListByPayOrderID.PayloadBean, BaseViewHolder> {
    public UploadPicturesAdapter(List<GetOrderMgListByPayOrderID.PayloadBean> data) {
        super(2131493372, data);
    }

    public PictureCallback callback;
    /**
     * These bounds are read only when a card is bound, so new values show only after the cards are
     * rebound.
     */
    public int minPictureCount = 1;
    public int maxPictureCount = 9;
    /**
     * Puts the list in a Bundle as a Serializable under "bean_list" and the start index under
     * "current", then starts LookLargerPictureActivity from the adapter's context.
     */
    public final void showLargerPicture(ArrayList<LookLargerPictureBean> datas, int current) {
        Intent intent = new Intent(mContext, LookLargerPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean_list", datas);
        bundle.putInt("current", current);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void convert(BaseViewHolder helper, GetOrderMgListByPayOrderID.PayloadBean item) {
        String orderName = item.getSkuTitle();
        // A name that OrderHelper.isValid rejects becomes empty, and that empty name also feeds
        // the formatted string below.
        if (!OrderHelper.isValid(orderName)) {
            orderName = "";
        }
        helper.setText(2131297991, orderName);

        // With the default bounds of 1 and 9 this reads "上传至少1张最多9张完工照片".
        helper.setText(2131298255, "上传至少" + minPictureCount + "张最多" + maxPictureCount + "张完工照片");

        // The string resource is formatted with orderName as its only argument.
        helper.setText(2131298002, mContext.getString(2131755598, orderName));

        ImageView productPicIV = helper.getView(2131296681);
        String imageUrl = item.getSkuImg();
        // Any URL without "http", which also covers "https", is treated as relative and prefixed
        // with Config.IMGURL2.
        if (!imageUrl.contains("http")) {
            imageUrl = Config.IMGURL2 + imageUrl;
        }
        ((RequestBuilder) Glide.with(productPicIV)
                .load(imageUrl)
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(CommonUtils.dipToPxInt(mContext.getResources(), 5))))
                .into(productPicIV);

        LinearLayout barcodeLL = helper.getView(2131297008);
        barcodeLL.setNestedScrollingEnabled(false);
        // The barcode grid, its listeners and the preview click are set up only when the bean asks
        // for a barcode. Otherwise the whole section is gone.
        if (item.getNeedOrderBarcode()) {
            barcodeLL.setVisibility(View.VISIBLE);

            RecyclerView barcodeRV = helper.getView(2131297487);

            // A row-direction flexbox with start justification and centered items wraps the
            // thumbnails into left-aligned rows.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setAlignItems(AlignItems.CENTER);

            barcodeRV.setLayoutManager(layoutManager);

            barcodeRV.setNestedScrollingEnabled(false);

            // Item taps go to BarcodePicItemClickListener, which gets this adapter, the bean, the
            // holder and the nested adapter. Delete taps go to PicDeleteChildClickListener. An
            // empty list gets a null adapter, which clears rows left from a recycled card.
            if (item.getSelectPicOfBarcodeBeanList() != null && item.getSelectPicOfBarcodeBeanList().size() > 0) {
                SelectPicOfBarcodeAdapter beep = new SelectPicOfBarcodeAdapter(item.getSelectPicOfBarcodeBeanList());

                beep.setOnItemClickListener(new BarcodePicItemClickListener(this,item,helper,beep));
                beep.setOnItemChildClickListener (new PicDeleteChildClickListener(this,helper));

                barcodeRV.setAdapter(beep);
            } else {
                barcodeRV.setAdapter(null);
            }

            // PreviewPhotosClick receives this adapter, from which it can reach showLargerPicture.
            helper.getView(2131297753).setOnClickListener (new PreviewPhotosClick(this));

        } else {
            barcodeLL.setVisibility(View.GONE);
        }

        RecyclerView completionRV = helper.getView(2131297401);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);

        completionRV.setLayoutManager(layoutManager);
        completionRV.setNestedScrollingEnabled(false);

        // The completion grid is set up on every bind, unlike the barcode grid. A non-empty list
        // gets CompletionPicItemClickListener for taps and DeletePhotoClick for deletes, and an
        // empty one gets a null adapter.
        if (item.getSelectPicBeanList() != null && item.getSelectPicBeanList().size() > 0) {
            SelectPicOfCompletionAdapter adapter = new SelectPicOfCompletionAdapter(item.getSelectPicBeanList());

            adapter.setOnItemClickListener(new CompletionPicItemClickListener(this,item,helper,adapter));
            adapter.setOnItemChildClickListener (new DeletePhotoClick(this,helper));

            completionRV.setAdapter(adapter);

        } else {
            completionRV.setAdapter(null);
        }

        LinearLayout exampleLL = helper.getView(2131297134);
        if (item.getShowFinishedImageExample()) {
            exampleLL.setVisibility(View.VISIBLE);
        } else {
            exampleLL.setVisibility(View.GONE);
        }

        // Taps on the example section and the add-media container go to the owner's item child
        // click listener with this card's position.
        helper.addOnClickListener(2131297134);

        helper.addOnClickListener(2131297035);

        LinearLayout addPicLL = helper.getView(2131297035);
        RelativeLayout videoRL = helper.getView(2131297473);
        ImageView videoIV = helper.getView(2131296851);

        RelativeLayout deleteRL = helper.getView(2131297440);

        // A bean without a file shows the add entry. A bean with a file hides it and loads the
        // file as a drawable into the video thumbnail, using the same crop and corners as the
        // photos.
        if (item.getFile() == null) {
            addPicLL.setVisibility(View.VISIBLE);
            videoRL.setVisibility(View.GONE);

        } else {
            addPicLL.setVisibility(View.GONE);

            videoRL.setVisibility(View.VISIBLE);

            com.bumptech.glide.RequestManager requestManager = Glide.with(videoIV);
            File file = item.getFile();
            RequestBuilder videoRequest = requestManager.asDrawable();
            // Sets the video file as the load model
            videoRequest = videoRequest.load(file);
            ((RequestBuilder) videoRequest
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(CommonUtils.dipToPxInt(mContext.getResources(), 5))))
                    .into(videoIV);
        }

        // These listeners are rebuilt on every bind with the current bean, so a recycled card acts
        // on the bean it now shows.
        deleteRL.setOnClickListener(new DeletePicClickListener(this,item));
        videoIV.setOnClickListener(new PlayVideoClickListener(this,item));
    }
    /**
     * Declares no methods. It is the type of the public callback field.
     */
    public interface PictureCallback {

    }
}
