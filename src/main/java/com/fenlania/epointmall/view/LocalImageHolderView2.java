/*
 * Banner page holder for ConvenientBanner: initView finds the image view in the item layout, then
 * updateUI loads each BannerBean's picture with rounded corners.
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
 * 首页轮播图：圆角显示
 */
public class LocalImageHolderView2 extends Holder<BannerBean> {
    private Context context;
    private ImageView imageView;

    public LocalImageHolderView2(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_img);
    }

    @Override
    public void updateUI(BannerBean data) {
        // The bean's imgUrl is a relative path added to a fixed server prefix, and GlideUtil gets
        // a corner radius of 10.
        GlideUtil.ShowRoundImage(context, "https://admin.mall.example/hf/" + data.getImgUrl(), imageView, 10);
    }
}
