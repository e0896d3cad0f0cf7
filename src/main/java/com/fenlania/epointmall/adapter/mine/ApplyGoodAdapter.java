/*
 * Lets the user pick goods from a list of OrderDetailsBean.ListEntity rows. Each row uses
 * adapter_order_item with its check mark shown, its button hidden, and the check mark's selected
 * state taken from isCheck. Taps on the check mark and on the row body both go to one listener
 * with the row position. The adapter never changes isCheck itself, so the listener must update the
 * bean and refresh the row for the mark to change.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class ApplyGoodAdapter extends RecyclerView.Adapter<ApplyGoodAdapter.ViewHolder> {

    Context context;
    /**
     * The list is kept by reference, and its entries are cast to OrderDetailsBean.ListEntity on
     * bind.
     */
    List<?>list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }

    public ApplyGoodAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ApplyGoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new ApplyGoodAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyGoodAdapter.ViewHolder holder, final int position) {

        OrderDetailsBean.ListEntity bean=(OrderDetailsBean.ListEntity) list.get(position);
        // Selected is set in both branches so a recycled row never keeps another item's check
        // state.
        if(bean.isCheck()){
            holder.ivCheckOrderItem.setSelected(true);
        }else{
            holder.ivCheckOrderItem.setSelected(false);
        }

        // The relative pic path is joined to the image host prefix and shown as a rounded image.
        GlideUtil.ShowRoundImage(context, "https://img.example/hf/"+bean.getPic(), holder.ivImgOrderItem,10);

        holder.tvTitleOrderItem.setText(bean.getTitle());
        holder.tvTypeOrderItem.setText(bean.getSpec());
        // The price is turned into a string, formatted by UtilBox and prefixed with ¥. A goods
        // count of 1 shows as x1.
        holder.tvPriceOrderItem.setText("¥"+UtilBox.moneyFormat(""+bean.getPrice()));
        holder.tvNumOrderItem.setText("x"+bean.getGoodsCount());

        // These two visibilities are set on every bind, so the row always shows the check mark and
        // never the button.
        holder.ivCheckOrderItem.setVisibility(View.VISIBLE);
        holder.tvBtOrderItem.setVisibility(View.GONE);

        // Both listeners report the same position. The handler can tell a check-mark tap from a
        // row tap only by comparing v, and it must be set before either tap.
        holder.ivCheckOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check_order_item)
        ImageView ivCheckOrderItem;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
