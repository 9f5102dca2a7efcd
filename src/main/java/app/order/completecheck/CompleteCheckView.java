/*
 * The completion-check observer calls these: onCheckPassed gets the bean for code "0", and
 * showCheckError gets all other messages.
 */
package app.order.completecheck;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;

/**
 * 完工检查
 */
public interface CompleteCheckView extends BaseView {
    void onCheckPassed(CompleteOrderCheckBean data);

    void showCheckError(String msg);

}
