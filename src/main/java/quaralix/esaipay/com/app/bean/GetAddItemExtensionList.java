/*
 * A response listing products whose reasons are picked in an expandable list. Each DataBean is a
 * level-0, type-0 group row built on the adapter library's AbstractExpandableItem. Its ReasonsBean
 * entries are type-1 child rows. The int code and msg sit outside BaseBean.
 */
package quaralix.esaipay.com.app.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class GetAddItemExtensionList implements Serializable {
    private List<DataBean> data;
    private int code;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean extends AbstractExpandableItem<DataBean.ReasonsBean> implements MultiItemEntity {
        private String orderInfoID;
        private String skuid;
        private String productName;
        private boolean expanded;
        private List<ReasonsBean> reasons;
        /**
         * maxCount is an int held per group; ReasonsBean has its own copy, which setMaxCount can
         * set.
         */
        private int maxCount;
        private List<ReasonsBean> subItems;

        public String getOrderInfoID() {
            return orderInfoID;
        }

        public String getSkuid() {
            return skuid;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Reports the expansion state kept by AbstractExpandableItem, which the adapter changes
         * when the group opens or closes.
         */
        public boolean isExpanded() {
            return super.isExpanded();
        }

        public List<ReasonsBean> getReasons() {
            return reasons;
        }

        public int getMaxCount() {
            return maxCount;
        }

        /**
         * Keeps the list here and also hands it to the superclass, which is where the adapter
         * reads the children. Without the super call the group would expand to no rows.
         */
        public void setSubItems(List<ReasonsBean> subItems) {
            this.subItems = subItems;
            super.setSubItems(subItems);
        }

        /**
         * A child row: id, reason, a double amount, a selected flag and selectedCount as a string.
         */
        public static class ReasonsBean implements MultiItemEntity {
            private String id;
            private String skuid;
            private String reason;
            private double amount;
            private boolean selected;
            private String selectedCount;
            private int maxCount;

            public String getId() {
                return id;
            }

            public String getSkuid() {
                return skuid;
            }

            /**
             * setSkuid and setMaxCount are the only setters, so a child's skuid and maxCount can
             * be filled in after parsing.
             */
            public void setSkuid(String skuid) {
                this.skuid = skuid;
            }

            public String getReason() {
                return reason;
            }

            public double getAmount() {
                return amount;
            }

            public boolean isSelected() {
                return selected;
            }

            public String getSelectedCount() {
                return selectedCount;
            }

            public void setMaxCount(int maxCount) {
                this.maxCount = maxCount;
            }

            @Override
            public int getItemType() {
                // Type 1 marks a child row; the adapter picks a layout by this value, and groups
                // return 0.
                return 1;
            }
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int getLevel() {
            // Level 0 places DataBean at the top of the expandable hierarchy, above its
            // ReasonsBean children.
            return 0;
        }
    }
}
