// Stand-in for Didi Chameleon SDK (not served here): hands a module method's answer back to the page.
package com.didi.chameleon.sdk.module;

public interface CmlCallback<T> {
    void onCallback(T data);
}
