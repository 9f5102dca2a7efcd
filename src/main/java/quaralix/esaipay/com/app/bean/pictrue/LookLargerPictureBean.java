/*
 * Carries one picture source as a url string, a resource id, or both; either may be null, and
 * nothing here picks between them.
 */
package quaralix.esaipay.com.app.bean.pictrue;

import java.io.Serializable;

public class LookLargerPictureBean implements Serializable {
    private String url;
    private Integer resId;

    public Integer getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
