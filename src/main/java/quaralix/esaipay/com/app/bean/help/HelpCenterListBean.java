/*
 * Holds one page of help-center list entries. The outer object wraps a payload that has paging
 * counters and a list of elements, and each element carries an id, a title, a numeric type and a
 * sort key, nested as in the JSON sample on the payload field. The paging getters and the sort
 * getter turn a missing number into 0, so callers can compare them without null checks. The
 * element list and the strings are returned as stored and may be null.
 */
package quaralix.esaipay.com.app.bean.help;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class HelpCenterListBean extends BaseBean{


    /**
     * payload : {"currentPageNum":0,"currentPageSize":0,"elementList":[{"id":"",
     * "title":"","type":1,"sortId":0}],"totalElements":0,"totalPages":0}
     */

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private Integer currentPageNum;//当前页面
        private Integer currentPageSize;//当前页面的数量
        private Integer totalElements;//总数
        private Integer totalPages;//总页数

        /**
         * Each paging getter returns 0 instead of null, so a payload with no totalPages reads as 0
         * pages; the field itself still holds null.
         */
        public Integer getCurrentPageNum() {
            return currentPageNum == null?0:currentPageNum;
        }

        public Integer getCurrentPageSize() {
            return currentPageSize == null?0:currentPageSize;
        }

        /**
         * Unlike the counters, the list has no default: a payload without elementList yields null
         * here, not an empty list.
         */
        public List<ElementListBean> getElementList() {
            return elementList;
        }

        public Integer getTotalElements() {
            return totalElements == null?0:totalElements;
        }

        public Integer getTotalPages() {
            return totalPages == null?0:totalPages;
        }


        private List<ElementListBean> elementList;

        public void setCurrentPageNum(Integer currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setCurrentPageSize(Integer currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public void setElementList(List<ElementListBean> elementList) {
            this.elementList = elementList;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public static class ElementListBean {
            public static final  int TYPE_NOTIFICATION = 1;

            private String id;//id
            /**
             * type is a primitive int, so an element whose type was never set reads as 0 and does
             * not match TYPE_NOTIFICATION (1).
             */
            private int type;//标题类型 1消息通知
            private String title;//标题
            private Integer sortId;//排序的id

            public String getId() {
                return id;
            }

            public Integer getSortId() {
                return sortId == null?0:sortId;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSortId(Integer sortId) {
                this.sortId = sortId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
