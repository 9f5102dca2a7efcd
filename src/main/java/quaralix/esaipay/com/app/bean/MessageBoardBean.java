package quaralix.esaipay.com.app.bean;

public class MessageBoardBean extends BaseBean {
}
