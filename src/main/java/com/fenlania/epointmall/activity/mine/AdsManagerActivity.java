/*
 * Lists a user's saved addresses and lets the user add, edit, delete or pick one. onCreate binds
 * the views, registers on the EventBus, builds the list and its adapter in initView, then fetches
 * the addresses in initData. Pull-to-refresh and a "REFRESH_ADS_MANAGER" string event both call
 * initData again. The list field is shared with the adapter, so each reload or delete changes it
 * in place and then notifies the adapter. Row taps open EditAdsActivity with the row's data, or
 * ask before calling del, or, when a "checkAds" extra was passed in, return the chosen address to
 * the caller.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.AdsManagerAdapter;
import com.fenlania.epointmall.bean.AdsBean;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdsManagerActivity extends BaseActivity {

    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_ads_manager)
    RecyclerView rvAdsManager;
    @BindView(R.id.refresh_ads_manager)
    SmartRefreshLayout refreshAdsManager;
    @BindView(R.id.tv_add_ads_manager)
    TextView tvAddAdsManager;


    int page = 1;
    /**
     * Backing list handed to the adapter in initView; it is cleared, refilled or has an element
     * removed, but is never replaced, so the adapter always sees the same instance.
     */
    List<AdsBean> list = new ArrayList<>();
    AdsManagerAdapter adapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_ads_manager;
    }

    @Override
    public String setTitleText() {
        return "地址管理";
    }

    /**
     * Order matters: views must be bound before initView touches them, and initView must create
     * the adapter before initData's response handler calls notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * Receives any String posted to the default EventBus, on the main thread; only
     * "REFRESH_ADS_MANAGER" reloads the list, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "REFRESH_ADS_MANAGER")) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_add_ads_manager)
    public void onClick(View view) {
        startActivity(new Intent(mContext, EditAdsActivity.class));
    }

    /**
     * Chooses whose addresses to load: an int extra "type" of 1 uses the "vipId" string extra as
     * userId, otherwise the userId kept in shared preferences is used; a missing "type" counts as
     * 0.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        if (getIntent().getIntExtra("type", 0) == 1) {
            map.put("userId", getIntent().getStringExtra("vipId"));
        } else {
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        }
        HttpUtils.getInstace().listAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AdsBean>>(mContext) {
                    @Override
                    public void onSuccess(List<AdsBean> bean, String message) {
                        // The whole list is replaced on each success, so a refresh never
                        // duplicates rows.
                        list.clear();
                        list.addAll(bean);
                        adapter.notifyDataSetChanged();
                        if (refreshAdsManager != null) {
                            refreshAdsManager.closeHeaderOrFooter();
                        }
                        // The empty image follows the server result, e.g. zero addresses make it
                        // visible and one or more hide it.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                        if (refreshAdsManager != null) {
                            refreshAdsManager.closeHeaderOrFooter();
                        }
                    }
                });
    }

    /**
     * Load-more is turned off because each request returns the complete address list; only
     * pull-down refresh is offered.
     */
    private void initView() {
        refreshAdsManager.setRefreshHeader(new ClassicsHeader(mContext));
        refreshAdsManager.setEnableLoadMore(false);
        refreshAdsManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        adapter = new AdsManagerAdapter(mContext, list);
        rvAdsManager.setLayoutManager(new LinearLayoutManager(mContext));
        rvAdsManager.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_edit_ads_manager:
                        // Passes the row's fields as extras; status and id are turned into strings
                        // with + "", e.g. id 7 becomes "7".
                        startActivity(new Intent(mContext, EditAdsActivity.class)
                                .putExtra("type", list.get(position).getType())
                                .putExtra("name", list.get(position).getUserName())
                                .putExtra("phone", list.get(position).getMobile())
                                .putExtra("details", list.get(position).getDetail())
                                .putExtra("adsName", list.get(position).getAddress())
                                .putExtra("province", list.get(position).getProvinceName())
                                .putExtra("city", list.get(position).getCityName())
                                .putExtra("area", list.get(position).getAreaName())
                                .putExtra("lat", list.get(position).getLat())
                                .putExtra("lng", list.get(position).getLng())
                                //是否默认地址
                                .putExtra("defult", list.get(position).getStatus() + "")
                                .putExtra("id", list.get(position).getId() + ""));

                        break;
                    case R.id.iv_del_ads_manager:
                        // The delete request is sent only after the user confirms in the prompt, for
                        // the address of the tapped row.
                        final AdsBean ads = list.get(position);
                        new PwPrompt(mContext, "确定删除当前地址吗?", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                del(ads);
                            }
                        });

                        break;
                    default:
                        // Taps outside the edit and delete icons act only when the caller passed a
                        // non-empty "checkAds" extra; without it they do nothing. The result
                        // carries the id as a string, name and phone joined by two spaces, and
                        // province, city, area and address concatenated with no separator, e.g.
                        // "A", "B", "C", "D" give "ABCD".
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("checkAds"))) {
                            setResult(RESULT_OK,
                                    new Intent()
                                            .putExtra("adsId", list.get(position).getId() + "")
                                            .putExtra("namePhone", list.get(position).getUserName() + "  " + list.get(position).getMobile())
                                            .putExtra("ads", list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getAreaName() + list.get(position).getAddress()));
                            finish();
                        }
                        break;
                }
            }
        });

    }

    /**
     * On success the entry is removed locally without reloading.
     */
    private void del(AdsBean ads) {
        Map<String, String> map = new HashMap<>();
        map.put("id", ads.getId() + "");
        HttpUtils.getInstace().deleteAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        ToastUtils.showToast(mContext, message);
                        // The removal uses List.remove(Object), which matches by equals rather
                        // than by position, so it does not depend on the row index at confirm
                        // time; if the list was reloaded meanwhile and holds no matching element,
                        // nothing is removed.
                        list.remove(ads);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }
}
