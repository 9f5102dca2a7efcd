/*
 * RxJava Consumer that receives a Disposable, the argument RxJava passes to doOnSubscribe hooks;
 * on accept it shows the loading view with the text "加载中", but only while the presenter's view is
 * attached.
 */
package app.order.fix.ui;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;

/**
 * 通知Loading弹出
 */
public final class LoadingShowConsumer implements Consumer {
    public final FixedPricePresenter presenter;

    public LoadingShowConsumer(FixedPricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        BaseMvpPresenter layoutResource = presenter;
        Disposable disposable = (Disposable) o;
        if (layoutResource.isAttach()) {
            ((OrderFixView) layoutResource.mView).showLoading("加载中");
        }
    }
}
