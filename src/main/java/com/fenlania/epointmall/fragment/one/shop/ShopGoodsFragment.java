/*
 * Lists one shop's goods ten at a time, with pull-to-refresh and load-more. Tapping a sort header
 * or the layout icon changes the fields check, orderRole and showType. initCheck then recolours
 * the headers, picks the price arrow and reloads from page 1 through initData. initData sends
 * those fields with the page index and either replaces the shared list (page 1) or appends to it.
 * initType swaps between a two-column grid adapter and a one-column list adapter that both wrap
 * that same list. Tapping a good opens GoodDetailsActivity with its id.
 */
package com.fenlania.epointmall.fragment.one.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.one.shop.ShopGoodAdapter1;
import com.fenlania.epointmall.adapter.one.shop.ShopGoodAdapter2;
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
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺的"商品"页：全部商品，综合/人气/销量/价格排序，两列和单列切换，每页 10 条。
 */
public class ShopGoodsFragment extends RxFragment {

    TextView tvEvelateShopHomeGood;
    TextView tvHotShopHomeGood;
    TextView tvSalesShopHomeGood;
    TextView tvPriceShopHomeGood;
    ImageView ivPriceShopHomeGood;
    ImageView ivStyleShopHomeGood;
    RecyclerView rvShopHomeGood;
    SmartRefreshLayout refreshShopHomeGood;
    ImageView ivNull;

    /**
     * One-based page index, sent as "index". It goes back to 1 on any sort change or
     * pull-to-refresh, rises on load-more and is rolled back after a failed load-more.
     */
    int page = 1;
    List<ListGoodsBean.ItemsEntity> list = new ArrayList<>();
    int check = 1;//orderType 1 综合 2 人气 3 销量 4 价格
    /**
     * Only a price tap flips this, but the current value is sent with every sort type, and it
     * persists when another header is chosen.
     */
    int orderRole = 1;//1 倒序 2 正序
    /**
     * Both adapters wrap the same list. Only the one that matches showType is attached to the
     * RecyclerView and notified.
     */
    ShopGoodAdapter1 adapter;
    ShopGoodAdapter2 adapter2;
    int showType = 1;//1 两个一行 0 一个一行

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shop_home_good, null, false);
        tvEvelateShopHomeGood = view.findViewById(R.id.tv_evelate_shop_home_good);
        tvHotShopHomeGood = view.findViewById(R.id.tv_hot_shop_home_good);
        tvSalesShopHomeGood = view.findViewById(R.id.tv_sales_shop_home_good);
        tvPriceShopHomeGood = view.findViewById(R.id.tv_price_shop_home_good);
        ivPriceShopHomeGood = view.findViewById(R.id.iv_price_shop_home_good);
        ivStyleShopHomeGood = view.findViewById(R.id.iv_style_shop_home_good);
        rvShopHomeGood = view.findViewById(R.id.rv_shop_home_good);
        refreshShopHomeGood = view.findViewById(R.id.refresh_shop_home_good);
        ivNull = view.findViewById(R.id.iv_null);
        // A single listener sends every header tap and the layout icon to onClick, which switches
        // on the view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopGoodsFragment.this.onClick(v);
            }
        };
        tvEvelateShopHomeGood.setOnClickListener(listener);
        tvHotShopHomeGood.setOnClickListener(listener);
        tvSalesShopHomeGood.setOnClickListener(listener);
        tvPriceShopHomeGood.setOnClickListener(listener);
        ivStyleShopHomeGood.setOnClickListener(listener);

        // initView runs first so the refresh layout and the adapter exist before initCheck starts
        // the first load.
        initView();
        initCheck();
        return view;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_evelate_shop_home_good:
                check = 1;
                initCheck();
                break;
            case R.id.tv_hot_shop_home_good:
                check = 2;
                initCheck();
                break;
            case R.id.tv_sales_shop_home_good:
                check = 3;
                initCheck();
                break;
            case R.id.tv_price_shop_home_good:
                check = 4;
                // Each price tap reverses the order. From the start (check 1, orderRole 1), the
                // first tap gives check 4, orderRole 2 and the bottom arrow; a second tap gives
                // orderRole 1 and the top arrow.
                if (orderRole == 1) {
                    orderRole = 2;
                } else {
                    orderRole = 1;
                }
                initCheck();
                break;
            case R.id.iv_style_shop_home_good:
                // Flipping the layout keeps the loaded items and the page, because initType only
                // rebuilds the adapter around the same list.
                if (showType == 0) {
                    showType = 1;
                } else {
                    showType = 0;
                }
                initType(showType);
                break;
        }
    }

    private void initCheck() {
        // The active sort header gets the theme colour and the others get color1E.
        tvEvelateShopHomeGood.setTextColor(ContextCompat.getColor(getActivity(), check == 1 ? R.color.themeColor : R.color.color1E));
        tvHotShopHomeGood.setTextColor(ContextCompat.getColor(getActivity(), check == 2 ? R.color.themeColor : R.color.color1E));
        tvSalesShopHomeGood.setTextColor(ContextCompat.getColor(getActivity(), check == 3 ? R.color.themeColor : R.color.color1E));
        tvPriceShopHomeGood.setTextColor(ContextCompat.getColor(getActivity(), check == 4 ? R.color.themeColor : R.color.color1E));

        // The price arrow reflects orderRole only while price sorting is active; any other sort
        // shows the neutral icon.
        if (orderRole == 1 && check == 4) {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price_top);
        } else if (orderRole == 2 && check == 4) {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price_bottom);
        } else {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price);
        }

        // autoRefresh shows the refresh header. page is then reset so the request below asks for
        // the first page.
        refreshShopHomeGood.autoRefresh();
        page = 1;
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderType", check + "");
        map.put("orderRole", orderRole + "");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        map.put("index", page + "");
        // Fixed page size of 10 goods per request.
        map.put("size", "10");
        // The page is captured because the field can change before the reply arrives. A reply to
        // page 1 replaces the list, and any later page appends; for example, a reply for index 3
        // adds its 10 items after the existing ones.
        final int requestPage = page;
        HttpUtils.getInstace().listStoreGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodsBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListGoodsBean bean, String msg) {
                        if (requestPage == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        // Notifies whichever adapter is attached for the current layout, since the
                        // other one is not on screen.
                        if (showType == 1) {
                            adapter2.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // Ends whichever indicator is running, the refresh header or the load-more
                        // footer.
                        refreshShopHomeGood.closeHeaderOrFooter();
                        // The empty-state image is shown only when nothing at all is loaded, not
                        // when a later page comes back empty.
                        ivNull.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again. For example, if page 3 fails, page returns to 2 and the next
                        // pull requests 3.
                        if (page > 1) {
                            page--;
                        }
                        refreshShopHomeGood.closeHeaderOrFooter();
                    }
                });
    }

    private void initView() {
        refreshShopHomeGood.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshShopHomeGood.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshShopHomeGood.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });
        refreshShopHomeGood.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances the page before requesting it; the success callback appends
                // to the list.
                page++;
                initData();
            }
        });
        initType(showType);
    }

    /**
     * Builds a fresh adapter for the chosen layout on every call and attaches its click handler.
     * Both handlers look up the good by position in the shared list and pass its id as a string.
     */
    private void initType(int showType) {
        if (showType == 1) {
            ivStyleShopHomeGood.setImageResource(R.mipmap.dianoushangpin_icon_liebiao_normal);
            adapter2 = new ShopGoodAdapter2(getActivity(), list);
            rvShopHomeGood.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rvShopHomeGood.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
                }
            });
        } else {
            ivStyleShopHomeGood.setImageResource(R.mipmap.dianpushangpin_icon_liebiao_selected);
            adapter = new ShopGoodAdapter1(getActivity(), list);
            rvShopHomeGood.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvShopHomeGood.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
                }
            });
        }
    }
}
