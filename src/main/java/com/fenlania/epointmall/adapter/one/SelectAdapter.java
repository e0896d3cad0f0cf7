/*
 * Shows a list of OneClassBean names as selectable chips in a RecyclerView, using the
 * search-history row layout. Each bind styles the chip from the bean's check flag: a checked row
 * gets white text on the theme background, and an unchecked row gets dark text on a light
 * background. Only a tap on the text view is reported, through the listener given to
 * setOnItemClickListener, with the row position. This adapter never changes the check flag itself;
 * it only reads it on each bind.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.fenlania.epointmall.bean.OneClassBean;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    Context context;
    List<?> list;

    public SelectAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row while using the parent's layout params.
        return new SelectAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectAdapter.ViewHolder holder, final int position) {
        // Every element must be a OneClassBean, or this cast throws.
        OneClassBean oneClassBean = (OneClassBean) list.get(position);
        // Both branches set the text colour and the background, so a reused row never keeps the
        // previous row's styling.
        if (oneClassBean.isCheck()) {
            holder.tvSelectHistory.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.lvSelectHistory.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_theme_corner_max));
        } else {
            holder.tvSelectHistory.setTextColor(ContextCompat.getColor(context, R.color.color1E));
            holder.lvSelectHistory.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_f2_c_max));
        }
        holder.tvSelectHistory.setText(oneClassBean.getName());
        holder.tvSelectHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound; the listener has to be
                // set before any chip is tapped.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select_history)
        ImageView ivSelectHistory;
        @BindView(R.id.tv_select_history)
        TextView tvSelectHistory;
        @BindView(R.id.lv_select_history)
        LinearLayout lvSelectHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
