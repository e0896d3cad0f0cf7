// Stand-in part for AMap's servers (AMap location and search): the place list (places.json next to this class) the search, geocoder and location stand-ins answer from, and the fixed device point.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final double lat;
        public final double lng;

        public Place(String name, String address, String province, String city, String district, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), "UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    list.add(new Place(o.getString("name"), o.getString("address"), o.getString("province"),
                            o.getString("city"), o.getString("district"), o.getDouble("lat"), o.getDouble("lng")));
                }
            } catch (Exception e) {
                throw new IllegalStateException("places.json not readable", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The place nearest to the point. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "杭州" and "杭州市" name the same city. */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && strip(a).equals(strip(b));
    }

    private static String strip(String city) {
        String c = city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /**
     * Where the device is: the point of the system properties amap.lat and amap.lng, with the
     * province, district and address of the nearest listed place and the city amap.city if set;
     * without a point, the first listed place in amap.city; without either, the first listed place.
     */
    public static Place devicePoint() {
        String city = System.getProperty("amap.city");
        String lat = System.getProperty("amap.lat");
        String lng = System.getProperty("amap.lng");
        if (lat != null && lng != null) {
            double la = Double.parseDouble(lat);
            double ln = Double.parseDouble(lng);
            Place p = nearest(la, ln);
            return new Place(p.name, p.address, p.province, city != null ? city : p.city, p.district, la, ln);
        }
        if (city != null) {
            for (Place p : all()) {
                if (sameCity(p.city, city)) {
                    return p;
                }
            }
            Place p = all().get(0);
            return new Place(p.name, p.address, p.province, city, p.district, p.lat, p.lng);
        }
        return all().get(0);
    }
}
