/*
 * Shows a list with pull-to-refresh and load-more, and turns taps on each row's buttons into
 * actions chosen by the button's label. onCreateView inflates the layout, binds the views with
 * ButterKnife and calls initView, which wires the refresh listeners, the adapter and the row click
 * handler. GetData and both refresh listeners feed initData, which rebuilds or extends the shared
 * list and redraws it. The page counter and the list are the shared state: refresh resets page to
 * 1 so the list is cleared, and load-more raises page so rows are appended. The adapter is created
 * in initView, so GetData must not run before onCreateView.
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
import com.fenlania.epointmall.adapter.mine.shopcenter.GoodsManagerAdapter;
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

public class GoodsManagerFragment extends BaseFragment {

    @Override
    public void GetData() {
        initData();
    }

    /**
     * Holds the binding returned in onCreateView; onDestroyView releases it, which sets the three
     * bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.refresh_msg)
    SmartRefreshLayout refreshMsg;

    /**
     * Page counter read by initData: 1 means the next call replaces the list, and any higher value
     * means it appends.
     */
    int page = 1;

    /**
     * The same list instance is handed to the adapter, so initData changes it in place and then
     * only has to call notifyDataSetChanged.
     */
    List<String> list = new ArrayList<>();
    GoodsManagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the view is not attached here and the root's
        // layout params are not resolved against container; the fragment framework attaches the
        // returned view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_msg, null, false);
        // Binding has to come before initView, because initView uses refreshMsg and rvMsg straight
        // away.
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
                // Resetting to 1 makes initData clear the list first, so a refresh leaves exactly
                // ten rows.
                page = 1;
                initData();
            }
        });
        refreshMsg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incrementing before the call lets initData see page > 1 and append; for example,
                // one load-more after the first load moves page to 2 and the list from 10 to 20
                // rows.
                page++;
                initData();
            }
        });
        adapter = new GoodsManagerAdapter(getActivity(), list);
        rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMsg.setAdapter(adapter);
        adapter.setOnItemClickListener3(new OnItemClickListener3() {
            @Override
            public void onItemClick(View view, int pos, String val) {
                // All three action buttons pass their text as val to eventPush, which picks the
                // action from that label, so the id only separates the buttons from a tap on the
                // row itself.
                switch (view.getId()) {
                    case R.id.tv_right_goods_manager:
                        eventPush(pos,val);
                        break;
                    case R.id.tv_left_goods_manager:
                        eventPush(pos,val);
                        break;
                    case R.id.tv_center_goods_manager:
                        eventPush(pos,val);
                        break;
                    default://item点击展示数据
                        // pos is the adapter position, sent as the "state" extra, not a value
                        // taken from list.
                        startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("state",pos));
                        break;
                }
            }
        });

    }

    /**
     * Compares the tapped button's label with four fixed strings using TextUtils.equals, which
     * also accepts a null val; a label that matches none of them does nothing. The text the
     * adapter puts on a button, not its id, decides which branch runs.
     */
    private void eventPush(int pos, String val) {
        if (TextUtils.equals("上架",val)){
            up(pos);
        }else if (TextUtils.equals("下架",val)){
            down(pos);
        }else if (TextUtils.equals("编辑",val)){
            edit(pos);
        }else if (TextUtils.equals("删除",val)){
            del(pos);
        }
    }
    private void del(int pos) {
        // Builds a PwPrompt from a message plus confirm and cancel labels and a listener for its
        // buttons, in the same way as up and down.
        new PwPrompt(getActivity(), "确定删除当前商品",  "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void edit(int pos) {

    }

    private void up(int pos) {
        new PwPrompt(getActivity(), "确定上架当前商品",  "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void down(int pos) {
        new PwPrompt(getActivity(), "确定下架当前商品",  "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Page 1 clears the list first; ten empty-string rows are then appended and the whole data set
     * is redrawn. For example, the first GetData gives 10 rows, one load-more gives 20, and a
     * refresh goes back to 10.
     */
    private void initData() {
        if (page == 1) {
            list.clear();
        }
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        adapter.notifyDataSetChanged();
        // Ends a running refresh or load-more so the header or footer does not stay open; the
        // check skips this when the layout field is null, as it is after unbind.
        if (refreshMsg != null) {
            refreshMsg.closeHeaderOrFooter();
        }
        // The empty-state image shows only for an empty list; because every call adds ten rows, it
        // is hidden after any call.
        if (list.size() > 0) {
            ivNull.setVisibility(View.GONE);
        } else {
            ivNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a second unbind on the same binding
        // throws.
        unbinder.unbind();
    }
}
