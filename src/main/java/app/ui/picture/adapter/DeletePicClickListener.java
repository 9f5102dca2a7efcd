/*
 * Asks for confirmation in a ContentDialog before clearing a row's recorded video. On confirmation
 * it deletes the file from disk, shows a toast, clears the bean's file and video fields and
 * refreshes the whole adapter.
 */
package app.ui.picture.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.adapter.pictures.UploadPicturesAdapter;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;

/**
 * 删除视频点击监听器
 */
public class DeletePicClickListener implements View.OnClickListener {
    private final UploadPicturesAdapter adapter;
    private final GetOrderMgListByPayOrderID.PayloadBean payloadBean;

    public DeletePicClickListener(UploadPicturesAdapter adapter, GetOrderMgListByPayOrderID.PayloadBean payloadBean) {
        this.adapter = adapter;
        this.payloadBean = payloadBean;
    }

    @Override
    public void onClick(View v) {
        ContentDialog dialog = new ContentDialog(adapter.mContext);
        dialog.title = "提示";
        String[] contents = {"确定删除视频？"};
        // A failure while filling the content list is only logged; the dialog is still configured
        // and shown.
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            AppHelper.logException(e, AppHelper.builder("CommonDialog-setContent: "), "TG");
        }
        // The confirming label is set as negativeText, so the deletion lives in onNegative, while
        // onPositive does nothing here.
        dialog.negativeText = "确定";
        dialog.positiveText = "点错了";
        dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                        // Deletion errors are logged and swallowed, and the toast appears only
                        // when a file existed; the bean fields below are cleared even if delete
                        // failed or the file was already null.
                        try {
                            if (payloadBean.getFile() != null) {
                                payloadBean.getFile().delete();
                                OrderHelper.showToastApp("已删除");
                            }
                        } catch (Exception e) {
                            AppHelper.logException(e, AppHelper.builder("leftClick: "), "TG");
                        }
                        payloadBean.setFile(null);
                        payloadBean.setVideo(null);
                        adapter.notifyDataSetChanged();
                    }
                };
        dialog.show();
    }
}
