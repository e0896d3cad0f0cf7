/*
 * Shows collected shops as RecyclerView rows, each inflated from adapter_search_shops and filled
 * from a ListStoreCollectionBean.ItemsEntity taken from the caller's list. onCreateViewHolder
 * inflates a row and lets ButterKnife fill the holder's fields. onBindViewHolder then writes the
 * logo, name, counts, a category label, a deposit badge, a star rating through initStar, and the
 * edit-mode check mark. The adapter keeps the caller's list reference and reads each item's isEdit
 * and isCheck flags, so the caller changes those flags or the list and then notifies the adapter
 * to redraw. Taps on the whole row and on the check mark both go to the one listener with the row
 * position, so the listener must be set before the first tap.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListStoreCollectionBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class ShopCollectionAdapter extends RecyclerView.Adapter<ShopCollectionAdapter.ViewHolder> {

    Context context;
    /**
     * Every element must be a ListStoreCollectionBean.ItemsEntity, because onBindViewHolder casts
     * each one to that type.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public ShopCollectionAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take the
        // RecyclerView's layout params, while leaving it to the RecyclerView to attach the row.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_shops, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListStoreCollectionBean.ItemsEntity itemsEntity = (ListStoreCollectionBean.ItemsEntity) list.get(position);

        // Each view state is written on every bind because holders are recycled; a state skipped
        // here would keep whatever the previous shop left behind.
        holder.ivCheckSearchShop.setVisibility(itemsEntity.isEdit()?View.VISIBLE:View.GONE);
        holder.ivCheckSearchShop.setSelected(itemsEntity.isCheck());

        // The logo path is appended to a fixed server prefix, and 20 is the corner value passed to
        // the rounded-image helper.
        GlideUtil.ShowRoundImage(context, "https://admin.shop.example/hf/" + itemsEntity.getLogo(), holder.ivImgSearchShop, 20);
        holder.tvTitleSearchShop.setText(itemsEntity.getName());
        // Builds one line from two fixed labels and two numbers; for example, counts 12 and 30
        // give the favourites label followed by 12, then the goods label followed by 30.
        holder.tvNumSearchShop.setText("收藏人数" + itemsEntity.getCollectionNum() + " 商品数量" + itemsEntity.getGoodsCount());

        holder.tvLableSearchShop.setVisibility(View.VISIBLE);
        // Boutique codes 1, 2 and 3 each pick one label text. Any other code, including 0, hides
        // the label, which is why it is made visible first.
        if (itemsEntity.getBoutique() == 1) {
            holder.tvLableSearchShop.setText("精选好店");
        } else if (itemsEntity.getBoutique() == 2) {
            holder.tvLableSearchShop.setText("新店推荐");
        } else if (itemsEntity.getBoutique() == 3) {
            holder.tvLableSearchShop.setText("超值特惠");
        } else {
            holder.tvLableSearchShop.setVisibility(View.GONE);
        }

        // Only a deposit code of 1 shows the badge; every other value hides it.
        if (itemsEntity.getDeposit() == 1) {
            holder.ivBaoSearchShop.setVisibility(View.VISIBLE);
        } else {
            holder.ivBaoSearchShop.setVisibility(View.GONE);
        }
        // If the total score carries a fraction, the cast drops it, so 4.8 lights four stars
        // rather than five.
        initStar(holder, (int) itemsEntity.getTotalscore());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        holder.ivCheckSearchShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners report the same position, so the receiver tells a row tap from a
                // check-mark tap by the view passed in.
                onItemClickListener.onItemClick(view, position);  // 选中编辑
            }
        });
    }

    /**
     * Selects the first star images and clears the rest; for example, 3 selects stars one to three
     * and clears four and five. A value of 0, a negative value or anything above 5 clears all
     * five. Every case writes all five views, so a recycled row never keeps stars from its
     * previous shop.
     */
    private void initStar(ViewHolder holder, int star) {
        switch (star) {
            case 1:
                holder.ivStar1SearchShop.setSelected(true);
                holder.ivStar2SearchShop.setSelected(false);
                holder.ivStar3SearchShop.setSelected(false);
                holder.ivStar4SearchShop.setSelected(false);
                holder.ivStar5SearchShop.setSelected(false);
                break;
            case 2:
                holder.ivStar1SearchShop.setSelected(true);
                holder.ivStar2SearchShop.setSelected(true);
                holder.ivStar3SearchShop.setSelected(false);
                holder.ivStar4SearchShop.setSelected(false);
                holder.ivStar5SearchShop.setSelected(false);
                break;
            case 3:
                holder.ivStar1SearchShop.setSelected(true);
                holder.ivStar2SearchShop.setSelected(true);
                holder.ivStar3SearchShop.setSelected(true);
                holder.ivStar4SearchShop.setSelected(false);
                holder.ivStar5SearchShop.setSelected(false);
                break;
            case 4:
                holder.ivStar1SearchShop.setSelected(true);
                holder.ivStar2SearchShop.setSelected(true);
                holder.ivStar3SearchShop.setSelected(true);
                holder.ivStar4SearchShop.setSelected(true);
                holder.ivStar5SearchShop.setSelected(false);
                break;
            case 5:
                holder.ivStar1SearchShop.setSelected(true);
                holder.ivStar2SearchShop.setSelected(true);
                holder.ivStar3SearchShop.setSelected(true);
                holder.ivStar4SearchShop.setSelected(true);
                holder.ivStar5SearchShop.setSelected(true);
                break;
            default:
                holder.ivStar1SearchShop.setSelected(false);
                holder.ivStar2SearchShop.setSelected(false);
                holder.ivStar3SearchShop.setSelected(false);
                holder.ivStar4SearchShop.setSelected(false);
                holder.ivStar5SearchShop.setSelected(false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so after adding or removing items the
        // caller must notify the adapter before the next layout.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The fields are package-private and non-final because the generated binding class assigns
     * them and later nulls them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheckSearchShop;
        ImageView ivImgSearchShop;
        ImageView ivBaoSearchShop;
        TextView tvTitleSearchShop;
        TextView tvInSearchShop;
        TextView tvLableSearchShop;
        ImageView ivStar1SearchShop;
        ImageView ivStar2SearchShop;
        ImageView ivStar3SearchShop;
        ImageView ivStar4SearchShop;
        ImageView ivStar5SearchShop;
        TextView tvNumSearchShop;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
