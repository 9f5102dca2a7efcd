/*
 * Carries the detail of one service object, read through getPayload(): its code and name, several
 * explanatory text fields, and two lists of file references for example images and sketch maps.
 * The outer class adds a responseAt string next to whatever BaseBean holds. Every getter returns
 * the stored value unchanged. Any field that was never set, including both lists, therefore comes
 * back null, and callers must check before iterating.
 */
package quaralix.esaipay.com.app.bean;

import java.util.List;

public class ServiceObjectDetailByCodeData  extends BaseBean {


    private PayloadBean payload;
    /**
     * Kept as a plain String; no parsing into a date or time happens here.
     */
    private String responseAt;

    public PayloadBean getPayload() {
        return payload;
    }

    public String getResponseAt() {
        return responseAt;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public void setResponseAt(String responseAt) {
        this.responseAt = responseAt;
    }

    /**
     * Static nested class, so it can be created without an instance of the outer class.
     */
    public static class PayloadBean {

        private String mattersNeedAttention;
        private String measureExplain;
        private String precisionExplain;
        private String serviceObjectCode;
        private String serviceObjectName;
        private String warmPrompt;
        /**
         * Both lists hold elements of the same shape, a fileId and a fileUrl, but use separate
         * types. Items cannot be moved from one list to the other without copying the two fields
         * into a new object.
         */
        private List<ServiceExampleImageListBean> serviceExampleImageList;
        private List<ServiceSketchMapListBean> serviceSketchMapList;

        public String getMattersNeedAttention() {
            return mattersNeedAttention;
        }

        public String getMeasureExplain() {
            return measureExplain;
        }

        public String getPrecisionExplain() {
            return precisionExplain;
        }

        public String getServiceObjectCode() {
            return serviceObjectCode;
        }

        public String getServiceObjectName() {
            return serviceObjectName;
        }

        public String getWarmPrompt() {
            return warmPrompt;
        }

        /**
         * Returns the list itself rather than a copy, so changes a caller makes to it show up in
         * this payload.
         */
        public List<ServiceExampleImageListBean> getServiceExampleImageList() {
            return serviceExampleImageList;
        }

        public List<ServiceSketchMapListBean> getServiceSketchMapList() {
            return serviceSketchMapList;
        }

        public void setMattersNeedAttention(String mattersNeedAttention) {
            this.mattersNeedAttention = mattersNeedAttention;
        }

        public void setMeasureExplain(String measureExplain) {
            this.measureExplain = measureExplain;
        }

        public void setPrecisionExplain(String precisionExplain) {
            this.precisionExplain = precisionExplain;
        }

        public void setServiceObjectCode(String serviceObjectCode) {
            this.serviceObjectCode = serviceObjectCode;
        }

        public void setServiceObjectName(String serviceObjectName) {
            this.serviceObjectName = serviceObjectName;
        }

        public void setWarmPrompt(String warmPrompt) {
            this.warmPrompt = warmPrompt;
        }

        public void setServiceExampleImageList(List<ServiceExampleImageListBean> serviceExampleImageList) {
            this.serviceExampleImageList = serviceExampleImageList;
        }

        public void setServiceSketchMapList(List<ServiceSketchMapListBean> serviceSketchMapList) {
            this.serviceSketchMapList = serviceSketchMapList;
        }

        /**
         * fileId and fileUrl are independent strings; nothing here checks that one matches the
         * other or that the URL is well formed.
         */
        public static class ServiceExampleImageListBean {

            private String fileId;
            private String fileUrl;

            public String getFileId() {
                return fileId;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }

        /**
         * Same two fields as ServiceExampleImageListBean, kept as its own type for the sketch map
         * list.
         */
        public static class ServiceSketchMapListBean {

            private String fileId;
            private String fileUrl;

            public String getFileId() {
                return fileId;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
