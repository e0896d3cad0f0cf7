/*
 * Shows a full-screen, dimmed coupon picker and returns the selected coupon id together with a
 * display label. The constructor copies the given coupons into its own list behind a leading "no
 * coupon" entry with id "-1". It marks the entry matching the passed id as checked, builds that
 * entry's label and then shows the window. Tapping a row moves the check to that row and
 * recomputes the id and label. Only the confirm button sends them to the listener; close and
 * background touches discard the choice.
 */
package com.fenlania.epointmall.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.adapter.one.CouponsAdapter;
import com.fenlania.epointmall.bean.PwCouponsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PwCoupons extends PopupWindow {

    @BindView(R.id.tv_close_pw_coupons)
    ImageView tvClosePwCoupons;
    @BindView(R.id.rv_pw_coupons)
    RecyclerView rvPwCoupons;
    @BindView(R.id.tv_confrim_pw_coupons)
    TextView tvConfrimPwCoupons;
    /**
     * Holds the selected coupon id; "-1" or empty means no coupon. It is set in the constructor
     * and on each row tap.
     */
    String couponsId = "";
    /**
     * Holds the label for the selection, built from the chosen coupon's amounts. It stays empty if
     * the initial id matched no entry and no row was tapped.
     */
    String coupons = "";

    /**
     * The adapter is given this same list object before it is filled. The constructor refills it
     * in place and then notifies the adapter.
     */
    List<PwCouponsBean> list = new ArrayList<>();

    public interface setOnDialogClickListener {
        void onClick(View v, String couponsId, String coupons);
    }

    public PwCoupons(Context context, List<PwCouponsBean> list, String couponsId, setOnDialogClickListener listener) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = mInflater.inflate(R.layout.pw_coupons, null);
        ButterKnife.bind(this, mMenuView);


        CouponsAdapter couponsAdapter = new CouponsAdapter(context, this.list);
        rvPwCoupons.setLayoutManager(new LinearLayoutManager(context));
        rvPwCoupons.setAdapter(couponsAdapter);
        couponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Keeps a single selection: every entry is unchecked before the tapped one is
                // checked.
                for (int i = 0; i < PwCoupons.this.list.size(); i++) {
                    PwCoupons.this.list.get(i).setCheck(false);
                }
                PwCoupons.this.list.get(position).setCheck(true);
                couponsAdapter.notifyDataSetChanged();
                PwCoupons.this.couponsId = PwCoupons.this.list.get(position).getDetailId();
                // An empty id is treated like the "-1" placeholder.
                if (TextUtils.isEmpty(PwCoupons.this.couponsId) || TextUtils.equals(PwCoupons.this.couponsId, "-1")) {
                    PwCoupons.this.coupons = "不使用优惠券";
                } else {
                    // A minimum of 0 gives the "立减" form, so money 5 yields "立减5". Otherwise
                    // minMoney 100 and money 10 yield "满100减10".
                    if (PwCoupons.this.list.get(position).getMinMoney() == 0) {
                        PwCoupons.this.coupons = "立减" + PwCoupons.this.list.get(position).getMoney();
                    } else {
                        PwCoupons.this.coupons = "满" + PwCoupons.this.list.get(position).getMinMoney() + "减" + PwCoupons.this.list.get(position).getMoney();
                    }
                }
            }
        });

        // With no preselected id, this falls back to the placeholder, so the "no coupon" row
        // starts checked.
        this.couponsId = TextUtils.isEmpty(couponsId) ? "-1" : couponsId;
        // The placeholder is added only to this list, not to the caller's. The beans themselves
        // are the same objects, so their check flags change for the caller too.
        this.list.clear();
        this.list.addAll(list);
        // leading entry that stands for "no coupon"
        PwCouponsBean bean = new PwCouponsBean();
        bean.setDetailId("-1");
        this.list.add(0, bean);
        for (int i = 0; i < this.list.size(); i++) {
            this.list.get(i).setCheck(false);
            // If several entries share the id, all are checked and the last one sets the label. If
            // none matches, nothing is checked and the label stays empty.
            if (this.couponsId.equals(this.list.get(i).getDetailId())) {
                this.list.get(i).setCheck(true);
                this.couponsId = this.list.get(i).getDetailId();
                if (TextUtils.equals(this.couponsId, "-1")) {
                    this.coupons = "不使用优惠券";
                } else {
                    if (this.list.get(i).getMinMoney() == 0) {
                        this.coupons = "立减" + this.list.get(i).getMoney();
                    } else {
                        this.coupons = "满" + this.list.get(i).getMinMoney() + "减" + this.list.get(i).getMoney();
                    }
                }
            }
        }
        couponsAdapter.notifyDataSetChanged();

        tvConfrimPwCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss and gets the current id and label even if no
                // row was ever tapped.
                listener.onClick(view, PwCoupons.this.couponsId, PwCoupons.this.coupons);
                dismiss();
            }
        });
        tvClosePwCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //设置外部可点击
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(mMenuView, Gravity.CENTER, 0, 0);
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });
    }
}
