/*
 * Lists after-sale requests as AfterListBean.ItemsEntity rows: a store logo and name, a state line
 * built from request type and status, and a nested list of the request's goods shown by
 * AfterItemAdapter. Row-level clicks go to onItemClickListener with the outer position, and clicks
 * inside the nested list go to onItemClickListener2 with both the outer and inner positions. Both
 * listeners must be set before the user taps, and every bind and count reads the list live.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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

import java.util.List;

public class AfterAdapter extends RecyclerView.Adapter<AfterAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    /**
     * Receives nested item clicks as (view, row position, inner position); it is set through
     * setOnItemClickListener2.
     */
    OnItemClickListener2 onItemClickListener2;

    public AfterAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_after, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AfterListBean.ItemsEntity bean = (AfterListBean.ItemsEntity) list.get(position);
        GlideUtil.ShowCircleImg(context, "https://admin.mall.example/hf/" + bean.getLogo(),
                holder.ivImgAfter);
        holder.tvNameAfter.setText(bean.getStoreName());

        // Both parts start empty, so an unknown type or status drops that part; type 1 with status
        // 3 gives "仅退款,待寄回", since each type string ends in its own comma.
        String type = "", state = "";
        if (bean.getAftermarketType() == 1) {
            type = "仅退款,";
        } else if (bean.getAftermarketType() == 2) {
            type = "退款退货,";
        } else if (bean.getAftermarketType() == 3) {
            type = "换货,";
        }
        /*
        * 状态（1待处理 2已驳回 3待寄回 4待确认 5待发货 6待收货 7已完成 8已关闭）
        * */
        if (bean.getStatus() == 1) {
            state = "待处理";
        } else if (bean.getStatus() == 2) {
            state = "已驳回";
        } else if (bean.getStatus() == 3) {
            state = "待寄回";
        } else if (bean.getStatus() == 4) {
            state = "待确认";
        } else if (bean.getStatus() == 5) {
            state = "待发货";
        } else if (bean.getStatus() == 6) {
            state = "待收货";
        } else if (bean.getStatus() == 7) {
            state = "已完成";
        } else if (bean.getStatus() == 8) {
            state = "已关闭";
        }
        holder.tvStateAfter.setText(type + state);

        // A new AfterItemAdapter and layout manager are attached on every bind, so a recycled row
        // always shows this item's goods; an empty list hides the nested view instead. getList()
        // must not return null, or size() throws.
        if (bean.getList().size() > 0) {
            holder.rvAfter.setVisibility(View.VISIBLE);
            AfterItemAdapter adapter = new AfterItemAdapter(context, bean.getList());
            holder.rvAfter.setLayoutManager(new LinearLayoutManager(context));
            holder.rvAfter.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position2) {
                    // position is the outer row captured by this bind and position2 the index
                    // inside the nested list; tapping the second good of the first request reports
                    // (view, 0, 1).
                    onItemClickListener2.onItemClick(view, position, position2);
                }
            });
        } else {
            holder.rvAfter.setVisibility(View.GONE);
        }

        // Logo, name, details text and the whole row all report the same outer position, so the
        // listener tells them apart by the view passed in.
        holder.ivImgAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        holder.tvNameAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        holder.tvDetailsAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_after)
        ImageView ivImgAfter;
        @BindView(R.id.tv_name_after)
        TextView tvNameAfter;
        @BindView(R.id.tv_state_after)
        TextView tvStateAfter;
        @BindView(R.id.rv_after)
        RecyclerView rvAfter;
        @BindView(R.id.tv_details_after)
        TextView tvDetailsAfter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
