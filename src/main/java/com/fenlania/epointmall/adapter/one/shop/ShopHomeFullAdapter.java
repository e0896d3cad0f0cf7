/*
 * Shows a list of goods as RecyclerView rows. Each row has an image, a title, a current price, a
 * struck-through original price, a sales and rating line, a quality badge and at most one text
 * label. onCreateViewHolder inflates the row, and the ViewHolder gets its views through
 * ButterKnife. onBindViewHolder fills them from the list element at the position. Taps are passed
 * with the row position to the listener given through setOnItemClickListener.
 */
package com.fenlania.epointmall.adapter.one.shop;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 店铺首页商品：显示现价和划线原价
 */

public class ShopHomeFullAdapter extends RecyclerView.Adapter<ShopHomeFullAdapter.ViewHolder> {
    Context context;
    /**
     * Elements are cast to ListGoodsBean.ItemsEntity on bind, so the list must hold only that
     * type; the adapter keeps the caller's list itself, not a copy.
     */
    List<?> list;

    public ShopHomeFullAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are kept.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_goods1, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ListGoodsBean.ItemsEntity item = (ListGoodsBean.ItemsEntity) list.get(position);
        // The item's image path is appended to a fixed base address, and the result goes to
        // GlideUtil.ShowRoundImage together with the main image view.
        GlideUtil.ShowRoundImage(context, "https://admin.store.example/hf/" + item.getGoodsVideoImg(), holder.ivImgSearchGoods1, 20);
        holder.tvTitleSearchGoods1.setText(item.getTitle());
        // Prices are turned into strings with "" + value before UtilBox.moneyFormat and prefixed
        // with ¥; the original price below uses the same format.
        holder.tvPriceSearchGoods1.setText("\u00a5" + UtilBox.moneyFormat("" + item.getLowPrice()));
        holder.tvOldPriceSearchGoods1.setText("\u00a5" + UtilBox.moneyFormat("" + item.getArtificialPrice()));
        // OR-ing the strike-through flag into the current paint flags keeps the other flags.
        // Repeating this on every bind is harmless, because a flag already set stays set.
        holder.tvOldPriceSearchGoods1.getPaint().setFlags(holder.tvOldPriceSearchGoods1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间线
        // Example: sales 120 and rating 98 give the text 销量120 好评98%.
        holder.tvNumSearchGoods1.setText("销量" + item.getSalesVolume() + " 好评" + item.getHighOpinion() + "%");
        // Both branches set visibility, so a recycled row never keeps the badge state of its
        // previous item.
        if (item.getAttestation() == 1) {
            holder.ivQualitySearchGoods1.setVisibility(View.VISIBLE);
        } else {
            holder.ivQualitySearchGoods1.setVisibility(View.GONE);
        }
        // New goods win over recommended: an item with both flags at 1 shows 新品. Only when neither
        // is 1 is the label hidden, which also clears a label left on a recycled row.
        if (item.getNewGoods() == 1) {
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
            holder.tvLableSearchGoods1.setText("新品");
        } else if (item.getRecommendation() == 1) {
            holder.tvLableSearchGoods1.setText("推荐");
            holder.tvLableSearchGoods1.setVisibility(View.VISIBLE);
        } else {
            holder.tvLableSearchGoods1.setVisibility(View.GONE);
        }
        // The listener field is read at tap time, so a listener set after binding is still used;
        // the position is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so RecyclerView only sees changes to the
        // list after a notify call on this adapter.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImgSearchGoods1, ivQualitySearchGoods1;
        TextView tvTitleSearchGoods1, tvLableSearchGoods1, tvPriceSearchGoods1, tvOldPriceSearchGoods1, tvNumSearchGoods1;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the view fields above through
            // ShopHomeFullAdapter$ViewHolder_ViewBinding, so field names and types must match that
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
