/*
 * Shows FailBean items in a RecyclerView, one row per item, each with a rounded image, a title and
 * a spec line. The adapter reads the caller's list on every bind and count, so the caller must
 * notify it after changing that list. Row taps go to the listener given through
 * setOnItemClickListener, which must be set before any row is tapped.
 */
package com.fenlania.epointmall.adapter.car;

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
import com.fenlania.epointmall.bean.FailBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;

import java.util.List;

public class FailAdapter extends RecyclerView.Adapter<FailAdapter.ViewHolder> {

    Context context;
    /**
     * Held as List<?>, but onBindViewHolder casts each element to FailBean, so any other element
     * type fails with ClassCastException when bound.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public FailAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_fail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FailBean bean = (FailBean) list.get(position);
        // The bean's image path is appended to a fixed base URL and drawn with a corner radius of
        // 10.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + bean.getGoodsVideoImg(), holder.ivImgFail, 10);
        holder.tvTitleFail.setText(bean.getGoodsTitle());
        // Joins the two spec names and skips any that is empty or null; the second name gets two
        // leading spaces, so names A and B give "A  B" and B alone gives "  B".
        holder.tvTypeFail.setText((TextUtils.isEmpty(bean.getSpecName1()) ? "" : bean.getSpecName1())
                + (TextUtils.isEmpty(bean.getSpecName2()) ? "" : ("  " + bean.getSpecName2())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_fail)
        ImageView ivImgFail;
        @BindView(R.id.tv_title_fail)
        TextView tvTitleFail;
        @BindView(R.id.tv_type_fail)
        TextView tvTypeFail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
