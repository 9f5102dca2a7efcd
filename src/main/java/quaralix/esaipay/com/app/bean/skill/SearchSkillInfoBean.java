/*
 * Response model extending BaseBean holding a list of services. Each service has a title and id,
 * its own category name and id, and a nested list of further category name/id pairs. Everything is
 * read-only after deserialization, and any list or field that was never set stays null.
 */
package quaralix.esaipay.com.app.bean.skill;

import java.io.Serializable;
import java.util.List;
import quaralix.esaipay.com.app.bean.BaseBean;

public class SearchSkillInfoBean extends BaseBean {
    /**
     * Top-level list, which is null unless deserialization sets it.
     */
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {
        private String serviceTitle;
        private String categoryName;
        /**
         * This nested level reuses the same name/id shape as the outer categoryName/categoryId
         * pair. Its elements are CategoriesBean, not PayloadBean.
         */
        private List<CategoriesBean> categories;
        private String serviceId;
        private String categoryId;

        public String getServiceTitle() {
            return serviceTitle;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        /**
         * Being static nested, instances need no enclosing PayloadBean, so they can be created
         * directly during deserialization.
         */
        public static class CategoriesBean implements Serializable {
            private String categoryName;
            private String categoryId;

            public String getCategoryName() {
                return categoryName;
            }

            public String getCategoryId() {
                return categoryId;
            }
        }
    }
}
