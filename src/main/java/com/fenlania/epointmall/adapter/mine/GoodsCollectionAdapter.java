/*
 * Lists favourited goods, each cast to ListGoodCollectionBean.ItemsEntity, with image, title and
 * low price, plus a check box shown only while the item's edit flag is on. The adapter only reads
 * the edit and check flags, so a change appears after the row is rebound. Taps on the row and on
 * the check box both go to one OnItemClickListener with the position.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListGoodCollectionBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 收藏的商品：编辑状态下显示勾选框。整行和勾选框回调同一个监听，调用处按 view.getId() 区分。
 */
public class GoodsCollectionAdapter extends RecyclerView.Adapter<GoodsCollectionAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public GoodsCollectionAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_goods_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ListGoodCollectionBean.ItemsEntity itemsEntity = (ListGoodCollectionBean.ItemsEntity) list.get(position);

        // Visibility and selection are both set on each bind because holders are reused between
        // items in and out of edit mode. A hidden check box keeps its selected state but cannot be
        // tapped.
        holder.ivCheckSearchGoods1.setVisibility(itemsEntity.isEdit() ? View.VISIBLE : View.GONE);
        holder.ivCheckSearchGoods1.setSelected(itemsEntity.isCheck());

        // The bean's image path is relative and gets the server prefix.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + itemsEntity.getGoodsVideoImg(), holder.ivImgGoodsCollection, 10);
        holder.tvTitleGoodsCollection.setText(itemsEntity.getTitle());
        // The low price is converted to text, formatted by UtilBox, then prefixed with the yuan
        // sign.
        holder.tvPriceGoodsCollection.setText("¥" + UtilBox.moneyFormat(itemsEntity.getLowPrice() + ""));

        // The position is fixed at bind time. The listener must be set before the first tap
        // because it is called without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        // Because the check box is itself clickable, a tap on it reaches this listener rather than
        // the row's, so the view passed shows which one was hit.
        holder.ivCheckSearchGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);  // 选中编辑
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
        ImageView ivCheckSearchGoods1;
        ImageView ivImgGoodsCollection;
        TextView tvTitleGoodsCollection;
        TextView tvPriceGoodsCollection;

        public ViewHolder(View view) {
            super(view);
            ivCheckSearchGoods1 = view.findViewById(R.id.iv_check_search_goods1);
            ivImgGoodsCollection = view.findViewById(R.id.iv_img_goods_collection);
            tvTitleGoodsCollection = view.findViewById(R.id.tv_title_goods_collection);
            tvPriceGoodsCollection = view.findViewById(R.id.tv_price_goods_collection);
        }
    }
}
