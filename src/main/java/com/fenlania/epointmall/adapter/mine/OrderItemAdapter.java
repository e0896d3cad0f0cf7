/*
 * Shows one read-only row per list entry, each entry cast to ListOrderBean.ItemsEntity.ListEntity:
 * a rounded product image, title, spec text, formatted price and quantity. Tapping a row passes
 * (view, position) to onItemClickListener, which must be set before any tap because it is called
 * without a null check. Row count follows the list's size, so the caller must notify the adapter
 * after changing the list.
 */
package com.fenlania.epointmall.adapter.mine;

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
import com.fenlania.epointmall.bean.ListOrderBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;


    public OrderItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An entry of any other type throws ClassCastException here.
        ListOrderBean.ItemsEntity.ListEntity bean = (ListOrderBean.ItemsEntity.ListEntity) list.get(position);
        // getPic() is appended to a fixed server prefix as a relative path.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + bean.getPic(), holder.ivImgOrderItem, 10);
        holder.tvTitleOrderItem.setText(bean.getTitle());
        holder.tvTypeOrderItem.setText(bean.getSpec());
        // The price is turned into a string and passed to UtilBox.moneyFormat, and the result is
        // shown after a yuan sign.
        holder.tvPriceOrderItem.setText("¥" + UtilBox.moneyFormat(bean.getPrice() + ""));
        // The quantity is shown after an "x", so a count of 2 reads "x2".
        holder.tvNumOrderItem.setText("x" + bean.getGoodsCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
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
            // Fills the @BindView fields through OrderItemAdapter$ViewHolder_ViewBinding; they
            // stay null until this returns.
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
