/*
 * Shows a shop's current full-reduction promotion and its coupons, and lets the user claim a
 * coupon by tapping it. onCreateView binds the views, then initView attaches an adapter over the
 * shared list before initData fires two independent requests keyed by the host activity's "shopId"
 * intent extra. The coupon reply refills that list in place and notifies the adapter. Claiming a
 * coupon posts a request and, on success, marks that entry as held and redraws. Replies arrive on
 * the main thread.
 */
package com.fenlania.epointmall.fragment.one.shop.shophome;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenlania.epointmall.activity.one.shop.ShopHomeFullActivity;
import com.fenlania.epointmall.adapter.one.shop.ShopHomeActivityAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ShopActivityBean;
import com.fenlania.epointmall.bean.ShopCouponsBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopHomeActivityFragment extends RxFragment {


    @BindView(R.id.tv_time_shop_home_activity)
    TextView tvTimeShopHomeActivity;
    @BindView(R.id.tv_rolus_shop_home_activity)
    TextView tvRolusShopHomeActivity;
    @BindView(R.id.iv_shop_home_activity)
    ImageView ivShopHomeActivity;
    @BindView(R.id.lv_full_shop_home_activity)
    LinearLayout lvFullShopHomeActivity;
    @BindView(R.id.rv_shop_home_activity)
    RecyclerView rvShopHomeActivity;
    @BindView(R.id.lv_coupons_shop_home_activity)
    LinearLayout lvCouponsShopHomeActivity;
    Unbinder unbinder;
    ShopHomeActivityAdapter adapter;
    /**
     * Backing list shared by reference with the adapter, so it is only cleared and refilled in
     * place, never replaced.
     */
    List<ShopCouponsBean> list = new ArrayList<>();
    @BindView(R.id.tv_null)
    TextView tvNull;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shop_home_activity, null, false);
        // Binding must happen before initView and initData, which read the bound views; the binder
        // is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, inflate);

        initView();
        initData();
        return inflate;
    }

    /**
     * Passes the same shopId the host activity was started with on to the full promotion screen.
     */
    @OnClick(R.id.iv_shop_home_activity)
    public void onClick(View view) {
        startActivity(new Intent(getActivity(), ShopHomeFullActivity.class)
                .putExtra("shopId", getActivity().getIntent().getStringExtra("shopId")));
    }

    /**
     * Runs the promotion request and the coupon request independently; neither waits for the
     * other, and a failure in one only shows a toast with the server message.
     */
    private void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().listStoreDiscountDto(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<ShopActivityBean>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<ShopActivityBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<ShopActivityBean> shopActivityBeans, String msg) {
                        // Only the first promotion in the reply is shown; an empty reply hides the
                        // whole promotion block.
                        if (shopActivityBeans.size() > 0) {
                            lvFullShopHomeActivity.setVisibility(View.VISIBLE);
                            // Loads the picture by prefixing its relative path with a fixed base
                            // address and rounding the corners by 10.
                            GlideUtil.ShowRoundImage(getActivity(), "https://admin.mall.example/hf/" + shopActivityBeans.get(0).getPic(), ivShopHomeActivity, 10);
                            tvTimeShopHomeActivity.setText(UtilBox.getDataStr(shopActivityBeans.get(0).getEndTime()
                                    , "yyyy-MM-dd HH:mm:ss"));
                            // Builds one rule line from all tiers, each as 满total减discount
                            // followed by 、, for example tiers 100/10 and 200/30 give
                            // "满100减10、满200减30、".
                            String str = "";
                            for (int i = 0; i < shopActivityBeans.get(0).getList().size(); i++) {
                                str += "满" + shopActivityBeans.get(0).getList().get(i).getTotalMoney() + "减" +
                                        shopActivityBeans.get(0).getList().get(i).getDiscountMoney() + "、";
                            }
                            // Drops the trailing 、 from the built string, so the example becomes
                            // "满100减10、满200减30"; with no tiers the string is empty and the text is
                            // set to empty instead of cutting a zero-length string.
                            tvRolusShopHomeActivity.setText(TextUtils.isEmpty(str) ? "" : str.substring(0,
                                    str.length() - 1));
                        } else {
                            lvFullShopHomeActivity.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });

        // The coupon query also sends the stored userId, presumably so the server can mark which
        // coupons this user already holds.
        Map<String, String> map2 = new HashMap<>();
        map2.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map2.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().listStoreCoupon(map2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<ShopCouponsBean>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<ShopCouponsBean>>(getActivity()) {
                    @Override
                    public void onSuccess(List<ShopCouponsBean> shopCouponsBeans, String msg) {
                        // Clears and refills the shared list before notifying, so the adapter sees
                        // the new content without being recreated.
                        list.clear();
                        list.addAll(shopCouponsBeans);
                        adapter.notifyDataSetChanged();

                        // Toggles between the coupon block and the empty-state text; exactly one
                        // of the two is visible after each successful reply.
                        if (list.size() > 0) {
                            lvCouponsShopHomeActivity.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                        } else {
                            tvNull.setVisibility(View.VISIBLE);
                            lvCouponsShopHomeActivity.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });

    }

    private void initView() {

        // The adapter receives the same list instance that initData and getCoupons later change,
        // which is why notifyDataSetChanged is enough to redraw.
        adapter = new ShopHomeActivityAdapter(getActivity(), list);
        rvShopHomeActivity.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShopHomeActivity.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only coupons not yet held start a claim request; tapping a held coupon does
                // nothing.
                if (!list.get(position).isHasCoupon()) {
                    getCoupons(position);
                }

            }
        });
    }

    /**
     * Claims the coupon at position for the stored user in this store, then marks it held locally
     * rather than reloading the list.
     */
    private void getCoupons(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The coupon id is turned into a string by concatenating with an empty string, as the
        // request map holds only strings.
        map.put("couponId", list.get(position).getId() + "");
        map.put("storeId", getActivity().getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().insertCouponDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(getActivity()) {
                    @Override
                    public void onSuccess(BaseBean o, String msg) {
                        // Flags the entry as held so later taps skip the request, then redraws and
                        // shows the server message.
                        list.get(position).setHasCoupon(true);
                        adapter.notifyDataSetChanged();
                        ToastUtils.showToast(getActivity(), msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the two initData subscriptions end at the same DESTROY_VIEW
        // event.
        unbinder.unbind();
    }

}
