package quaralix.esaipay.com.app.base.mvvm;

import java.io.Serializable;

/**
 * 数据对象基类
 */
public class BaseVO extends BaseDataBindingVO implements Serializable {
}
