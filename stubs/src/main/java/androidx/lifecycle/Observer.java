// Stand-in for AndroidX lifecycle-livedata Observer.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
