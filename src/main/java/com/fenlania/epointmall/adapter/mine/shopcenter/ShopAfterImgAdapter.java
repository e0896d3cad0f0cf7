/*
 * Shows a list of item rows in a RecyclerView, one row per list element, and reports row taps to a
 * listener that is set from outside. onCreateViewHolder inflates the row layout and the ViewHolder
 * binds its views through ButterKnife. onBindViewHolder then fills every row with the same fixed
 * texts, so the list only sets how many rows appear. setOnItemClickListener must be called before
 * the user taps a row, because the tap handler calls the stored listener directly. A second
 * listener can be stored, but no method shown here calls it.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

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
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class ShopAfterImgAdapter extends RecyclerView.Adapter<ShopAfterImgAdapter.ViewHolder> {
    Context context;
    List<?> list;

    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public ShopAfterImgAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last argument, false, inflates with the parent's layout params without attaching the
        // view, because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_after_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The 10 is passed to GlideUtil as the rounding argument for the image.
        GlideUtil.ShowRoundImage(context, "", holder.ivImgAfterItem, 10);

        // These texts don't depend on position or list contents, so every row looks alike.
        holder.tvTitleAfterItem.setText("商品名称占位文字最多两行超过 两行进行隐");
        holder.tvTypeAfterItem.setText("所选商品属性1:所选属性2");
        // The amount string is formatted by UtilBox.moneyFormat and then prefixed with the yuan
        // sign.
        holder.tvPriceAfterItem.setText("¥" + UtilBox.moneyFormat("100"));
        holder.tvNumAfterItem.setText("x1");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time, so the callback reports
                // the index the row had when it was last bound.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The element type is never read, so a list of any objects works; an empty list shows no
        // rows.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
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
            // Fills the @BindView fields above from itemView, which must contain all five ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
