/*
 * Shows a refund or return detail page with a goods list and a three-column image grid, each
 * filled with two empty entries, plus four action buttons. Actions are chosen by each button's
 * current text, not its id. onClick reads the text of the clicked button and eventPush maps that
 * text to an action, so relabelling a button changes what it does. Approving constructs a
 * confirmation prompt whose callback opens RejectedActivity in approval mode, while rejecting
 * opens it directly in rejection mode. initView must run before initData, which notifies the
 * adapters initView creates.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.mine.SendActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.mine.AfterImgAdapter;
import com.fenlania.epointmall.adapter.mine.shopcenter.ShopAfterDetailsAdapter;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

/**
 * Discription: 退款退货详情
 */
public class ShopAfterDetailsActivity extends BaseActivity {

    TextView tvLeftBtAfterDetails;
    TextView tvCenter1BtAfterDetails;
    TextView tvCenter2BtAfterDetails;
    TextView tvRightBtAfterDetails;
    TextView tvStateInfoDetails;
    TextView tvCancelTimeAfterDetails;
    LinearLayout lvCancelTimeAfterDetails;
    TextView tvConfrimTimeAfterDetails;
    LinearLayout lvConfrimTimeAfterDetails;
    TextView tvSendNameAfterDetails;
    LinearLayout lvSendNameAfterDetails;
    TextView tvSendCodeTitleAfterDetails;
    LinearLayout lvSendCodeTitleAfterDetails;
    TextView tvSendTimeAfterDetails;
    LinearLayout lvSendTimeAfterDetails;
    TextView tvNameAdsAfterDetails;
    TextView tvAddressAdsAfterDetails;
    LinearLayout lvAdsAfterDetails;
    RecyclerView rvGoodsAfterDetails;
    TextView tvPriceAfterDetails;
    TextView tvReturnInfoAfterDetails;
    LinearLayout lvReturnAfterDetails;
    TextView tvRemakeAfterDetails;
    LinearLayout lvRemakeAfterDetails;
    TextView tvLookSendAfterDetails;
    TextView tvStateAfterDetails;
    TextView tvPriceTitleAfterDetails;
    TextView tvTypeTitleAfterDetails;
    TextView tvCreateTimeAfterDetails;
    TextView tvWhyTitleAfterDetails;
    TextView tvReturnTimeAfterDetails;
    TextView tvTitleSendAfterDetails;
    LinearLayout lvSendAfterDetails;
    TextView tvNumberTitleAfterDetails;
    TextView tvNumberAfterDetails;
    TextView tvWhyAfterDetails;
    TextView tvMsgAfterDetails;
    RecyclerView rvImgAfterDetails;

    ShopAfterDetailsAdapter goodAdapter;
    AfterImgAdapter imgAdapter;

    /**
     * Both lists are shared with their adapters. imgList is also handed to the large-picture
     * viewer, so grid positions index it directly.
     */
    List<String> goodsList = new ArrayList<>();
    List<String> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
        // These labels must match eventPush's literals exactly, or the clicks do nothing. With
        // them, the buttons map to contact buyer, call, reject and approve. The "确认收货" and "发货"
        // branches are reached only if a label is changed to those texts.
        tvLeftBtAfterDetails.setText("联系买家");
        tvCenter1BtAfterDetails.setText("拨打电话");
        tvCenter2BtAfterDetails.setText("驳回");
        tvRightBtAfterDetails.setText("通过");
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_after_details;
    }

    @Override
    public String setTitleText() {
        return "退款退货详情";
    }

    /**
     * Ids other than the four buttons fall through the switch and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left_bt_after_details:
                eventPush(tvLeftBtAfterDetails.getText().toString());
                break;
            case R.id.tv_center1_bt_after_details:
                eventPush(tvCenter1BtAfterDetails.getText().toString());
                break;
            case R.id.tv_center2_bt_after_details:
                eventPush(tvCenter2BtAfterDetails.getText().toString());
                break;
            case R.id.tv_right_bt_after_details:
                eventPush(tvRightBtAfterDetails.getText().toString());
                break;
        }
    }

    /**
     * TextUtils.equals tolerates null, and text that matches none of the six literals is ignored.
     */
    private void eventPush(String s) {
        if (TextUtils.equals("联系买家", s)) {
            callBuy();
        } else if (TextUtils.equals("拨打电话", s)) {
            call();
        } else if (TextUtils.equals("确认收货", s)) {
            confrim();
        } else if (TextUtils.equals("驳回", s)) {
            rejected();
        } else if (TextUtils.equals("通过", s)) {
            through();
        } else if (TextUtils.equals("发货", s)) {
            send();
        }
    }

    private void send() {
        startActivity(new Intent(mContext, SendActivity.class));
    }

    private void through() {
        // The refund amount is fixed in the HTML message. The callback passed here starts
        // RejectedActivity with type 1, which puts that screen in approval mode.
        new PwPrompt(mContext, "确定通过当前申请吗?<br>退款金额:<font color='#FB5B44'>\u00a5300.00</font>", "通过", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, RejectedActivity.class).putExtra("type", 1));
            }
        });
    }

    private void call() {
    }

    private void callBuy() {
    }

    private void confrim() {
    }

    private void rejected() {
        // Type 0 selects rejection mode, which is the same mode an absent extra would give.
        startActivity(new Intent(mContext, RejectedActivity.class).putExtra("type", 0));
    }

    /**
     * Clearing before adding keeps each list at exactly two entries, even if this runs again.
     */
    private void initData() {
        goodsList.clear();
        imgList.clear();
        for (int i = 0; i < 2; i++) {
            goodsList.add("");
            imgList.add("");
        }
        goodAdapter.notifyDataSetChanged();
        imgAdapter.notifyDataSetChanged();
    }

    private void initView() {
        //商品列表
        goodAdapter = new ShopAfterDetailsAdapter(mContext, goodsList);
        rvGoodsAfterDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoodsAfterDetails.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, GoodDetailsActivity.class));
            }
        });
        //图片
        imgAdapter = new AfterImgAdapter(mContext, imgList);
        // Three columns, so two images fill part of one row. The clicked position is passed on
        // unchanged as the index into imgList.
        rvImgAfterDetails.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImgAfterDetails.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UtilBox.showBigPic(ShopAfterDetailsActivity.this, imgList, position);
            }
        });
    }


}
