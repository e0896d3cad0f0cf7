/*
 * Shows a shop's home tab: a vertical list of store pictures above a two-column grid of
 * recommended goods, with pull-to-refresh and load-more paging for the goods. onCreateView binds
 * the views and calls initView before either request, because the response callbacks notify the
 * adapters that initView creates. Both requests read the shop id from the host activity's "shopId"
 * intent extra. The page field is shared between the refresh listeners, which set it, and the
 * goods callbacks, which read it and roll it back on failure.
 */
package com.fenlania.epointmall.fragment.one.shop.shophome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.WebActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeOneGoodAdapter;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeOneTopAdapter;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.bean.ListStorePicBean;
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

public class ShopHomeOneFragment extends RxFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_top_shop_home_one)
    RecyclerView rvTopShopHomeOne;
    @BindView(R.id.rv_goods_shop_home_one)
    RecyclerView rvGoodsShopHomeOne;
    @BindView(R.id.refresh_shop_home_one)
    SmartRefreshLayout refreshShopHomeOne;
    @BindView(R.id.lv_tj_shop_shop_home_one)
    LinearLayout lvTjShopShopHomeOne;
    /**
     * Filled in place so topAdapter, which was given this same list, sees each change after
     * notifyDataSetChanged.
     */
    List<ListStorePicBean> topList = new ArrayList<>();
    ShopHomeOneTopAdapter topAdapter;
    /**
     * Backing list of goodAdapter; page 1 replaces its contents and later pages append to it.
     */
    List<ListGoodsBean.ItemsEntity> goosList = new ArrayList<>();
    ShopHomeOneGoodAdapter goodAdapter;
    /**
     * Page number sent as "index", starting at 1; refresh resets it, load-more advances it.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root element's layout_ attributes are not applied when it is
        // inflated.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shop_home_one, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Must come before the two requests, since their success callbacks call
        // notifyDataSetChanged on the adapters created here.
        initView();
        initNotice();
        initData();
        return view;
    }

    private void initNotice() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().listStorePic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<ListStorePicBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<ListStorePicBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<ListStorePicBean> bean, String msg) {
                        // Store pictures are not paged, so each response replaces the whole list.
                        topList.clear();
                        topList.addAll(bean);
                        topAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    private void initData() {
        Map map = new HashMap();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        map.put("index", page + "");
        map.put("size", "10");
        map.put("recommendation", "1");//1是推荐
        HttpUtils.getInstace().listStoreGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ListGoodsBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<ListGoodsBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListGoodsBean bean, String msg) {
                        // A refresh sets page to 1 and clears the old goods; a load-more at page 2
                        // or later appends to them. For example, two loads of 10 items leave 20.
                        if (page == 1) {
                            goosList.clear();
                        }
                        goosList.addAll(bean.getItems());
                        goodAdapter.notifyDataSetChanged();
                        if (refreshShopHomeOne != null) {
                            refreshShopHomeOne.closeHeaderOrFooter();
                        }
                        // An empty result hides both the recommendation header row and the grid.
                        if (goosList.size() > 0) {
                            lvTjShopShopHomeOne.setVisibility(View.VISIBLE);
                            rvGoodsShopHomeOne.setVisibility(View.VISIBLE);
                        } else {
                            lvTjShopShopHomeOne.setVisibility(View.GONE);
                            rvGoodsShopHomeOne.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        if (refreshShopHomeOne != null) {
                            refreshShopHomeOne.closeHeaderOrFooter();
                        }
                        // Undoes the load-more increment, so after a failed request for page 3 the
                        // next load-more asks for page 3 again. A failure on page 1 leaves the
                        // page at 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    private void initView() {
        refreshShopHomeOne.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshShopHomeOne.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshShopHomeOne.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshShopHomeOne.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                initData();
            }
        });
        topAdapter = new ShopHomeOneTopAdapter(getActivity(), topList);
        rvTopShopHomeOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTopShopHomeOne.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Type 0 content opens in WebActivity and any other type opens in H5Activity. Both
                // get an empty title.
                if (topList.get(position).getType() == 0) {
                    startActivity(new Intent(getActivity(), WebActivity.class)
                            .putExtra("title", "")
                            .putExtra("content", topList.get(position).getContent()));
                } else {
                    startActivity(new Intent(getActivity(), H5Activity.class)
                            .putExtra("title", "")
                            .putExtra("content", topList.get(position).getContent()));
                }
            }
        });
        goodAdapter = new ShopHomeOneGoodAdapter(getActivity(), goosList);
        rvGoodsShopHomeOne.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvGoodsShopHomeOne.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The goods id is passed as a string extra.
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                        .putExtra("id", goosList.get(position).getId() + ""));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; any late callback must go through the null checks above.
        unbinder.unbind();
    }
}
