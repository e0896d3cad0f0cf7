/*
 * Searches one shop's goods by keyword and lists them under four sort tabs, in either a two-column
 * grid or a single-column list, with pull-to-refresh and load-more paging. Tab taps, the price
 * direction toggle and the search key all lead to initData. initData builds the request from
 * check, orderRole, page and the current text of etSearch. Both adapters read the same list, and
 * only the one matching showType is notified when a page arrives. onCreate must bind the views
 * first, then build an adapter in initView, before initCheck sends the first request.
 */
package com.fenlania.epointmall.activity.one.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.one.shop.ShopGoodAdapter1;
import com.fenlania.epointmall.adapter.one.shop.ShopGoodAdapter2;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//店内搜索
public class ShopSearchActivity extends BaseActivity {

    ImageView ivNull;
    RecyclerView rvShopHomeGood;
    SmartRefreshLayout refreshShopHomeGood;
    TextView tvEvelateShopHomeGood;
    TextView tvHotShopHomeGood;
    TextView tvSalesShopHomeGood;
    TextView tvPriceShopHomeGood;
    ImageView ivPriceShopHomeGood;
    ImageView ivStyleShopHomeGood;
    /**
     * One-based page index; set to 1 for every new query and raised by load-more.
     */
    int page = 1;
    List<ListGoodsBean.ItemsEntity> list = new ArrayList<>();
    /**
     * Selected sort tab, sent as orderType: 1 for the tvEvelate tab, 2 hot, 3 sales, 4 price.
     */
    int check = 1;
    /**
     * Price direction, 1 or 2, sent as orderRole. It starts at 2 and flips on each price tab tap,
     * and it is sent even when another tab is selected.
     */
    int orderRole = 2;
    ShopGoodAdapter1 adapter;
    ShopGoodAdapter2 adapter2;
    /**
     * A value of 1 selects the grid with adapter2; any other value selects the linear list with
     * adapter.
     */
    int showType = 1;
    ImageView ivBackSearch;
    EditText etSearch;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_search;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etSearch);
        initView();
        initCheck();
    }

    public void onClick(View view) {
        // The keyboard is hidden before any click is handled.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back_search:
                finish();
                break;
            case R.id.iv_style_shop_home_good:
                // Flips between 0 and 1 and rebuilds the adapter for the new layout. The list
                // contents are kept, so no request is sent.
                if (showType == 0) {
                    showType = 1;
                } else {
                    showType = 0;
                }
                initType(showType);
                break;
            case R.id.tv_evelate_shop_home_good:
                check = 1;
                initCheck();
                break;
            case R.id.tv_hot_shop_home_good:
                check = 2;
                initCheck();
                break;
            // Example: with orderRole at its starting value of 2, the first price tap sets it to 1
            // and shows select_price_top. The next tap sets it back to 2 and shows
            // select_price_bottom.
            case R.id.tv_price_shop_home_good:
                check = 4;
                if (orderRole == 1) {
                    orderRole = 2;
                } else {
                    orderRole = 1;
                }
                initCheck();
                break;
            case R.id.tv_sales_shop_home_good:
                check = 3;
                initCheck();
                break;
        }
    }

    /**
     * Colours the selected tab with themeColor and the others with color1E, and shows a direction
     * arrow only while the price tab is active. It then restarts paging at 1 and sends a request.
     */
    private void initCheck() {
        tvEvelateShopHomeGood.setTextColor(ContextCompat.getColor(this, check == 1 ? R.color.themeColor : R.color.color1E));
        tvHotShopHomeGood.setTextColor(ContextCompat.getColor(this, check == 2 ? R.color.themeColor : R.color.color1E));
        tvSalesShopHomeGood.setTextColor(ContextCompat.getColor(this, check == 3 ? R.color.themeColor : R.color.color1E));
        tvPriceShopHomeGood.setTextColor(ContextCompat.getColor(this, check == 4 ? R.color.themeColor : R.color.color1E));
        if (orderRole == 1 && check == 4) {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price_top);
        } else if (orderRole == 2 && check == 4) {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price_bottom);
        } else {
            ivPriceShopHomeGood.setImageResource(R.mipmap.select_price);
        }
        refreshShopHomeGood.autoRefresh();
        page = 1;
        initData();
    }


    private void initData() {
        Map map = new HashMap();
        map.put("orderType", check + "");
        map.put("orderRole", orderRole + "");
        // The keyword is read when each request is built, so load-more pages use whatever text the
        // box holds at that moment.
        map.put("keyword", etSearch.getText().toString());
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("storeId", getIntent().getStringExtra("shopId"));
        map.put("index", page + "");
        // An empty or missing classId extra is sent as an empty category.
        map.put("category", !TextUtils.isEmpty(getIntent().getStringExtra("classId")) ? getIntent().getStringExtra("classId") : "");
        map.put("size", "10");
        // Captured so the callbacks act on the page they requested, even if page changes before
        // the response arrives.
        final int requestPage = page;
        HttpUtils.getInstace().listStoreGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodsBean>(mContext) {

                    @Override
                    public void onSuccess(ListGoodsBean data, String msg) {
                        // Uses the captured page, so a late response for page 1 still clears the
                        // list instead of appending duplicates.
                        if (requestPage == 1) {
                            list.clear();
                        }
                        list.addAll(data.getItems());
                        // Only the adapter attached for the current layout is notified. The other
                        // adapter is rebuilt from the same list when the layout is switched.
                        if (showType == 1) {
                            adapter2.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        if (refreshShopHomeGood != null) {
                            refreshShopHomeGood.closeHeaderOrFooter();
                        }
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Rolls back only when nothing has moved page in the meantime. Example:
                        // load-more moves page from 2 to 3 and fails, so page returns to 2; if a
                        // refresh has already reset page to 1, it is left alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        if (refreshShopHomeGood != null) {
                            refreshShopHomeGood.closeHeaderOrFooter();
                        }
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initView() {
        refreshShopHomeGood.setRefreshHeader(new ClassicsHeader(mContext));
        refreshShopHomeGood.setRefreshFooter(new ClassicsFooter(mContext));
        refreshShopHomeGood.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshShopHomeGood.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Triggers on the search action or on an Enter key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Key events other than the press are consumed without searching, so one Enter
                    // keystroke runs at most one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    UtilBox.hintKeyboard(ShopSearchActivity.this);
                    // A new keyword restarts paging at 1, so the response replaces the list.
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        // Builds the first adapter, which must exist before any response calls
        // notifyDataSetChanged on it.
        initType(showType);
    }

    /**
     * Each call creates a fresh adapter over the shared list and sets a matching layout manager.
     * It then reattaches the click handler that opens goods details using the tapped item's id.
     */
    private void initType(int showType) {
        if (showType == 1) {
            ivStyleShopHomeGood.setImageResource(R.mipmap.dianoushangpin_icon_liebiao_normal);
            adapter2 = new ShopGoodAdapter2(mContext, list);
            rvShopHomeGood.setLayoutManager(new GridLayoutManager(mContext, 2));
            rvShopHomeGood.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //商品详情
                    startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
                }
            });
        } else {
            // The linear layout shows the selected list icon, while the grid layout shows the
            // normal one.
            ivStyleShopHomeGood.setImageResource(R.mipmap.dianpushangpin_icon_liebiao_selected);
            adapter = new ShopGoodAdapter1(mContext, list);
            rvShopHomeGood.setLayoutManager(new LinearLayoutManager(mContext));
            rvShopHomeGood.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //商品详情
                    startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("id", list.get(position).getId() + ""));
                }
            });
        }
    }
}
