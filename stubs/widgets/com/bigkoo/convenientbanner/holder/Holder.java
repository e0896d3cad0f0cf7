// Stands in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner): a banner page holder.
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ConvenientBanner calls initView(itemView) once right after createHolder, then updateUI(data)
 * each time the page is bound to an item.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
    }

    public abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
