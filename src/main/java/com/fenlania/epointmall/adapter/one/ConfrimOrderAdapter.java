/*
 * Renders one block per store on the order confirmation screen from ConfrimOrderBean.ListEntity
 * items: logo, name, full-reduction and coupon lines, shipping text, item count, delivery-method
 * buttons, a price, a nested goods list and an editable remark. Because holders are recycled
 * between stores, each bind first resets visibility, selection and the remark watcher, then
 * applies the item's values. The entity list is state shared with the caller: the remark watcher
 * writes back into the bound entity. Taps on the coupon row and the three delivery buttons go to
 * onItemClickListener with the item position.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ConfrimOrderBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class ConfrimOrderAdapter extends RecyclerView.Adapter<ConfrimOrderAdapter.ViewHolder> {
    Context context;
    /**
     * Every element must be a ConfrimOrderBean.ListEntity, since onBindViewHolder casts to that
     * type.
     */
    List<?> list;
    /**
     * Receives taps from the coupon row and from the three delivery buttons; it must be set before
     * any of them is tapped.
     */
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;


    public ConfrimOrderAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_confrim_order, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Final so the remark watcher created further down writes into this same entity.
        final ConfrimOrderBean.ListEntity data = (ConfrimOrderBean.ListEntity) list.get(position);
        GlideUtil.ShowCircleImg(context, "https://admin.shop.example/hf/" + data.getLogo(), holder.ivConfrimOrder);
        holder.tvNameConfrimOrder.setText(data.getStoreName());

/**
 *****************************************优惠区*******************************************************************
 */
        if (data.getDd() != null) {
            // With a dd object present the line is shown, e.g. totalMoney 100 and discountMoney 10
            // give "满100减10元".
            holder.lvFullConfrimOrder.setVisibility(View.VISIBLE);
            holder.tvFullConfrimOrder.setText("满" + data.getDd().getTotalMoney() + "减" + data.getDd().getDiscountMoney() + "元");
        } else {
            holder.tvFullConfrimOrder.setText("");
            holder.lvFullConfrimOrder.setVisibility(View.GONE);
        }
        // The coupon row appears whenever the store has any coupons at all, even if none is chosen
        // yet; the text is then empty but the row still takes taps.
        if (data.getCoupons() != null && data.getCoupons().size() > 0) {
            holder.lvCouponsConfrimOrder.setVisibility(View.VISIBLE);
            if (data.getCoupon() != null) {
                holder.tvCouponsConfrimOrder.setText("满" + data.getCoupon().getMinMoney() + "减" + data.getCoupon().getMoney() + "元");
            } else {
                holder.tvCouponsConfrimOrder.setText("");
            }
        } else {
            holder.tvCouponsConfrimOrder.setText("");
            holder.lvCouponsConfrimOrder.setVisibility(View.GONE);
        }
        // A freight of 0 shows "免邮"; any other value is printed followed by "元".
        holder.tvSendConfrimOrder.setText("默认配送 " + (data.getFreight() == 0 ? "免邮" : (data.getFreight() + "元")));
        // Detach the watcher of a previously bound item so it does not receive this item's remark
        if (holder.etRemakeConfrimOrder.getTag() instanceof TextWatcher) {
            holder.etRemakeConfrimOrder.removeTextChangedListener((TextWatcher) holder.etRemakeConfrimOrder.getTag());
        }
        // This runs after the old watcher is detached and before the new one is attached, so
        // filling in the stored remark writes into no entity.
        holder.etRemakeConfrimOrder.setText(data.getRemake());
        holder.tvNumberConfrimOrder.setText("共" + data.getStoreGoodsCount() + "件");

/**
 *****************************************配送区*******************************************************************
 */
        //配送方式
        holder.tvWuliuConfrimOrder.setVisibility(View.GONE);
        holder.tvZitiConfrimOrder.setVisibility(View.GONE);
        holder.tvPeisongConfrimOrder.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getOrderform())) {
            if (data.getOrderform().contains("1")) {
                holder.tvWuliuConfrimOrder.setVisibility(View.VISIBLE);
            }
            if (data.getOrderform().contains("2")) {
                holder.tvZitiConfrimOrder.setVisibility(View.VISIBLE);
            }
            if (data.getOrderform().contains("3")) {
                holder.tvPeisongConfrimOrder.setVisibility(View.VISIBLE);
            }
        }
        // Both detail rows and all selections are cleared before distribution is applied; if
        // distribution is none of "1", "2", "3", nothing is selected and tvPriceConfrimOrder is
        // not set here.
        holder.lvShopadsConfrimOrder.setVisibility(View.GONE);
        holder.lvSendConfrimOrder.setVisibility(View.GONE);
        holder.tvWuliuConfrimOrder.setSelected(false);
        holder.tvZitiConfrimOrder.setSelected(false);
        holder.tvPeisongConfrimOrder.setSelected(false);

        // Example: storeFreightMoney 58 and freight 8 give 50. Only distributions "2" and "3" show
        // this value; "1" shows storeFreightMoney unchanged.
        double finals = (data.getStoreFreightMoney() - data.getFreight());//最终金额=商家运费-配送费
        if (TextUtils.equals(data.getDistribution(), "1")) {
            holder.tvWuliuConfrimOrder.setSelected(true);
            holder.lvSendConfrimOrder.setVisibility(View.VISIBLE);
            holder.tvPriceConfrimOrder.setText(UtilBox.moneyFormat("" + data.getStoreFreightMoney()));
        } else if (TextUtils.equals(data.getDistribution(), "2")) {
            holder.tvZitiConfrimOrder.setSelected(true);
            holder.lvShopadsConfrimOrder.setVisibility(View.VISIBLE);
            // For "2" the store contact and address are shown; the address is province, city, area
            // and address joined with no separator.
            holder.tvNamePhoneShopConfrimOrder.setText(data.getUserName() + "  " + data.getStoreMobile());
            holder.tvAddressAdsShopConfrimOrder.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
            holder.tvPriceConfrimOrder.setText(UtilBox.moneyFormat("" + finals));
        } else if (TextUtils.equals(data.getDistribution(), "3")) {
            holder.tvPeisongConfrimOrder.setSelected(true);
            holder.tvPriceConfrimOrder.setText(UtilBox.moneyFormat("" + finals));
        }

        // getGoods must not be null; a new ConfrimOrderGoodAdapter and LinearLayoutManager are
        // created on every bind.
        if (data.getGoods().size() > 0) {
            holder.rvConfrimOrder.setVisibility(View.VISIBLE);
            ConfrimOrderGoodAdapter confrimOrderGoodAdapter = new ConfrimOrderGoodAdapter(context, data.getGoods());
            holder.rvConfrimOrder.setLayoutManager(new LinearLayoutManager(context));
            holder.rvConfrimOrder.setAdapter(confrimOrderGoodAdapter);
        } else {
            holder.rvConfrimOrder.setVisibility(View.GONE);
        }


        TextWatcher remakeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is copied into the entity at once; an emptied field stores "" as the
                // remark.
                if (!TextUtils.isEmpty(s.toString())) {
                    data.setRemake(s.toString());
                } else {
                    data.setRemake("");
                }
            }
        };
        holder.etRemakeConfrimOrder.addTextChangedListener(remakeWatcher);
        // The tag keeps this watcher so the next bind of this holder can remove it before reusing
        // the field.
        holder.etRemakeConfrimOrder.setTag(remakeWatcher);

        holder.lvCouponsConfrimOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same listener serves four views; the view passed as v is the only thing
                // telling them apart, and position is the one captured when this item was bound.
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvWuliuConfrimOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvZitiConfrimOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.tvPeisongConfrimOrder.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Holds the eighteen views of one store block, filled from itemView by ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_confrim_order)
        ImageView ivConfrimOrder;
        @BindView(R.id.tv_name_confrim_order)
        TextView tvNameConfrimOrder;
        @BindView(R.id.rv_confrim_order)
        RecyclerView rvConfrimOrder;
        @BindView(R.id.tv_full_confrim_order)
        TextView tvFullConfrimOrder;
        @BindView(R.id.lv_full_confrim_order)
        LinearLayout lvFullConfrimOrder;
        @BindView(R.id.tv_coupons_confrim_order)
        TextView tvCouponsConfrimOrder;
        @BindView(R.id.lv_coupons_confrim_order)
        LinearLayout lvCouponsConfrimOrder;
        @BindView(R.id.tv_wuliu_confrim_order)
        TextView tvWuliuConfrimOrder;
        @BindView(R.id.tv_ziti_confrim_order)
        TextView tvZitiConfrimOrder;
        @BindView(R.id.tv_peisong_confrim_order)
        TextView tvPeisongConfrimOrder;
        @BindView(R.id.tv_send_confrim_order)
        TextView tvSendConfrimOrder;
        @BindView(R.id.lv_send_confrim_order)
        LinearLayout lvSendConfrimOrder;
        @BindView(R.id.tv_name_phone_shop_confrim_order)
        TextView tvNamePhoneShopConfrimOrder;
        @BindView(R.id.tv_address_ads_shop_confrim_order)
        TextView tvAddressAdsShopConfrimOrder;
        @BindView(R.id.lv_shopads_confrim_order)
        LinearLayout lvShopadsConfrimOrder;
        @BindView(R.id.et_remake_confrim_order)
        EditText etRemakeConfrimOrder;
        @BindView(R.id.tv_number_confrim_order)
        TextView tvNumberConfrimOrder;
        @BindView(R.id.tv_price_confrim_order)
        TextView tvPriceConfrimOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
