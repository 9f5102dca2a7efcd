/*
 * Extends BaseBean with a list of categories in which each Data entry can hold its own list of
 * Data children, forming a tree of any depth. Each node carries a name, a category id and a
 * checked flag. The flag is the only field with a setter, so selection state is changed in place
 * on the nodes.
 */
package quaralix.esaipay.com.app.bean;

import java.io.Serializable;
import java.util.List;

public class MoreOrderCategoriesBean extends BaseBean {
    private List<Data> payload;

    public List<Data> getPayload() {
        return payload;
    }

    public static class Data implements Serializable {
        /**
         * Children use the same Data type, so code that walks the tree must recurse and stop where
         * this list is null or empty.
         */
        private List<Data> subCategoriesList;
        private boolean checked;
        private String name;
        private String categoryId;

        public List<Data> getSubCategoriesList() {
            return subCategoriesList;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Changes only this node; its children keep their own flags.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getName() {
            return name;
        }

        public String getCategoryId() {
            return categoryId;
        }

        /**
         * A separate id-plus-checked type; the tree's children are typed as Data, not as this
         * class.
         */
        public static class SubCategoriesListBean implements Serializable {
            private String categoryId;
            private boolean checked;

            public String getCategoryId() {
                return categoryId;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
