package quaralix.esaipay.com.app.bean.skill;

import quaralix.esaipay.com.app.bean.BaseBean;

public class SearchSkillInfoBean extends BaseBean {
}
