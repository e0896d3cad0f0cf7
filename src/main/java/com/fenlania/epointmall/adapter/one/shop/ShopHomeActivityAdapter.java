/*
 * Lists shop coupons in a RecyclerView, one adapter_activit row per ShopCouponsBean. Each bind
 * writes the amount, the spending threshold, the validity dates and a claimed or claim-now button
 * state. Row taps go to the first click listener with the row position.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ShopCouponsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class ShopHomeActivityAdapter extends RecyclerView.Adapter<ShopHomeActivityAdapter.ViewHolder> {
    /**
     * Every element must be a ShopCouponsBean; binding casts each one and getItemCount uses the
     * list's size.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public ShopHomeActivityAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_activit, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ShopCouponsBean shopCouponsBean = (ShopCouponsBean) list.get(position);
        holder.tvPriceActivit.setText(shopCouponsBean.getMoney() + "");
        // With a minimum of 100 and an amount of 10 this reads 满¥100减10.
        holder.tvRoluesActivit.setText("满¥" + shopCouponsBean.getMinMoney() + "减" + shopCouponsBean.getMoney());
        // Start and end times are each formatted by UtilBox.getDataStr with the yyyy.MM.dd pattern
        // and joined by a dash after 有效期.
        holder.tvTimeActivit.setText("有效期" + UtilBox.getDataStr(shopCouponsBean.getStartTime(), "yyyy.MM.dd") + "-" +
                UtilBox.getDataStr(shopCouponsBean.getEndTime(), "yyyy.MM.dd"));
        // Both branches set the text and the background, so a recycled row never keeps the other
        // state's look. Claimed coupons show 已领取 on bg_right_hui, and unclaimed ones show 立即领取 on
        // bg_right_theme.
        if (shopCouponsBean.isHasCoupon()) {
            holder.tvTypeActivit.setText("已领取");
            holder.tvTypeActivit.setBackgroundResource(R.mipmap.bg_right_hui);
        } else {
            holder.tvTypeActivit.setText("立即领取");
            holder.tvTypeActivit.setBackgroundResource(R.mipmap.bg_right_theme);
        }
        holder.tvStateActivit.setText("店铺优惠券");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls onItemClickListener with the position captured at bind time and without a
                // null check, so setOnItemClickListener must run before a row is tapped.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price_activit)
        TextView tvPriceActivit;
        @BindView(R.id.tv_rolues_activit)
        TextView tvRoluesActivit;
        @BindView(R.id.tv_time_activit)
        TextView tvTimeActivit;
        @BindView(R.id.tv_type_activit)
        TextView tvTypeActivit;
        @BindView(R.id.tv_state_activit)
        TextView tvStateActivit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
