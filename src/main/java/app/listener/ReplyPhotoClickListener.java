package app.listener;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import quaralix.esaipay.com.app.adapter.WeixiufeiAdapter;
import quaralix.esaipay.com.app.bean.GetRepairFeeDetail;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

/**
 * Tap on the merchant's or service's reply picture in the repair-fee history: shows the pictures
 * full screen, addresses as sent.
 */
public class ReplyPhotoClickListener implements View.OnClickListener {
    public final WeixiufeiAdapter adapter;
    public final GetRepairFeeDetail.DataBean.CommunicatesBean data;

    public ReplyPhotoClickListener(WeixiufeiAdapter adapter, GetRepairFeeDetail.DataBean.CommunicatesBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), FixImgActivity.class);
        intent.putStringArrayListExtra("图片地址", new ArrayList<>(data.getPics()));
        intent.putExtra("current", 0);
        v.getContext().startActivity(intent);
    }
}
