/*
 * Connects a FourFragment to its inflated layout. The constructor looks up each view by id in
 * source and stores it in the matching target field. For the tappable views it also attaches a
 * click listener that forwards to target.onClick. Those views are kept in this object's own fields
 * so that unbind can detach them later. Construct once per layout and call unbind once when the
 * layout is torn down; a second unbind throws.
 */
package com.fenlania.epointmall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

/**
 * Implements the library's Unbinder interface, so the fragment can keep this object and release
 * all bindings through one call.
 */
public class FourFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind and is null afterwards, which is what makes a repeated
     * unbind fail.
     */
    private FourFragment target;

    /**
     * These twenty-two fields hold only the views that received a listener, because unbind must
     * call setOnClickListener(null) on each; views bound as plain fields need no entry here.
     */
    private View viewIvHeadFour;
    private View viewIvMsgFour;
    private View viewIvSetFour;
    private View viewIvVipFour;
    private View viewTvSiginFour;
    private View viewTvOrderFour;
    private View viewLvIntegerFour;
    private View viewLvYueFour;
    private View viewLvCourusFour;
    private View viewLvWdjpFour;
    private View viewLvSpscFour;
    private View viewLvGmjlFour;
    private View viewLvRealFour;
    private View viewLvPtbzFour;
    private View viewLvPszxFour;
    private View viewLvSjrzFour;
    private View viewLvYqjlFour;
    private View viewLvAfterFour;
    private View viewLvPayFour;
    private View viewLvSendFour;
    private View viewLvGetFour;
    private View viewLvEvelateFour;

    /**
     * target is final so each anonymous listener below can capture it; that capture is also why
     * the listeners are removed in unbind, or the views would keep the fragment reachable.
     */
    public FourFragment_ViewBinding(final FourFragment target, View source) {
        this.target = target;

        // Reused for every lookup that also needs a listener: it carries the found view from
        // findRequiredView to castView, to the saved field and to setOnClickListener.
        View view;
        // findRequiredView throws if the id is absent from source; the description string only
        // goes into that error message and names the field and method involved.
        view = Utils.findRequiredView(source, R.id.iv_head_four, "field 'ivHeadFour' and method 'onClick'");
        // castView checks the found view against ImageView and throws with the field description
        // if the layout uses another type.
        target.ivHeadFour = Utils.castView(view, R.id.iv_head_four, "field 'ivHeadFour'", ImageView.class);
        viewIvHeadFour = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // again after the previous accepted click, and that state is shared by all such listeners,
        // so two quick taps on different views here give one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same target.onClick, so the
                // fragment has to tell the views apart by the id of p0.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_msg_four, "field 'ivMsgFour' and method 'onClick'");
        target.ivMsgFour = Utils.castView(view, R.id.iv_msg_four, "field 'ivMsgFour'", ImageView.class);
        viewIvMsgFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up and cast in one call and given no listener, so it needs no saved field and
        // unbind only nulls the fragment's reference.
        target.ivNewMsgFour = Utils.findRequiredViewAsType(source, R.id.iv_new_msg_four, "field 'ivNewMsgFour'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_set_four, "field 'ivSetFour' and method 'onClick'");
        target.ivSetFour = Utils.castView(view, R.id.iv_set_four, "field 'ivSetFour'", ImageView.class);
        viewIvSetFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vip_four, "field 'ivVipFour' and method 'onClick'");
        target.ivVipFour = Utils.castView(view, R.id.iv_vip_four, "field 'ivVipFour'", ImageView.class);
        viewIvVipFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only bindings; a missing id or a view that is not a TextView here still fails
        // the whole construction, just as it does for the tappable views.
        target.tvNameFour = Utils.findRequiredViewAsType(source, R.id.tv_name_four, "field 'tvNameFour'", TextView.class);
        target.tvCardFour = Utils.findRequiredViewAsType(source, R.id.tv_card_four, "field 'tvCardFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sigin_four, "field 'tvSiginFour' and method 'onClick'");
        target.tvSiginFour = Utils.castView(view, R.id.tv_sigin_four, "field 'tvSiginFour'", TextView.class);
        viewTvSiginFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup is independent of the others, so their order only decides which missing view
        // is reported first.
        view = Utils.findRequiredView(source, R.id.tv_order_four, "field 'tvOrderFour' and method 'onClick'");
        target.tvOrderFour = Utils.castView(view, R.id.tv_order_four, "field 'tvOrderFour'", TextView.class);
        viewTvOrderFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four count text views are bound without listeners; they are separate from the four
        // tappable rows bound further down with the pay, send, get and evelate ids.
        target.tvPayFour = Utils.findRequiredViewAsType(source, R.id.tv_pay_four, "field 'tvPayFour'", TextView.class);
        target.tvSendFour = Utils.findRequiredViewAsType(source, R.id.tv_send_four, "field 'tvSendFour'", TextView.class);
        target.tvGetFour = Utils.findRequiredViewAsType(source, R.id.tv_get_four, "field 'tvGetFour'", TextView.class);
        target.tvEvelateFour = Utils.findRequiredViewAsType(source, R.id.tv_evelate_four, "field 'tvEvelateFour'", TextView.class);
        // The tappable row is cast as a LinearLayout, while its value text view, tv_integer_four
        // in the next step, is bound separately without a listener.
        view = Utils.findRequiredView(source, R.id.lv_integer_four, "field 'lvIntegerFour' and method 'onClick'");
        target.lvIntegerFour = Utils.castView(view, R.id.lv_integer_four, "field 'lvIntegerFour'", LinearLayout.class);
        viewLvIntegerFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIntegerFour = Utils.findRequiredViewAsType(source, R.id.tv_integer_four, "field 'tvIntegerFour'", TextView.class);
        // Same pattern as the row above: look up, cast, keep in viewLvYueFour, attach the
        // forwarding listener.
        view = Utils.findRequiredView(source, R.id.lv_yue_four, "field 'lvYueFour' and method 'onClick'");
        target.lvYueFour = Utils.castView(view, R.id.lv_yue_four, "field 'lvYueFour'", LinearLayout.class);
        viewLvYueFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvYueFour = Utils.findRequiredViewAsType(source, R.id.tv_yue_four, "field 'tvYueFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_courus_four, "field 'lvCourusFour' and method 'onClick'");
        target.lvCourusFour = Utils.castView(view, R.id.lv_courus_four, "field 'lvCourusFour'", LinearLayout.class);
        viewLvCourusFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCourusFour = Utils.findRequiredViewAsType(source, R.id.tv_courus_four, "field 'tvCourusFour'", TextView.class);
        // From here to lv_yqjl_four the rows get listeners but no text view is bound between them.
        view = Utils.findRequiredView(source, R.id.lv_wdjp_four, "field 'lvWdjpFour' and method 'onClick'");
        target.lvWdjpFour = Utils.castView(view, R.id.lv_wdjp_four, "field 'lvWdjpFour'", LinearLayout.class);
        viewLvWdjpFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_spsc_four, "field 'lvSpscFour' and method 'onClick'");
        target.lvSpscFour = Utils.castView(view, R.id.lv_spsc_four, "field 'lvSpscFour'", LinearLayout.class);
        viewLvSpscFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_gmjl_four, "field 'lvGmjlFour' and method 'onClick'");
        target.lvGmjlFour = Utils.castView(view, R.id.lv_gmjl_four, "field 'lvGmjlFour'", LinearLayout.class);
        viewLvGmjlFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_real_four, "field 'lvRealFour' and method 'onClick'");
        target.lvRealFour = Utils.castView(view, R.id.lv_real_four, "field 'lvRealFour'", LinearLayout.class);
        viewLvRealFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_ptbz_four, "field 'lvPtbzFour' and method 'onClick'");
        target.lvPtbzFour = Utils.castView(view, R.id.lv_ptbz_four, "field 'lvPtbzFour'", LinearLayout.class);
        viewLvPtbzFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_pszx_four, "field 'lvPszxFour' and method 'onClick'");
        target.lvPszxFour = Utils.castView(view, R.id.lv_pszx_four, "field 'lvPszxFour'", LinearLayout.class);
        viewLvPszxFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_sjrz_four, "field 'lvSjrzFour' and method 'onClick'");
        target.lvSjrzFour = Utils.castView(view, R.id.lv_sjrz_four, "field 'lvSjrzFour'", LinearLayout.class);
        viewLvSjrzFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_yqjl_four, "field 'lvYqjlFour' and method 'onClick'");
        target.lvYqjlFour = Utils.castView(view, R.id.lv_yqjl_four, "field 'lvYqjlFour'", LinearLayout.class);
        viewLvYqjlFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound after lv_yqjl_four rather than next to lv_sjrz_four; since lookups do not depend
        // on each other this has no effect.
        target.tvSjrzFour = Utils.findRequiredViewAsType(source, R.id.tv_sjrz_four, "field 'tvSjrzFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lv_after_four, "field 'lvAfterFour' and method 'onClick'");
        target.lvAfterFour = Utils.castView(view, R.id.lv_after_four, "field 'lvAfterFour'", LinearLayout.class);
        viewLvAfterFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last four rows share the pay, send, get and evelate names with the count text views
        // above but use different ids, so each name maps to two fields.
        view = Utils.findRequiredView(source, R.id.lv_pay_four, "field 'lvPayFour' and method 'onClick'");
        target.lvPayFour = Utils.castView(view, R.id.lv_pay_four, "field 'lvPayFour'", LinearLayout.class);
        viewLvPayFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_send_four, "field 'lvSendFour' and method 'onClick'");
        target.lvSendFour = Utils.castView(view, R.id.lv_send_four, "field 'lvSendFour'", LinearLayout.class);
        viewLvSendFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_get_four, "field 'lvGetFour' and method 'onClick'");
        target.lvGetFour = Utils.castView(view, R.id.lv_get_four, "field 'lvGetFour'", LinearLayout.class);
        viewLvGetFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // After this block every target field is non-null, because each lookup either returns a
        // view of the right type or throws.
        view = Utils.findRequiredView(source, R.id.lv_evelate_four, "field 'lvEvelateFour' and method 'onClick'");
        target.lvEvelateFour = Utils.castView(view, R.id.lv_evelate_four, "field 'lvEvelateFour'", LinearLayout.class);
        viewLvEvelateFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up; call it once, when the fragment's view is being
     * destroyed.
     */
    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared before the rest runs, marking this
        // binding as used.
        FourFragment target = this.target;
        // A repeated call fails here with an IllegalStateException instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all thirty-three view fields the constructor set, including the display-only ones,
        // so the fragment holds no view after unbind.
        target.ivHeadFour = null;
        target.ivMsgFour = null;
        target.ivNewMsgFour = null;
        target.ivSetFour = null;
        target.ivVipFour = null;
        target.tvNameFour = null;
        target.tvCardFour = null;
        target.tvSiginFour = null;
        target.tvOrderFour = null;
        target.tvPayFour = null;
        target.tvSendFour = null;
        target.tvGetFour = null;
        target.tvEvelateFour = null;
        target.lvIntegerFour = null;
        target.tvIntegerFour = null;
        target.lvYueFour = null;
        target.tvYueFour = null;
        target.lvCourusFour = null;
        target.tvCourusFour = null;
        target.lvWdjpFour = null;
        target.lvSpscFour = null;
        target.lvGmjlFour = null;
        target.lvRealFour = null;
        target.lvPtbzFour = null;
        target.lvPszxFour = null;
        target.lvSjrzFour = null;
        target.lvYqjlFour = null;
        target.tvSjrzFour = null;
        target.lvAfterFour = null;
        target.lvPayFour = null;
        target.lvSendFour = null;
        target.lvGetFour = null;
        target.lvEvelateFour = null;

        // Each saved view has its listener removed and then its own field cleared; removing the
        // listener breaks the reference from the view to the captured target.
        viewIvHeadFour.setOnClickListener(null);
        viewIvHeadFour = null;
        viewIvMsgFour.setOnClickListener(null);
        viewIvMsgFour = null;
        viewIvSetFour.setOnClickListener(null);
        viewIvSetFour = null;
        viewIvVipFour.setOnClickListener(null);
        viewIvVipFour = null;
        viewTvSiginFour.setOnClickListener(null);
        viewTvSiginFour = null;
        viewTvOrderFour.setOnClickListener(null);
        viewTvOrderFour = null;
        viewLvIntegerFour.setOnClickListener(null);
        viewLvIntegerFour = null;
        viewLvYueFour.setOnClickListener(null);
        viewLvYueFour = null;
        viewLvCourusFour.setOnClickListener(null);
        viewLvCourusFour = null;
        viewLvWdjpFour.setOnClickListener(null);
        viewLvWdjpFour = null;
        viewLvSpscFour.setOnClickListener(null);
        viewLvSpscFour = null;
        viewLvGmjlFour.setOnClickListener(null);
        viewLvGmjlFour = null;
        viewLvRealFour.setOnClickListener(null);
        viewLvRealFour = null;
        viewLvPtbzFour.setOnClickListener(null);
        viewLvPtbzFour = null;
        viewLvPszxFour.setOnClickListener(null);
        viewLvPszxFour = null;
        viewLvSjrzFour.setOnClickListener(null);
        viewLvSjrzFour = null;
        viewLvYqjlFour.setOnClickListener(null);
        viewLvYqjlFour = null;
        viewLvAfterFour.setOnClickListener(null);
        viewLvAfterFour = null;
        viewLvPayFour.setOnClickListener(null);
        viewLvPayFour = null;
        viewLvSendFour.setOnClickListener(null);
        viewLvSendFour = null;
        viewLvGetFour.setOnClickListener(null);
        viewLvGetFour = null;
        viewLvEvelateFour.setOnClickListener(null);
        viewLvEvelateFour = null;
    }
}
