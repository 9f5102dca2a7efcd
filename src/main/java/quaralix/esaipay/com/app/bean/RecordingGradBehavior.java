package quaralix.esaipay.com.app.bean;

public class RecordingGradBehavior extends BaseBean {
}
