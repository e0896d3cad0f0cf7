/*
 * Shows three tabs, each a new CourusFragment, in a ViewPager linked to a SlidingTabLayout strip.
 * The titles set in initView label the tabs, and the strip follows the pager once setViewPager has
 * run.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.fragment.mine.CourusFragment;
import com.flyco.tablayout.SlidingTabLayout;

public class CourusActivity extends BaseActivity {
	@BindView(R.id.tab_db)
	SlidingTabLayout tabDb;
	@BindView(R.id.vp_db)
	ViewPager vpDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
		// Each tab gets its own fragment instance and a different third argument ("2", "1", "3"),
		// which is all that tells the pages apart here.
		adapter.addTab(new CourusFragment(), "未使用", "2");
		adapter.addTab(new CourusFragment(), "已使用", "1");
		adapter.addTab(new CourusFragment(), "已过期", "3");
		vpDb.setAdapter(adapter);
		vpDb.setCurrentItem(0);
		// A limit of 3 covers every other page when there are three pages, so no fragment is
		// destroyed while switching.
		vpDb.setOffscreenPageLimit(3);
		// Comes after setAdapter because the strip builds its tabs from the pager's adapter.
		tabDb.setViewPager(vpDb);
	}

	@Override
	public int setBaseView() {
		return R.layout.activity_db;
	}

	@Override
	public String setTitleText() {
		return "我的优惠券";
	}

}
