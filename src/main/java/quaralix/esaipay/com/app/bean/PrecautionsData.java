/*
 * Holds a precautions response in four nested levels. The payload carries a summary string and a
 * list of sections; each section has a name, a description and a list of items; each item has a
 * name and a list of text pieces; and each piece carries its text and an emphasized flag. It does
 * not extend BaseBean and keeps its own code and msg strings beside the payload. Every getter
 * returns what was set, so a reader walking the levels must expect null at each one.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class PrecautionsData {

    /**
     * Both kept as strings; nothing here interprets them.
     */
    private String code;
    private String msg;
    private PayloadBean payload;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String precautionsInfo;
        /**
         * May be null or empty; each entry is one section.
         */
        private List<PrecautionsListBean> precautionsList;

        public String getPrecautionsInfo() {
            return precautionsInfo;
        }

        public List<PrecautionsListBean> getPrecautionsList() {
            return precautionsList;
        }

        public void setPrecautionsInfo(String precautionsInfo) {
            this.precautionsInfo = precautionsInfo;
        }

        public void setPrecautionsList(List<PrecautionsListBean> precautionsList) {
            this.precautionsList = precautionsList;
        }

        public static class PrecautionsListBean {

            private String precautionsName;
            private String precautionsDesc;
            /**
             * May be null or empty; each entry is one item within this section.
             */
            private List<PrecautionsItemListBean> precautionsItemList;

            public String getPrecautionsDesc() {
                return precautionsDesc;
            }

            public List<PrecautionsItemListBean> getPrecautionsItemList() {
                return precautionsItemList;
            }

            public String getPrecautionsName() {
                return precautionsName;
            }

            public void setPrecautionsDesc(String precautionsDesc) {
                this.precautionsDesc = precautionsDesc;
            }

            public void setPrecautionsItemList(List<PrecautionsItemListBean> precautionsItemList) {
                this.precautionsItemList = precautionsItemList;
            }

            public void setPrecautionsName(String precautionsName) {
                this.precautionsName = precautionsName;
            }

            /**
             * Nested inside PrecautionsListBean, so its full name is
             * PrecautionsData.PayloadBean.PrecautionsListBean.PrecautionsItemListBean.
             */
            public static class PrecautionsItemListBean {

                private String precautionsItemName;
                /**
                 * May be null or empty; each entry is one text piece of this item.
                 */
                private List<PrecautionsItemDescBean> precautionsItemDesc;

                public List<PrecautionsItemDescBean> getPrecautionsItemDesc() {
                    return precautionsItemDesc;
                }

                public String getPrecautionsItemName() {
                    return precautionsItemName;
                }

                public void setPrecautionsItemDesc(List<PrecautionsItemDescBean> precautionsItemDesc) {
                    this.precautionsItemDesc = precautionsItemDesc;
                }

                public void setPrecautionsItemName(String precautionsItemName) {
                    this.precautionsItemName = precautionsItemName;
                }

                /**
                 * Each piece carries its own emphasized flag, so one item can mix emphasized and
                 * plain pieces in list order.
                 */
                public static class PrecautionsItemDescBean {

                    /**
                     * Primitive, so it reads false when never set, while text reads null.
                     */
                    private boolean emphasized;
                    private String text;

                    public String getText() {
                        return text;
                    }

                    public boolean isEmphasized() {
                        return emphasized;
                    }

                    public void setEmphasized(boolean emphasized) {
                        this.emphasized = emphasized;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }
            }
        }
    }
}
