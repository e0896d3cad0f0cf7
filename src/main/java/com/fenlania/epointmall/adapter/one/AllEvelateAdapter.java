/*
 * Binds each review, cast to ListGoodsCommentBean.ItemsEntity, to a row with avatar, nickname,
 * star text, date, content, a like button and a nested three-column photo grid. The nested
 * GoodsEvelateItemAdapter is rebuilt on every bind from the review's picture paths. Its taps are
 * forwarded through onItemClickListener2 with the review position, and like taps go through
 * onItemClickListener with the review position. Both listeners must be set before the list can be
 * tapped, since neither call is null-checked.
 */
package com.fenlania.epointmall.adapter.one;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ListGoodsCommentBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评价的一行：头像、昵称、评分、时间、内容、晒图（GoodsEvelateItemAdapter）和点赞。
 * 点赞回调 onItemClickListener(view, 行)，点图片回调 onItemClickListener2(view, 行, 第几张图)。
 */
public class AllEvelateAdapter extends RecyclerView.Adapter<AllEvelateAdapter.ViewHolder> {

    Context context;
    List<?> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;

    public AllEvelateAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_all_evelate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ListGoodsCommentBean.ItemsEntity bean = (ListGoodsCommentBean.ItemsEntity) list.get(position);

        // The avatar path is relative and gets the server prefix before being loaded as a circle.
        GlideUtil.ShowCircleImg(context, "https://admin.mall.example/hf/" + bean.getCommentHeadImg(), holder.ivHeadAllEvelate);
        holder.tvNameAllEvelate.setText(bean.getCommentNickname());
        // 评分 3 显示 "★★★☆☆"
        String star = "";
        // A score of 5 or more gives five filled stars, and 0 or below gives five empty ones, so
        // the text is always five characters.
        for (int i = 1; i <= 5; i++) {
            star += i <= bean.getScore() ? "★" : "☆";
        }
        holder.tvScoreAllEvelate.setText(star);
        holder.tvTimeAllEvelate.setText(UtilBox.getDataStr(bean.getCreateTime(), "yyyy-MM-dd"));
        holder.tvContentAllEvelate.setText(bean.getContent());
        // Only a value of exactly 1 counts as liked; 0 or any other value shows the like prompt.
        // The text and the selected state change together.
        holder.tvZanAllEvelate.setText(bean.getDianzan() == 1 ? "已赞" : "点赞");
        holder.tvZanAllEvelate.setSelected(bean.getDianzan() == 1);

        // A null photo list is treated like an empty one: it leaves an empty grid that is then
        // hidden.
        List<String> imgList = new ArrayList<>();
        if (bean.getImgs() != null) {
            for (int i = 0; i < bean.getImgs().size(); i++) {
                imgList.add(bean.getImgs().get(i).getPic());
            }
        }
        // A new adapter and layout manager are created on each bind, so a recycled holder shows
        // only the current review's photos.
        GoodsEvelateItemAdapter imgAdapter = new GoodsEvelateItemAdapter(context, imgList);
        holder.rvImgAllEvelate.setLayoutManager(new GridLayoutManager(context, 3));
        holder.rvImgAllEvelate.setAdapter(imgAdapter);
        // The hidden grid takes no space in the row when the review has no photos.
        holder.rvImgAllEvelate.setVisibility(imgList.size() > 0 ? View.VISIBLE : View.GONE);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // position is the outer row captured at bind time, and i is the value the nested
                // adapter reports for the tapped photo.
                onItemClickListener2.onItemClick(view, position, i);
            }
        });

        holder.tvZanAllEvelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the review row. The like text only changes when the row is rebound from
                // updated data.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadAllEvelate;
        TextView tvNameAllEvelate;
        TextView tvScoreAllEvelate;
        TextView tvTimeAllEvelate;
        TextView tvContentAllEvelate;
        RecyclerView rvImgAllEvelate;
        TextView tvZanAllEvelate;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeadAllEvelate = itemView.findViewById(R.id.iv_head_all_evelate);
            tvNameAllEvelate = itemView.findViewById(R.id.tv_name_all_evelate);
            tvScoreAllEvelate = itemView.findViewById(R.id.tv_score_all_evelate);
            tvTimeAllEvelate = itemView.findViewById(R.id.tv_time_all_evelate);
            tvContentAllEvelate = itemView.findViewById(R.id.tv_content_all_evelate);
            rvImgAllEvelate = itemView.findViewById(R.id.rv_img_all_evelate);
            tvZanAllEvelate = itemView.findViewById(R.id.tv_zan_all_evelate);
        }
    }
}
