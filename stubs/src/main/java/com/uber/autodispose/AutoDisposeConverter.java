// Stand-in for AutoDispose's AutoDisposeConverter (not served here): turns an Observable into a scope-bound subscribe proxy.
package com.uber.autodispose;

import io.reactivex.ObservableConverter;

public interface AutoDisposeConverter<T> extends ObservableConverter<T, ObservableSubscribeProxy<T>> {
}
