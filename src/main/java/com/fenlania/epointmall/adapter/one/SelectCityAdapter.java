/*
 * Shows cities grouped under headings, with one MapCityBean per outer row. Each row shows the
 * bean's title in upper case and a nested vertical list that SelectCityItemAdapter builds from the
 * bean's entries. A tap inside a nested list reaches this adapter as an inner position. It is
 * passed on through onItemClickListener2 with both the group position and the inner position, so
 * the caller can find the city first by group and then by entry.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.fenlania.epointmall.utils.OnItemClickListener2;

import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.ViewHolder> {
    Context context;
    List<?> list;

    public SelectCityAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public SelectCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectCityAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_select_city, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectCityAdapter.ViewHolder holder, final int position) {
        // Every element must be a MapCityBean, or this cast throws.
        MapCityBean mapCityBean = (MapCityBean) list.get(position);
        // Upper-cases the title for display; for example, a title of "b" shows as "B".
        holder.tvTitleSelectCity.setText(mapCityBean.getTitle().toUpperCase());
        // A new inner adapter and layout manager are made on each bind, so a reused row drops the
        // previous group's list instead of showing its cities.
        SelectCityItemAdapter cityAdapter = new SelectCityItemAdapter(context, mapCityBean.getList());
        holder.rvSelectCity.setLayoutManager(new LinearLayoutManager(context));
        holder.rvSelectCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                // position is the outer group captured at bind time, and position1 is the tapped
                // entry within that group; for the third city under the second heading, this sends
                // 1 and 2.
                onItemClickListener2.onItemClick(view, position, position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;
    /**
     * Receives the nested city clicks and has to be set before any city is tapped.
     */
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_select_city)
        TextView tvTitleSelectCity;
        @BindView(R.id.rv_select_city)
        RecyclerView rvSelectCity;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
