/*
 * Two-pane category browser: top-level categories on the left, and on the right the second-level
 * categories of the checked one. initData loads the left list, checks its first entry and loads
 * that entry's children through initClass. A left tap moves the check and reloads the right pane.
 * A tap on a nested item in the right pane opens SearchActivity with that item's id. The loading
 * dialog is shown only on left taps and dismissed in both initClass callbacks.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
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
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassActivity extends BaseActivity {
    RecyclerView rvLeftClass;
    RecyclerView rvRightClass;
    ClassLeftAdapter leftAdapter;
    List<OneClassBean> leftList = new ArrayList<>();
    ClassRightAdapter rightAdapter;
    List<ClassBean> rightList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().listTopCategory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<OneClassBean>>(mContext) {
                    @Override
                    public void onSuccess(List<OneClassBean> list, String msg) {
                        leftList.clear();
                        leftList.addAll(list);
                        leftAdapter.notifyDataSetChanged();
                        // Guards the get(0) below; with no categories, the right pane stays empty
                        // and initClass is not called.
                        if (leftList.size() > 0) {
                            leftList.get(0).setCheck(true);
                            leftAdapter.notifyDataSetChanged();
                            initClass(leftList.get(0).getId());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });

    }

    /**
     * Loads the children of category id and replaces the whole right list with them on success.
     */
    private void initClass(int id) {
        Map map = new HashMap<>();
        map.put("id", id + "");
        HttpUtils.getInstace().listSecondCategory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ClassBean>>(mContext) {
                    @Override
                    public void onSuccess(List<ClassBean> bean, String msg) {
                        LoadingUtil.dismiss();
                        rightList.clear();
                        rightList.addAll(bean);
                        rightAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_class;
    }

    @Override
    public String setTitleText() {
        return "分类";
    }

    private void initView() {
        leftAdapter = new ClassLeftAdapter(mContext, leftList);
        rvLeftClass.setLayoutManager(new LinearLayoutManager(mContext));
        rvLeftClass.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Keeps exactly one left entry checked before its children are requested.
                for (int i = 0; i < leftList.size(); i++) {
                    leftList.get(i).setCheck(false);
                }
                leftList.get(position).setCheck(true);
                leftAdapter.notifyDataSetChanged();
                LoadingUtil.show(ClassActivity.this);
                initClass(leftList.get(position).getId());
            }
        });
        rightAdapter = new ClassRightAdapter(mContext, rightList);
        rvRightClass.setLayoutManager(new LinearLayoutManager(mContext));
        rvRightClass.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int parentPosition, int position) {
                // parentPosition picks the second-level category, and position picks the entry in
                // its nested getList(); that entry's id goes as "threeClassId" with "type" 2.
                startActivity(new Intent(mContext, SearchActivity.class)
                        .putExtra("threeClassId", rightList.get(parentPosition).getList().get(position).getId())
                        .putExtra("type", 2));
            }
        });
    }
}
