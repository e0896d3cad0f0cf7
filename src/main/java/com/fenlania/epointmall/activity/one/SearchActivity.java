/*
 * Runs a search screen with two panels: suggestions showing locally stored history and server hot
 * words, and results with goods and shops tabs. Tapping a history or hot word, or submitting the
 * box, calls initShow, which swaps to the results panel, fills the box, records the term in
 * history in the default mode and posts a sticky SearchEvent for the result fragments. The "type"
 * intent extra picks the mode: 0 or absent loads suggestions, and any other value jumps straight
 * to results with an empty query. The type icon toggles searchType between 0 and 1 and broadcasts
 * each change as a SearchType event.
 */
package com.fenlania.epointmall.activity.one;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.adapter.one.SearchHistoryAdapter;
import com.fenlania.epointmall.bean.HotBean;
import com.fenlania.epointmall.cache.DataCacheUtils;
import com.fenlania.epointmall.event.SearchEvent;
import com.fenlania.epointmall.event.SearchType;
import com.fenlania.epointmall.fragment.one.SearchGoodsFragment;
import com.fenlania.epointmall.fragment.one.SearchShopsFragment;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.iv_back_search)
    ImageView ivBackSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_type_search)
    ImageView ivTypeSearch;
    @BindView(R.id.lv_search)
    LinearLayout lvSearch;
    @BindView(R.id.tab_search)
    SlidingTabLayout tabSearch;
    @BindView(R.id.vp_search)
    ViewPager vpSearch;
    @BindView(R.id.lv_show_search)
    LinearLayout lvShowSearch;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.rv_hot_search)
    RecyclerView rvHotSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.lv_history_search)
    LinearLayout lvHistorySearch;
    @BindView(R.id.lv_hot_search)
    LinearLayout lvHotSearch;

    /**
     * Both adapters are built in initView over the two lists below, so the lists are only cleared
     * and refilled in place, followed by notifyDataSetChanged, and never reassigned.
     */
    SearchHistoryAdapter hisAdapter;
    SearchHistoryAdapter hotAdapter;
    List<String> hisList = new ArrayList<>();
    List<String> hotList = new ArrayList<>();

    /**
     * Starts at 1 and only ever flips between 1 and 0 in onClick.
     */
    int searchType = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_search;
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
        // initView must run before initData or initShow, because both use the adapters, which stay
        // null until initView builds them.
        initView();

        // Any nonzero "type" skips suggestions entirely: initShow("") opens results with an empty
        // query, saves nothing to history and leaves the tab strip's visibility as the layout has
        // it.
        if (getIntent().getIntExtra("type", 0) == 0) {
            initData();
        } else {
            initShow("");
        }
    }

    private void initData() {
        hisList.clear();
        // History is reread from DataCacheUtils on each call, and its block is hidden when the
        // stored list is empty.
        hisList.addAll(DataCacheUtils.getHomeHistory());
        hisAdapter.notifyDataSetChanged();
        if (hisList.size() <= 0) {
            lvHistorySearch.setVisibility(View.GONE);
        } else {
            lvHistorySearch.setVisibility(View.VISIBLE);
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        // Hot words arrive on the main thread and stop being delivered after DESTROY; only each
        // HotBean's name is kept for display.
        HttpUtils.getInstace().listSearchword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<HotBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<HotBean>>(mContext) {
                    @Override
                    public void onSuccess(List<HotBean> data, String message) {
                        hotList.clear();
                        for (int i = 0; i < data.size(); i++) {
                            hotList.add(data.get(i).getName());
                        }
                        hotAdapter.notifyDataSetChanged();
                        // If the server returns no hot words the whole hot block is hidden rather
                        // than shown empty.
                        if (hotList.size() <= 0) {
                            lvHotSearch.setVisibility(View.GONE);
                        } else {
                            lvHotSearch.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    @OnClick({R.id.iv_back_search, R.id.iv_type_search, R.id.iv_clear_search})
    public void onClick(View view) {
        // The keyboard is hidden for all three buttons before the switch.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back_search:
                finish();
                break;
            case R.id.iv_type_search:
                // Each tap flips the value and its icon: from 1 it becomes 0 with yangshi, from 0
                // it becomes 1 with yangshi2, and the new value is then posted.
                if (searchType == 0) {
                    searchType = 1;
                    ivTypeSearch.setImageResource(R.mipmap.yangshi2);
                } else {
                    searchType = 0;
                    ivTypeSearch.setImageResource(R.mipmap.yangshi);
                }
                EventBus.getDefault().post(new SearchType(searchType));
                break;
            case R.id.iv_clear_search:
                // Clearing stores an empty value under the "homeHistory" preference key, then
                // empties the shown list and hides the block without rereading storage.
                SharedPreferenceUtil.SaveData("homeHistory", "");
                hisList.clear();
                hisAdapter.notifyDataSetChanged();
                lvHistorySearch.setVisibility(View.GONE);
                break;
        }
    }

    private void initView() {
        hisAdapter = new SearchHistoryAdapter(mContext, hisList);
        // Row direction with wrapping lays the words out left to right and moves to a new line
        // when a row fills.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager();
        layoutManager.setFlexDirection(FlexDirection.ROW); //水平方向
        layoutManager.setFlexWrap(FlexWrap.WRAP);  //换行
        layoutManager.setAlignItems(AlignItems.STRETCH);// 交叉轴的对齐 方式
        rvHistorySearch.setLayoutManager(layoutManager);
        rvHistorySearch.setAdapter(hisAdapter);
        hisAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a history word reruns the search with it, and in the default mode
                // initShow saves it to history again.
                initShow(hisList.get(position));
            }
        });

        hotAdapter = new SearchHistoryAdapter(mContext, hotList);
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager();
        layoutManager2.setFlexDirection(FlexDirection.ROW); //水平方向
        layoutManager2.setFlexWrap(FlexWrap.WRAP);  //换行
        layoutManager2.setAlignItems(AlignItems.STRETCH);// 交叉轴的对齐 方式
        rvHotSearch.setLayoutManager(layoutManager2);
        rvHotSearch.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Hot words go through the same initShow path, so a tapped hot word is also added
                // to history in the default mode.
                initShow(hotList.get(position));
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The up half of a hardware Enter is consumed without acting, so one key press
                    // runs one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    UtilBox.hintKeyboard(SearchActivity.this);
                    // The box text is trimmed here before searching, so a query of only spaces
                    // reaches initShow as an empty string and is not saved.
                    initShow(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        // Page 0 holds goods and page 1 shops; an offscreen limit of 2 keeps both fragments alive
        // when switching tabs.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addTab(new SearchGoodsFragment(), "商品", "0");
        adapter.addTab(new SearchShopsFragment(), "店铺", "1");
        vpSearch.setAdapter(adapter);
        vpSearch.setOffscreenPageLimit(2);
        tabSearch.setViewPager(vpSearch);
        vpSearch.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The type toggle only applies to goods, so it is hidden while the shops page
                // (position 1) is selected.
                if (position == 1) {
                    ivTypeSearch.setVisibility(View.GONE);
                } else {
                    ivTypeSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void initShow(String search) {
        UtilBox.hintKeyboard(this);
        lvSearch.setVisibility(View.GONE);
        lvShowSearch.setVisibility(View.VISIBLE);
        // The same rule is applied here because onPageSelected fires only when the page changes,
        // not when the results panel first appears.
        ivTypeSearch.setVisibility(vpSearch.getCurrentItem() == 1 ? View.GONE : View.VISIBLE);
        etSearch.setText(search);

        // The tab strip is made visible only in the default mode; otherwise it keeps whatever
        // visibility the layout gives it.
        if (getIntent().getIntExtra("type", 0) == 0) {
            tabSearch.setVisibility(View.VISIBLE);
        }

        // Only non-empty terms are saved, and only in the default mode; the value is read back
        // from etSearch after setText and trimmed, so a term like " shoes " is stored as "shoes".
        if (getIntent().getIntExtra("type", 0) == 0 && !TextUtils.isEmpty(search)) {
            DataCacheUtils.setHomeHistory(etSearch.getText().toString().trim());
        }
        // Posted sticky so result fragments that register after this call still receive the latest
        // query; an empty query is posted too.
        EventBus.getDefault().postSticky(new SearchEvent(search));
    }
}
