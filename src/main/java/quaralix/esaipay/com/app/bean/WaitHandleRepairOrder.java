package quaralix.esaipay.com.app.bean;

public class WaitHandleRepairOrder extends BaseBean {
}
