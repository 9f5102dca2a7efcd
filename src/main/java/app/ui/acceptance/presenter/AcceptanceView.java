/*
 * Callbacks through which the acceptance observers deliver a success bean, an error or a boolean
 * result to the screen; the loading methods come from BaseView.
 */
package app.ui.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AcceptanceHasSuccessBean;
import quaralix.esaipay.com.app.bean.BooleanBean;

public interface AcceptanceView extends BaseView {

    void showAcceptanceHasSuccess(AcceptanceHasSuccessBean acceptanceHasSuccessBean);

    void showAcceptanceError(BaseErrorBean errorBean);

    void showBooleanResult(BooleanBean booleanBean);
}
