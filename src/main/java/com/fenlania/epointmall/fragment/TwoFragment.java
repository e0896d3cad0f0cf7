/*
 * Shows a two-level category browser. The left list holds the top-level categories and the right
 * list holds the second-level categories of the checked left item. After the view is bound, the
 * fragment requests the top categories, checks the first one and loads its subcategories. A tap on
 * the left, or a call to setData, moves the single check mark and reloads the right list. A tap on
 * a right sub-item opens SearchActivity with that item's id. Both lists are cleared and refilled
 * in place, and the adapter is notified after each change.
 */
package com.fenlania.epointmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.SearchActivity;
import com.fenlania.epointmall.adapter.one.ClassLeftAdapter;
import com.fenlania.epointmall.adapter.one.ClassRightAdapter;
import com.fenlania.epointmall.bean.ClassBean;
import com.fenlania.epointmall.bean.OneClassBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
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

public class TwoFragment extends RxFragment {


    /**
     * Both RecyclerView fields are set by TwoFragment_ViewBinding when onCreateView binds, and
     * they are null again after onDestroyView.
     */
    RecyclerView rvLeftClass;
    RecyclerView rvRightClass;
    Unbinder unbinder;

    ClassLeftAdapter leftAdapter;
    ClassRightAdapter rightAdapter;
    List<OneClassBean> leftList = new ArrayList<>();
    List<ClassBean> rightList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_two, null, false);
        // Binding has to come before initView, because initView uses both RecyclerViews. initView
        // has to come before initData, because the response handler calls leftAdapter.
        unbinder = ButterKnife.bind(this, view);

        initView();
        initData();
        return view;
    }

    /**
     * Checks the top category whose id, turned into a string, equals the given id, or checks the
     * first category when the id is "-1", and then loads its subcategories. For example, id "12"
     * matches an item whose getId() is 12. Before the top list has loaded, the call is ignored. If
     * nothing matches, every item ends up unchecked and the right list keeps its old content.
     */
    public void setData(String id) {
        if (leftList.size() <= 0) {
            return;
        }
        // All check flags are cleared first, so at most one item stays checked when the ids are
        // unique.
        for (int i = 0; i < leftList.size(); i++) {
            leftList.get(i).setCheck(false);
        }
        if (TextUtils.equals(id, "-1")) {
            leftList.get(0).setCheck(true);
            leftAdapter.notifyDataSetChanged();
            initClass(leftList.get(0).getId());
        } else {
            for (int i = 0; i < leftList.size(); i++) {
                if (TextUtils.equals(leftList.get(i).getId() + "", id)) {
                    leftList.get(i).setCheck(true);
                    leftAdapter.notifyDataSetChanged();
                    initClass(leftList.get(i).getId());
                }
            }
        }

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // bindUntilEvent(DESTROY) disposes the request when the fragment is destroyed, so the
        // callbacks do not run after that point. Network work runs on the io scheduler and results
        // arrive on the main thread.
        HttpUtils.getInstace().listTopCategory(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<OneClassBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<OneClassBean> data, String msg) {
                        // The data replaces the list and the adapter is notified. An empty result
                        // leaves nothing checked and does not request subcategories.
                        leftList.clear();
                        leftList.addAll(data);
                        leftAdapter.notifyDataSetChanged();
                        if (leftList.size() > 0) {
                            leftList.get(0).setCheck(true);
                            leftAdapter.notifyDataSetChanged();
                            initClass(leftList.get(0).getId());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * Loads the second-level categories of top category id into rightList. Both outcomes dismiss
     * the loading dialog, because the left-item click shows it before calling here. Calls from
     * setData and initData have not shown one.
     */
    private void initClass(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        HttpUtils.getInstace().listSecondCategory(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<ClassBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<ClassBean> data, String msg) {
                        LoadingUtil.dismiss();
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
        // A tap unchecks every item, checks the tapped one, shows a loading dialog and requests
        // that item's subcategories.
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < leftList.size(); i++) {
                    leftList.get(i).setCheck(false);
                }
                leftList.get(position).setCheck(true);
                leftAdapter.notifyDataSetChanged();

                LoadingUtil.show(getActivity());
                initClass(leftList.get(position).getId());
            }
        });

        rightAdapter = new ClassRightAdapter(getActivity(), rightList);
        rvRightClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRightClass.setAdapter(rightAdapter);
        // positionOne indexes rightList and positionTwo indexes that group's getList(). The chosen
        // item's id goes to SearchActivity as threeClassId with type 2.
        rightAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int positionOne, int positionTwo) {
                startActivity(new Intent(getActivity(), SearchActivity.class)
                        .putExtra("threeClassId", rightList.get(positionOne).getList().get(positionTwo).getId())
                        .putExtra("type", 2));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound RecyclerViews. It works only once per binding, and onCreateView
        // makes a new binding each time.
        unbinder.unbind();
    }
}
