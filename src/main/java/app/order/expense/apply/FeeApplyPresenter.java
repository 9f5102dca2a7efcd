/*
 * Fee application presenter holding the view; the observers and callbacks in this package read its
 * mView and isAttach.
 */
package app.order.expense.apply;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class FeeApplyPresenter extends BaseMvpPresenter<FeeApplyView> implements BasePresenter {

    public FeeApplyPresenter(FeeApplyView baseView) {super(baseView);}

}
