/*
 * Shows one order's details from the delivery side. onCreate binds the views, then connects the
 * goods adapter to the shared list. It then sets the status label from the "index" extra and
 * requests the order by its "orderId" extra. The success callback fills the address, shop, goods
 * and time views and stores the shop id and phone number for onClick. onClick opens the shop
 * screen or a confirmation prompt that dials the stored number.
 */
package com.fenlania.epointmall.activity.mine.distribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.mine.SendDetailsItemAdapter;
import com.fenlania.epointmall.bean.OrderDetailsBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendDetailsActivity extends BaseActivity {

    /**
     * Built in initView over the same list object held in the list field; it sees new data only
     * through that object and notifyDataSetChanged.
     */
    SendDetailsItemAdapter adapter;
    TextView tvStateOrderDetails;
    TextView tvStateInfoOrderDetails;
    TextView tvAdsPhoneNameOrderDetails;
    TextView tvAdsAddressOrderDetails;
    LinearLayout lvAdsOrderDetails;
    ImageView ivShopImgOrderDetails;
    TextView ivShopNameOrderDetails;
    LinearLayout lvShopOrderDetails;
    RecyclerView rvGoodsOrderDetails;
    TextView tvCodeOrderDetails;
    TextView tvTimeCreateOrderDetails;
    TextView tvPayTimeOrderDetails;
    TextView tvPayTypeOrderDetails;
    LinearLayout lvPayOrderDetails;
    TextView tvSendTimeOrderDetails;
    LinearLayout lvSendOrderDetails;
    TextView tvGetTimeOrderDetails;
    LinearLayout lvGetOrderDetails;
    TextView tvCancelTimeOrderDetails;
    LinearLayout lvCancelOrderDetails;
    TextView tvLeftOrderDetails;
    /**
     * The adapter keeps a reference to this instance, so it is refilled in place and never
     * replaced.
     */
    List<OrderDetailsBean.ListEntity> list = new ArrayList<>();
    /**
     * Stay empty until the detail request succeeds; a click before that passes empty strings to
     * the shop screen or the dialer.
     */
    String shopId ="";
    String phone = "";


    @Override
    public int setBaseView() {
        return R.layout.activity_send_details;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must come before initData: the success callback calls adapter.notifyDataSetChanged, and
        // adapter is null until initView has run.
        initView();
        // The extra defaults to 2, so a missing extra gives the pending label; only exactly 5
        // gives the delivered label (for example, 5 gives delivered and 3 gives pending).
        int index = getIntent().getIntExtra("index", 2);
        if (index == 5) {
            tvStateOrderDetails.setText("已配送");
        }else {
            tvStateOrderDetails.setText("待配送");
        }
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("orderId"));
        // Fetched on the IO scheduler and handled on the main thread; bindUntilEvent drops the
        // reply if the activity is destroyed first.
        HttpUtils.getInstace().getOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<OrderDetailsBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<OrderDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(OrderDetailsBean orderDetailsBean, String msg) {
                        // Kept in fields because onClick reads them later, outside this callback.
                        shopId = orderDetailsBean.getStoreId();
                        phone = orderDetailsBean.getMobile();
                        lvAdsOrderDetails.setVisibility(View.VISIBLE);
                        // Name and mobile number share one line, separated by two spaces.
                        tvAdsPhoneNameOrderDetails.setText(orderDetailsBean.getUserName() + "  " +orderDetailsBean.getMobile());
                        tvAdsAddressOrderDetails.setText(orderDetailsBean.getAddress());
                        GlideUtil.ShowCircleImg(mContext,"https://admin.mall.example/hf/"+orderDetailsBean.getLogo(),ivShopImgOrderDetails);
                        ivShopNameOrderDetails.setText(orderDetailsBean.getStoreName());

                        // Clearing and refilling the same instance keeps the adapter's reference
                        // valid; assigning a new list would leave the adapter showing the old
                        // items.
                        list.clear();
                        list.addAll(orderDetailsBean.getList());
                        // Copies the order-level status onto each goods item, so each row can read
                        // the status from its own item.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setOrderStaus(orderDetailsBean.getStatus());
                        }
                        adapter.notifyDataSetChanged();


                        tvCodeOrderDetails.setText(orderDetailsBean.getOrderNum());
                        // Each timestamp is formatted by UtilBox with the same date-time pattern.
                        tvTimeCreateOrderDetails.setText(UtilBox.getDataStr(orderDetailsBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
                        tvPayTimeOrderDetails.setText(UtilBox.getDataStr(orderDetailsBean.getPayTime(),"yyyy-MM-dd HH:mm:ss"));
                        // Codes 1, 2 and 3 each select a fixed payment label; any other code
                        // leaves the text the layout already had.
                        if (orderDetailsBean.getPayType() == 1) {
                            tvPayTypeOrderDetails.setText("支付宝");
                        }else if (orderDetailsBean.getPayType() == 2){
                            tvPayTypeOrderDetails.setText("微信");
                        }
                        else if (orderDetailsBean.getPayType() == 3){
                            tvPayTypeOrderDetails.setText("余额");

                        }
                        tvSendTimeOrderDetails.setText(UtilBox.getDataStr(orderDetailsBean.getSendTime(),"yyyy-MM-dd HH:mm:ss"));
                        tvGetTimeOrderDetails.setText(UtilBox.getDataStr(orderDetailsBean.getReceiveTime(),"yyyy-MM-dd HH:mm:ss"));
                        tvCancelTimeOrderDetails.setText(UtilBox.getDataStr(orderDetailsBean.getCancelTime(),"yyyy-MM-dd HH:mm:ss"));
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }
                });
    }

    private void initView() {
        adapter = new SendDetailsItemAdapter(mContext, list);
        rvGoodsOrderDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsOrderDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    /**
     * Called by the binding class's click listeners and dispatched on the clicked view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lv_shop_order_details://店铺
                // Sends the shop id captured in the success callback to ShopActivity under the
                // "shopId" key.
                startActivity(new Intent(mContext,ShopActivity.class).putExtra("shopId",shopId));
                break;
            case R.id.tv_left_order_details://拨打电话
                // The phone call happens in the prompt's callback, not here, so the number is read
                // from the phone field only when that callback runs.
                new PwPrompt(mContext, "是否拨打电话?", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        UtilBox.callPhone(mContext,phone);

                    }
                });
                break;
        }
    }
}
