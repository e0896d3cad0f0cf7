/*
 * Shows the goods of one order in a checkable list, lets the user tick single items or all of
 * them, and forwards the selection to ApplyRefundActivity. onCreate binds views, registers on
 * EventBus, builds the adapter and then fills the list it already holds from the intent. Item taps
 * flip one entry and recompute select-all. Confirm totals the count, paid amount and spec ids of
 * checked entries before opening the refund screen, and a success event from that flow closes this
 * one.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.ApplyGoodAdapter;
import com.fenlania.epointmall.bean.OrderDetailsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppleGoodActivity extends BaseActivity {

    /**
     * Assigned by AppleGoodActivity_ViewBinding during ButterKnife.bind, so it is null until bind
     * runs.
     */
    RecyclerView rvApplyGood;

    TextView tvCheckAllApplyGood;
    TextView tvConfrimApplyGood;

    ApplyGoodAdapter adapter;
    List<OrderDetailsBean.ListEntity> list = new ArrayList<>();
    List<String> checkList=new ArrayList<>();
    String checkId="";
    int goodNum=0;
    double price=0;

    @Override
    public int setBaseView() {
        return R.layout.activity_apple_good;
    }

    @Override
    public String setTitleText() {
        return "选择售后商品";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which uses rvApplyGood and would otherwise get null.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initView();
        initData();
    }

    /**
     * Delivered on the main thread, so finish can be called directly; any other string posted on
     * the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String type){
        if (TextUtils.equals(type,"APPLY_SUBMIT_SUCCESS")){
            finish();
        }
    }

    private void initData() {
        list.clear();
        // The launcher must put a serializable list under "list"; if it is absent, addAll receives
        // null and throws NullPointerException.
        list.addAll((List<OrderDetailsBean.ListEntity>) getIntent().getSerializableExtra("list"));
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        adapter = new ApplyGoodAdapter(mContext, list);
        rvApplyGood.setLayoutManager(new LinearLayoutManager(mContext));
        rvApplyGood.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check_order_item:
                        // Toggles the tapped entry, then recounts so the select-all button
                        // matches, e.g. unticking one of three ticked items clears it.
                        list.get(position).setCheck(!list.get(position).isCheck());
                        adapter.notifyDataSetChanged();
                        initCheck();
                        break;
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confrim_apply_good:
                goodNum=0;
                price=0;
                checkId="";
                for (int a=0;a<list.size();a++){
                    if (list.get(a).isCheck()){
                        goodNum+=list.get(a).getGoodsCount();
                        price+=list.get(a).getGoodsPayAmount();
                        // With spec ids 12 and 34 checked this builds "12,34,", and the extra
                        // below strips the last comma to send "12,34".
                        checkId+=list.get(a).getGoodsSpecId()+",";
                    }
                }
                // An empty string means nothing was checked; returning here also keeps substring
                // from being called with end index -1.
                if (TextUtils.isEmpty(checkId)){
                    ToastUtils.showToast(mContext,"请选择商品");
                    return;
                }
                startActivity(new Intent(mContext, ApplyRefundActivity.class).putExtra("orderNum",getIntent().getStringExtra("orderNum"))
                        .putExtra("orderId",getIntent().getStringExtra("orderId")).putExtra("storeId",getIntent().getStringExtra("storeId"))
                        .putExtra("goodNum",goodNum).putExtra("checkIds",checkId.substring(0,checkId.length()-1))
                        .putExtra("price",price).putExtra("type",getIntent().getIntExtra("type",0)));
                break;
            case R.id.tv_check_all_apply_good:
                tvCheckAllApplyGood.setSelected(!tvCheckAllApplyGood.isSelected());
                for (int a=0;a<list.size();a++){
                    list.get(a).setCheck(tvCheckAllApplyGood.isSelected());
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void initCheck() {
        checkList.clear();
        for (int a = 0; a < list.size(); a++) {
            if (list.get(a).isCheck()) {
                checkList.add(list.get(a).getGoodsSpecId() + "");
            }
        }
        // Select-all is on only when every entry is checked; an empty list compares 0 to 0 and
        // turns it on.
        if (checkList.size() == list.size()) {
            tvCheckAllApplyGood.setSelected(true);
        } else {
            tvCheckAllApplyGood.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
