package quaralix.esaipay.com.app.bean;

public class GetOtherSkill extends BaseBean {
}
