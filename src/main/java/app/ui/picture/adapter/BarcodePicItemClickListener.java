/*
 * Handles taps on one row's barcode picture grid. A tap on the add tile opens the picture picker,
 * preloaded with the media the row has already chosen. A tap on any other tile opens a full-size
 * preview of the grid's pictures. One listener is built per row from the shared
 * UploadPicturesAdapter, the row's payload bean, its view holder and the inner barcode adapter,
 * and it reaches the hosting activity only by casting the adapter's callback to
 * UploadPicActivityCallback.
 */
package app.ui.picture.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.pictures.SelectPicOfBarcodeAdapter;
import quaralix.esaipay.com.app.adapter.pictures.UploadPicturesAdapter;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;
import quaralix.esaipay.com.app.bean.pictrue.LookLargerPictureBean;
import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity.UploadPicActivityCallback;

/**
 * 条码上传图片列表 - 点击事件处理
 */
public class BarcodePicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final UploadPicturesAdapter adapter;
    private final GetOrderMgListByPayOrderID.PayloadBean payloadBean;
    private final BaseViewHolder holder;
    private final SelectPicOfBarcodeAdapter barcodeAdapter;

    public BarcodePicItemClickListener(UploadPicturesAdapter adapter, 
                                     GetOrderMgListByPayOrderID.PayloadBean payloadBean,
                                     BaseViewHolder holder,
                                     SelectPicOfBarcodeAdapter barcodeAdapter) {
        this.adapter = adapter;
        this.payloadBean = payloadBean;
        this.holder = holder;
        this.barcodeAdapter = barcodeAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the row's barcode bean list, so that list and the inner adapter's
        // data must stay in step; the add tile is the entry whose isAdd is true.
        if (payloadBean.getSelectPicOfBarcodeBeanList().get(i).isAdd()) {
            if (adapter.callback != null) {
                // Collects each non-null LocalMedia from the row's barcode beans as the picker's
                // initial selection; entries without media are skipped.
                ArrayList<LocalMedia> localMedia = new ArrayList<>();
                if (payloadBean.getSelectPicOfBarcodeBeanList() != null && payloadBean.getSelectPicOfBarcodeBeanList().size() > 0) {
                    for (int k = 0; k < payloadBean.getSelectPicOfBarcodeBeanList().size(); k++) {
                        if (payloadBean.getSelectPicOfBarcodeBeanList().get(k).getLocalMedia() != null) {
                            localMedia.add(payloadBean.getSelectPicOfBarcodeBeanList().get(k).getLocalMedia());
                        }
                    }
                }
                int layoutPosition = holder.getLayoutPosition();
                UploadPicActivityCallback callback = (UploadPicActivityCallback) adapter.callback;
                // The row's layout position is stored on the activity before the picker opens, so
                // the activity can tell which row started it.
                callback.activity.selectedPosition = layoutPosition;
                // 打开图片选择，已选图片作为初始选中项
                if (localMedia.size() > 0) {
                    CommonUtils.pickPictures(callback.activity, 189, localMedia, 2);
                } else {
                    CommonUtils.pickPictures(callback.activity, 189, null, 2);
                }
            }
        } else {
            ArrayList<LookLargerPictureBean> list = new ArrayList<>();
            // Only entries with media become preview items, and i is passed unchanged, so it
            // points at the clicked picture only when every earlier entry has media.
            if (barcodeAdapter.getData().size() > 0) {
                for (int k = 0; k < barcodeAdapter.getData().size(); k++) {
                    if (barcodeAdapter.getData().get(k).getLocalMedia() != null) {
                        LookLargerPictureBean bean = new LookLargerPictureBean();
                        bean.setUrl(barcodeAdapter.getData().get(k).getLocalMedia().getPath());
                        list.add(bean);
                    }
                }
            }
            adapter.showLargerPicture(list, i);
        }
    }
}
