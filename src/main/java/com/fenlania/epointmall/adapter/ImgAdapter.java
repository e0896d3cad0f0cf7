/*
 * Shows a grid of picked images from local paths, with an add tile wherever a list entry equals
 * the upload icon's resource id written as a string. Each bound row shows either the add icon
 * alone or the rounded image with a delete button. Taps on the add tile and on the delete button
 * both go to one OnItemClickListener with the row position, and the caller tells them apart by
 * view id. The caller owns the list and must notify the adapter after editing it.
 */
package com.fenlania.epointmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 选图九宫格：本地图片路径，末尾一项为上传图标的资源 id 时显示"添加图片"。
 * 添加图标和删除按钮都回调 onItemClick，调用处按 view.getId() 区分。
 */
public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ViewHolder> {

    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public ImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The string is compared, not parsed, so only the exact decimal form of the icon id
        // selects the add tile.
        String path = list.get(position);

        // Both image views get the same size call so that the add tile and a picture occupy the
        // same cell area.
        UtilBox.setViewWidthHeight(context, holder.ivDefultImg, 120, 0.33f);
        UtilBox.setViewWidthHeight(context, holder.ivShowImg, 120, 0.33f);

        // Every visibility is set in both branches because a recycled holder may still show the
        // other state.
        if (TextUtils.equals(path, String.valueOf(R.mipmap.fabuwenzhang_shangchuantupian))) {
            holder.ivDefultImg.setImageResource(R.mipmap.fabuwenzhang_shangchuantupian);
            holder.ivDefultImg.setVisibility(View.VISIBLE);
            holder.ivShowImg.setVisibility(View.GONE);
            holder.ivDeleteImg.setVisibility(View.GONE);
        } else {
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivShowImg.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);
            GlideUtil.ShowRoundImage(context, path, holder.ivShowImg, 10);
        }

        // position is fixed when the row is bound, so rows must be rebound after the list changes
        // for the callback to report the right index. The listener must be set before any tap,
        // since it is called without a null check.
        holder.ivDefultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivDeleteImg.setOnClickListener(new View.OnClickListener() {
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
        ImageView ivShowImg;
        ImageView ivDefultImg;
        ImageView ivDeleteImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivShowImg = itemView.findViewById(R.id.iv_show_img);
            ivDefultImg = itemView.findViewById(R.id.iv_defult_img);
            ivDeleteImg = itemView.findViewById(R.id.iv_delete_img);
        }
    }
}
