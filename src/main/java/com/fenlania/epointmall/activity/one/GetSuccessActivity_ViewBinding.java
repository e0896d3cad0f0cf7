/*
 * Binds GetSuccessActivity's two text buttons from its layout and sends taps on both to the
 * activity's onClick through debouncing listeners. The constructor keeps each clickable view in
 * its own field. unbind may run only once; it clears the activity's fields, then detaches and
 * drops those listeners.
 */
package com.fenlania.epointmall.activity.one;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

public class GetSuccessActivity_ViewBinding implements Unbinder {
    private GetSuccessActivity target;

    private View viewTvLookGetSuccess;
    private View viewTvToMainGetSuccess;

    public GetSuccessActivity_ViewBinding(GetSuccessActivity target) {
        // The window's decor view is the search root, so the content view must already be set; a
        // missing id makes the required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public GetSuccessActivity_ViewBinding(final GetSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_look_get_success, "field 'tvLookGetSuccess' and method 'onClick'");
        target.tvLookGetSuccess = Utils.castView(view, R.id.tv_look_get_success, "field 'tvLookGetSuccess'", TextView.class);
        viewTvLookGetSuccess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onClick, so the activity must branch on the id of
                // the tapped view.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_main_get_success, "field 'tvToMainGetSuccess' and method 'onClick'");
        target.tvToMainGetSuccess = Utils.castView(view, R.id.tv_to_main_get_success, "field 'tvToMainGetSuccess'", TextView.class);
        viewTvToMainGetSuccess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GetSuccessActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails at this check and never
        // touches the views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLookGetSuccess = null;
        target.tvToMainGetSuccess = null;

        // Detaching releases the target captured by each listener, so the views no longer keep the
        // activity reachable.
        viewTvLookGetSuccess.setOnClickListener(null);
        viewTvLookGetSuccess = null;
        viewTvToMainGetSuccess.setOnClickListener(null);
        viewTvToMainGetSuccess = null;
    }
}
