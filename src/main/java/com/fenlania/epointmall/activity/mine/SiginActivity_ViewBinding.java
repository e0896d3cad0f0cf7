/*
 * Binds SiginActivity's count text and sign button from its layout and forwards button taps to the
 * activity's onClick through a debouncing listener. unbind may run only once; it clears both
 * fields and detaches the listener.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

public class SiginActivity_ViewBinding implements Unbinder {
    private SiginActivity target;

    private View viewTvSigin;

    public SiginActivity_ViewBinding(SiginActivity target) {
        // The decor view is the lookup root, so the activity's layout must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SiginActivity_ViewBinding(final SiginActivity target, View source) {
        this.target = target;

        View view;
        target.tvCountSigin = Utils.findRequiredViewAsType(source, R.id.tv_count_sigin, "field 'tvCountSigin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sigin, "field 'tvSigin' and method 'onClick'");
        target.tvSigin = Utils.castView(view, R.id.tv_sigin, "field 'tvSigin'", TextView.class);
        viewTvSigin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SiginActivity target = this.target;
        // The first unbind clears target, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountSigin = null;
        target.tvSigin = null;

        // Detaching the listener releases the target captured by the anonymous listener.
        viewTvSigin.setOnClickListener(null);
        viewTvSigin = null;
    }
}
