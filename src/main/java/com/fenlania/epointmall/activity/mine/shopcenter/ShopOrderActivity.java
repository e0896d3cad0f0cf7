/*
 * Shows order management as five swipeable tabs, each backed by its own ShopOrderFragment. After
 * binding, initView fills the adapter, attaches it to the ViewPager and then ties the sliding tab
 * strip to that pager.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.fragment.mine.shopcenter.ShopOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 订单管理
 */
public class ShopOrderActivity extends BaseActivity {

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

    @Override
    public int setBaseView() {
        // The same layout is used by the coupon screen, so both screens depend on tab_order and
        // vp_order keeping their ids and types.
        return R.layout.activity_order;
    }

    @Override
    public String setTitleText() {
        return "订单管理";
    }

    private void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The five fragments share one class and differ only by the string from "0" to "4" passed
        // to addTab.
        adapter.addTab(new ShopOrderFragment(), " 全部 ", "0");
        adapter.addTab(new ShopOrderFragment(), "待付款", "1");
        adapter.addTab(new ShopOrderFragment(), "待发货", "2");
        adapter.addTab(new ShopOrderFragment(), "待收货", "3");
        adapter.addTab(new ShopOrderFragment(), "待评价", "4");

        vpOrder.setAdapter(adapter);
        // With 5 pages the farthest is 4 away from the current one, and 4 ≤ 5, so no page is
        // destroyed when the user swipes.
        vpOrder.setOffscreenPageLimit(5);

        tabOrder.setViewPager(vpOrder);
    }

}
