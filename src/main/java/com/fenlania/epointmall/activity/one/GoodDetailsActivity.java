/*
 * Shows one goods item, identified by the "id" intent extra. initData fetches the details and
 * fills the banner, prices, promotions, shipping, services, a comment preview, shop info and
 * default spec ids. It then switches the layout for a running presale, flash sale or free draw.
 * onClick reads the state fields that response left behind (status, shopId, the three activity
 * flags, num) to pick its actions. Those actions include collecting, sharing, opening the spec
 * screen for result 101, and opening the shop, chat and comment screens. Scrolling fades between
 * two title bars and moves the tab indicator, using section heights measured when the window gains
 * focus.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.mine.VipCenterActivity;
import com.fenlania.epointmall.activity.one.shop.ShopActivity;
import com.fenlania.epointmall.adapter.one.GoodDetailsActivitAdapter;
import com.fenlania.epointmall.adapter.one.GoodDetailsImgAdapter;
import com.fenlania.epointmall.bean.BannerBean;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.GoodDetailsBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.bean.TestBean;
import com.fenlania.epointmall.http.ApiService;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwActivitis;
import com.fenlania.epointmall.popwindow.PwService;
import com.fenlania.epointmall.popwindow.PwShare;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.TimeCount2;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.fenlania.epointmall.view.LocalImageHolderView3;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodDetailsActivity extends BaseActivity {

    /**
     * The first three are the underlines under the goods, evaluation and details tabs. Each tab
     * tap and each scroll branch makes exactly one of them VISIBLE and the other two INVISIBLE.
     */
    View viewGoodsTopGoodDetails, viewDetailsTopGoodDetails, viewEvelateTopGoodDetails, viewFreeGoodDetails;
    ImageView ivQualityGoodDetails, ivCollectionGoodDetails, ivShareGoodDetails, ivHeadEvelateGood, ivStar1EvelateGood,
            ivStar2EvelateGood, ivStar3EvelateGood, ivStar4EvelateGood, ivStar5EvelateGood, ivShopInfoGoodDetails,
            ivStar1ShopInfoGoodDetails, ivStar2ShopInfoGoodDetails, ivStar3ShopInfoGoodDetails,
            ivStar4ShopInfoGoodDetails, ivStar5ShopInfoGoodDetails;
    LinearLayout lvGoodGoodDetails, lvEvelateGoodDetails, lvShopInfoGoodDetails, lvIsVipGoodDetails,
            lvNoVipGoodDetails, lvPresellGoodDetails, lvSickillGoodDetails, lvDefultGoodDetails, lvFree1GoodDetails,
            lvFree2GoodDetails, lvFree3GoodDetails, lvSpecificationsGoodDetails, lvServiceGoodDetails,
            lvGoodsTopGoodDetails, lvDetailsGoodDetails, lvEvelateTopGoodDetails, lvDetailsTopGoodDetails,
            lvActivityGoodDetails, lvBottom;
    ConvenientBanner bannerGoodDetails;
    NestedScrollView nsv;
    TextView tvNumGoodDetails, tvPriceFreeGoodDetails, tvPriceGoodDetails, tvTimePresellGoodDetails,
            tvAddCarGoodDetails, tvBuyGoodDetails, tvPageGoodDetails, tvPriceIsVipGoodDetails,
            tvPriceNoVipGoodDetails, tvTitleGoodDetails, tvPriceSickillGoodDetails, tvNumSickillGoodDetails,
            tvSendTimePresellGoodDetails, tvLableGoodDetails, tvNumFreeGoodDetails, tvPlanFreeGoodDetails,
            tvNumResidueFreeGoodDetails, tvSendAdsFreightGoodDetails, tvServiceGoodDetails, tvOpenVipGoodDetails,
            tvOldPriceSickillGoodDetails, tvTimeTitleSickillGoodDetails, tvHoursSickillGoodDetails,
            tvMinuteSickillGoodDetails, tvSecondSickillGoodDetails, tvLongSickillGoodDetails, tvRoluesFreeGoodDetails,
            tvOldPriceGoodDetails, tvActivityGoodDetails, tvEvelateNumGoodDetails, tvEvelateMoreGoodDetails,
            tvNoEvelateGoodDetails, tvNameEvelateGood, tvTypeEvelateGood, tvNumEvelateGood, tvContentEvelateGood,
            tvTitleShopInfoGoodDetails, tvGoodDownGoodDetails, tvPeopleNumShopInfoGoodDetails,
            tvGoodNumShopInfoGoodDetails, tvShopGoodDetails, tvSpecificationsGoodDetails, tvKefuGoodDetails,
            tvCarGoodDetails;
    WebView webViewGoodDetails;
    ImageView ivCollection2GoodDetails, ivShare2GoodDetails, ivBack1GoodDetails, ivBack2TopGoodDetails;
    RelativeLayout rlTitleTopGoodDetails, rlTitleGoodDetails, rlBanner;
    RecyclerView rvActivityGoodDetails, rvDetailsGoodDetails, rvEvelateGood;
    GoodDetailsActivitAdapter activitAdapter;
    GoodDetailsImgAdapter detailsAdapter;
    ProgressBar progressBarFreeGoodDetails;

    /**
     * Both heights are set in onWindowFocusChanged and read by the scroll listener and the tab
     * jumps. They stay 0 until the window first gains focus.
     */
    int evelateHeight = 0;// 评价层高度
    int goodHeight = 0;// 商品层高度

    /**
     * Shared by the banner pages and the banner click handler. When the goods has a video, its
     * entry sits at index 0 with type 2.
     */
    List<BannerBean> bannerList = new ArrayList<>();
    /**
     * Passed to activitAdapter in initView. initData clears and refills this same instance, then
     * calls notifyDataSetChanged, rather than assigning a new list.
     */
    List<TestBean> activyList = new ArrayList<>();
    /**
     * Passed to detailsAdapter and to the full-screen image viewer on item tap, so adapter
     * positions index this list directly.
     */
    List<String> detailsList = new ArrayList<>();
    /**
     * Filled from the response and handed to the service pop-up. Its titles are also joined for
     * the service row.
     */
    List<GoodDetailsBean.ServesEntity> serviceList = new ArrayList<>();

    /**
     * Quantity sent to the spec screen and replaced by the value it returns, 1 if that extra is
     * missing. Below 1, add-to-cart and buy show the out-of-stock toast instead of opening the
     * spec screen.
     */
    int num = 1;
    /**
     * Claimed percentage of the free draw, set by initData and sent to the spec screen. It stays 0
     * when no free draw runs.
     */
    double score = 0;
    int isCollection = 0;// 是否收藏
    /**
     * Starts at 1, so the off-shelf guards in onClick pass before the first response arrives.
     */
    int status = 1;// 商品状态 2下架
    /**
     * Filled by initData. While shopId is still empty, the shop jump does nothing and the chat id
     * is only the "D" prefix.
     */
    String shopId = "", shopImg = "", shopName = "";// 店铺信息
    /**
     * Holds every discount entry of the response. The activity row shows the tiers of the first
     * entry only, while the whole list goes to the activity pop-up.
     */
    List<GoodDetailsBean.DiscountsEntity> mjList = new ArrayList<>();// 满减列表
    /**
     * Also shown in the points text line and passed to the activity pop-up.
     */
    int integer = 0;// 是否有赠送积分，有的话value > 0
    String mainImg = "";// 规格主图
    String goodsName = "";// 商品名
    String ggId1 = "", ggId2 = "", ggIdName1 = "", ggIdName2 = "", specId1 = "", specId2 = "";// 规格id、名称
    String specId = "";// 规格id，为0时不显示所选规格
    String freegoodsId = "";// 免费领取id

    // 活动
    int booking = 2;// 预售 1进行中
    int flashSale = 2;// 秒杀 1进行中
    int forFree = 2;// 免费抽奖 1进行中
    /**
     * Each limit is only assigned when its activity is running. Otherwise it keeps its previous
     * value, which is 0 on first load, and that is what the spec screen receives.
     */
    int flashsaleMaxCount = 0;// 秒杀限购数量
    int bookingMaxCount = 0;// 预售限购数量

    /**
     * Both come from the response as text and go unchanged to the all-comments screen.
     */
    String eveNum = "0";// 总评价数
    String pf = "0";// 好评率

    @Override
    public int setBaseView() {
        return R.layout.activity_good_details;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * ButterKnife.bind has to run first because every view field used below is assigned by it.
     * initView runs before initData, so activitAdapter exists before any response handler calls
     * notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        hindBar();

        UtilBox.setViewWidthHeight(this, rlBanner, 0, 1);

        // Needed by the client-installed checks in the share pop-up. It is set here, before any
        // click can reach them.
        mShareAPI = UMShareAPI.get(mContext);
        // The overlay title bar starts fully transparent and the banner title bar fully opaque.
        // The scroll listener then cross-fades the two.
        rlTitleTopGoodDetails.setAlpha(0);
        rlTitleGoodDetails.setAlpha(1);

        initView();
        initData();
    }

    /**
     * Dispatches on view id. Actions that act on the goods check status first: with status 2 (off
     * the shelf), collect, share, spec, add-to-cart and buy only show a toast.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back1_good_details:
            case R.id.iv_back2_top_good_details:// 返回
                finish();
                break;
            case R.id.iv_collection_good_details:
            case R.id.iv_collection2_good_details:// 收藏
                // Collect toggles on isCollection. A value of 1 removes the existing entry; any
                // other value adds one.
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                if (status == 2) {
                    ToastUtils.showToast(mContext, "此商品已下架");
                    return;
                }
                if (isCollection == 1) {
                    delCollection();
                } else {
                    collection();
                }
                break;
            case R.id.iv_share_good_details:
            case R.id.iv_share2_good_details:// 分享
                if (status == 2) {
                    ToastUtils.showToast(mContext, "此商品已下架");
                    return;
                }
                // Each share target is tried only when its client app is installed. The Qzone case
                // checks the same client as QQ, and the Moments case the same client as WeChat.
                new PwShare(mContext, new PwShare.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_qq_pw_share:// qq
                                if (mShareAPI.isInstall(mContext, SHARE_MEDIA.QQ)) {
                                    Share(SHARE_MEDIA.QQ);
                                } else {
                                    ToastUtils.showToast(mContext, "您还未安装QQ");
                                }
                                break;
                            case R.id.tv_qzone_pw_share:// qq 空间
                                if (mShareAPI.isInstall(mContext, SHARE_MEDIA.QQ)) {
                                    Share(SHARE_MEDIA.QZONE);
                                } else {
                                    ToastUtils.showToast(mContext, "您还未安装QQ");
                                }
                                break;
                            case R.id.tv_wx_pw_share:// 微信
                                if (mShareAPI.isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                                    Share(SHARE_MEDIA.WEIXIN);
                                } else {
                                    ToastUtils.showToast(mContext, "您还未安装微信");
                                }
                                break;
                            case R.id.tv_wx_quan_pw_share:// 微信朋友圈
                                if (mShareAPI.isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                                    Share(SHARE_MEDIA.WEIXIN_CIRCLE);
                                } else {
                                    ToastUtils.showToast(mContext, "您还未安装微信");
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.lv_activity_good_details:// 活动详情
                // While a flash sale, free draw or presale is running, the promotions list is
                // hidden and the activity pop-up does not open either.
                if (flashSale == 1 || forFree == 1 || booking == 1) {// 秒杀、预售、抽奖进行时
                    return;
                }
                // The pop-up gets the goods id, shop id, points and discount list as they stand
                // now. Before the first response these are empty, 0 and empty.
                new PwActivitis(mContext, getIntent().getStringExtra("id"), shopId, integer, mjList);
                break;
            case R.id.tv_shop_good_details:// 跳转店铺
            case R.id.lv_shop_info_good_details:
                // shopId stays empty until the details load, so earlier taps do nothing.
                if (!TextUtils.isEmpty(shopId)) {
                    startActivity(new Intent(mContext, ShopActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.lv_service_good_details:// 服务说明
                // serviceList is empty until the details load, so a tap before that opens the
                // pop-up with no entries.
                new PwService(mContext, serviceList);
                break;
            case R.id.lv_specifications_good_details:// 规格
                if (status == 2) {
                    ToastUtils.showToast(mContext, "此商品已下架");
                    return;
                }
                // Presale and free draw open the spec screen in mode 4. Otherwise mode 1 is used,
                // for a plain spec choice.
                if (booking == 1 || forFree == 1) {// 预售、免费抽奖进行时
                    toGG(4);
                } else {
                    toGG(1);
                }
                break;
            case R.id.lv_goods_top_good_details:// 顶部商品
                // Tab taps scroll to the same thresholds the scroll listener uses, so the
                // indicator it sets agrees with the one set here.
                nsv.smoothScrollTo(0, 0);
                viewEvelateTopGoodDetails.setVisibility(View.INVISIBLE);
                viewDetailsTopGoodDetails.setVisibility(View.INVISIBLE);
                viewGoodsTopGoodDetails.setVisibility(View.VISIBLE);
                break;
            case R.id.lv_details_top_good_details:// 顶部详情
                // The details section starts after the goods and evaluation sections. With
                // goodHeight 1200 and evelateHeight 400 the target is 1520, which the listener
                // maps to the details tab.
                nsv.smoothScrollTo(0, goodHeight + evelateHeight - 80);
                viewEvelateTopGoodDetails.setVisibility(View.INVISIBLE);
                viewDetailsTopGoodDetails.setVisibility(View.VISIBLE);
                viewGoodsTopGoodDetails.setVisibility(View.INVISIBLE);
                break;
            case R.id.lv_evelate_top_good_details:// 顶部评价
                // Uses the same 80 offset as the listener. With goodHeight 1200 this scrolls to
                // 1120, the first position the listener counts as evaluation.
                nsv.smoothScrollTo(0, goodHeight - 80);
                viewEvelateTopGoodDetails.setVisibility(View.VISIBLE);
                viewDetailsTopGoodDetails.setVisibility(View.INVISIBLE);
                viewGoodsTopGoodDetails.setVisibility(View.INVISIBLE);
                break;
            case R.id.lv_evelate_good_details:// 更多评价
            case R.id.tv_evelate_more_good_details:
                // The all-comments screen receives the comment count, the positive rate and the
                // goods id from the launching intent.
                startActivity(new Intent(mContext, AllEvelateActivity.class)
                        .putExtra("num", eveNum)
                        .putExtra("pf", pf)
                        .putExtra("id", getIntent().getStringExtra("id")));
                break;
            case R.id.tv_add_car_good_details:// 加入购物车
                if (status == 2) {
                    ToastUtils.showToast(mContext, "此商品已下架");
                    return;
                }
                // num is the quantity returned by the spec screen. A value below 1 stops the
                // action before the spec screen opens.
                if (num < 1) {
                    ToastUtils.showToast(mContext, "库存不足");
                    return;
                }
                toGG(2);
                break;
            case R.id.tv_car_good_details:// 购物车
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
                // this one included. MainActivity then starts as the new root, carrying the toCar
                // extra.
                startActivity(new Intent(mContext, MainActivity.class)
                        .putExtra("toCar", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.tv_buy_good_details:// 立即购买
                if (status == 2) {
                    ToastUtils.showToast(mContext, "此商品已下架");
                    return;
                }
                if (num < 1) {
                    ToastUtils.showToast(mContext, "库存不足");
                    return;
                }
                // The button text picks the path, so it must match the strings initData sets. The
                // reminder text (a flash sale not yet started) only runs the login check and opens
                // nothing. The free-claim text opens mode 4, and any other text opens mode 3.
                if (TextUtils.equals("提醒我", tvBuyGoodDetails.getText().toString())) {
                    if (!UtilBox.isLogin(mContext)) {
                        return;
                    }
                } else if (TextUtils.equals("免费领取", tvBuyGoodDetails.getText().toString())) {
                    toGG(4);// 此时跳转step = 4
                } else {
                    toGG(3);// 购买 step = 3
                }
                break;
            case R.id.tv_kefu_good_details:// 客服
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                // Opens a one-to-one chat. Its id is the shop id prefixed with D and its title is
                // the shop name.
                ChatInfo info = new ChatInfo();
                info.setType(TIMConversationType.C2C); //设置会话类型，以设置进入单聊页面还是群聊页面
                info.setId("D" + shopId);//会话id，单聊时是用户id，群聊时是群id
                info.setChatName(shopName);
                startActivity(new Intent(mContext, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("chatInfo", info));
                break;
            case R.id.tv_rolues_free_good_details:// 规则
                // The rules text is fetched from the server on every tap; it is not kept between
                // taps.
                initRoules();
                break;
            case R.id.tv_open_vip_good_details:// 开通会员
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                startActivity(new Intent(mContext, VipCenterActivity.class));
                break;
        }
    }

    private void initRoules() {
        // The loading dialog is dismissed in both the success and the failure callback.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so a
        // late response does not reach its callbacks.
        HttpUtils.getInstace().getPlatform(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean bean, String message) {
                        LoadingUtil.dismiss();
                        // The lottery rules from the platform settings are shown as page content
                        // in the H5 screen.
                        startActivity(new Intent(mContext, H5Activity.class)
                                .putExtra("title", "详细规则")
                                .putExtra("content", bean.getLotteryInfo()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    /**
     * @param click 1规格 2购物车 3购买 4预售、免费抽奖
     */
    private void toGG(int click) {
        // Each path into the spec screen passes this login check. The current spec ids and names,
        // quantity, activity flags and limits are sent so that screen starts from this page's
        // state. Request code 101 is the only code onActivityResult applies.
        if (!UtilBox.isLogin(mContext)) {
            return;
        }
        startActivityForResult(new Intent(mContext, SpecificationsActivity.class)
                .putExtra("specId1", specId1)
                .putExtra("specId2", specId2)
                .putExtra("ggId1", ggId1)
                .putExtra("ggId2", ggId2)
                .putExtra("ggIdName1", ggIdName1)
                .putExtra("ggIdName2", ggIdName2)
                .putExtra("goodsId", getIntent().getStringExtra("id"))
                .putExtra("click", click)// 规格1/购物车2/购买3
                .putExtra("shopId", shopId)
                .putExtra("num", num)
                .putExtra("mainImg", mainImg)
                .putExtra("freegoodsId", freegoodsId)
                .putExtra("shopImg", shopImg)
                .putExtra("shopName", shopName)
                .putExtra("goodsName", goodsName)
                .putExtra("score", score)
                .putExtra("forFree", forFree)// 是否有免费抽奖
                .putExtra("flashSale", flashSale)// 是否有秒杀
                .putExtra("flashsaleMaxCount", flashsaleMaxCount)// 秒杀限购数量
                .putExtra("booking", booking)// 是否有预售
                .putExtra("bookingMaxCount", bookingMaxCount)// 预售限购数量
                , 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 101 || data == null) {
            return;
        }
        specId = data.getStringExtra("specId");// 规格id，为0时不显示所选规格
        ggIdName1 = data.getStringExtra("ggIdName1");
        ggIdName2 = data.getStringExtra("ggIdName2");
        ggId1 = data.getStringExtra("ggId1");
        ggId2 = data.getStringExtra("ggId2");
        num = data.getIntExtra("num", 1);
        // When the spec id is not "0", the two spec names are shown with two spaces between them.
        if (TextUtils.equals(specId, "0")) {
            tvSpecificationsGoodDetails.setText("");
        } else {
            tvSpecificationsGoodDetails.setText(ggIdName1 + "  " + ggIdName2);
        }
    }

    private void initData() {
        // The goods id comes from the launching intent. The user id is sent as an empty string
        // when none is stored, so the key is present even when logged out.
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        map.put("userId", TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId")) ? "" : SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getGoodsDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<GoodDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(GoodDetailsBean bean, String message) {
                        // Shared views are reset to their defaults first. Only the presale branch
                        // below passes this view to UtilBox.setLowPrice again.
                        tvOldPriceGoodDetails.setVisibility(View.GONE);// 默认不显示原价
                        // 轮播图
                        bannerList.clear();
                        // Images are appended in response order. A video, when present, is
                        // inserted at index 0 as type 2. For example, three images plus a video
                        // give four pages with the video first.
                        for (int i = 0; i < bean.getImgs().size(); i++) {
                            BannerBean inside = new BannerBean();
                            inside.setImgUrl(bean.getImgs().get(i).getImg());
                            bannerList.add(inside);
                        }
                        if (!TextUtils.isEmpty(bean.getGoodsVideo())) {
                            BannerBean videoBean = new BannerBean();
                            videoBean.setImgUrl(bean.getVideoImg());
                            videoBean.setType(2);
                            videoBean.setVideoUrl(bean.getGoodsVideo());
                            bannerList.add(0, videoBean);
                        }
                        // initBanner has to run after the list is rebuilt, because it sets the
                        // page counter from the list size.
                        initBanner();
                        // 初始默认样式，活动样式需要根据条件在下面修改
                        tvPriceGoodDetails.setText(UtilBox.moneyFormat(bean.getLowPrice() + ""));// 最低价
                        // Both collect icons mirror the server flag, so a reload after collecting
                        // or removing shows the server's state.
                        isCollection = bean.getUserCollection();// 是否收藏
                        ivCollectionGoodDetails.setSelected(isCollection == 1);
                        ivCollection2GoodDetails.setSelected(isCollection == 1);
                        if (bean.getAttestation() == 1) {// 品质保证
                            ivQualityGoodDetails.setVisibility(View.VISIBLE);
                        } else {
                            ivQualityGoodDetails.setVisibility(View.GONE);
                        }
                        goodsName = bean.getTitle();
                        tvTitleGoodDetails.setText(goodsName);// 标题
                        tvNumGoodDetails.setText("已售" + bean.getSalesVolume() + "件 收藏" + bean.getCollectionNum());
                        // VIP and non-VIP rows both show discountMoney; only the row made visible
                        // differs.
                        if (bean.getUserVip() == 1) {// vip价格
                            lvIsVipGoodDetails.setVisibility(View.VISIBLE);
                            viewFreeGoodDetails.setVisibility(View.GONE);
                            tvPriceIsVipGoodDetails.setText("¥" + UtilBox.moneyFormat(bean.getDiscountMoney()));
                        } else {// 非vip价格
                            lvNoVipGoodDetails.setVisibility(View.VISIBLE);
                            viewFreeGoodDetails.setVisibility(View.GONE);
                            tvPriceNoVipGoodDetails.setText("¥" + UtilBox.moneyFormat(bean.getDiscountMoney()));
                        }
                        // 活动
                        activyList.clear();
                        // A goodsscore above 0 adds a points entry to the list. The points text
                        // line is set in every case, but only the presale and flash-sale branches
                        // make it visible.
                        integer = bean.getGoodsscore();// 有的话就大于 0
                        if (integer > 0) {
                            TestBean testBeanInt = new TestBean();
                            testBeanInt.setTitle("积分");
                            testBeanInt.setContent("购买可获得" + integer + "积分");
                            activyList.add(testBeanInt);
                        }
                        tvActivityGoodDetails.setText("购买可获得" + integer + "积分");
                        mjList.clear();
                        // Only the tiers of the first discount entry are listed. Tiers 100/10 and
                        // 200/30 build 满100减10、满200减30、 and cutting the last character drops the
                        // trailing separator.
                        mjList.addAll(bean.getDiscounts());
                        if (mjList.size() > 0) {// 满减
                            TestBean testBeanMj = new TestBean();
                            testBeanMj.setTitle("满减");
                            String mjStr = "";
                            for (int i = 0; i < bean.getDiscounts().get(0).getList().size(); i++) {
                                mjStr = mjStr + "满" + bean.getDiscounts().get(0).getList().get(i).getTotalMoney() + "减" + bean.getDiscounts().get(0).getList().get(i).getDiscountMoney() + "、";
                            }
                            mjStr = mjStr.substring(0, mjStr.length() - 1);
                            testBeanMj.setContent(mjStr);
                            activyList.add(testBeanMj);
                        }
                        // Coupons use the same format, but every coupon is listed, each as its
                        // minimum amount and its value.
                        if (bean.getCoupons().size() > 0) {// 优惠券
                            TestBean testBeanYhq = new TestBean();
                            testBeanYhq.setTitle("优惠券");
                            String yhqStr = "";
                            for (int i = 0; i < bean.getCoupons().size(); i++) {
                                yhqStr = yhqStr + "满" + bean.getCoupons().get(i).getMinMoney() + "减" + bean.getCoupons().get(i).getMoney() + "、";
                            }
                            yhqStr = yhqStr.substring(0, yhqStr.length() - 1);
                            testBeanYhq.setContent(yhqStr);
                            activyList.add(testBeanYhq);
                        }
                        // The adapter is refreshed before visibility is decided. The row is hidden
                        // when no points, discount or coupon entry was added.
                        activitAdapter.notifyDataSetChanged();
                        if (activyList.size() > 0) {// 活动列表
                            lvActivityGoodDetails.setVisibility(View.VISIBLE);
                        } else {
                            lvActivityGoodDetails.setVisibility(View.GONE);
                        }
                        // 运送至
                        String freightStr = "快递费: " + bean.getFreight();
                        // An empty or "0" freight shows the free-shipping text instead of a fee.
                        if (TextUtils.isEmpty(bean.getFreight()) || TextUtils.equals("0", bean.getFreight())) {
                            freightStr = "免运费";
                        }
                        tvSendAdsFreightGoodDetails.setText(bean.getProvinceName() + bean.getCityName() + " | " + freightStr);
                        // 服务说明
                        serviceList.clear();
                        // Service titles are joined with " · ", then the last two characters are
                        // cut from the final separator.
                        if (bean.getServes().size() > 0) {
                            serviceList.addAll(bean.getServes());
                            String str = "";
                            for (int i = 0; i < serviceList.size(); i++) {
                                str = str + serviceList.get(i).getTitle() + " · ";
                            }
                            str = str.substring(0, str.length() - 2);
                            tvServiceGoodDetails.setText(str);
                        } else {
                            tvServiceGoodDetails.setText("无");
                        }
                        // 商品详情
                        UtilBox.showInfo(webViewGoodDetails, bean.getContent());
                        // status is refreshed here, so the off-shelf guards in onClick reflect the
                        // server only after this response has arrived.
                        status = bean.getStatus();// 商品状态 2下架
                        tvGoodDownGoodDetails.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
                        // 评价
                        pf = bean.getHighOpinion();// 好评率
                        // Kept as text because it is only shown and forwarded, never compared.
                        eveNum = bean.getCommentNum() + "";// 总评价数
                        tvEvelateNumGoodDetails.setText("(" + eveNum + "条热评)");
                        tvEvelateMoreGoodDetails.setText("好评度" + pf + "%");
                        // An empty or "0" comment id means there is no comment to show. Otherwise
                        // the single comment in the response fills the preview with avatar, name,
                        // text and stars, and its type, count and image list are hidden.
                        if (!TextUtils.isEmpty(bean.getGoodscomment().getId()) &&
                                !TextUtils.equals(bean.getGoodscomment().getId(), "0")) {
                            tvNoEvelateGoodDetails.setVisibility(View.GONE);
                            lvEvelateGoodDetails.setVisibility(View.VISIBLE);
                            GlideUtil.ShowCircleImg(mContext, "https://mall.example/hf/" + bean.getGoodscomment().getCommentHeadImg(), ivHeadEvelateGood);
                            tvNameEvelateGood.setText(bean.getGoodscomment().getCommentNickname());
                            tvContentEvelateGood.setText(bean.getGoodscomment().getContent());
                            setStar(bean.getGoodscomment().getScore(), ivStar1EvelateGood, ivStar2EvelateGood, ivStar3EvelateGood, ivStar4EvelateGood, ivStar5EvelateGood);
                            tvTypeEvelateGood.setVisibility(View.GONE);
                            tvNumEvelateGood.setVisibility(View.GONE);
                            rvEvelateGood.setVisibility(View.GONE);
                        } else {
                            lvEvelateGoodDetails.setVisibility(View.GONE);
                            tvNoEvelateGoodDetails.setVisibility(View.VISIBLE);
                        }
                        // 店铺
                        shopId = bean.getStoreId() + "";
                        shopImg = bean.getStoreImg();
                        shopName = bean.getStoreName();
                        GlideUtil.ShowRoundImage(mContext, "https://mall.example/hf/" + shopImg, ivShopInfoGoodDetails, 10);
                        tvTitleShopInfoGoodDetails.setText(shopName);
                        // The shop score is cast to int, which drops any fraction: 4.7 gives 4
                        // stars.
                        setStar((int) bean.getTotalscore(), ivStar1ShopInfoGoodDetails, ivStar2ShopInfoGoodDetails, ivStar3ShopInfoGoodDetails, ivStar4ShopInfoGoodDetails, ivStar5ShopInfoGoodDetails);
                        tvPeopleNumShopInfoGoodDetails.setText(bean.getStoreCollectionNum() + "");
                        tvGoodNumShopInfoGoodDetails.setText(bean.getGoodsCount() + "");
                        // 规格
                        mainImg = bean.getGoodsVideoImg();
                        // Spec ids are pre-filled only for the groups that exist. With a single
                        // group, specId2 keeps its previous value, which is empty on first load.
                        if (bean.getSpecs().size() > 1) {
                            specId2 = bean.getSpecs().get(1).getId() + "";
                        }
                        if (bean.getSpecs().size() > 0) {
                            specId1 = bean.getSpecs().get(0).getId() + "";
                        }
                        // The three flags are stored before the branches so that onClick and toGG
                        // see the same state. The blocks then run in order: presale, flash sale,
                        // free draw. Each changes views that the defaults above set, so when
                        // several flags are 1 the later block's texts and visibility win.
                        booking = bean.getBooking();// 预售 1进行中
                        flashSale = bean.getFlashSale();// 秒杀 1进行中
                        forFree = bean.getForFree();// 免费抽奖 1进行中
                        // Presale replaces the promotions list with the points line, shows the
                        // presale price, period and shipping delay, hides add-to-cart and both VIP
                        // rows, and resets the buy button to the plain buy text.
                        if (bean.getBooking() == 1) {// 活动预售
                            rvActivityGoodDetails.setVisibility(View.GONE);
                            tvActivityGoodDetails.setVisibility(View.VISIBLE);
                            bookingMaxCount = bean.getBookingMaxCount();
                            tvPriceGoodDetails.setText(UtilBox.moneyFormat(bean.getBookingPrice() + ""));
                            UtilBox.setLowPrice(bean.getLowPrice() + "", tvOldPriceGoodDetails);// 原价
                            tvTimePresellGoodDetails.setText(UtilBox.getDataStr(bean.getBookingStartTime(), "yyyy-MM-dd HH:mm:ss") + "至" + UtilBox.getDataStr(bean.getBookingEndTime(), "yyyy-MM-dd HH:mm:ss"));
                            tvSendTimePresellGoodDetails.setText("结束后" + bean.getBookingSendTime() + "天内发货");
                            tvLableGoodDetails.setText("预售价");
                            tvLableGoodDetails.setVisibility(View.VISIBLE);
                            lvPresellGoodDetails.setVisibility(View.VISIBLE);
                            tvAddCarGoodDetails.setVisibility(View.GONE);
                            tvBuyGoodDetails.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_corner_max));
                            tvBuyGoodDetails.setText("立即购买");
                            lvIsVipGoodDetails.setVisibility(View.GONE);
                            lvNoVipGoodDetails.setVisibility(View.GONE);
                            viewFreeGoodDetails.setVisibility(View.VISIBLE);
                        }
                        // Start and end times are epoch milliseconds compared with
                        // System.currentTimeMillis(). This gives three cases: not started,
                        // running, or ended.
                        if (bean.getFlashSale() == 1) {// 活动秒杀倒计时
                            flashsaleMaxCount = bean.getFlashsaleMaxCount();
                            tvPriceSickillGoodDetails.setText(UtilBox.moneyFormat(bean.getFlashsalePrice() + ""));
                            UtilBox.setLowPrice(bean.getLowPrice() + "", tvOldPriceSickillGoodDetails);// 原价
                            tvNumSickillGoodDetails.setText(bean.getWantCount() + "人想买");
                            lvIsVipGoodDetails.setVisibility(View.GONE);
                            lvNoVipGoodDetails.setVisibility(View.GONE);
                            viewFreeGoodDetails.setVisibility(View.VISIBLE);
                            long startTime = bean.getFlashsaleStartTime();
                            long endTime = bean.getFlashsaleEndTime();
                            // Before the start, the buy button shows the reminder text that
                            // onClick checks, add-to-cart is hidden, and the countdown runs to the
                            // start. A start 5 minutes away gives 300000 ms, counted down in 1000
                            // ms steps into the hour, minute and second views.
                            if ((startTime - System.currentTimeMillis()) > 0) {// 活动开始倒计时
                                tvNumSickillGoodDetails.setVisibility(View.VISIBLE);
                                lvDefultGoodDetails.setVisibility(View.GONE);// 默认样式
                                lvSickillGoodDetails.setVisibility(View.VISIBLE);// 活动样式
                                tvTimeTitleSickillGoodDetails.setText("开始倒计时");
                                rvActivityGoodDetails.setVisibility(View.GONE);
                                tvActivityGoodDetails.setVisibility(View.VISIBLE);
                                tvAddCarGoodDetails.setVisibility(View.GONE);
                                tvBuyGoodDetails.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_corner_max));
                                tvBuyGoodDetails.setText("提醒我");
                                tvLongSickillGoodDetails.setText("秒杀时间: " + UtilBox.getDataStr(bean.getFlashsaleStartTime(), "yyyy-MM-dd HH:mm:ss"));
                                new TimeCount2(startTime - System.currentTimeMillis(), 1000, tvHoursSickillGoodDetails, tvMinuteSickillGoodDetails, tvSecondSickillGoodDetails).start();
                            } else {
                                tvNumSickillGoodDetails.setVisibility(View.GONE);
                                // While the sale runs, the countdown targets the end time. The buy
                                // and add-to-cart buttons keep the state they had before this
                                // block.
                                if ((endTime - System.currentTimeMillis()) > 0) {// 活动结束倒计时
                                    lvDefultGoodDetails.setVisibility(View.GONE);// 默认样式
                                    lvSickillGoodDetails.setVisibility(View.VISIBLE);// 活动样式
                                    tvTimeTitleSickillGoodDetails.setText("结束倒计时");
                                    rvActivityGoodDetails.setVisibility(View.GONE);
                                    tvActivityGoodDetails.setVisibility(View.VISIBLE);
                                    tvLongSickillGoodDetails.setText("秒杀时间: " + UtilBox.getDataStr(bean.getFlashsaleEndTime(), "yyyy-MM-dd HH:mm:ss"));
                                    new TimeCount2(endTime - System.currentTimeMillis(), 1000, tvHoursSickillGoodDetails, tvMinuteSickillGoodDetails, tvSecondSickillGoodDetails).start();
                                } else {// 秒杀已结束，关闭页面
                                    // finish() only schedules closing the screen; the rest of this
                                    // handler, including the free-draw block, still runs.
                                    finish();
                                }
                            }
                        }
                        // 免费抽奖
                        freegoodsId = bean.getFreegoodsId();
                        if (bean.getForFree() == 1) {// 活动免费领取
                            // A free draw always shows free shipping, replacing the freight text
                            // set earlier.
                            tvSendAdsFreightGoodDetails.setText(bean.getProvinceName() + bean.getCityName() + " | 免运费");
                            tvPriceFreeGoodDetails.setText("市场价:  ¥ " + UtilBox.moneyFormat(bean.getLowPrice() + ""));
                            tvNumFreeGoodDetails.setText("共抽" + bean.getPrizeCount() + "件");
                            // With no places left, the buy button is disabled, so onClick never
                            // receives its taps, and the bar shows 100%.
                            if (bean.getSurplus() == 0) {
                                tvBuyGoodDetails.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_e3_corner_max));
                                tvBuyGoodDetails.setText("已抢完");
                                tvBuyGoodDetails.setEnabled(false);
                                score = 100;
                            } else {
                                // This is the claimed share of places in percent. For example, 200
                                // people with 50 places left give (200 - 50) * 100 / 200 = 75,
                                // shown as 75% and as progress 75.
                                score = (bean.getPeopleCount() - bean.getSurplus()) * 100 / bean.getPeopleCount();
                                tvBuyGoodDetails.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_corner_max));
                                tvBuyGoodDetails.setText("免费领取");
                            }
                            tvPlanFreeGoodDetails.setText((int) score + "%");
                            tvNumResidueFreeGoodDetails.setText("剩余" + bean.getSurplus() + "个名额");
                            progressBarFreeGoodDetails.setProgress((int) score);
                            // 活动样式，以上为设置在默认样式的基础上，以下为改变样式
                            viewFreeGoodDetails.setVisibility(View.GONE);
                            tvNumGoodDetails.setVisibility(View.GONE);
                            lvIsVipGoodDetails.setVisibility(View.GONE);
                            lvNoVipGoodDetails.setVisibility(View.GONE);
                            viewFreeGoodDetails.setVisibility(View.VISIBLE);
                            lvDefultGoodDetails.setVisibility(View.GONE);
                            lvActivityGoodDetails.setVisibility(View.GONE);
                            lvFree1GoodDetails.setVisibility(View.VISIBLE);
                            lvFree2GoodDetails.setVisibility(View.VISIBLE);
                            lvFree3GoodDetails.setVisibility(View.VISIBLE);
                            tvKefuGoodDetails.setVisibility(View.GONE);
                            tvCarGoodDetails.setVisibility(View.GONE);
                            tvAddCarGoodDetails.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure only a toast is shown. On first load the fields keep their
                        // defaults, so status stays 1 and the flags stay 2.
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    private void initView() {
        lvShopInfoGoodDetails.setVisibility(View.GONE);
        // 监听滑动
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha changes linearly over the first 200 px of scroll. At scrollY 100, both
                // bars are at 0.5.
                rlTitleTopGoodDetails.setAlpha(scrollY / 200f);
                rlTitleGoodDetails.setAlpha(1 - (scrollY / 200f));
                // Each tab threshold sits 80 px before its section. With goodHeight 1200 and
                // evelateHeight 400: below 1120 marks goods, 1120 to 1519 marks evaluation, and
                // 1520 or more marks details. While both heights are 0, every scroll position
                // marks details.
                if (scrollY < goodHeight - 80) {
                    viewEvelateTopGoodDetails.setVisibility(View.INVISIBLE);
                    viewDetailsTopGoodDetails.setVisibility(View.INVISIBLE);
                    viewGoodsTopGoodDetails.setVisibility(View.VISIBLE);
                } else if (scrollY >= goodHeight - 80 && scrollY < goodHeight + evelateHeight - 80) {
                    viewEvelateTopGoodDetails.setVisibility(View.VISIBLE);
                    viewDetailsTopGoodDetails.setVisibility(View.INVISIBLE);
                    viewGoodsTopGoodDetails.setVisibility(View.INVISIBLE);
                } else if (scrollY >= goodHeight + evelateHeight - 80) {
                    viewEvelateTopGoodDetails.setVisibility(View.INVISIBLE);
                    viewDetailsTopGoodDetails.setVisibility(View.VISIBLE);
                    viewGoodsTopGoodDetails.setVisibility(View.INVISIBLE);
                }
            }
        });
        // 活动
        activitAdapter = new GoodDetailsActivitAdapter(mContext, activyList);
        rvActivityGoodDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvActivityGoodDetails.setAdapter(activitAdapter);
        activitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Tapping any promotions entry opens the same pop-up, whatever its position.
                new PwActivitis(mContext, getIntent().getStringExtra("id"), shopId, integer, mjList);
            }
        });
        // 商品详情图
        detailsAdapter = new GoodDetailsImgAdapter(mContext, detailsList);
        rvDetailsGoodDetails.setLayoutManager(new LinearLayoutManager(mContext));
        rvDetailsGoodDetails.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The tapped position indexes detailsList directly in the viewer.
                UtilBox.showBigPic(GoodDetailsActivity.this, detailsList, i);
            }
        });
    }

    // 设置星数
    private void setStar(int start, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5) {
        // Values 1 to 5 select that many leading stars and clear the rest. Any other value, such
        // as 0 or 6, clears all five. A score of 3 selects the first three.
        switch (start) {
            case 1:
                iv1.setSelected(true);
                iv2.setSelected(false);
                iv3.setSelected(false);
                iv4.setSelected(false);
                iv5.setSelected(false);
                break;
            case 2:
                iv1.setSelected(true);
                iv2.setSelected(true);
                iv3.setSelected(false);
                iv4.setSelected(false);
                iv5.setSelected(false);
                break;
            case 3:
                iv1.setSelected(true);
                iv2.setSelected(true);
                iv3.setSelected(true);
                iv4.setSelected(false);
                iv5.setSelected(false);
                break;
            case 4:
                iv1.setSelected(true);
                iv2.setSelected(true);
                iv3.setSelected(true);
                iv4.setSelected(true);
                iv5.setSelected(false);
                break;
            case 5:
                iv1.setSelected(true);
                iv2.setSelected(true);
                iv3.setSelected(true);
                iv4.setSelected(true);
                iv5.setSelected(true);
                break;
            default:
                iv1.setSelected(false);
                iv2.setSelected(false);
                iv3.setSelected(false);
                iv4.setSelected(false);
                iv5.setSelected(false);
                break;
        }
    }

    private void collection() {
        // Adds the goods to the user's collection with typeId 1. On success the flag and both
        // icons flip, then initData reloads the whole page, which also refreshes the collection
        // count in the sales line. On failure only a toast appears.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("typeId", "1");
        map.put("ids", getIntent().getStringExtra("id"));
        HttpUtils.getInstace().insertCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                        isCollection = 1;
                        ivCollectionGoodDetails.setSelected(true);
                        ivCollection2GoodDetails.setSelected(true);
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    private void delCollection() {
        // Works like collection() with the same parameters, but calls the delete endpoint and sets
        // the flag to 0.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("typeId", "1");
        map.put("ids", getIntent().getStringExtra("id"));
        HttpUtils.getInstace().deleteCollection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                        isCollection = 0;
                        ivCollectionGoodDetails.setSelected(false);
                        ivCollection2GoodDetails.setSelected(false);
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // 获取商品、评价布局的高度
            goodHeight = lvGoodGoodDetails.getHeight();
            evelateHeight = lvEvelateGoodDetails.getHeight();
        }
    }

    private void initBanner() {
        // The page counter starts at 1/size, or 0/0 when the list is empty.
        if (bannerList.size() > 0) {
            tvPageGoodDetails.setText("1/" + bannerList.size());
        } else {
            tvPageGoodDetails.setText("0/" + bannerList.size());
        }
        bannerGoodDetails.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView3 createHolder(View itemView) {
                return new LocalImageHolderView3(GoodDetailsActivity.this, itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_img;
            }
        }, bannerList)
                .setCanLoop(true)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onPageSelected(int index) {
                        // The selected index plus one is shown over the current list size.
                        tvPageGoodDetails.setText((index + 1) + "/" + bannerList.size());
                    }
                })
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // 如果是视频，直接播放，否则查看大图
                        if (bannerList.get(position).getType() == 2) {
                            JzvdStd.startFullscreenDirectly(mContext, JzvdStd.class, "https://mall.example/hf/" + bannerList.get(position).getVideoUrl(), "");
                        } else {
                            // The viewer receives only image URLs, so the tapped position is
                            // shifted down once for each video before it. For pages [video, a, b,
                            // c] with a tap on b at position 2, list1 is [a, b, c] and index
                            // becomes 1.
                            List<String> list1 = new ArrayList<>();
                            int index = position;
                            for (int i = 0; i < bannerList.size(); i++) {
                                if (bannerList.get(i).getType() != 2) {
                                    list1.add(bannerList.get(i).getImgUrl());
                                } else if (i < position) {
                                    index--;
                                }
                            }
                            UtilBox.showBigPic(mContext, list1, index);
                        }
                    }
                });
    }

    /**
     * Set in onCreate and used in this class only for the client-installed checks before sharing.
     */
    UMShareAPI mShareAPI;
    /**
     * Shows a toast with the outcome of each share; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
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

    private void Share(SHARE_MEDIA share_media) {
        // The shared link is ApiService.shareUrl followed by the stored user id, so it depends on
        // who shares, not on the goods shown. The app logo serves as both the image and its
        // thumbnail.
        UMImage image = new UMImage(mContext, R.mipmap.logo3);
        image.setThumb(new UMImage(mContext, R.mipmap.logo3));
        UMWeb web = new UMWeb(ApiService.shareUrl + SharedPreferenceUtil.getStringData("userId"));
        web.setTitle("会员价到");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("会员价到App");//描述
        new ShareAction(mContext)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(shareListener).share();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player used the back press, such as to leave full
        // screen. In that case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops video playback when this screen is left or
        // covered.
        Jzvd.releaseAllVideos();
    }
}
