/*
 * Holds a single url string, read only through its getter.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class UploadFileBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
