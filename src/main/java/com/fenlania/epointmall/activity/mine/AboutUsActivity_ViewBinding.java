/*
 * Assigns AboutUsActivity's four view fields from its layout and clears them again in unbind; no
 * click listeners are involved.
 */
package com.fenlania.epointmall.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenlania.epointmall.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field description when the id is missing or
        // the view has a different type.
        target.ivLogoAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_logo_about_us, "field 'ivLogoAboutUs'", ImageView.class);
        target.tvNameAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_name_about_us, "field 'tvNameAboutUs'", TextView.class);
        target.tvEditionAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_edition_about_us, "field 'tvEditionAboutUs'", TextView.class);
        target.tvProfileAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_profile_about_us, "field 'tvProfileAboutUs'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        // Guards against a second unbind; the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogoAboutUs = null;
        target.tvNameAboutUs = null;
        target.tvEditionAboutUs = null;
        target.tvProfileAboutUs = null;
    }
}
