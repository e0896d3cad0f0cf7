/*
 * Shows goods entries as RecyclerView rows. onCreateViewHolder inflates the row layout, the
 * ViewHolder binds its views with ButterKnife, and onBindViewHolder casts each list element to
 * ListGoodsBean.ItemsEntity and fills the image, title, sales text, quality badge, label and
 * prices. Because the list is typed List<?>, an element of the wrong type shows up only as a
 * ClassCastException at bind time. A row click is forwarded to the listener set through
 * setOnItemClickListener, which has to be set before any row is tapped, since the click handler
 * calls it directly.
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
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class SearchGoodsAdapter1 extends RecyclerView.Adapter<SearchGoodsAdapter1.ViewHolder> {

    Context context;
    /**
     * The constructor keeps the caller's list reference, and getItemCount reads its size on each
     * call. Changes to the list show on screen only after the adapter is notified.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public SearchGoodsAdapter1(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_goods1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ListGoodsBean.ItemsEntity bean = (ListGoodsBean.ItemsEntity) list.get(position);
        // Loads the image from a fixed base address followed by the bean's image path, passing 20
        // through to GlideUtil.ShowRoundImage.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + bean.getGoodsVideoImg(), holder.ivImgSearchGoods1, 20);
        holder.tvTitleSearchGoods1.setText(bean.getTitle());
        // With salesVolume 120 and highOpinion 98, the text reads 销量120 好评98%.
        holder.tvNumSearchGoods1.setText("销量"+bean.getSalesVolume()+" 好评"+bean.getHighOpinion()+"%");
        if (bean.getAttestation()==1){
            holder.ivQualitySearchGoods1.setVisibility(View.VISIBLE);
        }else {
            holder.ivQualitySearchGoods1.setVisibility(View.GONE);
        }
        // The label is hidden on every bind because rows are recycled, so a reused view would
        // otherwise keep an earlier item's label. Newness wins over recommendation: when both
        // flags are 1, only 新品 shows.
        holder.tvLableSearchGoods1.setVisibility(View.GONE);
        if (bean.getNewGoods()==1){
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            holder.tvLableSearchGoods1.setText("新品");
        }else if (bean.getRecommendation()==1){
            holder.tvLableSearchGoods1.setText("推荐");
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
        }
        // The old-price view starts hidden. Only the booking, flash-sale and free branches below
        // pass it to UtilBox.setLowPrice, together with the regular low price.
        holder.tvOldPriceSearchGoods1.setVisibility(View.GONE);
        holder.tvPriceSearchGoods1.setText("¥"+ UtilBox.moneyFormat(bean.getLowPrice()+""));
        // The three special cases are separate ifs, not else-ifs, so when several flags are 1 the
        // last one decides the price and label. For example, booking 1 with forFree 1 ends with
        // price 免费 and label 免费. The booking and flash-sale prices are set without the ¥ prefix
        // that the regular price gets.
        if (bean.getBooking()==1){
            holder.tvPriceSearchGoods1.setText(UtilBox.moneyFormat(bean.getBookingPrice()+""));
            holder.tvLableSearchGoods1.setText("预售");
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(bean.getLowPrice()+"",holder.tvOldPriceSearchGoods1);
        }
        if (bean.getFlashSale()==1){
            holder.tvPriceSearchGoods1.setText(UtilBox.moneyFormat(bean.getFlashsalePrice()+""));
            holder.tvLableSearchGoods1.setText("秒杀");
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(bean.getLowPrice()+"",holder.tvOldPriceSearchGoods1);
        }
        if (bean.getForFree()==1){
            holder.tvPriceSearchGoods1.setText("免费");
            holder.tvLableSearchGoods1.setText("免费");
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(bean.getLowPrice()+"",holder.tvOldPriceSearchGoods1);
        }
        // A new listener is made on each bind and captures that bind's position, so the index
        // passed on is the row's position when it was last bound.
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
     * Inner, non-static class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the annotated fields from the inflated row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_search_goods1)
        ImageView ivImgSearchGoods1;
        @BindView(R.id.iv_quality_search_goods1)
        ImageView ivQualitySearchGoods1;
        @BindView(R.id.tv_title_search_goods1)
        TextView tvTitleSearchGoods1;
        @BindView(R.id.tv_lable_search_goods1)
        TextView tvLableSearchGoods1;
        @BindView(R.id.tv_price_search_goods1)
        TextView tvPriceSearchGoods1;
        @BindView(R.id.tv_old_price_search_goods1)
        TextView tvOldPriceSearchGoods1;
        @BindView(R.id.tv_num_search_goods1)
        TextView tvNumSearchGoods1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
