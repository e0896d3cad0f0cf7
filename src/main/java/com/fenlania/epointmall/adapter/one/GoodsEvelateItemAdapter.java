/*
 * Shows a list of images whose elements are path strings. Each path is appended to a fixed server
 * prefix and loaded as a rounded image. Every image view is sized through UtilBox before loading.
 * A tap on the image, not on the whole row, reports the index to the listener.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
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
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class GoodsEvelateItemAdapter extends RecyclerView.Adapter<GoodsEvelateItemAdapter.ViewHolder> {
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public GoodsEvelateItemAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public GoodsEvelateItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsEvelateItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evelate_item, parent, false));

    }

    @Override
    public void onBindViewHolder(GoodsEvelateItemAdapter.ViewHolder holder, final int position) {
        // Sizing runs on every bind and before the load, so a recycled holder is sized again
        // before its new image arrives.
        UtilBox.setViewWidthHeight(context,holder.ivItemImg,150,0.33f);

        // The element is a String path. A null element becomes the text "null" inside the address.
        GlideUtil.ShowRoundImage(context,"https://admin.mall.example/hf/"+list.get(position), holder.ivItemImg, 10);

        // The click is attached to the image rather than to itemView, so the View passed to the
        // listener is the ImageView.
        holder.ivItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
