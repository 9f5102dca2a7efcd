/*
 * Carries display text for a page as a tree: the outer bean holds one PayloadBean, which holds two
 * plain strings and two message groups. Each group pairs a top category name and message with a
 * list of second-level entries, and each entry is a name and message pair. Every field is stored
 * and returned as given, with no defaults, so any level may be null and callers walking the tree
 * must check each step.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class PageShowMsgBean extends BaseBean{

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        /**
         * Both group fields have the same shape but distinct nested types, so a value of one
         * cannot be assigned to the other.
         */
        private AppointmentConfirmMsgBean appointmentConfirmMsg;
        private CheckInfoMsgBean checkInfoMsg;
        /**
         * These two strings sit beside the groups and have no null fallback, unlike the defaults
         * that some sibling beans apply in their getters.
         */
        private String finishedImageExample;
        private String uploadFinishedImageMsg;

        public AppointmentConfirmMsgBean getAppointmentConfirmMsg() {
            return appointmentConfirmMsg;
        }

        public CheckInfoMsgBean getCheckInfoMsg() {
            return checkInfoMsg;
        }

        public String getFinishedImageExample() {
            return finishedImageExample;
        }

        public String getUploadFinishedImageMsg() {
            return uploadFinishedImageMsg;
        }

        public void setAppointmentConfirmMsg(AppointmentConfirmMsgBean appointmentConfirmMsg) {
            this.appointmentConfirmMsg = appointmentConfirmMsg;
        }

        public void setCheckInfoMsg(CheckInfoMsgBean checkInfoMsg) {
            this.checkInfoMsg = checkInfoMsg;
        }

        public void setFinishedImageExample(String finishedImageExample) {
            this.finishedImageExample = finishedImageExample;
        }

        public void setUploadFinishedImageMsg(String uploadFinishedImageMsg) {
            this.uploadFinishedImageMsg = uploadFinishedImageMsg;
        }

        /**
         * Its list holds the SecondCategoryMsgListBean nested here, not the identically shaped
         * class under CheckInfoMsgBean. The two are separate types, so a list of one cannot be
         * passed where the other is expected.
         */
        public static class AppointmentConfirmMsgBean {

            /**
             * Stored and returned by reference: the getter hands back the same list the setter
             * received, so changes made through either side show in the other.
             */
            private List<SecondCategoryMsgListBean> secondCategoryMsgList;
            private String topCategoryName;
            private String topCategoryMsg;

            public List<SecondCategoryMsgListBean> getSecondCategoryMsgList() {
                return secondCategoryMsgList;
            }

            public String getTopCategoryName() {
                return topCategoryName;
            }

            public String getTopCategoryMsg() {
                return topCategoryMsg;
            }

            public void setSecondCategoryMsgList(List<SecondCategoryMsgListBean> secondCategoryMsgList) {
                this.secondCategoryMsgList = secondCategoryMsgList;
            }

            public void setTopCategoryName(String topCategoryName) {
                this.topCategoryName = topCategoryName;
            }

            public void setTopCategoryMsg(String topCategoryMsg) {
                this.topCategoryMsg = topCategoryMsg;
            }

            /**
             * Leaf of the confirmation group: a name and its message, both free strings with no
             * checks.
             */
            public static class SecondCategoryMsgListBean {

                private String secondCategoryName;
                private String secondCategoryMsg;

                public String getSecondCategoryName() {
                    return secondCategoryName;
                }

                public String getSecondCategoryMsg() {
                    return secondCategoryMsg;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setSecondCategoryMsg(String secondCategoryMsg) {
                    this.secondCategoryMsg = secondCategoryMsg;
                }
            }
        }

        /**
         * Mirrors AppointmentConfirmMsgBean field for field, but the two types are independent, so
         * a change to one shape must be repeated in the other to keep them alike.
         */
        public static class CheckInfoMsgBean {

            private List<SecondCategoryMsgListBean> secondCategoryMsgList;
            private String topCategoryName;
            private String topCategoryMsg;

            public List<SecondCategoryMsgListBean> getSecondCategoryMsgList() {
                return secondCategoryMsgList;
            }

            public String getTopCategoryName() {
                return topCategoryName;
            }

            public String getTopCategoryMsg() {
                return topCategoryMsg;
            }

            public void setSecondCategoryMsgList(List<SecondCategoryMsgListBean> secondCategoryMsgList) {
                this.secondCategoryMsgList = secondCategoryMsgList;
            }

            public void setTopCategoryName(String topCategoryName) {
                this.topCategoryName = topCategoryName;
            }

            public void setTopCategoryMsg(String topCategoryMsg) {
                this.topCategoryMsg = topCategoryMsg;
            }

            /**
             * A separate type from the confirmation group's leaf even though the fields match,
             * because each is nested in its own parent. Code that builds entries must use the one
             * that belongs to the list it fills.
             */
            public static class SecondCategoryMsgListBean {

                private String secondCategoryName;
                private String secondCategoryMsg;

                public String getSecondCategoryName() {
                    return secondCategoryName;
                }

                public String getSecondCategoryMsg() {
                    return secondCategoryMsg;
                }

                public void setSecondCategoryName(String secondCategoryName) {
                    this.secondCategoryName = secondCategoryName;
                }

                public void setSecondCategoryMsg(String secondCategoryMsg) {
                    this.secondCategoryMsg = secondCategoryMsg;
                }
            }
        }
    }
}
