/*
 * Displays a list of pictures given as relative paths, each row reusing the adapter_img layout.
 * Every bind hides the placeholder and delete views and shows only the loaded picture, so rows
 * offer no adding or removing. A tap on a row reaches the listener together with its position.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

public class AfterImgAdapter  extends RecyclerView.Adapter<AfterImgAdapter.ViewHolder> {

    Context context;
    List<String>list;
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AfterImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AfterImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new AfterImgAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_img,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AfterImgAdapter.ViewHolder holder, int position) {

        String path=list.get(position);

        // UtilBox sizes both image views with the same arguments, so the placeholder and the
        // picture occupy the same box.
        UtilBox.setViewWidthHeight(context,holder.ivDefultImg,120,0.33f);
        UtilBox.setViewWidthHeight(context,holder.ivShowImg,120,0.33f);
        // Visibility is set explicitly on every bind because a recycled holder may come from any
        // earlier row.
        holder.ivDeleteImg.setVisibility(View.GONE);
        holder.ivDefultImg.setVisibility(View.GONE);
        holder.ivShowImg.setVisibility(View.VISIBLE);

        // Each path is relative and is appended to the image host prefix.
        GlideUtil.ShowRoundImage(context, "https://img.example/hf/"+path, holder.ivShowImg,10);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap, since it is invoked directly.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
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

}
