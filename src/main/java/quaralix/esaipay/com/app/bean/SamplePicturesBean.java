package quaralix.esaipay.com.app.bean;

public class SamplePicturesBean extends BaseBean {
}
