/*
 * Shows one after-sale request, a refund, a refund with return or an exchange, fetched by the "id"
 * intent extra, and lets the user act on it. initData loads the record, keeps the fields the
 * actions need, and sets the state text, the visible sections and the labels of four bottom
 * buttons from the request type and status. A tap is routed by the tapped button's current label
 * through eventPush to chat, a phone call, the edit screen, the shipping screen or a status
 * update. A status update and a "REFRESH_AFTER_DETAILS" bus event both run initData again. In
 * exchange status 6 a second request starts a minute-by-minute countdown that closes the screen
 * when it runs out.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.mine.AfterDetailsAdapter;
import com.fenlania.epointmall.adapter.mine.AfterImgAdapter;
import com.fenlania.epointmall.bean.AfterDetailsBean;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.RootBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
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

/**
 * Relies on BaseActivity for the layout hook, the title hook, mContext and bindUntilEvent, which
 * every request here uses so its result is dropped once the activity is destroyed.
 */
public class AfterDetailsActivity extends BaseActivity {

    /**
     * ButterKnife binds the views below in onCreate. Many come in pairs: a tv value text and the
     * lv row holding it, where initData fills the text and sets the row's visibility.
     */
    @BindView(R.id.tv_title_send_after_details)
    TextView tvTitleSendAfterDetails;
    TextView tvLookSendAfterDetails;
    @BindView(R.id.lv_send_after_details)
    LinearLayout lvSendAfterDetails;
    @BindView(R.id.tv_number_after_details)
    TextView tvNumberAfterDetails;
    @BindView(R.id.tv_why_after_details)
    TextView tvWhyAfterDetails;
    @BindView(R.id.tv_price_after_details)
    TextView tvPriceAfterDetails;
    @BindView(R.id.tv_create_time_after_details)
    TextView tvCreateTimeAfterDetails;
    @BindView(R.id.lv_price_after_details)
    LinearLayout lvPriceAfterDetails;
    @BindView(R.id.tv_msg_after_details)
    TextView tvMsgAfterDetails;
    @BindView(R.id.lv_msg_after_details)
    LinearLayout lvMsgAfterDetails;
    @BindView(R.id.rv_img_after_details)
    RecyclerView rvImgAfterDetails;
    @BindView(R.id.lv_img_after_details)
    LinearLayout lvImgAfterDetails;
    @BindView(R.id.tv_cancel_time_after_details)
    TextView tvCancelTimeAfterDetails;
    @BindView(R.id.lv_cancel_time_after_details)
    LinearLayout lvCancelTimeAfterDetails;
    @BindView(R.id.tv_state_after_details)
    TextView tvStateAfterDetails;
    @BindView(R.id.tv_state_info_details)
    TextView tvStateInfoDetails;
    @BindView(R.id.tv_left_bt_after_details)
    TextView tvLeftBtAfterDetails;
    @BindView(R.id.tv_right_bt_after_details)
    TextView tvRightBtAfterDetails;
    @BindView(R.id.tv_name_ads_after_details)
    TextView tvNameAdsAfterDetails;
    @BindView(R.id.tv_address_ads_after_details)
    TextView tvAddressAdsAfterDetails;
    @BindView(R.id.tv_remake_after_details)
    TextView tvRemakeAfterDetails;
    @BindView(R.id.lv_remake_after_details)
    LinearLayout lvRemakeAfterDetails;
    @BindView(R.id.lv_return_after_details)
    LinearLayout lvReturnAfterDetails;
    @BindView(R.id.rv_goods_after_details)
    RecyclerView rvGoodsAfterDetails;
    @BindView(R.id.tv_num_title)
    TextView tvNumberTitleAfterDetails;
    @BindView(R.id.tv_why_title)
    TextView tvWhyTitleAfterDetails;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitleAfterDetails;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitleAfterDetails;
    @BindView(R.id.lv_confrim_time_after_details)
    LinearLayout lvConfrimTimeAfterDetails;
    @BindView(R.id.tv_confrim_time_after_details)
    TextView tvConfrimTimeAfterDetails;
    @BindView(R.id.lv_send_time_after_details)
    LinearLayout lvSendTimeAfterDetails;
    @BindView(R.id.tv_send_time_after_details)
    TextView tvSendTimeAfterDetails;
    @BindView(R.id.lv_send_name_after_details)
    LinearLayout lvSendNameAfterDetails;
    @BindView(R.id.tv_send_name_after_details)
    TextView tvSendNameAfterDetails;
    @BindView(R.id.lv_send_code_title_after_details)
    LinearLayout lvSendCodeTitleAfterDetails;
    @BindView(R.id.tv_send_code_title_after_details)
    TextView tvSendCodeTitleAfterDetails;
    @BindView(R.id.lv_end_time_after_details)
    LinearLayout lvEndTimeAfterDetails;
    @BindView(R.id.tv_end_time_after_details)
    TextView tvEndTimeAfterDetails;
    @BindView(R.id.tv_return_time_after_details)
    TextView tvReturnTimeAfterDetails;
    @BindView(R.id.tv_return_info_after_details)
    TextView tvReturnInfoAfterDetails;
    @BindView(R.id.lv_ads_after_details)
    LinearLayout lvAdsAfterDetails;
    @BindView(R.id.tv_qr_time_after_details)
    TextView tvQrTimeAfterDetails;
    @BindView(R.id.lv_qr_time_after_details)
    LinearLayout lvQrTimeAfterDetails;

    @BindView(R.id.tv_fh_time_after_details)
    TextView tvFhTimeAfterDetails;
    @BindView(R.id.lv_fh_time_after_details)
    LinearLayout lvFhTimeAfterDetails;

    @BindView(R.id.tv_fh_logs_after_details)
    TextView tvFhLogsAfterDetails;
    @BindView(R.id.lv_fh_logs_after_details)
    LinearLayout lvFhLogsAfterDetails;

    @BindView(R.id.tv_fh_code_after_details)
    TextView tvFhCodeAfterDetails;
    @BindView(R.id.lv_fh_code_after_details)
    LinearLayout lvFhCodeAfterDetails;
    @BindView(R.id.tv_center1_bt_after_details)
    TextView tvCenter1BtAfterDetails;
    @BindView(R.id.tv_center2_bt_after_details)
    TextView tvCenter2BtAfterDetails;

    /**
     * initView builds goodAdapter on this very instance, so initData clears and refills it in
     * place. Assigning a new list here would leave the adapter showing the old rows.
     */
    List<AfterDetailsBean.ListEntity> goodsList = new ArrayList<>();
    AfterDetailsAdapter goodAdapter;
    AfterImgAdapter imgAdapter;
    /**
     * Shared the same way with imgAdapter. The same instance is also handed to the edit screen and
     * to the picture viewer, so it must hold the picture paths of the latest load.
     */
    ArrayList<String> imgList = new ArrayList<>();
    /**
     * From here down, each field is copied from the last loaded record and read later by the click
     * handlers. Until the first load succeeds they keep these defaults, and an action run before
     * then sends the defaults.
     */
    String storeMobile = "";
    String storeName = "";
    /**
     * Set from the record on each load and used to pick the type 1, 2 or 3 branch. It is also
     * passed to the edit screen as "type".
     */
    int aftermarketType = 0;//请求类型
    String orderNum = "";
    String orderId = "";
    String storeId = "";
    String afterId = "";
    String why = "";
    String content = "";
    String adsNamePhone = "";
    String ads = "";

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_after_details;
    }

    /**
     * Title shown before the first load. After each load it is replaced by the type name followed
     * by "详情".
     */
    @Override
    public String setTitleText() {
        return "详情";
    }

    /**
     * Order matters here: views are bound before initView touches them, and the adapters exist
     * before any load result calls notifyDataSetChanged. The bus registration is undone in
     * onDestroy.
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
     * Receives plain String events from the default bus on the main thread. Only
     * "REFRESH_AFTER_DETAILS" reloads the record; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "REFRESH_AFTER_DETAILS")) {
            initData();
        }

    }

    /**
     * The four buttons carry different labels per status, so the action is chosen from the label
     * the button shows now, not from which button was tapped. For example, the right button reads
     * "修改申请" in status 1 but "确认寄件" in type 2 status 3.
     */
    @OnClick({R.id.tv_center1_bt_after_details, R.id.tv_center2_bt_after_details, R.id.tv_right_bt_after_details, R.id.tv_left_bt_after_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_center1_bt_after_details:
                eventPush(tvCenter1BtAfterDetails.getText().toString());
                break;
            case R.id.tv_center2_bt_after_details:
                eventPush(tvCenter2BtAfterDetails.getText().toString());
                break;
            case R.id.tv_right_bt_after_details:
                eventPush(tvRightBtAfterDetails.getText().toString());
                break;
            case R.id.tv_left_bt_after_details:
                eventPush(tvLeftBtAfterDetails.getText().toString());
                break;

        }
    }

    /**
     * Maps a label to an action: contact shop opens chat, call number dials, edit request opens
     * the edit screen, confirm shipment opens the shipping screen. Revoke request and confirm
     * receipt both go through a prompt, sending status 8 and 7, the closed and success codes
     * handled in initData. Any other label, empty included, does nothing.
     */
    private void eventPush(String text) {
        if (TextUtils.equals("联系商家", text)) {
            callShop();
        } else if (TextUtils.equals("拨打电话", text)) {
            call();
        } else if (TextUtils.equals("修改申请", text)) {
            edit();
        } else if (TextUtils.equals("确认寄件", text)) {
            send();
        } else if (TextUtils.equals("撤销申请", text)) {
            confrim("确认撤销申请", 8);
        } else if (TextUtils.equals("确认收货", text)) {
            confrim("确认收货", 7);
        }
    }

    /**
     * Shows a confirm/cancel prompt with the given title. Only the listener given here calls
     * upData with the status tag, so cancelling sends nothing.
     */
    private void confrim(String title, int tag) {
        new PwPrompt(mContext, title, "确认", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                upData(tag);
            }
        });
    }

    /**
     * Posts the new status for the request named by the intent's "id", with blank logistics fields
     * because neither revoke nor receipt carries shipping data. For example, tag 8 sends status
     * "8". On success it reloads this screen and also posts "APPLY_SUBMIT_SUCCESS" on the bus for
     * other listeners. The loading indicator is dismissed on both success and failure.
     */
    private void upData(int tag) {
        LoadingUtil.show(AfterDetailsActivity.this);
        Map<String, String> submitMap = new HashMap<>();
        submitMap.put("id", getIntent().getStringExtra("id"));
        submitMap.put("status", tag + "");
        submitMap.put("logisticsName", "");
        submitMap.put("logisticsNum", "");


        HttpUtils.getInstace().updateOrderStatus(submitMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        initData();
                        EventBus.getDefault().post("APPLY_SUBMIT_SUCCESS");
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }


    /**
     * Holds at most one live timer: it is cancelled and nulled before each load result is applied,
     * before a new countdown starts, and in onDestroy.
     */
    CountDownTimer countDownTimer;

    /**
     * Totals the goods for the edit screen by summing each item's paid amount and count. Two items
     * paying 10.5 and 4.5, with counts 1 and 2, give price 15.0 and goodNum 3. An empty list gives
     * 0.0 and 0. The other extras are the fields stored by the last load.
     */
    private void edit() {
        double price = 0f;
        int num = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            price = price + goodsList.get(i).getGoodsPayAmount();
            num = num + goodsList.get(i).getGoodsCount();
        }
        startActivity(new Intent(mContext, ApplyRefundActivity.class)
                .putStringArrayListExtra("imgList", imgList)
                .putExtra("why", why)
                .putExtra("content", content)
                .putExtra("adsNamePhone", adsNamePhone)
                .putExtra("ads", ads)
                .putExtra("id", afterId)
                .putExtra("orderNum", orderNum)
                .putExtra("orderId", orderId)
                .putExtra("storeId", storeId)
                .putExtra("goodNum", num)
                .putExtra("price", price)
                .putExtra("type", aftermarketType));
    }

    /**
     * Asks before dialling. The number is read when the prompt is confirmed, so it is the one from
     * the latest load.
     */
    private void call() {
        new PwPrompt(mContext, "是否拨打电话", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                UtilBox.callPhone(mContext, storeMobile);
            }
        });
    }

    /**
     * Passes the intent's "id" on, not afterId, so the shipping screen gets the same id this
     * screen was opened with.
     */
    private void send() {
        startActivity(new Intent(mContext, SendActivity.class).putExtra("id", getIntent().getStringExtra("id")));
    }

    /**
     * Opens a one-to-one chat whose peer id is "D" followed by the stored store id. A storeId of
     * "12" gives "D12". The store name is used as the chat title.
     */
    private void callShop() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId("D" + storeId);//会话对方id
        chatInfo.setChatName(storeName);
        startActivity(new Intent(mContext, ChatActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("chatInfo", chatInfo));
    }

    /**
     * Fetches the record by the intent's "id". On success it stores the action fields, refills the
     * goods and picture lists, resets some sections, then sets the state texts, sections and
     * button labels by type and status. Finally it writes the shared title texts and every detail
     * value. A failure only shows a toast, and the screen keeps whatever an earlier load rendered.
     */
    private void initData() {
        Map<String, String> submitMap = new HashMap<>();
        submitMap.put("id", getIntent().getStringExtra("id"));
        HttpUtils.getInstace().getAftermarketOrderDto(submitMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<AfterDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(AfterDetailsBean bean, String msg) {
                        // Stops any countdown left from an earlier load first. Otherwise, if the
                        // status has moved on from 6, the old timer would keep overwriting the
                        // state text and could still close the screen.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        storeMobile = bean.getStoreMobile();
                        storeName = bean.getStoreName();
                        // The numeric id becomes text by string concatenation. It is sent to the
                        // edit screen as its "id", while every request made here uses the intent's
                        // "id".
                        afterId = bean.getId() + "";
                        orderNum = bean.getOrderNum();
                        why = bean.getReason();
                        content = bean.getReasonInfo();

                        orderId = bean.getOrderId() + "";
                        storeId = bean.getStoreId() + "";
                        // The user's own name and phone, joined by four spaces, plus the user's
                        // address, are kept for the edit screen. The address block on screen
                        // starts with the receiving name and address set just below.
                        adsNamePhone = bean.getUserName() + "    " + bean.getUserMobile();
                        ads = bean.getUserAddress();
                        tvNameAdsAfterDetails.setText(bean.getReceiveName() + "    " + bean.getReceiveMobile());
                        tvAddressAdsAfterDetails.setText(bean.getReceiveAddress());
                        tvRemakeAfterDetails.setText(bean.getCheckInfo());
                        // Refilled in place so goodAdapter, which holds this list, sees the new
                        // rows after the notify call.
                        goodsList.clear();
                        goodsList.addAll(bean.getList());
                        goodAdapter.notifyDataSetChanged();

                        // The image section is shown when there are images and hidden otherwise;
                        // imgList is refilled on every load.
                        imgList.clear();
                        if (bean.getImgs().size() > 0) {
                            lvImgAfterDetails.setVisibility(View.VISIBLE);
                            for (int i = 0; i < bean.getImgs().size(); i++) {
                                imgList.add(bean.getImgs().get(i).getPic());
                            }
                        } else {
                            lvImgAfterDetails.setVisibility(View.GONE);
                        }
                        imgAdapter.notifyDataSetChanged();
                        // Only these four sections and the left button are reset before the status
                        // branch. Other rows made visible by an earlier load, such as end time or
                        // cancel time, are not set back to GONE in this method.
                        lvReturnAfterDetails.setVisibility(View.GONE);
                        tvLeftBtAfterDetails.setVisibility(View.VISIBLE);
                        lvSendAfterDetails.setVisibility(View.GONE);
                        lvAdsAfterDetails.setVisibility(View.GONE);
                        aftermarketType = bean.getAftermarketType();
                        // Type word used to build the title texts after the branches. It stays
                        // empty for any type other than 1 to 3.
                        String NAME = "";
                        // A refund goes through statuses 1, 2, 7 and 8 only; there are no shipping
                        // steps.
                        if (aftermarketType == 1) {//退款
                            switch (bean.getStatus()) {
                                // While pending, all four buttons act: contact, call, revoke, and
                                // edit.
                                case 1://申请中
                                    tvStateAfterDetails.setText("申请中");
                                    tvStateInfoDetails.setText("已成功发起申请,请等待商家处理");
                                    tvLeftBtAfterDetails.setText("联系商家");
                                    tvCenter1BtAfterDetails.setText("拨打电话");
                                    tvCenter2BtAfterDetails.setText("撤销申请");
                                    tvRightBtAfterDetails.setText("修改申请");
                                    break;
                                // When rejected, the left button is hidden and the rejection row
                                // is shown. That row's time and text are filled after the
                                // branches.
                                case 2://已驳回
                                    tvStateAfterDetails.setText("申请已驳回");
                                    tvStateInfoDetails.setText("商家已驳回您的申请,请重新修改申请信息");
                                    lvReturnAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setText("联系商家");
                                    tvCenter2BtAfterDetails.setText("拨打电话");
                                    tvRightBtAfterDetails.setText("修改申请");
                                    break;
                                // On success, the state line and the end-time row both show the
                                // confirm time.
                                case 7://成功
                                    tvStateAfterDetails.setText("退款成功");
                                    tvStateInfoDetails.setText(UtilBox.getDataStr(bean.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    lvEndTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    tvEndTimeAfterDetails.setText(UtilBox.getDataStr(bean.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    break;
                                // When closed, the state line shows the cancel time, and only
                                // contact and call remain.
                                case 8://关闭
                                    tvStateAfterDetails.setText("退款关闭");
                                    tvStateInfoDetails.setText(UtilBox.getDataStr(bean.getCancelTime(), "yyyy-MM-dd HH:mm:ss"));
                                    lvCancelTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    break;
                                // Any other status leaves the state texts and button labels as the
                                // layout or an earlier load set them.
                                default:
                                    break;
                            }
                            NAME = "退款";
                        } else if (aftermarketType == 2) {//退款退货
                            switch (bean.getStatus()) {
                                case 1://申请中
                                    tvStateAfterDetails.setText("申请中");
                                    tvStateInfoDetails.setText("已成功发起申请,请等待商家处理");
                                    tvLeftBtAfterDetails.setText("联系商家");
                                    tvCenter1BtAfterDetails.setText("拨打电话");
                                    tvCenter2BtAfterDetails.setText("撤销申请");
                                    tvRightBtAfterDetails.setText("修改申请");
                                    break;
                                case 2://已驳回
                                    tvStateAfterDetails.setText("申请已驳回");
                                    tvStateInfoDetails.setText("商家已驳回您的申请,请重新修改申请信息");
                                    lvReturnAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setText("联系商家");
                                    tvCenter2BtAfterDetails.setText("拨打电话");
                                    tvRightBtAfterDetails.setText("修改申请");
                                    break;
                                // Shows the address block, the shop's remark and the check time so
                                // the user can post the goods. The right button's label routes to
                                // the shipping screen.
                                case 3://待寄件
                                    tvStateAfterDetails.setText("待寄件");
                                    tvStateInfoDetails.setText("请将退货商品按以下信息进行邮寄");
                                    lvAdsAfterDetails.setVisibility(View.VISIBLE);
                                    lvRemakeAfterDetails.setVisibility(View.VISIBLE);
                                    lvConfrimTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setText("联系商家");
                                    tvCenter2BtAfterDetails.setText("拨打电话");
                                    tvRightBtAfterDetails.setText("确认寄件");
                                    break;
                                // Adds the user's shipping time, carrier and tracking-number rows.
                                // No action beyond contact and call is offered.
                                case 4://待确认收货
                                    tvStateAfterDetails.setText("待确认收货");
                                    tvStateInfoDetails.setText("已完成寄件,待商家确认收货");
                                    lvAdsAfterDetails.setVisibility(View.VISIBLE);
                                    lvRemakeAfterDetails.setVisibility(View.VISIBLE);
                                    lvConfrimTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendNameAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendCodeTitleAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    break;
                                case 7://成功
                                    tvStateAfterDetails.setText("退款退货成功");
                                    tvStateInfoDetails.setText(UtilBox.getDataStr(bean.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    lvConfrimTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendNameAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendCodeTitleAfterDetails.setVisibility(View.VISIBLE);
                                    lvEndTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    tvEndTimeAfterDetails.setText(UtilBox.getDataStr(bean.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    break;
                                case 8://关闭
                                    tvStateAfterDetails.setText("退款退货关闭");
                                    tvStateInfoDetails.setText(UtilBox.getDataStr(bean.getCancelTime(), "yyyy-MM-dd HH:mm:ss"));
                                    lvCancelTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    break;
                                default:
                                    break;
                            }
                            NAME = "退款退货";
                        } else if (aftermarketType == 3) {//换货
                            // The amount row is hidden for exchanges.
                            lvPriceAfterDetails.setVisibility(View.GONE);
                            switch (bean.getStatus()) {
                                // Unlike types 1 and 2, status 1 here sets no button labels. The
                                // four buttons keep the labels from the layout or from an earlier
                                // load.
                                case 1://申请中
                                    tvStateAfterDetails.setText("申请中");
                                    tvStateInfoDetails.setText("已成功发起申请,请等待商家处理");
                                    break;
                                case 2://已驳回
                                    tvStateAfterDetails.setText("申请已驳回");
                                    tvStateInfoDetails.setText("商家已驳回您的申请,请重新修改申请信息");
                                    lvReturnAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setText("联系商家");
                                    tvCenter2BtAfterDetails.setText("拨打电话");
                                    tvRightBtAfterDetails.setText("修改申请");
                                    break;
                                case 3://待寄件
                                    tvStateAfterDetails.setText("待寄件");
                                    tvStateInfoDetails.setText("请将退货商品按以下信息进行邮寄");
                                    lvAdsAfterDetails.setVisibility(View.VISIBLE);
                                    lvRemakeAfterDetails.setVisibility(View.VISIBLE);
                                    lvConfrimTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setText("联系商家");
                                    tvCenter2BtAfterDetails.setText("拨打电话");
                                    tvRightBtAfterDetails.setText("确认寄件");
                                    break;
                                case 4://待确认收货
                                    tvStateAfterDetails.setText("待确认收货");
                                    tvStateInfoDetails.setText("已完成寄件,待商家确认收货");
                                    lvAdsAfterDetails.setVisibility(View.VISIBLE);
                                    lvRemakeAfterDetails.setVisibility(View.VISIBLE);
                                    lvConfrimTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendNameAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendCodeTitleAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    break;
                                // From status 5 onward, the address block is overwritten with the
                                // user's own name, phone and address in place of the receiving
                                // values set before the branch.
                                case 5://待发货
                                    tvStateAfterDetails.setText("待发货");
                                    tvStateInfoDetails.setText("商家已确认寄回成功,待商家重新发货");
                                    lvAdsAfterDetails.setVisibility(View.VISIBLE);
                                    lvConfrimTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendNameAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendCodeTitleAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    lvQrTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    tvNameAdsAfterDetails.setText(bean.getUserName() + "    " + bean.getUserMobile());
                                    tvAddressAdsAfterDetails.setText(bean.getUserAddress());
                                    tvRemakeAfterDetails.setText(bean.getCheckInfo());
                                    tvQrTimeAfterDetails.setText(UtilBox.getDataStr(bean.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    break;
                                // While waiting for the replacement, the state line is left for
                                // the countdown request to fill. The shop's carrier and tracking
                                // rows are shown, and the right button sends status 7 through the
                                // confirm prompt.
                                case 6://待收货
                                    tvStateAfterDetails.setText("待收货");
                                    getOrderReceiveCountdown();
                                    lvSendAfterDetails.setVisibility(View.VISIBLE);
                                    lvAdsAfterDetails.setVisibility(View.VISIBLE);
                                    lvConfrimTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendNameAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendCodeTitleAfterDetails.setVisibility(View.VISIBLE);
                                    lvFhTimeAfterDetails.setVisibility(View.VISIBLE);

                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    lvQrTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvFhLogsAfterDetails.setVisibility(View.VISIBLE);
                                    lvFhCodeAfterDetails.setVisibility(View.VISIBLE);
                                    tvCenter1BtAfterDetails.setText("联系商家");
                                    tvCenter2BtAfterDetails.setText("拨打电话");
                                    tvRightBtAfterDetails.setText("确认收货");
                                    tvNameAdsAfterDetails.setText(bean.getUserName() + "    " + bean.getUserMobile());
                                    tvAddressAdsAfterDetails.setText(bean.getUserAddress());
                                    tvRemakeAfterDetails.setText(bean.getCheckInfo());
                                    tvQrTimeAfterDetails.setText(UtilBox.getDataStr(bean.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    tvFhTimeAfterDetails.setText(UtilBox.getDataStr(bean.getSentTime(), "yyyy-MM-dd HH:mm:ss"));
                                    tvFhLogsAfterDetails.setText(bean.getUserLogisticsName());
                                    tvFhCodeAfterDetails.setText(bean.getUserLogisticsNum());
                                    break;
                                // An exchange counts as complete at the user's own confirm time,
                                // which feeds both the state line and the end-time row.
                                case 7://成功
                                    tvStateAfterDetails.setText("换货成功");
                                    tvStateInfoDetails.setText(UtilBox.getDataStr(bean.getUserConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    lvConfrimTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendNameAfterDetails.setVisibility(View.VISIBLE);
                                    lvSendCodeTitleAfterDetails.setVisibility(View.VISIBLE);
                                    lvFhTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    lvQrTimeAfterDetails.setVisibility(View.VISIBLE);
                                    lvFhLogsAfterDetails.setVisibility(View.VISIBLE);
                                    lvFhCodeAfterDetails.setVisibility(View.VISIBLE);
                                    lvEndTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    tvNameAdsAfterDetails.setText(bean.getUserName() + "    " + bean.getUserMobile());
                                    tvAddressAdsAfterDetails.setText(bean.getUserAddress());
                                    tvRemakeAfterDetails.setText(bean.getCheckInfo());
                                    tvQrTimeAfterDetails.setText(UtilBox.getDataStr(bean.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    tvFhTimeAfterDetails.setText(UtilBox.getDataStr(bean.getSentTime(), "yyyy-MM-dd HH:mm:ss"));
                                    tvFhLogsAfterDetails.setText(bean.getUserLogisticsName());
                                    tvFhCodeAfterDetails.setText(bean.getUserLogisticsNum());
                                    tvEndTimeAfterDetails.setText(UtilBox.getDataStr(bean.getUserConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
                                    break;
                                case 8://关闭
                                    tvStateAfterDetails.setText("换货关闭");
                                    tvStateInfoDetails.setText(UtilBox.getDataStr(bean.getCancelTime(), "yyyy-MM-dd HH:mm:ss"));
                                    lvCancelTimeAfterDetails.setVisibility(View.VISIBLE);
                                    tvLeftBtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter1BtAfterDetails.setVisibility(View.INVISIBLE);
                                    tvCenter2BtAfterDetails.setText("联系商家");
                                    tvRightBtAfterDetails.setText("拨打电话");
                                    break;
                                default:
                                    break;
                            }
                            NAME = "换货";
                        }

                        // With NAME "退款", the titles read "退款详情", "退款信息", "退款编号", "退款原因" and
                        // "退款金额". For an unknown type, only the fixed suffixes remain.
                        setTitle(NAME + "详情");
                        tvTypeTitleAfterDetails.setText(NAME + "信息");
                        tvNumberTitleAfterDetails.setText(NAME + "编号");
                        tvWhyTitleAfterDetails.setText(NAME + "原因");
                        tvPriceTitleAfterDetails.setText(NAME + "金额");

                        // The shop's carrier with its tracking number in brackets. Its row is
                        // visible only in exchange status 6, because each load sets that row to
                        // GONE first.
                        tvTitleSendAfterDetails.setText(bean.getUserLogisticsName() + "(" + bean.getUserLogisticsNum() + ")");
                        tvNumberAfterDetails.setText(bean.getOrderNumber());
                        tvWhyAfterDetails.setText(bean.getReason());
                        // The amount is turned into a string, formatted by UtilBox.moneyFormat and
                        // prefixed with the yuan sign.
                        tvPriceAfterDetails.setText("¥" + UtilBox.moneyFormat(bean.getMoney() + ""));
                        tvCreateTimeAfterDetails.setText(UtilBox.getDataStr(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                        // The note row is shown when the request carries a note. No line in this
                        // method hides it again when a later load has none.
                        if (!TextUtils.isEmpty(bean.getReasonInfo())) {
                            lvMsgAfterDetails.setVisibility(View.VISIBLE);
                        }
                        tvMsgAfterDetails.setText(bean.getReasonInfo());
                        // Every time row is filled whatever the status; the visibility set above
                        // decides which rows show. Both the confirm-time row and the rejection
                        // time come from checkTime.
                        tvCancelTimeAfterDetails.setText(UtilBox.getDataStr(bean.getCancelTime(), "yyyy-MM-dd HH:mm:ss"));
                        tvConfrimTimeAfterDetails.setText(UtilBox.getDataStr(bean.getCheckTime(), "yyyy-MM-dd HH:mm:ss"));
                        tvSendTimeAfterDetails.setText(UtilBox.getDataStr(bean.getUserSendTime(), "yyyy-MM-dd HH:mm:ss"));
                        tvSendNameAfterDetails.setText(bean.getLogisticsName());
                        tvSendCodeTitleAfterDetails.setText(bean.getLogisticsNum());
                        tvReturnTimeAfterDetails.setText(UtilBox.getDataStr(bean.getCheckTime(), "yyyy-MM-dd HH:mm:ss"));
                        tvReturnInfoAfterDetails.setText(bean.getCheckInfo());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }


    /**
     * Asks the server how long remains before receipt is confirmed automatically, and drives the
     * state line from the answer. It is called only from exchange status 6.
     */
    private void getOrderReceiveCountdown() {
        Map<String, String> submitMap = new HashMap<>();
        submitMap.put("id", getIntent().getStringExtra("id"));

        HttpUtils.getInstace().getOrderReceiveCountdownSH(submitMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<RootBean>(mContext) {
                    @Override
                    public void onSuccess(RootBean bean, String msg) {
                        // Clears any timer started by an earlier countdown answer, so repeated
                        // loads in status 6 never leave two timers writing the same text.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        // arg1 is used as the remaining milliseconds. Zero or less clears the
                        // state line instead of starting a timer.
                        if (bean.getArg1() > 0) {
                            // refreshes every minute until automatic receipt confirmation
                            countDownTimer = new CountDownTimer(bean.getArg1(), 1000 * 60) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Whole days use integer division, and the leftover is rounded
                                    // up to hours. For 90,000,000 ms, day is 1 and the text shows
                                    // one day. For 5,400,000 ms, day is 0 and rest/3,600,000 is
                                    // 1.5, which rounds up to 2 hours.
                                    int day = (int) Math.ceil(millisUntilFinished / (24 * 60 * 60 * 1000));
                                    double rest = millisUntilFinished - (day * 24 * 60 * 60 * 1000);
                                    int hour = (int) Math.ceil(rest / (60 * 60 * 1000.0));
                                    // Days are shown from one whole day up; otherwise the hours
                                    // left within the current day are shown.
                                    if (day > 0) {
                                        tvStateInfoDetails.setText("剩余: " + day + "天时间自动确认收货");
                                    } else {
                                        tvStateInfoDetails.setText("剩余: " + hour + "小时时间自动确认收货");
                                    }
                                }

                                // When time runs out, other listeners are told to refresh and this
                                // screen closes. onDestroy cancels the timer so this cannot run
                                // after the activity is gone.
                                @Override
                                public void onFinish() {
                                    EventBus.getDefault().post("APPLY_SUBMIT_SUCCESS");
                                    finish();
                                }
                            }.start();
                        } else {
                            tvStateInfoDetails.setText("");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Unregisters from the bus and stops the countdown, so no event or timer callback reaches the
     * destroyed screen's views.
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

    /**
     * Attaches both adapters to the shared lists, so later loads only need to refill the lists and
     * call notify.
     */
    private void initView() {
        goodAdapter = new AfterDetailsAdapter(mContext, goodsList);
        rvGoodsAfterDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsAfterDetails.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the goods page using the tapped row's goods id, turned into text.
                startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("id", goodsList.get(position).getGoodsId() + ""));
            }
        });
        imgAdapter = new AfterImgAdapter(mContext, imgList);
        // Pictures are laid out three per row.
        rvImgAfterDetails.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImgAfterDetails.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the picture viewer on the whole list, starting at the tapped picture.
                UtilBox.showBigPic(AfterDetailsActivity.this, imgList, position);
            }
        });
    }
}
