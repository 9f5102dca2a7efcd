package quaralix.esaipay.com.app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;

/**
 * A view model of a paged list: the page to ask for next, whether a request is running, and the
 * request itself. The list's scroll listener advances page and calls loadData.
 */
public abstract class PagingViewModel<V extends BaseRepository<?>> extends BaseViewModel<V> {
    public int page = 1;
    public boolean loading;

    public abstract void loadData();
}
