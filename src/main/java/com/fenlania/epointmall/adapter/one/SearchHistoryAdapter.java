/*
 * Shows search history strings as tags in a RecyclerView. Each row's text view is bound with
 * ButterKnife, filled with a list element, and given a click handler that forwards the position to
 * the listener from setOnItemClickListener. When a FlexboxLayoutManager lays out the rows, each
 * tag is set to grow and fill its line.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    Context context;
    /**
     * Elements are cast to String on bind, so the list must hold strings. Any other type throws
     * ClassCastException there.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public SearchHistoryAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Let each history tag grow to fill its flex line
        if (holder.tvSelectHistory.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.tvSelectHistory.getLayoutParams();
            // 1.0f/1.0f evaluates to 1.0f. The instanceof check above skips this step when another
            // layout manager supplies the params.
            layoutParams.setFlexGrow(1.0f/1.0f);
        }
        holder.tvSelectHistory.setText((String) list.get(position));
        // Unlike the goods adapters, the click is attached to the text view rather than the whole
        // row. The listener must be set before a tap, and the position it gets is the one captured
        // at bind time.
        holder.tvSelectHistory.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Inner, non-static holder whose single field ButterKnife fills from the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_history)
        TextView tvSelectHistory;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
