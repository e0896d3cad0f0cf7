/*
 * Shows one order, identified by the "orderId" intent extra, and turns its status into a set of
 * action buttons whose labels also decide what a tap does. initData loads the order, fills the
 * fields that later handlers read (status, typeId, orderform, shop data, item list), then calls
 * initState to pick the button labels and possibly start a countdown fetched from the server. Taps
 * on the three bottom buttons pass their current text to eventPush, so the labels written in
 * initState are also the dispatch keys. Status changes go through updateStatus, which broadcasts
 * "REFRESH_MYORDER" on EventBus and closes the screen. This activity also closes itself when it
 * receives that same message.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.activity.one.PayActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.mine.OrderDetailsItemAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.GoodsBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.bean.OrderDetailsBean;
import com.fenlania.epointmall.bean.RootBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwCheckApply;
import com.fenlania.epointmall.popwindow.PwPay;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;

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

public class OrderDetailsActivity extends BaseActivity {
    @Override
    public int setBaseView() {
        return R.layout.activity_order_details;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until then, so nothing may touch
     * them before bind runs.
     */
    @BindView(R.id.lv_shop_order_details)
    LinearLayout lvShopOrderDetails;
    @BindView(R.id.tv_state_info_order_details)
    TextView tvStateInfoOrderDetails;
    @BindView(R.id.tv_state_order_details)
    TextView tvStateOrderDetails;
    @BindView(R.id.tv_left_order_details)
    TextView tvLeftOrderDetails;
    @BindView(R.id.tv_center_order_details)
    TextView tvCenterOrderDetails;
    @BindView(R.id.tv_right_order_details)
    TextView tvRightOrderDetails;
    @BindView(R.id.lv_bt_order_details)
    LinearLayout lvBtOrderDetails;
    @BindView(R.id.tv_logs_state_order_details)
    TextView tvLogsStateOrderDetails;
    @BindView(R.id.tv_logs_title_order_details)
    TextView tvLogsTitleOrderDetails;
    @BindView(R.id.tv_logs_look_order_details)
    TextView tvLogsLookOrderDetails;
    @BindView(R.id.lv_logs_order_details)
    LinearLayout lvLogsOrderDetails;
    @BindView(R.id.lv_send_order_details)
    LinearLayout lvSendOrderDetails;
    @BindView(R.id.lv_get_order_details)
    LinearLayout lvGetOrderDetails;
    @BindView(R.id.lv_ads_order_details)
    LinearLayout lvAdsOrderDetails;
    @BindView(R.id.lv_cancel_order_details)
    LinearLayout lvCancelOrderDetails;
    @BindView(R.id.lv_pay_order_details)
    LinearLayout lvPayOrderDetails;
    @BindView(R.id.iv_shop_img_order_details)
    ImageView ivShopImgOrderDetails;
    @BindView(R.id.iv_shop_name_order_details)
    TextView ivShopNameOrderDetails;
    @BindView(R.id.rv_goods_order_details)
    RecyclerView rvGoodsOrderDetails;
    @BindView(R.id.tv_remake_order_details)
    TextView tvRemakeOrderDetails;
    @BindView(R.id.tv_goodPrice_order_details)
    TextView tvGoodPriceOrderDetails;
    @BindView(R.id.tv_fullPrice_order_details)
    TextView tvFullPriceOrderDetails;
    @BindView(R.id.lv_fullPrice_order_details)
    LinearLayout lvFullPriceOrderDetails;
    @BindView(R.id.tv_integerPrice_order_details)
    TextView tvIntegerPriceOrderDetails;
    @BindView(R.id.lv_integerPrice_order_details)
    LinearLayout lvIntegerPriceOrderDetails;
    @BindView(R.id.tv_frightPrice_order_details)
    TextView tvFrightPriceOrderDetails;
    @BindView(R.id.tv_courusPrice_order_details)
    TextView tvCourusPriceOrderDetails;
    @BindView(R.id.lv_courusPrice_order_details)
    LinearLayout lvCourusPriceOrderDetails;
    @BindView(R.id.tv_realPrice_order_details)
    TextView tvRealPriceOrderDetails;
    @BindView(R.id.tv_serviceOrder_details)
    TextView tvServiceOrderDetails;
    @BindView(R.id.lv_service_order_details)
    LinearLayout lvServiceOrderDetails;
    @BindView(R.id.tv_look_log_order_details)
    TextView tvLookLogOrderDetails;
    @BindView(R.id.tv_code_order_details)
    TextView tvCodeOrderDetails;
    @BindView(R.id.tv_time_create_order_details)
    TextView tvTimeCreateOrderDetails;
    @BindView(R.id.tv_payTime_order_details)
    TextView tvPayTimeOrderDetails;
    @BindView(R.id.tv_payType_order_details)
    TextView tvPayTypeOrderDetails;
    @BindView(R.id.tv_sendTime_order_details)
    TextView tvSendTimeOrderDetails;
    @BindView(R.id.tv_getTime_order_details)
    TextView tvGetTimeOrderDetails;
    @BindView(R.id.tv_cancelTime_order_details)
    TextView tvCancelTimeOrderDetails;
    @BindView(R.id.tv_ads_phoneName_order_details)
    TextView tvAdsPhoneNameOrderDetails;
    @BindView(R.id.tv_ads_address_order_details)
    TextView tvAdsAddressOrderDetails;


    /**
     * The same list instance is handed to the adapter in initView, so reloads must clear and
     * refill it rather than assign a new list. backList is scratch space: backGoods and confrim
     * rebuild it on each use, and AppleGoodActivity receives it.
     */
    List<OrderDetailsBean.ListEntity> list = new ArrayList<>();
    List<OrderDetailsBean.ListEntity> backList = new ArrayList<>();
    OrderDetailsItemAdapter adapter;

    /**
     * Status, typeId and orderform come from the last load and are read later by tap handlers.
     * Before the first load answers, status stays 0, so the item-row handler does nothing for
     * items that have no application yet.
     */
    int status = 0;
    String money = "0.0";
    String shopId = "";
    String shopName = "";
    String shopLogo = "";
    String orderNum = "";
    int typeId = 0;
    String ExpressNumber = "";
    String cohr = "";
    String logisticsName = "";
    String logisticsNum = "";
    String address = "";
    String orderform = "1";//1.快递配送 2.自提点 3.配送员
    /**
     * Scratch totals, reset at the start of each toAppleGood call.
     */
    int goodNum = 0;
    double price = 0.0;
    String checkId = "";
    /**
     * Kept from the last load because toAppleGood uses them to choose between a whole-order refund
     * and a per-item refund.
     */
    private int mCouponDetailId;
    private int mIntegralUsed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which sets up the bound RecyclerView.
        ButterKnife.bind(this);
        // Registering here lets onMessageEvent close this screen as soon as any "REFRESH_MYORDER"
        // message is posted.
        EventBus.getDefault().register(this);

        // initView must run before initData, because the load callback writes into the adapter
        // that initView creates.
        initView();
        initData();
    }


    /**
     * Only the exact string "REFRESH_MYORDER" closes the screen; any other posted string is
     * ignored. This activity posts the same string itself just before it finishes, so receiving
     * its own message is harmless.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (TextUtils.equals(message, "REFRESH_MYORDER")) {
            finish();
        }

    }

    /**
     * Reloads when the user returns from another screen, such as payment, refund or review, so the
     * status and buttons reflect any change made there. initState runs again, and each countdown
     * cancels any earlier timer before starting, so timers do not pile up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * Fetches the order by the intent's orderId and fills every section on the main thread. A
     * failure only shows a toast and leaves the previous content in place.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("orderId"));
        HttpUtils.getInstace()
                .getOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<OrderDetailsBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(OrderDetailsBean bean, String message) {
                        // The address block starts visible on every load and is hidden below only
                        // for pickup-point orders.
                        lvAdsOrderDetails.setVisibility(View.VISIBLE);

                        // These fields must be set before initState, which branches on status and
                        // typeId. orderform is read again later by lookLogistics.
                        typeId = bean.getTypeId();
                        status = bean.getStatus();
                        orderNum = bean.getOrderNum();
                        orderform = bean.getOrderform();
                        initState();

                        tvAdsPhoneNameOrderDetails.setText(bean.getUserName() + "  " + bean.getMobile());
                        address = bean.getAddress();
                        tvAdsAddressOrderDetails.setText(bean.getAddress());
                        // orderform "2" is a pickup point: it shows the store's address and phone
                        // and hides the delivery address. "3" shows the courier's name and phone.
                        // Any other value is treated as express delivery, and the carrier name,
                        // code and number are stored for lookLogistics.
                        tvLogsLookOrderDetails.setVisibility(View.GONE);
                        if (TextUtils.equals("2", orderform)) {
                            tvLookLogOrderDetails.setVisibility(View.GONE);
                            lvAdsOrderDetails.setVisibility(View.GONE);
                            lvLogsOrderDetails.setVisibility(View.VISIBLE);
                            tvLogsStateOrderDetails.setText("自提点");
                            tvLogsTitleOrderDetails.setText(bean.getShengName() + bean.getShiName() + bean.getQuName() + bean.getDizhiName() + "\n" + "联系人电话:" + bean.getStoreMobile());
                        } else if (TextUtils.equals("3", orderform)) {
                            tvLookLogOrderDetails.setVisibility(View.GONE);
                            tvLogsStateOrderDetails.setText("配送员");
                            tvLogsTitleOrderDetails.setText(bean.getPsyName() + "(" + bean.getPsyPhone() + ")");
                        } else {
                            tvLogsLookOrderDetails.setVisibility(View.VISIBLE);
                            logisticsName = bean.getLogisticsName();
                            cohr = bean.getLogisticsCode();
                            logisticsNum = bean.getLogisticsNum();
                            tvLogsTitleOrderDetails.setText(bean.getLogisticsName() + "(" + bean.getLogisticsNum() + ")");
                        }

                        GlideUtil.ShowCircleImg(mContext, "https://admin.shop.example/hf/" + bean.getLogo(), ivShopImgOrderDetails);
                        ivShopNameOrderDetails.setText(bean.getStoreName());

                        // Shop id, name and logo feed the shop page, the customer-service chat and
                        // the refund screens.
                        shopId = bean.getStoreId() + "";
                        shopName = bean.getStoreName();
                        shopLogo = bean.getLogo();

                        // Copies the order-level status onto every item before notifying the
                        // adapter, along with the type, coupon and points flags that the adapter
                        // also receives.
                        list.clear();
                        list.addAll(bean.getList());
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setOrderStaus(bean.getStatus());
                        }
                        adapter.setTypeId(bean.getTypeId());
                        mCouponDetailId = bean.getCouponDetailId();
                        adapter.setCouponDetailId(mCouponDetailId);
                        mIntegralUsed = bean.getIntegralUsed();
                        adapter.setIntegralUsed(mIntegralUsed);

                        adapter.notifyDataSetChanged();

                        tvRemakeOrderDetails.setText(bean.getRemark());
                        tvGoodPriceOrderDetails.setText("¥" + UtilBox.moneyFormat(bean.getGoodsMoney() + ""));
                        // Each discount row is shown only when its amount is above zero. Its text
                        // is set either way, so a hidden row still holds a formatted zero.
                        if (bean.getDiscountMoney() > 0) {
                            lvFullPriceOrderDetails.setVisibility(View.VISIBLE);
                        } else {
                            lvFullPriceOrderDetails.setVisibility(View.GONE);
                        }
                        tvFullPriceOrderDetails.setText("-¥" + UtilBox.moneyFormat(bean.getDiscountMoney() + ""));
                        if (bean.getUsedScoreMoney() > 0) {
                            lvIntegerPriceOrderDetails.setVisibility(View.VISIBLE);
                        } else {
                            lvIntegerPriceOrderDetails.setVisibility(View.GONE);
                        }
                        tvIntegerPriceOrderDetails.setText("-¥" + UtilBox.moneyFormat(bean.getUsedScoreMoney() + ""));
                        tvFrightPriceOrderDetails.setText("+¥" + UtilBox.moneyFormat(bean.getFreight() + ""));
                        if (bean.getCouponMoney() > 0) {
                            lvCourusPriceOrderDetails.setVisibility(View.VISIBLE);
                        } else {
                            lvCourusPriceOrderDetails.setVisibility(View.GONE);
                        }
                        tvCourusPriceOrderDetails.setText("-¥" + UtilBox.moneyFormat(bean.getCouponMoney() + ""));

                        // Stored as a string because pay() passes it straight to the payment
                        // screen.
                        money = bean.getTotalMoney() + "";
                        tvRealPriceOrderDetails.setText("¥" + UtilBox.moneyFormat(money));

                        tvCodeOrderDetails.setText(bean.getOrderNum());
                        tvTimeCreateOrderDetails.setText(UtilBox.getDataStr(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        tvPayTimeOrderDetails.setText(UtilBox.getDataStr(bean.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
                        // Payment types 1, 2 and 3 each get a fixed label. Any other value leaves
                        // the label unchanged from the layout or from a previous load.
                        if (bean.getPayType()==1){
                            tvPayTypeOrderDetails.setText("支付宝");
                        }else if (bean.getPayType()==2){
                            tvPayTypeOrderDetails.setText("微信");
                        }else if (bean.getPayType()==3){
                            tvPayTypeOrderDetails.setText("余额");
                        }
                        tvSendTimeOrderDetails.setText(UtilBox.getDataStr(bean.getSendTime(), "yyyy-MM-dd HH:mm:ss"));
                        tvGetTimeOrderDetails.setText(UtilBox.getDataStr(bean.getReceiveTime(), "yyyy-MM-dd HH:mm:ss"));
                        tvCancelTimeOrderDetails.setText(UtilBox.getDataStr(bean.getCancelTime(), "yyyy-MM-dd HH:mm:ss"));

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });

    }

    /**
     * Sets up the goods list. The row handler separates the row's action button from the rest of
     * the row: the button starts or views an after-sale request, and any other click opens the
     * product page.
     */
    private void initView() {
        adapter = new OrderDetailsItemAdapter(mContext, list);
        rvGoodsOrderDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsOrderDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (v.getId() == R.id.tv_bt_order_item) {
                    // An item status of 0 means nothing has been requested yet. If the order
                    // awaits shipment (2), a type-0 refund opens directly. If it awaits receipt
                    // (3), a chooser lets the user pick the type. Under any other order status the
                    // tap does nothing. Items that already have a request open
                    // AfterDetailsActivity instead.
                    if (list.get(position).getStatus() == 0) {//未申请
                        if (status == 2) {//未发货
                            toApply(0, position);
                        } else if (status == 3) {//待收货
                            // The chooser maps its three options to type codes 2, 1 and 3. The
                            // same mapping is used in backGoods, so the refund screen receives
                            // consistent codes from both paths.
                            new PwCheckApply(mContext, new PwCheckApply.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.lv_back_all_check_apply:
                                            toApply(2, position);
                                            break;
                                        case R.id.lv_back_price_check_apply:
                                            toApply(1, position);
                                            break;
                                        case R.id.lv_exchange_check_apply:
                                            toApply(3, position);
                                            break;
                                    }
                                }
                            });
                        }
                    } else {
                        startActivity(new Intent(mContext, AfterDetailsActivity.class)
                                .putExtra("id", list.get(position).getAftermarketId()));
                    }
                } else {
                    startActivity(new Intent(mContext, GoodDetailsActivity.class)
                            .putExtra("id", list.get(position).getGoodsId() + ""));
                }
            }
        });
    }

    /**
     * Opens a refund request for a single item. The count, spec id and paid amount are taken from
     * that row alone.
     */
    private void toApply(int type, int position) {
        startActivity(new Intent(mContext, ApplyRefundActivity.class)
                .putExtra("orderNum", orderNum)
                .putExtra("orderId", getIntent().getStringExtra("orderId"))
                .putExtra("storeId", shopId)
                .putExtra("goodNum", list.get(position).getGoodsCount())
                .putExtra("checkIds", list.get(position).getGoodsSpecId() + "")
                .putExtra("price", list.get(position).getGoodsPayAmount())
                .putExtra("type", type)
        );
    }


    /**
     * Routes taps by view id. The three bottom buttons do not have fixed actions; whatever label
     * initState gave them is passed on to eventPush.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_look_log_order_details:
            case R.id.lv_logs_order_details:
                lookLogistics();
                break;
            case R.id.lv_shop_order_details:
                startActivity(new Intent(mContext, ShopActivity.class)
                        .putExtra("shopId", shopId)
                );
                break;
            case R.id.tv_center_order_details:
                eventPush(tvCenterOrderDetails.getText().toString());
                break;
            case R.id.tv_left_order_details:
                eventPush(tvLeftOrderDetails.getText().toString());
                break;
            case R.id.tv_right_order_details:
                eventPush(tvRightOrderDetails.getText().toString());
                break;
        }
    }

    /**
     * Matches on exact label text, so any label written in initState must appear here, or the tap
     * does nothing. "删除" is the label set for status 7, whose button bar is hidden.
     */
    private void eventPush(String s) {
        if (TextUtils.equals("联系客服", s)) {
            getService();
        } else if (TextUtils.equals("取消订单", s)) {
            cancle();
        } else if (TextUtils.equals("立即付款", s)) {
            pay();
        } else if (TextUtils.equals("确认收货", s)) {
            isSetPsw();
        } else if (TextUtils.equals("删除订单", s) || TextUtils.equals("删除", s)) {
            del();
        } else if (TextUtils.equals("评价", s)) {
            evelate();
        } else if (TextUtils.equals("申请退款", s)) {
            backGoods(0);
        } else if (TextUtils.equals("申请售后", s)) {
            backGoods(1);
        } else if (TextUtils.equals("查看物流", s)) {
            lookLogistics();
        }
    }


    /**
     * Only items with status 0, meaning not yet applied for, can be refunded. If none remain, a
     * toast is shown and nothing opens. Type 0 comes from the "申请退款" button in the
     * awaiting-shipment state and skips the chooser. Type 1 shows the same three-option chooser as
     * the item rows.
     */
    private void backGoods(int type) {
        backList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 0) {
                backList.add(list.get(i));
            }
        }
        if (backList.size() > 0) {
            if (type == 0) {
                toAppleGood(0);
            } else {
                new PwCheckApply(mContext, new PwCheckApply.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.lv_back_all_check_apply:
                                toAppleGood(2);
                                break;
                            case R.id.lv_back_price_check_apply:
                                toAppleGood(1);
                                break;
                            case R.id.lv_exchange_check_apply:
                                toAppleGood(3);
                                break;
                        }
                    }
                });
            }
        } else {
            ToastUtils.showToast(mContext, "无可申请售后商品");
        }

    }

    /**
     * When a coupon or points were used, the refund covers every item in the order, not just
     * backList. It sums counts and paid amounts and joins spec ids with commas, then drops the
     * trailing comma. For example, spec 11 ×2 paid 30.0 plus spec 12 ×1 paid 15.5 gives goodNum 3,
     * price 45.5 and checkIds "11,12". The substring cannot fail here, because backGoods only
     * calls this method when backList, a subset of list, is non-empty.
     */
    private void toAppleGood(int type) {
        goodNum = 0;
        price = 0;
        checkId = "";
        if (mCouponDetailId > 0 || mIntegralUsed > 0){//有优惠券或者混合支付
            for (int i = 0; i < list.size(); i++) {
                goodNum = goodNum + list.get(i).getGoodsCount();
                price = price + list.get(i).getGoodsPayAmount();
                checkId += "" + list.get(i).getGoodsSpecId() + ",";
            }
            startActivity(new Intent(mContext, ApplyRefundActivity.class)
                    .putExtra("orderNum", orderNum)
                    .putExtra("orderId", getIntent().getStringExtra("orderId"))
                    .putExtra("storeId", shopId)
                    .putExtra("goodNum", goodNum)
                    .putExtra("checkIds", checkId.substring(0, checkId.length() - 1))
                    .putExtra("price", price)
                    .putExtra("type", type));
            return;
        }

        // Without a coupon or points, only the eligible items collected in backList are sent, and
        // the user picks among them on the next screen.
        startActivity(new Intent(mContext, AppleGoodActivity.class)
                .putExtra("orderNum", orderNum)
                .putExtra("orderId", getIntent().getStringExtra("orderId"))
                .putExtra("list", (Serializable) backList)
                .putExtra("storeId", shopId)
                .putExtra("type", type)
        );
    }


    /**
     * Copies every item, whatever its own status, into GoodsBean objects because the review screen
     * takes that type.
     */
    private void evelate() {
        List<GoodsBean> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodsBean bean = new GoodsBean();
            bean.setGoodsCount(list.get(i).getGoodsCount());
            bean.setOrderId(list.get(i).getOrderId());
            bean.setGoodsId(list.get(i).getGoodsId());
            bean.setGoodsPayAmount(list.get(i).getGoodsPayAmount());
            bean.setPrice(list.get(i).getPrice());
            bean.setGoodsSpecId(list.get(i).getGoodsSpecId());
            bean.setId(list.get(i).getId());
            bean.setPic(list.get(i).getPic());
            bean.setTitle(list.get(i).getTitle());
            bean.setGoodsNum(list.get(i).getGoodsNum());
            bean.setSpec(list.get(i).getSpec());
            bean.setStatus(list.get(i).getStatus());
            list1.add(bean);
        }

        startActivity(new Intent(mContext, OrderEvelateActivity.class)
                .putExtra("list", (Serializable) list1)
                .putExtra("shopId", shopId)
                .putExtra("orderId", getIntent().getStringExtra("orderId")));
    }

    /**
     * Receipt confirmation requires a payment password. The user profile is fetched first, and
     * only a payPwd of "1" continues to confrim. Otherwise a prompt offers to open the screen for
     * setting the password.
     */
    private void isSetPsw() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace()
                .getUserDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MineBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean bean, String message) {
                        if (TextUtils.equals("1", bean.getPayPwd())) {
                            confrim();
                        } else {

                            new PwPrompt(mContext, "请先设置支付密码", "去设置", "取消", new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, SetPayPswActivity.class));
                                }
                            });

                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    /**
     * Any item with status 1 blocks confirmation, and a toast is shown instead. Otherwise two
     * dialogs run in sequence: a yes/no prompt, then PwPay to collect the password. Only then is
     * status "4" sent together with that password.
     */
    private void confrim() {
        backList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 1) {
                backList.add(list.get(i));
            }
        }
        if (backList.size() > 0) {
            ToastUtils.showToast(mContext, "当前订单有商品未完成售后处理");
        } else {
            new PwPrompt(mContext, "确定当前订单已收货", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    new PwPay(mContext, new PwPay.CallBack() {
                        @Override
                        public void callBack(String psd) {
                            updateStatus("4", psd);
                        }
                    });
                }
            });
        }
    }

    /**
     * Pays the total stored by the last load. "isOrder" marks an order payment as opposed to a
     * top-up.
     */
    private void pay() {
        startActivity(new Intent(mContext, PayActivity.class)
                .putExtra("isOrder", "1")//1是订单，不是充值
                .putExtra("money", money)
                .putExtra("orderIds", getIntent().getStringExtra("orderId")));
    }

    /**
     * Deletion sends status code "8" with an empty password after the user confirms.
     */
    private void del() {
        new PwPrompt(mContext, "确定删除当前订单信息", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                updateStatus("8", "");
            }
        });
    }

    /**
     * Cancellation sends status code "6" with an empty password after the user confirms.
     */
    private void cancle() {
        new PwPrompt(mContext, "确定取消当前订单", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                updateStatus("6", "");
            }
        });
    }

    /**
     * Tracking exists only for express orders (orderform "1"). The logistics row and its link are
     * tappable for every delivery mode, but for pickup or courier orders the tap returns here
     * without doing anything.
     */
    private void lookLogistics() {
        if (!TextUtils.equals("1", orderform)) {
            return;
        }
        startActivity(new Intent(mContext, LogsActivity.class)
                .putExtra("logName", logisticsName)
                .putExtra("logNum", logisticsNum)
                .putExtra("cohr", cohr)
                .putExtra("address", address));
    }

    /**
     * Opens a one-to-one chat whose peer id is the shop id prefixed with "D". The shop name
     * becomes the chat title.
     */
    private void getService() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId("D" + shopId);
        chatInfo.setChatName(shopName);

        startActivity(new Intent(mContext, ChatActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("chatInfo", chatInfo));
    }

    /**
     * Status codes 1 to 7 each set the state label and bottom buttons. typeId 2 or 3 hides the
     * payment block and leaves out the refund or after-sale buttons. The button bar is shown first
     * and hidden only for status 7. Each case sets only what it needs, so a view changed under one
     * status keeps that change if a reload lands on another status.
     */
    private void initState() {
        lvBtOrderDetails.setVisibility(View.VISIBLE);
        switch (status) {
            case 1://待付款
                tvStateOrderDetails.setText("待付款");
                tvStateInfoOrderDetails.setVisibility(View.VISIBLE);
                tvCenterOrderDetails.setText("取消订单");
                // Status 1 changes only the center label, to cancel. The left and right labels
                // keep whatever text they already had.
                getTime();
                break;
            case 2://待发货
                tvStateOrderDetails.setText("待发货");
                // Stops a payment countdown that may still be running from an earlier load in
                // which this order was unpaid.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                tvStateInfoOrderDetails.setVisibility(View.GONE);
                tvLeftOrderDetails.setVisibility(View.INVISIBLE);
                if (typeId == 3 || typeId == 2) {
                    tvCenterOrderDetails.setVisibility(View.INVISIBLE);
                    tvRightOrderDetails.setText("联系客服");
                    lvPayOrderDetails.setVisibility(View.GONE);
                } else {
                    tvCenterOrderDetails.setText("联系客服");
                    tvRightOrderDetails.setText("申请退款");
                    lvPayOrderDetails.setVisibility(View.VISIBLE);
                }
                break;
            case 3://待收货
                tvStateInfoOrderDetails.setVisibility(View.VISIBLE);
                tvStateOrderDetails.setText("待收货");
                if (typeId == 3 || typeId == 2) {
                    tvLeftOrderDetails.setText("查看物流");
                    tvCenterOrderDetails.setText("联系客服");
                    tvRightOrderDetails.setText("确认收货");
                    lvPayOrderDetails.setVisibility(View.GONE);
                } else {
                    tvLookLogOrderDetails.setVisibility(View.VISIBLE);
                    tvLeftOrderDetails.setText("联系客服");
                    tvCenterOrderDetails.setText("申请售后");
                    tvRightOrderDetails.setText("确认收货");
                    lvPayOrderDetails.setVisibility(View.VISIBLE);
                }
                tvLogsStateOrderDetails.setText("待收货");
                lvLogsOrderDetails.setVisibility(View.VISIBLE);
                lvSendOrderDetails.setVisibility(View.VISIBLE);
                // Starts the automatic-receipt countdown. The state line above is made visible so
                // the countdown text can appear there.
                getOrderReceiveCountdown();
                break;
            case 4://待评价
                tvLogsStateOrderDetails.setText("已完成");
                tvStateOrderDetails.setText("待评价");
                tvRightOrderDetails.setText("评价");
                lvLogsOrderDetails.setVisibility(View.VISIBLE);
                lvSendOrderDetails.setVisibility(View.VISIBLE);
                lvGetOrderDetails.setVisibility(View.VISIBLE);
                if (typeId == 3 || typeId == 2) {
                    lvPayOrderDetails.setVisibility(View.GONE);
                } else {
                    lvPayOrderDetails.setVisibility(View.VISIBLE);
                }
                break;
            case 5://已完成
                tvStateOrderDetails.setText("已完成");
                tvLeftOrderDetails.setVisibility(View.INVISIBLE);
                tvCenterOrderDetails.setText("联系客服");
                tvRightOrderDetails.setText("删除订单");
                tvLogsStateOrderDetails.setText("已完成");
                lvLogsOrderDetails.setVisibility(View.VISIBLE);
                lvSendOrderDetails.setVisibility(View.VISIBLE);
                lvGetOrderDetails.setVisibility(View.VISIBLE);
                if (typeId == 3 || typeId == 2) {
                    lvPayOrderDetails.setVisibility(View.GONE);
                } else {
                    lvPayOrderDetails.setVisibility(View.VISIBLE);
                }
                break;
            case 6://已取消
                tvStateOrderDetails.setText("已取消");
                tvLeftOrderDetails.setVisibility(View.INVISIBLE);
                tvCenterOrderDetails.setText("联系客服");
                tvRightOrderDetails.setText("删除订单");
                lvCancelOrderDetails.setVisibility(View.VISIBLE);
                break;
            case 7://待抽奖
                tvStateOrderDetails.setText("待抽奖");
                tvLeftOrderDetails.setVisibility(View.INVISIBLE);
                tvCenterOrderDetails.setVisibility(View.INVISIBLE);
                tvRightOrderDetails.setText("删除");
                lvBtOrderDetails.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 待付款/待收货倒计时
     */
    CountDownTimer countDownTimer;

    /**
     * Asks the server how long until receipt is confirmed automatically. arg1 is used as the
     * remaining milliseconds, with a tick every minute. This timer shares the countDownTimer field
     * with getTime, and each start cancels the previous timer, so at most one runs. A non-positive
     * arg1 starts no timer and shows a note that orders with after-sale items need manual
     * confirmation.
     */
    private void getOrderReceiveCountdown() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("orderId"));
        HttpUtils.getInstace()
                .getOrderReceiveCountdown(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean bean, String message) {
                        if (bean.getArg1() > 0) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            countDownTimer = new CountDownTimer(bean.getArg1(), 60 * 1000) {
                                @Override
                                public void onTick(long l) {
                                    // Whole days first, then the hours left over. For example,
                                    // 129,600,000 ms gives days 1, so the day text is shown.
                                    // 19,800,000 ms gives days 0 and hours 5, so the hour text is
                                    // shown.
                                    int days = (int) (l / (1000 * 60 * 60 * 24));
                                    int hours = (int) ((l - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
                                    if (days > 0) {
                                        tvStateInfoOrderDetails.setText("剩余: " + days + "天时间自动确认收货");
                                    } else {
                                        tvStateInfoOrderDetails.setText("剩余: " + hours + "小时时间自动确认收货");
                                    }

                                }

                                @Override
                                public void onFinish() {
                                    EventBus.getDefault().post("REFRESH_MYORDER");
                                    finish();
                                }
                            };
                            countDownTimer.start();
                        } else {
                            tvStateInfoOrderDetails.setText("有售后订单需手动确认收货");
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    //待付款的倒计时
    private void getTime() {
        // Fetches the time left to pay and shows it as hours and minutes, each zero-padded below
        // 10, with a tick every minute. For example, 5,400,000 ms gives hour 1 and minute 30,
        // shown as "01时30分钟". 2,700,000 ms gives hour 0, so only "45分钟" is shown. A non-positive
        // arg1 starts no timer and leaves the state line unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("orderId"));
        HttpUtils.getInstace()
                .getOrderCountdown(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RootBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean bean, String message) {
                        if (bean.getArg1() > 0) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            countDownTimer = new CountDownTimer(bean.getArg1(), 60 * 1000) {
                                @Override
                                public void onTick(long l) {
                                    //计算差多少小时
                                    long hour = l / (1000 * 60 * 60);
                                    //算出不满1小时还有多少分钟
                                    long minute = (l - hour * (1000 * 60 * 60)) / (1000 * 60);
                                    if (hour > 0) {
                                        tvStateInfoOrderDetails.setText("支付剩余时间: " + (hour < 10 ? "0" + hour : hour) + "时" + (minute < 10 ? "0" + minute : minute) + "分钟");
                                    } else {
                                        tvStateInfoOrderDetails.setText("支付剩余时间: " + (minute < 10 ? "0" + minute : minute) + "分钟");
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // When the payment window closes, the lists are refreshed and
                                    // the screen is left, just as for the receipt countdown.
                                    EventBus.getDefault().post("REFRESH_MYORDER");
                                    finish();
                                }
                            };
                            countDownTimer.start();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }


    /**
     * 修改订单
     */
    private void updateStatus(String status, String psw) {
        // Sends a status code ("4" confirm receipt, "6" cancel, "8" delete) along with the
        // password, which is empty except when confirming. The loading dialog is dismissed on both
        // outcomes. Success broadcasts the refresh message and closes the screen. Failure keeps
        // the screen open so the user can retry.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("status", status);
        map.put("password", psw);
        HttpUtils.getInstace()
                .updateStatus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                        EventBus.getDefault().post("REFRESH_MYORDER");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    /**
     * Unregisters from EventBus and cancels any running countdown, so no onTick touches the views
     * and no onFinish posts or calls finish after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
