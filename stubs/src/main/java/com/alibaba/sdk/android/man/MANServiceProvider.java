// Stand-in for Alibaba Mobile Analytics (not served here): the tracker logs each hit and keeps it in memory (getSentHits); nothing leaves the device.
package com.alibaba.sdk.android.man;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    private MANServiceProvider() {
    }

    public static MANService getService() {
        return SERVICE;
    }

    public static final class MANService {
        private final MANAnalytics analytics = new MANAnalytics();

        public MANAnalytics getMANAnalytics() {
            return analytics;
        }
    }

    public static final class MANAnalytics {
        private final MANTracker tracker = new MANTracker();

        public MANTracker getDefaultTracker() {
            return tracker;
        }
    }

    public static final class MANTracker {
        private final List<Map<String, String>> sent = new ArrayList<>();

        public synchronized void send(Map<String, String> hit) {
            Log.d("MAN", String.valueOf(hit));
            sent.add(hit);
        }

        public synchronized List<Map<String, String>> getSentHits() {
            return new ArrayList<>(sent);
        }
    }
}
