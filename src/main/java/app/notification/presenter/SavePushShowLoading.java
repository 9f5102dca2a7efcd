/*
 * Consumer given to doOnSubscribe in saveNotifySwitch. It receives the request's Disposable when
 * subscription begins and asks the view to show loading. SavePushHideLoading hides it again.
 */
package app.notification.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;

public final class SavePushShowLoading implements Consumer {
    public final NotificationPresenter presenter;

    public SavePushShowLoading(NotificationPresenter notificationPresenter) {
        this.presenter = notificationPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseMvpPresenter baseMvpPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        // Nothing is shown once the presenter is detached.
        if (baseMvpPresenter.isAttach()) {
            ((NotificationView) baseMvpPresenter.mView).showLoading();
        }
    }
}
