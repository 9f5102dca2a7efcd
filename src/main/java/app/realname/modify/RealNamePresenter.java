/*
 * Presenter for RealNameView that adds nothing to BaseMvpPresenter; the constructor only passes
 * the view up.
 */
package app.realname.modify;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class RealNamePresenter extends BaseMvpPresenter<RealNameView> implements BasePresenter {

    public RealNamePresenter(RealNameView view) {
        super(view);
    }

}
