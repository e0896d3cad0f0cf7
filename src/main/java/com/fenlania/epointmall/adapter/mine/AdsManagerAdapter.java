/*
 * Lists saved addresses as AdsBean rows showing name and phone, the joined address, a default
 * marker and a type label, plus edit and delete icons. All three click targets in a row report to
 * the same OnItemClickListener with the clicked view and the position, so the listener tells edit,
 * delete and row taps apart by the view it receives. The listener must be set before the user
 * taps.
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
import com.fenlania.epointmall.bean.AdsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class AdsManagerAdapter extends RecyclerView.Adapter<AdsManagerAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public AdsManagerAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_ads_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AdsBean bean = (AdsBean) list.get(position);
        // Name and phone share one text view, kept apart only by a run of spaces.
        holder.tvNamePhoneAdsManager.setText(bean.getUserName() + "        " + bean.getMobile());
        // Province, city, area, address and detail are joined after the label with no separators;
        // a null part would show as the text null.
        holder.tvAddressAdsManager.setText("收货地址: " + bean.getProvinceName() + bean.getCityName() + bean.getAreaName() + bean.getAddress() + bean.getDetail());
        if (bean.getStatus() == 1) {//默认地址的标识 1 表示默认地址
            holder.ivDefultAdsManager.setVisibility(View.VISIBLE);
        } else {
            holder.ivDefultAdsManager.setVisibility(View.GONE);
        }

        // Made visible on each bind because a recycled row may have been hidden by an earlier item
        // whose type was neither 1 nor 2.
        holder.tvLableAdsManager.setVisibility(View.VISIBLE);
        if (bean.getType() == 1) {//类型 1 标识家庭地址  2 单位地址
            holder.tvLableAdsManager.setText("家");
        } else if (bean.getType() == 2) {
            holder.tvLableAdsManager.setText("单位");
        } else {
            holder.tvLableAdsManager.setVisibility(View.GONE);
        }
        // Both icons are forced visible on every bind, so no item state hides them in this
        // adapter.
        holder.ivEditAdsManager.setVisibility(View.VISIBLE);
        holder.ivDelAdsManager.setVisibility(View.VISIBLE);

        holder.ivEditAdsManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same callback as the row click; the caller recognises an edit tap by v being the
                // edit icon.
                onItemClickListener.onItemClick(v, position);
            }
        });

        holder.ivDelAdsManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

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
        @BindView(R.id.tv_lable_ads_manager)
        TextView tvLableAdsManager;
        @BindView(R.id.tv_name_phone_ads_manager)
        TextView tvNamePhoneAdsManager;
        @BindView(R.id.iv_defult_ads_manager)
        ImageView ivDefultAdsManager;
        @BindView(R.id.tv_address_ads_manager)
        TextView tvAddressAdsManager;
        @BindView(R.id.iv_edit_ads_manager)
        ImageView ivEditAdsManager;
        @BindView(R.id.iv_del_ads_manager)
        ImageView ivDelAdsManager;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
