/*
 * Binds goods rows on the same layout as ShopHomeFullAdapter, but with activity pricing. The price
 * shown, and whether a second price appears, depend on the item's booking, flash-sale and free
 * flags. onCreateViewHolder inflates the row, and ButterKnife fills the ViewHolder's fields.
 * onBindViewHolder writes the list element at the position into them, and taps are passed with
 * that position to the listener from setOnItemClickListener.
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
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 店铺首页商品：按预约、秒杀、免费显示活动价
 */
public class ShopHomeGoodAdapter1 extends RecyclerView.Adapter<ShopHomeGoodAdapter1.ViewHolder> {
    Context context;
    /**
     * Must hold only ListGoodsBean.ItemsEntity, since each element is cast on bind; the reference
     * is kept as given.
     */
    List<?> list;

    public ShopHomeGoodAdapter1(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_goods1, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ListGoodsBean.ItemsEntity item = (ListGoodsBean.ItemsEntity) list.get(position);
        // The image path is appended to a fixed base address and handed to
        // GlideUtil.ShowRoundImage with the main image view.
        GlideUtil.ShowRoundImage(context, "https://admin.store.example/hf/" + item.getGoodsVideoImg(), holder.ivImgSearchGoods1, 20);
        holder.tvTitleSearchGoods1.setText(item.getTitle());

        // Example: sales 35 and rating 100 produce 销量35 好评100%.
        holder.tvNumSearchGoods1.setText("销量" + item.getSalesVolume() + " 好评" + item.getHighOpinion() + "%");

        // Setting visibility in both branches resets the badge on recycled rows.
        if (item.getAttestation() == 1) {
            holder.ivQualitySearchGoods1.setVisibility(View.VISIBLE);
        } else {
            holder.ivQualitySearchGoods1.setVisibility(View.GONE);
        }
        // The label is hidden first and shown only for new goods, so a recycled row never keeps an
        // old label; this adapter has no recommended label.
        holder.tvLableSearchGoods1.setVisibility(View.GONE);
        if (item.getNewGoods() == 1) {
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            holder.tvLableSearchGoods1.setText("新品");
        }

        // The second price is hidden by default and passed to UtilBox.setLowPrice only inside the
        // three activity branches, so a plain item shows just the ¥ low price.
        holder.tvOldPriceSearchGoods1.setVisibility(View.GONE);
        holder.tvPriceSearchGoods1.setText("\u00a5" + UtilBox.moneyFormat("" + item.getLowPrice()));
        // The three checks are independent and run in order, so the last one that matches decides
        // the price. With booking and flash sale both at 1, the flash-sale price is shown, and a
        // free item shows 免费 whatever the other flags are.
        if (item.getBooking()==1){
            holder.tvPriceSearchGoods1.setText(UtilBox.moneyFormat("" + item.getBookingPrice()));
            UtilBox.setLowPrice(""+item.getLowPrice(),holder.tvOldPriceSearchGoods1);
        }
        if (item.getFlashSale()==1){
            holder.tvPriceSearchGoods1.setText(UtilBox.moneyFormat("" + item.getFlashsalePrice()));
            UtilBox.setLowPrice(""+item.getLowPrice(),holder.tvOldPriceSearchGoods1);
        }
        // A free item shows text in place of a number, while its low price still goes to the
        // second price view.
        if (item.getForFree()==1){
            holder.tvPriceSearchGoods1.setText("免费");
            UtilBox.setLowPrice(""+item.getLowPrice(),holder.tvOldPriceSearchGoods1);
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time; position is the value captured at bind
                // time.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read from the list each time, so changes to the list need a notify call
        // on this adapter.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImgSearchGoods1, ivQualitySearchGoods1;
        TextView tvTitleSearchGoods1, tvLableSearchGoods1, tvPriceSearchGoods1, tvOldPriceSearchGoods1, tvNumSearchGoods1;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills these fields through
            // ShopHomeGoodAdapter1$ViewHolder_ViewBinding, which assigns them by name and type.
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
