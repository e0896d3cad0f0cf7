/*
 * Shows the user's points: the balance and history totals passed in the intent, and a paged list
 * of point records for one month with that month's income and expense totals. The fields page,
 * time and list drive initData. Pull-to-refresh resets page to 1, load-more increments it, and
 * choosing a month in the picker sets time and reloads from page 1. ButterKnife.bind must run
 * before initView, which uses the bound refresh layout and list. The title bar's extra action
 * fetches platform info and opens H5Activity with its points description.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.adapter.mine.IntegerAdapter;
import com.fenlania.epointmall.bean.IntegerBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegerActivity extends BaseActivity {

    TextView tvNumberInteger;
    TextView tvNumberHistoryInteger;
    TextView tvTimeInteger;
    TextView tvNumberInOutInteger;
    ImageView ivNull;
    RecyclerView rvInteger;
    SmartRefreshLayout refreshInteger;

    /**
     * One-based page number sent as "index". onFailure undoes a load-more increment so that the
     * same page is requested again.
     */
    int page = 1;
    /**
     * This single instance is shared with the adapter, so every change to it is followed by
     * notifyDataSetChanged.
     */
    List<IntegerBean.ListEntity.ItemsEntity> list = new ArrayList<>();
    IntegerAdapter adapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_integer;
    }

    @Override
    public String setTitleText() {
        return "我的积分";
    }

    /**
     * Month filter in yyyy-MM form, sent as "time". It is set to the current month in onCreate
     * before the first request.
     */
    String time = "";
    /**
     * A new picker is built on each tap of the month label. The custom layout's buttons reach it
     * through this field rather than a local variable.
     */
    TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because initView dereferences refreshInteger and rvInteger,
        // which are assigned by the binding.
        ButterKnife.bind(this);
        setMoreText("积分说明");
        initView();

        // The query value and the shown label come from the same clock reading, so the label and
        // the filter always name the same month.
        time = UtilBox.getDataStr(System.currentTimeMillis(), "yyyy-MM");
        tvTimeInteger.setText(UtilBox.getDataStr(System.currentTimeMillis(), "yyyy年MM月"));

        // Missing extras default to 0. Appending "" turns the int into a String, because
        // setText(int) would treat the number as a string resource id.
        tvNumberInteger.setText(getIntent().getIntExtra("totalInteger", 0) + "");
        tvNumberHistoryInteger.setText("历史积分: " + getIntent().getIntExtra("historyInteger", 0));
        initData();
    }

    /**
     * Only the month label is wired to this method by the binding, so ids other than
     * tv_time_integer fall through and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_integer:
                initTime();
                break;
        }
    }

    private void initTime() {
        // On selection, the label and the query month are both rebuilt from the picked date, then
        // page is reset and the data is reloaded.
        pvTime = new TimePickerBuilder(IntegerActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTimeInteger.setText(UtilBox.getDataStr(date.getTime(), "yyyy年MM月"));
                time = UtilBox.getDataStr(date.getTime(), "yyyy-MM");
                refreshInteger.autoRefresh();
                page = 1;
                initData();
            }
        })
                .setLayoutRes(R.layout.layout_pickerview_times, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons. Cancel dismisses
                        // without calling onTimeSelect. Confirm calls returnData, which delivers
                        // the selection to onTimeSelect, and then dismisses.
                        TextView cancel = v.findViewById(R.id.tv_cancel_picker_time);
                        TextView confirm = v.findViewById(R.id.tv_confrim_picker_time);
                        TextView tvTime = v.findViewById(R.id.tv_title_picker_time);
                        tvTime.setText("请选择年份");

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setOutSideCancelable(true)
                .build();
        pvTime.show();
    }

    /**
     * Requests 10 records for the stored userId, the current page and the month. Work runs on the
     * IO scheduler and callbacks run on the main thread. bindUntilEvent(DESTROY) stops callbacks
     * after the activity is destroyed, so views are never touched once it is gone.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("index", page + "");
        map.put("time", time);
        map.put("size", "10");
        HttpUtils.getInstace().listUserScoreDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<IntegerBean>(mContext) {
                    @Override
                    public void onSuccess(IntegerBean bean, String code) {
                        // Page 1 replaces the list and later pages append to it. For example,
                        // loading page 3 adds records 21 to 30 after the 20 already shown.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getList().getItems());
                        adapter.notifyDataSetChanged();

                        tvNumberInOutInteger.setText("收入: ¥" + bean.getIncome() + "   支出: ¥ " + bean.getExpend());

                        // Ends whichever of the header (refresh) or footer (load-more) animation
                        // is running.
                        if (refreshInteger != null) {
                            refreshInteger.closeHeaderOrFooter();
                        }

                        // The empty image depends on the total gathered across all pages, not on
                        // the size of the last page.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        if (refreshInteger != null) {
                            refreshInteger.closeHeaderOrFooter();
                        }
                        // Rolls back the load-more step. For example, a failure on page 3 returns
                        // page to 2, and the next load-more asks for page 3 again. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void initView() {
        refreshInteger.setRefreshHeader(new ClassicsHeader(mContext));
        refreshInteger.setRefreshFooter(new ClassicsFooter(mContext));
        refreshInteger.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshInteger.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        // The adapter reads the activity's list directly, so initData needs no further adapter
        // calls beyond the change notice.
        adapter = new IntegerAdapter(mContext, list);
        rvInteger.setLayoutManager(new LinearLayoutManager(mContext));
        rvInteger.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int possition) {

            }
        });
    }

    @Override
    public void moretextListener() {
        LoadingUtil.show(IntegerActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().getPlatform(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean bean, String msg) {
                        LoadingUtil.dismiss();
                        startActivity(new Intent(mContext, H5Activity.class).putExtra("title", "积分说明").putExtra("content", bean.getScoreInfo()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
