/*
 * Lists the user's coupons for one status and sends taps to a store screen or the home screen.
 * onCreateView inflates the layout, binds the views, reads the status from the arguments and
 * builds the list, but it does not request any data itself. Loading starts from GetData or from a
 * pull-to-refresh, and both call initData. initData fetches coupons for the stored user id and
 * that status, refills the shared list in place and shows or hides the empty-state image.
 * onDestroyView unbinds the views, but responses can still arrive until the fragment is destroyed.
 */
package com.fenlania.epointmall.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.mine.CourusAdapter;
import com.fenlania.epointmall.bean.ListMyCouponBean;
import com.fenlania.epointmall.fragment.BaseFragment;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourusFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.refresh_msg)
    SmartRefreshLayout refreshMsg;

    int page = 1;
    List<ListMyCouponBean> list = new ArrayList<>();
    CourusAdapter adapter;
    /**
     * Default status value. onCreateView overwrites it with the "type" argument, which is then
     * given to the adapter and sent as the request's status.
     */
    String type = "2";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned view is attached by the fragment host.
        View view = inflater.from(getActivity()).inflate(R.layout.fragment_msg, null, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment must be created with an arguments Bundle holding "type"; without a Bundle
        // this line throws.
        type = getArguments().getString("type");
        initView();
        return view;
    }

    @Override
    public void GetData() {
        initData();
    }

    private void initView() {
        refreshMsg.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Only pull-to-refresh is enabled, and the request carries no paging parameter, so one
        // call returns the whole list.
        refreshMsg.setEnableLoadMore(false);
        refreshMsg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // The adapter receives the same list instance that initData later clears and refills.
        adapter = new CourusAdapter(getActivity(), list, type);
        rvMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMsg.setAdapter(adapter);
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int position2) {
                // A store id of 0 sends the user to MainActivity, and the two flags clear the
                // current task so MainActivity becomes the new root instead of stacking above this
                // screen. Any other id opens that store, passed as a string, so store 12 becomes
                // "12".
                if (list.get(position).getStoreId() == 0) {
                    startActivity(new Intent(getActivity(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("shopId", "" + list.get(position).getStoreId()));
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only taps on the enter-store view navigate; clicks on other child views reported
                // through this listener are ignored.
                if (view.getId() == R.id.tv_in_courus) {
                    startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("shopId", "" + list.get(position).getStoreId()));
                }
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("status", type);
        // Network work runs on the io scheduler and results return on the main thread.
        // bindUntilEvent ends the stream at DESTROY, so a response that arrives after that never
        // reaches the callbacks.
        HttpUtils.getInstace().listMyCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<ListMyCouponBean>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<ListMyCouponBean>>(getActivity()) {

                    @Override
                    public void onSuccess(List<ListMyCouponBean> bean, String message) {
                        // Cleared and refilled rather than reassigned, so the adapter keeps
                        // showing this same instance.
                        list.clear();
                        list.addAll(bean);
                        adapter.notifyDataSetChanged();
                        // The views can already be null here: onDestroyView unbinds them, while
                        // the subscription lives until DESTROY.
                        if (refreshMsg != null)
                            refreshMsg.closeHeaderOrFooter();
                        if (ivNull == null) {
                            return;
                        }
                        // An empty result shows the placeholder image over an empty list.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The refresh header is closed on failure too, or its spinner would stay
                        // visible.
                        if (refreshMsg != null)
                            refreshMsg.closeHeaderOrFooter();
                        ToastUtils.showToast(getActivity(), message);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
