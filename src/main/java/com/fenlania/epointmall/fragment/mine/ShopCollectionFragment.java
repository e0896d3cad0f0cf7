/*
 * Lists the user's collected shops (collection type "2") and lets several be removed at once.
 * initData fetches the whole collection in one request into the shared list that the adapter
 * renders. A CollectionEvent, handled on the main thread, moves every row into or out of edit mode
 * and shows or hides the edit bar. In edit mode, row checkbox taps and the check-all button keep
 * tvCheckAllCollection's selected state in step with the rows. The delete button gathers the
 * checked collection ids into checkIds, asks for confirmation through PwPrompt and calls
 * cancelCollection, which drops the checked rows once the server accepts.
 */
package com.fenlania.epointmall.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.mine.ShopCollectionAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ListStoreCollectionBean;
import com.fenlania.epointmall.event.CollectionEvent;
import com.fenlania.epointmall.fragment.BaseFragment;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏的店铺（typeId "2"）。CollectionEvent 切换编辑状态，编辑时可勾选多个一起取消收藏。
 */
public class ShopCollectionFragment extends BaseFragment {

    ImageView ivNull;
    RecyclerView rvCollection;
    TextView tvCheckAllCollection;
    TextView tvDelCollection;
    LinearLayout lvEditCollection;

    /**
     * Backing list handed to the adapter in initView. Code here edits it in place and then calls
     * notifyDataSetChanged so the rows redraw.
     */
    List<ListStoreCollectionBean.ItemsEntity> list = new ArrayList<>();
    /**
     * Comma-joined collection ids of the checked rows, with a trailing comma. The delete click
     * builds it and cancelCollection reads it; for example, ids 5 and 9 give "5,9,".
     */
    String checkIds = "";
    ShopCollectionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collection, null, false);
        ivNull = view.findViewById(R.id.iv_null);
        rvCollection = view.findViewById(R.id.rv_collection);
        tvCheckAllCollection = view.findViewById(R.id.tv_check_all_collection);
        tvDelCollection = view.findViewById(R.id.tv_del_collection);
        lvEditCollection = view.findViewById(R.id.lv_edit_collection);
        // Both edit-bar buttons go to the public onClick below, which switches on the view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCollectionFragment.this.onClick(v);
            }
        };
        tvCheckAllCollection.setOnClickListener(listener);
        tvDelCollection.setOnClickListener(listener);
        // Paired with the unregister in onDestroyView, so CollectionEvents reach this fragment
        // only while its views exist.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectionEvent event) {
        // openType 1 enters edit mode: every row shows its checkbox and the edit bar appears.
        // Values other than 0 and 1 change nothing.
        if (event.getOpenType() == 1) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setEdit(true);
            }
            adapter.notifyDataSetChanged();
            lvEditCollection.setVisibility(View.VISIBLE);
        } else if (event.getOpenType() == 0) {
            // Leaving edit mode also clears every check and the check-all state, so the next edit
            // session starts with nothing selected.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setEdit(false);
                list.get(i).setCheck(false);
            }
            adapter.notifyDataSetChanged();
            lvEditCollection.setVisibility(View.GONE);
            tvCheckAllCollection.setSelected(false);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_all_collection:
                // Check-all flips, and every row takes the new state, so a second tap unchecks all
                // rows.
                tvCheckAllCollection.setSelected(!tvCheckAllCollection.isSelected());
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(tvCheckAllCollection.isSelected());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_del_collection:
                // Reset before each build so ids from an earlier attempt are not carried into this
                // request.
                checkIds = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        checkIds += list.get(i).getCollectionId() + ",";
                    }
                }
                // An empty string means no row is checked: a toast asks for a selection and no
                // dialog or request follows.
                if (TextUtils.isEmpty(checkIds)) {
                    ToastUtils.showToast(getActivity(), "请选择收藏店铺");
                    return;
                }
                // The dialog's click callback is what sends the delete. The request uses checkIds
                // exactly as built just above.
                new PwPrompt(getActivity(), "确认删除收藏店铺", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view1) {
                        cancelCollection();
                    }
                });
                break;
        }
    }

    private void cancelCollection() {
        // The loading indicator shown here is dismissed in both onSuccess and onFailure.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("typeId", "2");
        // Drops the trailing comma, so "5,9," becomes "5,9". The caller only gets here with a
        // non-empty checkIds, so the length is at least 2.
        map.put("ids", checkIds.substring(0, checkIds.length() - 1));
        HttpUtils.getInstace().deleteCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        LoadingUtil.dismiss();
                        // Walks backwards so removing index i does not shift rows still to be
                        // visited. Walking forward over [A checked, B checked], removing A moves B
                        // to index 0 while the loop moves on to 1, so B would be skipped.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i).isCheck()) {
                                list.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Every remaining row is unchecked after the removal, so check-all is
                        // cleared to match.
                        tvCheckAllCollection.setSelected(false);
                        // The empty-state image appears once the last collected shop is removed.
                        ivNull.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the rows and their checks stay as they were, so the user can
                        // confirm again.
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), message);
                    }
                });
    }

    @Override
    public void GetData() {
        initData();
    }

    private void initView() {
        adapter = new ShopCollectionAdapter(getActivity(), list);
        rvCollection.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCollection.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the row's checkbox toggles that row; any other tap opens the shop.
                if (view.getId() == R.id.iv_check_search_shop) {
                    list.get(position).setCheck(!list.get(position).isCheck());
                    adapter.notifyDataSetChanged();
                    // Recomputes check-all from scratch: it stays selected only if every row is
                    // checked, so unchecking one row clears it.
                    boolean isCheckAll = true;
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isCheck()) {
                            isCheckAll = false;
                        }
                    }
                    tvCheckAllCollection.setSelected(isCheckAll);
                } else {
                    // The row's collection id is what goes out as ShopActivity's "shopId" extra.
                    startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("shopId", "" + list.get(position).getCollectionId()));
                }
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("index", "1");
        // Index 1 with size 99999 asks for the whole collection in one response; this screen has
        // no paging.
        map.put("size", "99999");
        map.put("typeId", "2");
        HttpUtils.getInstace().listStoreCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListStoreCollectionBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListStoreCollectionBean bean, String message) {
                        // Replaces rather than appends, because each load returns the full list.
                        list.clear();
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        ivNull.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(getActivity(), message);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
