/*
 * Connects an after-details screen's views and four action buttons to fields and an onClick
 * handler on an AfterDetailsActivity, then releases them again. One constructor looks up every
 * view by resource id under a root view, casts it to the field's declared type and stores it
 * directly on the target. The four buttons are also stored privately here and given listeners that
 * forward to the target's single onClick. unbind undoes both parts once: it nulls every target
 * field, removes the four listeners and drops the target, so a second call fails.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class AfterDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set in the constructor and cleared by unbind, which uses its null value
     * to detect a repeated unbind.
     */
    private AfterDetailsActivity target;
    /**
     * Kept only so unbind can remove the click listener from this button; the other three view
     * fields below play the same role for the center and right buttons.
     */
    private View viewd8d;
    private View viewc5c;
    private View viewb84;
    private View view10c1;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's inflated content by the time this runs.
     */
    public AfterDetailsActivity_ViewBinding(AfterDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view under source; a missing id or a view of another type makes the Utils
     * lookup throw IllegalStateException, and the quoted description names the field in that
     * message. Because assignments write straight into target, its fields must be reachable from
     * this package.
     */
    public AfterDetailsActivity_ViewBinding(final AfterDetailsActivity target, View source) {
        this.target = target;

        // Reused for each of the four buttons: it holds the raw view between lookup, cast and
        // listener setup.
        View view;
        target.tvStateAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_after_details, "field 'tvStateAfterDetails'", TextView.class);
        target.tvStateInfoDetails = Utils.findRequiredViewAsType(source, R.id.tv_state_info_details, "field 'tvStateInfoDetails'", TextView.class);
        target.tvNameAdsAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_ads_after_details, "field 'tvNameAdsAfterDetails'", TextView.class);
        target.tvAddressAdsAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_ads_after_details, "field 'tvAddressAdsAfterDetails'", TextView.class);
        // Container rows like this one are bound as LinearLayout fields alongside the TextViews
        // inside them, giving the activity separate handles on a row and on its text.
        target.lvAdsAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_ads_after_details, "field 'lvAdsAfterDetails'", LinearLayout.class);
        target.tvTitleSendAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_send_after_details, "field 'tvTitleSendAfterDetails'", TextView.class);
        target.tvLookSendAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_look_send_after_details, "field 'tvLookSendAfterDetails'", TextView.class);
        target.lvSendAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_after_details, "field 'lvSendAfterDetails'", LinearLayout.class);
        target.tvRemakeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_remake_after_details, "field 'tvRemakeAfterDetails'", TextView.class);
        target.lvRemakeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_remake_after_details, "field 'lvRemakeAfterDetails'", LinearLayout.class);
        // Only the RecyclerView itself is bound; its layout manager and adapter are left to the
        // activity.
        target.rvGoodsAfterDetails = Utils.findRequiredViewAsType(source, R.id.rv_goods_after_details, "field 'rvGoodsAfterDetails'", RecyclerView.class);
        target.tvTypeTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_type_title_after_details, "field 'tvTypeTitleAfterDetails'", TextView.class);
        target.tvNumberTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_number_title_after_details, "field 'tvNumberTitleAfterDetails'", TextView.class);
        target.tvNumberAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_number_after_details, "field 'tvNumberAfterDetails'", TextView.class);
        target.tvWhyTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_why_title_after_details, "field 'tvWhyTitleAfterDetails'", TextView.class);
        target.tvWhyAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_why_after_details, "field 'tvWhyAfterDetails'", TextView.class);
        target.tvPriceTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_title_after_details, "field 'tvPriceTitleAfterDetails'", TextView.class);
        target.tvPriceAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_after_details, "field 'tvPriceAfterDetails'", TextView.class);
        target.tvCreateTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_create_time_after_details, "field 'tvCreateTimeAfterDetails'", TextView.class);
        target.tvMsgAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_msg_after_details, "field 'tvMsgAfterDetails'", TextView.class);
        target.tvCancelTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_after_details, "field 'tvCancelTimeAfterDetails'", TextView.class);
        target.lvCancelTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_cancel_time_after_details, "field 'lvCancelTimeAfterDetails'", LinearLayout.class);
        target.tvConfrimTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_confrim_time_after_details, "field 'tvConfrimTimeAfterDetails'", TextView.class);
        target.lvConfrimTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_confrim_time_after_details, "field 'lvConfrimTimeAfterDetails'", LinearLayout.class);
        target.tvSendTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_time_after_details, "field 'tvSendTimeAfterDetails'", TextView.class);
        target.lvSendTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_time_after_details, "field 'lvSendTimeAfterDetails'", LinearLayout.class);
        target.tvSendNameAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_name_after_details, "field 'tvSendNameAfterDetails'", TextView.class);
        target.lvSendNameAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_name_after_details, "field 'lvSendNameAfterDetails'", LinearLayout.class);
        target.tvSendCodeTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_send_code_title_after_details, "field 'tvSendCodeTitleAfterDetails'", TextView.class);
        target.lvSendCodeTitleAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_send_code_title_after_details, "field 'lvSendCodeTitleAfterDetails'", LinearLayout.class);
        target.rvImgAfterDetails = Utils.findRequiredViewAsType(source, R.id.rv_img_after_details, "field 'rvImgAfterDetails'", RecyclerView.class);
        target.tvReturnTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_return_time_after_details, "field 'tvReturnTimeAfterDetails'", TextView.class);
        target.tvReturnInfoAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_return_info_after_details, "field 'tvReturnInfoAfterDetails'", TextView.class);
        target.lvReturnAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_return_after_details, "field 'lvReturnAfterDetails'", LinearLayout.class);
        // Buttons take two steps instead of findRequiredViewAsType: the untyped view is fetched
        // first so the same reference can be cast into the field, saved for unbind and given a
        // listener; the description mentions both the field and the method for that reason.
        view = Utils.findRequiredView(source, R.id.tv_left_bt_after_details, "field 'tvLeftBtAfterDetails' and method 'onClick'");
        target.tvLeftBtAfterDetails = Utils.castView(view, R.id.tv_left_bt_after_details, "field 'tvLeftBtAfterDetails'", TextView.class);
        // Saved here because unbind nulls the target's own field before removing listeners, so
        // this reference is what still lets unbind reach the view.
        viewd8d = view;
        // DebouncingOnClickListener drops clicks that arrive before the re-enable step it posts
        // after a click has run, so a quick double tap calls onClick once; it passes the clicked
        // view, which lets the shared handler tell the four buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as the left button; all four buttons call the same target.onClick.
        view = Utils.findRequiredView(source, R.id.tv_center1_bt_after_details, "field 'tvCenter1BtAfterDetails' and method 'onClick'");
        target.tvCenter1BtAfterDetails = Utils.castView(view, R.id.tv_center1_bt_after_details, "field 'tvCenter1BtAfterDetails'", TextView.class);
        viewc5c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_center2_bt_after_details, "field 'tvCenter2BtAfterDetails' and method 'onClick'");
        target.tvCenter2BtAfterDetails = Utils.castView(view, R.id.tv_center2_bt_after_details, "field 'tvCenter2BtAfterDetails'", TextView.class);
        viewb84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last of the four buttons; view10c1 completes the set of references that unbind detaches.
        view = Utils.findRequiredView(source, R.id.tv_right_bt_after_details, "field 'tvRightBtAfterDetails' and method 'onClick'");
        target.tvRightBtAfterDetails = Utils.castView(view, R.id.tv_right_bt_after_details, "field 'tvRightBtAfterDetails'", TextView.class);
        view10c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining rows and texts are bound after the buttons; each lookup is independent, so
        // their order has no effect on the result.
        target.lvPriceAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_price_after_details, "field 'lvPriceAfterDetails'", LinearLayout.class);
        target.lvFhTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_fh_time_after_details, "field 'lvFhTimeAfterDetails'", LinearLayout.class);
        target.lvMsgAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_msg_after_details, "field 'lvMsgAfterDetails'", LinearLayout.class);
        target.lvImgAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_img_after_details, "field 'lvImgAfterDetails'", LinearLayout.class);
        target.tvQrTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_qr_time_after_details, "field 'tvQrTimeAfterDetails'", TextView.class);
        target.lvQrTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_qr_time_after_details, "field 'lvQrTimeAfterDetails'", LinearLayout.class);
        target.tvFhTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_fh_time_after_details, "field 'tvFhTimeAfterDetails'", TextView.class);
        target.tvFhLogsAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_fh_logs_after_details, "field 'tvFhLogsAfterDetails'", TextView.class);
        target.lvFhLogsAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_fh_logs_after_details, "field 'lvFhLogsAfterDetails'", LinearLayout.class);
        target.tvFhCodeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_fh_code_after_details, "field 'tvFhCodeAfterDetails'", TextView.class);
        target.lvFhCodeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_fh_code_after_details, "field 'lvFhCodeAfterDetails'", LinearLayout.class);
        target.tvEndTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.tv_end_time_after_details, "field 'tvEndTimeAfterDetails'", TextView.class);
        target.lvEndTimeAfterDetails = Utils.findRequiredViewAsType(source, R.id.lv_end_time_after_details, "field 'lvEndTimeAfterDetails'", LinearLayout.class);
    }

    /**
     * Must be called at most once per binding, after which the activity's bound fields are null
     * and any code reading them would throw NullPointerException.
     */
    @Override
    public void unbind() {
        AfterDetailsActivity target = this.target;
        // A second call finds target already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so the binding itself stops referencing the activity; the
        // local copy is used for the rest of the method.
        this.target = null;

        // Each field assigned in the constructor is set back to null here, so the views are no
        // longer reachable through the activity.
        target.tvStateAfterDetails = null;
        target.tvStateInfoDetails = null;
        target.tvNameAdsAfterDetails = null;
        target.tvAddressAdsAfterDetails = null;
        target.lvAdsAfterDetails = null;
        target.tvTitleSendAfterDetails = null;
        target.tvLookSendAfterDetails = null;
        target.lvSendAfterDetails = null;
        target.tvRemakeAfterDetails = null;
        target.lvRemakeAfterDetails = null;
        target.rvGoodsAfterDetails = null;
        target.tvTypeTitleAfterDetails = null;
        target.tvNumberTitleAfterDetails = null;
        target.tvNumberAfterDetails = null;
        target.tvWhyTitleAfterDetails = null;
        target.tvWhyAfterDetails = null;
        target.tvPriceTitleAfterDetails = null;
        target.tvPriceAfterDetails = null;
        target.tvCreateTimeAfterDetails = null;
        target.tvMsgAfterDetails = null;
        target.tvCancelTimeAfterDetails = null;
        target.lvCancelTimeAfterDetails = null;
        target.tvConfrimTimeAfterDetails = null;
        target.lvConfrimTimeAfterDetails = null;
        target.tvSendTimeAfterDetails = null;
        target.lvSendTimeAfterDetails = null;
        target.tvSendNameAfterDetails = null;
        target.lvSendNameAfterDetails = null;
        target.tvSendCodeTitleAfterDetails = null;
        target.lvSendCodeTitleAfterDetails = null;
        target.rvImgAfterDetails = null;
        target.tvReturnTimeAfterDetails = null;
        target.tvReturnInfoAfterDetails = null;
        target.lvReturnAfterDetails = null;
        target.tvLeftBtAfterDetails = null;
        target.tvCenter1BtAfterDetails = null;
        target.tvCenter2BtAfterDetails = null;
        target.tvRightBtAfterDetails = null;
        target.lvPriceAfterDetails = null;
        target.lvFhTimeAfterDetails = null;
        target.lvMsgAfterDetails = null;
        target.lvImgAfterDetails = null;
        target.tvQrTimeAfterDetails = null;
        target.lvQrTimeAfterDetails = null;
        target.tvFhTimeAfterDetails = null;
        target.tvFhLogsAfterDetails = null;
        target.lvFhLogsAfterDetails = null;
        target.tvFhCodeAfterDetails = null;
        target.lvFhCodeAfterDetails = null;
        target.tvEndTimeAfterDetails = null;
        target.lvEndTimeAfterDetails = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // captures target; the stored reference is then dropped as well.
        viewd8d.setOnClickListener(null);
        viewd8d = null;
        viewc5c.setOnClickListener(null);
        viewc5c = null;
        viewb84.setOnClickListener(null);
        viewb84 = null;
        view10c1.setOnClickListener(null);
        view10c1 = null;
    }
}
