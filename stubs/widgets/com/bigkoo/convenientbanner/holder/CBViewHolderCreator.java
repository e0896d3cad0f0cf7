// Stands in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner): makes page holders.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    /**
     * itemView is inflated from getLayoutId().
     */
    Holder createHolder(View itemView);

    int getLayoutId();
}
