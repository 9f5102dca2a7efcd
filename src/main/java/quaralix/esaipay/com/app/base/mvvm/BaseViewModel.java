/*
 * Abstract ViewModel that holds a repository. init must be called before use, since it assigns
 * mRepository from initRepository and only then calls onCreated, so onCreated can rely on the
 * repository being set.
 */
package quaralix.esaipay.com.app.base.mvvm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类
 */
public abstract class BaseViewModel<V extends BaseRepository<?>> extends ViewModel {

    public LifecycleOwner mLifecycleOwner;
    public V mRepository;

    public void init() {
        mRepository = initRepository();
        onCreated();
    }

    public abstract void onCreated();

    public abstract V initRepository();

    @Override
    public void onCleared() {
        super.onCleared();
    }

}
