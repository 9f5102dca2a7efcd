/*
 * Tag click handler that opens FixImgActivity with a copy of the pictures of one running-fee
 * record, the data bean fixed at construction. Whichever tag is tapped, the viewer gets the same
 * full list and no start index.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.KongpaofeixiesanglishiAdapter;
import quaralix.esaipay.com.app.bean.GetRunningFeeCommunicates;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

public final class ImageTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final KongpaofeixiesanglishiAdapter adapter;
    public final GetRunningFeeCommunicates.DataBean data;

    public ImageTagClickListener(KongpaofeixiesanglishiAdapter adapter, GetRunningFeeCommunicates.DataBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public boolean onTagClick(View view, int adapter, FlowLayout parent) {
        // The field is read through its BaseQuickAdapter type to reach mContext, because inside
        // this method the int parameter named adapter hides the field.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> kotlinAdapter = this.adapter;
        Intent ctn = new Intent(kotlinAdapter.mContext, FixImgActivity.class);
        ctn.putStringArrayListExtra("图片地址",
                CommonUtils.copyPics(data.getPics()));
        kotlinAdapter.mContext.startActivity(ctn);
        return false;
    }
}
