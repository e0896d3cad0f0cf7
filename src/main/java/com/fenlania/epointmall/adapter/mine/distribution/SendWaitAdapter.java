/*
 * Shows orders as RecyclerView rows, each with a logo, user name, goods count, total and buttons
 * that depend on the order status. onBindViewHolder casts the entry at the row position to
 * SendOrderListBean.ItemsEntity, fills the row, and nests a WaitItemAdapter when the order has
 * goods. Button, logo, title and row clicks go to OnItemClickListener3 with the row position and a
 * label. Clicks on nested goods go to OnItemClickListener2 with the row and nested positions.
 */
package com.fenlania.epointmall.adapter.mine.distribution;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.adapter.mine.shopcenter.WaitItemAdapter;
import com.fenlania.epointmall.bean.SendOrderListBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.OnItemClickListener3;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class SendWaitAdapter extends RecyclerView.Adapter<SendWaitAdapter.ViewHolder> {
    Context context;
    /**
     * Rows to show, and its size is the row count. Every entry must be a
     * SendOrderListBean.ItemsEntity, because onBindViewHolder casts it.
     */
    List<?> list;
    OnItemClickListener3 onItemClickListener3;
    OnItemClickListener2 onItemClickListener2;


    public SendWaitAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapterView = LayoutInflater.from(context).inflate(R.layout.adapter_order, parent, false);
        return new ViewHolder(adapterView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCenterBtOrder.setVisibility(View.GONE);
        SendOrderListBean.ItemsEntity bean = (SendOrderListBean.ItemsEntity) list.get(position);
        GlideUtil.ShowCircleImg(context, "https://admin.mall.example/hf/" + bean.getLogo(), holder.ivImgOrder);
        holder.tvTitleOrder.setText(bean.getUserName());
        // The count text uses the number of entries in the order's goods list; for example, three
        // entries give "共3件".
        holder.tvNumOrder.setText("共" + bean.getList().size() + "件");
        holder.tvPriceOrder.setText(UtilBox.moneyFormat(bean.getTotalMoney()));
        if (bean.getList().size() > 0) {
            holder.rvOrder.setVisibility(View.VISIBLE);
            // A new nested adapter and layout manager are made on every bind, so a recycled row
            // shows only the current order's goods.
            WaitItemAdapter adapter = new WaitItemAdapter(context, bean.getList());
            holder.rvOrder.setLayoutManager(new LinearLayoutManager(context));
            holder.rvOrder.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int itemPosition) {
                    // Forwards the row position captured at bind time together with the nested
                    // item's position. setOnItemClickListener2 must have been called before such a
                    // click.
                    onItemClickListener2.onItemClick(view, position, itemPosition);
                }
            });
        } else {
            holder.rvOrder.setVisibility(View.GONE);
        }


        // Hidden first so that a holder recycled from a status 3 order does not keep its left
        // button. Only status 3 shows it again.
        holder.tvLeftBtOrder.setVisibility(View.GONE);
        // Status 3 sets the state text and two button labels; status 5 sets the state text and the
        // right label. For any other status, neither branch runs, and the state and right-button
        // texts stay as the view last had them.
        if (bean.getStatus()==3){
            holder.tvStateOrder.setText("处理中");
            holder.tvLeftBtOrder.setText("联系客户");
            holder.tvRightBtOrder.setText("确认送达");
            holder.tvLeftBtOrder.setVisibility(View.VISIBLE);
        } else if (bean.getStatus()==5){
            holder.tvStateOrder.setText("已完成");
            holder.tvRightBtOrder.setText("删除订单");
        }
        // Logo, title and whole-row clicks pass no label text. setOnItemClickListener3 must be
        // called before any of these clicks can happen.
        holder.ivImgOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, "");
            }
        });
        holder.tvTitleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, "");
            }
        });
        // The left and right buttons pass their current label, so the listener tells the action
        // apart by that text; for example, a status 3 order's right button sends "确认送达".
        holder.tvLeftBtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, holder.tvLeftBtOrder.getText().toString());
            }
        });
        holder.tvRightBtOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, holder.tvRightBtOrder.getText().toString());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener3.onItemClick(v, position, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImgOrder;
        TextView tvTitleOrder;
        TextView tvStateOrder;
        RecyclerView rvOrder;
        TextView tvNumOrder;
        TextView tvPriceOrder;
        TextView tvLeftBtOrder;
        TextView tvCenterBtOrder;
        TextView tvRightBtOrder;
        LinearLayout lvBottomOrder;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener3(OnItemClickListener3 listener) {
        this.onItemClickListener3 = listener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
