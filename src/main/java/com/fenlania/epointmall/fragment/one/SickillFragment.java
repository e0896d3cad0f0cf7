/*
 * Lists flash-sale goods ten per page for the tab chosen by the "type" argument, and lets the user
 * ask for a reminder on goods that have not started. initData turns type into request fields: "-1"
 * sends status "1", "-2" sends status "2", and any other value goes out as categoryId with an
 * empty status, along with page, keyword and userId. A SickillSearchEvent replaces the keyword and
 * reloads from page 1. Pull-down and load-more reset or advance page. On success, rows are
 * replaced on page 1 and appended otherwise, and a failed load-more steps page back. Row taps
 * either call want or open GoodDetailsActivity.
 */
package com.fenlania.epointmall.fragment.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.one.PresellAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.BookingGoodsBean;
import com.fenlania.epointmall.bean.SickillGoosBean;
import com.fenlania.epointmall.event.SickillSearchEvent;
import com.fenlania.epointmall.fragment.BaseFragment;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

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
 * 秒杀商品：每页 10 条，type "-1" 推荐、"-2" 秒杀预告、其余为分类 id；SickillSearchEvent 按关键字重新搜索。
 * 未开始的商品点"提醒我"登记想要。
 */
public class SickillFragment extends BaseFragment {

    /**
     * Starts as "-1" and is overwritten in onCreateView from the "type" argument. getArguments()
     * is dereferenced directly, so the fragment must be created with arguments.
     */
    String type = "-1";

    ImageView ivNull;
    RecyclerView rvSickill;
    SmartRefreshLayout refreshSickill;
    PresellAdapter adapter;

    /**
     * Backing list for PresellAdapter. initData fills it and want edits single rows in place.
     */
    List<BookingGoodsBean.Items> list = new ArrayList<>();
    int page = 1;
    String searchStr = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sickill, null, false);
        ivNull = view.findViewById(R.id.iv_null);
        rvSickill = view.findViewById(R.id.rv_sickill);
        refreshSickill = view.findViewById(R.id.refresh_sickill);
        // The subscription is not sticky, so registering here delivers nothing until a new search
        // is posted.
        EventBus.getDefault().register(this);
        // An unknown value, such as "7", matches neither special case, so initData sends it as
        // categoryId "7" with an empty status.
        type = getArguments().getString("type");
        initView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SickillSearchEvent event) {
        // The new keyword applies to every later refresh and load-more until the next event.
        searchStr = event.getStr();
        refreshSickill.autoRefresh();
        // Resetting page makes onSuccess clear the rows from the previous keyword.
        page = 1;
        initData();
    }

    private void initView() {
        refreshSickill.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshSickill.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshSickill.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshSickill.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

        adapter = new PresellAdapter(getActivity(), list);
        rvSickill.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSickill.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BookingGoodsBean.Items item = list.get(position);
                // 未开始时按钮是"提醒我"，已提醒的不再登记
                if (view.getId() == R.id.tv_buy_sickill && item.getStartTime() >= System.currentTimeMillis()) {
                    // A reminder is requested only for goods not yet marked wanted, and only when
                    // UtilBox.isLogin passes. A wanted item's button tap does nothing.
                    if (!item.isWanted() && UtilBox.isLogin(getActivity())) {
                        want(position);
                    }
                } else {
                    // Reached for taps outside the buy button, and for the buy button once
                    // startTime is earlier than now. A startTime equal to now still counts as not
                    // started.
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", item.getGoodsId()));
                }
            }
        });
    }

    @Override
    public void GetData() {
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Example: type "-2" sends categoryId "" and status "2"; type "7" sends categoryId "7" and
        // status "".
        if (TextUtils.equals("-1", type)) {
            map.put("categoryId", "");
            map.put("status", "1");
        } else if (TextUtils.equals("-2", type)) {
            map.put("categoryId", "");
            map.put("status", "2");
        } else {
            map.put("categoryId", type);
            map.put("status", "");
        }
        map.put("index", page + "");
        map.put("size", "10");
        // Empty until a SickillSearchEvent arrives.
        map.put("keyword", searchStr);
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

        HttpUtils.getInstace().listFlashsaleGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<SickillGoosBean>(getActivity()) {
                    @Override
                    public void onSuccess(SickillGoosBean bean, String msg) {
                        // Page 1 replaces the rows; later pages append to them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        refreshSickill.closeHeaderOrFooter();
                        ivNull.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // Only a load-more is rolled back, so a failed page 4 leaves page at 3 for
                        // the next pull.
                        if (page > 1) {
                            page--;
                        }
                        refreshSickill.closeHeaderOrFooter();
                    }
                });
    }

    /**
     * 登记想要（开抢提醒），成功后本行显示"已提醒"，想要人数加一。
     */
    private void want(final int position) {
        // The loading indicator is dismissed in both onSuccess and onFailure.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Uses the goods id of the row at the tapped position.
        map.put("goodsId", list.get(position).getGoodsId());
        HttpUtils.getInstace().setFlashGoodsWant(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                        // Updates the row locally instead of reloading. Marking it wanted makes
                        // the click handler skip a second request, and the count goes up by one,
                        // for example from 12 to 13.
                        list.get(position).setWanted(true);
                        list.get(position).setWantCount(list.get(position).getWantCount() + 1);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
