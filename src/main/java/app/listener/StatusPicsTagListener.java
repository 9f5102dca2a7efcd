/*
 * Tag click handler that opens FixImgActivity with all pictures of the tapped row of
 * ZengxiangbukuanzhuangtaiAdapter. The row comes from mData at the holder's current layout
 * position, and its pictures are copied into a freshly created adapter.picList. That list is then
 * sent as a string-array extra with no starting index, so which tag was tapped makes no
 * difference.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanzhuangtaiAdapter;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

public final class StatusPicsTagListener implements TagFlowLayout.OnTagClickListener {
    public final ZengxiangbukuanzhuangtaiAdapter adapter;
    public final BaseViewHolder holder;

    public StatusPicsTagListener(ZengxiangbukuanzhuangtaiAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTagClick(View view, int index, FlowLayout parent) {
        Intent ctn = new Intent(adapter.mContext, FixImgActivity.class);
        List<String> itemPics = adapter.mData.get(holder.getLayoutPosition()).getPics();
        adapter.picList = new ArrayList<>();
        for (int i = 0; i < itemPics.size(); i++) {
            adapter.picList.add(itemPics.get(i));
        }
        // The cast is valid because picList was assigned a new ArrayList just above.
        ctn.putStringArrayListExtra("图片地址", (ArrayList<String>) adapter.picList);
        adapter.mContext.startActivity(ctn);
        return false;
    }
}
