/*
 * Lists goods rows, each inflated from adapter_after_item. Every row is filled from an
 * AfterListBean.ItemsEntity.ListEntity taken from the caller's list and shows picture, title,
 * spec, formatted price and quantity. A tap on a row passes its position to the listener from
 * setOnItemClickListener. A second listener can be stored through setOnItemClickListener2.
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
import com.fenlania.epointmall.bean.AfterListBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class AfterItemAdapter extends RecyclerView.Adapter<AfterItemAdapter.ViewHolder> {

    Context context;
    /**
     * The list is kept by reference, and its elements are cast to
     * AfterListBean.ItemsEntity.ListEntity on bind. Any other element type raises
     * ClassCastException.
     */
    List<?>list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }

    public AfterItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AfterItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new AfterItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_after_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AfterItemAdapter.ViewHolder holder, final int position) {

        AfterListBean.ItemsEntity.ListEntity bean=(AfterListBean.ItemsEntity.ListEntity)  list.get(position);

        // The pic field holds a relative path that is joined to the image host prefix and loaded
        // as a rounded image.
        GlideUtil.ShowRoundImage(context, "https://img.example/hf/"+bean.getPic(), holder.ivImgAfterItem,10);

        holder.tvTitleAfterItem.setText(bean.getTitle());

        holder.tvTypeAfterItem.setText(bean.getSpec());
        // getPrice is concatenated to an empty string so that moneyFormat receives text, and the
        // result follows a ¥ sign. A quantity of 2 appears as x2.
        holder.tvPriceAfterItem.setText("¥"+ UtilBox.moneyFormat(""+bean.getPrice()));
        holder.tvNumAfterItem.setText("x"+bean.getGoodsCount());

        // The listener is attached on every bind, so the position it captures matches the row
        // currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called before this runs.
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
