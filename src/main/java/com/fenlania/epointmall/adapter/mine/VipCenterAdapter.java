/*
 * Lists VipBean.ListEntity items as RecyclerView rows inflated from adapter_vip_ceneter, each
 * showing a title, content text and a rounded picture. The adapter holds the caller's list
 * reference and reads it on every bind and count. Changes to that list appear only after the
 * caller notifies the adapter.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.VipBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class VipCenterAdapter extends RecyclerView.Adapter<VipCenterAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public VipCenterAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VipCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params, while leaving the attachment to the RecyclerView.
        VipCenterAdapter.ViewHolder holder = new VipCenterAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vip_ceneter, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(VipCenterAdapter.ViewHolder holder, int position) {
        // Each element must be a VipBean.ListEntity; the cast is checked only when that row is
        // bound.
        VipBean.ListEntity item = (VipBean.ListEntity) list.get(position);
        holder.tvTitleCenter.setText(item.getTitle());
        holder.tvContentCenter.setText(item.getContent());
        // The picture path is appended to a fixed server prefix, and 10 is the corner value passed
        // to the rounded-image helper, half the value the shop list uses for logos.
        GlideUtil.ShowRoundImage(context, "https://admin.shop.example/hf/" + item.getPic(), holder.ivVipCenter, 10);
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list directly, so the count always matches whatever the
        // caller holds at layout time.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivVipCenter;
        TextView tvTitleCenter;
        TextView tvContentCenter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
