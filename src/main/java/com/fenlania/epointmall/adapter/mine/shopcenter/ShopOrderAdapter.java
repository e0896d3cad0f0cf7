/*
 * Shows a list of order rows in a RecyclerView, one per element of the field list, and reports
 * taps to an OnItemClickListener3. Each bind fills fixed buyer, count and price texts and builds a
 * nested ShopOrderItemAdapter with three rows for the order's items. It then resets the status
 * text and buttons and picks status and button labels by row position. Tap handlers on the image,
 * title, row and each button pass the position and, for buttons, their current label, so
 * setOnItemClickListener3 must be called before any tap. A second listener can be stored, but the
 * code shown never calls it.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.OnItemClickListener3;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderAdapter extends RecyclerView.Adapter<ShopOrderAdapter.ViewHolder> {
    Context context;
    List<?> list;

    OnItemClickListener3 onItemClickListener3;
    OnItemClickListener2 onItemClickListener2;

    public ShopOrderAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The arrow icon is hidden on every bind, so no row shows it.
        holder.ivJiantouOrder.setVisibility(View.GONE);
        GlideUtil.ShowCircleImg(context, "", holder.ivImgOrder);
        holder.tvTitleOrder.setText("用户昵称(12342123431)");
        holder.tvNumOrder.setText("共3件");
        holder.tvPriceOrder.setText("90.00");

        // This local list shadows the field list. It only feeds the nested adapter, and
        // getItemCount still uses the field list.
        List list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        // A new child adapter and layout manager are created on each bind, so a recycled holder's
        // nested list is rebuilt with three rows.
        ShopOrderItemAdapter shopOrderItemAdapter = new ShopOrderItemAdapter(context, list);
        holder.rvOrder.setLayoutManager(new LinearLayoutManager(context));
        holder.rvOrder.setAdapter(shopOrderItemAdapter);

        // These resets must run before the position branch. A recycled holder keeps its old state,
        // so a holder last bound at position 0 with the center button visible would otherwise keep
        // it at position 2.
        holder.lvBottomOrder.setVisibility(View.VISIBLE);
        // The left button is hidden here and no branch below shows it again.
        holder.tvLeftBtOrder.setVisibility(View.GONE);
        holder.tvCenterBtOrder.setVisibility(View.GONE);
        holder.tvStateOrder.setText("");
        holder.tvRightBtOrder.setText("");
        // No branch runs for positions above 5, so the status and right-button text stay empty
        // there.
        if (position == 0) {
            // Position 0 shows 待付款 with center 联系买家 and right 取消订单.
            holder.tvStateOrder.setText("待付款");
            holder.tvCenterBtOrder.setText("联系买家");
            holder.tvRightBtOrder.setText("取消订单");
            holder.tvCenterBtOrder.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            holder.tvStateOrder.setText("待发货");
            holder.tvCenterBtOrder.setText("联系买家");
            holder.tvRightBtOrder.setText("发货");
            holder.tvCenterBtOrder.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            // Position 2 keeps the center button hidden and puts 联系买家 on the right button instead.
            holder.tvStateOrder.setText("待发货");
            holder.tvRightBtOrder.setText("联系买家");
        } else if (position == 3) {
            holder.tvStateOrder.setText("待评价");
            holder.tvRightBtOrder.setText("联系买家");
        } else if (position == 4) {
            // Position 4 is the only other branch besides 0 and 1 that shows the center button.
            holder.tvStateOrder.setText("已完成");
            holder.tvCenterBtOrder.setText("联系买家");
            holder.tvRightBtOrder.setText("删除订单");
            holder.tvCenterBtOrder.setVisibility(View.VISIBLE);
        } else if (position == 5) {
            // Position 5 shows only the right button, labelled 删除订单.
            holder.tvStateOrder.setText("已取消");
            holder.tvRightBtOrder.setText("删除订单");
        }

        holder.ivImgOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image, title and whole-row taps all pass an empty label, so the listener has
                // to tell them apart by the view v.
                onItemClickListener3.onItemClick(v, position, "");
            }
        });
        holder.tvTitleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, "");
            }
        });

        holder.tvLeftBtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read at tap time, so it matches what the position branch set. For
                // example, a tap on row 1's right button reports 发货.
                onItemClickListener3.onItemClick(v, position, holder.tvLeftBtOrder.getText().toString());
            }
        });
        holder.tvCenterBtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, holder.tvCenterBtOrder.getText().toString());
            }
        });
        holder.tvRightBtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For positions above 5 the right button's text stays empty, so its tap reports an
                // empty label, the same as a row tap.
                onItemClickListener3.onItemClick(v, position, holder.tvRightBtOrder.getText().toString());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the field list, not from the three-element local list built in
        // onBindViewHolder.
        return list.size();
    }

    public void setOnItemClickListener3(OnItemClickListener3 onItemClickListener3) {
        this.onItemClickListener3 = onItemClickListener3;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_order)
        ImageView ivImgOrder;
        @BindView(R.id.tv_title_order)
        TextView tvTitleOrder;
        @BindView(R.id.iv_jiantou_order)
        ImageView ivJiantouOrder;
        @BindView(R.id.tv_state_order)
        TextView tvStateOrder;
        @BindView(R.id.rv_order)
        RecyclerView rvOrder;
        @BindView(R.id.tv_num_order)
        TextView tvNumOrder;
        @BindView(R.id.tv_price_order)
        TextView tvPriceOrder;
        @BindView(R.id.tv_left_bt_order)
        TextView tvLeftBtOrder;
        @BindView(R.id.tv_center_bt_order)
        TextView tvCenterBtOrder;
        @BindView(R.id.tv_right_bt_order)
        TextView tvRightBtOrder;
        @BindView(R.id.lv_bottom_order)
        LinearLayout lvBottomOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the eleven @BindView fields, so adapter_order must contain every listed id.
            ButterKnife.bind(this, itemView);
        }
    }
}
