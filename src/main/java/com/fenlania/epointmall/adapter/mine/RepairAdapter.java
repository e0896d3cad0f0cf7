/*
 * Fills a RecyclerView with repair orders, one adapter_repair row per RepairBean in the list.
 * onBindViewHolder writes the order number, name, address and creation time into the row. It then
 * maps the order status, and for status 5 the comment status, to a status label and up to three
 * action buttons. Every button click and every row click go to the single OnItemClickListener3.
 * The listener receives the row position and the clicked button's current label, so the caller
 * picks the action by that text.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.RepairBean;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.OnItemClickListener3;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class RepairAdapter extends RecyclerView.Adapter<RepairAdapter.ViewHolder> {
    Context context;
    /**
     * Elements are cast to RepairBean in onBindViewHolder, so any other element type throws
     * ClassCastException there. The adapter keeps this reference and does not copy the list, and
     * its size is the item count.
     */
    List<?> list;

    public RepairAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so layout params apply, but passes false so that
        // RecyclerView, not the inflater, attaches the row.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_repair, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RepairBean itemsEntity = (RepairBean) list.get(position);
        holder.tvCodeRepair.setText(itemsEntity.getOrderNum());
        holder.tvNameRepair.setText(itemsEntity.getPName());
        holder.tvAdsRepair.setText(itemsEntity.getPaddress());
        // The time is formatted down to seconds with the pattern yyyy-MM-dd HH:mm:ss.
        holder.tvTimeRepair.setText(UtilBox.getDataStr(itemsEntity.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        // Holders are recycled, so every bind first resets the buttons to the default: left and
        // center hidden, right shown. Each status branch below then only adds or removes what it
        // needs.
        holder.tvLeftRepair.setVisibility(View.GONE);
        holder.tvCenterRepair.setVisibility(View.GONE);
        holder.tvRightRepair.setVisibility(View.VISIBLE);
        // Status 0 (cancelled) and 2 (rejected) offer only "delete" on the right button. Status 1
        // (pending confirmation) shows "contact platform" and "cancel repair".
        if (itemsEntity.getStatus()==0){
            holder.tvStateRepair.setText("已取消");
            holder.tvRightRepair.setText("删除");
        }else if (itemsEntity.getStatus()==1){
            holder.tvStateRepair.setText("待确认");
            holder.tvCenterRepair.setText("联系平台");
            holder.tvRightRepair.setText("取消报修");
            holder.tvCenterRepair.setVisibility(View.VISIBLE);
        }else if (itemsEntity.getStatus()==2){
            holder.tvStateRepair.setText("已驳回");
            holder.tvRightRepair.setText("删除");
        }else if (itemsEntity.getStatus()==3){
            // Status 3 (awaiting visit) hides the right button too, so the row has no action
            // buttons at all.
            holder.tvStateRepair.setText("待上门");
            holder.tvRightRepair.setVisibility(View.GONE);
        }else if (itemsEntity.getStatus()==4){
            holder.tvStateRepair.setText("维修中");
            holder.tvLeftRepair.setText("联系师傅");
            holder.tvCenterRepair.setText("联系平台");
            holder.tvRightRepair.setText("确认完成");
            holder.tvLeftRepair.setVisibility(View.VISIBLE);
            holder.tvCenterRepair.setVisibility(View.VISIBLE);
        }else if (itemsEntity.getStatus()==5){
            // Status 5 splits on commentStatus: 0 means awaiting review with a "review" button,
            // and 1 means completed with "delete".
            if (itemsEntity.getCommentStatus()==0){
                holder.tvStateRepair.setText("待评价");
                holder.tvRightRepair.setText("评价报修");
            }else if (itemsEntity.getCommentStatus()==1){
                holder.tvStateRepair.setText("已完成");
                holder.tvRightRepair.setText("删除");
            }
        }
        // The label is read at click time, not at bind time, so the callback always gets the text
        // the button currently shows. Position is the bound position captured when the row was
        // bound.
        holder.tvLeftRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener3.onItemClick(view, position,holder.tvLeftRepair.getText().toString());
            }
        });
        holder.tvCenterRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener3.onItemClick(view, position,holder.tvCenterRepair.getText().toString());
            }
        });
        holder.tvRightRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener3.onItemClick(view, position,holder.tvRightRepair.getText().toString());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string as the third argument marks a tap on the row itself rather than
                // on a button.
                onItemClickListener3.onItemClick(view, position,"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code_repair)
        TextView tvCodeRepair;
        @BindView(R.id.tv_state_repair)
        TextView tvStateRepair;
        @BindView(R.id.tv_name_repair)
        TextView tvNameRepair;
        @BindView(R.id.tv_ads_repair)
        TextView tvAdsRepair;
        @BindView(R.id.tv_time_repair)
        TextView tvTimeRepair;
        @BindView(R.id.tv_left_repair)
        TextView tvLeftRepair;
        @BindView(R.id.tv_center_repair)
        TextView tvCenterRepair;
        @BindView(R.id.tv_right_repair)
        TextView tvRightRepair;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * All four click handlers call this field, so it must be set before the user taps any row or
     * button.
     */
    OnItemClickListener3 onItemClickListener3;

    public void setOnItemClickListener3(OnItemClickListener3 onItemClickListener3) {
        this.onItemClickListener3 = onItemClickListener3;
    }

    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
