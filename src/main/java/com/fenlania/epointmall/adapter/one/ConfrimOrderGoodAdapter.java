/*
 * Lists the goods of one store inside the nested RecyclerView of ConfrimOrderAdapter, one
 * adapter_confrim_order_good row per ConfrimOrderBean.ListEntity.GoodsEntity. Each bind writes the
 * image, title, spec names, sale price and count into the views that ButterKnife found for the
 * holder; rows have no click handling and the adapter keeps no state beyond the list.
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
import com.fenlania.epointmall.bean.ConfrimOrderBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 确认订单item的商品
 */

public class ConfrimOrderGoodAdapter extends RecyclerView.Adapter<ConfrimOrderGoodAdapter.ViewHolder> {
    Context context;
    /**
     * The goods list of one store entity; every element must be a GoodsEntity because
     * onBindViewHolder casts to that type.
     */
    List<?> list;

    public ConfrimOrderGoodAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_confrim_order_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ConfrimOrderBean.ListEntity.GoodsEntity listBean = (ConfrimOrderBean.ListEntity.GoodsEntity) list.get(position);
        // getGoodsVideoImg is appended to a fixed server prefix and loaded with a corner radius of
        // 10.
        GlideUtil.ShowRoundImage(context, "https://admin.shop.example/hf/" + listBean.getGoodsVideoImg(), holder.ivImgConfrimOrderGood, 10);
        holder.tvTitleConfrimOrderGood.setText(listBean.getGoodsTitle());
        // An empty or null second spec leaves specName1 followed by two spaces; e.g. "Red" and
        // "XL" give "Red  XL".
        holder.tvTypeConfrimOrderGood.setText(listBean.getSpecName1()+"  "+ (TextUtils.isEmpty(listBean.getSpecName2()) ? "" : listBean.getSpecName2()));
        // The sale price goes through UtilBox.moneyFormat and is then prefixed with "¥".
        holder.tvPriceConfrimOrderGood.setText("¥"+UtilBox.moneyFormat("" + listBean.getSalePrice()));
        // The count is shown after "x ", e.g. a count of 2 gives "x 2".
        holder.tvNumConfrimOrderGood.setText("x "+ listBean.getGoodsCount());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_confrim_order_good)
        ImageView ivImgConfrimOrderGood;
        @BindView(R.id.tv_title_confrim_order_good)
        TextView tvTitleConfrimOrderGood;
        @BindView(R.id.tv_type_confrim_order_good)
        TextView tvTypeConfrimOrderGood;
        @BindView(R.id.tv_price_confrim_order_good)
        TextView tvPriceConfrimOrderGood;
        @BindView(R.id.tv_num_confrim_order_good)
        TextView tvNumConfrimOrderGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
