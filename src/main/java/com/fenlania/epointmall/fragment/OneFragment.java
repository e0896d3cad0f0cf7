/*
 * Builds the mall's home tab. It has a header with search, scan and message entries, a rotating
 * banner, a category grid, flash-sale and presale strips, and a paged two-column list of
 * recommended goods. onCreateView binds the views, initView wires each adapter and the
 * pull-to-refresh layout to a shared list, and initData then fires independent network requests
 * whose main-thread callbacks refill those lists and notify the adapters. Pull-to-refresh resets
 * page to 1 and reruns every request, while load-more only advances page and fetches more
 * recommended goods.
 */
package com.fenlania.epointmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.WebActivity;
import com.fenlania.epointmall.activity.mine.MsgActivity;
import com.fenlania.epointmall.activity.one.FreeActivity;
import com.fenlania.epointmall.activity.one.GoodDetailsActivity;
import com.fenlania.epointmall.activity.one.PresellActivity;
import com.fenlania.epointmall.activity.one.SearchActivity;
import com.fenlania.epointmall.activity.one.ShopListActivity;
import com.fenlania.epointmall.activity.one.SickillActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.one.OneClassAdapter;
import com.fenlania.epointmall.adapter.one.OneGoodAdapter;
import com.fenlania.epointmall.adapter.one.OnePresellAdapter;
import com.fenlania.epointmall.adapter.one.OneSeckillAdapter;
import com.fenlania.epointmall.bean.BannerBean;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.CurrentBookingBean;
import com.fenlania.epointmall.bean.CurrentFlashsaleBean;
import com.fenlania.epointmall.bean.ListBannerBean;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.bean.OneClassBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.fenlania.epointmall.view.LocalImageHolderView2;
import com.fenlania.epointmall.zxinglibrary.android.CaptureActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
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
 * Extends RxFragment so every request can use bindUntilEvent(FragmentEvent.DESTROY), which drops
 * responses that arrive after the fragment itself is destroyed.
 */
public class OneFragment extends RxFragment {
    @BindView(R.id.tv_search_one)
    TextView tvSearchOne;
    @BindView(R.id.iv_ercode_one)
    ImageView ivErcodeOne;
    @BindView(R.id.tv_msg_one)
    ImageView tvMsgOne;
    @BindView(R.id.iv_new_msg_one)
    ImageView ivNewMsgOne;
    @BindView(R.id.banner_one)
    ConvenientBanner bannerOne;
    @BindView(R.id.rv_class_one)
    RecyclerView rvClassOne;
    @BindView(R.id.tv_more_seckill_one)
    TextView tvMoreSeckillOne;
    @BindView(R.id.rv_seckill_one)
    RecyclerView rvSeckillOne;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_shop_one)
    ImageView ivShopOne;
    @BindView(R.id.iv_free_one)
    ImageView ivFreeOne;
    @BindView(R.id.rv_presell_one)
    RecyclerView rvPresellOne;
    @BindView(R.id.rv_recommended_one)
    RecyclerView rvRecommendedOne;
    @BindView(R.id.refresh_one)
    SmartRefreshLayout refreshOne;
    @BindView(R.id.lv_presell_one)
    LinearLayout lvPresellOne;
    @BindView(R.id.lv_seckill_one)
    LinearLayout lvSeckillOne;
    @BindView(R.id.lv_shop_one)
    LinearLayout lvShopOne;
    @BindView(R.id.lv_free_one)
    LinearLayout lvFreeOne;

    /**
     * Rebuilt from the banner response on each load; toWeb reads entries by the banner's page
     * index, so its order must match the pages given to bannerOne.
     */
    List<BannerBean> bannerList = new ArrayList<>();
    /**
     * The same list object is handed to OneClassAdapter in initView, so callbacks mutate it in
     * place and then notify the adapter instead of creating a new list; the other three lists work
     * the same way.
     */
    List<OneClassBean> classList = new ArrayList<>();
    List<ListGoodsBean.ItemsEntity> goodList = new ArrayList<>();
    OneClassAdapter classAdapter;
    OneGoodAdapter goodAdapter;
    /**
     * One-based page index sent as "index" to listGoods; 1 means replace the recommended list, and
     * higher values append to it.
     */
    int page = 1;
    List<CurrentFlashsaleBean.GoodsList> seckillList = new ArrayList<>();
    OneSeckillAdapter seckillAdapter;
    List<CurrentBookingBean.GoodsList> presellList = new ArrayList<>();
    OnePresellAdapter presellAdapter;
    /**
     * Only cancelled in onDestroyView, and only when it has been set.
     */
    CountDownTimer countDownTimer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is not used as a parent here, so the inflated view is returned unattached
        // for the framework to add.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_one, null, false);
        // Binding must come before initView, because initView dereferences the bound RecyclerViews
        // and refresh layout.
        unbinder = ButterKnife.bind(this, v);
        initView();
        // Runs after initView because every success callback calls notifyDataSetChanged on
        // adapters that initView creates.
        initData();
        return v;
    }

    /**
     * Shows or hides the new-message dot; the null check lets callers invoke it before the view is
     * bound or after onDestroyView has unbound it.
     */
    public void setNewMsg(boolean isNewMsg) {
        if (ivNewMsgOne != null) {
            ivNewMsgOne.setVisibility(isNewMsg ? View.VISIBLE : View.GONE);
        }
    }

    boolean hidden;

    /**
     * Refetches the flash-sale strip on every hide/show change, in either direction; the stored
     * flag is not otherwise consulted here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        initSeckill();
    }

    @OnClick({R.id.tv_search_one, R.id.iv_ercode_one, R.id.tv_msg_one, R.id.tv_more_seckill_one, R.id.lv_shop_one, R.id.lv_free_one, R.id.lv_presell_one})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_one://搜索
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.iv_ercode_one://二维码扫描
                startActivity(new Intent(getActivity(), CaptureActivity.class));
                break;
            case R.id.tv_msg_one://消息
                // When UtilBox.isLogin reports no login, the method returns and the message screen
                // is not opened.
                if (!UtilBox.isLogin(getActivity())) {
                    return;
                }
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.tv_more_seckill_one://秒杀更多
                startActivity(new Intent(getActivity(), SickillActivity.class));
                break;
            case R.id.lv_shop_one://加盟
                startActivity(new Intent(getActivity(), ShopListActivity.class));
                break;
            case R.id.lv_free_one://免费领快消品
                startActivity(new Intent(getActivity(), FreeActivity.class));
                break;
            case R.id.lv_presell_one://预售
                startActivity(new Intent(getActivity(), PresellActivity.class));
                break;
        }
    }

    /**
     * Loads the two entry images from the platform request, then starts the five section requests;
     * none waits for another, so responses may arrive in any order.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().getPlatform(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(getActivity()) {
                    @Override
                    public void onSuccess(PlatformBean data, String msg) {
                        // Views may already be unbound if the response lands between onDestroyView
                        // and onDestroy, which bindUntilEvent does not cover.
                        if (ivShopOne == null || ivFreeOne == null) {
                            return;
                        }
                        // Each image path from the response is appended to a fixed base address
                        // and shown with a corner radius of 10.
                        GlideUtil.ShowRoundImage(getActivity(), "https://admin.mall.example/hf/" + data.getJxStorePic(), ivShopOne, 10);
                        GlideUtil.ShowRoundImage(getActivity(), "https://admin.mall.example/hf/" + data.getJxGoodsPic(), ivFreeOne, 10);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
        initBanner();
        initClass();
        initSeckill();
        initPresell();
        initRecommended();
    }

    private void initView() {
        refreshOne.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshOne.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshOne.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before initData makes initRecommended send index 1, so its success
                // clears goodList instead of appending.
                page = 1;
                initData();
            }
        });
        refreshOne.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; initRecommended's failure branch steps it back, so
                // a failed page is retried on the next load-more.
                page++;
                initRecommended();
            }
        });
        classAdapter = new OneClassAdapter(getActivity(), classList);
        // Five columns, matching initClass, which produces at most ten cells: two full rows.
        rvClassOne.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvClassOne.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ((MainActivity) getActivity()).toClass(classList.get(position).getId() + "");
            }
        });
        seckillAdapter = new OneSeckillAdapter(getActivity(), seckillList);
        LinearLayoutManager seckillManager = new LinearLayoutManager(getActivity());
        seckillManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSeckillOne.setLayoutManager(seckillManager);
        rvSeckillOne.setAdapter(seckillAdapter);
        seckillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The goods id is converted to a string and passed as the "id" extra; the presale
                // and recommended lists below do the same.
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", seckillList.get(position).getGoodsId() + ""));
            }
        });
        presellAdapter = new OnePresellAdapter(getActivity(), presellList);
        LinearLayoutManager presellManager = new LinearLayoutManager(getActivity());
        presellManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPresellOne.setLayoutManager(presellManager);
        rvPresellOne.setAdapter(presellAdapter);
        presellAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", presellList.get(position).getGoodsId() + ""));
            }
        });
        goodAdapter = new OneGoodAdapter(getActivity(), goodList);
        // Recommended goods are shown in two columns and grow as load-more appends pages.
        rvRecommendedOne.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvRecommendedOne.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", goodList.get(position).getId() + ""));
            }
        });
    }

    /**
     * Requests the banners for position "1", sending an empty userId when none is stored.
     */
    private void initBanner() {
        Map<String, String> map = new HashMap<>();
        map.put("positionId", "1");
        map.put("userId", TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId")) ? "" : SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().listBanners(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<ListBannerBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<ListBannerBean> data, String msg) {
                        if (bannerOne == null) {
                            return;
                        }
                        // Cleared before rebuilding so a refresh replaces the banners rather than
                        // appending duplicates.
                        bannerList.clear();
                        for (int i = 0; i < data.size(); i++) {
                            BannerBean bean = new BannerBean();
                            bean.setImgUrl(data.get(i).getPic());
                            bean.setType(data.get(i).getType());
                            bean.setHtmlUrl(data.get(i).getContent());
                            bean.setTitle(data.get(i).getName());
                            // The id is kept as a string because toWeb puts it straight into the
                            // request map.
                            bean.setId(data.get(i).getId() + "");
                            bannerList.add(bean);
                        }
                        // Each success resets the pages. It loops, turns every 3000 ms, centers
                        // the indicator, and routes clicks by page index to toWeb.
                        bannerOne.setPages(new CBViewHolderCreator() {
                            @Override
                            public LocalImageHolderView2 createHolder(View itemView) {
                                return new LocalImageHolderView2(getActivity(), itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.layout_img;
                            }
                        }, bannerList).setCanLoop(true).setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                .startTurning(3000)
                                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        toWeb(position);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * Records the banner click through insertBannerUser, then opens a screen chosen by the
     * banner's type. Nothing opens if the request fails.
     */
    private void toWeb(int position) {
        // The loading indicator is dismissed in both callbacks, so neither outcome leaves it
        // showing.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        // Unlike initBanner, userId is omitted entirely rather than sent empty when none is
        // stored.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId")))
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", bannerList.get(position).getId());
        HttpUtils.getInstace().insertBannerUser(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean data, String msg) {
                        LoadingUtil.dismiss();
                        // Type 0 opens WebActivity and type 1 opens H5Activity, both with the
                        // title and content. Type 2 passes content as the goods id, and type 3
                        // passes it as shopId. Any other type only dismisses the loading. Example:
                        // a type-2 banner with content "57" opens goods details with id "57".
                        if (bannerList.get(position).getType() == 0) {
                            startActivity(new Intent(getActivity(), WebActivity.class)
                                    .putExtra("title", bannerList.get(position).getTitle())
                                    .putExtra("content", bannerList.get(position).getHtmlUrl()));
                        } else if (bannerList.get(position).getType() == 1) {
                            startActivity(new Intent(getActivity(), H5Activity.class)
                                    .putExtra("title", bannerList.get(position).getTitle())
                                    .putExtra("content", bannerList.get(position).getHtmlUrl()));
                        } else if (bannerList.get(position).getType() == 2) {
                            startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", bannerList.get(position).getHtmlUrl()));
                        } else if (bannerList.get(position).getType() == 3) {
                            startActivity(new Intent(getActivity(), ShopActivity.class).putExtra("shopId", bannerList.get(position).getHtmlUrl()));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * Fills the category grid with at most nine server categories plus an extra entry.
     */
    private void initClass() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().listTopCategory(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<List<OneClassBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<OneClassBean> data, String msg) {
                        classList.clear();
                        // The bound is min(size, 9). With 12 categories, indices 0 to 8 are
                        // copied; with 7, all seven are.
                        for (int i = 0; i < (data.size() >= 9 ? 9 : data.size()); i++) {
                            classList.add(data.get(i));
                        }
                        // The size reaches 9 only when the server returned nine or more, so 12
                        // categories yield 10 cells while 7 yield 7 with no extra entry.
                        if (classList.size() >= 9) {
                            OneClassBean bean = new OneClassBean();
                            // The id -1 marks this synthetic entry, which the click handler
                            // forwards to MainActivity.toClass.
                            bean.setId(-1);
                            bean.setName("全部");
                            classList.add(bean);
                        }
                        classAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * Called at creation, on refresh and on every hide/show change of the fragment.
     */
    private void initSeckill() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().getCurrentFlashsale(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<CurrentFlashsaleBean>(getActivity()) {
                    @Override
                    public void onSuccess(CurrentFlashsaleBean data, String msg) {
                        if (lvSeckillOne == null) {
                            return;
                        }

                        // A null or empty goods list hides the whole section. The old items stay
                        // in seckillList but are not visible.
                        if (data.getGoods() != null && data.getGoods().size() > 0) {
                            lvSeckillOne.setVisibility(View.VISIBLE);
                            seckillList.clear();
                            seckillList.addAll(data.getGoods());
                            seckillAdapter.notifyDataSetChanged();
                        } else {
                            lvSeckillOne.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    private void initPresell() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().getCurrentBooking(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<CurrentBookingBean>(getActivity()) {
                    @Override
                    public void onSuccess(CurrentBookingBean data, String msg) {
                        if (lvPresellOne == null) {
                            return;
                        }
                        // Same rule as the flash-sale strip: the section shows only when goods
                        // exist, and otherwise it is hidden without clearing presellList.
                        if (data.getGoods() != null && data.getGoods().size() > 0) {
                            lvPresellOne.setVisibility(View.VISIBLE);
                            presellList.clear();
                            presellList.addAll(data.getGoods());
                            presellAdapter.notifyDataSetChanged();
                        } else {
                            lvPresellOne.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });
    }

    /**
     * Fetches one page of ten recommended goods, adding userId only when one is stored.
     */
    private void initRecommended() {
        Map<String, String> map = new HashMap<>();
        map.put("index", page + "");
        map.put("size", "10");
        map.put("recommendation", "1");
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId")))
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().listGoods(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<ListGoodsBean>(getActivity()) {
                    @Override
                    public void onSuccess(ListGoodsBean data, String msg) {
                        // Page 1 replaces the list and later pages append; loading page 3, for
                        // example, adds items 21 to 30 after the existing twenty.
                        if (page == 1) {
                            goodList.clear();
                        }
                        goodList.addAll(data.getItems());
                        goodAdapter.notifyDataSetChanged();
                        if (refreshOne != null) {
                            // Ends whichever refresh or load-more animation is running. This is
                            // the only request that does so, so a pull-to-refresh spinner stays
                            // until the recommended goods answer.
                            refreshOne.closeHeaderOrFooter();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                        // Rolls the page back so the next load-more requests the same page again.
                        // For example, a failed page 2 leaves page at 1, and the next load-more
                        // asks for 2 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshOne != null) {
                            refreshOne.closeHeaderOrFooter();
                        }
                    }
                });
    }

    /**
     * Unbinding nulls the ButterKnife fields while requests bound to DESTROY may still deliver,
     * which is why the callbacks null-check views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
