/*
 * Shows a shop's goods in a list with pull-to-refresh and load-more, ten per page, and opens the
 * goods details screen for a tapped item. onCreate binds the views, then initView sets up the
 * refresh layout, adapter and item clicks. Only after that does initData send the first request,
 * because its response handler notifies that adapter. The page counter, the shared item list and
 * the adapter persist across requests: refresh resets page to 1, load-more raises it, and each
 * response either replaces the list or extends it.
 */
package com.fenlania.epointmall.activity.one.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeFullAdapter;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//店铺满减促销商品
public class ShopHomeFullActivity extends BaseActivity {

    ImageView ivNull;
    RecyclerView rvShopHomeFull;
    SmartRefreshLayout refreshShopHomeFull;
    /**
     * One-based page index, sent as the index parameter; it is lowered again when a later page
     * fails.
     */
    int page = 1;
    /**
     * Backing list owned here and handed to the adapter, which reads straight from it, so any
     * change needs notifyDataSetChanged.
     */
    List<ListGoodsBean.ItemsEntity> list = new ArrayList<>();
    ShopHomeFullAdapter adapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_home_full;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since the view fields stay null until bound.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public String setTitleText() {
        return "满减促销";
    }

    private void initData() {
        // Request parameters are sent as strings; the shop id comes from the shopId intent extra
        // and the user id from stored preferences.
        Map map = new HashMap();
        map.put("orderType", "1");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("storeId", getIntent().getStringExtra("shopId") );
        map.put("index", page + "");
        // This second put replaces the earlier orderType value, so the request carries 4 together
        // with orderRole 1.
        map.put("orderType", "4");
        map.put("orderRole", "1");
        map.put("size", "10");
        HttpUtils.getInstace().listStoreGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodsBean>(mContext) {

                    @Override
                    public void onSuccess(ListGoodsBean data, String msg) {
                        // Page 1 means a first load or a refresh, so old items are dropped before
                        // adding; any later page appends.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getItems());
                        adapter.notifyDataSetChanged();
                        // The binding's unbind clears this field, so closing the header or footer
                        // is skipped when it is null.
                        if (refreshShopHomeFull != null) {
                            refreshShopHomeFull.closeHeaderOrFooter();
                        }
                        // The empty placeholder shows only when no items are held after this page
                        // arrives.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Example: at page 2, load-more sets page to 3; if that request fails,
                        // page returns to 2, so the next load-more asks for 3 again. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshShopHomeFull != null) {
                            refreshShopHomeFull.closeHeaderOrFooter();
                        }
                    }
                });
    }

    private void initView() {
        refreshShopHomeFull.setRefreshHeader(new ClassicsHeader(mContext));
        refreshShopHomeFull.setRefreshFooter(new ClassicsFooter(mContext));
        refreshShopHomeFull.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshShopHomeFull.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        adapter = new ShopHomeFullAdapter(mContext, list);
        rvShopHomeFull.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopHomeFull.setAdapter(adapter);
        // Positions index straight into list, and the tapped item's id is passed as a string extra
        // named id.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //商品详情
                startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
            }
        });
    }
}
