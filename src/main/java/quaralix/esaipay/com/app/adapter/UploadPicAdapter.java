/*
 * Binds each order line item into a card showing its SKU title, product image, an upload tip and a
 * nested grid of picked photos, with an optional finished-photo example panel. Each item's photo
 * grid is driven by a PicturePickAdapter cached in pictureAdapters under the item id, so picks
 * survive view recycling. When a grid's add button fires, pickCallback reports the item id through
 * the router and opens the gallery picker for the remaining slots. The picker's result comes back
 * to the activity under request code 188.
 */
package quaralix.esaipay.com.app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.silencedut.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;
import quaralix.esaipay.com.app.engine.PictureImageEngine;
import quaralix.esaipay.com.app.picture.PicturePickAdapter;
import quaralix.esaipay.com.app.router.UploadId;
import quaralix.esaipay.com.app.util.FullyGridLayoutManager;

public class UploadPicAdapter extends BaseQuickAdapter {

    /**
     * Maps an item id to its photo adapter. Entries are created lazily in convert and read back in
     * pickCallback, so an id must be bound before its add button can be pressed.
     */
    public HashMap<String, PicturePickAdapter> pictureAdapters;
    public Activity activity;
    /**
     * These bounds appear in the tip text and are applied to the picker, so maxCount also caps the
     * total photos per item.
     */
    public int minCount = 1;
    public int maxCount = 3;

    public UploadPicAdapter(int layoutResId, @Nullable List<GetOrderMgListByPayOrderID.DataBean> data, Activity activity) {
        super(layoutResId, null);
        new ArrayList<>();
        this.activity = activity;
        pictureAdapters = new HashMap<>();
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        GetOrderMgListByPayOrderID.DataBean dataBean = (GetOrderMgListByPayOrderID.DataBean)item;
        helper.setText(R.id.sku_title, dataBean.getSkuTitle());
        helper.setText(R.id.item_up_tips, "上传至少" + minCount + "张最多" + maxCount + "张完工照片");
        ImageView goods_image = helper.getView(R.id.goods_pic);
        // Absolute URLs are used as they are; any value without "http" is treated as a relative
        // path and prefixed with Config.IMGURL2.
        String SkuImg = dataBean.getSkuImg().contains("http") ? dataBean.getSkuImg() : Config.IMGURL2 + dataBean.getSkuImg();//商品图片
        Glide.with(mContext).load(SkuImg).into(goods_image);

        //1. 初始化RecyclerView
        RecyclerView mUploadPicRecyclerView = helper.getView(R.id.recycler_view_img);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mUploadPicRecyclerView.setLayoutManager(manager);
        mUploadPicRecyclerView.setNestedScrollingEnabled(false);

        //2. 初始化图片选择适配器
        PicturePickAdapter adapter = pictureAdapters.get(dataBean.getId());
        if (adapter == null) {
            adapter = new PicturePickAdapter(mContext, pickCallback, dataBean.getId());
            pictureAdapters.put(dataBean.getId(), adapter);
        }
        mUploadPicRecyclerView.setAdapter(adapter);

        LinearLayout example_finish = helper.getView(R.id.example_finish);
        boolean isShow = dataBean.getShowFinishedImageExample();

        if (isShow) {
            example_finish.setVisibility(View.VISIBLE);
        } else {
            example_finish.setVisibility(View.GONE);
        }
        // Routes taps on the example panel to the adapter's item-child click listener instead of
        // the whole-row click.
        helper.addOnClickListener(R.id.example_finish);
    }

    /**
     * Field initializers run before the constructor body, so this callback exists before convert
     * ever passes it to a new PicturePickAdapter.
     */
    public PicturePickAdapter.OnAddPictureListener pickCallback = new PicturePickAdapter.OnAddPictureListener() {
        @Override
        public void onAddPicture(String GoodsId) {
            // Hands the item id to the UploadId receiver so the coming picker result can be
            // matched to this item.
            Router.instance().getReceiver(UploadId.class).UploadIdTo(GoodsId);
            int currentCount = pictureAdapters.get(GoodsId).getPictureCount();              //当前选择图片的数量
            PictureSelector mImageSelector = PictureSelector.create(activity);
            PictureSelectionModel picSelectorConfig = mImageSelector.openGallery(PictureMimeType.ofImage());
            picSelectorConfig.loadImageEngine(PictureImageEngine.create());
            // Only the remaining slots are offered: with maxCount 3 and 1 photo already picked, at
            // most 2 more can be chosen.
            picSelectorConfig.maxSelectNum(maxCount - currentCount);
            picSelectorConfig.minSelectNum(minCount);
            picSelectorConfig.imageSpanCount(4);
            picSelectorConfig.selectionMode(2);
            picSelectorConfig.previewImage(true);
            picSelectorConfig.previewVideo(true);
            picSelectorConfig.enablePreviewAudio(true);
            picSelectorConfig.isCamera(true);
            picSelectorConfig.isZoomAnim(true);
            picSelectorConfig.sizeMultiplier(0.5F);
            picSelectorConfig.enableCrop(false);
            picSelectorConfig.compress(true);
            picSelectorConfig.glideOverride(320, 320);
            picSelectorConfig.hideBottomControls(true);
            picSelectorConfig.isGif(true);
            picSelectorConfig.freeStyleCropEnabled(true);
            // Starts the picker, whose selection is delivered to the activity's onActivityResult
            // with request code 188; the handler there must use the same code.
            picSelectorConfig.forResult(188);
        }
    };
}
