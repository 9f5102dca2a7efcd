/*
 * Presenter for the completion check. It hands its view to BaseMvpPresenter, whose mView and
 * isAttach the observer reads before each callback.
 */
package app.order.completecheck;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

/**
 * 完工检查
 */
public class CompleteCheckPresenter extends BaseMvpPresenter<CompleteCheckView> implements BasePresenter {
    public CompleteCheckPresenter(CompleteCheckView view) {
        super(view);
    }

}
