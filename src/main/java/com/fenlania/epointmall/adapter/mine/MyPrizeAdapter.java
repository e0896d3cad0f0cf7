/*
 * Lists a user's prizes, one LotteryByUserBean per adapter_my_prize row, and picks the title, icon
 * and status views by prize type. Binding first hides the exchange button, message line and state
 * label. It then shows only the ones that the type and status call for, so recycled rows keep
 * nothing from an earlier item. Taps on the row and on the exchange button both go to the same
 * OnItemClickListener with the row position. The view passed to it tells the two apart.
 */
package com.fenlania.epointmall.adapter.mine;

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
import com.fenlania.epointmall.bean.LotteryByUserBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class MyPrizeAdapter extends RecyclerView.Adapter<MyPrizeAdapter.ViewHolder> {
    Context context;
    List<?> list;

    /**
     * Both click handlers call this directly, so it must be set before taps can happen.
     */
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public MyPrizeAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyPrizeAdapter.ViewHolder viewHolder = new MyPrizeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_prize, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Elements must be LotteryByUserBean, or this cast throws ClassCastException.
        LotteryByUserBean bean = (LotteryByUserBean) list.get(position);

        holder.tvTimeMyPrice.setText(UtilBox.getDataStr(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // All three start hidden; only the goods branch below makes any of them visible again.
        holder.tvExchangeMyPrice.setVisibility(View.GONE);
        holder.tvMsgMyPrice.setVisibility(View.GONE);
        holder.tvStateMyPrice.setVisibility(View.GONE);
        // Type 1 (points) and type 3 (coupon) show the prize's own title and a fixed local icon;
        // every other type id is handled as goods.
        if (bean.getPrizeTypeId() == 1) {//积分
            holder.tvTitleMyPrice.setText(bean.getTitle());
            holder.ivMyPrice.setImageResource(R.mipmap.wodejiangpin_icon_jifen);
        } else if (bean.getPrizeTypeId() == 3) {//优惠券
            holder.tvTitleMyPrice.setText(bean.getTitle());
            holder.ivMyPrice.setImageResource(R.mipmap.wodejiangpin_icon_youhuijuan);
        } else {//商品
            holder.tvTitleMyPrice.setText(bean.getGoodsTitle());
            // The goods image is loaded remotely: getGoodsImg() is appended to a fixed base URL
            // and shown through GlideUtil.
            GlideUtil.ShowImage(context, "https://admin.mall.example/hf/" + bean.getGoodsImg(), holder.ivMyPrice);
            holder.tvStateMyPrice.setVisibility(View.VISIBLE);
            // Status 1 means redeemed, so the state reads redeemed and the delivery message is
            // shown. Any other status reads awaiting redemption and shows the exchange button
            // instead.
            if (bean.getStatus() == 1) {
                holder.tvStateMyPrice.setText("已兑奖");
                holder.tvMsgMyPrice.setVisibility(View.VISIBLE);
                holder.tvMsgMyPrice.setText("发放信息: " + bean.getMessage());
            } else {
                holder.tvStateMyPrice.setText("待兑奖");
                holder.tvExchangeMyPrice.setVisibility(View.VISIBLE);
            }
        }

        // Attached on every bind, but the button can only be tapped on unredeemed goods rows,
        // where it is visible.
        holder.tvExchangeMyPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        // Reports the same position as the exchange button, so the listener must check the view to
        // know which was tapped.
        holder. itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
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

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_my_price)
        TextView tvTimeMyPrice;

        @BindView(R.id.tv_state_my_price)
        TextView tvStateMyPrice;

        @BindView(R.id.iv_my_price)
        ImageView ivMyPrice;

        @BindView(R.id.tv_title_my_price)
        TextView tvTitleMyPrice;

        @BindView(R.id.tv_exchange_my_price)
        TextView tvExchangeMyPrice;

        @BindView(R.id.tv_msg_my_price)
        TextView tvMsgMyPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
