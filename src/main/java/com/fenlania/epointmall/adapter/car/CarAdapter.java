/*
 * Binds each cart entry, cast from an untyped list to ListCartBean.ItemsEntity, to a row showing
 * check state, store, image, title, spec text, price and quantity. The bean's check flag and count
 * are only read here, so the shown state changes only when the row is rebound. One click listener
 * per bind is shared by the check box, coupon, minus, plus and whole-row views and reports the row
 * position. The caller distinguishes these views by view id.
 */
package com.fenlania.epointmall.adapter.car;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListCartBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 购物车商品行：勾选、店铺名、图片、标题、规格、单价和数量加减。
 * 勾选框、领券、减、加和整行都回调同一个监听，调用处按 view.getId() 区分。
 */
public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public CarAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_car, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A list element of any other type throws ClassCastException here.
        ListCartBean.ItemsEntity bean = (ListCartBean.ItemsEntity) list.get(position);

        // The selected state drives the check drawable. It is set on every bind so recycled rows
        // do not keep an old state.
        holder.ivCheckCar.setSelected(bean.isCheck());
        holder.tvStoreCar.setText(bean.getStoreName());
        // The bean holds a relative image path that is appended to the fixed server prefix.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + bean.getGoodsVideoImg(), holder.ivImgCar, 10);
        holder.tvTitleCar.setText(bean.getGoodsTitle());
        // A missing spec name becomes empty text. "Red" and "XL" give "Red  XL", only "XL" gives "
        // XL" with two leading spaces, and neither gives an empty line.
        holder.tvTypeCar.setText((TextUtils.isEmpty(bean.getSpecName1()) ? "" : bean.getSpecName1())
                + (TextUtils.isEmpty(bean.getSpecName2()) ? "" : ("  " + bean.getSpecName2())));
        // The price is turned into a string before formatting, so moneyFormat controls its shape;
        // the count is shown as is.
        holder.tvPriceCar.setText("¥" + UtilBox.moneyFormat(bean.getSalePrice() + ""));
        holder.tvNumCar.setText(bean.getGoodsCount() + "");

        // The listener keeps the position from bind time, so rows must be refreshed after items
        // are removed. It is called without a null check.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        };
        holder.ivCheckCar.setOnClickListener(listener);
        holder.tvCouponsCar.setOnClickListener(listener);
        holder.tvReduceCar.setOnClickListener(listener);
        holder.tvAddCar.setOnClickListener(listener);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheckCar;
        TextView tvStoreCar;
        TextView tvCouponsCar;
        ImageView ivImgCar;
        TextView tvTitleCar;
        TextView tvTypeCar;
        TextView tvPriceCar;
        TextView tvReduceCar;
        TextView tvNumCar;
        TextView tvAddCar;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCheckCar = itemView.findViewById(R.id.iv_check_car);
            tvStoreCar = itemView.findViewById(R.id.tv_store_car);
            tvCouponsCar = itemView.findViewById(R.id.tv_coupons_car);
            ivImgCar = itemView.findViewById(R.id.iv_img_car);
            tvTitleCar = itemView.findViewById(R.id.tv_title_car);
            tvTypeCar = itemView.findViewById(R.id.tv_type_car);
            tvPriceCar = itemView.findViewById(R.id.tv_price_car);
            tvReduceCar = itemView.findViewById(R.id.tv_reduce_car);
            tvNumCar = itemView.findViewById(R.id.tv_num_car);
            tvAddCar = itemView.findViewById(R.id.tv_add_car);
        }
    }
}
