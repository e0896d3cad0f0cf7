/*
 * Shows a pull-to-refresh, paged list of bill rows whose title depends on the "type" intent extra:
 * 0 by default, and 1 for the second heading set in onCreate. onCreate binds the views, hides the
 * top details bar, then calls initView before initData, because initData notifies the adapter that
 * initView creates. Refresh resets page to 1 and load-more increments it, and both go through
 * initData. initData clears the shared list only on page 1 and then appends ten empty strings, so
 * each load-more grows the list by ten.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.shopcenter.ShopPriceOrderAdapter;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopPriceOrderActivity extends BaseActivity {
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_yue_details)
    RecyclerView rvYueDetails;
    @BindView(R.id.refresh_yue_details)
    SmartRefreshLayout refreshYueDetails;
    @BindView(R.id.lv_top_details_yue_details)
    LinearLayout lvTopDetailsYueDetails;

    /**
     * Current page; initData only checks whether it equals 1, which triggers clearing the list.
     */
    int page = 1;
    ShopPriceOrderAdapter adapter;
    /**
     * Same list instance the adapter receives in initView; initData changes it in place and then
     * notifies, so reassigning it would leave the adapter showing the old list.
     */
    List<String> list = new ArrayList<>();
    /**
     * Read from the intent in onCreate; 1 switches the title, and any other value keeps the one
     * from setTitleText.
     */
    int type = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_yu_edetails;
    }

    @Override
    public String setTitleText() {
        return "已结算账单";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        lvTopDetailsYueDetails.setVisibility(View.GONE);
        // A missing extra yields 0, the same as the settled case.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTitle("待结算账单");
        }
        // Must precede initData, which uses adapter and would throw on a null adapter.
        initView();
        initData();
    }


    private void initData() {
        // Only a first page starts from an empty list; later pages append to what is already
        // there.
        if (page == 1) {
            list.clear();
        }

        // Adds ten rows per call: a refresh leaves 10 rows, and two load-mores after it leave 30.
        for (int i = 0; i < 10; i++) {
            list.add("");
        }

        adapter.notifyDataSetChanged();

        // Closes the header or footer that the refresh or load-more gesture opened.
        if (refreshYueDetails != null) {
            refreshYueDetails.closeHeaderOrFooter();
        }

        // The empty-state image shows only when the list holds no rows and is hidden otherwise.
        if (list.size() <= 0) {
            ivNull.setVisibility(View.VISIBLE);
        } else {
            ivNull.setVisibility(View.GONE);
        }
    }

    private void initView() {
        refreshYueDetails.setRefreshHeader(new ClassicsHeader(mContext));
        refreshYueDetails.setRefreshFooter(new ClassicsFooter(mContext));
        refreshYueDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshYueDetails.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

        // The adapter shares the list that initData fills, so notifyDataSetChanged there is enough
        // to redraw it.
        adapter = new ShopPriceOrderAdapter(mContext, list);
        rvYueDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvYueDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });
    }
}
