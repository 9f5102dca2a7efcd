package quaralix.esaipay.com.app.bean;

//起步位置
public class GetStartingAddress {
}
