/*
 * Displays the service entries of a goods detail as a RecyclerView list, one row per
 * GoodDetailsBean.ServesEntity, with the title above the content text. The list is untyped, so the
 * cast in onBindViewHolder is what enforces the element type, and getItemCount follows the
 * caller's list as it changes.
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
import com.fenlania.epointmall.bean.GoodDetailsBean;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
    Context context;
    List<?> list;

    public ServiceAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself while the parent's layout params
        // still apply.
        return new ServiceAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ServiceAdapter.ViewHolder holder, int position) {
        // Every element must be a ServesEntity; any other type makes this cast throw.
        GoodDetailsBean.ServesEntity servesEntity = (GoodDetailsBean.ServesEntity) list.get(position);
        holder.tvTitleService.setText(servesEntity.getTitle());
        // Both text fields are overwritten on each bind, so a reused row never shows an earlier
        // entry.
        holder.tvContentService.setText(servesEntity.getContent());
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
        @BindView(R.id.tv_title_service)
        TextView tvTitleService;
        @BindView(R.id.tv_content_service)
        TextView tvContentService;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
