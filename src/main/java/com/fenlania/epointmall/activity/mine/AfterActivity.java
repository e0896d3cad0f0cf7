/*
 * Shows the current user's after-sales orders as a paged list, ten per request. initView sets up
 * pull-to-refresh and load-more, both of which adjust the shared page counter before calling
 * initData. initData sends that counter as "index" and either replaces or appends to the list the
 * adapter displays. A "REFRESH_AFTER_DETAILS" string on the EventBus restarts from page 1. Every
 * tap on an order, whatever child view was hit, opens AfterDetailsActivity for that order's id.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.AfterAdapter;
import com.fenlania.epointmall.bean.AfterListBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterActivity extends BaseActivity {

    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_after)
    RecyclerView rvAfter;
    @BindView(R.id.refresh_after)
    SmartRefreshLayout refreshAfter;
    AfterAdapter adapter;
    /**
     * Next page to request, starting at 1; raised by load-more, reset by refresh and by the bus
     * event, and lowered again when a load-more request fails.
     */
    int page = 1;
    List<AfterListBean.ItemsEntity> list = new ArrayList<>();

    /**
     * Views are bound before initView uses them, and the adapter is created before initData's
     * response can notify it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * Resetting page to 1 before reloading makes onSuccess clear the list, so the reload replaces
     * rather than appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "REFRESH_AFTER_DETAILS")) {
            page = 1;
            initData();
        }
    }

    private void initView() {
        refreshAfter.setRefreshHeader(new ClassicsHeader(mContext));
        refreshAfter.setRefreshFooter(new ClassicsFooter(mContext));
        refreshAfter.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshAfter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

        adapter = new AfterAdapter(mContext, list);
        rvAfter.setLayoutManager(new LinearLayoutManager(mContext));
        rvAfter.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both named cases and the default open the same screen with the same extra, so
                // the tapped child view does not change the result.
                switch (view.getId()) {
                    case R.id.tv_name_after:
                    case R.id.iv_img_after:
                        startActivity(new Intent(mContext, AfterDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
                        break;
                    default:
                        startActivity(new Intent(mContext, AfterDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
                        break;
                }
            }
        });
        // Second listener for taps inside nested item views; only the first position, the order's
        // index in list, is used.
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int postion1, int position2) {
                startActivity(new Intent(mContext, AfterDetailsActivity.class).putExtra("id", list.get(postion1).getId() + ""));
            }
        });

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("index", page + "");
        map.put("size", "10");
        HttpUtils.getInstace().listAftermarketOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<AfterListBean>(mContext) {
                    @Override
                    public void onSuccess(AfterListBean bean, String message) {
                        // Page 1 clears before adding and later pages append; e.g. two load-mores
                        // of 10 items each after a refresh leave 30 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        if (refreshAfter != null) {
                            refreshAfter.closeHeaderOrFooter();
                        }
                        // The empty image reflects the accumulated list, so an empty later page
                        // keeps earlier rows visible and the image hidden.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                        // Undoing the increment makes the next load-more ask for the same page
                        // again: a failed request for page 3 sets page back to 2, and the next
                        // load-more requests 3. A failed page-1 load leaves page at 1 and the list
                        // unchanged.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshAfter != null) {
                            refreshAfter.closeHeaderOrFooter();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_after;
    }

    @Override
    public String setTitleText() {
        return "我的售后";
    }
}
