/*
 * Draws one row per coupon from a list of ListMyCouponBean.ListEntity items. Each row shows the
 * amount, the spend threshold rule, the validity range, and whether the coupon is a platform or a
 * store coupon. The type string given at construction is the same for every row and chooses the
 * action label and its background. A tap on that label goes, with the row position, to the
 * listener from setOnItemClickListener.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListMyCouponBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class CourusItemAdapter extends RecyclerView.Adapter<CourusItemAdapter.ViewHolder> {

    Context context;
    List<?> list;
    String type;

    public CourusItemAdapter(Context context, List<?> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_activit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ListMyCouponBean.ListEntity t = (ListMyCouponBean.ListEntity) list.get(position);
        holder.tvPriceActivit.setText(t.getMoney() + "");
        // Joins threshold and amount into one rule line, so a minimum of 100 and money of 10 reads
        // "满¥100减10".
        holder.tvRoluesActivit.setText("满¥" + t.getMinMoney() + "减" + t.getMoney());
        // Both ends of the validity range are formatted by UtilBox.getDataStr with the pattern
        // yyyy.MM.dd and joined by a hyphen.
        holder.tvTimeActivit.setText("有效期" + UtilBox.getDataStr(t.getStartTime(), "yyyy.MM.dd") + "-" + UtilBox.getDataStr(t.getEndTime(), "yyyy.MM.dd"));
        // TextUtils.equals accepts null, so a null type falls to the last branch like any value
        // other than "3" or "1". Those two values share one background and differ only in text.
        if (TextUtils.equals("3", type)) {
            holder.tvTypeActivit.setText("已过期");
            holder.tvTypeActivit.setBackgroundResource(R.mipmap.bg_right_hui);
        } else if (TextUtils.equals("1", type)) {
            holder.tvTypeActivit.setText("已使用");
            holder.tvTypeActivit.setBackgroundResource(R.mipmap.bg_right_hui);
        } else {
            holder.tvTypeActivit.setText("立即使用");
            holder.tvTypeActivit.setBackgroundResource(R.drawable.bg_lv);
        }
        // Only goodsType 1 gets the platform label; every other value, including 0, gets the store
        // label.
        if (t.getGoodsType() == 1) {
            holder.tvStateActivit.setText("平台优惠券");
        } else {
            holder.tvStateActivit.setText("店铺优惠券");
        }
        // The label is tappable whatever the type, and the listener must be set first since it is
        // called without a check.
        holder.tvTypeActivit.setOnClickListener(new View.OnClickListener() {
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

    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price_activit)
        TextView tvPriceActivit;
        @BindView(R.id.tv_rolues_activit)
        TextView tvRoluesActivit;
        @BindView(R.id.tv_time_activit)
        TextView tvTimeActivit;
        @BindView(R.id.tv_type_activit)
        TextView tvTypeActivit;
        @BindView(R.id.tv_state_activit)
        TextView tvStateActivit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
