/*
 * Shows the user's system messages ten at a time, with pull-to-refresh and load-more. page is the
 * shared cursor: GetData and pull-down reset it to 1, load-more increments it, and initData sends
 * it as "index". onSuccess replaces the list on page 1 and appends otherwise. onFailure rolls a
 * load-more increment back, so the next pull asks for the same page again. Both callbacks close
 * the header or footer so the indicator stops.
 */
package com.fenlania.epointmall.fragment.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.adapter.mine.MsgAdapter;
import com.fenlania.epointmall.bean.MessagesBean;
import com.fenlania.epointmall.fragment.BaseFragment;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心的"系统"页：系统消息，每页 10 条，下拉刷新、上拉加载。
 */
public class SysMsgFragment extends BaseFragment {

    ImageView ivNull;
    RecyclerView rvMsg;
    SmartRefreshLayout refreshMsg;

    /**
     * 1-based page sent as "index". onSuccess also reads it to decide between replacing and
     * appending.
     */
    int page = 1;
    List<MessagesBean.ItemsEntity> list = new ArrayList<>();
    MsgAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_msg, null, false);
        ivNull = view.findViewById(R.id.iv_null);
        rvMsg = view.findViewById(R.id.rv_msg);
        refreshMsg = view.findViewById(R.id.refresh_msg);
        initView();
        return view;
    }

    @Override
    public void GetData() {
        page = 1;
        initData();
    }

    private void initView() {
        refreshMsg.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshMsg.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshMsg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshMsg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. onFailure undoes it, so a failed load of page 3
                // leaves page at 2.
                page++;
                initData();
            }
        });
        adapter = new MsgAdapter(getActivity(), list);
        rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMsg.setAdapter(adapter);
        // Row taps do nothing on this screen.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("index", page + "");
        map.put("size", "10");
        HttpUtils.getInstace().listMessages(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<MessagesBean>(getActivity()) {
                    @Override
                    public void onSuccess(MessagesBean bean, String msg) {
                        // Page 1 is a fresh load, so old rows are dropped. Later pages go after
                        // the existing rows; two successful pages of 10 give 20 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        // Runs on both outcomes; without it the header or footer would keep
                        // showing its loading state.
                        refreshMsg.closeHeaderOrFooter();
                        // The empty-state image shows only when no message is loaded at all.
                        ivNull.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // A failed page 1 leaves page at 1 and keeps the old rows, since the list
                        // is only cleared on success.
                        if (page > 1) {
                            page--;
                        }
                        refreshMsg.closeHeaderOrFooter();
                    }
                });
    }
}
