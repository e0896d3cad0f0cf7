/*
 * Lists the prizes of the user whose id is stored in shared preferences, and opens the exchange
 * screen from a row's exchange button. initData fetches the whole list and replaces the shown
 * items each time. It runs at start, on pull-down refresh and when the string event "CASH_PRIZES"
 * arrives on the default event bus. Views are bound before initView and initData, which use them.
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
import com.fenlania.epointmall.adapter.mine.MyPrizeAdapter;
import com.fenlania.epointmall.bean.LotteryByUserBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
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

public class MyPrizeActivity extends BaseActivity {


    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_my_prize)
    RecyclerView rvMyPrize;
    @BindView(R.id.refresh_my_prize)
    SmartRefreshLayout refreshMyPrize;

    MyPrizeAdapter adapter;
    int page = 1;
    List<LotteryByUserBean> list = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_my_prize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the bus holds no reference to the
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Every String posted to the default bus reaches this method on the main thread; only this
        // one value triggers a reload.
        if (TextUtils.equals(event, "CASH_PRIZES")) {
            initData();
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The request runs on an io thread and its callbacks on the main thread; the subscription
        // is disposed on DESTROY, so no callback touches the views afterwards.
        HttpUtils.getInstace().getLotteryByUser(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<LotteryByUserBean>>(mContext) {
                    @Override
                    public void onSuccess(List<LotteryByUserBean> bean, String info) {
                        // A null body returns early and leaves the shown list untouched.
                        if (bean == null) return;
                        // Contents are replaced, not appended, because every fetch returns the
                        // full list.
                        list.clear();
                        list.addAll(bean);
                        adapter.notifyDataSetChanged();
                        if (refreshMyPrize != null) refreshMyPrize.closeHeaderOrFooter();
                        // The empty image is shown exactly when the fetched list has no items.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String failure) {
                        // On failure a toast is shown and the refresh indicator is closed. The list
                        // is left unchanged.
                        ToastUtils.showToast(mContext, failure);
                        if (refreshMyPrize != null) refreshMyPrize.closeHeaderOrFooter();
                    }
                });
    }

    private void initView() {
        refreshMyPrize.setRefreshHeader(new ClassicsHeader(mContext));
        // Only pull-down refresh is enabled; the whole list comes back in one request.
        refreshMyPrize.setEnableLoadMore(false);
        refreshMyPrize.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
        adapter = new MyPrizeAdapter(mContext, list);
        rvMyPrize.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyPrize.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks anywhere else in the row are ignored; only the exchange button opens the
                // next screen.
                if (view.getId() == R.id.tv_exchange_my_price) {
                    // Numeric ids are sent as strings by appending an empty string.
                    startActivity(new Intent(mContext, PriceConfrimActivity.class)
                            .putExtra("id", list.get(position).getId() + "")
                            .putExtra("img", list.get(position).getGoodsImg())
                            .putExtra("title", list.get(position).getGoodsTitle())
                            .putExtra("goodsId", list.get(position).getGoodsId() + ""));
                }
            }
        });
    }

    @Override
    public String setTitleText() {
        return "我的奖品";
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
