/*
 * Shows message entries in a RecyclerView, one adapter_msg row per entry, and passes row taps to a
 * listener set from outside. onCreateViewHolder inflates a row, and ViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills the title, time and content from the entry at
 * that position. The list is untyped, but every element is cast to MessagesBean.ItemsEntity, so
 * callers must fill it with that type only.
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
import com.fenlania.epointmall.bean.MessagesBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder>{

    /**
     * Must be set through setOnItemClickListener before any row can be tapped, since the row click
     * handler calls it directly.
     */
    OnItemClickListener onItemClickListener;

    Context context;
    /**
     * Kept as the caller's own list, so getItemCount and binding follow later changes to it once
     * the adapter is notified.
     */
    List<?> list;

    public MsgAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent only
        // supplies the layout params.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_msg, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MessagesBean.ItemsEntity bean = (MessagesBean.ItemsEntity) list.get(position);

        holder.tvTitleMsg.setText(bean.getTitle());
        holder.tvTimeMsg.setText(UtilBox.getDataStr(bean.getCreateTime(),"yyyy-MM-dd HH:mm"));
        holder.tvContentMsg.setText(bean.getContent());
        // The new-message marker is hidden on every bind, so rows recycled from other positions
        // never keep it.
        holder.tvNewMsg.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, so the listener gets the index the
                // row had when it was last bound.
                onItemClickListener.onItemClick(view, position);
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

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title_msg)
        TextView tvTitleMsg;
        @BindView(R.id.tv_new_msg)
        TextView tvNewMsg;
        @BindView(R.id.tv_time_msg)
        TextView tvTimeMsg;
        @BindView(R.id.tv_content_msg)
        TextView tvContentMsg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
