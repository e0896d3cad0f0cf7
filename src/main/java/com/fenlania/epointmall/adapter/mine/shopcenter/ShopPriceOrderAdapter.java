/*
 * Shows one adapter_yue_details row per list element, each with fixed title and time text. The
 * amount's sign and colour alternate with the row's position. View fields are bound by ButterKnife
 * in ViewHolder. Tapping a row sends the view and its bound position to the listener given to
 * setOnItemClickListener.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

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

public class ShopPriceOrderAdapter extends RecyclerView.Adapter<ShopPriceOrderAdapter.ViewHolder> {

    Context context;
    List<?> list;

    public ShopPriceOrderAdapter(Context context, List<?> list) {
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
        // Even positions (0, 2, 4) show "+ 10.00" in yellow and odd positions show "- 10.00" in
        // color1E. Both branches set a colour because a recycled holder keeps the colour of the
        // row it last showed.
        if (position%2==0){
            holder.tvPriceYueDetails.setText("+ 10.00");
            holder.tvPriceYueDetails.setTextColor(ContextCompat.getColor(context,R.color.yellow));
        }else {
            holder.tvPriceYueDetails.setText("- 10.00");
            holder.tvPriceYueDetails.setTextColor(ContextCompat.getColor(context,R.color.color1E));
        }
        // Each bind replaces the row's click listener and captures the bound position. The
        // onItemClickListener field is read only at click time, so a listener set after binding
        // still gets the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, so changes to the list need a notify call
        // before they show.
        return list.size();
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

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }
}
