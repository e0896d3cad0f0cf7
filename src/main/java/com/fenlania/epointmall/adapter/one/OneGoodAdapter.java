/*
 * Shows goods as RecyclerView rows built from the adapter_one_good layout. onCreateViewHolder
 * inflates a row, and its ViewHolder binds the views through ButterKnife. onBindViewHolder then
 * casts the list entry at that position to ListGoodsBean.ItemsEntity and fills the image, title,
 * sales text, badges and prices. The list is held by reference, so getItemCount and binding see
 * its current contents. Row clicks go to the listener given by setOnItemClickListener, which must
 * be set before any row is clicked.
 */
package com.fenlania.epointmall.adapter.one;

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

public class OneGoodAdapter extends RecyclerView.Adapter<OneGoodAdapter.ViewHolder> {

    Context context;
    /**
     * Read without copying. Every element must be a ListGoodsBean.ItemsEntity, or the cast in
     * onBindViewHolder throws.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public OneGoodAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row root's layout params are applied.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_one_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHonder, int position) {
        UtilBox.setViewWidthHeight(context, viewHonder.ivOneGood, 150, 0.5f);
        ListGoodsBean.ItemsEntity itemsEntity = (ListGoodsBean.ItemsEntity) list.get(position);

        Glide.with(context).load("https://admin.mall.example/hf/" + itemsEntity.getGoodsVideoImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewHonder.ivOneGood);
        viewHonder.tvTitleOneGood.setText(itemsEntity.getTitle());
        // Joins sales volume and rating percentage, for example sales volume 12 and rating 98 give
        // 销量12好评98%.
        viewHonder.tvEvelateOneGood.setText("销量" + itemsEntity.getSalesVolume() + "好评" + itemsEntity.getHighOpinion() + "%");
        // Both branches set visibility, so a recycled row never keeps the badge of the item it
        // showed before.
        if (itemsEntity.getAttestation() == 1) {
            viewHonder.ivQualityOneGood.setVisibility(View.VISIBLE);
        } else {
            viewHonder.ivQualityOneGood.setVisibility(View.GONE);
        }
        viewHonder.tvPriceOldOneGood.setVisibility(View.INVISIBLE);
        viewHonder.tvPriceOneGood.setText("¥" + UtilBox.moneyFormat(itemsEntity.getLowPrice() + ""));
        // These checks run in order and each one overwrites the price text, so when several flags
        // are 1 the last one wins: flashSale beats booking, and forFree beats both.
        if (itemsEntity.getBooking() == 1) {
            viewHonder.tvPriceOneGood.setText(UtilBox.moneyFormat(itemsEntity.getBookingPrice() + ""));
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "",  viewHonder.tvPriceOldOneGood);
        }
        if (itemsEntity.getFlashSale() == 1) {
            viewHonder.tvPriceOneGood.setText(UtilBox.moneyFormat(itemsEntity.getFlashsalePrice() + ""));
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "",  viewHonder.tvPriceOldOneGood);
        }
        if (itemsEntity.getForFree() == 1) {
            viewHonder.tvPriceOneGood.setText("免费");
            UtilBox.setLowPrice(itemsEntity.getLowPrice() + "", viewHonder.tvPriceOldOneGood);
        }
        if (itemsEntity.getNewGoods() == 1) {
            viewHonder.tvLableOneGood.setVisibility(View.VISIBLE);
            viewHonder.tvLableOneGood.setText("新品");
        } else {
            viewHonder.tvLableOneGood.setVisibility(View.GONE);
        }
        // The listener captures position as it was when this row was bound and passes it on
        // unchanged.
        viewHonder.itemView.setOnClickListener(new View.OnClickListener() {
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


    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView2 ivOneGood;
        ImageView ivQualityOneGood;
        TextView tvTitleOneGood;
        TextView tvPriceOneGood;
        TextView tvPriceOldOneGood;
        TextView tvLableOneGood;
        TextView tvEvelateOneGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
