/*
 * Shows coupon management as four swipeable tabs, each backed by its own ShopCourusFragment.
 * onCreate binds the views and then builds the pager: the adapter is filled, attached to the
 * ViewPager, and finally the sliding tab strip is tied to that pager.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.fragment.mine.shopcenter.ShopCourusFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 优惠卷管理
 */
public class ShopCourusActivity extends BaseActivity {
    @BindView(R.id.tab_order)
    SlidingTabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must run before initView, because vpOrder and tabOrder stay null until it
        // does.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_order;
    }

    @Override
    public String setTitleText() {
        return "优惠卷管理";
    }

    private void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The four instances of one fragment class are told apart only by the string from "0" to
        // "3" given to addTab.
        adapter.addTab(new ShopCourusFragment(), " 全部 ", "0");
        adapter.addTab(new ShopCourusFragment(), "未发放", "1");
        adapter.addTab(new ShopCourusFragment(), "已发放", "2");
        adapter.addTab(new ShopCourusFragment(), "已过期", "3");

        vpOrder.setAdapter(adapter);
        // A limit of 5 keeps every page alive: with 4 pages the farthest is 3 away from the
        // current one, and 3 ≤ 5.
        vpOrder.setOffscreenPageLimit(5);

        // Called after setAdapter so the tab strip can read the pages it builds tabs for.
        tabOrder.setViewPager(vpOrder);
    }
}
