/*
 * RxJava Action that takes no input and, only if the presenter still has a view attached, casts
 * mView to OrderFixView and calls hideLoading; when the view is detached it does nothing.
 */
package app.order.fix.ui;

import io.reactivex.functions.Action;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;

/**
 * 隐藏加载动画
 */
public final class HideLoadingAction3 implements Action {
    public final FixedPricePresenter presenter;

    public HideLoadingAction3(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        BaseMvpPresenter layoutResource = presenter;
        if (layoutResource.isAttach()) {
            ((OrderFixView) layoutResource.mView).hideLoading();
        }
    }
}
