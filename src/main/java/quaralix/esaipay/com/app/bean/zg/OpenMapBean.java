/*
 * Serializable holder of an address together with its longitude and latitude.
 */
package quaralix.esaipay.com.app.bean.zg;

import java.io.Serializable;

public class OpenMapBean implements Serializable {
    private String address;
    /**
     * Coordinates are strings, so callers must parse them before numeric use; parsing fails on
     * null or malformed text.
     */
    private String longitude;
    private String latitude;

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
