/*
 * Holds one entry of a photo selection: an isAdd flag, a LocalMedia from the picture library, and
 * two strings, barcode and pic. All four are set independently and nothing keeps them consistent.
 * A new object starts with isAdd false and the rest null.
 */
package quaralix.esaipay.com.app.bean.pictrue;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 选择照片封装类
 */
public class SelectPicOfCompletionBean {

    private boolean isAdd;
    private LocalMedia localMedia;
    private String barcode;
    private String pic;
    public boolean isAdd() {
        return isAdd;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getPic() {
        return pic;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
