/*
 * Hosts the shop home page as four swipeable child pages (首页, 全部商品, 新品, 活动) in a ViewPager linked
 * to a SlidingTabLayout. ButterKnife is bound when the view is created and unbound when the view
 * is destroyed.
 */
package com.fenlania.epointmall.fragment.one.shop;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.fragment.one.shop.shophome.ShopHomeActivityFragment;
import com.fenlania.epointmall.fragment.one.shop.shophome.ShopHomeGoodsFragment;
import com.fenlania.epointmall.fragment.one.shop.shophome.ShopHomeOneFragment;
import com.fenlania.epointmall.fragment.one.shop.shophome.ShopHomenewsFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 店铺首页：首页、全部商品、新品、活动四个子页。子页从宿主 ShopActivity 的 intent 读 shopId。
 */
public class ShopHomeFragment extends RxFragment {

    SlidingTabLayout tabShopHome;
    ViewPager vpShopHome;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shop_home, null, false);
        unbinder = ButterKnife.bind(this, view);
        // 子页嵌在本页里，用子 FragmentManager
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
        // Tabs are added in display order; each call passes the child fragment, the tab title and
        // a string key.
        adapter.addTab(new ShopHomeOneFragment(), "首页", "0");
        adapter.addTab(new ShopHomeGoodsFragment(), "全部商品", "1");
        adapter.addTab(new ShopHomenewsFragment(), "新品", "2");
        adapter.addTab(new ShopHomeActivityFragment(), "活动", "3");
        vpShopHome.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        vpShopHome.setOffscreenPageLimit(4);
        tabShopHome.setViewPager(vpShopHome);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView once the view is gone.
        unbinder.unbind();
    }
}
