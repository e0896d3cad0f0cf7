/*
 * Shows store pictures as rounded images in a RecyclerView, one row per list element, with each
 * element cast to ListStorePicBean. onBindViewHolder loads the picture through GlideUtil and
 * attaches a click handler that forwards the view and position to the listener from
 * setOnItemClickListener. That listener must be set before any row is tapped.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListStorePicBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

/**
 * 类描述：店铺首页-首页-顶部图片
 */

public class ShopHomeOneTopAdapter extends RecyclerView.Adapter<ShopHomeOneTopAdapter.ViewHolder> {

    Context context;
    List<?> list;

    /**
     * The list is stored by reference, and each element must be a ListStorePicBean for the cast in
     * onBindViewHolder.
     */
    public ShopHomeOneTopAdapter(Context context,  List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_shop_home_one_top, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ListStorePicBean bean = (ListStorePicBean) list.get(position);
        // The bean's picture path is appended to a fixed server prefix before it is handed to
        // GlideUtil with a corner value of 10.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + bean.getPic(), holder.ivShopHomeTop, 10);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this holder was last bound.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called for it.
        return list.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_home_top)
        ImageView ivShopHomeTop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
