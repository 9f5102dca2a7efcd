/*
 * Holds a list of category entries as plain mutable data. payload is typed with
 * MoreOrderCategoriesBean.Data, and the nested Data class declared here is a separate type holding
 * an id, a name, a checked flag and a child list of MoreOrderCategoriesBean.Data.
 */
package quaralix.esaipay.com.app.bean.order_list;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean;

public class QuoteOrderCategoriesBean extends BaseBean {

    private List<MoreOrderCategoriesBean.Data> payload;

    public List<MoreOrderCategoriesBean.Data> getPayload() {
        return payload;
    }

    public void setPayload(List<MoreOrderCategoriesBean.Data> payload) {
        this.payload = payload;
    }

    public static class Data {

        private String categoryId;
        private String name;
        /**
         * Primitive boolean, so it starts false and can never be null.
         */
        private boolean isChecked;
        /**
         * Children are MoreOrderCategoriesBean.Data, not this Data type.
         */
        private List<MoreOrderCategoriesBean.Data> subCategoriesList;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public List<MoreOrderCategoriesBean.Data> getSubCategoriesList() {
            return subCategoriesList;
        }

        public void setSubCategoriesList(List<MoreOrderCategoriesBean.Data> subCategoriesList) {
            this.subCategoriesList = subCategoriesList;
        }
    }
}
