/*
 * Shows a paged list of comments on one goods item, with a row of filter tags above it. onCreate
 * binds the views and wires the adapters and refresh listeners in initView. It then fills the
 * header from intent extras, seeds the five filter tags and loads page 1 through initData. The
 * shared fields page and type make up each request: a tag tap or pull-to-refresh resets page to 1,
 * load-more increments it, and initData replaces the list on page 1 or appends to it otherwise.
 * Tapping a comment likes it (zan) or unlikes it (delZan), and both reload page 1 on success.
 */
package com.fenlania.epointmall.activity.one;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.one.AllEvelateAdapter;
import com.fenlania.epointmall.adapter.one.EvelateTypeAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ListGoodsCommentBean;
import com.fenlania.epointmall.bean.TestBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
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

public class AllEvelateActivity extends BaseActivity {
    TextView tvNumEvelate;
    TextView tvRateEvelate;
    RecyclerView rvSelectEvelate;
    RecyclerView rvEvelate;
    SmartRefreshLayout refreshEvelate;
    ImageView ivNull;
    EvelateTypeAdapter selectAdapter;
    /**
     * Filter tags shown in the grid; exactly one has check set, and its id is what type holds.
     */
    List<TestBean> selectList = new ArrayList<>();
    //全部列表
    AllEvelateAdapter adapter;
    /**
     * Backing list shared with AllEvelateAdapter; it is cleared only when page 1 arrives and
     * appended to for later pages, so the adapter shows all pages loaded so far.
     */
    List<ListGoodsCommentBean.ItemsEntity> list = new ArrayList<>();
    /**
     * 1-based page number sent as "index"; the requests ask for 10 items per page.
     */
    int page = 1;
    /**
     * Filter id sent as "typeId"; it starts as "0", the id of the first tag, which initType marks
     * as checked.
     */
    String type = "0";
    /**
     * Replaced in onCreate by the "pf" extra and shown with a percent sign, e.g. "95" becomes
     * "95%".
     */
    String pf = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which dereferences the view fields straight away.
        ButterKnife.bind(this);
        initView();
        pf = getIntent().getStringExtra("pf");
        tvNumEvelate.setText("共" + getIntent().getStringExtra("num") + "条用户点评");
        tvRateEvelate.setText(pf + "%");
        // initType has to run after initView, because it notifies selectAdapter, which initView
        // creates.
        initType();
        initData();
    }

    /**
     * Requests one page of comments for the goods id in the "id" extra, filtered by type. The
     * observer is bound until DESTROY, so no callback touches the views after the activity is
     * destroyed.
     */
    private void initData() {
        Map map = new HashMap();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodsId", getIntent().getStringExtra("id"));
        map.put("typeId", type);
        map.put("index", page + "");
        map.put("size", "10");
        HttpUtils.getInstace().listGoodsComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodsCommentBean>(mContext) {
                    @Override
                    public void onSuccess(ListGoodsCommentBean bean, String msg) {
                        // A refresh, a filter change or a like reload sets page to 1, so the old
                        // items are dropped and replaced rather than duplicated.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        // refreshEvelate is null once the view binding has been cleared, so the
                        // call is guarded.
                        if (refreshEvelate != null) {
                            refreshEvelate.closeHeaderOrFooter();
                        }
                        // An empty result on page 1 shows the empty-state image; any items hide it
                        // again.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again: page 3 failing drops back to 2, and the next load-more
                        // requests 3 again.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshEvelate != null) {
                            refreshEvelate.closeHeaderOrFooter();
                        }
                    }
                });
    }

    /**
     * Adds five tags with ids "0" to "4" in display order, so the tag at position i has id i; only
     * the first starts checked.
     */
    private void initType() {
        TestBean testBean = new TestBean();
        testBean.setTitle("全部");
        testBean.setId("0");
        testBean.setCheck(true);
        selectList.add(testBean);
        TestBean testBean1 = new TestBean();
        testBean1.setTitle("好评");
        testBean1.setId("1");
        selectList.add(testBean1);
        TestBean testBean2 = new TestBean();
        testBean2.setTitle("中评");
        testBean2.setId("2");
        selectList.add(testBean2);
        TestBean testBean3 = new TestBean();
        testBean3.setTitle("差评");
        testBean3.setId("3");
        selectList.add(testBean3);
        TestBean testBean4 = new TestBean();
        testBean4.setTitle("有图");
        testBean4.setId("4");
        selectList.add(testBean4);
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_all_evelate;
    }

    @Override
    public String setTitleText() {
        return "全部评价";
    }

    private void initView() {
        //点评标签
        selectAdapter = new EvelateTypeAdapter(mContext, selectList);
        // Four columns, so the five tags wrap into a row of four and a row of one.
        rvSelectEvelate.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvSelectEvelate.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Unchecks every tag and checks only the tapped one, then reloads from page 1 with
                // the tapped tag's id as the filter.
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.get(i).setCheck(false);
                }
                selectList.get(position).setCheck(true);
                selectAdapter.notifyDataSetChanged();
                type = selectList.get(position).getId();
                refreshEvelate.autoRefresh();
                page = 1;
                initData();
            }
        });
        //刷新
        refreshEvelate.setRefreshHeader(new ClassicsHeader(mContext));
        refreshEvelate.setRefreshFooter(new ClassicsFooter(mContext));
        refreshEvelate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshEvelate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        //评价列表
        adapter = new AllEvelateAdapter(mContext, list);
        rvEvelate.setLayoutManager(new LinearLayoutManager(mContext));
        rvEvelate.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // getDianzan() equal to 1 means the user already likes this comment, so the tap
                // removes the like; any other value adds it.
                if (list.get(position).getDianzan() == 1) {
                    delZan(position);
                } else {
                    zan(position);
                }
            }
        });
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int parentPosition, int position) {
                // Collects the picture paths of the tapped comment's images; position is the
                // tapped image within that comment, so the viewer opens on it.
                List<String> bigImgPathList = new ArrayList<>();
                for (int j = 0; j < list.get(parentPosition).getImgs().size(); j++) {
                    bigImgPathList.add(list.get(parentPosition).getImgs().get(j).getPic());
                }
                UtilBox.showBigPic(mContext, bigImgPathList, position);
            }
        });
    }

    /**
     * Adds a like to the comment at position. On success it reloads from page 1 so the list
     * reflects the new state, which also drops any later pages loaded before. A failure only shows
     * the message.
     */
    private void zan(final int position) {
        LoadingUtil.show(AllEvelateActivity.this);
        Map map = new HashMap();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(position).getId() + "");
        HttpUtils.getInstace().addCommentLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                        page = 1;
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }
                });
    }

    /**
     * Removes the user's like from the comment at position, with the same loading, toast and
     * page-1 reload as zan.
     */
    private void delZan(final int position) {
        LoadingUtil.show(AllEvelateActivity.this);
        Map map = new HashMap();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(position).getId() + "");
        HttpUtils.getInstace().deleteGoodsCommentlike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                        page = 1;
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }
                });
    }
}
