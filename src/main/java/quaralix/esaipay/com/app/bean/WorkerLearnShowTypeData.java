package quaralix.esaipay.com.app.bean;

public class WorkerLearnShowTypeData extends BaseBean {
}
