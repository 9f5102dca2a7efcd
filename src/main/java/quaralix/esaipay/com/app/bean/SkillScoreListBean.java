package quaralix.esaipay.com.app.bean;

public class SkillScoreListBean extends BaseBean {
}
