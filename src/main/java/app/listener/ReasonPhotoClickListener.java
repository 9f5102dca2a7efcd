package app.listener;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import quaralix.esaipay.com.app.adapter.WeixiufeiAdapter;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.GetRepairFeeDetail;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

/**
 * Tap on the worker's reason picture in the repair-fee history: shows the pictures full screen
 * (relative paths under Config.IMGURL2, as the row shows them).
 */
public class ReasonPhotoClickListener implements View.OnClickListener {
    public final WeixiufeiAdapter adapter;
    public final GetRepairFeeDetail.DataBean.CommunicatesBean data;

    public ReasonPhotoClickListener(WeixiufeiAdapter adapter, GetRepairFeeDetail.DataBean.CommunicatesBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> urls = new ArrayList<>();
        for (String pic : data.getPics()) {
            urls.add(pic.contains("http") ? pic : Config.IMGURL2 + pic);
        }
        Intent intent = new Intent(v.getContext(), FixImgActivity.class);
        intent.putStringArrayListExtra("图片地址", urls);
        intent.putExtra("current", 0);
        v.getContext().startActivity(intent);
    }
}
