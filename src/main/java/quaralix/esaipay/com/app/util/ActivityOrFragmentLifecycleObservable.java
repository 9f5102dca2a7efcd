/*
 * Ties a hand-fed stream to a screen's lifecycle. The constructor registers this object as a
 * lifecycle observer, and subscribeActual keeps the latest subscriber, into which the screen
 * pushes values directly. On ON_DESTROY the disposables are disposed, the current subscriber
 * completes, and the object unregisters itself.
 */
package quaralix.esaipay.com.app.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;

/**
 * Observable fed by a screen (observer.onNext) whose subscriptions, collected in
 * compositeDisposable, end when the screen's lifecycle reaches ON_DESTROY.
 */
public class ActivityOrFragmentLifecycleObservable<T> extends Observable<T> implements LifecycleEventObserver {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Only one subscriber is held, so a later subscribe replaces the earlier one, which then
     * receives no more values.
     */
    public Observer<? super T> observer;
    private final Lifecycle lifecycle;

    public ActivityOrFragmentLifecycleObservable(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // A null lifecycle is accepted; the stream then ends only when its subscriber disposes it.
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.observer = observer;
        observer.onSubscribe(Disposables.fromAction(() -> {
            // The identity check stops an older subscription's disposal from clearing a newer
            // subscriber.
            if (this.observer == observer) {
                this.observer = null;
            }
        }));
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            compositeDisposable.dispose();
            if (observer != null) {
                observer.onComplete();
                observer = null;
            }
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }
}
