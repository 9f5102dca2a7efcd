/*
 * Built by hand through setters: a code plus a DataBean holding latitude and longitude as doubles.
 * Neither class has getters.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class LocationData implements Serializable {
    private DataBean data;
    private int code;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean implements Serializable {
        /**
         * Coordinates are doubles that read 0.0 until set, so an unset position looks like the
         * point at latitude 0, longitude 0.
         */
        private double latitude;
        private double longitude;

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
