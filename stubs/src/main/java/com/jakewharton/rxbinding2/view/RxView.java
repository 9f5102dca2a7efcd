// Stand-in for RxBinding2's RxView (not served here): an Observable of a view's clicks.
package com.jakewharton.rxbinding2.view;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;

/**
 * Emits the clicked view on each click, where RxBinding emits one fixed marker object.
 */
public final class RxView {
    private RxView() {
    }

    public static Observable<Object> clicks(View view) {
        return Observable.create(emitter -> {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                emitter.onError(new IllegalStateException("Expected to be called on the main thread"));
                return;
            }
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
