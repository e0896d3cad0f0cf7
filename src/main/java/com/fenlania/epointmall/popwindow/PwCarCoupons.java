/*
 * Shows a full-screen, centred popup titled 领取优惠券 that lists the coupons a store offers the
 * current user and claims one on tap. The constructor sets up a RecyclerView over the list field,
 * starts an asynchronous load, wires two close controls and shows the window before returning. A
 * successful load replaces the list contents. A tap on an unclaimed entry sends a claim request
 * that, on success, marks that entry claimed and redraws the list.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeActivityAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ListGoodsCouponBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车里店铺的优惠券：列出可领取的优惠券，点击领取。构造即显示
 */
public class PwCarCoupons extends PopupWindow {

    ImageView tvClosePwCoupons;
    RecyclerView rvPwCoupons;
    TextView tvConfrimPwCoupons;
    TextView tvTitlePwCoupons;

    Context context;
    /**
     * Sent as storeId in both the list request and the claim request.
     */
    String storeId;
    /**
     * The adapter keeps this same instance, so data is swapped in with clear and addAll, never by
     * assigning a new list.
     */
    List<ListGoodsCouponBean> list = new ArrayList<>();
    ShopHomeActivityAdapter adapter;

    /**
     * The popup is already showing when construction ends, so callers need no separate show call.
     */
    public PwCarCoupons(Context context, String storeId) {
        super(context);
        this.context = context;
        this.storeId = storeId;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_car_coupons, null);
        ButterKnife.bind(this, view);

        tvTitlePwCoupons.setText("领取优惠券");
        adapter = new ShopHomeActivityAdapter(context, list);
        rvPwCoupons.setLayoutManager(new LinearLayoutManager(context));
        rvPwCoupons.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //已领取的不再领取
                if (!list.get(position).isHasCoupon()) {
                    getCoupons(position);
                }
            }
        });
        // Runs after adapter is assigned, so the success callback can notify it.
        initData();

        // Confirm and close both only dismiss; nothing is submitted from here.
        tvConfrimPwCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvClosePwCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Centred, unlike PwActivitis, which anchors to the bottom; the window still fills the
        // screen behind the translucent dim.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch that no child view handles closes the popup and is consumed.
                dismiss();
                return true;
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Unlike PwActivitis, no goodsId is sent; only the user and the store identify this
        // request.
        map.put("storeId", storeId);
        HttpUtils.getInstace().listGoodsCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ListGoodsCouponBean>>(context) {
                    @Override
                    public void onSuccess(List<ListGoodsCouponBean> data, String msg) {
                        list.clear();
                        list.addAll(data);
                        // There is no empty-state view here; an empty result just leaves the list
                        // blank.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(context, msg);
                    }
                });
    }

    private void getCoupons(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("couponId", list.get(position).getId() + "");
        map.put("storeId", storeId);
        HttpUtils.getInstace().insertCouponDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean o, String msg) {
                        // Marks the entry at the clicked position as claimed; the click guard then
                        // skips it.
                        list.get(position).setHasCoupon(true);
                        adapter.notifyDataSetChanged();
                        ToastUtils.showToast(context, msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(context, msg);
                    }
                });
    }
}
