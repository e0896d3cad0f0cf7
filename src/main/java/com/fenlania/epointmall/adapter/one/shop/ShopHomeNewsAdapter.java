/*
 * Fills RecyclerView rows from adapter_search_goods2 with goods items, casting each list element
 * to ListGoodsBean.ItemsEntity, so the list must hold only that type. onBindViewHolder sets the
 * image, title, sales text and certification badge, and picks the price text from the item's
 * flags. It also attaches a click handler that passes the view and position to the listener given
 * to setOnItemClickListener, which must be set before any row is tapped. ViewHolder binds its
 * views through ButterKnife when it is created.
 */
package com.fenlania.epointmall.adapter.one.shop;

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

public class ShopHomeNewsAdapter extends RecyclerView.Adapter<ShopHomeNewsAdapter.ViewHolder> {

    Context context;
    /**
     * The list is kept by reference, and getItemCount reads its size on each call.
     */
    List<?> list;

    public ShopHomeNewsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ShopHomeNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_goods2, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopHomeNewsAdapter.ViewHolder holder, int position) {

        UtilBox.setViewWidthHeight(context, holder.ivImgSearchGoods2, 100, 0.5f);

        ListGoodsBean.ItemsEntity bean = (ListGoodsBean.ItemsEntity) list.get(position);
        // The bean's image path is appended to a fixed server prefix, and the cross-fade animates
        // the change when a recycled holder gets a new item's image.
        Glide.with(context)
                .load("https://admin.mall.example/hf/" + bean.getGoodsVideoImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivImgSearchGoods2);
        holder.tvTitleSearchGoods2.setText(bean.getTitle());
        // For example, salesVolume 30 and highOpinion 98 give "销量30 好评98%", the sales count
        // followed by the positive-rating percentage.
        holder.tvNumSearchGoods2.setText("销量" + bean.getSalesVolume() + " 好评" + bean.getHighOpinion() + "%");

        // Both branches set visibility because holders are recycled, so the badge state from an
        // earlier item must always be overwritten.
        if (bean.getAttestation() == 1) {
            holder.ivQualitySearchGoods2.setVisibility(View.VISIBLE);
        } else {
            holder.ivQualitySearchGoods2.setVisibility(View.GONE);
        }

        // The label and old price are hidden on every bind so a recycled holder never keeps them
        // from an earlier item, and only the booking, flash-sale and free cases below pass the
        // old-price view to setLowPrice.
        holder.tvLableSearchGoods2.setVisibility(View.GONE);
        holder.tvOldPriceSearchGoods2.setVisibility(View.GONE);
        holder.tvPriceSearchGoods2.setText("¥" + UtilBox.moneyFormat("" + bean.getLowPrice()));

        // The three flag checks run in order and each overwrites the price text, so the last match
        // wins. An item with both booking and flashSale at 1 shows the flash-sale price, and
        // forFree at 1 shows 免费 in every case. These override texts carry no ¥ prefix.
        if (bean.getBooking() == 1) {
            holder.tvPriceSearchGoods2.setText(UtilBox.moneyFormat("" + bean.getBookingPrice()));
            UtilBox.setLowPrice("" + bean.getLowPrice(), holder.tvOldPriceSearchGoods2);
        }

        if (bean.getFlashSale() == 1) {
            holder.tvPriceSearchGoods2.setText(UtilBox.moneyFormat("" + bean.getFlashsalePrice()));
            UtilBox.setLowPrice("" + bean.getLowPrice(), holder.tvOldPriceSearchGoods2);
        }

        if (bean.getForFree() == 1) {
            holder.tvPriceSearchGoods2.setText("免费");
            UtilBox.setLowPrice("" + bean.getLowPrice(), holder.tvOldPriceSearchGoods2);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this holder was bound.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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
