/*
 * Shows points history with the remark, the creation time and the point change, reusing the
 * balance details row layout. Each element is cast to IntegerBean.ListEntity.ItemsEntity. A row
 * tap reports its position to the listener.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.IntegerBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 积分明细：说明、时间和积分变动（收入黄色带 "+"，支出深色）。行布局与余额明细相同。
 */
public class IntegerAdapter extends RecyclerView.Adapter<IntegerAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public IntegerAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_yue_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        IntegerBean.ListEntity.ItemsEntity itemsEntity = (IntegerBean.ListEntity.ItemsEntity) list.get(position);

        holder.tvTitleYueDetails.setText(itemsEntity.getRemark());
        // UtilBox turns the bean's creation time into text in this pattern, with a 24-hour clock.
        holder.tvTimeYueDetails.setText(UtilBox.getDataStr(itemsEntity.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Zero counts as a gain: 0 shows "+ 0" in yellow and 15 shows "+ 15". A value of -20 shows
        // "-20" in the dark colour, since a negative number already carries its sign.
        if (itemsEntity.getScore() >= 0) {
            holder.tvPriceYueDetails.setText("+ " + itemsEntity.getScore());
            // The colour is set in both branches so a reused row does not keep the previous item's
            // colour.
            holder.tvPriceYueDetails.setTextColor(ContextCompat.getColor(context, R.color.yellow));
        } else {
            holder.tvPriceYueDetails.setText("" + itemsEntity.getScore());
            holder.tvPriceYueDetails.setTextColor(ContextCompat.getColor(context, R.color.color1E));
        }

        // The listener must exist before the first tap because it is called without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleYueDetails;
        TextView tvPriceYueDetails;
        TextView tvTimeYueDetails;

        public ViewHolder(View view) {
            super(view);
            tvTitleYueDetails = view.findViewById(R.id.tv_title_yue_details);
            tvPriceYueDetails = view.findViewById(R.id.tv_price_yue_details);
            tvTimeYueDetails = view.findViewById(R.id.tv_time_yue_details);
        }
    }
}
