/*
 * Shared transformer that subscribes the upstream on RxJava's io scheduler and delivers its items
 * on the Android main thread; INSTANCE lets callers reuse one object.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SchedulerTransformer implements ObservableTransformer {
    public static final SchedulerTransformer INSTANCE = new SchedulerTransformer();

    @Override
    public final ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
