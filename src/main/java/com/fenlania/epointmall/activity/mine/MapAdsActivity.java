/*
 * Lets the user pick an address from points of interest around the map centre and hands it back to
 * the caller as result extras. Setup runs only after the location and storage permissions are
 * granted. Each time the camera stops, its centre is stored in lat and lng and the page is reset
 * to 1. The centre is then reverse-geocoded to a city, and a paged search of points within 2000 m
 * of the centre fills the list. The fields lat, lng, city and page are shared by all these
 * asynchronous callbacks. A result comes either from tapping a list row or from the search screen
 * (request 101), while the city picker (request 102) only recentres the map.
 */
package com.fenlania.epointmall.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.MapAdsAdapter;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

/**
 * Each exit path returns the same seven extras: province, city, area, title, ads, lat and lng.
 */
public class MapAdsActivity extends BaseActivity {

    TextView tvCityMapAds;
    TextView tvCancelMapAds;
    MapView mapView;
    TextView tvSearchMapAds;
    ImageView tvLocationMapAds;
    RecyclerView rvMapAds;
    SmartRefreshLayout refreshMapAds;
    MapAdsAdapter adapter;
    /**
     * Backing list shared with the adapter; row click positions index straight into it, so it must
     * stay in step with what the adapter shows.
     */
    ArrayList<PoiItem> list = new ArrayList<>();
    RxPermissions rxPermissions;

    //当前定位参数的模型类
    MyLocationStyle myLocationStyle;
    AMap aMap;

    /**
     * One-based page of the point search: reset to 1 on every camera stop, raised by load-more,
     * stepped back on a failed search.
     */
    int page = 1;
    /**
     * Centre of the next lookup; overwritten by own-location updates, camera stops and city picks,
     * and 0 until one of them happens.
     */
    double lat = 0, lng = 0;
    /**
     * Empty until reverse geocoding or the city picker sets it; it is passed to both sub-screens
     * and used to drop search replies for a city no longer shown.
     */
    String city = "";

    PoiSearch.Query query;
    PoiSearch poiSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        rxPermissions = new RxPermissions(this);
        // The request emits true only when every listed permission is granted; a refusal closes
        // the screen, so initView and initMaps never run without them.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        initView();
                        initMaps();
                    } else {
                        ToastUtils.showToast(mContext, "同意权限才能使用此功能");
                        finish();
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_map_ads;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Receives clicks wired up by the view binding; requests 101 and 102 are told apart again in
     * onActivityResult.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city_map_ads:
                startActivityForResult(new Intent(mContext, MapCityActivity.class).putExtra("city", city), 102);
                break;
            case R.id.tv_cancel_map_ads:
                finish();
                break;
            case R.id.tv_search_map_ads:
                startActivityForResult(new Intent(mContext, MapSearchActivity.class)
                        .putExtra("city", city)
                        .putExtra("lat", lat)
                        .putExtra("lng", lng), 101);
                break;
            case R.id.tv_location_map_ads:
                // Re-running initMaps re-enables the location layer and resets the zoom to 13.
                initMaps();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen's picked address is forwarded unchanged and this screen closes; null
        // data, such as after backing out, keeps the screen open.
        if (data != null && requestCode == 101) {
            setResult(RESULT_OK, new Intent()
                    .putExtra("province", data.getStringExtra("province"))
                    .putExtra("city", data.getStringExtra("city"))
                    .putExtra("area", data.getStringExtra("area"))
                    .putExtra("title", data.getStringExtra("title"))
                    .putExtra("ads", data.getStringExtra("ads"))
                    .putExtra("lat", data.getDoubleExtra("lat", 0))
                    .putExtra("lng", data.getDoubleExtra("lng", 0))
            );
            finish();
        } else if (data != null && requestCode == 102) {
            city = data.getStringExtra("city");
            lat = data.getDoubleExtra("lat", 0);
            lng = data.getDoubleExtra("lng", 0);
            tvCityMapAds.setText(city);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
        }
    }

    private void initView() {
        // Load-more raises the page before searching, so after two loads page is 3 and the request
        // asks for rows 21 to 30.
        refreshMapAds.setRefreshFooter(new ClassicsFooter(mContext));
        refreshMapAds.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                initSearch();
            }
        });

        adapter = new MapAdsAdapter(mContext, list, 0);
        rvMapAds.setLayoutManager(new LinearLayoutManager(mContext));
        rvMapAds.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The result is built from the point at the tapped position: its province, city
                // and area names, title, snippet and coordinates.
                setResult(RESULT_OK, new Intent()
                        .putExtra("province", list.get(position).getProvinceName())
                        .putExtra("city", list.get(position).getCityName())
                        .putExtra("area", list.get(position).getAdName())
                        .putExtra("title", list.get(position).getTitle())
                        .putExtra("ads", list.get(position).getSnippet())
                        .putExtra("lat", list.get(position).getLatLonPoint().getLatitude())
                        .putExtra("lng", list.get(position).getLatLonPoint().getLongitude())
                );
                finish();
            }
        });
    }

    private void initMaps() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        // The zoom is reset on every call, including a tap on the relocate button.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                lat = location.getLatitude();
                lng = location.getLongitude();
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                lat = cameraPosition.target.latitude;
                lng = cameraPosition.target.longitude;
                page = 1;
                getCity();
            }
        });
    }

    private void getCity() {
        // A fresh geocoder is built for each stop; the reverse lookup uses a 200 m radius and
        // answers asynchronously on the listener below.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        RegeocodeQuery query1 = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The search waits for this callback, so its city and centre always come from the
                // same camera stop. A failed lookup (any code but 1000) keeps the city and list.
                if (1000 != i) return;
                city = regeocodeResult.getRegeocodeAddress().getCity();
                tvCityMapAds.setText(city);
                initSearch();
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        geocoderSearch.getFromLocationAsyn(query1);
    }

    /**
     * Builds a new query with an empty keyword and type, so results are limited only by city and
     * by a 2000 m circle around lat and lng at call time.
     */
    private void initSearch() {
        //关键字、类别、城市名
        query = new PoiSearch.Query("", "", city);
        //设置每页最多返回多少条poiitem
        query.setPageSize(10);
        //设置查询页码
        query.setPageNum(page);

        //构造poiSearch对象
        poiSearch = new PoiSearch(mContext, query);
        //设置周边搜索的中心点以及区域
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 2000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

            @Override
            public void onPoiSearched(PoiResult poiResult, int rcode) {
                // 1000 is the AMap success code; any other code leaves the list unchanged, closes
                // the footer and steps the page back.
                if (1000 == rcode) {
                    // A reply whose query city differs from the current city is ignored, which
                    // drops answers for a city the user has since left.
                    if (poiResult.getQuery().getCity().equals(city)) {
                        // Page 1 replaces the list and later pages append; an empty page changes
                        // nothing but still closes the footer.
                        if (page == 1)
                            list.clear();
                        if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                            list.addAll(poiResult.getPois());
                        }
                        // The null check covers a reply arriving after the views were unbound.
                        if (refreshMapAds != null) refreshMapAds.closeHeaderOrFooter();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // The step back never goes below 1, so a retry asks again for the page that
                    // failed.
                    if (page > 1) page--;
                    if (refreshMapAds != null) refreshMapAds.closeHeaderOrFooter();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Runs asynchronously; the list only changes inside onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This and the three overrides below pass each lifecycle event on to the MapView so the
        // map stays in step with the activity.
        mapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
