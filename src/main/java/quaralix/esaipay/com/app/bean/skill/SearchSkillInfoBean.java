package quaralix.esaipay.com.app.bean.skill;

import java.io.Serializable;
import java.util.List;
import quaralix.esaipay.com.app.bean.BaseBean;

public class SearchSkillInfoBean extends BaseBean {
    private List<PayloadBean> payload;

    public List<PayloadBean> getPayload() {
        return payload;
    }

    public static class PayloadBean implements Serializable {

        public static class CategoriesBean implements Serializable {
            private String categoryName;

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
