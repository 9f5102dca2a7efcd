/*
 * Callback interface that delivers a List of picture-library LocalMedia items plus an int
 * ImgItemNum to its implementer.
 */
package quaralix.esaipay.com.app.router;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface TuiUploadImgId {
    /**
     * 上传图片回调
     */

    public abstract void tuiUploadImgId(List<LocalMedia> mem, int ImgItemNum);
}
