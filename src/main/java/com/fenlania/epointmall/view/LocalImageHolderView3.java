/*
 * Banner page holder for ConvenientBanner: initView finds the image view, then updateUI loads each
 * BannerBean's picture uncropped.
 */
package com.fenlania.epointmall.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.BannerBean;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 商品详情轮播图：原图显示
 */
public class LocalImageHolderView3 extends Holder<BannerBean> {
    private Context context;
    private ImageView imageView;

    public LocalImageHolderView3(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void updateUI(BannerBean data) {
        // The relative imgUrl is added to this holder's own fixed server prefix and loaded through
        // GlideUtil.ShowImage, with no corner rounding.
        GlideUtil.ShowImage(context, "https://mall.example/hf/" + data.getImgUrl(), imageView);
    }
}
