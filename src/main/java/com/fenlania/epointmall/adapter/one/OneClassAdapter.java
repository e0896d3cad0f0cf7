/*
 * Shows entries, each cast to OneClassBean, as an icon and a name in a RecyclerView. An entry
 * whose id reads "-1" gets a bundled drawable. Every other entry's icon is loaded from a fixed
 * server prefix plus its picture path. A row tap passes the row view and its index to the
 * listener.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.OneClassBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class OneClassAdapter extends RecyclerView.Adapter<OneClassAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OneClassAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public OneClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OneClassAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_one_class, parent, false));

    }

    @Override
    public void onBindViewHolder(OneClassAdapter.ViewHolder holder, final int position) {
        OneClassBean oneClassBean = (OneClassBean) list.get(position);
        // Concatenating with "" turns the id into text whatever its type, so a numeric -1 also
        // matches "-1".
        if (TextUtils.equals("-1",oneClassBean.getId() + "")){
            // Setting the bundled drawable here also replaces any image a recycled holder still
            // showed. The other branch loads through GlideUtil instead.
            holder.ivOneClass.setImageResource(R.drawable.quanbu);
        }else {
            GlideUtil.ShowImage(context,"https://admin.mall.example/hf/" + oneClassBean.getPic(),holder.ivOneClass);
        }
        holder.tvOneClass.setText(oneClassBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if no listener was set before the tap.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_one_class)
        ImageView ivOneClass;
        @BindView(R.id.tv_one_class)
        TextView tvOneClass;
        @BindView(R.id.iv_all_class)
        ImageView ivAllClass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
