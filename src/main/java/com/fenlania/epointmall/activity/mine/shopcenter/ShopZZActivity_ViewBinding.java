/*
 * Binds ShopZZActivity's licence image and submit button from its layout and sends taps on both to
 * the activity's single onClick, which tells them apart by id. Each clickable view is also kept in
 * a field, so unbind can detach its listener after clearing the activity's fields. unbind may run
 * only once.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

public class ShopZZActivity_ViewBinding implements Unbinder {
    private ShopZZActivity target;

    private View viewIvImgShopZz;
    private View viewTvSubmitShopZz;

    public ShopZZActivity_ViewBinding(ShopZZActivity target) {
        // Views are looked up under the decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopZZActivity_ViewBinding(final ShopZZActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_img_shop_zz, "field 'ivImgShopZz' and method 'onClick'");
        target.ivImgShopZz = Utils.castView(view, R.id.iv_img_shop_zz, "field 'ivImgShopZz'", ImageView.class);
        viewIvImgShopZz = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_shop_zz, "field 'tvSubmitShopZz' and method 'onClick'");
        target.tvSubmitShopZz = Utils.castView(view, R.id.tv_submit_shop_zz, "field 'tvSubmitShopZz'", TextView.class);
        viewTvSubmitShopZz = view;
        // The same debouncing applies to the submit button, so a quick double tap does not send
        // two submit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopZZActivity target = this.target;
        // target is cleared on the first unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImgShopZz = null;
        target.tvSubmitShopZz = null;

        // Removing the listeners drops the references to target that the anonymous listeners hold.
        viewIvImgShopZz.setOnClickListener(null);
        viewIvImgShopZz = null;
        viewTvSubmitShopZz.setOnClickListener(null);
        viewTvSubmitShopZz = null;
    }
}
