package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class WorkerAppVersionBean extends BaseBean {
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private VersionCodeBean versionCode;
        private String modifyContent;

        public VersionCodeBean getVersionCode() {
            return versionCode;
        }

        public String getModifyContent() {
            return modifyContent;
        }

        public static class VersionCodeBean implements Serializable {
            private String compareTo;

            public String getCompareTo() {
                return compareTo;
            }
        }
    }
}
