package quaralix.esaipay.com.app.bean.pictrue;

import quaralix.esaipay.com.app.bean.BaseBean;

public class OrderPicOfBarcodeBean extends BaseBean {
}
