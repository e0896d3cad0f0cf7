/*
 * Lists the area names of one city group as plain text rows, and serves as the nested list inside
 * each SelectCityAdapter row. Elements must be MapCityBean.ListEntity. A tap on the text reports
 * the row's position through the single listener, which SelectCityAdapter sets so that the tap is
 * forwarded together with the group position.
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
import com.fenlania.epointmall.bean.MapCityBean;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class SelectCityItemAdapter extends RecyclerView.Adapter<SelectCityItemAdapter.ViewHolder> {
    Context context;
    List<?> list;

    public SelectCityItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SelectCityItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectCityItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectCityItemAdapter.ViewHolder holder, final int position) {
        // Any element of another type makes this cast throw.
        MapCityBean.ListEntity listEntity = (MapCityBean.ListEntity) list.get(position);
        holder.tvItem.setText(listEntity.getAreaName());
        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position fixed when the row was bound; the enclosing adapter passes it
                // on as position1 of its two-index callback.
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
        @BindView(R.id.tv_item)
        TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
