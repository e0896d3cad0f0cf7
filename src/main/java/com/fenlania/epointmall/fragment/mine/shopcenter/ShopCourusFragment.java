/*
 * Shows a list with pull-to-refresh and load-more in which each row has one action button. A tap
 * on that button becomes one of three prompts chosen by the button's label, and a tap elsewhere on
 * the row opens OrderDetailsActivity. onCreateView binds the views and calls initView to wire the
 * listeners and adapter; GetData and the refresh listeners then drive initData, which shares the
 * page counter and the list with them. initData uses the adapter made in initView, so GetData has
 * to come after onCreateView.
 */
package com.fenlania.epointmall.fragment.mine.shopcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.mine.OrderDetailsActivity;
import com.fenlania.epointmall.adapter.mine.shopcenter.ShopCourusAdapter;
import com.fenlania.epointmall.fragment.BaseFragment;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.OnItemClickListener3;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopCourusFragment extends BaseFragment {

    @Override
    public void GetData() {
        initData();
    }

    /**
     * Binding from onCreateView; onDestroyView unbinds it, which sets the bound view fields to
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.refresh_msg)
    SmartRefreshLayout refreshMsg;

    /**
     * 1 makes initData replace the list; any higher value makes it append.
     */
    int page = 1;

    /**
     * Shared by reference with the adapter, so it is changed in place and then the adapter is
     * notified.
     */
    List<String> list = new ArrayList<>();
    ShopCourusAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_msg, null, false);
        // Must run before initView, which uses refreshMsg and rvMsg at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        refreshMsg.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshMsg.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshMsg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh clears back to a single page of ten rows.
                page = 1;
                initData();
            }
        });
        refreshMsg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, page goes from 1 to 2 and the list from 10 to 20 rows.
                page++;
                initData();
            }
        });
        adapter = new ShopCourusAdapter(getActivity(), list);
        rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMsg.setAdapter(adapter);
        adapter.setOnItemClickListener3(new OnItemClickListener3() {
            @Override
            public void onItemClick(View view, int pos, String val) {
                // Only tv_bt_shop_courus counts as the action button; its label, not its id, picks
                // the action in eventPush.
                switch (view.getId()) {
                    case R.id.tv_bt_shop_courus:
                        eventPush(pos,val);
                        break;
                    default:
                        // pos, the adapter position, goes out as the "state" extra.
                        startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("state",pos));
                        break;
                }
            }
        });

    }

    /**
     * Checks the label against three fixed strings with TextUtils.equals, which also accepts a
     * null val; any other label does nothing.
     */
    private void eventPush(int pos, String val) {
        if (TextUtils.equals("结束",val)){
            end(pos);
        }else if (TextUtils.equals("删除",val)){
            del(pos);
        }else if (TextUtils.equals("发放",val)){
            push(pos);
        }
    }

    private void del(int pos) {
        // Each action builds a PwPrompt from a message, confirm and cancel labels, and a button
        // listener.
        new PwPrompt(getActivity(), "确定删除",  "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
    private void end(int pos) {
        new PwPrompt(getActivity(), "确定结束",  "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void push(int pos) {
        new PwPrompt(getActivity(), "确定发放",  "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Clears the list when page is 1, then appends ten empty-string rows and redraws everything;
     * for example, first load 10 rows, load-more 20, refresh back to 10.
     */
    private void initData() {
        if (page == 1) {
            list.clear();
        }
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        adapter.notifyDataSetChanged();
        // Closes the refresh header or load-more footer so the gesture finishes; skipped when the
        // field is null, as after unbind.
        if (refreshMsg != null) {
            refreshMsg.closeHeaderOrFooter();
        }
        // Because ten rows are always added, the empty-state image ends up hidden.
        if (list.size() > 0) {
            ivNull.setVisibility(View.GONE);
        } else {
            ivNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; unbinding twice throws.
        unbinder.unbind();
    }
}
