/*
 * Binds goods rows on the adapter_search_goods2 layout. The main image is sized through UtilBox on
 * each bind, then loaded with Glide. Prices follow the same activity rules as
 * ShopHomeGoodAdapter1: booking, flash-sale and free flags pick the shown price and pass the low
 * price to a second view. The ViewHolder gets its views through ButterKnife. Taps go with the
 * bound position to the listener from setOnItemClickListener.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.view.RoundImageView2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

/**
 * 店铺首页商品：图片按屏幕宽度比例显示，按预约、秒杀、免费显示活动价
 */
public class ShopHomeGoodAdapter2 extends RecyclerView.Adapter<ShopHomeGoodAdapter2.ViewHolder> {
    Context context;
    /**
     * Each element is cast to ListGoodsBean.ItemsEntity on bind; the adapter works on the caller's
     * list itself.
     */
    List<?> list;

    public ShopHomeGoodAdapter2(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_goods2, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Sizing runs on every bind, before the image load, so each recycled image view goes
        // through the same call; 100 and 0.5f go to UtilBox.setViewWidthHeight unchanged.
        UtilBox.setViewWidthHeight(context, holder.ivImgSearchGoods2, 100, 0.5f);

        ListGoodsBean.ItemsEntity item = (ListGoodsBean.ItemsEntity) list.get(position);
        // Glide loads the image from the base address plus the item's path straight into the
        // RoundImageView2, with a cross-fade as it appears.
        Glide.with(context).load("https://admin.store.example/hf/" + item.getGoodsVideoImg()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivImgSearchGoods2);
        holder.tvTitleSearchGoods2.setText(item.getTitle());
        // The same default price is written again below, and the activity checks after it decide
        // the final text.
        holder.tvPriceSearchGoods2.setText("\u00a5" + UtilBox.moneyFormat("" + item.getLowPrice()));
        holder.tvNumSearchGoods2.setText("销量" + item.getSalesVolume() + " 好评" + item.getHighOpinion() + "%");


        // Both branches set visibility, so the badge always matches the current item.
        if (item.getAttestation() == 1) {
            holder.ivQualitySearchGoods2.setVisibility(View.VISIBLE);
        } else {
            holder.ivQualitySearchGoods2.setVisibility(View.GONE);
        }
        // Hidden first and shown only for new goods, which resets labels on recycled rows.
        holder.tvLableSearchGoods2.setVisibility(View.GONE);
        if (item.getNewGoods() == 1) {
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            holder.tvLableSearchGoods2.setText("新品");
        }

        // Hidden by default; only the booking, flash-sale and free branches pass the low price to
        // UtilBox.setLowPrice for this view.
        holder.tvOldPriceSearchGoods2.setVisibility(View.GONE);
        holder.tvPriceSearchGoods2.setText("\u00a5" + UtilBox.moneyFormat("" + item.getLowPrice()));
        // The checks run in sequence and the last one that matches wins. For example, booking at 1
        // and free at 1 leave 免费 as the price.
        if (item.getBooking()==1){
            holder.tvPriceSearchGoods2.setText(UtilBox.moneyFormat("" + item.getBookingPrice()));
            UtilBox.setLowPrice(""+item.getLowPrice(),holder.tvOldPriceSearchGoods2);
        }
        if (item.getFlashSale()==1){
            holder.tvPriceSearchGoods2.setText(UtilBox.moneyFormat("" + item.getFlashsalePrice()));
            UtilBox.setLowPrice(""+item.getLowPrice(),holder.tvOldPriceSearchGoods2);
        }
        if (item.getForFree()==1){
            holder.tvPriceSearchGoods2.setText("免费");
            UtilBox.setLowPrice(""+item.getLowPrice(),holder.tvOldPriceSearchGoods2);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens; position is fixed when the row is
                // bound.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reflects the list's size at each call; RecyclerView only sees changes to the list after
        // a notify call on this adapter.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Declared as RoundImageView2 to match the class the binding casts this view to.
         */
        RoundImageView2 ivImgSearchGoods2;
        ImageView ivQualitySearchGoods2;
        TextView tvTitleSearchGoods2, tvOldPriceSearchGoods2, tvLableSearchGoods2, tvPriceSearchGoods2, tvNumSearchGoods2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
