/*
 * Fills RecyclerView rows from adapter_shop_home_one_good, one per list element, with each element
 * cast to ListGoodsBean.ItemsEntity. onBindViewHolder sets the image, title, sales text and
 * certification badge, picks the price text from the item's flags, and shows a new-goods label. A
 * click on a row passes the view and position to the listener from setOnItemClickListener, which
 * must be set before a tap. ViewHolder binds its views through ButterKnife, and
 * ShopHomeOneGoodAdapter_ViewBinding fills the same-named fields declared on the adapter itself.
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
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.view.RoundImageView2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

/**
 * 类描述：店铺首页-首页-商品
 */

public class ShopHomeOneGoodAdapter extends RecyclerView.Adapter<ShopHomeOneGoodAdapter.ViewHolder> {

    /**
     * These adapter-level fields are written and cleared by ShopHomeOneGoodAdapter_ViewBinding,
     * while onBindViewHolder reads the holder's fields instead.
     */
    ImageView ivQualityShopHomeGood;
    RoundImageView2 ivShopHomeGood;
    TextView tvLableShopHomeGood;
    TextView tvNumShopHomeGood;
    TextView tvPriceShopHomeGood;
    TextView tvTitleShopHomeGood;
    Context context;
    /**
     * The list is held by reference, and its size is read on every getItemCount call.
     */
    List<?> list;

    public ShopHomeOneGoodAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_shop_home_one_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        UtilBox.setViewWidthHeight(context, holder.ivShopHomeGood, 100, 0.5f);

        ListGoodsBean.ItemsEntity bean = (ListGoodsBean.ItemsEntity) list.get(position);
        Glide.with(context)
                .load("https://admin.mall.example/hf/" + bean.getGoodsVideoImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.ivShopHomeGood);
        holder.tvTitleShopHomeGood.setText(bean.getTitle());
        // For example, salesVolume 30 and highOpinion 98 give "已售30件 好评率98%", the number of items
        // sold followed by the positive-rating percentage.
        holder.tvNumShopHomeGood.setText("已售" + bean.getSalesVolume() + "件 好评率" + bean.getHighOpinion() + "%");

        // The badge shows only when attestation is exactly 1, and both branches set visibility so
        // a recycled holder never keeps an earlier item's badge.
        if (bean.getAttestation() == 1) {
            holder.ivQualityShopHomeGood.setVisibility(View.VISIBLE);
        } else {
            holder.ivQualityShopHomeGood.setVisibility(View.GONE);
        }

        // This ¥ default is the base case. Each flag check below overwrites it in order, so the
        // last match wins: booking and flashSale both at 1 show the flash-sale price, and forFree
        // at 1 always shows 免费.
        holder.tvPriceShopHomeGood.setText("¥" + UtilBox.moneyFormat("" + bean.getLowPrice()));

        if (bean.getBooking() == 1) {
            holder.tvPriceShopHomeGood.setText(UtilBox.moneyFormat("" + bean.getBookingPrice()));
        }

        if (bean.getFlashSale() == 1) {
            holder.tvPriceShopHomeGood.setText(UtilBox.moneyFormat("" + bean.getFlashsalePrice()));
        }

        if (bean.getForFree() == 1) {
            holder.tvPriceShopHomeGood.setText("免费");
        }

        // The label is made visible and set to 新品 only for newGoods 1, and it is hidden otherwise
        // so recycled rows are reset.
        if (bean.getNewGoods() == 1) {
            holder.tvLableShopHomeGood.setVisibility(View.VISIBLE);
            holder.tvLableShopHomeGood.setText("新品");
        } else {
            holder.tvLableShopHomeGood.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_home_good)
        RoundImageView2 ivShopHomeGood;
        @BindView(R.id.iv_quality_shop_home_good)
        ImageView ivQualityShopHomeGood;
        @BindView(R.id.tv_title_shop_home_good)
        TextView tvTitleShopHomeGood;
        @BindView(R.id.tv_price_shop_home_good)
        TextView tvPriceShopHomeGood;
        @BindView(R.id.tv_lable_shop_home_good)
        TextView tvLableShopHomeGood;
        @BindView(R.id.tv_num_shop_home_good)
        TextView tvNumShopHomeGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
