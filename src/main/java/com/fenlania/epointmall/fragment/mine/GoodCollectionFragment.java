/*
 * Shows the user's collected goods and lets the user select and delete entries. initData fetches
 * the whole collection in one request and refills the shared list. A CollectionEvent posted on
 * EventBus switches every item in or out of edit mode and shows or hides the select-all and delete
 * bar. Tapping an item's check box toggles it and recomputes the select-all state, and any other
 * tap opens the goods details. Deleting builds checkIds from the checked items and asks for
 * confirmation; cancelCollection then sends those ids and, on success, removes the checked rows
 * locally.
 */
package com.fenlania.epointmall.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.mine.GoodsCollectionAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ListGoodCollectionBean;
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

public class GoodCollectionFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.rv_collection)
    RecyclerView rvCollection;
    @BindView(R.id.tv_check_all_collection)
    TextView tvCheckAllCollection;
    @BindView(R.id.tv_del_collection)
    TextView tvDelCollection;
    @BindView(R.id.lv_edit_collection)
    LinearLayout lvEditCollection;

    List<ListGoodCollectionBean.ItemsEntity> list = new ArrayList<>();
    /**
     * Comma-terminated ids of the checked items, such as "5,9,". It is rebuilt on each delete tap
     * and read by cancelCollection.
     */
    String checkIds = "";
    GoodsCollectionAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.from(getActivity()).inflate(R.layout.fragment_collection, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView. EventBus throws if the same object
        // registers twice, so the pair must stay balanced when the view is recreated.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectionEvent event) {
        // Type 1 puts every item into edit mode. Type 0 leaves edit mode and also clears all
        // checks and the select-all state. Any other type is ignored. ThreadMode.MAIN lets the
        // handler touch views directly.
        if (event.getOpenType() == 1) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setEdit(true);
            }
            adapter.notifyDataSetChanged();
            lvEditCollection.setVisibility(View.VISIBLE);
        } else if (event.getOpenType() == 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setEdit(false);
                list.get(i).setCheck(false);
            }
            adapter.notifyDataSetChanged();
            lvEditCollection.setVisibility(View.GONE);
            tvCheckAllCollection.setSelected(false);
        }
    }

    @OnClick({R.id.tv_check_all_collection, R.id.tv_del_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_all_collection:
                // The select-all view's selected flag drives the items: it is flipped first, and
                // then every item copies the new value.
                tvCheckAllCollection.setSelected(!tvCheckAllCollection.isSelected());
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(tvCheckAllCollection.isSelected());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_del_collection:
                // Reset before scanning so ids from an earlier attempt are not sent again. Two
                // checked items with ids 5 and 9 give "5,9,".
                checkIds = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        checkIds += list.get(i).getCollectionId() + ",";
                    }
                }
                // With nothing checked, checkIds stays empty, so a toast asks for a selection and
                // no request is sent.
                if (TextUtils.isEmpty(checkIds)) {
                    ToastUtils.showToast(getActivity(), "请选择收藏商品");
                    return;
                }
                // cancelCollection runs from this prompt's click callback, after checkIds has been
                // filled.
                new PwPrompt(getActivity(), "确认删除收藏商品", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view1) {
                        cancelCollection();
                    }
                });
                break;
        }
    }

    private void cancelCollection() {
        // The loading indicator is dismissed in both callbacks.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // typeId 1 matches the type used by the listing request in initData.
        map.put("typeId", "1");
        // Strips the trailing comma, so "5,9," becomes "5,9".
        map.put("ids", checkIds.substring(0, checkIds.length() - 1));
        HttpUtils.getInstace().deleteCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        LoadingUtil.dismiss();
                        // Walks backwards so that removing an item does not shift the indices
                        // still to be visited; with items 0 and 1 checked, index 1 is removed
                        // first, then index 0.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i).isCheck()) {
                                list.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // No checked items remain after removal, so select-all is cleared.
                        tvCheckAllCollection.setSelected(false);
                    }

                    @Override
                    public void onFailure(int code, String message) {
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
        adapter = new GoodsCollectionAdapter(getActivity(), list);
        rvCollection.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCollection.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The check box toggles only this item, then the select-all state is recomputed
                // from the whole list.
                if (view.getId() == R.id.iv_check_search_goods1) {
                    list.get(position).setCheck(!list.get(position).isCheck());
                    adapter.notifyDataSetChanged();
                    // isCheckAll becomes true as soon as any item is unchecked, and select-all
                    // shows as selected only when it stays false. With three items and one
                    // unchecked, select-all is cleared; with an empty list it is selected.
                    boolean isCheckAll = false;
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isCheck()) {
                            isCheckAll = true;
                        }
                    }
                    tvCheckAllCollection.setSelected(!isCheckAll);
                } else {
                    // Any other tap opens the details screen, passing the item's collection id as
                    // a string under "id".
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", "" + list.get(position).getCollectionId()));
                }
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Page 1 with a size of 99999 asks for the whole collection in a single page; there is no
        // load-more.
        map.put("index", "1");
        map.put("size", "99999");
        map.put("typeId", "1");
        HttpUtils.getInstace().listGoodsCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ListGoodCollectionBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodCollectionBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListGoodCollectionBean bean, String message) {
                        list.clear();
                        // Refills the list instance that initView handed to the adapter, so
                        // notifyDataSetChanged shows the new rows.
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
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
        unbinder.unbind();
        // Balances the register call in onCreateView so the next onCreateView can register again.
        EventBus.getDefault().unregister(this);
    }
}
