package quaralix.esaipay.com.app.bean;

public class CheckSkillInfoBean extends BaseBean {
}
