/*
 * Shows a list of strings as image cells in a grid. An entry equal to the decimal string of one
 * drawable resource id marks a placeholder cell that shows only the default image. Any other entry
 * is taken as a relative image path, loaded from the server and shown with a delete icon. Taps on
 * the placeholder or on a delete icon both go to onItemClickListener with the cell position, so
 * the caller tells them apart by the tapped view. The listener must be set before any tap, since
 * it is called without a null check.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class OrderEvelateItemAdapter extends RecyclerView.Adapter<OrderEvelateItemAdapter.ViewHolder> {

    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;


    public OrderEvelateItemAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_img, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both images get the same sizing call, so placeholder and photo cells come out the same
        // size.
        UtilBox.setViewWidthHeight(context,holder.ivDefultImg, 120,0.33f);
        UtilBox.setViewWidthHeight(context,holder.ivShowImg,120,0.33f);

        // The marker is String.valueOf of the resource id, so the list must hold that exact
        // string. TextUtils.equals tolerates null, so a null entry falls to the photo branch.
        if (TextUtils.equals(list.get(position), String.valueOf(R.mipmap.fabuwenzhang_shangchuantupian))) {
            //显示添加图片
            holder.ivDefultImg.setVisibility(View.VISIBLE);
            holder.ivShowImg.setVisibility(View.GONE);
            holder.ivDeleteImg.setVisibility(View.GONE);
        } else {
            //显示图片
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivShowImg.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);
            // The entry is appended to a fixed server prefix as a relative path.
            GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/"+list.get(position), holder.ivShowImg, 10);
        }

        // Both listeners are attached on every bind, but only the visible one of the two views can
        // receive a tap.
        holder.ivDefultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
        holder.ivDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Cell count follows the list's current size, placeholder entry included.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_img)
        ImageView ivShowImg;
        @BindView(R.id.iv_defult_img)
        ImageView ivDefultImg;
        @BindView(R.id.iv_delete_img)
        ImageView ivDeleteImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
