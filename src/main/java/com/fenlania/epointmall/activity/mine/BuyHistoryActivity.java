/*
 * Shows a pageable list that can be refreshed. onCreate binds the views, hides the top summary
 * row, and then calls initView to wire up the refresh layout and the RecyclerView before initData
 * fills the list. Pull-to-refresh resets page to 1 and load-more increments it. Both paths reuse
 * initData, which clears the list only on page 1 and otherwise appends ten more entries.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.BuyHistoryAdapter;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BuyHistoryActivity extends BaseActivity {
	@BindView(R.id.tv_time_yue_details)
	TextView tvTimeYueDetails;
	@BindView(R.id.tv_price_yue_details)
	TextView tvPriceYueDetails;
	@BindView(R.id.iv_null)
	ImageView ivNull;
	@BindView(R.id.rv_yue_details)
	RecyclerView rvYueDetails;
	@BindView(R.id.refresh_yue_details)
	SmartRefreshLayout refreshYueDetails;
	@BindView(R.id.lv_top_details_yue_details)
	LinearLayout lvTopDetailsYueDetails;

	BuyHistoryAdapter adapter;
	/**
	 * Current page, starting at 1. The refresh listener resets it and the load-more listener
	 * increments it.
	 */
	int page = 1;
	List<String> list = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		lvTopDetailsYueDetails.setVisibility(View.GONE);
		// initView must run first, because it creates the adapter that initData calls
		// notifyDataSetChanged on.
		initView();
		initData();
	}

	private void initData() {
		// Page 1 means a fresh load, so earlier entries are dropped. For example, a refresh gives
		// 10 entries, and one load-more after it (page 2) gives 20.
		if (page == 1) {
			list.clear();
		}
		for (int i = 0; i < 10; i++) {
			list.add("");
		}
		adapter.notifyDataSetChanged();
		// Ends whichever header or footer animation the refresh or load-more gesture started. The
		// null check covers the field after unbind has set it to null.
		if (refreshYueDetails != null) {
			refreshYueDetails.closeHeaderOrFooter();
		}
		if (list.size() <= 0) {
			ivNull.setVisibility(View.VISIBLE);
		} else {
			ivNull.setVisibility(View.GONE);
		}
	}

	private void initView() {

		// The header and footer provide the pull-down and pull-up indicators that the two
		// listeners below respond to.
		refreshYueDetails.setRefreshHeader(new ClassicsHeader(mContext));
		refreshYueDetails.setRefreshFooter(new ClassicsFooter(mContext));
		refreshYueDetails.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				page = 1;
				initData();
			}
		});
		refreshYueDetails.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				page++;
				initData();
			}
		});

		// Built here with the same list object that initData fills and clears.
		adapter = new BuyHistoryAdapter(mContext, list);
		rvYueDetails.setLayoutManager(new LinearLayoutManager(mContext));
		rvYueDetails.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
			}
		});
	}

	@Override
	public int setBaseView() {
		// Layout resource for this screen, returned to BaseActivity through this override.
		return R.layout.activity_yu_edetails;
	}

	@Override
	public String setTitleText() {
		return "购买记录";
	}

}
