/*
 * Holds the view that most callbacks here null-check before use, and attaches or detaches itself
 * through PresenterUtils on subscribe and unsubscribe.
 */
package app.order.repair.penalty;

import app.base.listener.PresenterUtils;

public class FeePresenter implements WeixiufeiPresenter {

    public WeixiufeiView view;


    public FeePresenter(WeixiufeiView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
        PresenterUtils.attach(this);
    }

    @Override
    public void unsubscribe() {
        PresenterUtils.detach(this);
    }
}
