/*
 * Builds a fixed two-picture list from drawable resources and asks the adapter to show it
 * enlarged, starting at the first picture. Nothing from the tapped view or row goes into the list,
 * so every tap shows the same two pictures.
 */
package app.ui.picture.adapter;

import android.view.View;

import java.util.ArrayList;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.pictures.UploadPicturesAdapter;
import quaralix.esaipay.com.app.bean.pictrue.LookLargerPictureBean;

public final class PreviewPhotosClick implements View.OnClickListener {
    public final UploadPicturesAdapter adapter;

    @Override
    public final void onClick(View view) {
        ArrayList<LookLargerPictureBean> result = new ArrayList<>();
        LookLargerPictureBean largerPictureBean = new LookLargerPictureBean();
        // Only the resource id is set; no URL is given.
        largerPictureBean.setResId(R.drawable.picture_1);
        LookLargerPictureBean largerPictureBean2 = new LookLargerPictureBean();
        largerPictureBean2.setResId(R.drawable.picture_2);
        result.add(largerPictureBean);
        result.add(largerPictureBean2);
        // Index 0 opens the first of the two pictures.
        adapter.showLargerPicture(result, 0);
    }

    public PreviewPhotosClick(UploadPicturesAdapter adapter2) {
        this.adapter = adapter2;
    }
}
