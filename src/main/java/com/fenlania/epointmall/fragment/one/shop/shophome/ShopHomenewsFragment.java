/*
 * Lists a shop's new goods in a two-column grid with pull-to-refresh and load-more paging. An
 * empty-state image appears when the list is empty. onCreateView binds the views, then initView
 * builds the adapter, then initData issues the first request. Each request sends the stored
 * userId, "newGoods" set to 1, the shop id from the activity's "shopId" intent extra, the page as
 * "index" and a size of 10. The refresh listeners set page and the response callbacks read it.
 * Tapping an item opens GoodDetailsActivity with that item's id.
 */
package com.fenlania.epointmall.fragment.one.shop.shophome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeNewsAdapter;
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

public class ShopHomenewsFragment extends RxFragment {
    Unbinder unbinder;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_shop_home_news)
    RecyclerView rvShopHomeNews;
    @BindView(R.id.refresh_shop_home_news)
    SmartRefreshLayout refreshShopHomeNews;
    /**
     * The same list instance is handed to the adapter, so it is changed in place rather than
     * replaced.
     */
    List<ListGoodsBean.ItemsEntity> list = new ArrayList<>();
    ShopHomeNewsAdapter adapter;
    /**
     * Page number starting at 1; load-more raises it and a failed load lowers it back.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shop_home_news, null, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        Map map = new HashMap();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("newGoods", "1");
        map.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        map.put("index", page + "");
        map.put("size", "10");
        HttpUtils.getInstace().listStoreGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ListGoodsBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodsBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListGoodsBean bean, String msg) {
                        // Page 1 means a first load or a refresh, so the old items are dropped;
                        // higher pages append.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        if (refreshShopHomeNews != null) {
                            refreshShopHomeNews.closeHeaderOrFooter();
                        }
                        // The empty image shows only when no items have loaded at all, counted
                        // across every page.
                        if (ivNull != null) {
                            if (list.size() > 0) {
                                ivNull.setVisibility(View.GONE);
                            } else {
                                ivNull.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        // Rolls back the load-more increment so the failed page is asked for again
                        // next time; page 1 is never lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        if (refreshShopHomeNews != null) {
                            refreshShopHomeNews.closeHeaderOrFooter();
                        }
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    private void initView() {
        refreshShopHomeNews.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshShopHomeNews.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshShopHomeNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging from the first page.
                page = 1;
                initData();
            }
        });
        refreshShopHomeNews.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                initData();
            }
        });
        adapter = new ShopHomeNewsAdapter(getActivity(), list);
        rvShopHomeNews.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvShopHomeNews.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                        .putExtra("id", list.get(position).getId() + ""));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has torn down the view.
        unbinder.unbind();
    }
}
