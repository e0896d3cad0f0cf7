/*
 * Fills order-item rows from a list whose elements are cast to
 * SendOrderListBean.ItemsEntity.ListEntity. For each row, the picture path is appended to a fixed
 * server prefix and loaded rounded through GlideUtil. The title, spec, price formatted by UtilBox
 * and goods count are then set. Rows reuse the adapter_order_item layout and field ids that
 * ShopOrderItemAdapter also binds. Tapping a row sends the view and position to the listener from
 * setOnItemClickListener.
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
import com.fenlania.epointmall.bean.SendOrderListBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class WaitItemAdapter extends RecyclerView.Adapter<WaitItemAdapter.ViewHolder> {

    Context context;
    /**
     * Every element must be a ListEntity, because onBindViewHolder casts by position and throws
     * ClassCastException for any other type.
     */
    List<?> list;

    public WaitItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SendOrderListBean.ItemsEntity.ListEntity listEntity = (SendOrderListBean.ItemsEntity.ListEntity) list.get(position);
        // String concatenation turns a null pic into the text "null" inside the path. The 10 is
        // passed on as GlideUtil's rounding argument.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + listEntity.getPic(), holder.ivImgOrderItem, 10);
        holder.tvTitleOrderItem.setText(listEntity.getTitle());
        holder.tvTypeOrderItem.setText(listEntity.getSpec());
        // The price becomes a string through + "" before UtilBox.moneyFormat formats it. The "¥"
        // sign is then put in front.
        holder.tvPriceOrderItem.setText("¥" + UtilBox.moneyFormat(listEntity.getPrice() + ""));
        // The goods count follows an "x", so a count of 3 shows as "x3".
        holder.tvNumOrderItem.setText("x" + listEntity.getGoodsCount());
        // The position is captured when the row is bound. onItemClickListener is looked up only
        // when the row is tapped, so setting it after binding still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, and every index below that size must hold
        // a ListEntity.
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
