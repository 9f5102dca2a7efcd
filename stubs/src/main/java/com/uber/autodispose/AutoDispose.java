// Stand-in for AutoDispose (not served here): disposes an Observable's subscription when the scope completes.
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class AutoDispose {
    private AutoDispose() {
    }

    public static <T> AutoDisposeConverter<T> autoDisposable(ScopeProvider provider) {
        return upstream -> observer -> bind(upstream, provider, observer);
    }

    private static <T> void bind(Observable<T> upstream, ScopeProvider provider, Observer<? super T> observer) {
        Completable scope = Completable.defer(() -> Completable.wrap(provider.requestScope()));
        upstream.takeUntil(scope.toObservable().materialize().take(1)).subscribe(observer);
    }
}
