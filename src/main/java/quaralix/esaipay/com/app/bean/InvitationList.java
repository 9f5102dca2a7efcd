package quaralix.esaipay.com.app.bean;

public class InvitationList extends BaseBean {
}
