/*
 * Shows presale goods from BookingGoodsBean.Items in rows inflated from adapter_sickill.
 * onBindViewHolder fills the image, title, current price and struck-through artificial price. It
 * then picks the button text and counter by comparing the item's start time with the device clock.
 * Started items offer buying and show how many were sold, and upcoming ones show a reminder state
 * and how many people want the item. The buy button and the whole row report clicks to the same
 * listener with the same position, so the listener tells them apart by the View it receives.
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
import com.fenlania.epointmall.bean.BookingGoodsBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class PresellAdapter extends RecyclerView.Adapter<PresellAdapter.ViewHolder> {

    Context context;
    /**
     * Elements must be BookingGoodsBean.Items. The list is read live, not copied.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public PresellAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sickill, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHonder, int position) {
        BookingGoodsBean.Items item = (BookingGoodsBean.Items) list.get(position);
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + item.getGoodsVideoImg(), viewHonder.ivSickill, 20);
        viewHonder.tvTitleSickill.setText(item.getTitle());
        viewHonder.tvPriceSickill.setText("¥" + UtilBox.moneyFormat(item.getLowPrice()));
        viewHonder.tvOldPriceSickill.setText("¥" + UtilBox.moneyFormat(item.getArtificialPrice()));

        // This is set on each bind so recycled rows keep the struck-through old price. The other
        // paint flags stay.
        viewHonder.tvOldPriceSickill.getPaint().setFlags(viewHonder.tvOldPriceSickill.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Both branches below overwrite these two texts, so these defaults never survive the bind.
        viewHonder.tvBuySickill.setText("抢购");
        viewHonder.tvNumSickill.setText("已抢" + item.getSaleCount() + "件");
        // getStartTime is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds, and a start time equal to now counts as not started. For example,
        // saleCount 5 shows 已抢5件, and wantCount 8 shows 8人想买.
        if (item.getStartTime() < System.currentTimeMillis()) {
            viewHonder.tvBuySickill.setText("抢购");
            viewHonder.tvNumSickill.setText("已抢" + item.getSaleCount() + "件");
        } else {
            // isWanted picks between the already-reminded text and the remind-me text.
            if (item.isWanted()) {
                viewHonder.tvBuySickill.setText("已提醒");
            } else {
                viewHonder.tvBuySickill.setText("提醒我");
            }
            viewHonder.tvNumSickill.setText(item.getWantCount() + "人想买");
        }
        //按钮点击事件
        viewHonder.tvBuySickill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        //item点击事件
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

        ImageView ivSickill;
        TextView tvTitleSickill;
        TextView tvNumSickill;
        TextView tvPriceSickill;
        TextView tvOldPriceSickill;
        TextView tvBuySickill;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be called before any click, because both click handlers call the listener without a
     * null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
