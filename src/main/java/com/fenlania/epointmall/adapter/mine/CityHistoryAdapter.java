/*
 * Shows area names as tappable labels, one per list element, reading each element as a
 * MapCityBean.ListEntity. When a FlexboxLayoutManager lays out the list, each label is set to grow
 * so a line of labels fills its width. A tap on a label is passed with the row position to the
 * listener from setOnItemClickListener.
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
import com.fenlania.epointmall.bean.MapCityBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class CityHistoryAdapter extends RecyclerView.Adapter<CityHistoryAdapter.ViewHolder> {

    Context context;
    List<?> list;

    public CityHistoryAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_city_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every element must be a MapCityBean.ListEntity, since any other type makes this cast
        // throw.
        MapCityBean.ListEntity entity = (MapCityBean.ListEntity) list.get(position);
        // The layout params are Flexbox ones only under a FlexboxLayoutManager; under any other
        // manager the grow step is skipped.
        if (holder.tvSelectHistory.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams2 = (FlexboxLayoutManager.LayoutParams) holder.tvSelectHistory.getLayoutParams();
            layoutParams2.setFlexGrow(1.0f);
        }
        holder.tvSelectHistory.setText(entity.getAreaName());
        // The click is bound to the label rather than the whole row. The listener must be set
        // before a tap, since it is called without a check.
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

    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_history)
        TextView tvSelectHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
