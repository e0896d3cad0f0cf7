/*
 * Searches goods and shows the results in a RecyclerView that the user can pull to refresh and
 * page through. Sort tabs change check and orderRole, a filter screen returns category, service,
 * price and area values, and a sticky SearchEvent supplies the keyword; each of these resets page
 * to 1 and calls initData. initData sends every current filter field, and its callback fills the
 * shared list that both adapters read. showType decides, through initType, whether the list is a
 * two-column grid over adapter2 or a single column over adapter. The five text views send their
 * clicks to onClick.
 */
package com.fenlania.epointmall.fragment.one;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.activity.one.SelectActivity;
import com.fenlania.epointmall.adapter.one.SearchGoodsAdapter1;
import com.fenlania.epointmall.adapter.one.SearchGoodsAdapter2;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.event.SearchEvent;
import com.fenlania.epointmall.event.SearchType;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品搜索
 */

public class SearchGoodsFragment extends RxFragment {

    /**
     * Bound by SearchGoodsFragment_ViewBinding; these five text views also forward clicks to
     * onClick.
     */
    TextView tvEvelateSearchGoods;
    TextView tvHotSearchGoods;
    TextView tvSalesSearchGoods;
    TextView tvPriceSearchGoods;
    TextView tvSelectSearchGoods;
    RecyclerView rvSearchGoods;

    Unbinder unbinder;
    SmartRefreshLayout refreshSearchGoods;
    ImageView ivNull;
    ImageView ivPriceSearchGoods;
    int page = 1;

    SearchGoodsAdapter1 adapter;
    SearchGoodsAdapter2 adapter2;

    /**
     * Both adapters are built over this one instance, so switching layouts keeps the loaded rows.
     */
    List<ListGoodsBean.ItemsEntity> list = new ArrayList<>();

    /**
     * The same value also decides which tab initCheck colours with the theme colour.
     */
    int check = 1;//orderType 1 综合 2 人气 3 销量 4 价格
    /**
     * Flipped only when the price tab is tapped; it starts at 2, so the first tap sends 1, the
     * next 2, and so on. Other tabs keep the last value.
     */
    int orderRole = 2;//1 倒序 2 正序
    /**
     * A value of 1 installs adapter2 with a two-column GridLayoutManager; any other value installs
     * adapter with a LinearLayoutManager.
     */
    int showType = 1;//1 两个一行 2 一个一行

    /**
     * Sent as categoryId; the value starts from the host intent and is replaced by the filter
     * screen's result.
     */
    String classId = "";//分类id
    /**
     * Sent as "serveId"; minPrice and maxPrice go as "small" and "big".
     */
    String serviceId = "";
    String minPrice = "";
    String maxPrice = "";

    /**
     * Sent as "areaName".
     */
    String city = "";//区域

    /**
     * Neither this nor locationCity goes into the request; both are only passed to SelectActivity
     * and read back from its result.
     */
    String isLocation = "";//是否根据位置搜索 0不 1是
    String locationCity = "";//当前定位城市

    /**
     * Like isLocation, this is only passed to and from SelectActivity.
     */
    int isShowCity = 0;//0全国 1同城

    /**
     * Read from the host intent and forwarded to SelectActivity only.
     */
    int type = 0;          //0不是在同城搜索 1在同城搜索
    /**
     * Sent as "category" on every request.
     */
    String threeClassId = "";//第三级id

    String searchStr = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sarch_goods, null, false);
        unbinder = ButterKnife.bind(this, view);
        // These extras come from the host activity's intent; the isEmpty checks turn a missing
        // string extra into "" so null never reaches the request map from here.
        type = getActivity().getIntent().getIntExtra("type", 0);
        threeClassId = TextUtils.isEmpty(getActivity().getIntent().getStringExtra("threeClassId")) ? "" : getActivity().getIntent().getStringExtra("threeClassId");
        classId = TextUtils.isEmpty(getActivity().getIntent().getStringExtra("classId")) ? "" : getActivity().getIntent().getStringExtra("classId");
        // EventBus delivers a stored sticky SearchEvent during register, and onSerch uses
        // refreshSearchGoods, so registering must follow ButterKnife.bind.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchType type) {
        refreshSearchGoods.autoRefresh();
        showType = type.getType();
        initType(showType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSerch(SearchEvent event) {
        searchStr = event.getStr();
        refreshSearchGoods.autoRefresh();
        page = 1;
        initData();
    }

    public void onClick(View view) {
        // The keyboard is hidden first on every tap; each sort tab then triggers a reload from
        // page 1 through initCheck.
        UtilBox.hintKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.tv_evelate_search_goods:
                check = 1;
                initCheck();
                break;
            case R.id.tv_hot_search_goods:
                check = 2;
                initCheck();
                break;
            case R.id.tv_sales_search_goods:
                check = 3;
                initCheck();
                break;
            case R.id.tv_price_search_goods:
                check = 4;
                // Toggles between 1 and 2 on each price tap, so repeated taps reverse the price
                // order.
                if (orderRole == 1) {
                    orderRole = 2;
                } else {
                    orderRole = 1;
                }
                initCheck();
                break;
            case R.id.tv_select_search_goods:
                // Passes the current filter state to SelectActivity, under request code 1, so it
                // can show it; the result is handled in onActivityResult.
                Intent intent3 = new Intent(getActivity(), SelectActivity.class);
                intent3.putExtra("type", type);
                intent3.putExtra("isLocation", isLocation);
                intent3.putExtra("classId", classId);
                intent3.putExtra("serviceId", serviceId);
                intent3.putExtra("minPrice", minPrice);
                intent3.putExtra("maxPrice", maxPrice);
                intent3.putExtra("locationCity", locationCity);
                intent3.putExtra("isShowCity", isShowCity);
                intent3.putExtra("city", city);
                startActivityForResult(intent3, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted if the result is OK with data; a cancelled filter screen
        // leaves every field as it was.
        if (data != null && resultCode == Activity.RESULT_OK) {
            classId = data.getStringExtra("classId");
            serviceId = data.getStringExtra("serviceId");
            minPrice = data.getStringExtra("minPrice");
            maxPrice = data.getStringExtra("maxPrice");
            city = data.getStringExtra("city");
            isLocation = data.getStringExtra("isLocation");
            isShowCity = data.getIntExtra("isShowCity", 0);
            locationCity = data.getStringExtra("locationCity");
            refreshSearchGoods.autoRefresh();
            page = 1;
            initData();
        }
    }

    /**
     * Repaints the four tab colours and the price arrow from check and orderRole, then reloads
     * from page 1.
     */
    private void initCheck() {

        tvEvelateSearchGoods.setTextColor(ContextCompat.getColor(getActivity(), check == 1 ? R.color.themeColor : R.color.color1E));
        tvHotSearchGoods.setTextColor(ContextCompat.getColor(getActivity(), check == 2 ? R.color.themeColor : R.color.color1E));
        tvSalesSearchGoods.setTextColor(ContextCompat.getColor(getActivity(), check == 3 ? R.color.themeColor : R.color.color1E));
        tvPriceSearchGoods.setTextColor(ContextCompat.getColor(getActivity(), check == 4 ? R.color.themeColor : R.color.color1E));

        // With orderRole 1 the price tab shows select_price_top, with 2 it shows
        // select_price_bottom, and when another tab is active it shows the plain select_price
        // icon.
        if (orderRole == 1 && check == 4) {
            ivPriceSearchGoods.setImageResource(R.mipmap.select_price_top);
        } else if (orderRole == 2 && check == 4) {
            ivPriceSearchGoods.setImageResource(R.mipmap.select_price_bottom);
        } else {
            ivPriceSearchGoods.setImageResource(R.mipmap.select_price);
        }

        page = 1;
        initData();
    }

    /**
     * Example: check 4, orderRole 1, page 2 gives orderType "4", orderRole "1", index "2", size
     * "10", plus the current filter strings.
     */
    private void initData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderType", check + "");
        map.put("orderRole", orderRole + "");
        map.put("categoryId", classId);
        map.put("serveId", serviceId);
        map.put("keyword", searchStr);
        map.put("areaName", city);
        map.put("big", maxPrice);
        map.put("small", minPrice);
        map.put("category", threeClassId);

        map.put("index", page + "");
        map.put("size", "10");

        // A userId is added only when a non-empty one is stored in shared preferences.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        }
        UtilBox.Log("商品搜索：" + map.toString());
        // Captured so the response clears the list based on the page this request was made for,
        // even if page changes before it arrives.
        final int requestPage = page;
        HttpUtils.getInstace().listGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodsBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListGoodsBean bean, String msg) {
                        UtilBox.Log("商品搜索：" + bean);
                        if (requestPage == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());

                        // Only the adapter that matches the current showType is notified, since
                        // that one is attached to the RecyclerView.
                        if (showType == 1) {
                            adapter2.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        if (refreshSearchGoods != null) {
                            refreshSearchGoods.closeHeaderOrFooter();
                        }
                        // ivNull is null once unbind has run in onDestroyView, so both branches
                        // check it.
                        if (ivNull != null && list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else if (ivNull != null) {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // Undoes the load-more increment so the same page is asked for again; page
                        // 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshSearchGoods != null) {
                            refreshSearchGoods.closeHeaderOrFooter();
                        }
                    }
                });
    }

    /**
     * Sets refresh to reload page 1 and load-more to fetch the next page, then installs the
     * adapter for the starting showType.
     */
    private void initView() {
        refreshSearchGoods.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshSearchGoods.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshSearchGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshSearchGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

        initType(showType);
    }

    /**
     * Builds a new adapter on each call; both click handlers send the row's id to
     * GoodDetailsActivity as a string.
     */
    private void initType(int showType) {
        if (showType == 1) {
            adapter2 = new SearchGoodsAdapter2(getActivity(), list);
            rvSearchGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rvSearchGoods.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
                }
            });
        } else {
            adapter = new SearchGoodsAdapter1(getActivity(), list);
            rvSearchGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvSearchGoods.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the network callbacks check before using them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
