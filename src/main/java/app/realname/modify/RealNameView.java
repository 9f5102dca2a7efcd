/*
 * View contract that adds two callbacks to BaseView: one takes a boolean result and one takes an
 * error bean.
 */
package app.realname.modify;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BaseBooleanData;

public interface RealNameView extends BaseView {

    void showBooleanResult(BaseBooleanData data);

    void showError6(BaseErrorBean error);

}
