/*
 * Presenter for the find screen. It only binds a FindView through BaseMvpPresenter and adds no
 * calls.
 */
package quaralix.esaipay.com.app.ui.fragment.find;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BasePresenter;

public class FindPresenter extends BaseMvpPresenter<FindView> implements BasePresenter {
    public FindPresenter(FindView view) {
        super(view);
    }


}
