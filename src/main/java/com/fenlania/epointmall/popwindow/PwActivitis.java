/*
 * Builds and immediately shows a full-screen bottom popup listing a product's promotions: points
 * earned on purchase, a joined list of spend-and-save rules, and the coupons the store offers for
 * that product. The constructor fills the points and rules sections at once from its arguments. It
 * then wires a RecyclerView to the shared list field and starts an asynchronous coupon request,
 * whose response replaces the list contents and refreshes the adapter. Tapping a coupon not yet
 * marked claimed sends a claim request; on success that entry's flag is set, so this popup will
 * not claim it again.
 */
package com.fenlania.epointmall.popwindow;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeActivityAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.GoodDetailsBean;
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
 * 商品促销：赠送积分、满减规则和可领取的优惠券（点击领取）。构造即显示
 */
public class PwActivitis extends PopupWindow {

    @BindView(R.id.iv_close_pw_activitis)
    ImageView ivClosePwActivitis;
    @BindView(R.id.lv_integer_pw_activitis)
    LinearLayout lvIntegerPwActivitis;
    @BindView(R.id.tv_integer_pw_activitis)
    TextView tvIntegerPwActivitis;
    @BindView(R.id.lv_mj_pw_activitis)
    LinearLayout lvMjPwActivitis;
    @BindView(R.id.tv_mj_pw_activitis)
    TextView tvMjPwActivitis;
    @BindView(R.id.tv_null_pw_activitis)
    TextView tvNullPwActivitis;
    @BindView(R.id.rv_pw_activitis)
    RecyclerView rvPwActivitis;

    /**
     * Kept for the network observers and toasts that run after the constructor has returned.
     */
    Context context;
    /**
     * Sent as storeId in both the coupon list request and the claim request.
     */
    String shopId;
    /**
     * The adapter holds this same instance, so the list is refilled in place and never reassigned;
     * a new list would leave the adapter showing the old one.
     */
    List<ListGoodsCouponBean> list = new ArrayList<>();
    ShopHomeActivityAdapter adapter;

    /**
     * integer is the points count, shown only when above zero. mjList and each entry's inner list
     * are walked directly, so neither may be null. The popup is already showing when the
     * constructor returns.
     */
    public PwActivitis(Activity context, String goodsId, String shopId, int integer, List<GoodDetailsBean.DiscountsEntity> mjList) {
        super(context);
        this.context = context;
        this.shopId = shopId;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pw_activitis, null);
        // Fills the @BindView fields from the inflated layout; every view access below depends on
        // this running first.
        ButterKnife.bind(this, view);

        //积分
        if (integer > 0) {
            lvIntegerPwActivitis.setVisibility(View.VISIBLE);
            tvIntegerPwActivitis.setText("购买可获得" + integer + "积分");
        } else {
            lvIntegerPwActivitis.setVisibility(View.GONE);
        }
        //满减
        String mjStr = "";
        // Each rule adds 满<total>减<discount> followed by 、; for example, rules 100/10 and 200/30
        // give 满100减10、满200减30、.
        for (int i = 0; i < mjList.size(); i++) {
            for (int j = 0; j < mjList.get(i).getList().size(); j++) {
                mjStr = mjStr + "满" + mjList.get(i).getList().get(j).getTotalMoney() + "减" + mjList.get(i).getList().get(j).getDiscountMoney() + "、";
            }
        }
        if (mjStr.length() > 0) {
            // Drops the trailing 、, leaving 满100减10、满200减30 in that example. When there are no
            // rules, the row is hidden instead of trimmed.
            tvMjPwActivitis.setText(mjStr.substring(0, mjStr.length() - 1));
            lvMjPwActivitis.setVisibility(View.VISIBLE);
        } else {
            lvMjPwActivitis.setVisibility(View.GONE);
        }
        //优惠券
        adapter = new ShopHomeActivityAdapter(context, list);
        rvPwActivitis.setLayoutManager(new LinearLayoutManager(context));
        rvPwActivitis.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //已领取的不再领取
                if (!list.get(position).isHasCoupon()) {
                    getCoupons(position);
                }
            }
        });
        // Called after adapter is assigned, so the success callback always finds an adapter to
        // notify.
        initData(goodsId);

        ivClosePwActivitis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Lets the popup take key events such as Back for itself.
        this.setFocusable(true);
        // Translucent black (alpha 0x50) behind the content, covering the whole screen because
        // width and height match the parent.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Content is anchored to the bottom edge, while the window still fills the screen.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //touch事件实现框以外消失
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reached by touches that no child view handles, such as those on empty parts of
                // the layout, so any such touch closes the popup. Returning true consumes the
                // event.
                dismiss();
                return true;
            }
        });
    }

    private void initData(String goodsId) {
        Map<String, String> map = new HashMap<>();
        // Comes from stored preferences and is "" when nothing was saved or SharedPreferenceUtil
        // has not been initialised.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodsId", goodsId);
        map.put("storeId", shopId);
        HttpUtils.getInstace().listGoodsCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ListGoodsCouponBean>>(context) {
                    @Override
                    public void onSuccess(List<ListGoodsCouponBean> data, String msg) {
                        // Replaces instead of appending, so a repeated load does not duplicate
                        // coupons.
                        list.clear();
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                        // The empty-state text shows only when the server returns no coupons; on
                        // failure its visibility is left as the layout set it.
                        tvNullPwActivitis.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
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
        // position is the adapter row captured at click time; the id is turned into text with + ""
        // because the map holds strings.
        map.put("couponId", list.get(position).getId() + "");
        map.put("storeId", shopId);
        HttpUtils.getInstace().insertCouponDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean o, String msg) {
                        // Marks only the claimed entry, which makes the click guard skip it from
                        // now on, then redraws all rows.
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
