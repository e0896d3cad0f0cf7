/*
 * City picker that returns a city name and its centre coordinates. It shows the caller's current
 * city, a cached list of recent cities and a sectioned list loaded from the server. A side bar
 * jumps straight to a section, and a sticky title follows the first visible section. Choosing from
 * the sectioned list also saves the city to history, while choosing from history does not. Both
 * paths split the stored centre string into latitude and longitude before returning.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.CityHistoryAdapter;
import com.fenlania.epointmall.adapter.one.SelectCityAdapter;
import com.fenlania.epointmall.bean.MapCityBean;
import com.fenlania.epointmall.cache.DataCacheUtils;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.view.MySideBarView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapCityActivity extends BaseActivity {


    TextView tvCityMapCity;
    RecyclerView rvHistoryMapCity;
    RecyclerView rvSelectMapCity;
    TextView tvTitleMapCity;
    MySideBarView azView;
    LinearLayout lvHistoryMapCity;
    CityHistoryAdapter historyAdapter;
    SelectCityAdapter cityAdapter;
    /**
     * Recent cities from the local cache; the history panel is hidden while it is empty.
     */
    List<MapCityBean.ListEntity> historyList = new ArrayList<>();
    /**
     * Each entry is one section row with a title and its own list of cities; adapter positions are
     * section indices.
     */
    List<MapCityBean> cityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvCityMapCity.setText("当前访问城市: " + getIntent().getStringExtra("city"));
        initView();
        initData();
    }

    private void initData() {
        // History is reloaded on each creation, so a city saved by a previous pick shows up here.
        historyList.clear();
        historyList.addAll(DataCacheUtils.getCityHistory());
        historyAdapter.notifyDataSetChanged();
        if (historyList.size() <= 0) {
            lvHistoryMapCity.setVisibility(View.GONE);
        } else {
            lvHistoryMapCity.setVisibility(View.VISIBLE);
        }

        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // The request runs on the IO thread, answers on the main thread and is disposed at
        // DESTROY, so callbacks never touch a destroyed screen.
        HttpUtils.getInstace().listAreaByABC(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<MapCityBean>>(mContext) {
                    @Override
                    public void onSuccess(List<MapCityBean> data, String msg) {
                        // A successful reply replaces the whole section list; a failure only shows
                        // its message and leaves the list as it was.
                        cityList.clear();
                        cityList.addAll(data);
                        cityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_map_city;
    }

    @Override
    public String setTitleText() {
        return "选择城市";
    }

    private void initView() {
        historyAdapter = new CityHistoryAdapter(mContext, historyList);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager();
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//子Item等分占满
        rvHistoryMapCity.setLayoutManager(flexboxLayoutManager);
        rvHistoryMapCity.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // center is stored as "lng,lat"
                String s[] = historyList.get(position).getCenter().split(",");
                double lat = Double.valueOf(s[1]);
                double lng = Double.valueOf(s[0]);
                // Returns the same three extras as the sectioned list but writes no new history
                // entry.
                setResult(RESULT_OK, new Intent()
                        .putExtra("city", historyList.get(position).getAreaName())
                        .putExtra("lat", lat)
                        .putExtra("lng", lng));
                finish();
            }
        });

        azView.setOnTouchingLetterChangedListener(new MySideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s, int position) {
                // The side bar's position is used directly as an adapter position, so it must be a
                // section index.
                rvSelectMapCity.scrollToPosition(position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        cityAdapter = new SelectCityAdapter(mContext, cityList);
        rvSelectMapCity.setLayoutManager(layoutManager);
        rvSelectMapCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int parentPosition, int position) {
                // Saved before returning, so the pick appears under history the next time this
                // screen opens.
                DataCacheUtils.setCityHistory(cityList.get(parentPosition).getList().get(position));
                // The first part is longitude and the second latitude: "116.4,39.9" gives lat 39.9
                // and lng 116.4.
                String s[] = cityList.get(parentPosition).getList().get(position).getCenter().split(",");
                double lat = Double.valueOf(s[1]);
                double lng = Double.valueOf(s[0]);
                setResult(RESULT_OK, new Intent().putExtra("city", cityList.get(parentPosition).getList().get(position).getAreaName()).putExtra("lat", lat).putExtra("lng", lng));
                finish();
            }
        });
        rvSelectMapCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the first visible section and the current title height for onScrolled.
                mCurrentPosition = layoutManager.findFirstVisibleItemPosition();
                height = tvTitleMapCity.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // push the sticky section title up as the next section reaches it
                View view = layoutManager.findViewByPosition(mCurrentPosition + 1);
                if (view != null) {
                    // With height 40 and the next section's top at 25, the title moves to y -15;
                    // once that top is at 40 or below, it sits at 0.
                    if (view.getTop() <= height) {
                        tvTitleMapCity.setY(-(height - view.getTop()));
                    } else {
                        tvTitleMapCity.setY(0);
                    }
                }
                // When a new section becomes first visible, the title drops back to 0 and shows
                // that section's title.
                if (mCurrentPosition != layoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = layoutManager.findFirstVisibleItemPosition();
                    tvTitleMapCity.setY(0);
                    tvTitleMapCity.setText(cityList.get(mCurrentPosition).getTitle());
                }
            }
        });

    }

    /**
     * Shared scroll state; height stays 0 until the first scroll state change reads the title's
     * height.
     */
    int mCurrentPosition = 0;
    int height = 0;
}
