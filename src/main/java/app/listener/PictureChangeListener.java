package app.listener;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.silencedut.router.Router;

import java.util.List;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanItemAdapter;
import quaralix.esaipay.com.app.router.UploadId;
import quaralix.esaipay.com.app.router.UploadImgId;

/**
 * Photo grid events of the add-item payment list: "add" tells the page which order the pick is for
 * (UploadId) and opens the gallery for the remaining slots (request 188, read in the page's
 * onActivityResult); "delete" hands the position to the page (UploadImgId).
 */
public final class PictureChangeListener implements PictureAdapter.Listener {
    public final ZengxiangbukuanItemAdapter adapter;

    public PictureChangeListener(ZengxiangbukuanItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAddPicture(String orderId) {
        Router.instance().getReceiver(UploadId.class).UploadIdTo(orderId);
        PictureAdapter grid = adapter.pictureAdapters.get(orderId);
        int chosen = grid == null ? 0 : grid.mediaList.size();
        int max = grid == null ? 9 : grid.maxCount;
        PictureSelector.create((Activity) adapter.mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(Math.max(1, max - chosen))
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onDeletePicture(String orderId, List<LocalMedia> mediaList, int position) {
        Router.instance().getReceiver(UploadImgId.class).uploadIdTo(orderId, mediaList, position);
    }
}
