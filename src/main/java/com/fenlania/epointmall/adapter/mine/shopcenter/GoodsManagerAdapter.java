/*
 * Lists goods rows for management, each with an image, title, state, attributes, price, stock and
 * up to three action buttons. onBindViewHolder writes the same fixed texts into every row and
 * chooses the button set from the row position alone; the list's entries are never read, only its
 * size. Button and row clicks go to OnItemClickListener3 with the position and the clicked
 * button's label, so setOnItemClickListener3 must be called before any click. The
 * OnItemClickListener2 setter only stores its listener.
 */
package com.fenlania.epointmall.adapter.mine.shopcenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.OnItemClickListener3;

import java.util.List;

public class GoodsManagerAdapter extends RecyclerView.Adapter<GoodsManagerAdapter.ViewHolder> {
    Context context;
    /**
     * Only its size is used, as the row count.
     */
    List<?> list;
    OnItemClickListener3 onItemClickListener3;
    OnItemClickListener2 onItemClickListener2;


    public GoodsManagerAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override

    public GoodsManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapterView = LayoutInflater.from(context).inflate(R.layout.adapter_goods_manager, parent, false);
        return new GoodsManagerAdapter.ViewHolder(adapterView);
    }

    @Override
    public void onBindViewHolder(final GoodsManagerAdapter.ViewHolder holder, final int position) {
        GlideUtil.ShowRoundImage(context, "", holder.ivImgGoodsManager, 10);
        holder.tvTitleGoodsManager.setText("商品名称占位文字最多两 商品名称占位文字最多两");
        holder.tvStateGoodsManager.setText("审核中");
        holder.tvTypeGoodsManager.setText("所选商品属性1:所选属性2");
        holder.tvPriceGoodsManager.setText("¥0.00");
        holder.tvNumGoodsManager.setText("库存:0");
        // The left and center buttons are hidden on every bind, and only position 4 shows them. So
        // a holder recycled from position 4 to, say, position 7 loses them again.
        holder.tvLeftGoodsManager.setVisibility(View.GONE);
        holder.tvCenterGoodsManager.setVisibility(View.GONE);
        // Positions 0 to 4 choose the right button's label. From position 5 on, the button shows
        // the text the layout gave it.
        if (position == 0 || position == 1) {
            holder.tvRightGoodsManager.setText("删除");
        } else if (position == 2) {
            holder.tvRightGoodsManager.setText("下架");
        } else if (position == 3) {
            holder.tvRightGoodsManager.setText("删除");
        } else if (position == 4) {
            holder.tvLeftGoodsManager.setText("上架");
            holder.tvCenterGoodsManager.setText("编辑");
            holder.tvLeftGoodsManager.setVisibility(View.VISIBLE);
            holder.tvCenterGoodsManager.setVisibility(View.VISIBLE);
            holder.tvRightGoodsManager.setText("删除");
        } else {
            // defaultRightText holds the layout's own right label, so a holder reused at position
            // 5 or later drops any label an earlier position set, such as "下架" from position 2.
            holder.tvRightGoodsManager.setText(holder.defaultRightText);
        }
        holder.tvLeftGoodsManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button passes its current label, so the listener picks the action from the
                // text; for example, the center button at position 4 sends "编辑".
                onItemClickListener3.onItemClick(v, position, holder.tvLeftGoodsManager.getText().toString());
            }
        });
        holder.tvCenterGoodsManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, holder.tvCenterGoodsManager.getText().toString());
            }
        });
        holder.tvRightGoodsManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, holder.tvRightGoodsManager.getText().toString());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click outside the buttons passes no label text.
                onItemClickListener3.onItemClick(v, position, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImgGoodsManager;
        TextView tvTitleGoodsManager;
        TextView tvStateGoodsManager;
        TextView tvTypeGoodsManager;
        TextView tvPriceGoodsManager;
        TextView tvNumGoodsManager;
        TextView tvLeftGoodsManager;
        TextView tvCenterGoodsManager;
        TextView tvRightGoodsManager;
        /**
         * Right-button text as the inflated layout had it, read before any bind changes it.
         * onBindViewHolder restores it for positions 5 and up.
         */
        CharSequence defaultRightText;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, because that call is what fills
            // tvRightGoodsManager.
            defaultRightText = tvRightGoodsManager.getText();
        }
    }

    public void setOnItemClickListener3(OnItemClickListener3 listener) {
        this.onItemClickListener3 = listener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
