/*
 * Presenter for SimpleView that adds nothing to BaseMvpPresenter; the constructor just passes the
 * view up.
 */
package app.realname.modify;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class SimplePresenter extends BaseMvpPresenter<SimpleView> implements BasePresenter {

    public SimplePresenter(SimpleView view) {
        super(view);
    }

}
