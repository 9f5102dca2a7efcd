// Stand-in for AutoDispose (not served here): disposes an Observable's subscription, without completing it, when the scope ends.
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class AutoDispose {
    private AutoDispose() {
    }

    /**
     * Only Observable and Observer are supported, unlike the real library's other stream types.
     */
    public static <T> AutoDisposeConverter<T> autoDisposable(ScopeProvider provider) {
        return upstream -> observer -> bind(upstream, provider, observer);
    }

    private static <T> void bind(Observable<T> upstream, ScopeProvider provider, Observer<? super T> observer) {
        upstream.subscribe(new Observer<T>() {
            private final CompositeDisposable all = new CompositeDisposable();

            @Override
            public void onSubscribe(Disposable d) {
                all.add(d);
                // A scope error just disposes here, while the real library sends it to the
                // observer's onError.
                all.add(Completable.defer(() -> Completable.wrap(provider.requestScope()))
                        .subscribe(all::dispose, e -> all.dispose()));
                observer.onSubscribe(all);
            }

            @Override
            public void onNext(T t) {
                if (!all.isDisposed()) {
                    observer.onNext(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!all.isDisposed()) {
                    all.dispose();
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (!all.isDisposed()) {
                    all.dispose();
                    observer.onComplete();
                }
            }
        });
    }
}
