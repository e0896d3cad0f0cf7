/*
 * Renders a list of TestBean entries as RecyclerView rows, each with a title text and a content
 * text. The caller's list is kept by reference and read on every bind and count. A tap on a row
 * hands the row view and its index to the listener set through setOnItemClickListener.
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
import com.fenlania.epointmall.bean.TestBean;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class GoodDetailsActivitAdapter extends RecyclerView.Adapter<GoodDetailsActivitAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public GoodDetailsActivitAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GoodDetailsActivitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodDetailsActivitAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_activi_good_details, parent, false));

    }

    @Override
    public void onBindViewHolder(GoodDetailsActivitAdapter.ViewHolder holder, final int position) {
        // A non-TestBean element makes this cast throw ClassCastException.
        TestBean testBean = (TestBean) list.get(position);
        holder.tvTitleActiviGoodDetails.setText(testBean.getTitle());
        holder.tvTextActiviGoodDetails.setText(testBean.getContent());
        // The click listener is replaced on every bind, so a recycled holder reports its new index
        // and not an old one. The index is the position at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, or this call throws.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title_activi_good_details)
        TextView tvTitleActiviGoodDetails;
        @BindView(R.id.tv_text_activi_good_details)
        TextView tvTextActiviGoodDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
