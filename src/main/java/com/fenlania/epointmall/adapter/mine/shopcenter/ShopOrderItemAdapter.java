/*
 * Feeds a RecyclerView with rows inflated from adapter_order_item, and the list's size sets the
 * row count. Every row gets the same image request with an empty path, a fixed title, attribute
 * text, price and count. ViewHolder fills its view fields through ButterKnife when it is
 * constructed. Two setters keep item-click callbacks in fields for later use.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;

import java.util.List;

public class ShopOrderItemAdapter extends RecyclerView.Adapter<ShopOrderItemAdapter.ViewHolder> {

    Context context;
    /**
     * The list is held by reference, so getItemCount reports its current size each time it is
     * called.
     */
    List<?> list;

    public ShopOrderItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's XML layout params apply. attachToRoot is false because
        // RecyclerView adds the row itself, and attaching it here as well would give it two
        // parents.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.ShowRoundImage(context, "", holder.ivImgOrderItem, 10);
        holder.tvTitleOrderItem.setText("商品名称占位文字最多两行超过两行进行隐两行进行隐两行进行隐");
        holder.tvTypeOrderItem.setText("所选商品属性1:所选属性2");
        holder.tvPriceOrderItem.setText("¥90.00");
        holder.tvNumOrderItem.setText("x1");
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return list.size();
    }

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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields through the matching _ViewBinding class. It throws
            // if any id is missing from the row.
            ButterKnife.bind(this, itemView);

        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
