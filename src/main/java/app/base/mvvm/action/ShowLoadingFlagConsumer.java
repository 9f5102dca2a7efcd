/*
 * RxJava Consumer that ignores its argument and shows the repository's loading indicator, with no
 * message, only if the show flag passed at construction is true, matching DismissLoadingIfAction's
 * check.
 */
package app.base.mvvm.action;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;

/*****************
 * 显示对话框消费者
 */
public final class ShowLoadingFlagConsumer implements Consumer {

    public final BaseRepository repository;

    public final boolean show;

    public ShowLoadingFlagConsumer(BaseRepository repository, boolean show) {
        this.repository = repository;
        this.show = show;
    }

    @Override
    public void accept(Object disposable) {
        if (this.show) {
            this.repository.showLoading();
        }
    }
}
