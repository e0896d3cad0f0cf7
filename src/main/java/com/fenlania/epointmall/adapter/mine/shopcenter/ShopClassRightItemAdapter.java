/*
 * Shows one row per category element, with a rounded image and a name, and forwards row taps to a
 * listener set from outside. Each bind casts the list element at that position, puts its name in
 * the text view and loads its picture from a URL built from a fixed base path. The tap listener
 * must be set before rows can be tapped.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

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
import com.fenlania.epointmall.bean.ListStoreSecondCategoryBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class ShopClassRightItemAdapter extends RecyclerView.Adapter<ShopClassRightItemAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public ShopClassRightItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout params while leaving attachment to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_reght_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every element must be a ListStoreSecondCategoryBean; any other type throws
        // ClassCastException when its row is bound.
        ListStoreSecondCategoryBean listStoreSecondCategoryBean = (ListStoreSecondCategoryBean) list.get(position);
        holder.tvClassRegihtItem.setText(listStoreSecondCategoryBean.getName());
        // getPic is appended to a fixed base path, so it is expected to hold a path relative to
        // that base, not a full URL.
        GlideUtil.ShowRoundImage(context, "https://admin.shop.example/hf/" + listStoreSecondCategoryBean.getPic(), holder.ivClassRegihtItem, 10);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position is reported, so the listener can map it back to the same
                // list element.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, and onBindViewHolder is never called.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_class_regiht_item)
        ImageView ivClassRegihtItem;
        @BindView(R.id.tv_class_regiht_item)
        TextView tvClassRegihtItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
