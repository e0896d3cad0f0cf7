/*
 * Shows the user's balance transactions for one month, filtered by transaction type and loaded ten
 * at a time with pull-to-refresh and load-more. Three fields hold the current query: `page`,
 * `time` and `checkId`. The month picker, the type picker, refresh and load-more each change one
 * of them and then call `initData`, which sends all three to the server. Each response either
 * replaces or extends the shared `list` that backs the adapter, and updates the income and expense
 * totals. Tapping a row opens `YuEItmeDetailsActivity`, passing that row's fields as Intent
 * extras.
 */
package com.fenlania.epointmall.activity.mine;

import android.annotation.SuppressLint;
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
import com.fenlania.epointmall.adapter.mine.YuEDetailsAdapter;
import com.fenlania.epointmall.bean.MoneyDetailBean;
import com.fenlania.epointmall.bean.TestBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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

/**
 * 余额明细
 */
public class YuEDetailsActivity extends BaseActivity {

    /**
     * These view fields are filled by `ButterKnife.bind` through the generated binding class. They
     * stay null until `bind` runs in `onCreate`, and the binding sets them back to null on unbind.
     */
    TextView tvTimeYueDetails;
    TextView tvPriceYueDetails;
    ImageView ivNull;
    RecyclerView rvYueDetails;
    SmartRefreshLayout refreshYueDetails;

    /**
     * One-based page index, sent as "index". It is reset to 1 for every new query and raised by
     * load-more. On failure it is stepped back, so a retry asks for the same page again.
     */
    int page = 1;

    /**
     * Rows of every page loaded so far, shared by reference with the adapter. It is cleared only
     * when a page-1 response arrives, and item clicks index into it by adapter position.
     */
    List<MoneyDetailBean.ListEntity.ItemsList> list = new ArrayList<>();
    YuEDetailsAdapter adapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_yu_edetails;
    }

    @Override
    public String setTitleText() {
        return "余额明细";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before `initView`, which calls methods on `refreshYueDetails` and
        // `rvYueDetails` and would fail on null fields.
        ButterKnife.bind(this);

        setMoreText("筛选");
        setMoreTextDrawable(R.mipmap.yuemingxi_button_xiala);

        initView();

        initSelect();
        // The request value ("yyyy-MM") and the visible label ("yyyy年MM月") both come from the
        // current time. `time` must be set before `initData`, because `initData` copies it into
        // the request map.
        time = UtilBox.getDataStr(System.currentTimeMillis(), "yyyy-MM");
        tvTimeYueDetails.setText(UtilBox.getDataStr(System.currentTimeMillis(), "yyyy年MM月"));
        initData();
    }

    List<TestBean> selectList = new ArrayList<>();

    /**
     * Builds the type filter in picker order. The ids are not contiguous (0, 1, 2, 4, 5, 6), so a
     * picker index maps to an id only through this list; for example, index 3 ("提现") sends typeId
     * "4". The list is cleared first, so calling this again does not add duplicates.
     */
    private void initSelect() {
        selectList.clear();
        TestBean bean = new TestBean();
        bean.setTitle("全部");
        bean.setId("0");

        selectList.add(bean);

        TestBean bean1 = new TestBean();
        bean1.setTitle("购买商品");
        bean1.setId("1");
        selectList.add(bean1);

        TestBean bean2 = new TestBean();
        bean2.setTitle("购买会员");
        bean2.setId("2");
        selectList.add(bean2);

        TestBean bean3 = new TestBean();
        bean3.setTitle("提现");
        bean3.setId("4");
        selectList.add(bean3);

        TestBean bean4 = new TestBean();
        bean4.setTitle("商品退款");
        bean4.setId("5");
        selectList.add(bean4);

        TestBean bean5 = new TestBean();
        bean5.setTitle("商户结算");
        bean5.setId("6");
        selectList.add(bean5);
    }

    OptionsPickerView pvOptions;
    /**
     * "0" is the id of the first entry, "全部", so the first load asks for every type.
     */
    String checkId = "0";

    @Override
    public void moretextListener() {
        // A new picker is built over `selectList` on every tap of "筛选". Its select callback stores
        // the chosen id and restarts loading from page 1.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Puts the layout into its refreshing state. `closeHeaderOrFooter` in either
                // response callback ends that state.
                refreshYueDetails.autoRefresh();

                checkId = selectList.get(options1).getId();
                page = 1;
                initData();

            }
        })
                .setLayoutRes(R.layout.layout_pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel_picker_view);
                        TextView tvSubmit = v.findViewById(R.id.tv_confrim_picker_view);
                        TextView tvTitle = v.findViewById(R.id.tv_title_picker_view);
                        tvTitle.setText("请选择类型");
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(selectList);
        pvOptions.show();
    }

    TimePickerView pvTime;
    String time;

    /**
     * Called through the binding's click listener on `tvTimeYueDetails`. It opens a picker that
     * shows only year and month.
     */
    public void onClick(View view) {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTimeYueDetails.setText(UtilBox.getDataStr(date.getTime(), "yyyy年MM月"));
                // The label and the request parameter are formatted from the same picked date, so
                // they always show the same month.
                time = UtilBox.getDataStr(date.getTime(), "yyyy-MM");
                refreshYueDetails.autoRefresh();
                page = 1;
                initData();
            }
        })
                .setLayoutRes(R.layout.layout_pickerview_times, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel_picker_time);
                        TextView tvSubmit = v.findViewById(R.id.tv_confrim_picker_time);
                        TextView tvTitle = v.findViewById(R.id.tv_title_picker_time);
                        tvTitle.setText("请选择年份");
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
     * The request combines `userId` from shared preferences with `page`, `time`, `checkId` and a
     * fixed page size of 10. It runs on the io scheduler and delivers results on the main thread.
     * `bindUntilEvent(DESTROY)` ends the subscription when the activity is destroyed, so no
     * callback touches its views afterwards.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("index", page + "");
        map.put("time", time);
        map.put("size", "10");
        map.put("typeId", checkId);

        HttpUtils.getInstace()
                .listUserMoneyDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MoneyDetailBean>(mContext) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(MoneyDetailBean bean, String message) {
                        // A page-1 response replaces the rows and later pages append to them. For
                        // example, after two loaded pages of 10 rows, a refresh clears the list
                        // and leaves only the new first 10.
                        if (page == 1) {
                            list.clear();
                        }
                        // The totals come from every response, whatever its page, and overwrite
                        // the previous text.
                        tvPriceYueDetails.setText("收入: ¥ " + bean.getIncome() + "  支出: ¥ " + bean.getExpend());
                        list.addAll(bean.getList().getItems());
                        adapter.notifyDataSetChanged();

                        // Closes whichever indicator is active: the header after a refresh, or the
                        // footer after a load-more.
                        if (refreshYueDetails != null) {
                            refreshYueDetails.closeHeaderOrFooter();
                        }

                        // The empty image depends on all the rows accumulated so far, not only on
                        // the page just received.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                        // If load-more fails while `page` is 3, the page goes back to 2, so the
                        // next load-more asks for 3 again. A failed page-1 request leaves `page`
                        // at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshYueDetails != null) {
                            refreshYueDetails.closeHeaderOrFooter();
                        }
                    }
                });
    }

    private void initView() {
        refreshYueDetails.setRefreshHeader(new ClassicsHeader(mContext));
        refreshYueDetails.setRefreshFooter(new ClassicsFooter(mContext));
        refreshYueDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshYueDetails.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

        // The adapter holds the same list instance that `onSuccess` changes, so
        // `notifyDataSetChanged` is enough to show new rows.
        adapter = new YuEDetailsAdapter(mContext, list);
        rvYueDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvYueDetails.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen reads these keys back with typed getters: "money" as a double,
                // "type" as an int, and the other keys as strings. Keys and value types must stay
                // in step with `YuEItmeDetailsActivity.onCreate`.
                startActivity(new Intent(mContext, YuEItmeDetailsActivity.class)
                        .putExtra("money", list.get(position).getMoney())
                        .putExtra("type", list.get(position).getTypeId())
                        .putExtra("status", list.get(position).getStatus())
                        .putExtra("time", list.get(position).getCreateTime())
                        .putExtra("num", list.get(position).getOrderNumber())
                        .putExtra("remark", list.get(position).getRemark()));
            }
        });
    }

}
