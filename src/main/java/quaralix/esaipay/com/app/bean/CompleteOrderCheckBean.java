/*
 * Holds a list of titled groups, each owning its own list of check items with a name, an integer
 * id and two flags. Getters return the stored lists by reference and do not replace null with
 * empty lists.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class CompleteOrderCheckBean extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private List<CheckItemsBean> checkItems;
        private String title;

        public List<CheckItemsBean> getCheckItems() {
            return checkItems;
        }

        public void setCheckItems(List<CheckItemsBean> checkItems) {
            this.checkItems = checkItems;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class CheckItemsBean {

            private String checkName;
            /**
             * Both flags are primitive booleans, so an item without them reads as false, and an
             * absent id reads as 0.
             */
            private boolean isCheck;
            private int id;
            private boolean isFirstUnCheck;

            public String getCheckName() {
                return checkName;
            }

            public void setCheckName(String checkName) {
                this.checkName = checkName;
            }

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Changes the item in place. Because getCheckItems returns the live list, anyone
             * holding this payload sees the change.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isFirstUnCheck() {
                return isFirstUnCheck;
            }

            public void setFirstUnCheck(boolean firstUnCheck) {
                isFirstUnCheck = firstUnCheck;
            }
        }
    }
}
