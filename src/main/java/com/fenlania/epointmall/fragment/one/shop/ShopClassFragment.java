/*
 * Shows one shop's categories as a two-pane picker: top-level categories on the left and the
 * chosen category's sub-categories in a three-column grid on the right. onCreateView looks up both
 * lists, builds their adapters in initView, then loads the top level in initData. On success the
 * first top-level entry is marked and its sub-categories are fetched through initClass; tapping
 * another entry does the same for that entry. Both lists are shared with their adapters and
 * refilled in place. Tapping a sub-category opens ShopSearchActivity with the shop id and that
 * sub-category's id.
 */
package com.fenlania.epointmall.fragment.one.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.shop.ShopSearchActivity;
import com.fenlania.epointmall.adapter.mine.shopcenter.ShopClassRightItemAdapter;
import com.fenlania.epointmall.adapter.one.ClassLeftAdapter;
import com.fenlania.epointmall.bean.ListStoreSecondCategoryBean;
import com.fenlania.epointmall.bean.ListStoreTopCategoryBean;
import com.fenlania.epointmall.bean.OneClassBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺的"分类"页：左侧店内一级分类，右侧所选分类的二级分类（三列）；点二级分类进店内搜索（classId）。
 */
public class ShopClassFragment extends RxFragment {

    RecyclerView rvLeftClass;
    RecyclerView rvRightClass;

    ClassLeftAdapter leftAdapter;
    ShopClassRightItemAdapter rightAdapter;
    /**
     * Shared by reference with ClassLeftAdapter, so it is only cleared and refilled, never
     * replaced. The check flag on each item marks the selected row.
     */
    List<OneClassBean> leftList = new ArrayList<>();
    /**
     * Shared by reference with ShopClassRightItemAdapter. It holds the sub-categories of whichever
     * top-level entry answered last.
     */
    List<ListStoreSecondCategoryBean> rightList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_two, null, false);
        rvLeftClass = view.findViewById(R.id.rv_left_class);
        rvRightClass = view.findViewById(R.id.rv_right_class);
        // initView must run before initData, because the network callbacks call
        // notifyDataSetChanged on the adapters that initView creates.
        initView();
        initData();
        return view;
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The store id is read from the host activity's "shopId" intent extra, not from fragment
        // arguments.
        map.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        // Callbacks arrive on the main thread. bindUntilEvent(DESTROY) disposes the request when
        // the fragment is destroyed, so no callback touches views after that.
        HttpUtils.getInstace().listStoreTopCategory(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<ListStoreTopCategoryBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<ListStoreTopCategoryBean> data, String msg) {
                        leftList.clear();
                        leftList.addAll(data);
                        // With an empty answer nothing is selected and no sub-category request is
                        // made, so the right grid keeps what it showed before.
                        if (leftList.size() > 0) {
                            leftList.get(0).setCheck(true);
                            // This first load calls initClass without LoadingUtil.show; only row
                            // taps show the loading dialog.
                            initClass(leftList.get(0).getId());
                        }
                        leftAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    private void initClass(int id) {
        Map<String, String> map = new HashMap<>();
        // The category id is sent as a decimal string, so 12 becomes "12".
        map.put("id", id + "");
        HttpUtils.getInstace().listStoreSecondCategory(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<ListStoreSecondCategoryBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<ListStoreSecondCategoryBean> data, String msg) {
                        // Dismissed on both success and failure, to pair with the LoadingUtil.show
                        // in the left-row tap.
                        LoadingUtil.dismiss();
                        // Each answer replaces the whole grid. If two taps leave two requests in
                        // flight, whichever answer arrives last decides what is shown.
                        rightList.clear();
                        rightList.addAll(data);
                        rightAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    private void initView() {
        leftAdapter = new ClassLeftAdapter(getActivity(), leftList);
        rvLeftClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLeftClass.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Keeps exactly one row checked: all flags are cleared, then the tapped row is
                // set.
                for (int i = 0; i < leftList.size(); i++) {
                    leftList.get(i).setCheck(false);
                }
                leftList.get(position).setCheck(true);
                leftAdapter.notifyDataSetChanged();
                LoadingUtil.show(getActivity());
                initClass(leftList.get(position).getId());
            }
        });

        rightAdapter = new ShopClassRightItemAdapter(getActivity(), rightList);
        // Sub-categories are laid out three per row.
        rvRightClass.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvRightClass.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The shop id is forwarded from this activity's intent. classId is the tapped
                // sub-category's id, put with the putExtra overload that matches getId's type.
                startActivity(new Intent(getActivity(), ShopSearchActivity.class)
                        .putExtra("shopId", getActivity().getIntent().getStringExtra("shopId"))
                        .putExtra("classId", rightList.get(position).getId()));
            }
        });
    }
}
