/*
 * Searches shops by keyword, ten per page, and opens a tapped shop. The keyword arrives in a
 * sticky SearchEvent, which stores it in searchStr, resets page to 1 and loads. Pull-down and
 * load-more reuse the stored keyword, with page reset or incremented. initData sends keyword, page
 * and size to listStore. On success it replaces the list on page 1 and appends otherwise; on
 * failure it steps a load-more page back. Both paths close the refresh indicator.
 */
package com.fenlania.epointmall.fragment.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.one.SearchShopsAdapter;
import com.fenlania.epointmall.bean.ListStoreBean;
import com.fenlania.epointmall.event.SearchEvent;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺搜索：按 SearchActivity 发出的关键字（粘性 SearchEvent）搜索店铺，每页 10 条。
 */
public class SearchShopsFragment extends RxFragment {

    ImageView ivNull;
    RecyclerView rvSearchShops;
    SmartRefreshLayout refreshSearchShops;

    int page = 1;
    List<ListStoreBean.ItemsEntity> list = new ArrayList<>();
    SearchShopsAdapter adapter;
    /**
     * Latest keyword, empty until the first SearchEvent. Refresh and load-more reuse it, so paging
     * stays on the same search.
     */
    String searchStr = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_shops, null, false);
        ivNull = view.findViewById(R.id.iv_null);
        rvSearchShops = view.findViewById(R.id.rv_search_shops);
        refreshSearchShops = view.findViewById(R.id.refresh_search_shops);
        initView();
        // 注册时会立即收到最近一次的粘性 SearchEvent，所以要在 initView 之后
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSerch(SearchEvent event) {
        // Because the event is sticky, a fragment created after the search was posted still
        // receives the last keyword when it registers.
        searchStr = event.getStr();
        refreshSearchShops.autoRefresh();
        // Reset before initData so a new keyword starts from its first page, and onSuccess clears
        // the previous results.
        page = 1;
        initData();
    }

    private void initView() {
        refreshSearchShops.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshSearchShops.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshSearchShops.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshSearchShops.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        adapter = new SearchShopsAdapter(getActivity(), list);
        rvSearchShops.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchShops.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The shop's id goes out as a string in the "shopId" extra.
                startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("shopId", "" + list.get(position).getId()));
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", searchStr);
        // 1-based page; load-more raises it by one per pull.
        map.put("index", page + "");
        map.put("size", "10");
        HttpUtils.getInstace().listStore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListStoreBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListStoreBean bean, String msg) {
                        // Page 1 replaces the old results; later pages append to them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        refreshSearchShops.closeHeaderOrFooter();
                        // The empty-state image shows when the search returns nothing across all
                        // loaded pages.
                        ivNull.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // Only a load-more is rolled back. A failed page 1 keeps page at 1 and
                        // leaves the previous rows on screen.
                        if (page > 1) {
                            page--;
                        }
                        refreshSearchShops.closeHeaderOrFooter();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops the bus from keeping a reference to this fragment and delivering
        // events after its view is gone.
        EventBus.getDefault().unregister(this);
    }
}
