/*
 * Hosts two collection tabs, goods and shops, in a pager. Tapping either header row switches the
 * page and moves the underline view. An edit toggle flips isEdit between 0 and 1, changes its
 * label, and posts a CollectionEvent with the new value on the default EventBus. Tab switches are
 * ignored while editing. Clicks reach onClick through the view binding.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.event.CollectionEvent;
import com.fenlania.epointmall.fragment.mine.GoodCollectionFragment;
import com.fenlania.epointmall.fragment.mine.ShopCollectionFragment;
import com.fenlania.epointmall.view.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;

public class CollectionActivity extends BaseActivity {

	@BindView(R.id.iv_collection)
	ImageView ivCollection;
	@BindView(R.id.view_good_collection)
	View viewGoodCollection;
	@BindView(R.id.lv_good_collection)
	LinearLayout lvGoodCollection;
	@BindView(R.id.view_shop_collection)
	View viewShopCollection;
	@BindView(R.id.lv_shop_collection)
	LinearLayout lvShopCollection;
	@BindView(R.id.tv_edit_collection)
	TextView tvEditCollection;
	@BindView(R.id.vp_collection)
	NoScrollViewPager vpCollection;
	int isEdit = 0; // 0不可编辑，1可编辑

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
		// The third argument goes to TabFragmentAdapter for each tab. Page 0 is goods and page 1
		// is shops, the indices that onClick selects.
		adapter.addTab(new GoodCollectionFragment(), "商品", "0");
		adapter.addTab(new ShopCollectionFragment(), "店铺", "1");
		vpCollection.setAdapter(adapter);
		vpCollection.setCurrentItem(0);
		// With a limit of 2 and only two pages, ViewPager keeps both fragments alive when
		// switching.
		vpCollection.setOffscreenPageLimit(2);
	}

	@OnClick({R.id.iv_collection, R.id.lv_good_collection, R.id.lv_shop_collection, R.id.tv_edit_collection})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_collection:
				finish();
				break;
			case R.id.lv_good_collection:
				// Tab switching is locked while isEdit is 1, so the page cannot change until
				// editing ends.
				if (isEdit == 1) {
					return;
				}
				vpCollection.setCurrentItem(0);
				// The two underline views mark the selected tab. INVISIBLE keeps the hidden one's
				// space, unlike GONE.
				viewGoodCollection.setVisibility(View.VISIBLE);
				viewShopCollection.setVisibility(View.INVISIBLE);
				break;
			case R.id.lv_shop_collection:
				if (isEdit == 1) {
					return;
				}
				vpCollection.setCurrentItem(1);
				viewGoodCollection.setVisibility(View.INVISIBLE);
				viewShopCollection.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_edit_collection:
				// The toggle goes either way: 0 → 1 shows 完成 and posts 1, and 1 → 0 shows 编辑 and
				// posts 0. The event always carries the state just entered.
				if (isEdit == 0) {
					isEdit = 1;
					tvEditCollection.setText("完成");
					EventBus.getDefault().post(new CollectionEvent(1));
				} else {
					isEdit = 0;
					tvEditCollection.setText("编辑");
					EventBus.getDefault().post(new CollectionEvent(0));
				}
				break;
		}
	}

	@Override
	public int setBaseView() {
		return R.layout.activity_collection;
	}

	@Override
	public String setTitleText() {
		return null;
	}

}
