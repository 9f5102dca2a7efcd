/*
 * Holds one result object made of a numeric code and a message. ResultBean also declares a nested
 * DataBean that pairs a district name with an in-service flag.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class GetAreaAndServiceAreaByAddress implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public static class DataBean implements Serializable {
            /**
             * Defaults to false when nothing sets it, so a missing value reads as not in service.
             */
            private boolean inService;
            private String district;

            public boolean isInService() {
                return inService;
            }

            public String getDistrict() {
                return district;
            }
        }
    }
}
