// Stand-in for AutoDispose's ObservableSubscribeProxy (not served here): subscribes so the stream ends with its scope.
package com.uber.autodispose;

import io.reactivex.Observer;

public interface ObservableSubscribeProxy<T> {
    void subscribe(Observer<? super T> observer);
}
