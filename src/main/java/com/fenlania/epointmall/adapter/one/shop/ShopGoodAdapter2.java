/*
 * Shows goods rows in a RecyclerView from the adapter_search_goods2 layout. It uses the same
 * fields and price rules as ShopGoodAdapter1 but sizes the image view and loads the picture
 * directly through Glide with a cross-fade. onBindViewHolder fills the title and sales text, then
 * applies the new-goods, booking, flash-sale and free flags in that order, so later ones overwrite
 * the price and label text set by earlier ones. Row taps report the bound position to the listener
 * set through setOnItemClickListener.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.view.RoundImageView2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class ShopGoodAdapter2 extends RecyclerView.Adapter<ShopGoodAdapter2.ViewHolder> {
    /**
     * Every element must be a ListGoodsBean.ItemsEntity; binding casts each one and getItemCount
     * returns the list's size.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopGoodAdapter2(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_goods2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Runs before the Glide load so the picture goes into a view already sized by
        // UtilBox.setViewWidthHeight. It runs again on every bind, recycled holders included.
        UtilBox.setViewWidthHeight(context,holder.ivImgSearchGoods2,100,0.5f);
        final ListGoodsBean.ItemsEntity itemsEntity = (ListGoodsBean.ItemsEntity) list.get(position);
        // The address is a fixed prefix plus getGoodsVideoImg; a null value would be joined as the
        // text null.
        Glide.with(context)
                .load("https://admin.mall.example/hf/" + itemsEntity.getGoodsVideoImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivImgSearchGoods2);
        holder.tvTitleSearchGoods2.setText(itemsEntity.getTitle());
        holder.tvNumSearchGoods2.setText("销量" + itemsEntity.getSalesVolume() + " 好评" + itemsEntity.getHighOpinion() + "%");

        //质量
        if (itemsEntity.getAttestation() == 1) {
            holder.ivQualitySearchGoods2.setVisibility(View.VISIBLE);
        } else {
            holder.ivQualitySearchGoods2.setVisibility(View.GONE);
        }
        //是否新品
        holder.tvLableSearchGoods2.setVisibility(View.GONE);
        if (itemsEntity.getNewGoods() == 1) {
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            holder.tvLableSearchGoods2.setText("新品");
        }
        holder.tvOldPriceSearchGoods2.setVisibility(View.GONE);
        // Only this base price gets the ¥ prefix; the booking and flash-sale branches replace the
        // whole text with just the formatted price.
        holder.tvPriceSearchGoods2.setText("¥" + UtilBox.moneyFormat(itemsEntity.getLowPrice() + ""));

        //是否预售商品
        if (itemsEntity.getBooking() == 1){
            holder.tvPriceSearchGoods2.setText(UtilBox.moneyFormat(itemsEntity.getBookingPrice() + ""));
            holder.tvLableSearchGoods2.setText("预售");
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "",holder.tvOldPriceSearchGoods2);
        }
        //秒杀
        if (itemsEntity.getFlashSale() == 1){
            holder.tvPriceSearchGoods2.setText(UtilBox.moneyFormat(itemsEntity.getFlashsalePrice() + ""));
            holder.tvLableSearchGoods2.setText("秒杀");
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "",holder.tvOldPriceSearchGoods2);
        }

        //免费商品
        if (itemsEntity.getForFree() == 1){
            holder.tvPriceSearchGoods2.setText("免费");
            holder.tvLableSearchGoods2.setText("免费");
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "",holder.tvOldPriceSearchGoods2);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound, and the listener has no null
                // check, so it must be set before rows can be tapped.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_search_goods2)
        RoundImageView2 ivImgSearchGoods2;
        @BindView(R.id.iv_quality_search_goods2)
        ImageView ivQualitySearchGoods2;
        @BindView(R.id.tv_title_search_goods2)
        TextView tvTitleSearchGoods2;
        @BindView(R.id.tv_price_search_goods2)
        TextView tvPriceSearchGoods2;
        @BindView(R.id.tv_old_price_search_goods2)
        TextView tvOldPriceSearchGoods2;
        @BindView(R.id.tv_lable_search_goods2)
        TextView tvLableSearchGoods2;
        @BindView(R.id.tv_num_search_goods2)
        TextView tvNumSearchGoods2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
