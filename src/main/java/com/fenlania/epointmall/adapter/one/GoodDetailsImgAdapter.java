/*
 * Binds a list of image addresses to rows of one image each, loading each one through GlideUtil. A
 * tap passes the row's index to an item-click listener. The list is held as given, so the owner
 * can change it and then notify.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

/**
 * 商品详情图：每行一张整宽图片，点击回调位置（调用处打开大图）。
 */
public class GoodDetailsImgAdapter extends RecyclerView.Adapter<GoodDetailsImgAdapter.ViewHolder> {

    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public GoodDetailsImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_good_details_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Loading is handed to GlideUtil with this row's string; how a null or bad address is
        // handled is left to that helper.
        GlideUtil.ShowImage(context, list.get(position), holder.ivGoodDetailsImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnItemClickListener must be called before the
                // first tap.
                onItemClickListener.onItemClick(v, position);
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
        ImageView ivGoodDetailsImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGoodDetailsImg = itemView.findViewById(R.id.iv_good_details_img);
        }
    }
}
