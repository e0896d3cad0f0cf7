/*
 * Shows each first-level category as one text row and reports taps by position. Each list element
 * is cast to OneClassBean when bound, so the list must hold only that type, and the bean's check
 * flag alone decides the selected look. The adapter never changes that flag, so to move the
 * selection the caller updates the beans and asks for a rebind.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.OneClassBean;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

/**
 * 分类页左侧一级分类：选中项白底主题色字，其余透明底深色字。
 */
public class ClassLeftAdapter extends RecyclerView.Adapter<ClassLeftAdapter.ViewHolder> {

    Context context;
    /**
     * Held as given, not copied, and getItemCount reads its size on each call, so changes the
     * owner makes show after a notify.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public ClassLeftAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_class_left, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An element of any other type fails here with a ClassCastException.
        OneClassBean bean = (OneClassBean) list.get(position);
        holder.tvClassLeft.setText(bean.getName());
        holder.tvClassLeft.setSelected(bean.isCheck());
        // Example: a checked bean gets themeColor text on a white background, and an unchecked one
        // gets color1E text on a transparent background, so whatever is behind the list shows
        // through.
        holder.tvClassLeft.setTextColor(ContextCompat.getColor(context, bean.isCheck() ? R.color.themeColor : R.color.color1E));
        holder.tvClassLeft.setBackgroundColor(bean.isCheck() ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called with no null check, so setOnItemClickListener must run
                // before the first tap. The position passed is the one captured when this row was
                // bound.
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
        TextView tvClassLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            tvClassLeft = itemView.findViewById(R.id.tv_class_left);
        }
    }
}
