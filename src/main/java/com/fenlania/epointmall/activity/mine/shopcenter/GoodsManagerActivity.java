/*
 * Shows six tabs over a ViewPager, each backed by its own GoodsManagerFragment registered with a
 * title and a key string from "0" to "5". The tab layout is linked to the pager after the adapter
 * is set.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.fragment.mine.shopcenter.GoodsManagerFragment;
import com.flyco.tablayout.SlidingTabLayout;

public class GoodsManagerActivity extends BaseActivity {

    @BindView(R.id.tab_order)
    SlidingTabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The order of addTab sets both page position and key: position 0 is the first tab with
        // key "0", through position 5 with key "5".
        TabFragmentAdapter tabFragmentAdapter=new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new GoodsManagerFragment()," 全部 ","0");
        tabFragmentAdapter.addTab(new GoodsManagerFragment(),"审核中","1");
        tabFragmentAdapter.addTab(new GoodsManagerFragment(),"已驳回","2");
        tabFragmentAdapter.addTab(new GoodsManagerFragment(),"上架中","3");
        tabFragmentAdapter.addTab(new GoodsManagerFragment(),"未上架","4");
        tabFragmentAdapter.addTab(new GoodsManagerFragment(),"已下架","5");
        vpOrder.setAdapter(tabFragmentAdapter);
        // A limit of 5 with six pages keeps every created page alive, so switching tabs does not
        // recreate fragments.
        vpOrder.setOffscreenPageLimit(5);
        // This must follow setAdapter, because the tab layout reads its titles from the pager's
        // adapter.
        tabOrder.setViewPager(vpOrder);
    }

    @Override
    public int setBaseView() {
        // Reuses the order screen's layout, which must provide both tab_order and vp_order.
        return R.layout.activity_order;
    }

    @Override
    public String setTitleText() {
        return "商品管理";
    }
}
