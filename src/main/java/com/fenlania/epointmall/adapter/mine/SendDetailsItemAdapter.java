/*
 * Lists the goods of one order inside the order details, one adapter_order_item row per
 * OrderDetailsBean.ListEntity. Each bind loads the item picture and writes the title, spec,
 * formatted price and quantity. The row's button is always hidden, and no click handlers are
 * attached in this adapter.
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
import com.fenlania.epointmall.bean.OrderDetailsBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 订单详情里面的列表适配器
 */
public class SendDetailsItemAdapter extends RecyclerView.Adapter<SendDetailsItemAdapter.ViewHolder> {
    Context context;
    List<?> list;

    public SendDetailsItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_order_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Elements of any other type throw ClassCastException at this cast.
        OrderDetailsBean.ListEntity itemsEntity = (OrderDetailsBean.ListEntity) list.get(position);
        // The pic value is appended to a fixed image host path with no empty check, so an item
        // without a picture still triggers a load.
        GlideUtil.ShowRoundImage(context, "https://mall-images.example/hf/" + itemsEntity.getPic(), holder.ivImgOrderItem, 10);
        holder.tvTitleOrderItem.setText(itemsEntity.getTitle());
        holder.tvTypeOrderItem.setText(itemsEntity.getSpec());
        // The price is turned into a string by concatenating it with "" before formatting. For
        // example, a price of 12.5 is passed as "12.5", and the formatted result is shown after a
        // ¥ sign.
        holder.tvPriceOrderItem.setText("¥" + UtilBox.moneyFormat(itemsEntity.getPrice() + ""));
        // A goods count of 3 shows as "x3".
        holder.tvNumOrderItem.setText("x" + itemsEntity.getGoodsCount());
        // The button is hidden on every bind, so recycled rows never show it in this list.
        holder.tvBtOrderItem.setVisibility(View.GONE);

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
        @BindView(R.id.tv_bt_order_item)
        TextView tvBtOrderItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
