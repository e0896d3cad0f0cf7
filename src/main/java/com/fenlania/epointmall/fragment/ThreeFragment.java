/*
 * The cart tab keeps three lists (cart rows, invalid rows, recommended goods), each shown through
 * its own adapter, and refills them from three independent server calls when the tab is resumed
 * unhidden, shown again or pulled down. Taps on rows and bottom-bar buttons gather comma-joined
 * ids from the lists and call the update, delete or collection requests. Successful changes reload
 * or patch the lists and then recompute the totals through initPrice. isEdit only switches which
 * bottom-bar buttons are visible, and page tracks how far the recommendation grid has been loaded.
 */
package com.fenlania.epointmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.one.ConfrimOrderActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.adapter.car.CarAdapter;
import com.fenlania.epointmall.adapter.car.FailAdapter;
import com.fenlania.epointmall.adapter.car.RecomAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.FailBean;
import com.fenlania.epointmall.bean.ListCartBean;
import com.fenlania.epointmall.bean.RecomeBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwCarCoupons;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车：购物车商品（勾选、改数量、领店铺券、结算）、编辑状态下删除或移入收藏、失效商品（清空或移入收藏）、
 * 下方推荐商品（上拉加载下一页）。每次显示本页时重新加载。
 */
public class ThreeFragment extends RxFragment {

    TextView tvTitleThree;
    TextView tvEditThree;
    ImageView ivNull;
    RecyclerView rvGoodsThree;
    TextView tvFailureThree;
    TextView tvAddCollectionFailureThree;
    ImageView tvDelFailureThree;
    RecyclerView rvFailureThree;
    RecyclerView rvRecommendedThree;
    SmartRefreshLayout refreshThree;
    ImageView ivCheckThree;
    TextView tvPriceAllThree;
    TextView tvPriceYhThree;
    LinearLayout lvPriceThree;
    TextView tvPayThree;
    TextView tvAddCollectionThree;
    TextView tvDelThree;
    LinearLayout lvBottomThree;
    LinearLayout lvFailThree;
    LinearLayout lvRecommendedThree;
    /**
     * Set in onCreateView and used in onDestroyView to release the view fields.
     */
    Unbinder unbinder;

    CarAdapter adapter;
    FailAdapter failAdapter;
    RecomAdapter recomAdapter;
    /**
     * Passed to the adapter at creation and changed in place afterwards; every reload clears and
     * refills it, and notifyDataSetChanged then redraws the rows.
     */
    List<ListCartBean.ItemsEntity> list = new ArrayList<>();
    List<FailBean> failList = new ArrayList<>();
    List<RecomeBean.ItemsEntity> recomList = new ArrayList<>();
    int page = 1;//推荐商品页码
    /**
     * false shows the totals and checkout; true shows collect and delete. Only the edit text view
     * flips it.
     */
    boolean isEdit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_three, null, false);
        // Bound before initView because initView configures the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the user returns from another activity the tab reloads only if it is the one shown;
        // a hidden cart tab waits for onHiddenChanged instead.
        if (!isHidden()) {
            initData();
        }
    }

    /**
     * MainActivity 切换底部栏时只 hide/show，切回购物车时重新加载。
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_three:
                isEdit = !isEdit;
                initEdit();
                break;
            case R.id.iv_check_three: {
                // The new state is the opposite of the all-box's current selection; initPrice then
                // sets the box itself from the rows, so it is lit only if the list is non-empty.
                boolean checkAll = !ivCheckThree.isSelected();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(checkAll);
                }
                adapter.notifyDataSetChanged();
                initPrice();
            }
            break;
            case R.id.tv_pay_three: {
                // The order screen receives cart-row ids, not goods ids, along with isCar "1".
                String ids = getCheckIds(false);
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showToast(getActivity(), "请选择商品");
                    return;
                }
                startActivity(new Intent(getActivity(), ConfrimOrderActivity.class)
                        .putExtra("isCar", "1")
                        .putExtra("ids", ids));
            }
            break;
            case R.id.tv_del_three: {
                // final so the prompt's listener can use it; nothing is deleted until the user
                // confirms.
                final String ids = getCheckIds(false);
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showToast(getActivity(), "请选择商品");
                    return;
                }
                new PwPrompt(getActivity(), "确认删除选中的商品", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view1) {
                        deleteCart(ids);
                    }
                });
            }
            break;
            case R.id.tv_add_collection_three: {
                String ids = getCheckIds(false);
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showToast(getActivity(), "请选择商品");
                    return;
                }
                // Two id lists from the same checked rows: goods ids to collect, and row ids to
                // delete once collecting succeeds.
                collection(getCheckIds(true), ids);
            }
            break;
            case R.id.tv_del_failure_three: {
                // With no invalid rows the button does nothing, so no empty request is sent.
                if (failList.size() <= 0) {
                    return;
                }
                // Every invalid row is included; these rows have no check state here.
                final String ids = getFailIds(false);
                new PwPrompt(getActivity(), "确认清空失效商品", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view1) {
                        deleteCart(ids);
                    }
                });
            }
            break;
            case R.id.tv_add_collection_failure_three:
                if (failList.size() <= 0) {
                    return;
                }
                collection(getFailIds(true), getFailIds(false));
                break;
        }
    }

    /**
     * 勾选的购物车行，逗号分隔："12,15"；goods 为 true 时取商品 id。
     */
    private String getCheckIds(boolean goods) {
        // Example: rows 12 and 15 checked build "12,15," in the loop, and the trailing comma is
        // then cut off.
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                ids += (goods ? list.get(i).getGoodsId() : list.get(i).getId()) + ",";
            }
        }
        // With nothing checked, ids stays empty and the check returns "" before substring(0, -1)
        // could throw.
        return TextUtils.isEmpty(ids) ? "" : ids.substring(0, ids.length() - 1);
    }

    private String getFailIds(boolean goods) {
        String ids = "";
        for (int i = 0; i < failList.size(); i++) {
            ids += (goods ? failList.get(i).getGoodsId() : failList.get(i).getId()) + ",";
        }
        return TextUtils.isEmpty(ids) ? "" : ids.substring(0, ids.length() - 1);
    }

    /**
     * 编辑状态隐藏合计和结算，显示移入收藏和删除。
     */
    private void initEdit() {
        tvEditThree.setText(isEdit ? "完成" : "编辑");
        lvPriceThree.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tvPayThree.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tvAddCollectionThree.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tvDelThree.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * 合计勾选商品：单价 × 数量；优惠为加入购物车时的价格高出现价的部分。全选框在全部勾选时点亮。
     */
    private void initPrice() {
        // Example with one checked row at sale price 10, old price 12 and count 3: all = 30, yh =
        // 6, num = 3. A row whose old price is not higher adds nothing to yh.
        double all = 0;
        double yh = 0;
        int num = 0;
        // Starts false for an empty cart so the all-box is never lit with no rows; any unchecked
        // row also clears it.
        boolean checkAll = list.size() > 0;
        for (int i = 0; i < list.size(); i++) {
            ListCartBean.ItemsEntity bean = list.get(i);
            if (bean.isCheck()) {
                all += bean.getSalePrice() * bean.getGoodsCount();
                if (bean.getOldPrice() > bean.getSalePrice()) {
                    yh += (bean.getOldPrice() - bean.getSalePrice()) * bean.getGoodsCount();
                }
                num += bean.getGoodsCount();
            } else {
                checkAll = false;
            }
        }
        tvPriceAllThree.setText("¥" + UtilBox.moneyFormat(all + ""));
        tvPriceYhThree.setText("已优惠¥" + UtilBox.moneyFormat(yh + ""));
        // num counts pieces, not rows: two rows with counts 2 and 3 show 结算(5).
        tvPayThree.setText("结算(" + num + ")");
        ivCheckThree.setSelected(checkAll);
    }

    private void initView() {
        refreshThree.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshThree.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-down reloads all three lists and resets the recommendations to page 1.
        refreshThree.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        refreshThree.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves ahead before the request; onFailure in initRecom steps it back.
                page++;
                initRecom();
            }
        });

        adapter = new CarAdapter(getActivity(), list);
        rvGoodsThree.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGoodsThree.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ListCartBean.ItemsEntity bean = list.get(position);
                switch (view.getId()) {
                    case R.id.iv_check_car:
                        bean.setCheck(!bean.isCheck());
                        adapter.notifyDataSetChanged();
                        initPrice();
                        break;
                    case R.id.tv_coupons_car:
                        new PwCarCoupons(getActivity(), bean.getStoreId());
                        break;
                    case R.id.tv_reduce_car:
                        // The minus button stops at 1; removing a row goes through delete instead.
                        if (bean.getGoodsCount() <= 1) {
                            return;
                        }
                        // The local count is not changed here; updateCount changes it only after
                        // the server accepts.
                        updateCount(position, bean.getGoodsCount() - 1);
                        break;
                    case R.id.tv_add_car:
                        updateCount(position, bean.getGoodsCount() + 1);
                        break;
                    default:
                        // Any other tapped view in a cart row, including the row itself, opens the
                        // goods detail.
                        startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", bean.getGoodsId()));
                        break;
                }
            }
        });

        failAdapter = new FailAdapter(getActivity(), failList);
        rvFailureThree.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFailureThree.setAdapter(failAdapter);
        // Taps on invalid rows are ignored.
        failAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        recomAdapter = new RecomAdapter(getActivity(), recomList);
        rvRecommendedThree.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvRecommendedThree.setAdapter(recomAdapter);
        recomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", recomList.get(position).getId() + ""));
            }
        });

        // Puts the bottom bar in its non-edit state with zero totals before any data arrives.
        initEdit();
        initPrice();
    }

    private void initData() {
        // The three requests run at the same time and their callbacks may arrive in any order;
        // each touches only its own list and views.
        initCart();
        initFail();
        // Reset before initRecom so its onSuccess sees page 1 and replaces the grid instead of
        // appending to it.
        page = 1;
        initRecom();
    }

    private void initCart() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The work runs on the io scheduler, the callbacks run on the main thread, and the
        // subscription ends when the fragment is destroyed.
        HttpUtils.getInstace().listCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListCartBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListCartBean bean, String msg) {
                        list.clear();
                        list.addAll(bean.getItems());
                        adapter.notifyDataSetChanged();
                        tvTitleThree.setText("购物车(" + list.size() + ")");
                        // An empty cart shows the empty image and hides the bottom bar.
                        ivNull.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
                        lvBottomThree.setVisibility(list.size() <= 0 ? View.GONE : View.VISIBLE);
                        initPrice();
                        // Both this callback and initRecom's close the refresh header or footer,
                        // so whichever finishes first ends the pull animation.
                        if (refreshThree != null) {
                            refreshThree.closeHeaderOrFooter();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        if (refreshThree != null) {
                            refreshThree.closeHeaderOrFooter();
                        }
                    }
                });
    }

    private void initFail() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().listInvalidCartGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<FailBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<FailBean> data, String msg) {
                        failList.clear();
                        failList.addAll(data);
                        failAdapter.notifyDataSetChanged();
                        tvFailureThree.setText("失效商品" + failList.size() + "件");
                        lvFailThree.setVisibility(failList.size() <= 0 ? View.GONE : View.VISIBLE);
                    }

                    // A failure keeps the previous invalid list and shows nothing.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    private void initRecom() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("index", page + "");
        map.put("size", "10");
        HttpUtils.getInstace().listCartRecommendedGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<RecomeBean>(getActivity()) {
                    @Override
                    public void onSuccess(RecomeBean bean, String msg) {
                        // Page 1 replaces the grid; later pages append to it.
                        if (page == 1) {
                            recomList.clear();
                        }
                        recomList.addAll(bean.getItems());
                        recomAdapter.notifyDataSetChanged();
                        lvRecommendedThree.setVisibility(recomList.size() <= 0 ? View.GONE : View.VISIBLE);
                        if (refreshThree != null) {
                            refreshThree.closeHeaderOrFooter();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Undoes the page++ of a load-more so the next pull asks for the same page
                        // again; page stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshThree != null) {
                            refreshThree.closeHeaderOrFooter();
                        }
                    }
                });
    }

    /**
     * 改数量成功后才改本地的数量和合计；失败（如库存不足）提示服务器的消息。
     */
    private void updateCount(final int position, final int count) {
        // The loading view is dismissed in both callbacks.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", list.get(position).getId());
        map.put("goodsCount", count + "");
        HttpUtils.getInstace().updateCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        // Uses the position recorded at the tap to apply the accepted count.
                        list.get(position).setGoodsCount(count);
                        adapter.notifyDataSetChanged();
                        initPrice();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * 删除购物车行（ids 为购物车行 id），成功后重新加载购物车和失效商品。
     */
    private void deleteCart(String ids) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ids", ids);
        HttpUtils.getInstace().deleteCartGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        // The deleted ids can come from either list, so both are reloaded;
                        // recommendations are left as they are.
                        initCart();
                        initFail();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * 移入收藏：先收藏商品（goodsIds），成功后把这些购物车行（cartIds）删掉。
     */
    private void collection(String goodsIds, final String cartIds) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("typeId", "1");
        map.put("ids", goodsIds);
        HttpUtils.getInstace().insertCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                        // deleteCart opens its own loading view and reloads both lists when it
                        // succeeds.
                        deleteCart(cartIds);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; onCreateView binds again if the view is rebuilt.
        unbinder.unbind();
    }
}
