/*
 * Removes a picture from a row's barcode list when its delete button is tapped, then makes sure
 * the list ends with an add tile and refreshes the activity's pictures adapter. The row comes from
 * the holder's layout position, and the list is read directly from the activity's payloadBeans
 * through the adapter callback.
 */
package app.ui.picture.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.pictures.UploadPicturesAdapter;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;
import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity.UploadPicActivityCallback;

/**
 * 图片删除按钮点击监听器
 */
public class PicDeleteChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final UploadPicturesAdapter adapter;
    private final BaseViewHolder holder;

    public PicDeleteChildClickListener(UploadPicturesAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        // Only the barcode delete button is handled; clicks on other child views do nothing.
        if (id == R.id.tvCalcelOfPics) { // 删除条码图片
            if (adapter.callback != null) {
                int layoutPosition = holder.getLayoutPosition();
                UploadPicActivityCallback callback = (UploadPicActivityCallback) adapter.callback;
                List<GetOrderMgListByPayOrderID.PayloadBean> payloadList = callback.activity.payloadBeans;
                // Nothing is removed unless the row exists and i lies inside its barcode list.
                if (payloadList != null && payloadList.size() > layoutPosition
                        && callback.activity.payloadBeans.get(layoutPosition) != null
                        && callback.activity.payloadBeans.get(layoutPosition).getSelectPicOfBarcodeBeanList() != null
                        && callback.activity.payloadBeans.get(layoutPosition).getSelectPicOfBarcodeBeanList().size() > i) {
                    callback.activity.payloadBeans.get(layoutPosition).getSelectPicOfBarcodeBeanList().remove(i);
                    // 末尾不是添加按钮时补回添加按钮
                    if (callback.activity.payloadBeans.get(layoutPosition).getSelectPicOfBarcodeBeanList().size() > 0
                            && !callback.activity.payloadBeans.get(layoutPosition).getSelectPicOfBarcodeBeanList()
                            .get(callback.activity.payloadBeans.get(layoutPosition).getSelectPicOfBarcodeBeanList().size() - 1).isAdd()) {
                        SelectPicOfCompletionBean bean = new SelectPicOfCompletionBean();
                        bean.setAdd(true);
                        callback.activity.payloadBeans.get(layoutPosition).getSelectPicOfBarcodeBeanList().add(bean);
                    }
                    // The activity's outer pictures adapter is refreshed rather than the inner
                    // grid adapter, which rebinds every row.
                    callback.activity.picturesAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
