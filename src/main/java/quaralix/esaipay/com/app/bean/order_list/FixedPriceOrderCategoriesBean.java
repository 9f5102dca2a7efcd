/*
 * Holds a list of service category entries on top of whatever BaseBean carries. The payload
 * elements are typed as MoreOrderCategoriesBean.Data. The nested Data type describes one named
 * category with an id, a checked flag and a list of child categories of that outside type.
 */
package quaralix.esaipay.com.app.bean.order_list;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.MoreOrderCategoriesBean;

/**
 * 固定价格的服务类目
 *
 */
public class FixedPriceOrderCategoriesBean extends BaseBean {

    /**
     * Elements are MoreOrderCategoriesBean.Data, not the nested Data declared below. The getter
     * returns this same list reference, which is null until set.
     */
    private List<MoreOrderCategoriesBean.Data> payload;

    public List<MoreOrderCategoriesBean.Data> getPayload() {
        return payload;
    }

    public void setPayload(List<MoreOrderCategoriesBean.Data> payload) {
        this.payload = payload;
    }

    public static class Data {

        private String name;
        private String categoryId;
        /**
         * A plain boolean, so it reads false until setChecked(true) is called.
         */
        private boolean isChecked;
        /**
         * Children share the outer payload's element type, MoreOrderCategoriesBean.Data, rather
         * than this class.
         */
        private List<MoreOrderCategoriesBean.Data> subCategoriesList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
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
