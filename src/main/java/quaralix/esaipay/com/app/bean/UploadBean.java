/*
 * Holds an uploaded url and an index. Only the index has a setter, so it can be assigned after the
 * url is known.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class UploadBean implements Serializable {
    private String url;
    private int index;

    public String getUrl() {
        return url;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
