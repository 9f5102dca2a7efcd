/*
 * Models a skill payload with per-service and per-category counts, nested three levels deep:
 * services, then category groups, then child categories. Most numbers and flags here are boxed,
 * and their getters turn null into a default (0 or false), so callers can unbox the results
 * without a null check. Setters store values unchanged, including null, so the default applies
 * only at read time, and an unset value looks the same as an explicit 0 or false. List getters
 * have no such default and return null when unset.
 */
package quaralix.esaipay.com.app.bean.skill;

import java.util.List;

import quaralix.esaipay.com.app.bean.BaseBean;

public class SkillInfoAndStatisticsBean extends BaseBean {

    private PayloadBean payload;

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    public static class PayloadBean {

        private String customSkill;
        /**
         * Boxed so that absence can be stored; getSkillVersion maps null to 0, so a payload
         * without a version reads as version 0.
         */
        private Integer skillVersion;
        /**
         * Raw text; nothing here parses or validates it.
         */
        private String skillVersionUpdatedAt;
        private List<SkillServicesBean> skillServices;

        public String getCustomSkill() {
            return customSkill;
        }

        public void setCustomSkill(String customSkill) {
            this.customSkill = customSkill;
        }

        public Integer getSkillVersion() {
            return skillVersion == null ? 0 : skillVersion;
        }

        public void setSkillVersion(Integer skillVersion) {
            this.skillVersion = skillVersion;
        }

        public String getSkillVersionUpdatedAt() {
            return skillVersionUpdatedAt;
        }

        public void setSkillVersionUpdatedAt(String skillVersionUpdatedAt) {
            this.skillVersionUpdatedAt = skillVersionUpdatedAt;
        }

        /**
         * Returns null, not an empty list, when unset; check it before iterating.
         */
        public List<SkillServicesBean> getSkillServices() {
            return skillServices;
        }

        public void setSkillServices(List<SkillServicesBean> skillServices) {
            this.skillServices = skillServices;
        }

        public static class SkillServicesBean {

            /**
             * Null means unset; isChecked() reports it as false.
             */
            private Boolean isChecked;
            private String serviceCode;
            private String serviceId;
            private Integer serviceOrd;
            private String serviceTitle;
            private Boolean display;
            private Integer total;
            private String displayTitle;
            private List<SkillInfoListBean> skillInfoList;

            /**
             * The null test runs first so that unboxing never happens on null, which would throw
             * NullPointerException; the result is never null despite the Boolean return type.
             */
            public Boolean isChecked() {
                return isChecked != null && isChecked;
            }

            public void setChecked(Boolean checked) {
                isChecked = checked;
            }

            /**
             * Same null-to-false rule as isChecked: an absent display flag reads as not displayed.
             */
            public Boolean isDisplay() {
                return display != null && display;
            }

            public void setDisplay(Boolean display) {
                this.display = display;
            }

            public String getDisplayTitle() {
                return displayTitle;
            }

            public void setDisplayTitle(String displayTitle) {
                this.displayTitle = displayTitle;
            }

            public String getServiceCode() {
                return serviceCode;
            }

            public void setServiceCode(String serviceCode) {
                this.serviceCode = serviceCode;
            }

            public String getServiceId() {
                return serviceId;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            /**
             * Null becomes 0, so a service with no position ties with one explicitly at position 0
             * in any ordering that uses this getter.
             */
            public Integer getServiceOrd() {
                return serviceOrd == null ? 0 : serviceOrd;
            }

            public void setServiceOrd(Integer serviceOrd) {
                this.serviceOrd = serviceOrd;
            }

            public String getServiceTitle() {
                return serviceTitle;
            }

            public void setServiceTitle(String serviceTitle) {
                this.serviceTitle = serviceTitle;
            }

            /**
             * A total that was never set returns 0, and one set to 7 returns 7; through this
             * getter an unset value cannot be told apart from a real 0.
             */
            public Integer getTotal() {
                return total == null ?0 :total;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public List<SkillInfoListBean> getSkillInfoList() {
                return skillInfoList;
            }

            public void setSkillInfoList(List<SkillInfoListBean> skillInfoList) {
                this.skillInfoList = skillInfoList;
            }

            /**
             * One category group under a service, carrying its own child categories plus an
             * "other" flag and a selected count.
             */
            public static class SkillInfoListBean {

                private String categoryCreatedAt;
                private String categoryId;
                private String categoryName;
                private Integer sortOrder;
                private List<SkillInfoChildListBean> skillInfoChildList;
                private Boolean isOther;
                private Integer selectedTotal;


                /**
                 * Null maps to false, the same as the service-level flags.
                 */
                public Boolean isOther() {
                    return isOther != null && isOther;
                }

                public void setOther(Boolean other) {
                    isOther = other;
                }

                /**
                 * Stored independently of skillInfoChildList, and nothing here recomputes it from
                 * the children's hasSelected flags, so the count and the flags can disagree if
                 * only one of them is updated.
                 */
                public Integer getSelectedTotal() {
                    return selectedTotal == null ? 0 : selectedTotal;
                }

                public void setSelectedTotal(Integer selectedTotal) {
                    this.selectedTotal = selectedTotal;
                }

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

                /**
                 * Returns an empty string for null, unlike SkillInfoChildListBean.getCategoryName,
                 * which returns null, so text built from a child's name needs its own null check.
                 */
                public String getCategoryName() {
                    return categoryName == null ? "" : categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public Integer getSortOrder() {
                    return sortOrder == null ? 0 : sortOrder;
                }

                public void setSortOrder(Integer sortOrder) {
                    this.sortOrder = sortOrder;
                }

                /**
                 * Null when unset, like the other list getters.
                 */
                public List<SkillInfoChildListBean> getSkillInfoChildList() {
                    return skillInfoChildList;
                }

                public void setSkillInfoChildList(List<SkillInfoChildListBean> skillInfoChildList) {
                    this.skillInfoChildList = skillInfoChildList;
                }

                /**
                 * Leaf category: ids, names and the timestamp pass through unchanged, while
                 * hasSelected and sortOrder get the same null defaults as at the parent levels.
                 */
                public static class SkillInfoChildListBean {
                    private String categoryCreatedAt;
                    private String categoryId;
                    private String categoryName;
                    private Boolean hasSelected;
                    private Integer sortOrder;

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

                    /**
                     * False when the flag is null, so a child with no selection data counts as
                     * unselected.
                     */
                    public Boolean isHasSelected() {
                        return hasSelected != null && hasSelected;
                    }

                    public void setHasSelected(Boolean hasSelected) {
                        this.hasSelected = hasSelected;
                    }

                    public Integer getSortOrder() {
                        return sortOrder == null ? 0 : sortOrder;
                    }

                    public void setSortOrder(Integer sortOrder) {
                        this.sortOrder = sortOrder;
                    }
                }
            }
        }
    }
}
