/*
 * Shows a paged list of booking goods in a pull-to-refresh RecyclerView, with a placeholder image
 * when the list is empty. The "type" argument picks the query: "-1" and "-2" ask for every
 * category with status "1" or "2", and any other value is sent as categoryId with an empty status.
 * Pull-to-refresh, load-more, GetData and a SickillSearchEvent from EventBus all end in initData,
 * which builds the request from type, page and searchStr. On success, page 1 replaces the contents
 * of the list the adapter was built with, and later pages append to it. EventBus registration in
 * onCreateView is paired with unregistering in onDestroyView.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.one.PresellAdapter;
import com.fenlania.epointmall.bean.BookingGoodsBean;
import com.fenlania.epointmall.event.SickillSearchEvent;
import com.fenlania.epointmall.fragment.BaseFragment;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PresellFragment extends BaseFragment {

    /**
     * Overwritten in onCreateView from the "type" argument, so the fragment must be created with
     * an arguments Bundle, because getArguments() is used without a null check.
     */
    String type = "-1";

    ImageView ivNull;
    RecyclerView rvSickill;
    SmartRefreshLayout refreshSickill;
    Unbinder unbinder;
    PresellAdapter adapter;

    /**
     * The same instance is handed to the adapter and is only cleared or appended to, never
     * reassigned.
     */
    List<BookingGoodsBean.Items> list = new ArrayList<>();
    /**
     * One-based page number, sent as "index" with a fixed size of 10.
     */
    int page = 1;
    /**
     * Sent as "keyword"; it stays empty until a SickillSearchEvent arrives.
     */
    String searchStr = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sickill, null, false);
        // Binding has to come before initView, which uses refreshSickill and rvSickill straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        initView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SickillSearchEvent event) {
        // Runs on the main thread, stores the new keyword and restarts from page 1.
        searchStr = event.getStr();
        refreshSickill.autoRefresh();
        page = 1;
        initData();
    }

    /**
     * Wires refresh to reload page 1 and load-more to fetch the next page, then attaches the
     * adapter over the shared list.
     */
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
                // The page is advanced before the request; onFailure steps it back if the load
                // fails.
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
                // Only a default branch exists, so a click on any child view opens the details
                // screen with that row's goodsId.
                switch (view.getId()) {
                    default:
                        startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", list.get(position).getGoodsId()));
                        break;
                }
            }
        });
    }

    /**
     * Loads with whatever page and keyword are current, without resetting them.
     */
    @Override
    public void GetData() {
        initData();
    }

    /**
     * Example: type "-1", page 1, empty keyword gives categoryId "", status "1", index "1", size
     * "10", keyword "".
     */
    private void initData() {
        /**
         * categoryId 分类id
         *  status     预售状态
         *  index      第几页
         *  size       每页条数
         *  keyword    搜索关键字
         */

        Map<String, String> map = new HashMap<>();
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
        map.put("keyword", searchStr);

        // The request runs on the IO scheduler and its result is delivered on the main thread;
        // bindUntilEvent(DESTROY) disposes it when the fragment is destroyed.
        HttpUtils.getInstace().listBookingGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BookingGoodsBean>(getActivity()) {
                    @Override
                    public void onSuccess(BookingGoodsBean bean, String msg) {
                        // A first-page result replaces the rows; any later page is appended after
                        // them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        // The view fields are set to null by unbind in onDestroyView, so a late
                        // response must check them.
                        if (refreshSickill != null) {
                            refreshSickill.closeHeaderOrFooter();
                        }
                        if (ivNull == null) {
                            return;
                        }
                        // The placeholder reflects the whole accumulated list, not just this page.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // Example: a load-more that moved page from 2 to 3 fails, so page returns
                        // to 2 and the next load-more asks for page 3 again; a failed page 1 stays
                        // at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshSickill != null) {
                            refreshSickill.closeHeaderOrFooter();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields that the network callbacks check for null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
