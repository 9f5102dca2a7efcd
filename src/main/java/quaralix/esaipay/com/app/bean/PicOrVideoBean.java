package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

/** A picture or video address and which of the two it is. */
public class PicOrVideoBean implements Serializable {
    private String url;
    private boolean video;

    public PicOrVideoBean(String url, boolean video) {
        this.url = url;
        this.video = video;
    }

    public boolean isVideo() {
        return video;
    }

    public String getUrl() {
        return url;
    }
}
