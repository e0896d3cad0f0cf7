/*
 * A filter screen where the user picks a category, a service, a price range and a city, then
 * returns those choices to its caller as result extras. onCreate reads the current choices from
 * the starting intent, sets up the category grid and starts two network requests. Their callbacks
 * fill the lists and check the entries that match the ids passed in. Taps update the chosen ids in
 * fields, reset clears them, and submit copies them into the result intent. A one-shot map
 * location lookup fills the city label when no city was passed in.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenlania.epointmall.R;
import com.fenlania.epointmall.adapter.one.SelectAdapter;
import com.fenlania.epointmall.bean.HotCityBean;
import com.fenlania.epointmall.bean.OneClassBean;
import com.fenlania.epointmall.bean.ServiceListBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.StatusBarUtils.StatusBarUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectActivity extends FragmentActivity {
    /**
     * Adapter for the category grid. It displays classList itself, so that list must be changed in
     * place and followed by notifyDataSetChanged.
     */
    SelectAdapter classAdapter;
    @BindView(R.id.view_select)
    View viewSelect;
    @BindView(R.id.lv_city_select)
    LinearLayout lvCitySelect;
    @BindView(R.id.rv_class_select)
    RecyclerView rvClassSelect;
    @BindView(R.id.iv_class_select)
    ImageView ivClassSelect;
    @BindView(R.id.fl_service_select)
    FlexboxLayout flServiceSelect;
    @BindView(R.id.fl_city_select)
    FlexboxLayout flCitySelect;
    @BindView(R.id.et_minte_price_select)
    EditText etMintePriceSelect;
    @BindView(R.id.et_max_price_select)
    EditText etMaxPriceSelect;
    @BindView(R.id.tv_refresh_ads_select)
    TextView tvRefreshAdsSelect;
    @BindView(R.id.iv_ads_select)
    ImageView ivAdsSelect;
    @BindView(R.id.tv_submit_select)
    TextView tvSubmitSelect;
    @BindView(R.id.tv_rechange_select)
    TextView tvRechangeSelect;
    @BindView(R.id.tv_ads_select)
    TextView tvAdsSelect;
    @BindView(R.id.lv_class_select)
    LinearLayout lvClassSelect;
    Context mContext;
    /**
     * classList is the visible part of classAllList, either its first nine entries or all of them
     * in the same order. An index therefore refers to the same bean in both lists.
     */
    List<OneClassBean> classList = new ArrayList<>();
    List<OneClassBean> classAllList = new ArrayList<>();
    List<ServiceListBean> serviceList = new ArrayList<>();
    List<HotCityBean> cityList = new ArrayList<>();
    /**
     * The ids, price bounds and city kept in these fields are what submit sends back. Each starts
     * empty and is overwritten by the intent extras in onCreate.
     */
    String classId = "";
    String serviceId = "";
    String minPrice = "";
    String maxPrice = "";
    String city = "";
    String locationCity = "";
    /**
     * "1" means the user chose the located city, and only then does a new location result
     * overwrite locationCity.
     */
    String isLocation = "0";
    /**
     * 0 keeps the city section collapsed and 1 expands it. The value is returned so the caller can
     * reopen the screen in the same state.
     */
    int isShowCity = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish applies the same fade pair, so the screen fades in on open and out on close.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        setContentView(R.layout.activity_select);
        mContext = this;
        // Binding must happen before initView and the field accesses below, because the bound
        // fields are null until then.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.translucent_background));
        initView();
        // Type 2 hides the whole category section, but the category request below still runs.
        if (getIntent().getIntExtra("type", 0) == 2) {
            lvClassSelect.setVisibility(View.GONE);
        }
        // These extras may be missing, in which case getStringExtra gives null. The TextUtils
        // checks used later treat null as empty.
        classId = getIntent().getStringExtra("classId");
        serviceId = getIntent().getStringExtra("serviceId");
        etMintePriceSelect.setText(getIntent().getStringExtra("minPrice"));
        etMaxPriceSelect.setText(getIntent().getStringExtra("maxPrice"));
        city = getIntent().getStringExtra("city");
        isLocation = getIntent().getStringExtra("isLocation");
        locationCity = getIntent().getStringExtra("locationCity");
        tvAdsSelect.setText(locationCity);
        // The lookup runs only when the caller passed no located city, so reopening the screen
        // keeps an earlier result without locating again.
        if (TextUtils.isEmpty(locationCity)) {
            location();
        }
        isShowCity = getIntent().getIntExtra("isShowCity", 0);
        if (isShowCity == 0) {
            ivAdsSelect.setSelected(false);
            lvCitySelect.setVisibility(View.GONE);
        } else {
            ivAdsSelect.setSelected(true);
            lvCitySelect.setVisibility(View.VISIBLE);
        }
        initData();
        // At this point the service request has not answered yet, so this draws the empty list;
        // the request callback calls it again once data arrives.
        initService();
        initCity();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Both requests send a map holding one empty key with an empty value.
        map.put("", "");
        HttpUtils.getInstace().listTopCategory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OneClassBean>>(mContext) {
                    @Override
                    public void onSuccess(List<OneClassBean> list, String msg) {
                        // Both lists are cleared before refilling, so a repeated response does not
                        // duplicate entries.
                        classList.clear();
                        classAllList.clear();
                        classAllList.addAll(list);
                        // Ids are compared as strings, so a bean with id 7 matches a classId of
                        // "7".
                        if (!TextUtils.isEmpty(classId)) {
                            for (int i = 0; i < classAllList.size(); i++) {
                                if (TextUtils.equals(classAllList.get(i).getId() + "", classId)) {
                                    classAllList.get(i).setCheck(true);
                                }
                            }
                        }
                        // Collapsed view shows at most 9 categories
                        for (int i = 0; i < (classAllList.size() < 9 ? classAllList.size() : 9); i++) {
                            classList.add(classAllList.get(i));
                        }
                        // For example, 12 categories from the server leave classList with 9
                        // entries here, and the expand button later shows all 12.
                        classAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
        Map<String, String> map1 = new HashMap<>();
        map1.put("", "");
        HttpUtils.getInstace().listServe(map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ServiceListBean>>(mContext) {
                    @Override
                    public void onSuccess(List<ServiceListBean> list, String msg) {
                        serviceList.clear();
                        serviceList.addAll(list);
                        // Matching works as for categories; initService then rebuilds the chips so
                        // the checked one is highlighted.
                        if (!TextUtils.isEmpty(serviceId)) {
                            for (int i = 0; i < serviceList.size(); i++) {
                                if (TextUtils.equals(serviceList.get(i).getId() + "", serviceId)) {
                                    serviceList.get(i).setCheck(true);
                                }
                            }
                        }
                        initService();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @OnClick({R.id.view_select, R.id.iv_class_select, R.id.tv_rechange_select, R.id.tv_refresh_ads_select,
            R.id.tv_submit_select, R.id.tv_ads_select, R.id.iv_ads_select})
    public void OnClick(View view) {
        // Every click first hides the soft keyboard, including clicks while a price field is being
        // edited.
        UtilBox.hintKeyboard(SelectActivity.this);
        switch (view.getId()) {
            case R.id.iv_class_select:
                // The arrow's selected state means expanded. Rebuilding from classAllList keeps
                // the checked flags because both lists hold the same bean objects.
                classList.clear();
                if (ivClassSelect.isSelected()) {
                    ivClassSelect.setSelected(false);
                    for (int i = 0; i < (classAllList.size() < 9 ? classAllList.size() : 9); i++) {
                        classList.add(classAllList.get(i));
                    }
                } else {
                    ivClassSelect.setSelected(true);
                    classList.addAll(classAllList);
                }
                classAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_ads_select:
                // Toggles the city panel and records the state in isShowCity so submit can return
                // it.
                if (ivAdsSelect.isSelected()) {
                    isShowCity = 0;
                    ivAdsSelect.setSelected(false);
                    lvCitySelect.setVisibility(View.GONE);
                } else {
                    isShowCity = 1;
                    ivAdsSelect.setSelected(true);
                    lvCitySelect.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_ads_select:
                // While the label shows the failure text set by location(), tapping it does
                // nothing, so that text never becomes the chosen city.
                if (TextUtils.equals("定位失败", tvAdsSelect.getText())) {
                    break;
                }
                // Choosing the located city unchecks every hot city and sets isLocation. Later
                // location results then also update locationCity.
                city = tvAdsSelect.getText().toString();
                isLocation = "1";
                tvAdsSelect.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_corner_max));
                tvAdsSelect.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                for (int i = 0; i < cityList.size(); i++) {
                    cityList.get(i).setCheck(false);
                }
                initCity();
                break;
            case R.id.tv_rechange_select:
                // Reset clears the ids, the check flags in every list and both price fields. It
                // leaves isLocation, locationCity and isShowCity unchanged.
                classId = "";
                serviceId = "";
                minPrice = "";
                maxPrice = "";
                city = "";
                for (int i = 0; i < classAllList.size(); i++) {
                    classAllList.get(i).setCheck(false);
                }
                for (int i = 0; i < classList.size(); i++) {
                    classList.get(i).setCheck(false);
                }
                classAdapter.notifyDataSetChanged();
                for (int i = 0; i < serviceList.size(); i++) {
                    serviceList.get(i).setCheck(false);
                }
                initService();
                for (int i = 0; i < cityList.size(); i++) {
                    cityList.get(i).setCheck(false);
                }
                initCity();
                etMintePriceSelect.setText("");
                etMaxPriceSelect.setText("");
                break;
            case R.id.tv_refresh_ads_select:
                location();
                break;
            case R.id.tv_submit_select:
                // The prices are read only here. Typing in the fields does not change minPrice or
                // maxPrice before submit.
                minPrice = etMintePriceSelect.getText().toString();
                maxPrice = etMaxPriceSelect.getText().toString();
                // When both prices are filled and the minimum is larger, the two are swapped: min
                // "50" and max "20" come back as min "20" and max "50". A value that does not
                // parse throws NumberFormatException, which leaves both strings as typed.
                if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                    try {
                        if (Double.valueOf(minPrice) > Double.valueOf(maxPrice)) {
                            minPrice = etMaxPriceSelect.getText().toString();
                            maxPrice = etMintePriceSelect.getText().toString();
                        } else {
                            minPrice = etMintePriceSelect.getText().toString();
                            maxPrice = etMaxPriceSelect.getText().toString();
                        }
                    } catch (NumberFormatException e) {
                        // Non-numeric input is sent as typed.
                    }
                }
                // The result carries every filter field, including ones not touched here, so the
                // caller can pass them back as extras when it reopens this screen.
                setResult(RESULT_OK, new Intent().putExtra("isLocation", isLocation).putExtra("classId", classId).
                        putExtra("serviceId", serviceId).putExtra("minPrice", minPrice).
                        putExtra("maxPrice", maxPrice).putExtra("locationCity", locationCity).
                                putExtra("isShowCity", isShowCity).putExtra("city", city));
                finish();
                break;
            case R.id.view_select:
                // Tapping the background closes without setResult, so the caller gets
                // RESULT_CANCELED and no filter data.
                finish();
                break;
        }
    }

    private void initService() {
        // The chips are rebuilt from scratch on every call, and each one's look follows its bean's
        // check flag.
        flServiceSelect.removeAllViews();
        for (int i = 0; i < serviceList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_history, null);
            LinearLayout lvSelectHistory = view.findViewById(R.id.lv_select_history);
            TextView tvSelectHistory = view.findViewById(R.id.tv_select_history);
            ServiceListBean attr = serviceList.get(i);
            tvSelectHistory.setText(attr.getTitle());
            if (attr.isCheck()) {
                lvSelectHistory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_corner_max));
                tvSelectHistory.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                lvSelectHistory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f2_c_max));
                tvSelectHistory.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
            }
            // Tapping a chip makes it the only checked service, stores its id and redraws all
            // chips. Tapping the selected chip again keeps it selected.
            tvSelectHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilBox.hintKeyboard(SelectActivity.this);
                    for (int i = 0; i < serviceList.size(); i++) {
                        serviceList.get(i).setCheck(false);
                    }
                    attr.setCheck(true);
                    serviceId = attr.getId() + "";
                    initService();
                }
            });
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof FlexboxLayout.LayoutParams) {
                FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) layoutParams;
                params.setFlexGrow(1);
            }
            flServiceSelect.addView(view);
        }
    }

    private void initCity() {
    }

    private void initView() {
        // The adapter holds classList itself, so in-place changes appear after
        // notifyDataSetChanged.
        classAdapter = new SelectAdapter(mContext, classList);
        // The categories are laid out in a grid of three columns.
        rvClassSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvClassSelect.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UtilBox.hintKeyboard(SelectActivity.this);
                for (int i = 0; i < classList.size(); i++) {
                    classList.get(i).setCheck(false);
                }
                for (int i = 0; i < classAllList.size(); i++) {
                    classAllList.get(i).setCheck(false);
                }
                classAllList.get(position).setCheck(true);
                classList.get(position).setCheck(true);
                classId = classAllList.get(position).getId() + "";
                classAdapter.notifyDataSetChanged();
            }
        });
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Each call stops and destroys any earlier client before creating a new one, so only the
     * newest lookup reports back.
     */
    private void location() {
        LoadingUtil.show(this);
        //初始化client
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // The loading indicator shown at the start of location() is dismissed on both
                // success and failure.
                LoadingUtil.dismiss();
                // On success the label always shows the new city, but locationCity changes only
                // when isLocation is "1"; failure clears it under the same condition.
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    if (TextUtils.equals("1", isLocation)) {
                        locationCity = amapLocation.getCity();
                    }
                    tvAdsSelect.setText(amapLocation.getCity());
                } else {
                    if (TextUtils.equals("1", isLocation)) {
                        locationCity = "";
                    }
                    tvAdsSelect.setText("定位失败");
                    Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
        });
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With once-location mode the client delivers one result and stops, and setNeedAddress is
        // what makes getCity return a city.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stopping and destroying the client here ends any lookup still running when the screen
        // closes.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen after it was stopped closes it instead of showing it again.
        finish();
    }

    @Override
    public void finish() {
        // Setting the fade here covers every way the screen closes, including submit and the
        // background tap.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.finish();
    }
}
