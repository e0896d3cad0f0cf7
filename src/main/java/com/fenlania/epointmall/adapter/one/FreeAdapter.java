/*
 * Shows free-goods entries in a RecyclerView. Each element is cast to FreeGoodsBean.ItemsEntity
 * and bound to a rounded image, a title and a count of remaining places. The image is loaded from
 * a fixed server prefix plus the entry's image path. The buy text and the whole row both report
 * clicks to the same listener with the same position.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.FreeGoodsBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class FreeAdapter extends RecyclerView.Adapter<FreeAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public FreeAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public FreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_free, parent, false));

    }

    @Override
    public void onBindViewHolder(FreeAdapter.ViewHolder holder, final int position) {
        final FreeGoodsBean.ItemsEntity freeGoodsBean = (FreeGoodsBean.ItemsEntity) list.get(position);
        // The bean's image path is appended to a fixed base address, so the bean holds a path
        // relative to that address. GlideUtil does the loading into the row's image view.
        GlideUtil.ShowRoundImage(context,"https://admin.mall.example/hf/"+freeGoodsBean.getGoodsVideoImg(), holder.ivFree, 20);
        holder.tvTitleFree.setText(freeGoodsBean.getTitle());
        // The surplus count is placed inside the text, so a surplus of 3 gives "剩3个名额".
        holder.tvNumFree.setText("剩"+freeGoodsBean.getSurplus()+"个名额");
        // Buy and row clicks call the same method with the same index. The listener can tell them
        // apart only by the View it receives, for example by its id.
        holder.tvBuyFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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


        @BindView(R.id.iv_free)
        ImageView ivFree;
        @BindView(R.id.tv_title_free)
        TextView tvTitleFree;
        @BindView(R.id.tv_num_free)
        TextView tvNumFree;
        @BindView(R.id.tv_buy_free)
        TextView tvBuyFree;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
