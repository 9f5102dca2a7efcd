/*
 * Opens PlayVideoActivity from the adapter's context for a row's recorded video, passing the
 * file's absolute path under the string_path_or_url extra.
 */
package app.ui.picture.adapter;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.adapter.pictures.UploadPicturesAdapter;
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID;
import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;

/**
 * 播放视频点击监听器
 */
public class PlayVideoClickListener implements View.OnClickListener {
    private final UploadPicturesAdapter adapter;
    private final GetOrderMgListByPayOrderID.PayloadBean payloadBean;

    public PlayVideoClickListener(UploadPicturesAdapter adapter, GetOrderMgListByPayOrderID.PayloadBean payloadBean) {
        this.adapter = adapter;
        this.payloadBean = payloadBean;
    }

    @Override
    public void onClick(View v) {
        int playFlag = 0;

        // Requires payloadBean.getFile() to be non-null; a null file throws NullPointerException
        // before the activity starts.
        Intent intent = new Intent(adapter.mContext, PlayVideoActivity.class)
                .putExtra("string_path_or_url", payloadBean.getFile().getAbsolutePath());

        adapter.mContext.startActivity(intent);
    }
}
