/*
 * Click handler for one grid image that opens FixImgActivity with a copy of all of the adapter's
 * imageUrls and the clicked cell's position, so the viewer can start at the tapped picture.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;


import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.GridImageDetailAdapter;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

public final class GridImageClickListener implements View.OnClickListener {
    public final GridImageDetailAdapter adapter;
    public final BaseViewHolder holder;

    public GridImageClickListener(GridImageDetailAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent ctn = new Intent(adapter.mContext, FixImgActivity.class);
        ctn.putStringArrayListExtra("图片地址", CommonUtils.copyPics(adapter.imageUrls));
        // The start index is the holder's layout position at click time, not at bind time.
        ctn.putExtra("current", holder.getLayoutPosition());
        adapter.mContext.startActivity(ctn);
    }
}
