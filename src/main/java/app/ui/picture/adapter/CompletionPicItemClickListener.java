/*
 * Handles taps on one row's completion picture grid. A tap on the add tile gathers the row's
 * chosen media. It then opens the picture picker, or, when the row is flagged to show a
 * finished-image example and holds no picture yet, first asks the presenter for the example page
 * and does not open the picker. A tap on any other tile previews the grid's pictures full size.
 * The hosting activity is reached through the adapter's callback cast to
 * UploadPicActivityCallback, and its selectedPosition, exampleRequested and localMediaList fields
 * keep the state of an example request.
 */
package app.ui.picture.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import app.util.CommonUtils;

import app.format.AppHelper;
import app.ui.fragment.uploadpic.callbacks.UploadPicPresenter;
import quaralix.esaipay.com.app.adapter.pictures.SelectPicOfCompletionAdapter;
import quaralix.esaipay.com.app.adapter.pictures.UploadPicturesAdapter;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;
import quaralix.esaipay.com.app.bean.pictrue.LookLargerPictureBean;
import quaralix.esaipay.com.app.bean.pictrue.SelectPicOfCompletionBean;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity.UploadPicActivityCallback;

/**
 * 完工上传图片列表 - 点击事件处理
 */
public class CompletionPicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final UploadPicturesAdapter adapter;
    private final GetOrderMgListByPayOrderID.PayloadBean payloadBean;
    private final BaseViewHolder holder;
    private final SelectPicOfCompletionAdapter completionAdapter;

    public CompletionPicItemClickListener(UploadPicturesAdapter adapter, 
                                        GetOrderMgListByPayOrderID.PayloadBean payloadBean,
                                        BaseViewHolder holder,
                                        SelectPicOfCompletionAdapter completionAdapter) {
        this.adapter = adapter;
        this.payloadBean = payloadBean;
        this.holder = holder;
        this.completionAdapter = completionAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // i indexes the row's completion bean list, which must match the inner adapter's data; the
        // add tile is the entry whose isAdd is true.
        if (payloadBean.getSelectPicBeanList().get(i).isAdd()) {
            // 添加照片
            if (adapter.callback != null) {
                // Each non-null LocalMedia in the row's list becomes part of the picker's initial
                // selection, whichever branch runs below.
                ArrayList<LocalMedia> localMedia = new ArrayList<>();
                if (payloadBean.getSelectPicBeanList() != null && payloadBean.getSelectPicBeanList().size() > 0) {
                    for (int k = 0; k < payloadBean.getSelectPicBeanList().size(); k++) {
                        if (payloadBean.getSelectPicBeanList().get(k).getLocalMedia() != null) {
                            localMedia.add(payloadBean.getSelectPicBeanList().get(k).getLocalMedia());
                        }
                    }
                }
                int layoutPosition = holder.getLayoutPosition();
                UploadPicActivityCallback callback = (UploadPicActivityCallback) adapter.callback;
                UploadPicActivity activity = callback.activity;
                // The clicked row is recorded before either branch, so both the example request
                // and the picker path leave selectedPosition set.
                activity.selectedPosition = layoutPosition;
                // This check reads the row from activity.payloadBeans at the holder's layout
                // position, not from the listener's own payloadBean, so both must refer to the
                // same row.
                if (activity.payloadBeans.get(layoutPosition).getShowFinishedImageExample()) {
                    // 还没有任何已上传图片时，先请求完工示例图
                    boolean hasPicture = false;
                    if (activity.payloadBeans.get(layoutPosition) != null
                            && activity.payloadBeans.get(layoutPosition).getSelectPicBeanList() != null
                            && activity.payloadBeans.get(layoutPosition).getSelectPicBeanList().size() > 0) {
                        for (int k = 0; k < activity.payloadBeans.get(layoutPosition).getSelectPicBeanList().size(); k++) {
                            SelectPicOfCompletionBean bean = activity.payloadBeans.get(layoutPosition).getSelectPicBeanList().get(k);
                            if (bean != null && !bean.isAdd() && bean.getPic() != null) {
                                hasPicture = true;
                                break;
                            }
                        }
                    }
                    if (!hasPicture) {
                        String skuId;
                        // skuId falls back to an empty string when the position is out of range or
                        // the lookup throws; the failure is logged and the request is still sent.
                        try {
                            if (activity.payloadBeans.size() > layoutPosition
                                    && activity.payloadBeans.get(layoutPosition) instanceof GetOrderMgListByPayOrderID.PayloadBean) {
                                skuId = activity.payloadBeans.get(layoutPosition).getSkuId();
                            } else {
                                skuId = "";
                            }
                        } catch (Exception e) {
                            AppHelper.logException(e,
                                    AppHelper.builder("UploadPicActivity.onItemChildClick: 获取goodsId失败 - "), "TG");
                            skuId = "";
                        }
                        // The dialog is shown and exampleRequested and localMediaList are saved on
                        // the activity before the request starts, and the method then returns
                        // without opening the picker, so the gathered selection stays on the
                        // activity.
                        activity.showRequestDialog();
                        activity.exampleRequested = true;
                        activity.localMediaList = localMedia;
                        ((UploadPicPresenter) activity.mPresenter).loadPageShowMsg(activity.orderId, "FinishedImageExamplePage", skuId);
                        return;
                    }
                }
                // Same null-for-empty rule as above; the picker gets the library's standard choose
                // request code and the activity's maxPicCount limit.
                if (localMedia.size() > 0) {
                    CommonUtils.pickPictures(activity, PictureConfig.CHOOSE_REQUEST, localMedia, activity.maxPicCount);
                } else {
                    CommonUtils.pickPictures(activity, PictureConfig.CHOOSE_REQUEST, null, activity.maxPicCount);
                }
            }
        } else {
            // 查看大图
            ArrayList<LookLargerPictureBean> list = new ArrayList<>();
            // The preview list holds paths only for entries with media, so the index i matches the
            // clicked picture only when no earlier entry lacks media.
            if (completionAdapter.getData().size() > 0) {
                for (int k = 0; k < completionAdapter.getData().size(); k++) {
                    if (completionAdapter.getData().get(k).getLocalMedia() != null) {
                        LookLargerPictureBean bean = new LookLargerPictureBean();
                        bean.setUrl(completionAdapter.getData().get(k).getLocalMedia().getPath());
                        list.add(bean);
                    }
                }
            }
            adapter.showLargerPicture(list, i);
        }
    }
}
