/*
 * Lists coupons grouped by store. Each outer row shows an optional store header and holds a nested
 * RecyclerView whose rows are drawn by CourusItemAdapter. The type string is handed unchanged to
 * every nested adapter, which uses it to pick each coupon's action label. Taps on the header text
 * go to the first listener with the outer position. Taps inside a nested list go to the second
 * listener with both the outer and the inner position.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListMyCouponBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;

import java.util.List;

public class CourusAdapter extends RecyclerView.Adapter<CourusAdapter.ViewHolder> {

    Context context;
    List<?> list;
    String type;

    public CourusAdapter(Context context, List<?> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_courus, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each element must be a ListMyCouponBean, or this cast throws.
        ListMyCouponBean t = (ListMyCouponBean) list.get(position);
        // A store id of 0 hides the whole store section, so no logo or name is loaded for that
        // row.
        if (t.getStoreId() == 0) {
            holder.lvShopCourus.setVisibility(View.GONE);
        } else {
            holder.lvShopCourus.setVisibility(View.VISIBLE);
            GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + t.getLogo(), holder.ivImgCourus, 10);
            holder.tvTitleCourus.setText(t.getStoreName());
        }
        // getList() must not be null. An empty list hides the nested view, so a recycled holder's
        // earlier adapter is not left showing.
        if (t.getList().size() > 0) {
            holder.rvCourus.setVisibility(View.VISIBLE);
            // A fresh nested adapter and layout manager are made on every bind, so a recycled
            // holder never shows the coupons of the row it held before.
            CourusItemAdapter adapter = new CourusItemAdapter(context, t.getList(), type);
            holder.rvCourus.setLayoutManager(new LinearLayoutManager(context));
            holder.rvCourus.setAdapter(adapter);
            // Inner taps are re-sent with the outer position first, so tapping the third coupon of
            // the second store gives onItemClick(v, 1, 2). onItemClickListener2 must be set before
            // such a tap.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position1) {
                    onItemClickListener2.onItemClick(v, position, position1);
                }
            });
        } else {
            holder.rvCourus.setVisibility(View.GONE);
        }
        // Only the header text is tappable at this level, and onItemClickListener must be set
        // before it is tapped.
        holder.tvInCourus.setOnClickListener(new View.OnClickListener() {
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

    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_courus)
        ImageView ivImgCourus;
        @BindView(R.id.tv_title_courus)
        TextView tvTitleCourus;
        @BindView(R.id.tv_in_courus)
        TextView tvInCourus;
        @BindView(R.id.lv_shop_courus)
        LinearLayout lvShopCourus;
        @BindView(R.id.rv_courus)
        RecyclerView rvCourus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
