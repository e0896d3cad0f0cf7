/*
 * Fills RecyclerView rows with a fixed title, time and amount, alternating a plus and a minus look
 * by position. Only the size of the list sets the row count; its elements are never read. A row
 * tap goes, with its position, to the listener set through setOnItemClickListener.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class BuyHistoryAdapter extends RecyclerView.Adapter<BuyHistoryAdapter.ViewHolder> {

    Context context;
    List<?> list;

    public BuyHistoryAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_yue_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitleYueDetails.setText("购买商品");
        holder.tvTimeYueDetails.setText("2018-12-2 11:30");
        // Even positions show a plus amount in orange and odd ones a minus amount in the other
        // color. For example, position 0 gives "+ 10.00" and position 3 gives "- 10.00".
        if (position % 2 == 0) {
            holder.tvPriceYueDetails.setText("+ 10.00");
            holder.tvPriceYueDetails.setTextColor(ContextCompat.getColor(context,R.color.orange));
        } else {
            holder.tvPriceYueDetails.setText("- 10.00");
            holder.tvPriceYueDetails.setTextColor(ContextCompat.getColor(context,R.color.color1E));
        }
        // The listener is called without a null check, so setOnItemClickListener must run before
        // any row is tapped. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    /**
     * A null list fails here, and an empty one shows no rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_yue_details)
        TextView tvTitleYueDetails;
        @BindView(R.id.tv_price_yue_details)
        TextView tvPriceYueDetails;
        @BindView(R.id.tv_time_yue_details)
        TextView tvTimeYueDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
