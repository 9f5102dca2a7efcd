/*
 * Holds one picture-list entry made of an isAdd flag and an optional LocalMedia; nothing links the
 * two.
 */
package quaralix.esaipay.com.app.bean.pictrue;

import com.luck.picture.lib.entity.LocalMedia;

public class SelectPicturesBean {
    private boolean isAdd;
    private LocalMedia localMedia;

    public SelectPicturesBean() {
    }

    /**
     * Sets only the flag and leaves localMedia null.
     */
    public SelectPicturesBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * Sets only the media, so isAdd stays false.
     */
    public SelectPicturesBean(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
