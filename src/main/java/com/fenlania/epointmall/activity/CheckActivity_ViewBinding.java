/*
 * Binds CheckActivity's five row views to its fields and routes each row's click to
 * CheckActivity.onClick, then undoes all of it in unbind. The one-argument constructor binds
 * against the window's decor view, and the second constructor does the work. Each view is also
 * kept in a private field so unbind can detach its listener after the target fields are cleared.
 */
package com.fenlania.epointmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;

public class CheckActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as released.
     */
    private CheckActivity target;

    private View lvCommunityCheckView;
    private View lvShopCheckView;
    private View lvHomeSerivceCheckView;
    private View lvProvideCheckView;
    private View lvExperienceCheckView;

    @UiThread
    public CheckActivity_ViewBinding(CheckActivity target) {
        // The decor view must already contain the rows, so this runs only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckActivity_ViewBinding(final CheckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the ID is missing from the layout, and the description
        // string names the field and method in that error; castView checks the view type the same
        // way.
        view = Utils.findRequiredView(source, R.id.lv_community_check, "field 'lvCommunityCheck' and method 'onClick'");
        target.lvCommunityCheck = Utils.castView(view, R.id.lv_community_check, "field 'lvCommunityCheck'", LinearLayout.class);
        lvCommunityCheckView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The same find, cast, remember and listen steps repeat for each remaining row.
        view = Utils.findRequiredView(source, R.id.lv_shop_check, "field 'lvShopCheck' and method 'onClick'");
        target.lvShopCheck = Utils.castView(view, R.id.lv_shop_check, "field 'lvShopCheck'", LinearLayout.class);
        lvShopCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_home_serivce_check, "field 'lvHomeSerivceCheck' and method 'onClick'");
        target.lvHomeSerivceCheck = Utils.castView(view, R.id.lv_home_serivce_check, "field 'lvHomeSerivceCheck'", LinearLayout.class);
        lvHomeSerivceCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_provide_check, "field 'lvProvideCheck' and method 'onClick'");
        target.lvProvideCheck = Utils.castView(view, R.id.lv_provide_check, "field 'lvProvideCheck'", LinearLayout.class);
        lvProvideCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lv_experience_check, "field 'lvExperienceCheck' and method 'onClick'");
        target.lvExperienceCheck = Utils.castView(view, R.id.lv_experience_check, "field 'lvExperienceCheck'", LinearLayout.class);
        lvExperienceCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCommunityCheck = null;
        target.lvShopCheck = null;
        target.lvHomeSerivceCheck = null;
        target.lvProvideCheck = null;
        target.lvExperienceCheck = null;

        // Listeners are removed from the remembered views, so those views no longer call back into
        // the released activity.
        lvCommunityCheckView.setOnClickListener(null);
        lvCommunityCheckView = null;
        lvShopCheckView.setOnClickListener(null);
        lvShopCheckView = null;
        lvHomeSerivceCheckView.setOnClickListener(null);
        lvHomeSerivceCheckView = null;
        lvProvideCheckView.setOnClickListener(null);
        lvProvideCheckView = null;
        lvExperienceCheckView.setOnClickListener(null);
        lvExperienceCheckView = null;
    }
}
