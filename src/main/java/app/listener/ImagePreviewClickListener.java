/*
 * On click, builds a display path for each picture selected in the callback's activity and opens
 * FixImgActivity on that list, starting at the clicked item's position. The helper's listener must
 * be a PickerResultListener. Its activity supplies both the pictures and the context used to start
 * the viewer.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.order.deposit.PickerResultListener;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

public class ImagePreviewClickListener implements View.OnClickListener {
    public final ActivityResultHelper adapter;
    public final ActivityResultHelper.ActionListener holder;

    public ImagePreviewClickListener(ActivityResultHelper adapter, ActivityResultHelper.ActionListener holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        PickerResultListener callback = (PickerResultListener) adapter.listener;
        ArrayList<String> images = new ArrayList<>();
        List<LocalMedia> medias = callback.activity.selectedPictures;
        // With no selected pictures, an empty list is still sent and the viewer still opens.
        if (medias != null && medias.size() > 0) {
            for (int i = 0; i < callback.activity.selectedPictures.size(); i++) {
                LocalMedia m = callback.activity.selectedPictures.get(i);
                // choose which of the media's paths to show, depending on its flags
                String path;
                // A cropped but uncompressed item uses its crop path, any compressed item uses its
                // compress path, and any other item uses its original path. For example, isCut
                // true with isCompressed true gives getCompressPath.
                if (m.isCut() && !m.isCompressed()) {
                    path = m.getCutPath();
                } else {
                    path =  m.isCompressed() || (m.isCut() && m.isCompressed())
                            ? m.getCompressPath() : m.getPath();
                }
                images.add(path);
            }
        }

        Intent intent = new Intent(callback.activity, FixImgActivity.class);
        intent.putStringArrayListExtra("图片地址", images);
        // The clicked row's adapter position is sent as the starting index into the images list.
        intent.putExtra("current", position);
        callback.activity.startActivity(intent);
    }
}
