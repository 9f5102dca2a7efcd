// Stand-in for AndroidX data binding BaseObservable: keeps property-changed callbacks and notifies them.
package androidx.databinding;

import java.util.ArrayList;

public class BaseObservable implements Observable {
    private transient ArrayList<OnPropertyChangedCallback> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) mCallbacks = new ArrayList<>();
            if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks != null) mCallbacks.remove(callback);
        }
    }

    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        ArrayList<OnPropertyChangedCallback> copy;
        synchronized (this) {
            if (mCallbacks == null) return;
            // Notifies a snapshot, so a callback removed mid-notification is still called; the
            // library's CallbackRegistry skips it.
            copy = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback c : copy) c.onPropertyChanged(this, fieldId);
    }
}
