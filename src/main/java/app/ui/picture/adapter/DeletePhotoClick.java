/*
 * Handles a tap on a picture's delete icon inside one row's nested picture list. It removes that
 * picture from the activity's data and then refreshes the outer list. The row comes from the
 * captured holder's layout position, and the index i from the nested adapter picks the picture
 * within that row. The activity is reached only through adapter.callback cast to
 * UploadPicActivity.UploadPicActivityCallback, so a callback of any other type makes the cast
 * throw.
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
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;

public final class DeletePhotoClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final UploadPicturesAdapter adapter;
    public final BaseViewHolder holder;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Taps on any other child view of the item are ignored.
        if (view.getId() == R.id.image_delete) {
            UploadPicturesAdapter.PictureCallback pictureCallback = adapter.callback;
            if (pictureCallback != null) {
                // Read at click time, so it reflects where the outer row sits now, not where it
                // was when this listener was made.
                int layoutPosition = holder.getLayoutPosition();
                UploadPicActivity activity = ((UploadPicActivity.UploadPicActivityCallback) pictureCallback).activity;
                List<GetOrderMgListByPayOrderID.PayloadBean> payloadList = activity.payloadBeans;
                // Each check guards the lookup after it: the row must exist in payloadBeans and
                // must have a non-null picture list with more than i entries, otherwise nothing
                // changes. Example: a row list of size 3 with i = 3 is skipped.
                if (payloadList != null && payloadList.size() > layoutPosition && activity.payloadBeans.get(layoutPosition) != null
                        && activity.payloadBeans.get(layoutPosition).getSelectPicBeanList() != null
                        && activity.payloadBeans.get(layoutPosition).getSelectPicBeanList().size() > i) {
                    activity.payloadBeans.get(layoutPosition).getSelectPicBeanList().remove(i);
                    // keep an "add" placeholder as the last picture of the row
                    if (!activity.payloadBeans.get(layoutPosition).getSelectPicBeanList()
                            .get(activity.payloadBeans.get(layoutPosition).getSelectPicBeanList().size() - 1).isAdd()) {
                        // A placeholder is appended only when the last entry is not already one,
                        // so the row never ends with two of them.
                        SelectPicOfCompletionBean bean = new SelectPicOfCompletionBean();
                        bean.setAdd(true);
                        activity.payloadBeans.get(layoutPosition).getSelectPicBeanList().add(bean);
                    }
                    // The whole outer adapter is redrawn, which also rebinds the nested list of
                    // the changed row.
                    activity.picturesAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public DeletePhotoClick(UploadPicturesAdapter adapter2, BaseViewHolder uploadPictures) {
        this.adapter = adapter2;
        this.holder = uploadPictures;
    }
}
