/*
 * Shows a list of coupons in a RecyclerView, one row per element, each with a text label and a
 * check image. Elements arrive in an untyped list and are cast to PwCouponsBean during binding. A
 * row click passes the row view and its index to the listener given to setOnItemClickListener,
 * which must be set before any row is tapped.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.PwCouponsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list is stored by reference and read on every bind and count, so the caller
     * changes it and then notifies the adapter.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public CouponsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CouponsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_coupons, parent, false));

    }

    @Override
    public void onBindViewHolder(CouponsAdapter.ViewHolder holder, final int position) {
        // Every element must be a PwCouponsBean, or this cast throws ClassCastException.
        PwCouponsBean couponsBean = (PwCouponsBean) list.get(position);
        // A detail id of "-1" marks the row that stands for using no coupon. TextUtils.equals
        // returns false for a null id, so such a row falls through to the amount text.
        if (TextUtils.equals(couponsBean.getDetailId(), "-1")) {
            holder.tvTitleCoupons.setText("不使用优惠劵");
        } else {
            // With no minimum spend the label is a straight discount, so money 5 gives "立减5".
            // Otherwise minMoney 100 and money 10 give "满100减10".
            if (couponsBean.getMinMoney() == 0) {
                holder.tvTitleCoupons.setText("立减" + couponsBean.getMoney());
            } else {
                holder.tvTitleCoupons.setText("满" + couponsBean.getMinMoney() + "减" + couponsBean.getMoney());
            }
        }

        // Both branches set the state, so a recycled holder never keeps the previous row's
        // selection.
        if (couponsBean.isCheck() == true){
            holder.ivCoupons.setSelected(true);
        }else {
            holder.ivCoupons.setSelected(false);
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


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_coupons)
        TextView tvTitleCoupons;
        @BindView(R.id.iv_coupons)
        ImageView ivCoupons;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
