/*
 * Tag click handler for a picture flow layout that opens FixImgActivity with every picture of the
 * clicked row. It finds the row in the adapter's mData by the holder's current layout position,
 * copies that row's pictures into a fresh adapter.picList, and sends the list as a string-array
 * extra. The viewer gets the whole list with no starting index, so the tapped tag does not change
 * what is sent.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanxiesanglishiAdapter;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

public final class ExpandedPicsTagListener implements TagFlowLayout.OnTagClickListener {
    public final ZengxiangbukuanxiesanglishiAdapter adapter;
    public final BaseViewHolder holder;

    public ExpandedPicsTagListener(ZengxiangbukuanxiesanglishiAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTagClick(View view, int index, FlowLayout parent) {
        Intent ctn = new Intent(adapter.mContext, FixImgActivity.class);
        // Pictures come from the row at the holder's current layout position. They pass through
        // CommonUtils.copyPics before copying.
        List<String> itemPics = CommonUtils.copyPics(adapter.mData.get(holder.getLayoutPosition()).getPics());
        adapter.picList = new ArrayList<>();
        int i = 0;
        while (i < itemPics.size()) {
            adapter.picList.add(itemPics.get(i));
            i++;
        }
        // The cast holds because picList was just assigned a new ArrayList.
        ctn.putStringArrayListExtra("图片地址", (ArrayList<String>) adapter.picList);
        adapter.mContext.startActivity(ctn);
        return false;
    }
}
