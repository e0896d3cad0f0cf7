/*
 * Shows orders as six tabs that each hold an OrderFragment with its own code string, paged by a
 * ViewPager with a sliding tab strip. The caller picks the first visible tab through the "index"
 * extra.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.fragment.mine.OrderFragment;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderActivity extends BaseActivity {


    @BindView(R.id.tab_order)
    SlidingTabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    public int setBaseView() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The code strings don't follow tab position; the third tab carries "7".
        adapter.addTab(new OrderFragment(), " 全部 ", "0");
        adapter.addTab(new OrderFragment(), "待付款", "1");
        adapter.addTab(new OrderFragment(), "活动中", "7");
        adapter.addTab(new OrderFragment(), "待发货", "2");
        adapter.addTab(new OrderFragment(), "待收货", "3");
        adapter.addTab(new OrderFragment(), "待评价", "4");
        vpOrder.setAdapter(adapter);
        // A limit of 6 is at least the page count, so all six fragments stay alive while switching
        // tabs.
        vpOrder.setOffscreenPageLimit(6);
        tabOrder.setViewPager(vpOrder);
        // Without the extra the first tab shows; ViewPager clamps an out-of-range index to the
        // nearest valid page.
        vpOrder.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public String setTitleText() {
        return "我的订单";
    }
}
