package quaralix.esaipay.com.app.bean.pictrue;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class OrderPicOfBarcodeBean extends BaseBean {

}
