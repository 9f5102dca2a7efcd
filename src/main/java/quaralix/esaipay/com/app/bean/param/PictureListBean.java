package quaralix.esaipay.com.app.bean.param;

import java.io.Serializable;

/**
 * One uploaded picture sent with a pick-up request: its address and its slot on the screen (the
 * list is kept in slot order).
 */
public class PictureListBean implements Serializable {
    private String url;
    private int index;

    public PictureListBean(String url) {
        this.url = url;
    }

    public PictureListBean(String url, int index) {
        this.url = url;
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public int getIndex() {
        return index;
    }
}
