/*
 * Shows collected NewsBean.ItemsEntity articles in adapter_two rows. Each row shows the title, an
 * optional top tag and picture, the view count and date, and a check mark. The check mark is shown
 * while the item is in edit mode and drawn as selected when the item is checked. The edit and
 * check flags live on each entity, so the caller toggles them and rebinds to change the display.
 * Taps on the check mark and taps on the row both go to the same OnItemClickListener.
 */
package com.fenlania.epointmall.adapter.mine;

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
import com.fenlania.epointmall.bean.NewsBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class SQCollectionAdapter extends RecyclerView.Adapter<SQCollectionAdapter.ViewHolder> {
    Context context;
    List<?> list;

    public SQCollectionAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_two, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any list element that is not a NewsBean.ItemsEntity throws ClassCastException here.
        NewsBean.ItemsEntity itemsEntity = (NewsBean.ItemsEntity) list.get(position);
        // Only topStatus 1 hides the top tag; every other value shows it.
        if (itemsEntity.getTopStatus()==1){
            holder.tvTopTwo.setVisibility(View.GONE);
        }else {
            holder.tvTopTwo.setVisibility(View.VISIBLE);
        }
        // A null or empty pic hides the image view and skips loading. Otherwise the file name is
        // appended to a fixed image host path and loaded into the view, with 10 passed as the last
        // argument.
        if (TextUtils.isEmpty(itemsEntity.getPic())){
            holder.ivTwo.setVisibility(View.GONE);
        }else {
            holder.ivTwo.setVisibility(View.VISIBLE);
            GlideUtil.ShowRoundImage(context, "https://mall-images.example/hf/" + itemsEntity.getPic(), holder.ivTwo,10);
        }
        holder.tvTitleTwo.setText(itemsEntity.getTitle());
        // For example, a browseCount of 12 gives "12浏览 " followed by the creation date in
        // yyyy-MM-dd.
        holder.tvNumTimeTwo.setText(itemsEntity.getBrowseCount() + "浏览" + " " +UtilBox.getDataStr(itemsEntity.getCreateTime(),"yyyy-MM-dd"));
        if (itemsEntity.isEdit()){
            holder.ivCheckTwo.setVisibility(View.VISIBLE);
        }else {
            holder.ivCheckTwo.setVisibility(View.GONE);
        }
        // Only the selected state changes here, so how the check looks comes from the view's
        // drawable for the selected and unselected states.
        if (itemsEntity.isCheck()){
            holder.ivCheckTwo.setSelected(true);
        }else {
            holder.ivCheckTwo.setSelected(false);
        }
        // The check mark and the row pass identical arguments to the listener. The receiver can
        // tell them apart only by the View it is given.
        holder.ivCheckTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_top_two)
        TextView tvTopTwo;
        @BindView(R.id.tv_num_time_two)
        TextView tvNumTimeTwo;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        @BindView(R.id.iv_check_two)
        ImageView ivCheckTwo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both click handlers call this field, so it must be set before the user taps.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
