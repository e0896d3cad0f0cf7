/*
 * Lists selectable options as text items, each element cast to TestBean and shown by its title. A
 * checked element is drawn selected with white text, and an unchecked one unselected in color6.
 * The selection state lives in the beans, so the caller changes it and rebinds. A click passes the
 * row view and its index to the listener.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

public class EvelateTypeAdapter extends RecyclerView.Adapter<EvelateTypeAdapter.ViewHolder> {
    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;

    public EvelateTypeAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public EvelateTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvelateTypeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_evelate_type, parent, false));

    }

    @Override
    public void onBindViewHolder(EvelateTypeAdapter.ViewHolder holder, int position) {
        // The anonymous click listener needs a final copy. It holds the position at bind time, not
        // any later one.
        final int pos = position;
        TestBean testBean = (TestBean) list.get(position);
        holder.tvItem.setText(testBean.getTitle());

        // Selection and text color are both set in each branch, so a recycled row never carries
        // over the state of the row it showed before.
        if (testBean.isCheck() == true){
            holder.tvItem.setSelected(true);
            holder.tvItem.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else {
            holder.tvItem.setSelected(false);
            holder.tvItem.setTextColor(ContextCompat.getColor(context, R.color.color6));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if setOnItemClickListener was never called before
                // the tap.
                onItemClickListener.onItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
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
