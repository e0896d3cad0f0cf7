/*
 * Binds ShopSendActivity's two edit fields and its confirm text view. Clicks on the confirm view
 * are sent to the activity's onClick through a DebouncingOnClickListener, which filters out rapid
 * repeat clicks. The confirm view is also kept in a field of its own, so unbind can detach that
 * listener after clearing the target's fields. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class ShopSendActivity_ViewBinding implements Unbinder {
    private ShopSendActivity target;

    /**
     * Holds the confirm view beyond the constructor, because unbind needs it to remove the click
     * listener.
     */
    private View view2131297440;

    @UiThread
    public ShopSendActivity_ViewBinding(ShopSendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopSendActivity_ViewBinding(final ShopSendActivity target, View source) {
        this.target = target;

        View view;
        target.etNameSendShop = Utils.findRequiredViewAsType(source, R.id.et_name_send_shop, "field 'etNameSendShop'", EditText.class);
        target.etCodeSendShop = Utils.findRequiredViewAsType(source, R.id.et_code_send_shop, "field 'etCodeSendShop'", EditText.class);
        // Fetched untyped first because the same view serves both the field and the click
        // listener; castView then checks it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_confrim_send_shop, "field 'tvConfrimSendShop' and method 'onClick'");
        target.tvConfrimSendShop = Utils.castView(view, R.id.tv_confrim_send_shop, "field 'tvConfrimSendShop'", TextView.class);
        view2131297440 = view;
        // The anonymous listener captures target, which is why the constructor parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopSendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNameSendShop = null;
        target.etCodeSendShop = null;
        target.tvConfrimSendShop = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        view2131297440.setOnClickListener(null);
        view2131297440 = null;
    }
}
