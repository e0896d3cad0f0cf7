/*
 * Shows a paged list of stores fetched with a fixed page size of 10 and a flag value of 1, and
 * supports pull-to-refresh and load-more. The refresh and load-more listeners change the shared
 * page counter and then call initData, whose observer either replaces the list (page 1) or appends
 * to it, and notifies the adapter. The adapter holds the same list object, so mutating it in place
 * and notifying is what updates the screen. Tapping a row opens ShopActivity with that store's id.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.one.SearchShopsAdapter;
import com.fenlania.epointmall.bean.ListStoreBean;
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
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopListActivity extends BaseActivity {

    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_search_shops)
    RecyclerView rvSearchShops;
    @BindView(R.id.refresh_search_shops)
    SmartRefreshLayout refreshSearchShops;

    /**
     * Created in initView; initData's callbacks use it, so initView must run first.
     */
    SearchShopsAdapter adapter;
    /**
     * 1-based page index sent as "index"; it is only changed by the refresh and load-more
     * listeners and by the failure rollback.
     */
    int page = 1;
    /**
     * Shared with the adapter by reference; it is never reassigned, only cleared and appended to.
     */
    List<ListStoreBean.ItemsEntity> list = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_list;
    }

    @Override
    public String setTitleText() {
        return "精选好店";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);

        initView();

        initData();

    }

    /**
     * Requests the current page. The subscription is disposed at ON_DESTROY, so its callbacks do
     * not touch the views after the activity is destroyed.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("index", "" + page);
        map.put("size", "" + 10);
        map.put("boutique", "1");
        HttpUtils.getInstace()
                .listStore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ListStoreBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ListStoreBean>(mContext) {
                    @Override
                    public void onSuccess(ListStoreBean listStoreBean, String message) {
                        // A refresh resets page to 1, so old rows are dropped only for that page;
                        // pages 2 and up append to what is already shown.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(listStoreBean.getItems());
                        adapter.notifyDataSetChanged();
                        // Ends whichever of the refresh or load-more animation is running.
                        if (refreshSearchShops != null) {
                            refreshSearchShops.closeHeaderOrFooter();
                        }
                        // The empty image appears only when the combined list is empty, not when a
                        // later page adds nothing.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                        // Rolls back the increment from load-more so the same page is asked for
                        // next time; for example, if page 3 fails, page becomes 2 and the next
                        // load-more requests 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshSearchShops != null) {
                            refreshSearchShops.closeHeaderOrFooter();
                        }
                    }
                });
    }

    private void initView() {
        refreshSearchShops.setRefreshHeader(new ClassicsHeader(mContext));
        refreshSearchShops.setRefreshFooter(new ClassicsFooter(mContext));
        refreshSearchShops.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching so onSuccess clears the old rows.
                page = 1;
                initData();
            }
        });

        refreshSearchShops.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onFailure undoes it.
                page++;
                initData();
            }
        });

        adapter = new SearchShopsAdapter(mContext, list);
        rvSearchShops.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchShops.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the shared list, which matches the adapter's rows; the id
                // is passed as a String extra named shopId.
                startActivity(new Intent(mContext, ShopActivity.class)
                        .putExtra("shopId", "" + list.get(position).getId()));
            }
        });
    }
}
