/*
 * RxJava Action that dismisses the repository's loading indicator only if the show flag given at
 * construction is true; the flag is fixed for the action's whole life.
 */
package app.base.mvvm.action;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;

/*****************
 * 消除对话框操作
 */
public final class DismissLoadingIfAction implements Action {

    public final BaseRepository repository;

    public final boolean show;

    public DismissLoadingIfAction(BaseRepository repository, boolean show) {
        this.repository = repository;
        this.show = show;
    }

    @Override
    public void run() {
        if (this.show) {
            this.repository.dismissLoading();
        }
    }
}
