// Stand-in for AMap search SDK (not served here): searches the POI list a test or the start command sets (setTestPois) by keyword, type, city and bound, and answers on the main Looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category) {
            this(keyword, category, "");
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() { return keyword; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public void setPageSize(int size) { pageSize = Math.max(1, Math.min(25, size)); }
        public int getPageSize() { return pageSize; }
        public void setPageNum(int num) { pageNum = Math.max(1, num); }
        public int getPageNum() { return pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radiusInMeters; }
    }

    private static final List<PoiItem> data = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null || query == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        this.query = query;
    }

    /** The POIs every search looks through (a test or the start command sets them). */
    public static void setTestPois(List<PoiItem> pois) {
        synchronized (data) {
            data.clear();
            if (pois != null) data.addAll(pois);
        }
    }

    public void setQuery(Query query) { this.query = query; }
    public Query getQuery() { return query; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Never throws, unlike the AMap method, which declares AMapException for failed requests.
     */
    public PoiResult searchPOI() {
        List<PoiItem> all;
        synchronized (data) {
            all = new ArrayList<>(data);
        }
        List<PoiItem> hits = new ArrayList<>();
        for (PoiItem item : all) {
            if (matches(item)) hits.add(item);
        }
        if (bound != null) {
            Collections.sort(hits, (a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        }
        int size = query.getPageSize();
        int from = Math.min(hits.size(), (query.getPageNum() - 1) * size);
        int to = Math.min(hits.size(), from + size);
        int pages = (hits.size() + size - 1) / size;
        return new PoiResult(query, new ArrayList<>(hits.subList(from, to)), pages);
    }

    public void searchPOIAsyn() {
        // Here the search runs on the main thread and always reports 1000, whereas the AMap SDK
        // queries its service off the main thread and can pass error codes.
        handler.post(() -> {
            PoiResult result = searchPOI();
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private boolean matches(PoiItem item) {
        String keyword = query.getQueryString();
        if (!TextUtils.isEmpty(keyword) && !contains(item.getTitle(), keyword) && !contains(item.getSnippet(), keyword)) {
            return false;
        }
        String category = query.getCategory();
        if (!TextUtils.isEmpty(category)) {
            boolean any = false;
            for (String type : category.split("\\|")) {
                if (!type.isEmpty() && contains(item.getTypeDes(), type)) {
                    any = true;
                    break;
                }
            }
            if (!any) return false;
        }
        String city = query.getCity();
        if (!TextUtils.isEmpty(city) && !city.equals(item.getCityCode()) && !city.equals(item.getAdCode())
                && !contains(item.getCityName(), city)) {
            return false;
        }
        if (bound != null && bound.getCenter() != null) {
            LatLonPoint p = item.getLatLonPoint();
            if (p == null) return false;
            int metres = Math.round(distance(bound.getCenter(), p));
            if (metres > bound.getRange()) return false;
            item.setDistance(metres);
        }
        return true;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371008.8;
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * r * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }
}
