package quaralix.esaipay.com.app.bean;

public class WorkerAppVersionBean extends BaseBean {
}
