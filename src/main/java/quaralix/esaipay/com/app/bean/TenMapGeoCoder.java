/*
 * Wraps a result object that holds a province and a city in an address component. That result can
 * itself nest another result of the same type.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;

public class TenMapGeoCoder implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        /**
         * This is the same type as the enclosing class, so the address can sit one or more levels
         * down. Code must pick the level it reads and check each level for null.
         */
        private ResultBean result;
        private Address_componentBean address_component;

        public ResultBean getResult() {
            return result;
        }

        public Address_componentBean getAddress_component() {
            return address_component;
        }

        public static class Address_componentBean implements Serializable {
            private String province;
            private String city;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
