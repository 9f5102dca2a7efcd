/*
 * Models a skill catalogue payload as a tree of plain getter/setter holders. The outer class wraps
 * one PayloadBean, which carries version counters, two string identifiers and a list of
 * SkillInfosBean entries. Each SkillInfosBean describes one category, with its ancestor chain
 * (AncestorCategoriesBean) and the services attached to it (SkillServicesBean). No method computes
 * or checks anything: every getter returns the stored field unchanged, so unset object fields come
 * back null and unset ints come back 0. Callers walk payload, then skillInfos, then each entry's
 * lists, and must null-check at every step.
 */
package quaralix.esaipay.com.app.bean.skill;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

/**
 * Holds exactly one payload, and getPayload returns null until setPayload has stored one, so
 * callers must check it before reading nested data.
 */
public class AllSkillInfoBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Top level of the data, mixing loosely typed Object values with typed lists; no getter here
     * substitutes a default for a missing value.
     */
    public static class PayloadBean {

        /**
         * These three fields are typed Object, so a caller must test the runtime type before
         * casting; a wrong cast throws ClassCastException in the caller, not here.
         */
        private Object customSkill;
        private Object platformCategorySelectAll;
        private Object platformSkillInfos;
        /**
         * Plain int, so an unset version reads as 0 and cannot be told apart from a real version
         * 0; the same holds for skillVersion.
         */
        private int skillInfoConfigVersion;
        private int skillVersion;
        private String qualifiedWorkerId;
        private String turnRightId;
        /**
         * Wildcard list: elements can be read only as Object, and nothing but null can be added
         * through this reference.
         */
        private List<?> categorySelectAll;
        /**
         * Category entries in the order the setter received them; nothing here sorts them by
         * sortOrder, and the list may be null or empty.
         */
        private List<SkillInfosBean> skillInfos;

        public Object getCustomSkill() {
            return customSkill;
        }

        public void setCustomSkill(Object customSkill) {
            this.customSkill = customSkill;
        }

        public Object getPlatformCategorySelectAll() {
            return platformCategorySelectAll;
        }

        public void setPlatformCategorySelectAll(Object platformCategorySelectAll) {
            this.platformCategorySelectAll = platformCategorySelectAll;
        }

        public Object getPlatformSkillInfos() {
            return platformSkillInfos;
        }

        public void setPlatformSkillInfos(Object platformSkillInfos) {
            this.platformSkillInfos = platformSkillInfos;
        }

        public List<SkillInfosBean> getSkillInfos() {
            return skillInfos;
        }

        public void setSkillInfos(List<SkillInfosBean> skillInfos) {
            this.skillInfos = skillInfos;
        }

        public int getSkillInfoConfigVersion() {
            return skillInfoConfigVersion;
        }

        public void setSkillInfoConfigVersion(int skillInfoConfigVersion) {
            this.skillInfoConfigVersion = skillInfoConfigVersion;
        }

        public int getSkillVersion() {
            return skillVersion;
        }

        public void setSkillVersion(int skillVersion) {
            this.skillVersion = skillVersion;
        }

        public String getQualifiedWorkerId() {
            return qualifiedWorkerId;
        }

        public void setQualifiedWorkerId(String qualifiedWorkerId) {
            this.qualifiedWorkerId = qualifiedWorkerId;
        }

        public String getTurnRightId() {
            return turnRightId;
        }

        public void setTurnRightId(String turnRightId) {
            this.turnRightId = turnRightId;
        }

        public List<?> getCategorySelectAll() {
            return categorySelectAll;
        }

        public void setCategorySelectAll(List<?> categorySelectAll) {
            this.categorySelectAll = categorySelectAll;
        }

        /**
         * One category node: its own id, title and sort position, plus the path of ancestor
         * categories and the services offered under it.
         */
        public static class SkillInfosBean {
            /**
             * Timestamp kept as raw text; nothing here parses it or validates its format.
             */
            private String categoryCreatedAt;
            private String categoryId;
            /**
             * Plain int, so a missing sort position reads as 0 and ties with an explicit 0.
             */
            private int sortOrder;
            private String title;
            /**
             * Ancestors are stored as given; nothing here checks their order or that the chain is
             * complete.
             */
            private List<AncestorCategoriesBean> ancestorCategories;
            private List<SkillServicesBean> skillServices;

            public String getCategoryCreatedAt() {
                return categoryCreatedAt;
            }

            public void setCategoryCreatedAt(String categoryCreatedAt) {
                this.categoryCreatedAt = categoryCreatedAt;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public int getSortOrder() {
                return sortOrder;
            }

            public void setSortOrder(int sortOrder) {
                this.sortOrder = sortOrder;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<AncestorCategoriesBean> getAncestorCategories() {
                return ancestorCategories;
            }

            public void setAncestorCategories(List<AncestorCategoriesBean> ancestorCategories) {
                this.ancestorCategories = ancestorCategories;
            }

            public List<SkillServicesBean> getSkillServices() {
                return skillServices;
            }

            public void setSkillServices(List<SkillServicesBean> skillServices) {
                this.skillServices = skillServices;
            }

            /**
             * Mirrors the category fields but names the label categoryName, where SkillInfosBean
             * uses title, so code that reads labels must pick the right getter for each level.
             */
            public static class AncestorCategoriesBean {

                private String categoryCreatedAt;
                private String categoryId;
                private String categoryName;
                private int sortOrder;

                public String getCategoryCreatedAt() {
                    return categoryCreatedAt;
                }

                public void setCategoryCreatedAt(String categoryCreatedAt) {
                    this.categoryCreatedAt = categoryCreatedAt;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public int getSortOrder() {
                    return sortOrder;
                }

                public void setSortOrder(int sortOrder) {
                    this.sortOrder = sortOrder;
                }
            }

            /**
             * Service entry made of three independent strings; none is required and none is
             * checked against the others.
             */
            public static class SkillServicesBean {

                private String serviceId;
                private String serviceTitle;
                private String serviceCode;

                public String getServiceId() {
                    return serviceId;
                }

                public void setServiceId(String serviceId) {
                    this.serviceId = serviceId;
                }

                public String getServiceTitle() {
                    return serviceTitle;
                }

                public void setServiceTitle(String serviceTitle) {
                    this.serviceTitle = serviceTitle;
                }

                public String getServiceCode() {
                    return serviceCode;
                }

                public void setServiceCode(String serviceCode) {
                    this.serviceCode = serviceCode;
                }
            }
        }
    }
}
