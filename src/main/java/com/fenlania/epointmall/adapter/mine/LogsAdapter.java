/*
 * Shows logistics trace lines, one string per row, with the first row in the theme colour and the
 * rest grey. List order decides which entry is highlighted, so the caller must put the latest
 * record first. Row taps report their position.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

/**
 * 物流轨迹：每行一条记录，第一行（最新）用主题色。
 */
public class LogsAdapter extends RecyclerView.Adapter<LogsAdapter.ViewHolder> {

    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public LogsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_logs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvLogs.setText(list.get(position));
        // The colour is chosen on every bind, because a holder first used for row 0 can be reused
        // for a later row and would otherwise stay highlighted.
        holder.tvLogs.setTextColor(ContextCompat.getColor(context, position == 0 ? R.color.themeColor : R.color.color9));
        // The listener is called without a null check, so set one before the list is shown.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLogs;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLogs = itemView.findViewById(R.id.tv_logs);
        }
    }
}
