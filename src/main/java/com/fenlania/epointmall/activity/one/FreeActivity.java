/*
 * Shows a searchable, paged list of free goods that can be refreshed by pulling down and extended
 * by scrolling up. The page counter, the keyword box and one shared list connect the refresh,
 * load-more and search actions to initData, which fetches one page of ten items. On a successful
 * fetch, page 1 replaces the list and later pages append to it. A failed fetch rolls the page
 * counter back so the same page is requested again. Tapping an item opens its detail screen with
 * the item's goods id.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.one.FreeAdapter;
import com.fenlania.epointmall.bean.FreeGoodsBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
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

public class FreeActivity extends BaseActivity {


    ImageView ivBackSickill;
    EditText etSickill;
    ImageView ivNull;
    RecyclerView rvFree;
    SmartRefreshLayout refreshFree;
    FreeAdapter adapter;
    /**
     * One-based index of the last requested page; refresh and search reset it to 1 and load-more
     * increments it before fetching.
     */
    int page = 1;

    /**
     * The same list instance is handed to the adapter and is only changed in place, never
     * reassigned, so notifyDataSetChanged shows whatever initData has put into it.
     */
    List<FreeGoodsBean.ItemsEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which dereferences refreshFree, rvFree and etSickill
        // assigned by the binder.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etSickill);
        initView();
        initData();
    }

    /**
     * The keyboard is hidden on every click; only the back arrow has an action and it closes the
     * screen.
     */
    public void onClick(View v) {
        UtilBox.hintKeyboard(this);
        switch (v.getId()) {
            case R.id.iv_back_sickill:
                finish();
                break;
        }
    }


    private void initData() {
        // Captures the page at request time so the callbacks know which page they answer even if
        // page changes while the request is in flight.
        final int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("index", requestPage + "");
        params.put("size", "10");
        // An empty search box sends an empty keyword; the query is read fresh on every fetch, so
        // load-more keeps the current search term.
        params.put("keyword", etSickill.getText().toString());
        // The request runs on the io scheduler and its callbacks on the main thread. It is
        // disposed when the activity is destroyed, so no callback touches views after DESTROY.
        HttpUtils.getInstace().listFreeGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<FreeGoodsBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<FreeGoodsBean>(mContext) {
                    @Override
                    public void onSuccess(FreeGoodsBean bean, String msg) {

                        // Only a page-1 response clears the list; for example, pages 1 and 2 give
                        // 20 rows, and a later refresh brings that back to 10.
                        if (requestPage == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        // Closes whichever indicator, header or footer, started this fetch, so the
                        // spinner stops on success or failure.
                        if (refreshFree != null) {
                            refreshFree.closeHeaderOrFooter();
                        }
                        // Shows the empty-state image only when no rows have been loaded at all.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Example: load-more raises page from 1 to 2 and the fetch fails; page is
                        // still 2, so it drops back to 1 and the next load-more asks for page 2
                        // again. If a refresh set page to 1 meanwhile, the values differ and
                        // nothing is rolled back.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        if (refreshFree != null) {
                            refreshFree.closeHeaderOrFooter();
                        }
                    }
                });


    }


    /**
     * 加载界面布局
     */
    private void initView() {


        refreshFree.setRefreshHeader(new ClassicsHeader(mContext));
        refreshFree.setRefreshFooter(new ClassicsFooter(mContext));
        refreshFree.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response clear the list before adding the fresh items.
                page = 1;
                initData();
            }
        });
        refreshFree.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the fetch, so initData requests the next page and onFailure
                // can undo the step.
                page++;
                initData();
            }
        });

        adapter = new FreeAdapter(mContext, list);
        rvFree.setLayoutManager(new LinearLayoutManager(mContext));
        rvFree.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UtilBox.hintKeyboard(FreeActivity.this);
                // The goods id is passed as a string extra under the key "id".
                startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("id", list.get(position).getGoodsId() + ""));

            }
        });

        etSickill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's send action or to a hardware Enter key; event is null
                // for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    UtilBox.hintKeyboard(FreeActivity.this);
                    page = 1;
                    initData();
                    // Both branches return false, so the editor's default handling of the action
                    // still runs after the search starts.
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_free;
    }

    @Override
    public String setTitleText() {
        return null;
    }


}
