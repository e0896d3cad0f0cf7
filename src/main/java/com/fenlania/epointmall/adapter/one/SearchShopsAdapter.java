/*
 * Fills a RecyclerView list of shop search results. Each row shows a rounded logo, the name,
 * favourite and goods counts, an optional category label, an optional badge icon and a five-star
 * rating. The list is untyped, but onBindViewHolder casts every element to
 * ListStoreBean.ItemsEntity, so callers must supply only that type. Taps on the whole row and on
 * tvInSearchShop both go to the one listener given to setOnItemClickListener, along with the bound
 * position, so that listener has to be set before rows can be tapped.
 */
package com.fenlania.epointmall.adapter.one;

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
import com.fenlania.epointmall.bean.ListStoreBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class SearchShopsAdapter extends RecyclerView.Adapter<SearchShopsAdapter.ViewHolder> {
    Context context;
    /**
     * Kept as the caller's own reference, not copied; getItemCount reads its current size, so
     * changes to it show up once the adapter is notified.
     */
    List<?> list;

    public SearchShopsAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SearchShopsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView can attach the row itself while the
        // parent's layout params still apply.
        return new SearchShopsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_shops, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchShopsAdapter.ViewHolder holder, final int position) {
        // Throws ClassCastException if the element at this position is any other type.
        ListStoreBean.ItemsEntity itemsEntity = (ListStoreBean.ItemsEntity) list.get(position);
        // The logo path from getLogo is appended to a fixed base address and loaded into the image
        // view, with 20 passed as the corner rounding.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + itemsEntity.getLogo(), holder.ivImgSearchShop, 20);
        holder.tvTitleSearchShop.setText(itemsEntity.getName());
        // Puts each count after its fixed label; for example, a collection count of 12 and a goods
        // count of 30 give the favourites label, 12, a space, the goods label and 30.
        holder.tvNumSearchShop.setText("收藏人数" + itemsEntity.getCollectionNum() + " 商品数量" + itemsEntity.getGoodsCount());
        //精选好店(1)，新店推荐(2)，超值特惠(3)
        if (itemsEntity.getBoutique() == 1) {
            holder.tvLableSearchShop.setText("精选好店");
            holder.tvLableSearchShop.setVisibility(View.VISIBLE);
        } else if (itemsEntity.getBoutique() == 2) {
            holder.tvLableSearchShop.setText("新店推荐");
            holder.tvLableSearchShop.setVisibility(View.VISIBLE);
        } else if (itemsEntity.getBoutique() == 3) {
            holder.tvLableSearchShop.setText("超值特惠");
            holder.tvLableSearchShop.setVisibility(View.VISIBLE);
        } else {
            holder.tvLableSearchShop.setVisibility(View.GONE);
        }
        // Deposit value 1 shows the badge icon, and every other value hides it, which also resets
        // whatever a reused holder showed last.
        if (itemsEntity.getDeposit() == 1) {
            holder.ivBaoSearchShop.setVisibility(View.VISIBLE);
        } else {
            holder.ivBaoSearchShop.setVisibility(View.GONE);
        }
        // The (int) cast drops any fractional part, so for a fractional score such as 4.9 four
        // stars light.
        initStar(holder, (int) itemsEntity.getTotalscore());
        // Sends the position captured when this row was bound, the same value as the whole-row
        // click below, so the listener can tell the two apart only by the view argument.
        holder.tvInSearchShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * Lights stars by setting their selected state, so the star drawables must react to that
     * state. Scores 1 to 5 select that many stars from the left; for example, score 3 selects
     * stars one to three and clears four and five. Zero, negatives and values above 5 fall to
     * default and select none. Every case writes all five stars, which keeps a reused holder from
     * showing an earlier shop's rating.
     */
    private void initStar(ViewHolder holder, int score) {
        switch (score) {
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
        return list.size();
    }

    /**
     * One listener is shared by every row and is set from outside through the setter below.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_search_shop)
        ImageView ivImgSearchShop;
        @BindView(R.id.iv_bao_search_shop)
        ImageView ivBaoSearchShop;
        @BindView(R.id.tv_title_search_shop)
        TextView tvTitleSearchShop;
        @BindView(R.id.tv_in_search_shop)
        TextView tvInSearchShop;
        @BindView(R.id.tv_lable_search_shop)
        TextView tvLableSearchShop;
        @BindView(R.id.iv_star1_search_shop)
        ImageView ivStar1SearchShop;
        @BindView(R.id.iv_star2_search_shop)
        ImageView ivStar2SearchShop;
        @BindView(R.id.iv_star3_search_shop)
        ImageView ivStar3SearchShop;
        @BindView(R.id.iv_star4_search_shop)
        ImageView ivStar4SearchShop;
        @BindView(R.id.iv_star5_search_shop)
        ImageView ivStar5SearchShop;
        @BindView(R.id.tv_num_search_shop)
        TextView tvNumSearchShop;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through ButterKnife; the returned Unbinder is not kept,
            // so the fields stay set for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
