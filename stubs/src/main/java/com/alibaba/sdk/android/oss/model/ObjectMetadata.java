// Stand-in for Alibaba Cloud OSS SDK (not served here): headers sent with an object.
package com.alibaba.sdk.android.oss.model;

import java.util.Map;
import java.util.TreeMap;

public class ObjectMetadata {
    private final Map<String, Object> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void setHeader(String key, Object value) {
        headers.put(key, value);
    }

    public void setContentType(String contentType) {
        headers.put("Content-Type", contentType);
    }

    public String getContentType() {
        Object v = headers.get("Content-Type");
        return v == null ? null : v.toString();
    }

    public Map<String, Object> getRawMetadata() {
        return headers;
    }
}
