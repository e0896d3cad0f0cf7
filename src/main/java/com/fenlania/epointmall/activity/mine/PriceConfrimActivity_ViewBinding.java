/*
 * Connects PriceConfrimActivity to its layout. It finds nine views by id under the given root,
 * stores them in the activity's fields, and sends clicks on the two address panels and the submit
 * text to the activity's onClick(View). Only those three views get listeners, so only they are
 * kept here for unbind(). unbind() may be called once; it clears the activity's fields and removes
 * the three listeners.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class PriceConfrimActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). A null value means the bindings were already
     * cleared.
     */
    private PriceConfrimActivity target;

    private View lvNoAdsPrizeConfrimView;
    private View lvAdsPrizeConfrimView;
    private View tvSubmitPrizeConfrimView;

    public PriceConfrimActivity_ViewBinding(PriceConfrimActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PriceConfrimActivity_ViewBinding(final PriceConfrimActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field and method if the id is
        // missing. castView throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.lv_no_ads_prize_confrim, "field 'lvNoAdsPrizeConfrim' and method 'onClick'");
        target.lvNoAdsPrizeConfrim = Utils.castView(view, R.id.lv_no_ads_prize_confrim, "field 'lvNoAdsPrizeConfrim'", LinearLayout.class);
        lvNoAdsPrizeConfrimView = view;
        // The debouncing listener drops a second click that comes while the first is still being
        // dispatched. A double tap on submit therefore leads to one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without a click handler are looked up and cast in one call and have no matching
        // *View field.
        target.tvNamePhoneAdsPrizeConfrim = Utils.findRequiredViewAsType(source, R.id.tv_name_phone_ads_prize_confrim, "field 'tvNamePhoneAdsPrizeConfrim'", TextView.class);
        target.tvAddressAdsPrizeConfrim = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_prize_confrim, "field 'tvAddressAdsPrizeConfrim'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_ads_prize_confrim, "field 'lvAdsPrizeConfrim' and method 'onClick'");
        target.lvAdsPrizeConfrim = Utils.castView(view, R.id.lv_ads_prize_confrim, "field 'lvAdsPrizeConfrim'", LinearLayout.class);
        lvAdsPrizeConfrimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivImgPrizeConfrimGood = Utils.findRequiredViewAsType(source, R.id.iv_img_prize_confrim_good, "field 'ivImgPrizeConfrimGood'", ImageView.class);
        target.tvTitlePrizeConfrimGood = Utils.findRequiredViewAsType(source, R.id.tv_title_prize_confrim_good, "field 'tvTitlePrizeConfrimGood'", TextView.class);
        target.tvNumPrizeConfrimGood = Utils.findRequiredViewAsType(source, R.id.tv_num_prize_confrim_good, "field 'tvNumPrizeConfrimGood'", TextView.class);
        target.etRemakePrizeConfrim = Utils.findRequiredViewAsType(source, R.id.et_remake_prize_confrim, "field 'etRemakePrizeConfrim'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_prize_confrim, "field 'tvSubmitPrizeConfrim' and method 'onClick'");
        target.tvSubmitPrizeConfrim = Utils.castView(view, R.id.tv_submit_prize_confrim, "field 'tvSubmitPrizeConfrim'", TextView.class);
        tvSubmitPrizeConfrimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PriceConfrimActivity target = this.target;
        // Checking before clearing makes a second unbind() fail at once rather than call
        // setOnClickListener on views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read as null, so the activity must not use them.
        target.lvNoAdsPrizeConfrim = null;
        target.tvNamePhoneAdsPrizeConfrim = null;
        target.tvAddressAdsPrizeConfrim = null;
        target.lvAdsPrizeConfrim = null;
        target.ivImgPrizeConfrimGood = null;
        target.tvTitlePrizeConfrimGood = null;
        target.tvNumPrizeConfrimGood = null;
        target.etRemakePrizeConfrim = null;
        target.tvSubmitPrizeConfrim = null;

        // Removing the listeners drops each anonymous listener's hold on the activity through the
        // final target parameter.
        lvNoAdsPrizeConfrimView.setOnClickListener(null);
        lvNoAdsPrizeConfrimView = null;
        lvAdsPrizeConfrimView.setOnClickListener(null);
        lvAdsPrizeConfrimView = null;
        tvSubmitPrizeConfrimView.setOnClickListener(null);
        tvSubmitPrizeConfrimView = null;
    }
}
