/*
 * Connects MapSearchActivity's four view fields to the views with the matching ids under a root
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.fenlania.epointmall.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.epointmall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MapSearchActivity_ViewBinding implements Unbinder {
    private MapSearchActivity target;

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
        this.target = target;

        // Each lookup finds the id and casts it to the field's type; the quoted field name goes
        // into the error raised when the view is missing or of another type.
        target.ivMapSearch = Utils.findRequiredViewAsType(source, R.id.iv_map_search, "field 'ivMapSearch'", ImageView.class);
        target.etMapSearch = Utils.findRequiredViewAsType(source, R.id.et_map_search, "field 'etMapSearch'", EditText.class);
        target.rvMapSearch = Utils.findRequiredViewAsType(source, R.id.rv_map_search, "field 'rvMapSearch'", RecyclerView.class);
        target.refreshMapSearch = Utils.findRequiredViewAsType(source, R.id.refresh_map_search, "field 'refreshMapSearch'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a second unbind fails at the check
        // above.
        this.target = null;

        target.ivMapSearch = null;
        target.etMapSearch = null;
        target.rvMapSearch = null;
        target.refreshMapSearch = null;
    }
}
