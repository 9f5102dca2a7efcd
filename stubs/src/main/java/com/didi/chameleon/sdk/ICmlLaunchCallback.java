// Stand-in for Didi Chameleon SDK (not served here): told how a launched page ended (result code and the "result" it handed back).
package com.didi.chameleon.sdk;

public interface ICmlLaunchCallback {
    void onResult(int resultCode, String result);
}
