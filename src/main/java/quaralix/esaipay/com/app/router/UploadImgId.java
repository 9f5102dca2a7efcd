/*
 * Callback interface that delivers a String isCheckPoint value, a List of LocalMedia items and an
 * int ImgItemNum.
 */
package quaralix.esaipay.com.app.router;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface UploadImgId {
    /**
     * 上传图片回调
     */

    public abstract void uploadIdTo(String isCheckPoint, List<LocalMedia> mem, int ImgItemNum);
}
