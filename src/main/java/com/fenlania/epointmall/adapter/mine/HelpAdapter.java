/*
 * Lists help questions, one title per row, taken from QuestionsBean elements of an untyped list. A
 * row tap passes its position to the OnItemClickListener, which the caller uses to pick the
 * question from the same list.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.QuestionsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

/**
 * 帮助中心的常见问题：每行一个问题标题。
 */
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public HelpAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_help, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Elements must be QuestionsBean, or the cast throws.
        QuestionsBean bean = (QuestionsBean) list.get(position);
        holder.tvTitleHelp.setText(bean.getTitle());
        // The listener is called without a null check, so it must be set before rows can be
        // tapped. The position reported is the one from bind time.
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
        TextView tvTitleHelp;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitleHelp = itemView.findViewById(R.id.tv_title_help);
        }
    }
}
