/*
 * Renders balance-history entries of type MoneyDetailBean.ListEntity.ItemsList as rows showing a
 * title derived from a type code, a formatted creation time and a signed, coloured amount. The
 * adapter reads the caller's list reference on every bind and count. A tap on a row forwards its
 * position to the listener set through setOnItemClickListener, so that listener must be set before
 * the first tap.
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
import com.fenlania.epointmall.bean.MoneyDetailBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class YuEDetailsAdapter extends RecyclerView.Adapter<YuEDetailsAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public YuEDetailsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_yue_details, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every element must be an ItemsList entry; the cast fails when a row of another type is
        // bound.
        MoneyDetailBean.ListEntity.ItemsList itemsEntity = (MoneyDetailBean.ListEntity.ItemsList) list.get(position);

        // Type codes 1, 2, 4, 5 and 6 map to labels for goods purchase, membership purchase,
        // withdrawal, goods refund and merchant settlement. Code 3 and any other code set empty
        // text, which also clears a title left over from a recycled row.
        if (itemsEntity.getTypeId() == 1) {
            holder.tvTitleYueDetails.setText("购买商品");
        } else if (itemsEntity.getTypeId() == 2) {
            holder.tvTitleYueDetails.setText("购买会员");
        } else if (itemsEntity.getTypeId() == 4) {
            holder.tvTitleYueDetails.setText("提现");
        } else if (itemsEntity.getTypeId() == 5) {
            holder.tvTitleYueDetails.setText("商品退款");
        } else if (itemsEntity.getTypeId() == 6) {
            holder.tvTitleYueDetails.setText("商户结算");
        } else {
            holder.tvTitleYueDetails.setText("");
        }

        // The creation time is passed to UtilBox.getDataStr with a pattern that shows year, month,
        // day, hour and minute.
        holder.tvTimeYueDetails.setText(UtilBox.getDataStr(itemsEntity.getCreateTime(), "yyyy-MM-dd HH:mm"));

        // Zero and positive amounts count as income and get a "+ " prefix in yellow. A negative
        // amount is printed with its own minus sign in color1E, so a row showing -5 needs no extra
        // sign.
        if (itemsEntity.getMoney() >= 0){
            holder.tvPriceYueDetails.setText("+ "+itemsEntity.getMoney());
            holder.tvPriceYueDetails.setTextColor(ContextCompat.getColor(context, R.color.yellow));
        }else {
            holder.tvPriceYueDetails.setText(""+itemsEntity.getMoney());
            holder.tvPriceYueDetails.setTextColor(ContextCompat.getColor(context, R.color.color1E));
        }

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
            ButterKnife.bind(this, view);
        }
    }

}
