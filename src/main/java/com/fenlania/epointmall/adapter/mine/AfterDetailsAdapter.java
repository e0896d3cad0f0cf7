/*
 * Shows a RecyclerView list of goods. Each row inflates adapter_after_item and binds one
 * AfterDetailsBean.ListEntity from the caller's list: picture, title, spec, price and count. A tap
 * on a row goes, with its position, to the listener given through setOnItemClickListener. The list
 * is held by reference, so rows reflect whatever the caller keeps in it.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.AfterDetailsBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class AfterDetailsAdapter extends RecyclerView.Adapter<AfterDetailsAdapter.ViewHolder> {

    Context context;
    /**
     * Elements are cast to AfterDetailsBean.ListEntity when bound, and any other element type
     * fails with ClassCastException.
     */
    List<?>list;
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AfterDetailsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AfterDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new AfterDetailsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_after_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AfterDetailsAdapter.ViewHolder holder, final int position) {

        AfterDetailsBean.ListEntity bean=(AfterDetailsBean.ListEntity)  list.get(position);

        // The bean's pic is a relative path that is appended to the fixed image host prefix and
        // loaded as a rounded image.
        GlideUtil.ShowRoundImage(context, "https://img.example/hf/"+bean.getPic(), holder.ivImgAfterItem,10);

        holder.tvTitleAfterItem.setText(bean.getTitle());
        holder.tvTypeAfterItem.setText(bean.getSpec());
        // The price is turned into a string before formatting and shown after a ¥ sign. The count
        // is shown as x followed by the number, so 3 gives x3.
        holder.tvPriceAfterItem.setText("¥"+ UtilBox.moneyFormat(""+bean.getPrice()));
        holder.tvNumAfterItem.setText("x"+bean.getGoodsCount());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped, because it is called directly
                // with the bound position.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_after_item)
        ImageView ivImgAfterItem;
        @BindView(R.id.tv_title_after_item)
        TextView tvTitleAfterItem;
        @BindView(R.id.tv_type_after_item)
        TextView tvTypeAfterItem;
        @BindView(R.id.tv_price_after_item)
        TextView tvPriceAfterItem;
        @BindView(R.id.tv_num_after_item)
        TextView tvNumAfterItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
