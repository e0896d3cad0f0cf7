/*
 * Shows the current user's orders for one status filter in a paged, pull-to-refresh list, and
 * turns taps on each row into order actions. The "type" argument becomes the status filter that
 * initData sends. The page counter and the list are shared by the refresh and load-more listeners,
 * initData and the click handlers, which index the list by adapter position. Row buttons are
 * routed by their label text through eventPush, either to other screens or to updateStatus, which
 * changes the order on the server and then posts "REFRESH_MYORDER" so that registered fragments
 * reload from page 1.
 */
package com.fenlania.epointmall.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.mine.LogsActivity;
import com.fenlania.epointmall.activity.mine.OrderDetailsActivity;
import com.fenlania.epointmall.activity.mine.OrderEvelateActivity;
import com.fenlania.epointmall.activity.mine.SetPayPswActivity;
import com.fenlania.epointmall.activity.one.PayActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.mine.OrderAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.GoodsBean;
import com.fenlania.epointmall.bean.ListOrderBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.fragment.BaseFragment;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPay;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.OnItemClickListener3;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.refresh_msg)
    SmartRefreshLayout refreshMsg;
    OrderAdapter adapter;
    /**
     * One-based page index, sent as "index". Load-more raises it before the request and a failed
     * request lowers it again.
     */
    int page = 1;
    /**
     * The same instance is handed to OrderAdapter, so it is always changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    List<ListOrderBean.ItemsEntity> list = new ArrayList<>();
    /**
     * Sent as the "status" filter on every list request. onCreateView overwrites it from the
     * arguments, which may leave it null.
     */
    String type = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_msg, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration here is paired with unregister in onDestroyView, so the subscribers below
        // only get events while the view exists.
        EventBus.getDefault().register(this);
        // Requires arguments to be set. Without a Bundle, getArguments returns null and this line
        // throws NullPointerException.
        type = getArguments().getString("type");
        initView();
        return view;
    }

    /**
     * Both subscribers take a String, so EventBus hands every posted String to both. Each one acts
     * only on its exact text, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (TextUtils.equals(message, "REFRESH_MYORDER")) {
            // With page reset to 1, initData's success handler clears the list instead of
            // appending to it.
            page = 1;
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent1(String message) {
        if (TextUtils.equals(message, "PAY_SUCCESS")) {
            // A "PAY_SUCCESS" event closes the whole hosting activity, not just this fragment.
            getActivity().finish();
        }
    }

    @Override
    public void GetData() {
        initData();
    }


    private void initView() {
        refreshMsg.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshMsg.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshMsg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });
        refreshMsg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: if loading page 3 fails, onFailure drops page back to 2, so the next
                // load-more asks for page 3 again.
                page++;
                initData();
            }
        });
        adapter = new OrderAdapter(getActivity(), list);
        rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMsg.setAdapter(adapter);
        adapter.setOnItemClickListener3(new OnItemClickListener3() {
            @Override
            public void onItemClick(View view, int position, String content) {
                // The shop image or title opens that store. The three button ids go through
                // eventPush, which picks the action by the label passed in content. Any other view
                // opens the order details.
                switch (view.getId()) {
                    case R.id.iv_img_order://指定商铺
                    case R.id.tv_title_order://指定商铺
                        startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("shopId", list.get(position).getStoreId() + ""));
                        break;
                    case R.id.tv_center_bt_order:
                        eventPush(position, content);
                        break;
                    case R.id.tv_left_bt_order:
                        eventPush(position, content);
                        break;
                    case R.id.tv_right_bt_order:
                        eventPush(position, content);
                        break;
                    default:
                        startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("orderId", list.get(position).getId() + ""));
                        break;
                }
            }
        });
        // The int argument is ignored; this listener always opens details for the tapped order.
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int content) {
                startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("orderId", list.get(position).getId() + ""));
            }
        });

    }

    /**
     * Matches exact button labels: contact service, cancel order, pay now, view logistics, confirm
     * receipt, delete order and review. Any other label does nothing.
     */
    private void eventPush(int position, String content) {
        if (TextUtils.equals("联系客服", content)) {
            getService(position);
        } else if (TextUtils.equals("取消订单", content)) {
            cancle(position);
        } else if (TextUtils.equals("立即付款", content)) {
            pay(position);
        } else if (TextUtils.equals("查看物流", content)) {
            lookLogistics(position);
        } else if (TextUtils.equals("确认收货", content)) {
            isSetPsw(position);
        } else if (TextUtils.equals("删除订单", content)) {
            del(position);
        } else if(TextUtils.equals("评价", content)){
            evelate(position);
        }
    }


    private void evelate(int position) {
        List<GoodsBean> beans=new ArrayList<>();
        // Copies each goods line of the order into a GoodsBean, so the review screen gets the
        // whole line list as one extra along with the shop and order ids.
        for(int i=0;i<list.get(position).getList().size();i++){
            GoodsBean bean=new GoodsBean();
            bean.setGoodsCount(list.get(position).getList().get(i).getGoodsCount());
            bean.setOrderId(list.get(position).getList().get(i).getOrderId());
            bean.setGoodsId(list.get(position).getList().get(i).getGoodsId());
            bean.setGoodsPayAmount(list.get(position).getList().get(i).getGoodsPayAmount());
            bean.setPrice(list.get(position).getList().get(i).getPrice());
            bean.setGoodsSpecId(list.get(position).getList().get(i).getGoodsSpecId());
            bean.setId(list.get(position).getList().get(i).getId());
            bean.setPic(list.get(position).getList().get(i).getPic());
            bean.setTitle(list.get(position).getList().get(i).getTitle());
            bean.setGoodsNum(list.get(position).getList().get(i).getGoodsNum());
            bean.setSpec(list.get(position).getList().get(i).getSpec());
            bean.setStatus(list.get(position).getList().get(i).getStatus());
            beans.add(bean);
        }
        startActivity(new Intent(getActivity(), OrderEvelateActivity.class).putExtra("list", (Serializable)beans)
                .putExtra("shopId",list.get(position).getStoreId()+"")
                .putExtra("orderId",list.get(position).getId()+""));
    }

    /**
     * Receipt confirmation first fetches the user's details to find out whether a pay password is
     * set. Only then does it continue to confrim, which asks for that password.
     */
    private void isSetPsw(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getUserDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MineBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(getActivity()) {
                    @Override
                    public void onSuccess(MineBean result, String msg) {
                        // Only the exact string "1" counts as set. Any other value, including
                        // null, shows the prompt to set a pay password, whose confirm button opens
                        // SetPayPswActivity.
                        if (TextUtils.equals("1", result.getPayPwd())) {
                            confrim(position);
                        } else {
                            new PwPrompt(getActivity(), "请先设置支付密码", "去设置", "取消", new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(getActivity(), SetPayPswActivity.class));
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    private void confrim(int position) {
        boolean b = false;
        // The loop does not stop at the first match. Any item with status 1 blocks confirmation
        // with a toast saying after-sales handling is unfinished.
        for (int i = 0; i < list.get(position).getList().size(); i++) {
            if (list.get(position).getList().get(i).getStatus() == 1) {
                b = true;
            }
        }
        if (b) {
            ToastUtils.showToast(getActivity(), "当前订单有商品未完成售后处理");
            return;
        }
        // The order is taken at the tap, so a reload while the prompts are open cannot change it.
        final String orderId = list.get(position).getId() + "";
        new PwPrompt(getActivity(), "确定当前订单已收货", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                // PwPay passes the entered password as content, and it goes to the server with
                // status "4".
                new PwPay(getActivity(), new PwPay.CallBack() {
                    @Override
                    public void callBack(String content) {
                        updateStatus(orderId, "4", content);
                    }
                });
            }
        });
    }

    /**
     * Pays a single order: isOrder is "1", money is the order total, and orderIds holds just this
     * one id.
     */
    private void pay(int position) {
        startActivity(new Intent(getActivity(), PayActivity.class)
                .putExtra("isOrder","1").putExtra("money",list.get(position).getTotalMoney())
                .putExtra("orderIds",list.get(position).getId()+""));
    }

    //8 删除
    private void del(int position) {
        final String orderId = list.get(position).getId() + "";
        new PwPrompt(getActivity(), "确定删除当前订单信息", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                // Delete and cancel send an empty password; only the receipt path passes one that
                // the user typed.
                updateStatus(orderId, "8", "");
            }
        });
    }

    private void cancle(int position) {
        final String orderId = list.get(position).getId() + "";
        new PwPrompt(getActivity(), "确定取消当前订单", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                // Like delete, the order id is fixed when the row is tapped, and status "6" goes
                // out only after the prompt is confirmed.
                updateStatus(orderId, "6", "");
            }
        });
    }

    private void lookLogistics(int position) {
        // Only orders whose orderform is "1" open the logistics screen; for every other value the
        // tap is ignored.
        if (!TextUtils.equals("1", list.get(position).getOrderform())) {
            return;
        }
        startActivity(new Intent(getActivity(), LogsActivity.class).putExtra("logName", list.get(position).getLogisticsName())
                .putExtra("logNum", list.get(position).getLogisticsNum())
                .putExtra("cohr", list.get(position).getLogisticsCode())
                .putExtra("address", list.get(position).getAddress()));
    }

    private void getService(int position) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        // One-to-one chat whose id is "D" followed by the store id, so store 25 gives "D25". The
        // store name is used as the chat title.
        chatInfo.setId("D" + list.get(position).getStoreId());
        chatInfo.setChatName(list.get(position).getStoreName());
        startActivity(new Intent(getActivity(), ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("chatInfo", (Serializable) chatInfo));
    }


    /**
     * Requests one page of up to 10 orders for the stored userId and the status filter held in
     * type.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("index", page + "");
        map.put("size", 10 + "");
        map.put("status", type);
        HttpUtils.getInstace().listOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ListOrderBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListOrderBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListOrderBean result, String msg) {
                        // Page 1 replaces the list and later pages append to it. Example: a
                        // refresh returns 10 orders, then a load-more returns 7, leaving 17 in the
                        // list.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(result.getItems());
                        adapter.notifyDataSetChanged();
                        // The callback can still arrive after onDestroyView, because the
                        // subscription lasts until DESTROY. By then unbind has set these views to
                        // null, hence the checks.
                        if (refreshMsg != null)
                            refreshMsg.closeHeaderOrFooter();
                        if (ivNull == null)
                            return;
                        // The empty-state image shows only when no orders are held after the
                        // update.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Undoes the increment made by load-more, but never drops below page 1.
                        if (page > 1)
                            page--;
                        if (refreshMsg != null)
                            refreshMsg.closeHeaderOrFooter();
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * Shows a loading indicator, then sends the order id, the target status and the password. Both
     * outcomes dismiss the indicator and show the server's message.
     */
    private void updateStatus(String orderId, String status, String payPwd) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("status", status);
        map.put("password", payPwd);
        HttpUtils.getInstace().updateStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean result, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                        // The success event reaches this fragment's own subscriber too, so the
                        // list reloads from page 1 with the updated state.
                        EventBus.getDefault().post("REFRESH_MYORDER");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the request callbacks check
        // them for null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
