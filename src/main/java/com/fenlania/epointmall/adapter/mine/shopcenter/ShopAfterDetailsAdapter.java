/*
 * Binds each string in the list as the goods title of a shop-side after-sales item row, using the
 * same row layout as the customer-side list. A row tap reports its position to the listener.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

/**
 * 商家端售后详情的商品行（行布局与用户端 AfterDetailsAdapter 相同）。页面目前只给出占位字符串，
 * 每个字符串作为商品名显示。
 */
public class ShopAfterDetailsAdapter extends RecyclerView.Adapter<ShopAfterDetailsAdapter.ViewHolder> {

    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopAfterDetailsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the title view of the shared layout is filled; other views in that layout keep
        // whatever the layout file defines.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_after_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The string is shown as given, with no formatting.
        holder.tvTitleAfterItem.setText(list.get(position));
        // The listener must be set before the first tap because it is called without a null check.
        // The position comes from bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleAfterItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitleAfterItem = itemView.findViewById(R.id.tv_title_after_item);
        }
    }
}
