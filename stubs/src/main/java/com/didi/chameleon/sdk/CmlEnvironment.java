// Stand-in for Didi Chameleon SDK (not served here): global switches the host sets.
package com.didi.chameleon.sdk;

import com.didi.chameleon.sdk.adapter.ICmlDegradeAdapter;

public final class CmlEnvironment {
    public static boolean CML_ALLOW_BUNDLE_CACHE = true;
    public static boolean CML_DEGRADE = true;
    public static boolean DEBUG = false;

    private static ICmlDegradeAdapter degradeAdapter;

    private CmlEnvironment() {
    }

    public static void setDegradeAdapter(ICmlDegradeAdapter adapter) {
        degradeAdapter = adapter;
    }

    public static ICmlDegradeAdapter getDegradeAdapter() {
        return degradeAdapter;
    }
}
