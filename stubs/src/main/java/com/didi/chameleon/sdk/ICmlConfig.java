// Stand-in for Didi Chameleon SDK (not served here): the host's setup, run by CmlEngine.init.
package com.didi.chameleon.sdk;

public interface ICmlConfig {
    void configAdapter();

    void registerModule();
}
