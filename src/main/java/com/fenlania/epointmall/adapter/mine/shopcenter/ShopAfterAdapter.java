/*
 * Shows rows with an image, a name, a state text, a nested image list and a details link.
 * onBindViewHolder fills every row with the same name and a nested ShopAfterImgAdapter of two
 * entries, and picks the state text from the position; it reads only the size of its own list.
 * Image, name, details and row clicks go to OnItemClickListener with the row position. Nested
 * clicks go to OnItemClickListener2 with the row and nested positions, so both setters must be
 * called before the user can click.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class ShopAfterAdapter extends RecyclerView.Adapter<ShopAfterAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;


    public ShopAfterAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override

    public ShopAfterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapterView = LayoutInflater.from(context).inflate(R.layout.adapter_after, parent, false);
        return new ShopAfterAdapter.ViewHolder(adapterView);
    }

    @Override
    public void onBindViewHolder(final ShopAfterAdapter.ViewHolder holder, final int position) {
        GlideUtil.ShowCircleImg(context, "", holder.ivImgAfter);
        holder.tvNameAfter.setText("用户昵称(12300000000)");
        // Positions 0 to 2 get their own state text. Later positions get an empty text, which also
        // clears text left by a recycled holder.
        if (position == 0) {
            holder.tvStateAfter.setText("仅退款,退款中");
        } else if (position == 1) {
            holder.tvStateAfter.setText("退款退货,已成功");
        } else if (position == 2) {
            holder.tvStateAfter.setText("换货,已关闭");
        } else {
            holder.tvStateAfter.setText("");
        }
        List<String> listImg = new ArrayList<>();
        // The nested adapter gets a new list of two entries on every bind, whatever the row.
        for (int i = 0; i < 2; i++) {
            listImg.add("");
        }
        ShopAfterImgAdapter adapter = new ShopAfterImgAdapter(context, listImg);
        // A fresh layout manager and adapter on each bind replace those of the row the holder
        // showed before.
        holder.rvAfter.setLayoutManager(new LinearLayoutManager(context));
        holder.rvAfter.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // Reports the outer row position captured at bind time together with the nested
                // item's position.
                onItemClickListener2.onItemClick(view,position,itemPosition);
            }
        });
        holder.ivImgAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image, name, details and whole-row clicks all report the same arguments, so the
                // listener can tell them apart only by the view it receives.
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvNameAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvDetailsAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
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

        ImageView ivImgAfter;
        TextView tvNameAfter;
        TextView tvStateAfter;
        RecyclerView rvAfter;
        TextView tvDetailsAfter;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
