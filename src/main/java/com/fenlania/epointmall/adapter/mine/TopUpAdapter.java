/*
 * Shows recharge options as RecyclerView rows built from the ListRechargeAllBean items in the
 * caller's list. Each bind writes the face value and the formatted sale price, then styles the row
 * according to the item's check flag. Taps forward the row position to the listener. The highlight
 * moves only when the caller changes the items' check flags and notifies the adapter, because the
 * adapter never changes them itself.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListRechargeAllBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class TopUpAdapter extends RecyclerView.Adapter<TopUpAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public TopUpAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_top_up, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListRechargeAllBean item = (ListRechargeAllBean) list.get(position);
        // The face value is shown as-is with a currency suffix. The sale money is first turned
        // into a string and passed through UtilBox.moneyFormat, then wrapped in the sale-price
        // prefix and the same suffix.
        holder.tvPriceTopUp.setText(item.getDenomination()+"元");
        holder.tvRealPriceTopUp.setText("售价"+UtilBox.moneyFormat(item.getSaleMoney()+"")+"元");

        // Checked rows get white text on the filled theme background, and unchecked rows get
        // theme-coloured text on the outlined background. Both branches set all three properties
        // so that a recycled row never carries over the other state.
        if (item.isCheck()){
            holder.tvPriceTopUp.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.tvRealPriceTopUp.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_theme_corner_2));
        }else {
            holder.tvPriceTopUp.setTextColor(ContextCompat.getColor(context,R.color.themeColor));
            holder.tvRealPriceTopUp.setTextColor(ContextCompat.getColor(context,R.color.themeColor));
            holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_theme_stork_2));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set through setOnItemClickListener before the user taps a
                // row.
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
        TextView tvPriceTopUp;
        TextView tvRealPriceTopUp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
