/*
 * Holds a payload of extra order attributes under a BaseBean subclass: a phone and extension, an
 * order type, a list of process strings, two flags and an object code. The getters for the boxed
 * orderType and the two flags turn null into 0 or false, so readers get a usable value even when
 * the field was never set. The String and List getters still return null when unset.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class OrderExtendedInfoBean extends BaseBean {

    
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        
        private String customerPhone;
        
        private String customerPhoneExtension;
        private Integer orderType;
        
        private List<String> serviceProcesses;
        private Boolean isOriginService;
        private Boolean isRepairOrder;
        
        private String serviceObjectCode;

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getCustomerPhoneExtension() {
            return customerPhoneExtension;
        }

        public void setCustomerPhoneExtension(String customerPhoneExtension) {
            this.customerPhoneExtension = customerPhoneExtension;
        }

        /**
         * Falls back to 0 when unset, so getOrderType() == 0 is true both for an explicit 0 and
         * for a missing value, and the two cases cannot be told apart here.
         */
        public Integer getOrderType() {
            if (orderType == null){
                return 0;
            }
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        /**
         * Returns null rather than an empty list when unset, unlike the defaulted getters, so
         * check for null before iterating.
         */
        public List<String> getServiceProcesses() {
            return serviceProcesses;
        }

        public void setServiceProcesses(List<String> serviceProcesses) {
            this.serviceProcesses = serviceProcesses;
        }

        /**
         * Returns false for null, so the Boolean result is never null and can be unboxed directly.
         * Because the return type is the wrapper Boolean, JavaBeans introspection does not count
         * this is-prefixed method as a getter, since that only applies to primitive boolean.
         */
        public Boolean isIsOriginService() {
            if (isOriginService == null){
                return false;
            }
            return isOriginService;
        }

        public void setIsOriginService(Boolean originService) {
            isOriginService = originService;
        }

        /**
         * Follows the same null-to-false rule as isIsOriginService, so an unset field and one set
         * to false both read as false.
         */
        public Boolean isIsRepairOrder() {
            if (isRepairOrder == null){
                return false;
            }
            return isRepairOrder;
        }


        public void setIsRepairOrder(Boolean repairOrder) {
            isRepairOrder = repairOrder;
        }

        public String getServiceObjectCode() {
            return serviceObjectCode;
        }

        public void setServiceObjectCode(String serviceObjectCode) {
            this.serviceObjectCode = serviceObjectCode;
        }
    }
}
