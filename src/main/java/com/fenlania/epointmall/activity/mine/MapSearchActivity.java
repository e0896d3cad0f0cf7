/*
 * Searches points of interest by keyword around a location and city passed in by the caller, and
 * hands the chosen place's address parts and coordinates back as the activity result. onCreate
 * reads the extras, then initView wires keyboard submit, the load-more footer and the item click.
 * initSearch builds and sends each request. Its callback fills list, which the adapter displays,
 * so page, query, poiSearch and list are shared between submit, load-more and the answers.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.MapAdsAdapter;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class MapSearchActivity extends BaseActivity {


    @BindView(R.id.iv_map_search)
    ImageView ivMapSearch;
    @BindView(R.id.et_map_search)
    EditText etMapSearch;
    @BindView(R.id.rv_map_search)
    RecyclerView rvMapSearch;
    @BindView(R.id.refresh_map_search)
    SmartRefreshLayout refreshMapSearch;
    MapAdsAdapter adapter;
    /**
     * Always changed in place (clear/addAll) and then announced with notifyDataSetChanged, because
     * the adapter was built with this same list object.
     */
    ArrayList<PoiItem> list = new ArrayList();

    @Override
    public int setBaseView() {
        return R.layout.activity_map_search;
    }

    PoiSearch.Query query;
    PoiSearch poiSearch;
    /**
     * Page number of the next or current request: reset to 1 on submit, raised by load-more, and
     * stepped back when an answer for a later page fails.
     */
    int page = 1;
    /**
     * Centre of the search circle; stays 0,0 when the caller sends no coordinates.
     */
    double lat = 0, lng = 0;
    /**
     * Compared with the city of each answer's query, so an answer only counts when its city
     * matches this one.
     */
    String city = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etMapSearch);
        city = getIntent().getStringExtra("city");
        lat = getIntent().getDoubleExtra("lat", 0.0);
        lng = getIntent().getDoubleExtra("lng", 0.0);
        initView();
    }

    private void initView() {
        etMapSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's send action or on an Enter key; event is null for plain
                // editor actions, so it is checked before reading the key code.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索 事件
                    if (!TextUtils.isEmpty(etMapSearch.getText().toString())) {
                        //有搜索内容
                        page = 1;
                        // Page 1 makes the callback clear the old results before adding new ones.
                        initSearch();
                    } else {
                        //无搜索则清空
                        list.clear();
                        // Submitting an empty field empties the list locally and sends no request.
                        adapter.notifyDataSetChanged();
                    }

                }
                // Returning false leaves the action unconsumed, so default handling still runs.
                return false;
            }
        });

        refreshMapSearch.setRefreshFooter(new ClassicsFooter(mContext));
        refreshMapSearch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page. The query keeps the text of the last search, so editing
                // the field without submitting does not change what later pages search for.
                page++;
                initSearch();
            }
        });
        // The adapter gets the shared list; its third argument is passed as given.
        adapter = new MapAdsAdapter(mContext, list, 1);
        rvMapSearch.setLayoutManager(new LinearLayoutManager(mContext));
        rvMapSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            // position indexes list directly, so it must match the items the adapter currently
            // shows.
            @Override
            public void onItemClick(View view, int position) {
                //点击关联地址
                setResult(RESULT_OK, new Intent().putExtra("province", list.get(position).getProvinceName())
                        .putExtra("city", list.get(position).getCityName())
                        .putExtra("area", list.get(position).getAdName())
                        .putExtra("title", list.get(position).getTitle())
                        .putExtra("ads", list.get(position).getSnippet())
                        .putExtra("lat", list.get(position).getLatLonPoint().getLatitude())
                        .putExtra("lng", list.get(position).getLatLonPoint().getLongitude()));
                // Closing here delivers the result set just above to the caller.
                finish();
            }
        });
    }

    private void initSearch() {
        //关键字：输入内容； 类型： ""搜索所有；城市：传入的城市
        String keyword = page > 1 && query != null ? query.getQueryString() : etMapSearch.getText().toString();
        query = new PoiSearch.Query(keyword, "", city);
        // 设置每页最多返回多少条poiitem
        query.setPageSize(10);
        // 设置查询页码
        query.setPageNum(page);
        // A new PoiSearch and listener are made for every request. Only the latest one updates the
        // list when it answers.
        poiSearch = new PoiSearch(mContext, query);
        // Kept in a final local so the callback can tell whether its own search is still the
        // latest one.
        final PoiSearch search = poiSearch;
        // 设置搜索区域为以lp点为圆心，其周围2000米范围
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 2000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            // Results are used only when the status code is 1000 and the query's city equals city.
            // Other answers only end the loading state and step the page back.
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A newer initSearch has replaced poiSearch, so this stale answer is dropped
                // before it can touch list or page.
                if (search != poiSearch) return;
                // 返回1000 代表成功;
                if (1000 == i && poiResult.getQuery().getCity().equals(city)) {
                    //搜索城市一致才能继续搜索
                    //重置
                    if (page == 1) {
                        // Page 1 replaces the results and later pages append, so two full pages of
                        // 10 leave 20 rows.
                        list.clear();
                    }
                    //添加
                    if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                        list.addAll(poiResult.getPois());
                    }
                    //结束刷新
                    if (refreshMapSearch != null) refreshMapSearch.closeHeaderOrFooter();
                    //更新适配器
                    adapter.notifyDataSetChanged();
                } else {
                    // Example: page 3 fails, page becomes 2, and the next load-more asks for page
                    // 3 again; page 1 never drops below 1.
                    if (page > 1) page--;
                    if (refreshMapSearch != null) refreshMapSearch.closeHeaderOrFooter();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

        //执行搜索： 调用 searchPOIAsyn() 方法发送请求
        poiSearch.searchPOIAsyn();
    }

    @Override
    public String setTitleText() {
        return null;
    }
}
