/*
 * Opens the image viewer activity for an appeal record's proof pictures when its thumbnail area is
 * clicked. The intent carries a copy of the picture URL list under a fixed extra key and starts at
 * index 0. Any exception while building or starting the intent is logged under tag TG instead of
 * propagating.
 */
package app.ui.list.provider;

import android.content.Intent;
import android.view.View;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

public class AppealPicClickListener implements View.OnClickListener {
    public final AppealRecordProvider provider;
    public final PenaltyAppealRecordListBean.PayloadBean bean;

    public AppealPicClickListener(AppealRecordProvider provider, PenaltyAppealRecordListBean.PayloadBean bean) {
        this.provider = provider;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(provider.mContext, FixImgActivity.class);
            // Index 0 opens the viewer on the same first picture the provider shows as the
            // thumbnail.
            intent.putStringArrayListExtra("图片地址", CommonUtils.copyPics(bean.getPics()));
            intent.putExtra("current", 0);
            provider.mContext.startActivity(intent);
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("PostItemProvider - onItemClick: 强转catch - "), "TG");
        }
    }
}
