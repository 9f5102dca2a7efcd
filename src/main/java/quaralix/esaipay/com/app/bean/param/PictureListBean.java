package quaralix.esaipay.com.app.bean.param;

import java.io.Serializable;
import quaralix.esaipay.com.app.bean.BaseBean;

public class PictureListBean extends BaseBean {

}
