// Stand-in for Alibaba Cloud push SDK (not served here): the notification-click activity; once started it hands the notification's title, summary and extras (intent extras "title", "summary", "extraMap" as JSON) to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    private boolean delivered;

    @Override
    protected void onStart() {
        super.onStart();
        if (delivered) return;
        delivered = true;
        Intent intent = getIntent();
        Map<String, String> map = null;
        String extra = intent == null ? null : intent.getStringExtra("extraMap");
        if (extra != null) {
            map = new HashMap<>();
            try {
                JSONObject o = new JSONObject(extra);
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    map.put(k, o.optString(k));
                }
            } catch (Exception e) {
                map = null;
            }
        }
        onSysNoticeOpened(intent == null ? null : intent.getStringExtra("title"),
                intent == null ? null : intent.getStringExtra("summary"), map);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
