/*
 * Lists presale goods in rows inflated from adapter_one_seckill, the same layout OneSeckillAdapter
 * uses. onBindViewHolder casts each list entry to CurrentBookingBean.GoodsList and loads its image
 * with rounded corners. It then shows the title, the low price and the struck-through artificial
 * price, each prefixed with ¥. Row clicks are passed with their position to the listener from
 * setOnItemClickListener, which has to be set before the first click.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.CurrentBookingBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class OnePresellAdapter extends RecyclerView.Adapter<OnePresellAdapter.ViewHolder> {
    Context context;
    /**
     * Kept by reference. Any element other than CurrentBookingBean.GoodsList makes the cast in
     * onBindViewHolder throw.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public OnePresellAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_one_seckill, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHonder, int position) {
        CurrentBookingBean.GoodsList item = (CurrentBookingBean.GoodsList) list.get(position);
        // The image URL is the fixed server prefix plus the item's image path. This adapter passes
        // 10 to the round-image helper, while PresellAdapter passes 20.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + item.getGoodsVideoImg(), viewHonder.ivImgSeckillAdapter, 10);
        viewHonder.tvNameSeckillAdapter.setText(item.getTitle());
        viewHonder.tvPriceSeckillAdapter.setText("¥" + UtilBox.moneyFormat(item.getLowPrice()));
        viewHonder.tvPrice2SeckillAdapter.setText("¥" + UtilBox.moneyFormat(item.getArtificialPrice()));
        // This is applied on every bind, so recycled holders never need it cleared. The flag is
        // added to the paint's existing flags.
        viewHonder.tvPrice2SeckillAdapter.getPaint().setFlags(viewHonder.tvPrice2SeckillAdapter.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The listener captures position as it was when this row was bound.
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
        ImageView ivImgSeckillAdapter;
        TextView tvNameSeckillAdapter;
        TextView tvPriceSeckillAdapter;
        TextView tvPrice2SeckillAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
