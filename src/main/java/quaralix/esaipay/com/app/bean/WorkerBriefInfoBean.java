package quaralix.esaipay.com.app.bean;

public class WorkerBriefInfoBean extends BaseBean {
}
