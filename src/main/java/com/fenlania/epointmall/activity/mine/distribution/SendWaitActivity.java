/*
 * Lists the user's delivery orders in two status tabs, with pull-to-refresh and paged load-more. A
 * row tap opens SendDetailsActivity, and the row buttons dispatch by their label to call the
 * customer, confirm delivery or delete the order, each behind a confirm prompt. index (the status
 * filter), page and list are shared by every path. list is the adapter's own backing list, so it
 * is changed only in initData's success callback, followed by notifyDataSetChanged. initLayout
 * resets to page 1 and reloads; tab switches and each successful confirm or delete go through it.
 */
package com.fenlania.epointmall.activity.mine.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.distribution.SendWaitAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.SendOrderListBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.OnItemClickListener3;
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

public class SendWaitActivity extends BaseActivity {
    TextView tvWaitSendWait;
    View viewWaitSendWait;
    LinearLayout lvWaitSendWait;
    TextView tvCompleteSendWait;
    View viewCompleteSendWait;
    LinearLayout lvCompleteSendWait;
    ImageView ivNull;
    RecyclerView rvSendWait;
    SmartRefreshLayout refreshSendWait;
    // order status filter: 2 = waiting tab, 5 = completed tab
    private int index = 2;
    /**
     * The adapter receives this same list object, and the click handlers look rows up in it by
     * adapter position.
     */
    List<SendOrderListBean.ItemsEntity> list = new ArrayList<>();
    SendWaitAdapter adapter;
    /**
     * One-based page number, sent as the "index" parameter with a fixed page size of 10.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView configures the bound refresh layout and list, so binding must come first.
        // initView must in turn run before initLayout, because initData fills the adapter that
        // initView creates.
        ButterKnife.bind(this);
        initView();
        initLayout();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lv_wait_send_wait:
                // Tapping a tab sets the status filter and reloads from page 1. Tapping the tab
                // already shown also reloads it.
                index = 2;
                initLayout();
                break;
            case R.id.lv_complete_send_wait:
                index = 5;
                initLayout();
                break;
        }
    }

    private void initLayout() {
        // INVISIBLE rather than GONE keeps the hidden tab's underline space, so the layout does
        // not shift between tabs.
        viewWaitSendWait.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        viewCompleteSendWait.setVisibility(index == 5 ? View.VISIBLE : View.INVISIBLE);
        page = 1;
        // The refresh header is shown here, and either initData callback closes it with
        // closeHeaderOrFooter.
        refreshSendWait.autoRefresh();
        initData();
    }

    private void initView() {
        refreshSendWait.setRefreshHeader(new ClassicsHeader(mContext));
        refreshSendWait.setRefreshFooter(new ClassicsFooter(mContext));
        refreshSendWait.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts at page 1, so the success callback replaces the list
                // instead of appending.
                page = 1;
                initData();
            }
        });
        refreshSendWait.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back in onFailure. For
                // example, if page 3 fails it returns to 2, and the next load-more asks for page 3
                // again.
                page++;
                initData();
            }
        });
        adapter = new SendWaitAdapter(mContext, list);
        rvSendWait.setLayoutManager(new LinearLayoutManager(mContext));
        rvSendWait.setAdapter(adapter);
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int position2) {
                // The detail screen receives the current tab's status and the tapped order's id.
                startActivity(new Intent(mContext, SendDetailsActivity.class)
                        .putExtra("index",index)
                        .putExtra("orderId",list.get(position).getId()));
            }
        });
        adapter.setOnItemClickListener3(new OnItemClickListener3() {
            @Override
            public void onItemClick(View view, int position, String msg) {
                // Both buttons lead to the same handler. The action is chosen by the button's
                // label text in msg, not by which button was tapped.
                switch (view.getId()) {
                    case R.id.tv_left_bt_order:
                        doNothing(msg, position);
                        break;
                    case R.id.tv_right_bt_order:
                        doNothing(msg, position);
                        break;
                }
            }
        });

    }

    /**
     * Labels not matched here are ignored. Delete and confirm run only from the prompt's confirm
     * callback, on the order of the tapped row even if the list reloads meanwhile.
     */
    private void doNothing(String msg, int position) {
        final SendOrderListBean.ItemsEntity order = list.get(position);
        if (TextUtils.equals("联系客户", msg)) {//联系客户
            getService(position);
        } else if (TextUtils.equals("确认送达", msg)) {//确认送达
            new PwPrompt(mContext, "是否确认送达", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    confrim(order);
                }
            });
        } else if (TextUtils.equals("删除订单", msg)) {//删除订单
            new PwPrompt(mContext, "是否删除订单", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    del(order);
                }
            });
        }
    }

    private void del(SendOrderListBean.ItemsEntity order) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The order id is concatenated into a string because every request parameter is a string.
        map.put("oid", "" + order.getId());
        HttpUtils.getInstace().getDelMyOrder(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean, String message) {
                LoadingUtil.dismiss();
                ToastUtils.showToast(mContext, message);
                // Reloading page 1 of the current tab removes the deleted order from view and
                // resets load-more paging.
                initLayout();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
                LoadingUtil.dismiss();
            }
        });
    }

    private void confrim(SendOrderListBean.ItemsEntity order) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("oid", "" + order.getId());
        HttpUtils.getInstace().getOk(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean, String message) {
                LoadingUtil.dismiss();
                ToastUtils.showToast(mContext, message);
                // The same reload as after a delete, so the list shows the order's state after
                // confirmation.
                initLayout();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
                LoadingUtil.dismiss();
            }
        });
    }

    private void getService(int position) {
        // The number is read from the list at the click, so a reload cannot change it.
        final String mobile = list.get(position).getMobile();
        new PwPrompt(SendWaitActivity.this.mContext, "是否拨打电话?", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                UtilBox.callPhone(mContext,mobile);
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The "index" parameter carries the page number; the tab filter goes in "status".
        map.put("index", "" + page);
        map.put("size", "10");
        map.put("status", "" + index);
        HttpUtils.getInstace().getMyOrderList(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<SendOrderListBean>(mContext) {
            @Override
            public void onSuccess(SendOrderListBean bean, String message) {
                // Page 1 replaces the rows and later pages append. For example, two successful
                // pages of 10 items give 20 rows.
                if (page == 1)
                    list.clear();
                list.addAll(bean.getItems());
                adapter.notifyDataSetChanged();

                // Guards against the refresh layout field having been nulled by unbind before the
                // reply arrives.
                if (refreshSendWait != null)
                    refreshSendWait.closeHeaderOrFooter();

                // The empty-state image depends on the whole list, so a later page that returns
                // nothing leaves earlier rows and hides the image.
                if (list.size() <= 0)
                    ivNull.setVisibility(View.VISIBLE);
                else ivNull.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);

                // On failure the list is left unchanged; a failed later page is stepped back and
                // the header or footer is closed.
                if (page > 1)
                    page--;
                if (refreshSendWait != null)
                    refreshSendWait.closeHeaderOrFooter();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_send_wait;
    }

    @Override
    public String setTitleText() {
        return "配送管理";
    }
}
