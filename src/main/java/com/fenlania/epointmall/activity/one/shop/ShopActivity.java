/*
 * Shows one store's page: a header filled from a store lookup, three switchable content tabs, a
 * chat entry, a favourite toggle and a share menu. The shop id comes from the launching intent's
 * "shopId" extra, and the user id is read from shared preferences. These two values are sent in
 * the store lookup and in both favourite requests, and the shop id is also passed on to the
 * details and search screens. onCreate binds the views, registers with EventBus, builds the tabs
 * and then loads the header. A "COLLECTION_SHOP" event reloads the header. onDestroy unregisters
 * the EventBus subscriber.
 */
package com.fenlania.epointmall.activity.one.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ShopBean;
import com.fenlania.epointmall.fragment.one.shop.ShopClassFragment;
import com.fenlania.epointmall.fragment.one.shop.ShopGoodsFragment;
import com.fenlania.epointmall.fragment.one.shop.ShopHomeFragment;
import com.fenlania.epointmall.http.ApiService;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwShare;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopActivity extends BaseActivity {

    @BindView(R.id.iv_back_shop)
    ImageView ivBackShop;
    @BindView(R.id.iv_share_shop)
    ImageView ivShareShop;
    @BindView(R.id.iv_imgShop)
    ImageView ivImgShop;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.iv_baoShop)
    ImageView ivBaoShop;
    @BindView(R.id.tv_choiceness_shop)
    TextView tvChoicenessShop;
    @BindView(R.id.tv_collection_shop)
    TextView tvCollectionShop;
    @BindView(R.id.iv_star1_shop)
    ImageView ivStar1Shop;
    @BindView(R.id.iv_star2_shop)
    ImageView ivStar2Shop;
    @BindView(R.id.iv_star3_shop)
    ImageView ivStar3Shop;
    @BindView(R.id.iv_star4_shop)
    ImageView ivStar4Shop;
    @BindView(R.id.iv_star5_shop)
    ImageView ivStar5Shop;
    @BindView(R.id.tv_num_shop)
    TextView tvNumShop;
    @BindView(R.id.lv_shop)
    LinearLayout lvShop;
    @BindView(R.id.tv_search_shop)
    TextView tvSearchShop;
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ly2)
    LinearLayout ly2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ly3)
    LinearLayout ly3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ly4)
    LinearLayout ly4;

    /**
     * Holds the three tab fragments. Index 0 belongs to ly1, 1 to ly2 and 2 to ly3. ly4 has no
     * fragment because it opens chat.
     */
    private Fragment[] fragment;
    /**
     * Index of the fragment now shown. -1 means none has been shown yet, so changeFragment has
     * nothing to hide on its first call.
     */
    private int prePosition = -1;
    ShopHomeFragment fragment1;
    ShopGoodsFragment fragment2;
    ShopClassFragment fragment3;

    UMShareAPI mShareAPI;
    private long mExitTime = 0;
    /**
     * Chat target data copied from the store response. Until the lookup succeeds these stay empty,
     * so a chat opened earlier would use the bare id "D".
     */
    String imId = "", imHead = "", imName = "";
    /**
     * Set from the store response and after each favourite request succeeds. The click handler
     * decides add or remove from tvCollectionShop.isSelected(), not from this field.
     */
    boolean collection;

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_shop;
    }

    /**
     * ButterKnife.bind must run before initView and initData, because both touch bound views. The
     * share API is fetched before any share button can call Share.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mShareAPI = UMShareAPI.get(mContext);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * Delivered on the main thread, so initData can start its request and later update views
     * directly. Any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "COLLECTION_SHOP")) {
            initData();
        }
    }

    /**
     * Requests the store by user id and shop id, then fills the header from the returned ShopBean.
     * bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so no
     * callback reaches released views. Calling it again, as the event handler does, overwrites
     * every header field with fresh data.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().getStoreById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ShopBean>(mContext) {
                    @Override
                    public void onSuccess(ShopBean bean, String msg) {
                        imId = "" + bean.getId();
                        // The chat avatar and the displayed logo are built the same way: a fixed
                        // host prefix plus the logo path from the bean.
                        imHead = "https://admin.shop.example/hf/" + bean.getLogo();
                        imName = bean.getName();
                        tvTitleShop.setText(bean.getName());
                        GlideUtil.ShowRoundImage(ShopActivity.this, "https://admin.shop.example/hf/" + bean.getLogo(), ivImgShop, 10);
                        // A deposit value of 1 shows the badge image. Any other value hides it.
                        if (bean.getDeposit() == 1) {
                            ivBaoShop.setVisibility(View.VISIBLE);
                        } else {
                            ivBaoShop.setVisibility(View.GONE);
                        }
                        // Boutique codes 1, 2 and 3 each select a fixed label text. Any other code
                        // hides the label instead of setting text.
                        if (bean.getBoutique() == 1) {
                            tvChoicenessShop.setText("精选好店");
                        } else if (bean.getBoutique() == 2) {
                            tvChoicenessShop.setText("新店推荐");
                        } else if (bean.getBoutique() == 3) {
                            tvChoicenessShop.setText("超值特惠");
                        } else {
                            tvChoicenessShop.setVisibility(View.GONE);
                        }
                        // The label text, selected state and text colour move together: selected
                        // means white text, unselected means yellow. collection() and
                        // delCollection() apply the same pairing.
                        collection = bean.isCollection();
                        tvCollectionShop.setText(collection ? "已收藏" : "收藏");
                        tvCollectionShop.setSelected(collection);
                        tvCollectionShop.setTextColor(ContextCompat.getColor(mContext, collection ? R.color.white : R.color.yellow));
                        tvNumShop.setText(bean.getCollectionNum() + "人收藏");
                        // The score is truncated toward zero before stars are lit, so a total
                        // score of 4.7 lights four stars.
                        initStar((int) bean.getTotalscore());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Creates fresh fragment instances for the three tabs and marks tab one as active.
     * changeFragment(0) then adds the home fragment, because prePosition is still -1.
     */
    private void initView() {
        fragment = new Fragment[3];
        removeRestoredFragments(R.id.main_layout);
        fragment1 = new ShopHomeFragment();
        fragment2 = new ShopGoodsFragment();
        fragment3 = new ShopClassFragment();
        fragment[0] = fragment1;
        fragment[1] = fragment2;
        fragment[2] = fragment3;
        img1.setImageResource(R.drawable.shouye_pre);
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        changeFragment(0);
    }


    /**
     * One handler serves every bound click target. Its branches navigate, share, switch tabs, open
     * chat or toggle the favourite.
     */
    @OnClick({R.id.iv_back_shop, R.id.iv_share_shop, R.id.lv_shop, R.id.tv_collection_shop
            , R.id.tv_search_shop, R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_shop:
                finish();
                break;
            case R.id.iv_share_shop:
                // The share popup reports which platform was tapped. Each branch checks that the
                // matching app is installed before calling Share, and shows a toast otherwise.
                new PwShare(mContext, new PwShare.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_qq_pw_share: {
                                boolean isInstall = mShareAPI.isInstall(mContext, SHARE_MEDIA.QQ);
                                if (!isInstall) {
                                    ToastUtils.showToast(mContext, "您还未安装QQ");
                                } else {
                                    Share(SHARE_MEDIA.QQ);
                                }
                            }
                            break;
                            case R.id.tv_qzone_pw_share: {
                                boolean isInstall = mShareAPI.isInstall(mContext, SHARE_MEDIA.QQ);
                                if (!isInstall) {
                                    ToastUtils.showToast(mContext, "您还未安装QQ");
                                } else {
                                    Share(SHARE_MEDIA.QZONE);
                                }
                            }
                            break;
                            case R.id.tv_wx_pw_share: {
                                boolean isInstall = mShareAPI.isInstall(mContext, SHARE_MEDIA.WEIXIN);
                                if (!isInstall) {
                                    ToastUtils.showToast(mContext, "您还未安装微信");
                                } else {
                                    Share(SHARE_MEDIA.WEIXIN);
                                }
                            }
                            break;
                            case R.id.tv_wx_quan_pw_share: {
                                boolean isInstall = mShareAPI.isInstall(mContext, SHARE_MEDIA.WEIXIN);
                                if (!isInstall) {
                                    ToastUtils.showToast(mContext, "您还未安装微信");
                                } else {
                                    Share(SHARE_MEDIA.WEIXIN_CIRCLE);
                                }
                            }
                            break;
                        }
                    }
                });
                break;
            case R.id.lv_shop:
                // Both the shop-detail and search screens receive the same "shopId" extra this
                // activity was started with.
                startActivity(new Intent(mContext, ShopDetailsActivity.class)
                        .putExtra("shopId", getIntent().getStringExtra("shopId")));
                break;
            case R.id.tv_search_shop:
                startActivity(new Intent(mContext, ShopSearchActivity.class)
                        .putExtra("shopId", getIntent().getStringExtra("shopId")));
                break;
            // Each tab branch first resets all three tab icons and colours through setView. It
            // then highlights its own tab and switches to the matching fragment index.
            case R.id.ly1:
                setView();
                img1.setImageResource(R.drawable.shouye_pre);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(0);
                break;
            case R.id.ly2:
                setView();
                img2.setImageResource(R.drawable.shangpin_pre);
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(1);
                break;
            case R.id.ly3:
                setView();
                img3.setImageResource(R.drawable.fenlei_pre);
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(2);
                break;
            case R.id.ly4: {
                // Returns right away when not logged in, so no chat screen is started. The chat id
                // is "D" followed by the store id taken from the store response.
                if (!UtilBox.isLogin(mContext)) return;
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId("D" + imId);
                chatInfo.setChatName(imName);
                startActivity(new Intent(mContext, ChatActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("chatInfo", chatInfo));
            }
            break;
            case R.id.tv_collection_shop: {
                // The login check runs before the loading dialog is shown. Once shown, the dialog
                // is dismissed in both the success and failure callbacks of the chosen request.
                if (!UtilBox.isLogin(mContext)) return;
                LoadingUtil.show(this);
                if (tvCollectionShop.isSelected()) {
                    delCollection();
                } else {
                    collection();
                }
            }
            break;
        }
    }

    /**
     * Reports the share outcome with a toast for success, error or cancel. Nothing happens when a
     * share starts.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "分享取消");
        }
    };

    /**
     * Builds a web link made of ApiService.shareUrl followed by the current user id, with a fixed
     * title, description and the app logo as thumbnail. It then hands the link to the share action
     * for the chosen platform, with shareListener as the callback.
     */
    private void Share(SHARE_MEDIA type) {

        UMImage image = new UMImage(mContext, R.mipmap.logo3);
        image.setThumb(new UMImage(mContext, R.mipmap.logo3));
        UMWeb web = new UMWeb(ApiService.shareUrl + SharedPreferenceUtil.getStringData("userId"));
        web.setTitle("会员价到");
        web.setThumb(image);
        web.setDescription("会员价到App");
        new ShareAction(mContext).setPlatform(type).withMedia(web).setCallback(shareListener).share();

    }

    /**
     * Sets all three tab labels and icons back to their inactive look. The caller then highlights
     * only the chosen tab. The fourth tab is left untouched because it never gets highlighted.
     */
    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
        tv3.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
        img1.setImageResource(R.drawable.shouye);
        img2.setImageResource(R.drawable.shangpin);
        img3.setImageResource(R.drawable.fenlei);
    }

    /**
     * Shows one tab fragment and hides the one shown before it. For example, going from tab 0 to
     * tab 1 hides fragment[0] and adds fragment[1] the first time; a later return to tab 0 only
     * shows it, since it is already added. Picking the tab already shown does nothing.
     */
    private void changeFragment(int position) {
        if (position == prePosition) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (prePosition != -1) {
            transaction.hide(fragment[prePosition]);
        }

        if (fragment[position].isAdded()) {
            transaction.show(fragment[position]);
        } else {
            transaction.add(R.id.main_layout, fragment[position])
                    .show(fragment[position]);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the cost of the change possibly not being kept on restore.
        transaction.commitAllowingStateLoss();
        // prePosition is updated only after the commit, so the next call knows which fragment to
        // hide.
        prePosition = position;
    }

    /**
     * Lights the first n of the five star views by setting their selected state. Any value outside
     * 1 to 5, including 0 or a negative number, clears all five.
     */
    private void initStar(int n) {
        switch (n) {
            case 1:
                ivStar1Shop.setSelected(true);
                ivStar2Shop.setSelected(false);
                ivStar3Shop.setSelected(false);
                ivStar4Shop.setSelected(false);
                ivStar5Shop.setSelected(false);
                break;
            case 2:
                ivStar1Shop.setSelected(true);
                ivStar2Shop.setSelected(true);
                ivStar3Shop.setSelected(false);
                ivStar4Shop.setSelected(false);
                ivStar5Shop.setSelected(false);
                break;
            case 3:
                ivStar1Shop.setSelected(true);
                ivStar2Shop.setSelected(true);
                ivStar3Shop.setSelected(true);
                ivStar4Shop.setSelected(false);
                ivStar5Shop.setSelected(false);
                break;
            case 4:
                ivStar1Shop.setSelected(true);
                ivStar2Shop.setSelected(true);
                ivStar3Shop.setSelected(true);
                ivStar4Shop.setSelected(true);
                ivStar5Shop.setSelected(false);
                break;
            case 5:
                ivStar1Shop.setSelected(true);
                ivStar2Shop.setSelected(true);
                ivStar3Shop.setSelected(true);
                ivStar4Shop.setSelected(true);
                ivStar5Shop.setSelected(true);
                break;
            default:
                ivStar1Shop.setSelected(false);
                ivStar2Shop.setSelected(false);
                ivStar3Shop.setSelected(false);
                ivStar4Shop.setSelected(false);
                ivStar5Shop.setSelected(false);
                break;
        }
    }

    /**
     * Adds this shop to the user's favourites. typeId "2" goes with both add and remove, and the
     * shop id is sent as "ids". On success the toggle switches to its selected look. On failure
     * the toggle keeps its previous state.
     */
    private void collection() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("typeId", "2");
        map.put("ids", getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().insertCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        collection = true;
                        tvCollectionShop.setText("已收藏");
                        tvCollectionShop.setSelected(true);
                        tvCollectionShop.setTextColor(ContextCompat.getColor(mContext, R.color.white));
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
     * Removes this shop from favourites using the same parameters as collection(). On success the
     * toggle goes back to the unselected text, state and yellow colour.
     */
    private void delCollection() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("typeId", "2");
        map.put("ids", getIntent().getStringExtra("shopId"));
        HttpUtils.getInstace().deleteCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        collection = false;
                        tvCollectionShop.setText("收藏");
                        tvCollectionShop.setSelected(false);
                        tvCollectionShop.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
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
     * Unregisters the subscriber that onCreate registered. Without this, EventBus would keep a
     * reference to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
