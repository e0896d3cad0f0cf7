/*
 * Lists a shop's goods in pages of 10, with four sort tabs, an ascending/descending toggle on
 * price, and a switch between a two-column grid and a single-column list. Taps on the tabs set
 * check and orderRole, and initCheck recolours the tabs, resets to page one and calls initData.
 * Pull-to-refresh reloads page one and load-more requests the next page. Every layout reuses the
 * same list, which replies either replace on page one or extend on later pages before the active
 * adapter is notified.
 */
package com.fenlania.epointmall.fragment.one.shop.shophome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeGoodAdapter1;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeGoodAdapter2;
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

public class ShopHomeGoodsFragment extends RxFragment {

    @BindView(R.id.tv_evelate_shop_home_good)
    TextView tvEvelateShopHomeGood;
    @BindView(R.id.tv_hot_shop_home_good)
    TextView tvHotShopHomeGood;
    @BindView(R.id.tv_sales_shop_home_good)
    TextView tvSalesShopHomeGood;
    @BindView(R.id.tv_price_shop_home_good)
    TextView tvPriceShopHomeGood;
    @BindView(R.id.iv_price_shop_home_good)
    ImageView ivPriceShopHomeGood;
    @BindView(R.id.iv_style_shop_home_good)
    ImageView ivStyleShopHomeGood;
    @BindView(R.id.rv_shop_home_good)
    RecyclerView rvShopHomeGood;
    @BindView(R.id.refresh_shop_home_good)
    SmartRefreshLayout refreshShopHomeGood;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    Unbinder unbinder;
    /**
     * One-based page index sent as "index"; load-more increments it before requesting, and a
     * failure rolls it back.
     */
    int page = 1;
    List<ListGoodsBean.ItemsEntity> list = new ArrayList<>();
    /**
     * Selected sort tab, 1 to 4, sent as orderType; 4 is the price tab.
     */
    int check = 1;
    /**
     * Price direction, 1 or 2, flipped on each price tap and sent on every request, even when
     * another tab is selected.
     */
    int orderRole = 1;
    ShopHomeGoodAdapter1 adapter;
    ShopHomeGoodAdapter2 adapter2;
    /**
     * 1 shows the grid through adapter2; 0 shows the list through adapter.
     */
    int showType = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shop_home_good, null, false);
        unbinder = ButterKnife.bind(this, inflate);

        // initView must run before initCheck, because initCheck requests data whose reply notifies
        // an adapter that initType creates.
        initView();
        initCheck();
        return inflate;
    }

    @OnClick({R.id.tv_evelate_shop_home_good, R.id.tv_hot_shop_home_good, R.id.tv_sales_shop_home_good, R.id.tv_price_shop_home_good, R.id.iv_style_shop_home_good})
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
            // Each price tap flips the direction, so starting from orderRole 1 the first tap sends
            // orderRole 2 and shows the downward icon, and a second tap returns to 1.
            case R.id.tv_price_shop_home_good:
                check = 4;
                if (orderRole == 1) {
                    orderRole = 2;
                } else {
                    orderRole = 1;
                }
                initCheck();
                break;
            // Switching style rebuilds the adapter and layout manager over the same list, so
            // loaded goods stay visible without a new request.
            case R.id.iv_style_shop_home_good:
                if (showType == 0) {
                    showType = 1;
                } else {
                    showType = 0;
                }
                initType(showType);
                break;
        }
    }

    /**
     * Highlights only the tab matching check with the theme colour and greys the rest.
     */
    private void initCheck() {

        tvEvelateShopHomeGood.setTextColor(ContextCompat.getColor(getActivity(), check == 1 ? R.color
                .themeColor : R.color.color1E));
        tvHotShopHomeGood.setTextColor(ContextCompat.getColor(getActivity(), check == 2 ? R.color
                .themeColor : R.color.color1E));
        tvSalesShopHomeGood.setTextColor(ContextCompat.getColor(getActivity(), check == 3 ? R.color
                .themeColor : R.color.color1E));
        tvPriceShopHomeGood.setTextColor(ContextCompat.getColor(getActivity(), check == 4 ? R.color
                .themeColor : R.color.color1E));

        // The price arrow shows a direction only while the price tab is selected; otherwise it
        // shows the neutral icon.
        if (orderRole == 1 && check == 4) {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price_top);
        } else if (orderRole == 2 && check == 4) {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price_bottom);
        } else {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price);
        }

        // Starts the refresh animation and reloads from page one with the current sort.
        refreshShopHomeGood.autoRefresh();
        page = 1;
        initData();

    }

    private void initData() {

        Map<String, String> map2 = new HashMap<>();
        map2.put("orderType", check + "");
        map2.put("orderRole", orderRole + "");
        map2.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map2.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        map2.put("index", page + "");
        map2.put("size", "10");
        // Captures the page at request time, so the reply is judged by the page it asked for, not
        // by page's value after further taps.
        final int requestPage = page;
        HttpUtils.getInstace().listStoreGoods(map2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ListGoodsBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodsBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListGoodsBean listGoodsBean, String msg) {
                        // Page one replaces the list and later pages append to it, for example
                        // after pages 1 and 2 the list holds up to 20 goods.
                        if (requestPage == 1) {
                            list.clear();
                        }
                        list.addAll(listGoodsBean.getItems());
                        // Only the adapter for the current style exists in the recycler, so only
                        // that one is notified.
                        if (showType == 1) {
                            adapter2.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        // The subscription lasts until the fragment is destroyed, but unbind nulls
                        // the views earlier, so replies arriving in between find them null.
                        if (refreshShopHomeGood != null) {
                            refreshShopHomeGood.closeHeaderOrFooter();
                        }
                        if (ivNull != null) {
                            if (list.size() > 0) {
                                ivNull.setVisibility(View.GONE);
                            } else {
                                ivNull.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // Undoes the increment from load-more so the next attempt retries the same
                        // page, for example a failed page 3 leaves page at 2 and the next
                        // load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshShopHomeGood != null) {
                            refreshShopHomeGood.closeHeaderOrFooter();
                        }
                    }
                });

    }

    /**
     * Installs the classic header and footer and the refresh and load-more handlers, then builds
     * the first adapter for the default style.
     */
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
                page++;
                initData();
            }
        });

        initType(showType);
    }

    /**
     * Each call creates a fresh adapter bound to the shared list; both styles open the tapped
     * good's details by its id as a string.
     */
    private void initType(int showType) {
        if (showType == 1) {
            ivStyleShopHomeGood.setImageResource(R.mipmap.dianoushangpin_icon_liebiao_normal);

            adapter2 = new ShopHomeGoodAdapter2(getActivity(), list);
            // The grid uses two columns, while the list style uses a vertical linear layout.
            rvShopHomeGood.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rvShopHomeGood.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                            .putExtra("id", list.get(position).getId() + ""));
                }
            });
        } else {
            ivStyleShopHomeGood.setImageResource(R.mipmap.dianpushangpin_icon_liebiao_selected);

            adapter = new ShopHomeGoodAdapter1(getActivity(), list);
            rvShopHomeGood.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvShopHomeGood.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                            .putExtra("id", list.get(position).getId() + ""));
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; requests still in flight check the refresh layout and empty
        // image for null before using them.
        unbinder.unbind();
    }
}
