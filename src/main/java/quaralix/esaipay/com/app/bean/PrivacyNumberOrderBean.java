/*
 * Holds one order's contact data as a payload inside a BaseBean subtype. It carries the customer
 * phone and its extension, the locksmith name, phone and id, an account number id, the pay order
 * id, several flags, a list of selected customer names and a profile photo. The nested PayloadBean
 * implements Serializable, so it can be passed on its own in serialized form. Primitive id and
 * flag fields fall back to 0 or false, one boxed flag is reported as false when null, and the
 * String, list and Object fields return null when unset.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class PrivacyNumberOrderBean extends BaseBean {

    /**
     * Null until setPayload is called.
     */
    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Serializable applies to this inner class's fields; the List and Object fields must hold
     * serializable values at run time for serialization to succeed.
     */
    public static class PayloadBean implements Serializable{

        private String customerPhone;
        private String locksmithName;
        /**
         * Primitive longs, so an unset id reads as 0 and cannot be told apart from a real 0.
         */
        private long accountNumberId;
        private long locksmithId;
        private boolean isCertification;
        /**
         * Boxed, unlike the other flags here, so it can hold null; its getter reports null as
         * false.
         */
        private Boolean hasShowVerificationEntry;
        private boolean customerPhoneIsPrivacyNumber;
        private long payOrderId;
        private String locksmithPhone;
        private String customerPhoneExtension;
        private List<String> selectedCustomerNames;
        /**
         * Typed as Object, so callers must check its runtime type before use.
         */
        private Object profilePhoto;

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getLocksmithName() {
            return locksmithName;
        }

        public long getAccountNumberId() {
            return accountNumberId;
        }

        public long getLocksmithId() {
            return locksmithId;
        }

        public boolean isIsCertification() {
            return isCertification;
        }

        public Boolean isHasShowVerificationEntry() {
            // The && short-circuits, so null gives false without unboxing.
            return hasShowVerificationEntry != null && hasShowVerificationEntry;
        }

        public boolean isCustomerPhoneIsPrivacyNumber() {
            return customerPhoneIsPrivacyNumber;
        }

        public long getPayOrderId() {
            return payOrderId;
        }

        public String getLocksmithPhone() {
            return locksmithPhone;
        }

        public String getCustomerPhoneExtension() {
            return customerPhoneExtension;
        }

        public List<String> getSelectedCustomerNames() {
            return selectedCustomerNames;
        }

        public Object getProfilePhoto() {
            return profilePhoto;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setLocksmithName(String locksmithName) {
            this.locksmithName = locksmithName;
        }

        public void setAccountNumberId(long accountNumberId) {
            this.accountNumberId = accountNumberId;
        }

        public void setLocksmithId(long locksmithId) {
            this.locksmithId = locksmithId;
        }

        public void setIsCertification(boolean isCertification) {
            this.isCertification = isCertification;
        }

        public void setHasShowVerificationEntry(Boolean hasShowVerificationEntry) {
            this.hasShowVerificationEntry = hasShowVerificationEntry;
        }

        public void setCustomerPhoneIsPrivacyNumber(boolean customerPhoneIsPrivacyNumber) {
            this.customerPhoneIsPrivacyNumber = customerPhoneIsPrivacyNumber;
        }

        public void setPayOrderId(long payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setLocksmithPhone(String locksmithPhone) {
            this.locksmithPhone = locksmithPhone;
        }

        public void setCustomerPhoneExtension(String customerPhoneExtension) {
            this.customerPhoneExtension = customerPhoneExtension;
        }

        public void setSelectedCustomerNames(List<String> selectedCustomerNames) {
            this.selectedCustomerNames = selectedCustomerNames;
        }

        public void setProfilePhoto(Object profilePhoto) {
            this.profilePhoto = profilePhoto;
        }
    }
}
