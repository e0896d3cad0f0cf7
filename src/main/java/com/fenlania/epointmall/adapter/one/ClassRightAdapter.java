/*
 * Lays out the right side of the category page as one group per second-level category: a title,
 * and under it a nested three-column grid of that group's third-level entries. Each bind builds a
 * fresh ClassRightItemAdapter and grid manager for the row. It then chains the inner one-index tap
 * into an outer callback that also carries the group index.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ClassBean;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;

import java.util.List;

/**
 * 分类页右侧：每个二级分类一组，组名下是三列的三级分类（ClassRightItemAdapter）。
 * 点三级分类回调 onItemClickListener2(view, 组, 组内位置)。
 */
public class ClassRightAdapter extends RecyclerView.Adapter<ClassRightAdapter.ViewHolder> {

    Context context;
    /**
     * Each element is cast to ClassBean when bound, so the list must hold only that type.
     */
    List<?> list;
    OnItemClickListener2 onItemClickListener2;

    public ClassRightAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_right, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ClassBean bean = (ClassBean) list.get(position);
        holder.tvClassRight.setText(bean.getName());
        // Because each bind makes a new inner adapter, a recycled row never keeps the entries of
        // the group it showed before.
        ClassRightItemAdapter itemAdapter = new ClassRightItemAdapter(context, bean.getList());
        // With a span count of 3, seven entries fill rows of 3, 3 and 1.
        holder.rvClassRight.setLayoutManager(new GridLayoutManager(context, 3));
        holder.rvClassRight.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // position is the group's index in list and i is the entry's index in that group's
                // getList(), so the caller finds the tapped entry as list[position].getList()[i].
                // onItemClickListener2 is used with no check, so it must be set before any tap.
                onItemClickListener2.onItemClick(view, position, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvClassRight;
        RecyclerView rvClassRight;

        public ViewHolder(View itemView) {
            super(itemView);
            tvClassRight = itemView.findViewById(R.id.tv_class_right);
            rvClassRight = itemView.findViewById(R.id.rv_class_right);
        }
    }
}
