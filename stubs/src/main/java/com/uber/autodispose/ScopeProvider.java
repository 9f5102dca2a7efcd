// Stand-in for AutoDispose's ScopeProvider (not served here): supplies the Completable whose end disposes a stream.
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public interface ScopeProvider {
    ScopeProvider UNBOUND = Completable::never;

    CompletableSource requestScope() throws Exception;
}
