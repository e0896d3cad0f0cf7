/*
 * Confirms an order before payment: it asks the server for a quote, shows the delivery address,
 * the per-store rows, platform discounts and coupons, the score deduction and the totals, and then
 * submits the order. Each user choice (address, delivery mode, store or platform coupon, score
 * toggle) goes into a field, and most of them call initList, which resends the quote request with
 * all current selections. The quote comes from one of two endpoints: a cart path or a single-goods
 * path, chosen by an intent extra. Both success handlers refill the shared list in place and
 * restore typed remarks from a snapshot. setPrice then takes freight for pickup and local-delivery
 * rows off the server totals. initView must run before initList, because the responses call the
 * adapter it creates.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.mine.AdsManagerActivity;
import com.fenlania.epointmall.adapter.one.ConfrimOrderAdapter;
import com.fenlania.epointmall.bean.ConfrimOrderBean;
import com.fenlania.epointmall.bean.PwCouponsBean;
import com.fenlania.epointmall.bean.RootBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwCoupons;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfrimOrderActivity extends BaseActivity {
    /**
     * Built in initView on the same list instance, so refilling list in place and notifying is
     * enough to redraw the rows.
     */
    ConfrimOrderAdapter adapter;
    LinearLayout lvAdsConfrimOrder;
    LinearLayout lvNoAdsConfrimOrder;
    RecyclerView rvConfrimOrder;
    TextView tvSubmitConfrimOrder;
    TextView tvNamePhoneAdsConfrimOrder;
    TextView tvAddressAdsConfrimOrder;
    TextView tvPriceGoodConfrimOrder;
    TextView tvPriceAllConfrimOrder;
    /**
     * Field names are kept as they stand; the layout and ids come from
     * R.layout.activity_confrim_order.
     */
    TextView tvMsgBottomConfrimOrder;

    /**
     * Container for the platform discount and coupon rows; it is made visible only when a response
     * carries a discount or at least one platform coupon.
     */
    LinearLayout lvSysConfrimOrder;

    //系统的
    LinearLayout lvFullSysConfrimOrder;
    TextView tvFullSysConfrimOrder;
    LinearLayout lvCouponsSysConfrimOrder;
    TextView tvCouponsSysConfrimOrder;
    /**
     * Divider between the full-reduction row and the platform coupon row, shown only when both
     * rows are visible.
     */
    View viewCouponsSysConfrimOrder;

    //价格显示的
    LinearLayout lvFullPriceConfrimOrder;
    TextView tvFullPriceConfrimOrder;
    LinearLayout lvCouponsPriceConfrimOrder;
    TextView tvCouponsPriceConfrimOrder;
    LinearLayout lvIntegerPriceConfrimOrder;
    TextView tvIntegerPriceConfrimOrder;

    /**
     * Its selected state mirrors useScore: selected means "1", unselected means "0".
     */
    ImageView ivIntegerCheckConfrimOrder;

    /**
     * Per-store rows from the latest quote response. It is cleared and refilled rather than
     * replaced, because the adapter holds this reference.
     */
    List<ConfrimOrderBean.ListEntity> list = new ArrayList<>();

    /**
     * adsId is the chosen address id sent with every quote request, and submit refuses to run
     * while it is empty. It is set from the server's default address or from the address picker
     * result.
     */
    String couponsId = "";
    String adsId = "";
    /**
     * Text of the platform coupon last picked in the popup.
     */
    private String mCoupons;

    @Override
    public int setBaseView() {
        return R.layout.activity_confrim_order;
    }

    @Override
    public String setTitleText() {
        return "确认订单";
    }

    /**
     * Platform coupons offered in the picker, rebuilt from each quote response; an empty list
     * makes the picker show a "no coupons" toast instead of opening.
     */
    List<PwCouponsBean> ptCouponList = new ArrayList<>();

    /**
     * Detail id of the selected platform coupon, sent as platFormCoupon. "" or "-1" counts as no
     * coupon, which is what allows the score toggle. A response that carries a platform coupon
     * overwrites it with that coupon's detail id.
     */
    String platFormCoupon = "";
    /**
     * Holds "storeId,couponId" for the last store coupon picked, so only one store's choice is
     * sent per request; a later pick for another store replaces it.
     */
    String storeCoupon = "";
    /**
     * "1" asks the server to apply score deduction, "0" does not; the toggle and the platform
     * coupon exclude each other.
     */
    String useScore = "0";

    /**
     * Score total from the last response; when it is 0 or below, the score toggle ignores taps.
     */
    int allScore = 0;
    /**
     * Assigned only in the cart path's success handler.
     */
    private double mScoreMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        initList();
    }

    /**
     * Snapshot of storeId and remark for each row, taken before each reload so remarks typed into
     * rows survive the list being replaced by the response.
     */
    List<ConfrimOrderBean.ListEntity> reamkeList = new ArrayList<>();
    /**
     * Per-store delivery mode chosen by the user, keyed by storeId as text. setPrice applies it
     * before the row's default, so a tapped mode wins over the server's first option.
     */
    HashMap<String, String> map = new HashMap<>();

    /**
     * Sent as orderform: "storeId,mode" pairs joined with "#", built from the current rows in
     * initList.
     */
    String sendState = "";
    /**
     * hzPrice is the goods total and allPrice the payable total from the last response. setPrice
     * subtracts freight from both, so they must be set before it runs.
     */
    double hzPrice = 0.0;
    double allPrice = 0.0;

    /**
     * Rebuilds the remark snapshot and sendState from the rows on screen, then requests a fresh
     * quote. On the first call list is empty, so no remarks are kept and orderform is sent as "".
     */
    private void initList() {
        reamkeList.clear();
        sendState = "";

        for (int i = 0; i < list.size(); i++) {
            ConfrimOrderBean.ListEntity listEntity = new ConfrimOrderBean.ListEntity();
            listEntity.setStoreId(list.get(i).getStoreId());
            listEntity.setRemake(list.get(i).getRemake());
            reamkeList.add(listEntity);

            // Example: store 5 in mode "1" and store 8 in mode "2" build "5,1#8,2#"; the trim
            // below cuts the last "#" to give "5,1#8,2".
            sendState = sendState + list.get(i).getStoreId() + "," + list.get(i).getDistribution() + "#";
        }
        // The guard keeps substring from running on an empty string when there are no rows.
        if (!TextUtils.isEmpty(sendState)) {
            sendState = sendState.substring(0, sendState.length() - 1);
        }
        // A non-empty "isCar" extra selects the cart quote, which uses the "ids" extra. Otherwise
        // the single-goods quote uses "num" and "specId".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("isCar"))) {
            initData2();
        } else {
            initData();
        }
    }

    /**
     * Handles taps by view id: score toggle, address rows, submit and the platform coupon row.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_integer_check_confrim_order:
                // Score can be toggled only while no platform coupon is chosen; otherwise a toast
                // explains the conflict and nothing changes.
                if (TextUtils.isEmpty(platFormCoupon) || "-1".equals(platFormCoupon)) {
                    // With no score available the tap is silently ignored.
                    if (allScore <= 0) {
                        return;
                    }
                    if (ivIntegerCheckConfrimOrder.isSelected()) {
                        useScore = "0";
                        ivIntegerCheckConfrimOrder.setSelected(false);

                    } else {
                        useScore = "1";
                        ivIntegerCheckConfrimOrder.setSelected(true);
                    }
                    // Reload so the server recomputes totals and the score row with the new
                    // useScore.
                    initList();
                } else {
                    ToastUtils.showToast(mContext, "您已使用优惠券，不能再使用积分抵扣");
                }


                break;
            case R.id.lv_ads_confrim_order:
            case R.id.lv_no_ads_confrim_order:
                // Request code 101 is matched in onActivityResult; the "checkAds" extra is passed
                // as "1".
                startActivityForResult(new Intent(mContext, AdsManagerActivity.class).putExtra("checkAds", "1"), 101);
                break;
            case R.id.tv_submit_confrim_order:
                if (TextUtils.isEmpty(adsId)) {
                    ToastUtils.showToast(mContext, "请选择收货地址");
                } else {
                    submit();
                }
                break;
            case R.id.lv_coupons_sys_confrim_order:
                // The reverse rule: the platform coupon picker stays closed while score deduction
                // is on.
                if ("1".equals(useScore)) {
                    ToastUtils.showToast(mContext, "您已使用积分抵扣，不能再使用优惠券");
                } else {
                    if (ptCouponList.size() <= 0) {
                        ToastUtils.showToast(mContext, "暂无优惠券");
                    } else {
                        // The popup receives the current platFormCoupon id. Its callback stores
                        // the picked id and label, updates the row text and reloads the quote.
                        new PwCoupons(mContext, ptCouponList, platFormCoupon, new PwCoupons.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view, String id, String coupons) {
                                platFormCoupon = id;
                                mCoupons = coupons;
                                tvCouponsSysConfrimOrder.setText(coupons);
                                initList();
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with returned data is handled; the returned "adsId" becomes the address
        // for the next quote.
        if (data != null && requestCode == 101) {
            adsId = data.getStringExtra("adsId");
            initList();
        }
    }

    /**
     * Posts the order as a single form field "model" holding JSON {"userId", "list":[{"arg1":
     * storeId, "str1": remark or "", "orderform": delivery mode}]}, with one entry per row in
     * list. On success it opens PayActivity with the returned order ids and amount, then finishes
     * so Back does not return here.
     */
    private void submit() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SharedPreferenceUtil.getStringData("userId"));
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jo = new JSONObject();
                jo.put("arg1", "" + list.get(i).getStoreId());
                // A null or empty remark is sent as "" so the key is always present.
                jo.put("str1", TextUtils.isEmpty(list.get(i).getRemake()) ? "" : list.get(i).getRemake());
                jo.put("orderform", list.get(i).getDistribution());
                jsonArray.put(jo);
            }
            jsonObject.put("list", jsonArray);
            UtilBox.Log("josn " + jsonObject.toString());

            map.put("model", jsonObject.toString());
            // The request runs on the IO scheduler, results are handled on the main thread, and
            // the subscription ends at DESTROY so no callback touches views after the activity is
            // gone.
            HttpUtils.getInstace().submitOrder(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<RootBean>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<RootBean>(mContext) {
                        @Override
                        public void onSuccess(RootBean rootBean, String msg) {
                            LoadingUtil.dismiss();
                            startActivity(new Intent(mContext, PayActivity.class).putExtra("orderIds", rootBean.getOrderIds()).putExtra("money", rootBean.getMoney()));
                            finish();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LoadingUtil.dismiss();
                            ToastUtils.showToast(mContext, msg);
                        }
                    });
        } catch (JSONException e) {
            // On a JSON error only the stack trace is printed; no request is made.
            e.printStackTrace();
        }
    }

    /**
     * Cart quote: sends the cart ids with the current coupon, score, address and delivery
     * selections, then renders the response.
     */
    private void initData2() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("cartIds", getIntent().getStringExtra("ids"));
        map.put("storeCoupon", storeCoupon);
        map.put("platFormCoupon", platFormCoupon);
        map.put("useScore", useScore);
        map.put("addressId", adsId);
        map.put("orderform", sendState);
        HttpUtils.getInstace().confirmOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ConfrimOrderBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ConfrimOrderBean>(mContext) {
                    @Override
                    public void onSuccess(ConfrimOrderBean confrimOrderBean, String msg) {
                        // An address id of 0 means the user has no address, so the "add address"
                        // row replaces the address row and adsId keeps its previous value.
                        if (confrimOrderBean.getAddress().getId() == 0) {
                            lvNoAdsConfrimOrder.setVisibility(View.VISIBLE);
                            lvAdsConfrimOrder.setVisibility(View.GONE);
                        } else {
                            // Remembering the server's default address lets submit proceed without
                            // visiting the picker.
                            adsId = confrimOrderBean.getAddress().getId() + "";
                            lvNoAdsConfrimOrder.setVisibility(View.GONE);
                            lvAdsConfrimOrder.setVisibility(View.VISIBLE);
                            tvNamePhoneAdsConfrimOrder.setText(confrimOrderBean.getAddress().getUserName() + "  " + confrimOrderBean.getAddress().getMobile());
                            // Parts are joined with no separator, in the order province, city,
                            // area, address, detail.
                            tvAddressAdsConfrimOrder.setText(confrimOrderBean.getAddress().getProvinceName() + confrimOrderBean.getAddress().getCityName() + confrimOrderBean.getAddress().getAreaName() + confrimOrderBean.getAddress().getAddress() + confrimOrderBean.getAddress().getDetail());
                        }
                        // Refill in place so the adapter, which holds the same list, sees the new
                        // rows.
                        list.clear();
                        list.addAll(confrimOrderBean.getList());
                        for (int i = 0; i < list.size(); i++) {
                            // Each row's orderform is a comma-separated list of modes; its first
                            // entry is treated as the store's default mode.
                            String[] stateList = list.get(i).getOrderform().split(",");
                            if (stateList.length > 0) {
                                map.put(list.get(i).getStoreId() + "", stateList[0]);
                            }
                            // Copies the remark back from the snapshot by matching storeId, since
                            // fresh rows from the server carry no typed remarks.
                            for (int j = 0; j < reamkeList.size(); j++) {
                                if (list.get(i).getStoreId() == reamkeList.get(j).getStoreId()) {
                                    list.get(i).setRemake(reamkeList.get(j).getRemake());
                                }
                            }

                        }
                        adapter.notifyDataSetChanged();
                        // Full-reduction rule shown as "满X减Y元" from the platform discount's
                        // threshold and amount.
                        if (confrimOrderBean.getPlatDiscount() != null) {
                            lvSysConfrimOrder.setVisibility(View.VISIBLE);
                            lvFullSysConfrimOrder.setVisibility(View.VISIBLE);
                            tvFullSysConfrimOrder.setText("满" + confrimOrderBean.getPlatDiscount().getTotalMoney() + "减" + confrimOrderBean.getPlatDiscount().getDiscountMoney() + "元");
                        } else {
                            tvFullSysConfrimOrder.setText("");
                        }
                        if (confrimOrderBean.getPlatCoupon() != null) {
                            // A coupon applied by the server becomes the current selection, so
                            // later reloads send it back.
                            platFormCoupon = confrimOrderBean.getPlatCoupon().getDetailId() + "";
                            tvCouponsSysConfrimOrder.setText("满" + confrimOrderBean.getPlatCoupon().getMinMoney() + "减" + confrimOrderBean.getPlatCoupon().getMoney() + "元");
                        } else {
                            tvCouponsSysConfrimOrder.setText("");
                        }
                        ptCouponList.clear();
                        // Server coupons are converted to the popup's bean type, keeping id,
                        // threshold, amount and detail id.
                        for (int i = 0; i < confrimOrderBean.getPlatformCoupons().size(); i++) {
                            PwCouponsBean entity = new PwCouponsBean();
                            entity.setId(confrimOrderBean.getPlatformCoupons().get(i).getId() + "");
                            entity.setMinMoney(confrimOrderBean.getPlatformCoupons().get(i).getMinMoney());
                            entity.setMoney(confrimOrderBean.getPlatformCoupons().get(i).getMoney());
                            entity.setDetailId(confrimOrderBean.getPlatformCoupons().get(i).getDetailId());
                            ptCouponList.add(entity);
                        }
                        if (ptCouponList.size() > 0) {
                            lvSysConfrimOrder.setVisibility(View.VISIBLE);
                            lvCouponsSysConfrimOrder.setVisibility(View.VISIBLE);
                        }
                        if (lvCouponsSysConfrimOrder.getVisibility() == View.VISIBLE && lvFullSysConfrimOrder.getVisibility() == View.VISIBLE) {
                            viewCouponsSysConfrimOrder.setVisibility(View.VISIBLE);
                        }
                        //总计的价格.
                        tvPriceGoodConfrimOrder.setText("¥" + UtilBox.moneyFormat(confrimOrderBean.getAllMoney() + ""));
                        if (confrimOrderBean.getPlatDiscount() != null) {
                            lvFullPriceConfrimOrder.setVisibility(View.VISIBLE);
                            tvFullPriceConfrimOrder.setText("-¥" + UtilBox.moneyFormat(confrimOrderBean.getPlatDiscount().getDiscountMoney() + ""));
                        }
                        if (confrimOrderBean.getPlatCoupon() != null) {
                            lvCouponsPriceConfrimOrder.setVisibility(View.VISIBLE);
                            tvCouponsPriceConfrimOrder.setText("-¥" + UtilBox.moneyFormat(confrimOrderBean.getPlatCoupon().getMoney() + ""));
                        }
                        // allScore is always refreshed, while the score row is only made visible
                        // when the deduction amount is non-zero.
                        allScore = confrimOrderBean.getAllScore();
                        if (confrimOrderBean.getScoreMoney() != 0.0) {
                            lvIntegerPriceConfrimOrder.setVisibility(View.VISIBLE);
                            mScoreMoney = confrimOrderBean.getScoreMoney();
                            // Shows the deducted money followed by the score total in brackets,
                            // for example "-¥5.00(500分)" for scoreMoney 5 and allScore 500,
                            // assuming moneyFormat gives two decimals.
                            tvIntegerPriceConfrimOrder.setText("-¥" + UtilBox.moneyFormat(mScoreMoney+ "") + "(" + allScore + "分)");
                        }
                        tvPriceAllConfrimOrder.setText(UtilBox.moneyFormat(confrimOrderBean.getActualMoney() + ""));

                        // These totals include freight; setPrice below shows them minus the
                        // freight of pickup and local-delivery rows.
                        hzPrice = confrimOrderBean.getAllMoney();
                        allPrice = confrimOrderBean.getActualMoney();
                        setPrice();
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                        // A failed quote closes the screen, since there is nothing to confirm.
                        finish();
                    }
                });
    }

    /**
     * Single-goods quote: sends the spec id and count (1 when "num" is absent) with the current
     * selections. Its success handler renders the same fields as the cart path.
     */
    private void initData() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // getIntExtra returns int, so the count is turned into text for the string map.
        map.put("count", "" + getIntent().getIntExtra("num", 1));
        map.put("goodsSpecId", getIntent().getStringExtra("specId"));
        map.put("storeCoupon", storeCoupon);
        map.put("platFormCoupon", platFormCoupon);
        map.put("useScore", useScore);
        map.put("addressId", adsId);
        map.put("orderform", sendState);
        HttpUtils.getInstace().buyGoods(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfrimOrderBean>(mContext) {
                    @Override
                    public void onSuccess(ConfrimOrderBean confrimOrderBean, String msg) {
                        if (confrimOrderBean.getAddress().getId() == 0) {
                            lvNoAdsConfrimOrder.setVisibility(View.VISIBLE);
                            lvAdsConfrimOrder.setVisibility(View.GONE);
                        } else {
                            adsId = confrimOrderBean.getAddress().getId() + "";
                            lvNoAdsConfrimOrder.setVisibility(View.GONE);
                            lvAdsConfrimOrder.setVisibility(View.VISIBLE);
                            tvNamePhoneAdsConfrimOrder.setText(confrimOrderBean.getAddress().getUserName() + "  " + confrimOrderBean.getAddress().getMobile());
                            tvAddressAdsConfrimOrder.setText(confrimOrderBean.getAddress().getProvinceName() + confrimOrderBean.getAddress().getCityName() + confrimOrderBean.getAddress().getAreaName() + confrimOrderBean.getAddress().getAddress() + confrimOrderBean.getAddress().getDetail());
                        }
                        list.clear();
                        list.addAll(confrimOrderBean.getList());
                        for (int i = 0; i < list.size(); i++) {
                            String[] stateList = list.get(i).getOrderform().split(",");
                            if (stateList.length > 0) {
                                map.put(list.get(i).getStoreId() + "", stateList[0]);
                            }

                            for (int j = 0; j < reamkeList.size(); j++) {
                                if (list.get(i).getStoreId() == reamkeList.get(j).getStoreId()) {
                                    list.get(i).setRemake(reamkeList.get(j).getRemake());
                                }
                            }
                        }

                        // This call runs before hzPrice and allPrice are refreshed; the call at
                        // the end of this handler recomputes the totals with the new values.
                        setPrice();
                        adapter.notifyDataSetChanged();
                        if (confrimOrderBean.getPlatDiscount() != null) {
                            lvSysConfrimOrder.setVisibility(View.VISIBLE);
                            lvFullSysConfrimOrder.setVisibility(View.VISIBLE);
                            tvFullSysConfrimOrder.setText("满" + confrimOrderBean.getPlatDiscount().getTotalMoney() + "减" + confrimOrderBean.getPlatDiscount().getDiscountMoney() + "元");
                        } else {
                            tvFullSysConfrimOrder.setText("");
                        }
                        if (confrimOrderBean.getPlatCoupon() != null) {
                            platFormCoupon = confrimOrderBean.getPlatCoupon().getDetailId() + "";
                            tvCouponsSysConfrimOrder.setText("满" + confrimOrderBean.getPlatCoupon().getMinMoney() + "减" + confrimOrderBean.getPlatCoupon().getMoney() + "元");
                        } else {
                            tvCouponsSysConfrimOrder.setText("");
                        }
                        ptCouponList.clear();
                        for (int i = 0; i < confrimOrderBean.getPlatformCoupons().size(); i++) {
                            PwCouponsBean entity = new PwCouponsBean();
                            entity.setId(confrimOrderBean.getPlatformCoupons().get(i).getId() + "");
                            entity.setMinMoney(confrimOrderBean.getPlatformCoupons().get(i).getMinMoney());
                            entity.setMoney(confrimOrderBean.getPlatformCoupons().get(i).getMoney());
                            entity.setDetailId(confrimOrderBean.getPlatformCoupons().get(i).getDetailId());
                            ptCouponList.add(entity);
                        }
                        if (ptCouponList.size() > 0) {
                            lvSysConfrimOrder.setVisibility(View.VISIBLE);
                            lvCouponsSysConfrimOrder.setVisibility(View.VISIBLE);
                        }
                        if (lvCouponsSysConfrimOrder.getVisibility() == View.VISIBLE && lvFullSysConfrimOrder.getVisibility() == View.VISIBLE) {
                            viewCouponsSysConfrimOrder.setVisibility(View.VISIBLE);
                        }

                        //总计的价格.
                        tvPriceGoodConfrimOrder.setText("¥" + UtilBox.moneyFormat(confrimOrderBean.getAllMoney() + ""));
                        if (confrimOrderBean.getPlatDiscount() != null) {
                            lvFullPriceConfrimOrder.setVisibility(View.VISIBLE);
                            tvFullPriceConfrimOrder.setText("-¥" + UtilBox.moneyFormat(confrimOrderBean.getPlatDiscount().getDiscountMoney() + ""));
                        }
                        if (confrimOrderBean.getPlatCoupon() != null) {
                            lvCouponsPriceConfrimOrder.setVisibility(View.VISIBLE);
                            tvCouponsPriceConfrimOrder.setText("-¥" + UtilBox.moneyFormat(confrimOrderBean.getPlatCoupon().getMoney() + ""));
                        }
                        allScore = confrimOrderBean.getAllScore();
                        if (confrimOrderBean.getScoreMoney() != 0.0) {
                            lvIntegerPriceConfrimOrder.setVisibility(View.VISIBLE);
                            // Unlike the cart path, mScoreMoney is not updated here.
                            tvIntegerPriceConfrimOrder.setText("-¥" + UtilBox.moneyFormat(confrimOrderBean.getScoreMoney() + "") + "(" + allScore + "分)");
                        }
                        tvPriceAllConfrimOrder.setText(UtilBox.moneyFormat(confrimOrderBean.getActualMoney() + ""));

                        hzPrice = confrimOrderBean.getAllMoney();
                        allPrice = confrimOrderBean.getActualMoney();
                        // Final recomputation with this response's totals.
                        setPrice();
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                        finish();
                    }
                });
    }

    /**
     * Two passes. First, each row with an orderform gets its delivery mode from map when the user
     * chose one, else the first listed mode. Then freight of rows in mode "2" or "3" is summed and
     * taken off both totals.
     */
    private void setPrice() {
        for (int i = 0; i < list.size(); i++) {
            // Rows with an empty orderform keep whatever mode they already had.
            if (!TextUtils.isEmpty(list.get(i).getOrderform())) {
                String stateList[] = list.get(i).getOrderform().split(",");
                if (!TextUtils.isEmpty(map.get(list.get(i).getStoreId() + ""))) {
                    list.get(i).setDistribution(map.get(list.get(i).getStoreId() + ""));
                } else {
                    if (stateList.length > 0) {
                        list.get(i).setDistribution(stateList[0]);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        double price = 0;
        for (int i = 0; i < list.size(); i++) {
            // Only modes "2" and "3" drop freight. Example: goods 100, payable 90, one store in
            // mode "2" with freight 8 gives "¥92.00" and "82.00", assuming moneyFormat gives two
            // decimals.
            if (TextUtils.equals("2", list.get(i).getDistribution()) || TextUtils.equals("3", list.get(i).getDistribution())) {
                price = price + list.get(i).getFreight();
            }
        }
        tvPriceGoodConfrimOrder.setText("¥" + UtilBox.moneyFormat(hzPrice - price + ""));
        tvPriceAllConfrimOrder.setText(UtilBox.moneyFormat(allPrice - price + ""));
    }

    /**
     * Same freight subtraction as the second half of setPrice, for taps that have already set the
     * row's mode directly; no server request is made.
     */
    private void setPrice2() {
        double price = 0;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals("2", list.get(i).getDistribution()) || TextUtils.equals("3", list.get(i).getDistribution())) {
                price = price + list.get(i).getFreight();
            }
        }
        tvPriceGoodConfrimOrder.setText("¥" + UtilBox.moneyFormat(hzPrice - price + ""));
        tvPriceAllConfrimOrder.setText(UtilBox.moneyFormat(allPrice - price + ""));
    }

    /**
     * Wires the list to the RecyclerView and handles taps on delivery-mode buttons and store
     * coupon rows inside each row.
     */
    private void initView() {
        adapter = new ConfrimOrderAdapter(mContext, list);
        rvConfrimOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvConfrimOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    // Mode "2" is recorded both on the row and in map. The row value feeds
                    // sendState on the next reload, and map makes setPrice keep this choice after
                    // that reload.
                    case R.id.tv_ziti_confrim_order:
                        list.get(position).setDistribution("2");
                        map.put(list.get(position).getStoreId() + "", "2");
                        adapter.notifyDataSetChanged();
                        setPrice2();
                        break;
                    case R.id.tv_wuliu_confrim_order:
                        // Mode "1" is not among the freight-dropping modes, so it restores the
                        // row's freight in the totals.
                        list.get(position).setDistribution("1");
                        adapter.notifyDataSetChanged();
                        map.put(list.get(position).getStoreId() + "", "1");
                        setPrice2();
                        break;
                    // Mode "3" is handled like "2" for pricing.
                    case R.id.tv_peisong_confrim_order:
                        list.get(position).setDistribution("3");
                        map.put(list.get(position).getStoreId() + "", "3");
                        adapter.notifyDataSetChanged();
                        setPrice2();
                        break;
                    case R.id.lv_coupons_confrim_order:
                        List<PwCouponsBean> mList = new ArrayList<>();
                        // The row's coupons are converted to the popup bean type, as with platform
                        // coupons.
                        for (int i = 0; i < list.get(position).getCoupons().size(); i++) {
                            PwCouponsBean couponsBean = new PwCouponsBean();
                            couponsBean.setId(list.get(position).getCoupons().get(i).getId() + "");
                            couponsBean.setMinMoney(list.get(position).getCoupons().get(i).getMinMoney());
                            couponsBean.setMoney(list.get(position).getCoupons().get(i).getMoney());
                            couponsBean.setDetailId(list.get(position).getCoupons().get(i).getDetailId());
                            mList.add(couponsBean);
                        }
                        if (mList.size() <= 0) {
                            ToastUtils.showToast(mContext, "暂无优惠券");
                        } else {
                            // The current selection passed to the popup is the row's applied
                            // coupon detail id, or "" when the row has none.
                            new PwCoupons(mContext, mList, list.get(position).getCoupon() != null ? list.get(position).getCoupon().getDetailId() + "" : "", new PwCoupons.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view, String id, String coupons) {
                                    // Example: store 12 and picked id 34 give "12,34". A reload
                                    // follows so the server applies the coupon.
                                    storeCoupon = list.get(position).getStoreId() + "," + id;

                                    initList();
                                }
                            });
                        }
                        break;
                }
            }
        });
    }
}
