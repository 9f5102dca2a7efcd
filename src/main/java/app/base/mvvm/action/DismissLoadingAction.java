/*
 * RxJava Action that asks the repository to dismiss its loading indicator only when the live data
 * reports isShowLoading; the flag is read each time run() is called, not when the action is built.
 */
package app.base.mvvm.action;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;

/*****************
 * 消除对话框操作
 */
public final class DismissLoadingAction implements Action {

    public final BaseRepository repository;

    public final BaseLiveData liveData;

    public DismissLoadingAction(BaseRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void run() {
        if (this.liveData.isShowLoading()) {
            this.repository.dismissLoading();
        }
    }
}
