/*
 * Shows one store's details, fetched by the "shopId" intent extra and the saved "userId", and lets
 * the user add or remove that store from their collection or call its phone number. onCreate binds
 * the views, then initData requests the store and fills the title, logo, deposit badge, label,
 * collection button, stars, scores, address, phone and date. A tap on the collection button calls
 * collection() or delCollection() depending on the button's selected state. Both re-run initData
 * on success and post "COLLECTION_SHOP" on the default EventBus. The mobile and collection fields
 * are written by initData's success callback and read later by the click handler.
 */
package com.fenlania.epointmall.activity.one.shop;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ShopBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title_shop_details)
    TextView tvTitleShopDetails;
    @BindView(R.id.iv_img_shop_details)
    ImageView ivImgShopDetails;
    @BindView(R.id.iv_bao_shop_details)
    ImageView ivBaoShopDetails;
    @BindView(R.id.tv_security_shop_details)
    TextView tvSecurityShopDetails;
    @BindView(R.id.tv_choiceness_shop_details)
    TextView tvChoicenessShopDetails;
    @BindView(R.id.tv_collection_shop_details)
    TextView tvCollectionShopDetails;
    @BindView(R.id.iv_star1_shop_details)
    ImageView ivStar1ShopDetails;
    @BindView(R.id.iv_star2_shop_details)
    ImageView ivStar2ShopDetails;
    @BindView(R.id.iv_star3_shop_details)
    ImageView ivStar3ShopDetails;
    @BindView(R.id.iv_star4_shop_details)
    ImageView ivStar4ShopDetails;
    @BindView(R.id.iv_star5_shop_details)
    ImageView ivStar5ShopDetails;
    @BindView(R.id.tv_num_shop_details)
    TextView tvNumShopDetails;
    @BindView(R.id.tv_score_all_shop_details)
    TextView tvScoreAllShopDetails;
    @BindView(R.id.tv_score_ms_shop_details)
    TextView tvScoreMsShopDetails;
    @BindView(R.id.tv_score_wl_shop_details)
    TextView tvScoreWlShopDetails;
    @BindView(R.id.tv_score_td_shop_details)
    TextView tvScoreTdShopDetails;
    @BindView(R.id.tv_brand_shop_details)
    TextView tvBrandShopDetails;
    @BindView(R.id.tv_synopsis_shop_details)
    TextView tvSynopsisShopDetails;
    @BindView(R.id.tv_ads_shop_details)
    TextView tvAdsShopDetails;
    @BindView(R.id.tv_phone_shop_details)
    TextView tvPhoneShopDetails;
    @BindView(R.id.tv_time_shop_details)
    TextView tvTimeShopDetails;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_details;
    }

    @Override
    public String setTitleText() {
        return "店铺详情";
    }

    /**
     * Keeps its initial value until initData first succeeds, so a phone tap before the store loads
     * passes that initial value to the dialer.
     */
    String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, because its success callback writes straight into the
        // bound views.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Runs on create and again after each successful collection change, so every view here is
     * overwritten from the latest server data.
     */
    private void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // When the extra is absent, getStringExtra gives null, and HashMap stores that null value
        // without complaint.
        param.put("id", getIntent().getStringExtra("shopId"));
        // The request runs on the io scheduler and results arrive on the main thread.
        // bindUntilEvent disposes the subscription at DESTROY, so no callback touches views after
        // the activity is destroyed.
        HttpUtils.getInstace().getStoreById(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ShopBean>(mContext) {
                    @Override
                    public void onSuccess(ShopBean shopBean, String message) {
                        tvTitleShopDetails.setText(shopBean.getName());
                        GlideUtil.ShowRoundImage(ShopDetailsActivity.this, "https://admin.shop.example/hf/" + shopBean.getLogo(), ivImgShopDetails, 10);
                        // Only a deposit of exactly 1 shows the badge and the certified text;
                        // every other value hides the badge and shows the not-certified text.
                        if (shopBean.getDeposit() == 1) {
                            ivBaoShopDetails.setVisibility(View.VISIBLE);
                            tvSecurityShopDetails.setText("店铺已完成商家诚信保障认证");
                        } else {
                            tvSecurityShopDetails.setText("店铺未完成商家诚信保障认证");
                            ivBaoShopDetails.setVisibility(View.GONE);
                        }
                        // Boutique codes 1, 2 and 3 each pick one label text. Any other code hides
                        // the label view, and nothing in this class makes it visible again.
                        if (shopBean.getBoutique() == 1) {
                            tvChoicenessShopDetails.setText("精选好店");
                        } else if (shopBean.getBoutique() == 2) {
                            tvChoicenessShopDetails.setText("新店推荐");
                        } else if (shopBean.getBoutique() == 3) {
                            tvChoicenessShopDetails.setText("超值特惠");
                        } else {
                            tvChoicenessShopDetails.setVisibility(View.GONE);
                        }
                        // The selected state set on the next lines is what onClick reads to decide
                        // between adding and deleting. The colour also swaps: white when
                        // collected, yellow when not.
                        collection = shopBean.isCollection();
                        tvCollectionShopDetails.setText(collection ? "已收藏" : "收藏");
                        tvCollectionShopDetails.setSelected(collection);
                        tvCollectionShopDetails.setTextColor(ContextCompat.getColor(mContext, collection ? R.color.white : R.color.yellow));
                        tvNumShopDetails.setText(shopBean.getCollectionNum() + "人收藏");
                        // The cast truncates toward zero, so a total of 4.7 lights 4 stars while
                        // the line below shows "4.7分".
                        initStar((int) shopBean.getTotalscore());
                        tvScoreAllShopDetails.setText(shopBean.getTotalscore() + "分");
                        // Each sub-score is coloured and tagged by the thresholds in
                        // setTextLeaveColor.
                        setTextLeaveColor(tvScoreMsShopDetails, shopBean.getGoodsscore());
                        setTextLeaveColor(tvScoreWlShopDetails, shopBean.getLogisticsscore());
                        setTextLeaveColor(tvScoreTdShopDetails, shopBean.getAttitudescore());
                        tvBrandShopDetails.setText(shopBean.getBrand());
                        tvSynopsisShopDetails.setText(shopBean.getProfile());
                        // The four address parts are joined with no separator between them.
                        tvAdsShopDetails.setText(shopBean.getProvinceName() + shopBean.getCityName() + shopBean.getAreaName() + shopBean.getAddress());
                        // Stored for the phone prompt, which dials whatever number the last
                        // successful load returned.
                        mobile = shopBean.getStoreMobile();
                        tvPhoneShopDetails.setText(shopBean.getStoreMobile());
                        tvTimeShopDetails.setText(UtilBox.getDataStr(shopBean.getCreateTime(), "yyyy-MM-dd"));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    /**
     * Buckets a score by two thresholds. A score of 4 or more gets the orange colour and "高", one
     * from 2 up to under 4 gets zhong and "平", and anything lower gets di and "低". For example,
     * 3.5 gives "3.5分  平" and 1.9 gives "1.9分  低". A NaN fails both comparisons and lands in the
     * last branch.
     */
    private void setTextLeaveColor(TextView tv, double score) {
        if (score >= 4) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            tv.setText(score + "分  高");
        } else if (score >= 2) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.zhong));
            tv.setText(score + "分  平");
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.di));
            tv.setText(score + "分  低");
        }
    }

    /**
     * Holds the collection flag from the most recent successful load. initData sets the button's
     * selected state from the same value.
     */
    boolean collection;

    /**
     * One handler serves both views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_collection_shop_details, R.id.tv_phone_shop_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_shop_details:
                // The prompt's click callback dials mobile as it stands when the callback runs,
                // not when the prompt was built.
                new PwPrompt(mContext, "是否拨打电话?", "拨打", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        UtilBox.callPhone(mContext, mobile);
                    }
                });
                break;
            case R.id.tv_collection_shop_details:
                // When the login check fails, the method returns without sending any collection
                // request.
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                // Selected means collected (set in initData), so each tap asks the server for the
                // opposite state.
                if (tvCollectionShopDetails.isSelected()) {
                    delCollection();
                } else {
                    collection();
                }
                break;
        }
    }

    /**
     * Adds this store to the user's collection. The loading indicator is shown before the request
     * and dismissed on both success and failure. typeId "2" and the single shop id in "ids" match
     * what delCollection sends.
     */
    private void collection() {
        LoadingUtil.show(this);
        Map<String, String> param = new HashMap<>();
        param.put("userId", SharedPreferenceUtil.getStringData("userId"));
        param.put("typeId", "2");
        param.put("ids", getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().insertCollection(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Re-fetching the store updates the button, its selected state and the
                        // collector count from the server rather than toggling locally. The
                        // EventBus string lets other subscribers refresh their own store lists.
                        initData();
                        EventBus.getDefault().post("COLLECTION_SHOP");
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Removes this store from the user's collection with the same parameters as collection(),
     * differing only in the endpoint called.
     */
    private void delCollection() {
        LoadingUtil.show(this);
        Map<String, String> param = new HashMap<>();
        param.put("userId", SharedPreferenceUtil.getStringData("userId"));
        param.put("typeId", "2");
        param.put("ids", getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().deleteCollection(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        // As in collection(), the re-fetch supplies the new button state; here the
                        // refresh starts before the toast, which does not change the result.
                        initData();
                        ToastUtils.showToast(mContext, msg);
                        EventBus.getDefault().post("COLLECTION_SHOP");
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Values 1 to 5 select that many leading stars and clear the rest. Any other value, including
     * 0, a negative number or anything above 5, clears all five. For example, a total score of 5.0
     * selects all stars, while 6.0 selects none.
     */
    private void initStar(int star) {
        switch (star) {
            case 1:
                ivStar1ShopDetails.setSelected(true);
                ivStar2ShopDetails.setSelected(false);
                ivStar3ShopDetails.setSelected(false);
                ivStar4ShopDetails.setSelected(false);
                ivStar5ShopDetails.setSelected(false);
                break;
            case 2:
                ivStar1ShopDetails.setSelected(true);
                ivStar2ShopDetails.setSelected(true);
                ivStar3ShopDetails.setSelected(false);
                ivStar4ShopDetails.setSelected(false);
                ivStar5ShopDetails.setSelected(false);
                break;
            case 3:
                ivStar1ShopDetails.setSelected(true);
                ivStar2ShopDetails.setSelected(true);
                ivStar3ShopDetails.setSelected(true);
                ivStar4ShopDetails.setSelected(false);
                ivStar5ShopDetails.setSelected(false);
                break;
            case 4:
                ivStar1ShopDetails.setSelected(true);
                ivStar2ShopDetails.setSelected(true);
                ivStar3ShopDetails.setSelected(true);
                ivStar4ShopDetails.setSelected(true);
                ivStar5ShopDetails.setSelected(false);
                break;
            case 5:
                ivStar1ShopDetails.setSelected(true);
                ivStar2ShopDetails.setSelected(true);
                ivStar3ShopDetails.setSelected(true);
                ivStar4ShopDetails.setSelected(true);
                ivStar5ShopDetails.setSelected(true);
                break;
            default:
                ivStar1ShopDetails.setSelected(false);
                ivStar2ShopDetails.setSelected(false);
                ivStar3ShopDetails.setSelected(false);
                ivStar4ShopDetails.setSelected(false);
                ivStar5ShopDetails.setSelected(false);
                break;
        }
    }
}
