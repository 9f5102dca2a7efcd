package quaralix.esaipay.com.app.bean;

public class OrderImgList extends BaseBean {
}
