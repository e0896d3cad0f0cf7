/*
 * Shows a list of orders with pull-to-refresh and load-more and routes taps on each row's three
 * buttons to actions chosen by the button's label. A tap on the row itself opens
 * ShopOrderDetailsActivity, and the shipping label opens ShopSendActivity. onCreateView binds the
 * views and calls initView, which sets up the listeners and the adapter; GetData and the refresh
 * listeners then call initData, which shares the page counter and the list with them. The adapter
 * comes from initView, so GetData must come after onCreateView.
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
import com.fenlania.epointmall.activity.mine.shopcenter.ShopOrderDetailsActivity;
import com.fenlania.epointmall.activity.mine.shopcenter.ShopSendActivity;
import com.fenlania.epointmall.adapter.mine.shopcenter.ShopOrderAdapter;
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

public class ShopOrderFragment extends BaseFragment {

    @Override
    public void GetData() {
        initData();
    }

    /**
     * Binding made in onCreateView; onDestroyView unbinds it, which sets the three view fields to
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
     * initData replaces the list when this is 1 and appends otherwise.
     */
    int page = 1;

    /**
     * Passed to the adapter by reference, so changes here show up after notifyDataSetChanged.
     */
    List<String> list = new ArrayList<>();
    ShopOrderAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_msg, null, false);
        // Has to come before initView, which uses refreshMsg and rvMsg directly.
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
                // A refresh clears the list back to ten rows.
                page = 1;
                initData();
            }
        });
        refreshMsg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raising page first lets initData append; for example, 10 rows become 20.
                page++;
                initData();
            }
        });
        adapter = new ShopOrderAdapter(getActivity(), list);
        rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMsg.setAdapter(adapter);
        adapter.setOnItemClickListener3(new OnItemClickListener3() {
            @Override
            public void onItemClick(View view, int pos, String val) {
                // The centre, left and right buttons all pass their label to eventPush, so the
                // label a button shows, not its position in the row, decides the action.
                switch (view.getId()) {
                    case R.id.tv_center_bt_order:
                        eventPush(pos,val);
                        break;
                    case R.id.tv_left_bt_order:
                        eventPush(pos,val);
                        break;
                    case R.id.tv_right_bt_order:
                        eventPush(pos,val);
                        break;
                    default:
                        // The adapter position goes out as the "state" extra.
                        startActivity(new Intent(getActivity(), ShopOrderDetailsActivity.class).putExtra("state",pos));
                        break;
                }
            }
        });

    }

    /**
     * Compares the label with four fixed strings using TextUtils.equals, which also accepts a null
     * val; unmatched labels do nothing.
     */
    private void eventPush(int pos, String val) {
        if (TextUtils.equals("联系买家",val)){
            getService(pos);
        }else if (TextUtils.equals("取消订单",val)){
            cancle(pos);
        }else if (TextUtils.equals("发货",val)){
            send(pos);
        }else if (TextUtils.equals("删除订单",val)){
            del(pos);
        }
    }
    private void send(int pos) {
        // Starts ShopSendActivity with no extras, so that screen gets no row position from this
        // call.
        startActivity(new Intent(getActivity(),ShopSendActivity.class));
    }

    private void del(int pos) {
        // Builds a PwPrompt from a message, confirm and cancel labels, and a button listener, in
        // the same way as cancle.
        new PwPrompt(getActivity(), "确定删除当前订单信息",  "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void cancle(int pos) {
        new PwPrompt(getActivity(), "确定取消当前订单",  "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void getService(int pos) {

    }

    /**
     * Clears the list on page 1, then appends ten empty-string rows and redraws; for example,
     * first load 10, load-more 20, refresh 10 again.
     */
    private void initData() {
        if (page == 1) {
            list.clear();
        }
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        adapter.notifyDataSetChanged();
        // Ends the refresh or load-more gesture; skipped when the field is null, as after unbind.
        if (refreshMsg != null) {
            refreshMsg.closeHeaderOrFooter();
        }
        // Ten rows are added on every call, so the empty-state image ends up hidden.
        if (list.size() > 0) {
            ivNull.setVisibility(View.GONE);
        } else {
            ivNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; a second unbind would throw.
        unbinder.unbind();
    }
}
