/*
 * Lists coupon rows in a RecyclerView, one row per list element, and reports taps on each row's
 * action button to an OnItemClickListener3. Price, rules and validity texts are fixed. The status
 * text and button label are chosen by row position. The click handler passes the button's current
 * label along with the position, so the listener can tell actions apart by text.
 * setOnItemClickListener3 must be called before a button is tapped.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.OnItemClickListener3;

import java.util.List;

public class ShopCourusAdapter extends RecyclerView.Adapter<ShopCourusAdapter.ViewHolder> {

    Context context;
    List<?> list;

    OnItemClickListener3 onItemClickListener;

    public ShopCourusAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_shop_courus, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // These three texts are the same for every row; the list elements are never read.
        holder.tvPriceShopCourus.setText("30");
        holder.tvRoluesShopCourus.setText("使用下限: 100元    领取上限: 3张");
        holder.tvTimeShopCourus.setText("有效期2019.5.4 12:12:00-2019.8.6 12:00:00");
        // Position 2 gets 可领取 with button 结束, position 1 gets 已过期 with 删除, and position 0 and any
        // position from 3 up get 未发放 with 发放. Every branch sets both texts, so a recycled holder
        // keeps no old label.
        if (position == 2) {
            holder.tvTypeShopCourus.setText("可领取");
            holder.tvBtShopCourus.setText("结束");
        } else if (position == 1) {
            holder.tvTypeShopCourus.setText("已过期");
            holder.tvBtShopCourus.setText("删除");
        } else {
            holder.tvTypeShopCourus.setText("未发放");
            holder.tvBtShopCourus.setText("发放");
        }
        holder.tvBtShopCourus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read at click time. For example, a tap on row 1 reports position 1
                // with 删除.
                onItemClickListener.onItemClick(v, position, holder.tvBtShopCourus.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only the size of the list matters, so its length sets how many coupons are shown.
        return list.size();
    }

    public void setOnItemClickListener3(OnItemClickListener3 onItemClickListener3) {
        this.onItemClickListener = onItemClickListener3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price_shop_courus)
        TextView tvPriceShopCourus;
        @BindView(R.id.tv_rolues_shop_courus)
        TextView tvRoluesShopCourus;
        @BindView(R.id.tv_time_shop_courus)
        TextView tvTimeShopCourus;
        @BindView(R.id.tv_type_shop_courus)
        TextView tvTypeShopCourus;
        @BindView(R.id.tv_bt_shop_courus)
        TextView tvBtShopCourus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
