// Stand-in for AMap's PoiSearch (AMap search servers): searches the place list by keyword, city and circle, paged, and answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    /** Result code of a search that went through. */
    public static final int CODE_SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** Keyword, category ("" for all) and city ("" for all). */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle: centre and radius in metres. */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the whole search on the caller's thread and posts only the callback to the main thread,
     * while AMap searches its servers in the background.
     */
    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        final PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    /** Places whose name or address holds the keyword, in the query's city and inside the bound (nearest first), one page of them. */
    public PoiResult searchPOI() {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim().toLowerCase();
        String city = query.getCity() == null ? "" : query.getCity().trim();
        final List<PoiItem> found = new ArrayList<>();
        List<Places.Place> all = Places.all();
        for (int i = 0; i < all.size(); i++) {
            Places.Place p = all.get(i);
            // Only name and address are matched against the keyword; the query's category is never
            // read here, while AMap filters by it.
            if (keyword.length() > 0 && !p.name.toLowerCase().contains(keyword) && !p.address.toLowerCase().contains(keyword)) {
                continue;
            }
            // A place in another city is always dropped; AMap by default only favours the given
            // city unless city limiting is turned on.
            if (city.length() > 0 && !Places.sameCity(p.city, city)) {
                continue;
            }
            int distance = -1;
            if (bound != null) {
                LatLonPoint c = bound.getCenter();
                distance = (int) Math.round(Places.distance(c.getLatitude(), c.getLongitude(), p.lat, p.lng));
                if (distance > bound.getRange()) {
                    continue;
                }
            }
            PoiItem item = new PoiItem(String.format("P%03d", i + 1), new LatLonPoint(p.lat, p.lng), p.name, p.address);
            item.setProvinceName(p.province);
            item.setCityName(p.city);
            item.setAdName(p.district);
            item.setDistance(distance);
            found.add(item);
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
        }
        int size = Math.max(1, query.getPageSize());
        int from = (Math.max(1, query.getPageNum()) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(found.get(i));
        }
        int pageCount = (found.size() + size - 1) / size;
        return new PoiResult(query, page, pageCount);
    }
}
