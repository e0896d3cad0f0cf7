/*
 * Shows a list of store orders in a RecyclerView, one row per order, each row holding a nested
 * list of that order's goods. onBindViewHolder casts each element to ListOrderBean.ItemsEntity,
 * fills the header and totals, builds an OrderItemAdapter for the goods, and picks the state text
 * and up to three button labels from the order status. Clicks go to two listeners the caller sets:
 * a goods-row click reaches onItemClickListener2 with the order and goods positions. Header,
 * button and row clicks reach onItemClickListener3 with the order position and a label, empty for
 * non-button clicks.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListOrderBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.OnItemClickListener3;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    Context context;
    /**
     * Elements must be ListOrderBean.ItemsEntity; any other type fails the cast in
     * onBindViewHolder.
     */
    List<?> list;
    /**
     * Must be set before any header, button or row click, since every click handler below calls it
     * directly.
     */
    OnItemClickListener3 onItemClickListener3;
    /**
     * Must be set before a goods row is clicked in an order that has goods.
     */
    OnItemClickListener2 onItemClickListener2;

    public OrderAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent; the RecyclerView adds the row itself.
        return new OrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderAdapter.ViewHolder viewHolder, int item) {
        ListOrderBean.ItemsEntity itemsEntity = (ListOrderBean.ItemsEntity) list.get(item);
        // The logo field holds a path relative to the image host, so it is appended to the fixed
        // base URL and shown cropped to a circle.
        GlideUtil.ShowCircleImg(context, "https://admin.shop.example/hf/" + itemsEntity.getLogo(), viewHolder.ivImgOrder);
        viewHolder.tvTitleOrder.setText(itemsEntity.getStoreName());
        // The count is the number of goods entries, not a sum of quantities: an order with two
        // entries shows 共2件 whatever each entry's quantity is.
        viewHolder.tvNumOrder.setText("共" + itemsEntity.getList().size() + "件");
        viewHolder.tvPriceOrder.setText(UtilBox.moneyFormat(itemsEntity.getTotalMoney()));
        // A fresh OrderItemAdapter and layout manager are made on every bind, so a recycled row
        // never keeps the previous order's goods.
        if (itemsEntity.getList().size() > 0) {
            viewHolder.rvOrder.setVisibility(View.VISIBLE);
            OrderItemAdapter orderAdapter = new OrderItemAdapter(context, itemsEntity.getList());
            viewHolder.rvOrder.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.rvOrder.setAdapter(orderAdapter);
            orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // item is the outer order position captured at bind time; index is the goods
                    // position reported by the inner adapter.
                    onItemClickListener2.onItemClick(view,item, index);
                }
            });
        } else {
            viewHolder.rvOrder.setVisibility(View.GONE);
        }
        // Rows are recycled, so each bind first shows the bottom bar and hides the left and center
        // buttons; each status branch then turns on only what it needs. The right button is not
        // hidden anywhere here.
        viewHolder.lvBottomOrder.setVisibility(View.VISIBLE);
        viewHolder.tvLeftBtOrder.setVisibility(View.GONE);
        viewHolder.tvCenterBtOrder.setVisibility(View.GONE);
        // Status 1 shows all three buttons; 2 only the right one; 3 center and right, plus left
        // when orderform is "1"; 4 all three; 5 and 6 center and right; 7 hides the whole bottom
        // bar.
        if (itemsEntity.getStatus() == 1) {
            viewHolder.tvStateOrder.setText("待付款");
            viewHolder.tvLeftBtOrder.setText("联系客服");
            viewHolder.tvCenterBtOrder.setText("取消订单");
            viewHolder.tvRightBtOrder.setText("立即付款");
            viewHolder.tvLeftBtOrder.setVisibility(View.VISIBLE);
            viewHolder.tvCenterBtOrder.setVisibility(View.VISIBLE);
        } else if (itemsEntity.getStatus() == 7) {
            viewHolder.tvStateOrder.setText("待抽奖");
            viewHolder.lvBottomOrder.setVisibility(View.GONE);
        } else if (itemsEntity.getStatus() == 2) {
            viewHolder.tvStateOrder.setText("待发货");
            viewHolder.tvRightBtOrder.setText("联系客服");
        } else if (itemsEntity.getStatus() == 3) {
            // TextUtils.equals returns false for a null orderform against "1", so a null value
            // leaves the logistics button hidden.
            if (TextUtils.equals("1", itemsEntity.getOrderform())){
                viewHolder.tvLeftBtOrder.setText("查看物流");
                viewHolder.tvLeftBtOrder.setVisibility(View.VISIBLE);
            }
            viewHolder.tvStateOrder.setText("待收货");
            viewHolder.tvCenterBtOrder.setText("联系客服");
            viewHolder.tvRightBtOrder.setText("确认收货");
            viewHolder.tvCenterBtOrder.setVisibility(View.VISIBLE);
        } else if (itemsEntity.getStatus() == 4) {
            viewHolder.tvStateOrder.setText("待评价");
            viewHolder.tvLeftBtOrder.setText("联系客服");
            viewHolder.tvCenterBtOrder.setText("删除订单");
            viewHolder.tvRightBtOrder.setText("评价");
            viewHolder.tvLeftBtOrder.setVisibility(View.VISIBLE);
            viewHolder.tvCenterBtOrder.setVisibility(View.VISIBLE);
        } else if (itemsEntity.getStatus() == 5) {
            viewHolder.tvStateOrder.setText("已完成");
            viewHolder.tvCenterBtOrder.setText("联系客服");
            viewHolder.tvRightBtOrder.setText("删除订单");
            viewHolder.tvCenterBtOrder.setVisibility(View.VISIBLE);
        } else if (itemsEntity.getStatus() == 6) {
            viewHolder.tvStateOrder.setText("已取消");
            viewHolder.tvCenterBtOrder.setText("联系客服");
            viewHolder.tvRightBtOrder.setText("删除订单");
            viewHolder.tvCenterBtOrder.setVisibility(View.VISIBLE);
        }
        // Header clicks pass an empty label so the listener can tell them apart from button
        // clicks.
        viewHolder.ivImgOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, item, "");
            }
        });
        viewHolder.tvTitleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, item, "");
            }
        });
        viewHolder.tvLeftBtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read at click time, so the listener gets the text set by the status
                // branch, for example 立即付款 for the right button of a status 1 order.
                onItemClickListener3.onItemClick(v, item, viewHolder.tvLeftBtOrder.getText().toString());
            }
        });
        viewHolder.tvCenterBtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, item, viewHolder.tvCenterBtOrder.getText().toString());
            }
        });
        viewHolder.tvRightBtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, item, viewHolder.tvRightBtOrder.getText().toString());
            }
        });
        // A click anywhere else on the row also reports the order position with an empty label.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, item, "");
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor is null.
        return list.size();
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter; ButterKnife.bind in the
     * constructor fills the annotated fields from itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_order)
        ImageView ivImgOrder;
        @BindView(R.id.tv_title_order)
        TextView tvTitleOrder;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receiver of header, button and row clicks; see the handlers in onBindViewHolder.
     */
    public void setOnItemClickListener3(OnItemClickListener3 onItemClickListener3) {
        this.onItemClickListener3 = onItemClickListener3;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
