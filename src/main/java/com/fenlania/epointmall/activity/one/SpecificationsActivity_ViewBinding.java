/*
 * Binds a SpecificationsActivity to the views of its layout. The constructor finds each required
 * view under a source view, casts it to the widget type of the matching activity field and stores
 * it there. Six of those views also get a debouncing click listener that forwards to the
 * activity's one OnClick(View) handler, and they are kept in this object's own fields. unbind
 * later clears the activity's fields and detaches those listeners, and it may run only once.
 */
package com.fenlania.epointmall.activity.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.google.android.flexbox.FlexboxLayout;

public class SpecificationsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private SpecificationsActivity target;

    /**
     * The six views that received click listeners, held here so unbind can remove the listeners;
     * each is the same object stored in the matching activity field.
     */
    private View view7f0901b6;
    private View view7f090182;
    private View view7f0901bf;
    private View view7f09015c;
    private View view7f090440;
    private View view7f090465;

    public SpecificationsActivity_ViewBinding(SpecificationsActivity target) {
        // Searches from the window's decor view, so every id is resolved against the whole window
        // hierarchy; the activity must already have a window and its content set.
        this(target, target.getWindow().getDecorView());
    }

    public SpecificationsActivity_ViewBinding(final SpecificationsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists under source; the description text names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_img_specifications, "field 'ivImgSpecifications' and method 'OnClick'");
        // Fails if the found view is not an ImageView, so the layout and the field type must
        // agree.
        target.ivImgSpecifications = Utils.castView(view, R.id.iv_img_specifications, "field 'ivImgSpecifications'", ImageView.class);
        view7f0901b6 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so a click
        // on any of these views suppresses other debounced clicks until the main thread re-enables
        // the flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same handler, so OnClick must tell them apart by
                // the id of v.
                target.OnClick(v);
            }
        });
        // Views with no click handler use the combined lookup-and-cast call and are not kept in
        // this object's fields.
        target.tvPriceSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_price_specifications, "field 'tvPriceSpecifications'", TextView.class);
        target.tvInventorySpecifications = Utils.findRequiredViewAsType(source, R.id.tv_inventory_specifications, "field 'tvInventorySpecifications'", TextView.class);
        target.tvTypeSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_type_specifications, "field 'tvTypeSpecifications'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close_specifications, "field 'ivCloseSpecifications' and method 'OnClick'");
        target.ivCloseSpecifications = Utils.castView(view, R.id.iv_close_specifications, "field 'ivCloseSpecifications'", ImageView.class);
        view7f090182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_minus_specifications, "field 'ivMinusSpecifications' and method 'OnClick'");
        target.ivMinusSpecifications = Utils.castView(view, R.id.iv_minus_specifications, "field 'ivMinusSpecifications'", ImageView.class);
        view7f0901bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvNumberSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_number_specifications, "field 'tvNumberSpecifications'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_specifications, "field 'ivAddSpecifications' and method 'OnClick'");
        target.ivAddSpecifications = Utils.castView(view, R.id.iv_add_specifications, "field 'ivAddSpecifications'", ImageView.class);
        view7f09015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Unlike the image views above, this clickable view is bound as a TextView.
        view = Utils.findRequiredView(source, R.id.tv_add_car_specifications, "field 'tvAddCarSpecifications' and method 'OnClick'");
        target.tvAddCarSpecifications = Utils.castView(view, R.id.tv_add_car_specifications, "field 'tvAddCarSpecifications'", TextView.class);
        view7f090440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_specifications, "field 'tvBuySpecifications' and method 'OnClick'");
        target.tvBuySpecifications = Utils.castView(view, R.id.tv_buy_specifications, "field 'tvBuySpecifications'", TextView.class);
        view7f090465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvTitle1Specifications = Utils.findRequiredViewAsType(source, R.id.tv_title1_specifications, "field 'tvTitle1Specifications'", TextView.class);
        // Both flexbox containers are bound as FlexboxLayout from the Google flexbox library; the
        // layout must declare that type for the cast to succeed.
        target.fl1Specifications = Utils.findRequiredViewAsType(source, R.id.fl1_specifications, "field 'fl1Specifications'", FlexboxLayout.class);
        target.tvTitle2Specifications = Utils.findRequiredViewAsType(source, R.id.tv_title2_specifications, "field 'tvTitle2Specifications'", TextView.class);
        target.fl2Specifications = Utils.findRequiredViewAsType(source, R.id.fl2_specifications, "field 'fl2Specifications'", FlexboxLayout.class);
        target.lvSpecifications = Utils.findRequiredViewAsType(source, R.id.lv_specifications, "field 'lvSpecifications'", LinearLayout.class);
        target.tvXgSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_xg_specifications, "field 'tvXgSpecifications'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecificationsActivity target = this.target;
        // A second unbind, or one after the target was cleared, throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so any later call sees the bindings as gone.
        this.target = null;

        // Drops the activity's references to every bound view; code touching these fields after
        // unbind will see null.
        target.ivImgSpecifications = null;
        target.tvPriceSpecifications = null;
        target.tvInventorySpecifications = null;
        target.tvTypeSpecifications = null;
        target.ivCloseSpecifications = null;
        target.ivMinusSpecifications = null;
        target.tvNumberSpecifications = null;
        target.ivAddSpecifications = null;
        target.tvAddCarSpecifications = null;
        target.tvBuySpecifications = null;
        target.tvTitle1Specifications = null;
        target.fl1Specifications = null;
        target.tvTitle2Specifications = null;
        target.fl2Specifications = null;
        target.lvSpecifications = null;
        target.tvXgSpecifications = null;

        // The anonymous listeners capture the activity, so they are removed from the views as well
        // as the activity's view fields being cleared.
        view7f0901b6.setOnClickListener(null);
        view7f0901b6 = null;
        view7f090182.setOnClickListener(null);
        view7f090182 = null;
        view7f0901bf.setOnClickListener(null);
        view7f0901bf = null;
        view7f09015c.setOnClickListener(null);
        view7f09015c = null;
        view7f090440.setOnClickListener(null);
        view7f090440 = null;
        view7f090465.setOnClickListener(null);
        view7f090465 = null;
    }
}
