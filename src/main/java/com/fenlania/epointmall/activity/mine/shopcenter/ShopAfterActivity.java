/*
 * Lists after-sales records in a RecyclerView inside a pull-to-refresh layout, appending ten empty
 * entries per load. The fields page and list are the shared state: refresh resets page to 1,
 * load-more increments it, and both call initData. initData is the one path that fills the list,
 * notifies the adapter, ends the refresh or load animation and toggles the empty image. initView
 * must run before initData, because initData uses the adapter created there.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.shopcenter.ShopAfterAdapter;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Discription: 售后管理
 */
public class ShopAfterActivity extends BaseActivity {

    ImageView ivNull;
    RecyclerView rvAfter;
    SmartRefreshLayout refreshAfter;

    ShopAfterAdapter adapter;
    /**
     * Starts at 1, and only the value 1 makes initData clear the list before adding.
     */
    int page = 1;
    /**
     * The same list object is handed to the adapter. Adding here and then notifying is what
     * updates the screen, so the list must not be reassigned.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        //刷新样式
        refreshAfter.setRefreshHeader(new ClassicsHeader(mContext));
        refreshAfter.setRefreshFooter(new ClassicsFooter(mContext));
        //刷新事件
        refreshAfter.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next initData clear the list, so a refresh after three
                // loads drops from 30 items to 10.
                page = 1;
                initData();
            }
        });

        refreshAfter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more appends another ten. Starting from page 1, two load-mores leave
                // page at 3 and the list at 30.
                page++;
                initData();
            }
        });

        adapter = new ShopAfterAdapter(mContext, list);
        rvAfter.setLayoutManager(new LinearLayoutManager(mContext));
        rvAfter.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                view.getId();
                // Every item opens the same details screen with no extras, so the position is not
                // passed on.
                startActivity(new Intent(mContext, ShopAfterDetailsActivity.class));
            }
        });
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int pos, int posLr) {
            }
        });
    }

    private void initData() {
        // Trace: the first call clears the list and adds 10, giving 10; a load-more with page 2
        // skips the clear and adds 10, giving 20.
        if (page == 1)
            list.clear();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        adapter.notifyDataSetChanged();
        // closeHeaderOrFooter ends whichever animation, refresh or load-more, triggered this call.
        // The null check guards the case where the view field is unset.
        if (refreshAfter != null)
            refreshAfter.closeHeaderOrFooter();
        // Because ten entries were just added, the list holds at least ten items at this point, so
        // ivNull ends up hidden.
        if (list.size() <= 0)
            ivNull.setVisibility(View.VISIBLE);
        else
            ivNull.setVisibility(View.GONE);
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_after;
    }

    @Override
    public String setTitleText() {
        return "售后管理";
    }

}
