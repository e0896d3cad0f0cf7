/*
 * Shows goods as RecyclerView rows, each inflated from adapter_search_goods1 and held by the inner
 * ViewHolder. onBindViewHolder reads one goods entry and fills the image, title, and sales and
 * rating text. It then picks the price and label by checking the entry's flags one after another,
 * so a later flag overwrites what an earlier one set. A tap on a row goes to the listener given
 * through setOnItemClickListener, along with the row position.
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
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class ShopGoodAdapter1 extends RecyclerView.Adapter<ShopGoodAdapter1.ViewHolder> {
    /**
     * Kept as the caller's list and not copied here; getItemCount reads its size on demand, so
     * changes to it show only after the adapter is notified.
     */
    List<?> list;
    Context context;
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopGoodAdapter1(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_goods1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Elements must be ListGoodsBean.ItemsEntity; any other type fails this cast.
        ListGoodsBean.ItemsEntity itemsEntity = (ListGoodsBean.ItemsEntity) list.get(position);
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + itemsEntity.getGoodsVideoImg(),
                holder.ivImgSearchGoods1, 20);
        holder.tvTitleSearchGoods1.setText(itemsEntity.getTitle());
        // For 120 sales and 98 percent positive reviews this reads 销量120 好评98%.
        holder.tvNumSearchGoods1.setText("销量" + itemsEntity.getSalesVolume() + " 好评"+itemsEntity.getHighOpinion()+"%");

        //质量
        if (itemsEntity.getAttestation() == 1) {
            holder.ivQualitySearchGoods1.setVisibility(View.VISIBLE);
        } else {
            holder.ivQualitySearchGoods1.setVisibility(View.GONE);
        }
        //是否新品
        holder.tvLableSearchGoods1.setVisibility(View.GONE);
        if (itemsEntity.getNewGoods() == 1) {
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            holder.tvLableSearchGoods1.setText("新品");
        }
        // Old price stays hidden unless the booking, flash-sale or free branch passes it to
        // UtilBox.setLowPrice together with the low price.
        holder.tvOldPriceSearchGoods1.setVisibility(View.GONE);
        holder.tvPriceSearchGoods1.setText("¥" + UtilBox.moneyFormat(itemsEntity.getLowPrice() + ""));

        //是否预售商品
        if (itemsEntity.getBooking() == 1){
            holder.tvPriceSearchGoods1.setText(UtilBox.moneyFormat(itemsEntity.getBookingPrice() + ""));
            holder.tvLableSearchGoods1.setText("预售");
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "",holder.tvOldPriceSearchGoods1);
        }
        //秒杀
        if (itemsEntity.getFlashSale() == 1){
            holder.tvPriceSearchGoods1.setText(UtilBox.moneyFormat(itemsEntity.getFlashsalePrice() + ""));
            holder.tvLableSearchGoods1.setText("秒杀");
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "",holder.tvOldPriceSearchGoods1);
        }

        //免费商品
        if (itemsEntity.getForFree() == 1){
            holder.tvPriceSearchGoods1.setText("免费");
            holder.tvLableSearchGoods1.setText("免费");
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "",holder.tvOldPriceSearchGoods1);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, and the listener is called without a
                // null check, so setOnItemClickListener must run before any row is tapped.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
