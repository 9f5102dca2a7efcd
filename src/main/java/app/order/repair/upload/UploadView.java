/*
 * Upload screen contract that adds error-text display and success reporting with the submit type.
 */
package app.order.repair.upload;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.BooleanBean;

public interface UploadView extends BaseView {
    void showError5(String error);

    void showPaySuccess(BooleanBean msg, int type);
}
