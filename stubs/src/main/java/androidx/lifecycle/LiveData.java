// Stand-in for AndroidX lifecycle-livedata LiveData: holds a value and notifies active observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private static Handler mainHandler;

    private Object data;
    private int version = -1;
    private final Object postLock = new Object();
    private Object pending = NOT_SET;
    private final Map<Observer<? super T>, Wrapper> observers = new LinkedHashMap<>();
    private int activeCount;

    private class Wrapper implements LifecycleEventObserver {
        final Observer<? super T> observer;
        final LifecycleOwner owner;
        boolean active;
        int lastVersion = -1;

        Wrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }

        void activeStateChanged(boolean nowActive) {
            if (nowActive == active) return;
            active = nowActive;
            int before = activeCount;
            activeCount += active ? 1 : -1;
            if (before == 0 && active) onActive();
            if (activeCount == 0 && !active) onInactive();
            if (active) considerNotify(this);
        }

        void detach() {
            if (owner != null) owner.getLifecycle().removeObserver(this);
        }
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public LiveData() {
        data = NOT_SET;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(Wrapper w) {
        if (!w.active) return;
        if (!w.shouldBeActive()) {
            w.activeStateChanged(false);
            return;
        }
        if (w.lastVersion >= version) return;
        w.lastVersion = version;
        w.observer.onChanged((T) data);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        assertMainThread("observe");
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        Wrapper existing = observers.get(observer);
        if (existing != null) {
            if (existing.owner != owner) throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            return;
        }
        Wrapper w = new Wrapper(owner, observer);
        observers.put(observer, w);
        owner.getLifecycle().addObserver(w);
    }

    public void observeForever(Observer<? super T> observer) {
        assertMainThread("observeForever");
        // A second call with the same observer is ignored even if it was added with observe; the
        // library throws IllegalArgumentException when the existing observer is bound to a
        // lifecycle.
        if (observers.containsKey(observer)) return;
        Wrapper w = new Wrapper(null, observer);
        observers.put(observer, w);
        w.activeStateChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        Wrapper w = observers.remove(observer);
        if (w == null) return;
        w.detach();
        w.activeStateChanged(false);
    }

    public void removeObservers(LifecycleOwner owner) {
        assertMainThread("removeObservers");
        for (Wrapper w : new ArrayList<>(observers.values())) {
            if (w.owner == owner) removeObserver(w.observer);
        }
    }

    protected void postValue(T value) {
        boolean post;
        synchronized (postLock) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (!post) return;
        handler().post(() -> {
            Object v;
            synchronized (postLock) {
                v = pending;
                pending = NOT_SET;
            }
            @SuppressWarnings("unchecked") T t = (T) v;
            setValue(t);
        });
    }

    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        for (Wrapper w : new ArrayList<>(observers.values())) {
            if (observers.containsValue(w)) considerNotify(w);
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }
}
