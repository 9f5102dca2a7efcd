package quaralix.esaipay.com.app.bean;

public class GetServiceProviderDeductionsList extends BaseBean {
}
