/*
 * Click handler for a grid cell: the trailing slot asks for storage permissions, and an image cell
 * opens FixImgActivity on the activity's media paths at the tapped position. Both branches cast
 * the adapter's listener to PenaltyAppealCallbackHolder and use its activity, so the grid must be
 * wired with that holder.
 */
package app.ui.image.grid;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;

import app.permission.PermissionHelper;
import app.ui.money.listener.PenaltyAppealCallbackHolder;
import app.ui.money.listener.PenaltyPermissionObserver;

public class ImageItemClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final int position;

    public ImageItemClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Logs the bound position and current image count under tag TG on every tap, before any
        // check.
        Log.e("TG", new StringBuilder("onClick: ").append(this.position).append(" -- ").append(this.adapter.images.size()).toString());
        ImageGridAdapter adapter1 = this.adapter;
        // With no listener set, the tap does nothing further.
        if (adapter1.listener != null) {
            if (adapter1.getItemViewType(this.position) == 1) {
                ImageGridAdapter.Listener listener = this.adapter.listener;
                PenaltyAppealCallbackHolder holder = (PenaltyAppealCallbackHolder) listener;
                Objects.requireNonNull(holder);
                // Requests write and read external storage together; PenaltyPermissionObserver
                // receives the outcome, and return skips the preview branch.
                new PermissionHelper(holder.activity).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new PenaltyPermissionObserver(holder));
                return;
            }
            ImageGridAdapter.Listener listener2 = this.adapter.listener;
            int position = this.position;
            PenaltyAppealCallbackHolder holder = (PenaltyAppealCallbackHolder) listener2;
            // Paths come from the activity's mediaList, not the adapter's images; a null or empty
            // list opens nothing.
            List<LocalMedia> selectList = holder.activity.mediaList;
            if (selectList != null && selectList.size() > 0) {
                ArrayList<String> imgList = new ArrayList<>();
                for (int i = 0; i < holder.activity.mediaList.size(); i++) {
                    LocalMedia localMedia = holder.activity.mediaList.get(i);
                    if (localMedia != null) {
                        String path;
                        // Same choice as the grid: cut but uncompressed gives the cut path,
                        // compressed gives the compressed path, and otherwise the original path is
                        // used; null entries are skipped.
                        if (!localMedia.isCut() || localMedia.isCompressed()) {
                            if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                                path = localMedia.getPath();
                            } else {
                                path = localMedia.getCompressPath();
                            }
                        } else {
                            path = localMedia.getCutPath();
                        }
                        imgList.add(path);
                    }
                }
                Intent intent = new Intent(holder.activity, FixImgActivity.class);
                ArrayList<String> arrayList = imgList;
                intent.putStringArrayListExtra("图片地址", arrayList);
                // The tapped position goes as current, indexing the path list sent under the extra
                // above.
                intent.putExtra("current", position);
                holder.activity.startActivity(intent);
            }
        }
    }
}
