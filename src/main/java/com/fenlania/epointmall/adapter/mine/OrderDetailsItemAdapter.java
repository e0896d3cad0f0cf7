/*
 * Lists the goods of one order in a RecyclerView, one row per OrderDetailsBean.ListEntity, showing
 * picture, title, spec, price and count plus an optional after-sales button. Whether the button
 * shows, and its label, depend on order-level values set through setters (points used, coupon id,
 * typeId) and on each entry's order status and status. The button and the whole row both report
 * clicks to onItemClickListener with the row position, so the listener must tell them apart by the
 * view it gets.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.OrderDetailsBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class OrderDetailsItemAdapter extends RecyclerView.Adapter<OrderDetailsItemAdapter.ViewHolder> {
    Context context;
    List<?> list;
    /**
     * Must be set before the button or a row is clicked; both handlers call it directly.
     */
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    /**
     * These order-level values are read only at bind time, and the setters do not refresh rows, so
     * they should be set before the list is shown.
     */
    int typeId;
    int integralUsed;
    int couponDetailId;

    public void setIntegralUsed(int integralUsed) {
        this.integralUsed = integralUsed;
    }

    public void setCouponDetailId(int couponDetailId) {
        this.couponDetailId = couponDetailId;
    }

    public OrderDetailsItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @NonNull
    @Override
    public OrderDetailsItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderDetailsItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsItemAdapter.ViewHolder viewHolder, int item) {
        OrderDetailsBean.ListEntity listEntity = (OrderDetailsBean.ListEntity) list.get(item);
        // The picture path is appended to the fixed image host and shown with corner radius 10.
        GlideUtil.ShowRoundImage(context, "https://admin.shop.example/hf/" + listEntity.getPic(), viewHolder.ivImgOrderItem, 10);
        viewHolder.tvTitleOrderItem.setText(listEntity.getTitle());
        viewHolder.tvTypeOrderItem.setText(listEntity.getSpec());
        // The price is turned into a string before formatting, then prefixed with ¥.
        viewHolder.tvPriceOrderItem.setText("¥" + UtilBox.moneyFormat("" + listEntity.getPrice()));
        viewHolder.tvNumOrderItem.setText("x" + listEntity.getGoodsCount());
        // Any points or coupon on the order hides the button on every row, before typeId or the
        // entry's own status is checked.
        if (integralUsed > 0 || couponDetailId > 0) {
            viewHolder.tvBtOrderItem.setVisibility(View.GONE);
        } else if (typeId == 2 || typeId == 3) {
            viewHolder.tvBtOrderItem.setVisibility(View.GONE);
        } else {
            // Only entries with no free-goods id can show the button; TextUtils.isEmpty counts
            // null as empty, and "0" is treated the same way.
            if (TextUtils.isEmpty(listEntity.getFreeGoodsId()) || TextUtils.equals("0", listEntity.getFreeGoodsId())) {
                // Order status 2 offers 申请退款 and 3 offers 申请售后 while the entry's status is 0; any
                // other entry status shows 售后处理. For example, order status 3 with entry status 0
                // shows 申请售后, and order status 4 hides the button.
                if (listEntity.getOrderStaus() == 2) {
                    viewHolder.tvBtOrderItem.setVisibility(View.VISIBLE);
                    if (listEntity.getStatus() == 0) {
                        viewHolder.tvBtOrderItem.setText("申请退款");
                    } else {
                        viewHolder.tvBtOrderItem.setText("售后处理");
                    }
                } else if (listEntity.getOrderStaus() == 3) {
                    viewHolder.tvBtOrderItem.setVisibility(View.VISIBLE);
                    if (listEntity.getStatus() == 0) {
                        viewHolder.tvBtOrderItem.setText("申请售后");
                    } else {
                        viewHolder.tvBtOrderItem.setText("售后处理");
                    }
                } else {
                    viewHolder.tvBtOrderItem.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tvBtOrderItem.setVisibility(View.GONE);
            }

        }
        // The button and the row call the same callback with the same position; only the view
        // argument differs.
        viewHolder.tvBtOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, item);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, item);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor is null.
        return list.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; ButterKnife.bind fills the
     * annotated fields from itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_order_item)
        ImageView ivImgOrderItem;
        @BindView(R.id.tv_title_order_item)
        TextView tvTitleOrderItem;
        @BindView(R.id.tv_type_order_item)
        TextView tvTypeOrderItem;
        @BindView(R.id.tv_price_order_item)
        TextView tvPriceOrderItem;
        @BindView(R.id.tv_num_order_item)
        TextView tvNumOrderItem;
        @BindView(R.id.tv_bt_order_item)
        TextView tvBtOrderItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
