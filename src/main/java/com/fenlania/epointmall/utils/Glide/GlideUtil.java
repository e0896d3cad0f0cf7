/*
 * Static Glide helpers that load a URL into an ImageView as is, centre-cropped with rounded
 * corners, or cropped to a circle.
 */
package com.fenlania.epointmall.utils.Glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading into ImageViews: plain, with rounded corners, or cut to a circle.
 */
public class GlideUtil {

    public static void ShowImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Centre-cropped with corners rounded by radius dp.
     */
    public static void ShowRoundImage(Context context, String url, ImageView imageView, int radius) {
        // Converts dp to px with rounding: radius 5 at density 1.5 gives 5 × 1.5 + 0.5 = 8.0, so 8
        // px.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        // The crop runs first, so the corners are rounded on the cropped image that fills the
        // view.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(px));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void ShowCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
