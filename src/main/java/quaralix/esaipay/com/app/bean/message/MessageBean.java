/*
 * Holds one page of messages under a payload: the outer bean wraps a Payload, which carries paging
 * counters and a list of Message entries, each with its own text fields and a read flag. Every
 * type is a plain mutable holder of getters and setters with no logic, so values come back exactly
 * as set. Unset references read as null, unset ints as zero, and the read flag as false.
 */
package quaralix.esaipay.com.app.bean.message;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class MessageBean extends BaseBean {

    /**
     * Null until setPayload is called, and every page and message value is reached through it, so
     * callers must check it before walking down.
     */
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /**
     * The paging counters sit beside the list, but nothing here ties currentPageSize or
     * totalElements to elementList's real size. If they are set separately they can disagree.
     */
    public static class Payload {

        private int currentPageNum;
        private int currentPageSize;
        /**
         * The list reference is stored and returned as is, so changes made to the list passed in
         * or obtained from the getter are seen through this payload. It stays null if never set.
         */
        private List<Message> elementList;
        private int totalElements;
        private int totalPages;

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public int getCurrentPageSize() {
            return currentPageSize;
        }

        public List<Message> getElementList() {
            return elementList;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setCurrentPageSize(int currentPageSize) {
            this.currentPageSize = currentPageSize;
        }

        public void setElementList(List<Message> elementList) {
            this.elementList = elementList;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One message entry. Its times are strings, pushedAt and pushedAtStr are kept side by side
         * with no conversion between them, and readAt is stored apart from the read flag.
         */
        public static class Message {

            private String categoryCode;
            private String content;
            private String id;
            private String payOrderId;
            private String pushedAt;
            private String pushedAtStr;
            /**
             * A primitive boolean, so a message reads as unread (false) until setRead(true) is
             * called, and it can never be null.
             */
            private boolean read;
            private String readAt;
            private String title;

            public String getCategoryCode() {
                return categoryCode;
            }

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getPayOrderId() {
                return payOrderId;
            }

            public String getPushedAt() {
                return pushedAt;
            }

            public String getPushedAtStr() {
                return pushedAtStr;
            }

            public String getReadAt() {
                return readAt;
            }

            public String getTitle() {
                return title;
            }

            public boolean isRead() {
                return read;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPayOrderId(String payOrderId) {
                this.payOrderId = payOrderId;
            }

            public void setPushedAt(String pushedAt) {
                this.pushedAt = pushedAt;
            }

            public void setPushedAtStr(String pushedAtStr) {
                this.pushedAtStr = pushedAtStr;
            }

            public void setRead(boolean read) {
                this.read = read;
            }

            public void setReadAt(String readAt) {
                this.readAt = readAt;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
