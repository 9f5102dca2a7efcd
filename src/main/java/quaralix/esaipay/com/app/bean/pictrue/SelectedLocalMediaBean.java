/*
 * Pairs a LocalMedia with a string id and an isBrCode flag. All three are set separately; a new
 * object has the flag false and the others null.
 */
package quaralix.esaipay.com.app.bean.pictrue;

import com.luck.picture.lib.entity.LocalMedia;

public class SelectedLocalMediaBean {
    private boolean isBrCode;

    private LocalMedia localMedia;

    private String id;

    public String getId() {
        return id;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public boolean isBrCode() {
        return isBrCode;
    }

    public void setBrCode(boolean brCode) {
        isBrCode = brCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
