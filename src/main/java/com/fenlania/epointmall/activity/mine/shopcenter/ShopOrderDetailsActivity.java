/*
 * Builds the shop-side order detail screen from an integer "state" extra on the launching Intent:
 * it sets the status text, shows the sections and action buttons that fit that state, and fills
 * the goods list with two placeholder rows. onCreate binds the views and reads the state, initView
 * wires the goods adapter and its item clicks, and initData configures the state layout and then
 * refreshes the list. The bottom buttons act through their text: onClick reads the tapped button's
 * current label and eventPush maps it to an action, so the text initState writes decides what a
 * tap does. Goods-row taps lead to a refund screen, an after-sales chooser popup or the goods
 * detail screen.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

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
import com.fenlania.epointmall.activity.mine.ApplyRefundActivity;
import com.fenlania.epointmall.activity.mine.LogsActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.mine.OrderDetailsItemAdapter;
import com.fenlania.epointmall.bean.OrderDetailsBean;
import com.fenlania.epointmall.popwindow.PwCheckApply;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits mContext, used for every Intent and popup here, and gets its layout and title through
 * setBaseView and setTitleText.
 */
public class ShopOrderDetailsActivity extends BaseActivity {
    // views are bound by ShopOrderDetailsActivity_ViewBinding
    TextView tvStateOrderDetails;
    TextView tvStateInfoOrderDetails;
    TextView tvLogsTitleOrderDetails;
    TextView tvLogsLookOrderDetails;
    LinearLayout lvLogsOrderDetails;
    TextView tvAdsPhoneNameOrderDetails;
    TextView tvAdsAddressOrderDetails;
    LinearLayout lvAdsOrderDetails;
    ImageView ivShopImgOrderDetails;
    TextView ivShopNameOrderDetails;
    LinearLayout lvShopOrderDetails;
    RecyclerView rvGoodsOrderDetails;
    TextView tvRemakeOrderDetails;
    TextView tvGoodPriceOrderDetails;
    TextView tvIntegerPriceOrderDetails;
    TextView tvFrightPriceOrderDetails;
    TextView tvCourusPriceOrderDetails;
    TextView tvRealPriceOrderDetails;
    TextView tvCodeOrderDetails;
    TextView tvTimeCreateOrderDetails;
    TextView tvPayTimeOrderDetails;
    TextView tvPayTypeOrderDetails;
    LinearLayout lvPayOrderDetails;
    TextView tvSendTimeOrderDetails;
    LinearLayout lvSendOrderDetails;
    TextView tvGetTimeOrderDetails;
    LinearLayout lvGetOrderDetails;
    TextView tvLookLogOrderDetails;
    TextView tvLeftOrderDetails;
    TextView tvCenterOrderDetails;
    TextView tvRightOrderDetails;
    TextView tvServiceOrderDetails;
    /**
     * Read once in onCreate; a value outside 0..5 matches no case in initState, so only the reset
     * of the left and center buttons applies.
     */
    int state;// 0待付款  1待发货   2待收货   3代评价 4已完成  5已取消

    /**
     * initData clears and refills this same instance instead of replacing it, because this is the
     * list handed to the adapter in initView.
     */
    List<OrderDetailsBean.ListEntity> list = new ArrayList<>();
    OrderDetailsItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, which dereference the bound fields.
        ButterKnife.bind(this);
        // A missing extra gives 0, so the screen falls back to the awaiting-payment layout.
        state = getIntent().getIntExtra("state", 0);
        // initView must run first: initData ends with adapter.notifyDataSetChanged, and the
        // adapter is only created in initView.
        initView();
        initData();
    }

    private void initData() {
        initState();
        list.clear();
        // This always produces exactly two rows, each carrying the state as its order status
        // (OrderDetailsItemAdapter casts every row to OrderDetailsBean.ListEntity).
        for (int i = 0; i < 2; i++) {
            OrderDetailsBean.ListEntity item = new OrderDetailsBean().new ListEntity();
            // Reads the extra again instead of the state field; both come from the same Intent
            // with the same default of 0.
            item.setOrderStaus(getIntent().getIntExtra("state", 0));
            list.add(item);
        }
        // The list was changed in place, so the adapter is notified to redraw both rows.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        adapter = new OrderDetailsItemAdapter(mContext, list);
        rvGoodsOrderDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsOrderDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked child's id picks the action: the row's button id goes to refund
                // handling, and any other id opens the goods detail screen.
                switch (v.getId()) {
                    case R.id.tv_bt_order_item:
                        // In state 2 the button goes straight to ApplyRefundActivity with type 0;
                        // in every other state the PwCheckApply chooser decides the type.
                        if (state == 2) {
                            startActivity(new Intent(mContext, ApplyRefundActivity.class).putExtra("type",0));
                        } else {
                            backApply();
                        }
                        break;

                    default:
                        startActivity(new Intent(mContext, GoodDetailsActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * 初始化状态
     */
    private void initState() {
        // Both buttons are hidden up front so each case only shows what it needs; INVISIBLE still
        // keeps their layout space. The right button is not reset, and each of cases 0..5 gives it
        // text.
        tvLeftOrderDetails.setVisibility(View.INVISIBLE);
        tvCenterOrderDetails.setVisibility(View.INVISIBLE);
        switch (state) {
            case 0:
                tvStateOrderDetails.setText("待付款");
                tvStateInfoOrderDetails.setVisibility(View.VISIBLE);
                tvStateInfoOrderDetails.setText("支付剩余时间:29分钟");
                tvCenterOrderDetails.setText("联系买家");
                tvCenterOrderDetails.setVisibility(View.VISIBLE);
                tvRightOrderDetails.setText("取消订单");
                break;
            case 1:
                tvStateOrderDetails.setText("待发货");
                tvLeftOrderDetails.setVisibility(View.INVISIBLE);
                tvCenterOrderDetails.setText("联系买家");
                tvCenterOrderDetails.setVisibility(View.VISIBLE);
                tvRightOrderDetails.setText("发货");
                lvPayOrderDetails.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvStateOrderDetails.setText("待收货");
                // Cases 2, 3 and 4 add sections in stages: logistics and shipping from state 2,
                // plus the receipt section from state 3.
                tvLookLogOrderDetails.setVisibility(View.VISIBLE);
                tvRightOrderDetails.setText("联系买家");
                lvLogsOrderDetails.setVisibility(View.VISIBLE);
                lvSendOrderDetails.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvStateOrderDetails.setText("待评价");
                tvRightOrderDetails.setText("联系买家");
                lvLogsOrderDetails.setVisibility(View.VISIBLE);
                lvSendOrderDetails.setVisibility(View.VISIBLE);
                lvGetOrderDetails.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvStateOrderDetails.setText("已完成");
                tvLeftOrderDetails.setVisibility(View.INVISIBLE);
                tvCenterOrderDetails.setText("联系买家");
                tvCenterOrderDetails.setVisibility(View.VISIBLE);
                tvRightOrderDetails.setText("删除订单");
                lvLogsOrderDetails.setVisibility(View.VISIBLE);
                lvSendOrderDetails.setVisibility(View.VISIBLE);
                lvGetOrderDetails.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvStateOrderDetails.setText("已取消");
                tvRightOrderDetails.setText("删除订单");
                break;
        }
    }

    /**
     * Receives clicks from the listeners set up in ShopOrderDetailsActivity_ViewBinding; the three
     * action buttons forward their current text instead of their id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_center_order_details:
                eventPush(tvCenterOrderDetails.getText().toString());
                break;
            case R.id.tv_look_log_order_details:
            case R.id.lv_logs_order_details:
                lookLogistics();
                break;
            case R.id.tv_right_order_details:
                eventPush(tvRightOrderDetails.getText().toString());
                break;
            case R.id.tv_left_order_details:
                eventPush(tvLeftOrderDetails.getText().toString());
                break;

        }
    }


    /**
     * Exact text comparison decides the action, and a label that matches nothing does nothing.
     * Example: in state 1 the right button reads the ship label, so a tap reaches send and opens
     * ShopSendActivity.
     */
    private void eventPush(String name) {
        if (TextUtils.equals("联系买家", name)) {
            getService();
        } else if (TextUtils.equals("取消订单", name)) {
            cancle();
        } else if (TextUtils.equals("发货", name)) {
            send();
        } else if (TextUtils.equals("删除订单", name)) {
            del();
        }
    }

    /**
     * 申请售后/退款售后
     */
    private void backApply() {
        // The chooser's three rows map to refund types 2, 3 and 1, alongside type 0 used directly
        // for state 2 in initView.
        new PwCheckApply(mContext, new PwCheckApply.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.lv_back_all_check_apply:
                        startActivity(new Intent(mContext, ApplyRefundActivity.class).putExtra("type", 2));
                        break;
                    case R.id.lv_exchange_check_apply:
                        startActivity(new Intent(mContext, ApplyRefundActivity.class).putExtra("type", 3));
                        break;
                    case R.id.lv_back_price_check_apply:
                        startActivity(new Intent(mContext, ApplyRefundActivity.class).putExtra("type", 1));
                        break;
                }
            }
        });
    }

    /**
     * 发货
     */
    private void send() {
        startActivity(new Intent(mContext, ShopSendActivity.class));
    }

    /**
     * 删除弹窗
     */
    private void del() {
        // Arguments go in the order message, confirm label, cancel label, as in the cancel prompt
        // below.
        new PwPrompt(mContext, "确定删除当前订单信息", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * 取消订单提示框
     */
    private void cancle() {
        new PwPrompt(mContext, "确定取消当前订单", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void getService() {

    }

    /**
     * 查看物流
     */
    private void lookLogistics() {
        // Opened from both the logistics section and the look-logistics text, which share one case
        // in onClick.
        startActivity(new Intent(mContext, LogsActivity.class));
    }


    @Override
    public int setBaseView() {
        // Every id that ShopOrderDetailsActivity_ViewBinding looks up must exist in this layout,
        // because each lookup is required.
        return R.layout.activity_order_details;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

}
