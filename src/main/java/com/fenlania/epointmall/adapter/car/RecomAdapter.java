/*
 * Lists recommended goods as RecomeBean.ItemsEntity rows, each with an image, a title, a sales and
 * rating line, a quality badge and a price. onBindViewHolder sizes the image, loads it with Glide,
 * then picks the price text from the item's booking, flash sale and free flags. Every bind and
 * count reads the list live, and taps go to the listener set by setOnItemClickListener, which must
 * be set before the first tap.
 */
package com.fenlania.epointmall.adapter.car;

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
import com.fenlania.epointmall.bean.RecomeBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.view.RoundImageView2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class RecomAdapter extends RecyclerView.Adapter<RecomAdapter.ViewHolder> {

    OnItemClickListener onItemClickListener;
    Context context;
    List<?> list;

    public RecomAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_one_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Resizes the image view through UtilBox with 100 and 0.5f on every bind, before the image
        // is loaded into it.
        UtilBox.setViewWidthHeight(context, holder.ivOneGood, 100, 0.5f);

        RecomeBean.ItemsEntity bean = (RecomeBean.ItemsEntity) list.get(position);
        Glide.with(context).load("https://admin.mall.example/hf/" + bean.getGoodsVideoImg()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivOneGood);
        holder.tvTitleOneGood.setText(bean.getTitle());
        // Sales count and positive rating rate come straight from the bean, with a percent sign
        // after the rate.
        holder.tvEvelateOneGood.setText("已售" + bean.getSalesVolume() + "件 好评率" + bean.getHighOpinion() + "%");

        if (bean.getAttestation() == 1) {
            holder.ivQualityOneGood.setVisibility(View.VISIBLE);
        } else {
            holder.ivQualityOneGood.setVisibility(View.GONE);
        }

        // The old price is hidden first so a recycled row never keeps one from an earlier item;
        // only the promotion branches below pass it to UtilBox.setLowPrice.
        holder.tvPriceOldOneGood.setVisibility(View.GONE);
        // The default is the lowest price with a currency sign. The flags below override it in
        // order, so the last true flag wins: an item with both flash sale and free set shows the
        // free label. Override prices are written without the currency sign.
        holder.tvPriceOneGood.setText("¥" + UtilBox.moneyFormat(bean.getLowPrice() + ""));
        if (bean.getBooking() == 1) {//预定
            holder.tvPriceOneGood.setText(UtilBox.moneyFormat(bean.getBookingPrice()+""));
            UtilBox.setLowPrice(bean.getLowPrice()+"", holder.tvPriceOldOneGood);
        }
        if (bean.getFlashSale() == 1) {//秒杀
            holder.tvPriceOneGood.setText(UtilBox.moneyFormat(bean.getFlashsalePrice()+""));
            UtilBox.setLowPrice(bean.getLowPrice()+"", holder.tvPriceOldOneGood);
        }
        if (bean.getForFree() == 1) {//免费
            holder.tvPriceOneGood.setText("免费");
            UtilBox.setLowPrice(bean.getLowPrice() + "", holder.tvPriceOldOneGood);
        }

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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_one_good)
        RoundImageView2 ivOneGood;
        @BindView(R.id.iv_quality_one_good)
        ImageView ivQualityOneGood;
        @BindView(R.id.tv_title_one_good)
        TextView tvTitleOneGood;
        @BindView(R.id.tv_price_one_good)
        TextView tvPriceOneGood;
        @BindView(R.id.tv_price_old_one_good)
        TextView tvPriceOldOneGood;
        @BindView(R.id.tv_evelate_one_good)
        TextView tvEvelateOneGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
