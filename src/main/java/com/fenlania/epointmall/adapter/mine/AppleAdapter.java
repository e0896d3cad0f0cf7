/*
 * Drives an editable picture picker whose list holds ImgBean entries. An entry whose pic equals
 * the upload icon's resource id as text is drawn as the add button, and every other entry shows
 * its picture with a delete icon. Taps on the add button and on a delete icon both go to the same
 * listener with the row position, so the listener must tell them apart by the clicked view. Taps
 * elsewhere on a row are not handled.
 */
package com.fenlania.epointmall.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.ImgBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.UtilBox;

import java.util.List;

public class AppleAdapter extends RecyclerView.Adapter<AppleAdapter.ViewHolder> {

    Context context;
    /**
     * Elements are cast to ImgBean when bound.
     */
    List<?>list;
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AppleAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AppleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new AppleAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_img,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppleAdapter.ViewHolder holder, int position) {

        ImgBean imgBean=(ImgBean)list.get(position);

        // Both image views receive the same size, so the add button and a picture fill identical
        // cells.
        UtilBox.setViewWidthHeight(context,holder.ivDefultImg,120,0.33f);
        UtilBox.setViewWidthHeight(context,holder.ivShowImg,120,0.33f);

        // An entry holding the upload icon's resource id stands for the "add picture" button
        if(TextUtils.equals(imgBean.getPic(),String.valueOf(R.mipmap.fabuwenzhang_shangchuantupian))) {
            // The placeholder shows the upload icon. The picture and delete views are hidden so
            // that a recycled row does not keep an old image's controls.
            holder.ivDefultImg.setImageResource(R.mipmap.fabuwenzhang_shangchuantupian);
            holder.ivDefultImg.setVisibility(View.VISIBLE);
            holder.ivShowImg.setVisibility(View.GONE);
            holder.ivDeleteImg.setVisibility(View.GONE);
        }else{
            // Each branch sets all three visibilities because a holder may be reused between the
            // add entry and a picture entry.
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivShowImg.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);

            // type 1 is a server-relative path, anything else is used as is
            GlideUtil.ShowRoundImage(context, (imgBean.getType()==1?"https://img.example/hf/":"")+imgBean.getPic(), holder.ivShowImg,10);
        }

        // This click can only happen for the add entry, because the placeholder is GONE on picture
        // rows and cannot be tapped there.
        holder.ivDefultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });

        // A delete tap reports the same kind of position as an add tap, so the listener compares v
        // to learn which icon was pressed. The listener must be set before either is tapped.
        holder.ivDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_show_img)
        ImageView ivShowImg;
        @BindView(R.id.iv_defult_img)
        ImageView ivDefultImg;
        @BindView(R.id.iv_delete_img)
        ImageView ivDeleteImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
