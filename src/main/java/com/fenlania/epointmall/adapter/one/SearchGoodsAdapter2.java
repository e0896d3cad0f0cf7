/*
 * Shows goods entries as RecyclerView rows in a second layout. It follows the same flow as the
 * first goods adapter: inflate the row, bind its views with ButterKnife, then cast each list
 * element to ListGoodsBean.ItemsEntity and fill the image, title, sales text, badge, label and
 * prices. This version sizes the image view through UtilBox before each load and loads the image
 * with Glide directly. Row clicks go to the listener from setOnItemClickListener, which must be
 * set before a row is tapped, since the click handler calls it directly.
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
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.view.RoundImageView2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class SearchGoodsAdapter2 extends RecyclerView.Adapter<SearchGoodsAdapter2.ViewHolder> {

    Context context;
    /**
     * The constructor keeps the caller's list reference, and getItemCount reads its size on each
     * call, so edits need an adapter notify to appear.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public SearchGoodsAdapter2(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_goods2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Sizes the image view through UtilBox with 100 and 0.5f on every bind, before the image
        // load below, so each recycled row gets the size again.
        UtilBox.setViewWidthHeight(context, holder.ivImgSearchGoods2, 100, 0.5f);
        final ListGoodsBean.ItemsEntity bean = (ListGoodsBean.ItemsEntity) list.get(position);
        // Builds the address from a fixed base followed by the bean's image path, and cross-fades
        // the loaded image in through Glide.
        Glide.with(context).load("https://admin.mall.example/hf/" + bean.getGoodsVideoImg()).
                transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivImgSearchGoods2);
        holder.tvTitleSearchGoods2.setText(bean.getTitle());
        // With salesVolume 120 and highOpinion 98, the text reads 销量120 好评98%.
        holder.tvNumSearchGoods2.setText("销量"+bean.getSalesVolume()+" 好评"+bean.getHighOpinion()+"%");
        if (bean.getAttestation()==1){
            holder.ivQualitySearchGoods2.setVisibility(View.VISIBLE);
        }else {
            holder.ivQualitySearchGoods2.setVisibility(View.GONE);
        }
        // Reset on every bind so a recycled row drops an earlier item's label. 新品 takes priority
        // over 推荐 when both flags are 1.
        holder.tvLableSearchGoods2.setVisibility(View.GONE);
        if (bean.getNewGoods()==1){
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            holder.tvLableSearchGoods2.setText("新品");
        }else if (bean.getRecommendation()==1){
            holder.tvLableSearchGoods2.setText("推荐");
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
        }
        // Hidden by default. Only the special-price branches below hand this view to
        // UtilBox.setLowPrice with the regular low price.
        holder.tvOldPriceSearchGoods2.setVisibility(View.GONE);
        holder.tvPriceSearchGoods2.setText("¥"+UtilBox.moneyFormat(bean.getLowPrice()+""));
        // These are independent ifs, so later matches overwrite earlier ones. With flashSale 1 and
        // forFree 1, the row ends with price 免费 and label 免费. The booking and flash-sale prices
        // carry no ¥ prefix, unlike the default price.
        if (bean.getBooking()==1){
            holder.tvPriceSearchGoods2.setText(UtilBox.moneyFormat(bean.getBookingPrice()+""));
            holder.tvLableSearchGoods2.setText("预售");
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(bean.getLowPrice()+"",holder.tvOldPriceSearchGoods2);
        }
        if (bean.getFlashSale()==1){
            holder.tvPriceSearchGoods2.setText(UtilBox.moneyFormat(bean.getFlashsalePrice()+""));
            holder.tvLableSearchGoods2.setText("秒杀");
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(bean.getLowPrice()+"",holder.tvOldPriceSearchGoods2);
        }
        if (bean.getForFree()==1){
            holder.tvPriceSearchGoods2.setText("免费");
            holder.tvLableSearchGoods2.setText("免费");
            holder.tvLableSearchGoods2.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(bean.getLowPrice()+"",holder.tvOldPriceSearchGoods2);
        }

        // A fresh listener on each bind captures the position from that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Inner, non-static class holding the row's views. ButterKnife.bind fills the annotated fields
     * from the inflated view.
     */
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
