/*
 * Subclasses put their loading in GetData(), and the view-created flag and the visibility hint
 * together gate the call.
 */
package com.fenlania.epointmall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 分页 Fragment 的基类：视图建好且对用户可见时调用 GetData() 加载数据，每次重新可见再加载一次。
 */
public abstract class BaseFragment extends RxFragment {
    private boolean viewCreated;

    public abstract void GetData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // The hint defaults to true for a fragment outside a pager, so such a fragment loads as
        // soon as its view exists.
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onViewCreated or after onDestroyView loads nothing, because
        // viewCreated is false then.
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    private void loadIfVisible() {
        if (viewCreated && getUserVisibleHint()) {
            GetData();
        }
    }
}
