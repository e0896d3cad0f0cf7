/*
 * Shows the user's pushed items, one NewsBean.ItemsEntity per adapter_db row, with a status label
 * and action buttons chosen by status. Binding sets the title and time, hides the end button, and
 * then sets the label and action text by status. The end button, the cancel-or-delete button and
 * the whole row all call one OnItemClickListener with the same position. The listener tells them
 * apart by the view it receives.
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
import com.fenlania.epointmall.bean.NewsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

/**
 * 功能描述:我的推送
 */
public class MyPushAdapter extends RecyclerView.Adapter<MyPushAdapter.ViewHolder> {


    /**
     * Called directly by all three click handlers, so it must be set before rows are tapped.
     */
    OnItemClickListener onItemClickListener;

    Context context;
    List<?> list;

    public MyPushAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_db, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Elements must be NewsBean.ItemsEntity for this cast to succeed.
        NewsBean.ItemsEntity bean = (NewsBean.ItemsEntity) list.get(position);

        holder.tvTitleDb.setText(bean.getTitle());
        // The create time is shown after a fixed receive-time label, formatted down to the minute.
        holder.tvTimeDb.setText("领取时间: " + UtilBox.getDataStr(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));

        // Hidden first so that only status 1 shows it, even on recycled rows.
        holder.tvEndDb.setVisibility(View.GONE);
        // Status 1 (publishing) offers cancel-publish plus the end button; 3 (cancelled) and 2
        // (ended) both offer delete. Any other value sets neither text.
        if (bean.getStatus() == 1) {
            holder.tvStateDb.setText("发布中");
            holder.tvCancelAndDelDb.setText("取消发布");
            holder.tvEndDb.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 3) {
            holder.tvStateDb.setText("已取消");
            holder.tvCancelAndDelDb.setText("删除");
        } else if (bean.getStatus() == 2) {
            holder.tvStateDb.setText("已结束");
            holder.tvCancelAndDelDb.setText("删除");
        }
        holder.tvEndDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);

            }
        });
        // The same button means cancel for status 1 and delete otherwise, so the listener needs
        // the item's status to know which action was asked for.
        holder.tvCancelAndDelDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);

            }
        });
        // Row taps report the same position as the buttons, with the row view as the argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_code_db)
        TextView tvCodeDb;

        @BindView(R.id.tv_state_db)
        TextView tvStateDb;

        @BindView(R.id.tv_title_db)
        TextView tvTitleDb;

        @BindView(R.id.tv_time_db)
        TextView tvTimeDb;


        @BindView(R.id.tv_end_db)
        TextView tvEndDb;

        @BindView(R.id.tv_cancel_and_del_db)
        TextView tvCancelAndDelDb;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
