/*
 * Handles taps on a picture/video grid. A tapped video opens the video player with that item's
 * URL. A tapped picture opens the image viewer over every URL in picUrls. The clicked position i
 * picks the item from picOrVideoList to choose the branch, and the same i is passed on unchanged
 * as the viewer's starting index.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.BigpicAdapter;
import quaralix.esaipay.com.app.bean.PhotoCheckItem;
import quaralix.esaipay.com.app.bean.PicOrVideoBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.CheckImgActivity;
import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;

public class BigPicItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final BigpicAdapter adapter;

    /**
     * Mixed picture/video beans indexed by the clicked adapter position, so it must line up with
     * the adapter's rows.
     */
    public final List picOrVideoList;

    public final List picUrls;

    public BigPicItemClickListener(BigpicAdapter bigpicAdapter, List list, List list2) {
        this.adapter = bigpicAdapter;
        this.picOrVideoList = list;
        this.picUrls = list2;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (((PicOrVideoBean) this.picOrVideoList.get(i)).isVideo()) {
            Intent intent = new Intent(this.adapter.mContext, PlayVideoActivity.class);
            int playFlag = 0;
            intent.putExtra("string_path_or_url", ((PicOrVideoBean) this.picOrVideoList.get(i)).getUrl());
            this.adapter.mContext.startActivity(intent);
            return;
        }
        BigpicAdapter bigpicAdapter = this.adapter;
        // The copy is cast to ArrayList on the next lines, so copyPics must return an ArrayList or
        // the cast throws ClassCastException.
        List<String> urls = CommonUtils.copyPics(this.picUrls);
        Objects.requireNonNull(bigpicAdapter);
        ArrayList arrayList = new ArrayList();
        ArrayList<String> urlList = (ArrayList) urls;
        // Each URL becomes one viewer item. An empty list sends the viewer an empty item list
        // while current still carries i.
        if (urlList.size() > 0) {
            for (String url : urlList) {
                PhotoCheckItem photoCheckItem = new PhotoCheckItem();
                photoCheckItem.flag = 2;
                photoCheckItem.type = 1;
                photoCheckItem.url = url;
                arrayList.add(photoCheckItem);
            }
        }
        Intent intent2 = new Intent(bigpicAdapter.mContext, CheckImgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("图片地址", arrayList);
        // current is the raw grid position i, not an index recomputed for the picture-only list.
        bundle.putInt("current", i);
        intent2.putExtras(bundle);
        bigpicAdapter.mContext.startActivity(intent2);
    }
}
