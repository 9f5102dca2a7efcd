package quaralix.esaipay.com.app.bean;

public class LocksmithOrderWaitTimeBean extends BaseBean {
}
