package quaralix.esaipay.com.app.bean;

public class PersonalSkillInfoBean extends BaseBean {
}
