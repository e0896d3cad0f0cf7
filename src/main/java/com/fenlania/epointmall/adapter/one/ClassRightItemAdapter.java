/*
 * Shows a list of ClassBean.ListBean entries in a RecyclerView, one inflated
 * adapter_class_reght_item row each. The ViewHolder has ButterKnife fill its two view fields.
 * onBindViewHolder then writes the entry's name and a rounded image into them and forwards row
 * taps, with the bound position, to the listener given through setOnItemClickListener. That
 * listener must be set before any row is tapped.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ClassBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class ClassRightItemAdapter extends RecyclerView.Adapter<ClassRightItemAdapter.ViewHolder> {
    Context context;
    /**
     * Typed as a wildcard, but onBindViewHolder casts every element to ClassBean.ListBean, so the
     * list may hold nothing else.
     */
    List<?> list;

    public ClassRightItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener1) {
        this.onItemClickListener = onItemClickListener1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_reght_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ClassBean.ListBean listEntity = (ClassBean.ListBean) list.get(position);
        holder.tvClassRegihtItem.setText(listEntity.getName());
        // getPic is appended to a fixed server prefix to form the image address; GlideUtil loads
        // it with a corner radius of 10.
        GlideUtil.ShowRoundImage(context, "https://admin.shop.example/hf/" + listEntity.getPic(), holder.ivClassRegihtItem, 10);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time and declared final so this anonymous
                // listener can read it.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row holder whose annotated fields are filled from itemView by ButterKnife.bind in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_class_regiht_item)
        ImageView ivClassRegihtItem;
        @BindView(R.id.tv_class_regiht_item)
        TextView tvClassRegihtItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
