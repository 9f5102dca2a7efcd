/*
 * RxJava Consumer that ignores its argument and, only when the live data's isShowLoading flag is
 * set at call time, shows the repository's loading indicator with the message from
 * getShowLoadingMsg; DismissLoadingAction checks the same flag.
 */
package app.base.mvvm.action;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;

/*****************
 * 显示对话框消费者
 */
public final class ShowLoadingConsumer implements Consumer {

    public final BaseRepository repository;

    public final BaseLiveData liveData;

    public ShowLoadingConsumer(BaseRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void accept(Object disposable) {
        if (this.liveData.isShowLoading()) {
            this.repository.showLoading(this.liveData.getShowLoadingMsg());
        }
    }
}
