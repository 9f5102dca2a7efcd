/*
 * Extends BaseBean with a payload that describes an app version: a numeric version code, a version
 * name and a text of the changes.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WorkerAppVersionBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        /**
         * The int versionCode can be compared numerically, while versionName is only a string.
         */
        private int versionCode;
        private String modifyContent;
        private String versionName;

        public int getVersionCode() {
            return versionCode;
        }

        public String getModifyContent() {
            return modifyContent;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
