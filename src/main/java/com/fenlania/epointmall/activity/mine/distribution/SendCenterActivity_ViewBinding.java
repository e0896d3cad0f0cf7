/*
 * Connects SendCenterActivity's view fields to the views in its layout and sends clicks on the
 * edit icon and on both panels to the activity's onClick. The constructor looks up each view by id
 * and assigns it to the matching field. It keeps the three clickable views in separate fields so
 * that unbind can detach their listeners later. unbind clears every field once; a second call
 * throws.
 */
package com.fenlania.epointmall.activity.mine.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class SendCenterActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private SendCenterActivity target;

    /**
     * These keep the three views that received click listeners, so unbind can remove the listeners
     * without searching by id again.
     */
    private View view2131296659;
    private View view2131296986;
    private View view2131296912;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public SendCenterActivity_ViewBinding(SendCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendCenterActivity_ViewBinding(final SendCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that names this field and method if the id is
        // not in the layout; castView does the same if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_edit_send_center, "field 'ivEditSendCenter' and method 'onClick'");
        target.ivEditSendCenter = Utils.castView(view, R.id.iv_edit_send_center, "field 'ivEditSendCenter'", ImageView.class);
        view2131296659 = view;
        // Repeated taps in quick succession produce one onClick call instead of several, and every
        // click is passed to the activity's single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler only need the typed lookup, and nothing is stored for
        // unbind.
        target.ivImgSendCenter = Utils.findRequiredViewAsType(source, R.id.iv_img_send_center, "field 'ivImgSendCenter'", ImageView.class);
        target.tvNameSendCenter = Utils.findRequiredViewAsType(source, R.id.tv_name_send_center, "field 'tvNameSendCenter'", TextView.class);
        target.tvIndustrySendCenter = Utils.findRequiredViewAsType(source, R.id.tv_industry_send_center, "field 'tvIndustrySendCenter'", TextView.class);
        target.tvNumSendCenter = Utils.findRequiredViewAsType(source, R.id.tv_num_send_center, "field 'tvNumSendCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_wait_send_center, "field 'lvWaitSendCenter' and method 'onClick'");
        target.lvWaitSendCenter = Utils.castView(view, R.id.lv_wait_send_center, "field 'lvWaitSendCenter'", LinearLayout.class);
        view2131296986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_history_send_center, "field 'lvHistorySendCenter' and method 'onClick'");
        target.lvHistorySendCenter = Utils.castView(view, R.id.lv_history_send_center, "field 'lvHistorySendCenter'", LinearLayout.class);
        view2131296912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendCenterActivity target = this.target;
        // Makes unbind one-shot: the first call nulls target, so any later call reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEditSendCenter = null;
        target.ivImgSendCenter = null;
        target.tvNameSendCenter = null;
        target.tvIndustrySendCenter = null;
        target.tvNumSendCenter = null;
        target.lvWaitSendCenter = null;
        target.lvHistorySendCenter = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable once it is unbound.
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
        view2131296986.setOnClickListener(null);
        view2131296986 = null;
        view2131296912.setOnClickListener(null);
        view2131296912 = null;
    }
}
