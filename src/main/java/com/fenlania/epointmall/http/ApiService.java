/*
 * Declares the mall app's server API as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method maps to one POST path that is resolved against the
 * Retrofit instance's base URL. Callers put every request parameter into a String map, and
 * Retrofit writes that map into the URL query string; the two upload methods also send image parts
 * as a multipart body. Each method returns a cold RxJava Observable, so no request goes out until
 * something subscribes. The server's reply is parsed into BaseBean, wrapped around the payload
 * type named in the signature. The string constants hold base, image and share addresses from
 * which full URLs can be built.
 */
package com.fenlania.epointmall.http;

import com.fenlania.epointmall.bean.AdsBean;
import com.fenlania.epointmall.bean.AfterDetailsBean;
import com.fenlania.epointmall.bean.AfterListBean;
import com.fenlania.epointmall.bean.AllTradeBean;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.BookingGoodsBean;
import com.fenlania.epointmall.bean.CityBean;
import com.fenlania.epointmall.bean.ClassBean;
import com.fenlania.epointmall.bean.ConfrimOrderBean;
import com.fenlania.epointmall.bean.CurrentBookingBean;
import com.fenlania.epointmall.bean.CurrentFlashsaleBean;
import com.fenlania.epointmall.bean.FailBean;
import com.fenlania.epointmall.bean.FreeGoodsBean;
import com.fenlania.epointmall.bean.GoodDetailsBean;
import com.fenlania.epointmall.bean.GoodsSpecInfoBean;
import com.fenlania.epointmall.bean.HotBean;
import com.fenlania.epointmall.bean.HotCityBean;
import com.fenlania.epointmall.bean.IntegerBean;
import com.fenlania.epointmall.bean.ListAllCompanyBean;
import com.fenlania.epointmall.bean.ListBannerBean;
import com.fenlania.epointmall.bean.ListCartBean;
import com.fenlania.epointmall.bean.ListGoodCollectionBean;
import com.fenlania.epointmall.bean.ListGoodsBean;
import com.fenlania.epointmall.bean.ListGoodsCommentBean;
import com.fenlania.epointmall.bean.ListGoodsCouponBean;
import com.fenlania.epointmall.bean.ListMyCouponBean;
import com.fenlania.epointmall.bean.ListOrderBean;
import com.fenlania.epointmall.bean.ListRechargeAllBean;
import com.fenlania.epointmall.bean.ListSignBean;
import com.fenlania.epointmall.bean.ListStoreBean;
import com.fenlania.epointmall.bean.ListStoreCollectionBean;
import com.fenlania.epointmall.bean.ListStorePicBean;
import com.fenlania.epointmall.bean.ListStoreSecondCategoryBean;
import com.fenlania.epointmall.bean.ListStoreTopCategoryBean;
import com.fenlania.epointmall.bean.LotteryByUserBean;
import com.fenlania.epointmall.bean.MapCityBean;
import com.fenlania.epointmall.bean.MessagesBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.bean.MoneyDetailBean;
import com.fenlania.epointmall.bean.MyUserBean;
import com.fenlania.epointmall.bean.OneClassBean;
import com.fenlania.epointmall.bean.OrderDetailsBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.bean.QuestionsBean;
import com.fenlania.epointmall.bean.ReasonBean;
import com.fenlania.epointmall.bean.RecomeBean;
import com.fenlania.epointmall.bean.RootBean;
import com.fenlania.epointmall.bean.SendCenterBean;
import com.fenlania.epointmall.bean.SendOrderListBean;
import com.fenlania.epointmall.bean.ServiceListBean;
import com.fenlania.epointmall.bean.ShopActivityBean;
import com.fenlania.epointmall.bean.ShopBean;
import com.fenlania.epointmall.bean.ShopCouponsBean;
import com.fenlania.epointmall.bean.SickillClassBean;
import com.fenlania.epointmall.bean.SickillGoosBean;
import com.fenlania.epointmall.bean.StoreBean;
import com.fenlania.epointmall.bean.StoreStatisticsModelBean;
import com.fenlania.epointmall.bean.VipBean;
import com.fenlania.epointmall.bean.WXBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit percent-encodes each map key and value into the query. It throws
 * IllegalArgumentException if the map, a key or a value is null, so callers must drop absent
 * fields before the call. submitOrder uses encoded = true, so its values go into the URL as given:
 * a value holding '&' or '=' splits into extra parameters unless the caller encodes it first.
 * uploadImg and uploadImgs send the same request to the same path and differ only in the reply
 * type, RootBean or a plain String. The Observable return type needs an RxJava 2 call adapter
 * factory, or Retrofit rejects the method.
 */
public interface ApiService {
    String baseUrl = "https://mall.example/hf/";
    String baseImg = "https://mall.example/hf/";
    /**
     * Interface fields are implicitly public static final, and a field initialised with a string
     * literal is a compile-time constant. The compiler therefore copies its value into every class
     * that reads it. If the literal here is edited, each class using it must be recompiled as
     * well, or it keeps the old text. The same holds for the other three constants in this
     * interface.
     */
    String testImg = "";
    String shareUrl = "https://mall.example/hf/user/goSharePage?userId=";

    /**
     * 发送验证码
     */
    @POST("sms/send")
    Observable<BaseBean<String>> send(@QueryMap Map<String, String> map);

    /**
     * 用户注册
     */
    @POST("user/register")
    Observable<BaseBean<RootBean>> register(@QueryMap Map<String, String> map);

    /**
     * 登陆
     */
    @POST("user/login")
    Observable<BaseBean<RootBean>> login(@QueryMap Map<String, String> map);

    /**
     * 根据Openid获取用户信息
     */
    @POST("user/getUserByOpenid")
    Observable<BaseBean<RootBean>> getUserByOpenid(@QueryMap Map<String, String> map);

    /*
     *购物车 */
    @POST("cart/listCart")
    Observable<BaseBean<ListCartBean>> listCart(@QueryMap Map<String, String> parmas);

    /**
     * 获取用户信息
     */
    @POST("user/getUserDetail")
    Observable<BaseBean<MineBean>> getUserDetail(@QueryMap Map<String, String> map);

    /**
     * 修改密码
     */
    @POST("user/updatePassword")
    Observable<BaseBean<BaseBean>> updatePassword(@QueryMap Map<String, String> map);

    /**
     * 忘记密码
     */
    @POST("user/updatePwd")
    Observable<BaseBean<BaseBean>> updatePwd(@QueryMap Map<String, String> map);

    /**
     * 修改支付密码
     */
    @POST("user/updatePayPwd")
    Observable<BaseBean<BaseBean>> updatePayPwd(@QueryMap Map<String, String> map);

    /**
     * 修改用户信息
     */
    @POST("user/update")
    Observable<BaseBean<BaseBean>> update(@QueryMap Map<String, String> map);

    /**
     * 修改手机
     */
    @POST("user/changeMobile")
    Observable<BaseBean<BaseBean>> changeMobile(@QueryMap Map<String, String> map);

    /**
     * 修改推送信息
     */
    @POST("user/updatePushMsg")
    Observable<BaseBean<BaseBean>> updatePushMsg(@QueryMap Map<String, String> map);

    /**
     * 新增收货地址
     */
    @POST("address/insertAddress")
    Observable<BaseBean<BaseBean>> insertAddress(@QueryMap Map<String, String> parmas);

    /**
     * 编辑地址
     */
    @POST("address/updateAddress")
    Observable<BaseBean<BaseBean>> updateAddress(@QueryMap Map<String, String> parmas);

    /**
     * 收货地址列表
     */
    @POST("address/listAddress")
    Observable<BaseBean<List<AdsBean>>> listAddress(@QueryMap Map<String, String> parmas);

    /**
     * 删除收货地址
     */
    @POST("address/deleteAddress")
    Observable<BaseBean<BaseBean>> deleteAddress(@QueryMap Map<String, String> parmas);

    /**
     * 获取热门城市
     */
    @POST("category/listHotArea")
    Observable<BaseBean<List<HotCityBean>>> listHotArea(@QueryMap Map<String, String> parmas);

    /**
     * 获取城市列表
     */
    @POST("category/listArea")
    Observable<BaseBean<List<CityBean>>> listArea(@QueryMap Map<String, String> parmas);

    /**
     * 上传图片列表
     */
    @Multipart
    @POST("uploadImgs")
    Observable<BaseBean<RootBean>> uploadImg(@QueryMap Map<String, String> parmas, @Part List<MultipartBody.Part> body);

    /**
     * 上传图片多张列表
     */
    @Multipart
    @POST("uploadImgs")
    Observable<BaseBean<String>> uploadImgs(@QueryMap Map<String, String> parmas, @Part List<MultipartBody.Part> body);


    /**
     * 订单列表
     */

    @POST("order/listOrder")
    Observable<BaseBean<ListOrderBean>> listOrder(@QueryMap Map<String, String> parmas);

    /**
     * 新增购物车
     */
    @POST("cart/insertCartGoods")
    Observable<BaseBean<BaseBean>> insertCartGoods(@QueryMap Map<String, String> parmas);

    /**
     * 确认订单页面
     */
    @POST("cart/confirmOrder")
    Observable<BaseBean<ConfrimOrderBean>> confirmOrder(@QueryMap Map<String, String> parmas);
    /**
     * 立即购买
     */
    @POST("cart/buyGoods")
    Observable<BaseBean<ConfrimOrderBean>> buyGoods(@QueryMap Map<String, String> parmas);
    /**
     * 提交订单
     */
    @POST("cart/submitOrder")
    Observable<BaseBean<RootBean>> submitOrder(@QueryMap(encoded = true) Map<String, String> parmas);
    /**
     * 提交礼品订单
     */
    @POST("cart/insertGiftOrder")
    Observable<BaseBean<BaseBean>> insertGiftOrder(@QueryMap Map<String, String> parmas);

    /**
     * 删除收藏
     */
    @POST("collection/deleteCollection")
    Observable<BaseBean<BaseBean>> deleteCollection(@QueryMap Map<String, String> parmas);

    /**
     * 店铺收藏列表
     */
    @POST("collection/listStoreCollection")
    Observable<BaseBean<ListStoreCollectionBean>> listStoreCollection(@QueryMap Map<String, String> parmas);

    /**
     * 商品收藏列表
     */
    @POST("collection/listGoodsCollection")
    Observable<BaseBean<ListGoodCollectionBean>> listGoodsCollection(@QueryMap Map<String, String> parmas);

    /**
     * 用户订单详情
     */
    @POST("order/getOrderDetail")
    Observable<BaseBean<OrderDetailsBean>> getOrderDetail(@QueryMap Map<String, String> parmas);

    /**
     * 获取用户签名
     */
    @POST("getUserSig/getGenSig")
    Observable<BaseBean<String>> getGenSig(@QueryMap Map<String, String> parmas);

    /**
     * 店铺列表
     */
    @POST("store/listStore")
    Observable<BaseBean<ListStoreBean>> listStore(@QueryMap Map<String, String> parmas);

    /**
     * 商品分类
     */
    @POST("category/listTopCategory")
    Observable<BaseBean<List<OneClassBean>>> listTopCategory(@QueryMap Map<String, String> parmas);

    /**
     * 商品二级分类
     */
    @POST("category/listSecondCategory")
    Observable<BaseBean<List<ClassBean>>> listSecondCategory(@QueryMap Map<String, String> parmas);

    /**
     * 认证信息提交
     */
    @POST("store/updateQualification")
    Observable<BaseBean<BaseBean>> updateQualification(@QueryMap Map<String, String> parmas);

    /**
     * 绑定银行卡
     */
    @POST("user/updateBankCard")
    Observable<BaseBean<BaseBean>> updateBankCard(@QueryMap Map<String, String> parmas);

    /**
     * 商品列表
     */
    @POST("goods/listGoods")
    Observable<BaseBean<ListGoodsBean>> listGoods(@QueryMap Map<String, String> parmas);
    /**
     * 店铺商品列表
     */
    @POST("goods/listStoreGoods")
    Observable<BaseBean<ListGoodsBean>> listStoreGoods(@QueryMap Map<String, String> parmas);
    /**
     * 免费商品列表
     */
    @POST("goods/listFreeGoods")
    Observable<BaseBean<FreeGoodsBean>> listFreeGoods(@QueryMap Map<String, String> parmas);

    /**
     * 购物车里推荐商品
     */
    @POST("goods/listCartRecommendedGoods")
    Observable<BaseBean<RecomeBean>> listCartRecommendedGoods(@QueryMap Map<String, String> parmas);

    /**
     * 商品详情
     */
    @POST("goods/getGoodsDetail")
    Observable<BaseBean<GoodDetailsBean>> getGoodsDetail(@QueryMap Map<String, String> parmas);

    /**
     * Posts to goods/getGoodsSpecInfo with whatever keys the caller puts in the map; the interface
     * fixes none of them. Retrofit passes the full generic return type,
     * BaseBean<GoodsSpecInfoBean>, to the response converter. The nested payload type is therefore
     * taken from this signature, so changing the type argument changes how the reply is parsed
     * without touching the path. As with every method here, calling it only builds the Observable.
     * The POST is sent on subscribe, and a second subscription sends it again.
     */
    @POST("goods/getGoodsSpecInfo")
    Observable<BaseBean<GoodsSpecInfoBean>> getGoodsSpecInfo(@QueryMap Map<String, String> parmas);

    /**
     * 支付宝支付获取订单
     */
    @POST("order/payOrderType")
    Observable<BaseBean<String>> payOrderType(@QueryMap Map<String, String> parmas);

    /**
     * The "v1/" prefix is still a relative path, so it resolves under the same base directory as
     * the other endpoints rather than replacing it. Four methods return WXBean: this one,
     * wxPayRecharge, getVipWxPay and payComment. Any field added to or removed from WXBean
     * therefore changes how all four replies are parsed. Each subscription sends a fresh POST, so
     * a retry operator or a second subscriber on the same Observable requests payment parameters
     * again rather than reusing the first reply.
     */
    @POST("v1/weixin/wxPay")
    Observable<BaseBean<WXBean>> wxPay(@QueryMap Map<String, String> parmas);

    /**
     * Differs from wxPay only in its path, and both emit BaseBean<WXBean>, so one subscriber type
     * can handle either reply. The separate balance top-up call, recharge, posts to money/recharge
     * and returns RootBean instead. Code that switches between the two top-up routes must
     * therefore handle two different payload types. Parameters again travel only in the query
     * string, not in the request body.
     */
    @POST("v1/weixin/wxPayRecharge")
    Observable<BaseBean<WXBean>> wxPayRecharge(@QueryMap Map<String, String> parmas);
    /**
     * 评价
     */
    @POST("oa/payComment")
    Observable<BaseBean<WXBean>> payComment(@QueryMap Map<String, String> parmas);
    /**
     * 评价
     */
    @POST("comment/insertGoodsComment")
    Observable<BaseBean<BaseBean>> insertGoodsComment(@QueryMap Map<String, String> parmas);

    /**
     * 删除购物车商品
     */
    @POST("cart/deleteCartGoods")
    Observable<BaseBean<BaseBean>> deleteCartGoods(@QueryMap Map<String, String> parmas);

    /**
     * 失效的购物车商品
     */
    @POST("cart/listInvalidCartGoods")
    Observable<BaseBean<List<FailBean>>> listInvalidCartGoods(@QueryMap Map<String, String> parmas);

    /**
     * 购物车商品类型判断
     */
    @POST("cart/update")
    Observable<BaseBean<BaseBean>> updateCart(@QueryMap Map<String, String> parmas);

    /**
     * 订单状态修改
     */
    @POST("order/updateStatus")
    Observable<BaseBean<BaseBean>> updateStatus(@QueryMap Map<String, String> parmas);

    /**
     * 消息列表
     */
    @POST("messages/listMessages")
    Observable<BaseBean<MessagesBean>> listMessages(@QueryMap Map<String, String> parmas);

    /**
     * 商品评论
     */
    @POST("comment/listGoodsComment")
    Observable<BaseBean<ListGoodsCommentBean>> listGoodsComment(@QueryMap Map<String, String> parmas);

    /**
     * ABC城市列表
     */
    @POST("category/listAreaByABC")
    Observable<BaseBean<List<MapCityBean>>> listAreaByABC(@QueryMap Map<String, String> parmas);

    /**
     * 申请售后
     */
    @POST("aftermarket/insertAftermarketOrder")
    Observable<BaseBean<BaseBean>> insertAftermarketOrder(@QueryMap Map<String, String> parmas);

    /**
     * 获取申请原因
     */
    @POST("aftermarket/listAftermarketReason")
    Observable<BaseBean<List<ReasonBean>>> listAftermarketReason(@QueryMap Map<String, String> parmas);

    /**
     * 售后列表
     */
    @POST("aftermarket/listAftermarketOrder")
    Observable<BaseBean<AfterListBean>> listAftermarketOrder(@QueryMap Map<String, String> parmas);

    /**
     * 售后详情
     */
    @POST("aftermarket/getAftermarketOrderDto")
    Observable<BaseBean<AfterDetailsBean>> getAftermarketOrderDto(@QueryMap Map<String, String> parmas);
    /**
     * 物流公司
     */
    @POST("logistics/listAllCompany")
     Observable<BaseBean<List<ListAllCompanyBean>>> listAllCompany(@QueryMap Map<String, String> parmas);

    /**
     * 提交退货单号
     */
    @POST("aftermarket/updateOrderStatus")
    Observable<BaseBean<BaseBean>> updateOrderStatus(@QueryMap Map<String, String> parmas);

    /**
     * 查询退货物流信息
     */
    @POST("order/findExpressageInfo")
    Observable<BaseBean<List<String>>> findExpressageInfo(@QueryMap Map<String, String> parmas);
    /**
     * 用户签到
     */
    @POST("lottery/sign")
    Observable<BaseBean<BaseBean>> sign(@QueryMap Map<String, String> parmas);

    /**
     * 签到列表
     */
    @POST("lottery/listSign")
    Observable<BaseBean<ListSignBean>> listSign(@QueryMap Map<String, String> parmas);

    /**
     * 热搜词列表
     */
    @POST("searchword/listSearchword")
    Observable<BaseBean<List<HotBean>>> listSearchword(@QueryMap Map<String, String> parmas);

    /**
     * 平台详情
     */
    @POST("platform/getPlatform")
    Observable<BaseBean<PlatformBean>> getPlatform(@QueryMap Map<String, String> parmas);

    /**
     * 提现设置
     */
    @POST("platform/getTradeset")
    Observable<BaseBean<PlatformBean>> getTradeset(@QueryMap Map<String, String> parmas);

    /**
     * 全部行业
     */
    @POST("platform/listAllTrade")
    Observable<BaseBean<List<AllTradeBean>>> listAllTrade(@QueryMap Map<String, String> parmas);

    /**
     * 会员详情
     */
    @POST("user/getViplevelDetail")
    Observable<BaseBean<VipBean>> getViplevelDetail(@QueryMap Map<String, String> parmas);

    /**
     * 开通vip
     */
    @POST("user/payVip")
    Observable<BaseBean<RootBean>> payVip(@QueryMap Map<String, String> parmas);

    /**
     * 微信支付成为会员
     */
    @POST("v1/weixin/getVipWxPay")
    Observable<BaseBean<WXBean>> getVipWxPay(@QueryMap Map<String, String> parmas);
    /**
     * 绑定支付宝
     */
    @POST("user/changeAli")
    Observable<BaseBean<BaseBean>> changeAli(@QueryMap Map<String, String> parmas);
    /**
     * 绑定微信
     */
    @POST("user/changeWX")
    Observable<BaseBean<BaseBean>> changeWX(@QueryMap Map<String, String> parmas);
    /**
     * 银联支付
     */
    @POST("pay/unionPay")
    Observable<BaseBean<RootBean>> unionPay(@QueryMap Map<String, String> parmas);

    /**
     * 轮播图列表
     */
    @POST("banners/listBanners")
    Observable<BaseBean<List<ListBannerBean>>> listBanners(@QueryMap Map<String, String> parmas);

    /**
     * 判断手机号是否被注册
     */
    @POST("user/checkUserMobile")
    Observable<BaseBean<BaseBean>> checkUserMobile(@QueryMap Map<String, String> parmas);
    /**
     * 上交保证金
     */
    @POST("banners/insertBannerUser")
    Observable<BaseBean<BaseBean>> insertBannerUser(@QueryMap Map<String, String> parmas);

    /**
     * 流量币明细
     */
    @POST("user/listUserScoreDetail")
    Observable<BaseBean<IntegerBean>> listUserScoreDetail(@QueryMap Map<String, String> parmas);

    /**
     * 钱包账单明细
     */
    @POST("user/listUserMoneyDetail")
    Observable<BaseBean<MoneyDetailBean>> listUserMoneyDetail(@QueryMap Map<String, String> parmas);

    /**
     * 钱包账单明细
     */
    @POST("user/listUserMoneyDetail1")
    Observable<BaseBean<MoneyDetailBean>> listUserMoneyDetail1(@QueryMap Map<String, String> parmas);

    /**
     * 一级分类
     */
    @POST("category/listStoreTopCategory")
    Observable<BaseBean<List<ListStoreTopCategoryBean>>> listStoreTopCategory(@QueryMap Map<String, String> parmas);

    /**
     * 二级分类
     */
    @POST("category/listStoreSecondCategory")
    Observable<BaseBean<List<ListStoreSecondCategoryBean>>> listStoreSecondCategory(@QueryMap Map<String, String> parmas);

    /**
     * 推广列表
     */
    @POST("user/listUsersByPid")
    Observable<BaseBean<List<MyUserBean>>> listUsersByPid(@QueryMap Map<String, String> parmas);

    /**
     * 获取秒杀商品分类
     */
    @POST("goods/listFlashsaleGoodsCategory")
    Observable<BaseBean<List<SickillClassBean>>> listFlashsaleGoodsCategory(@QueryMap Map<String, String> parmas);

    /**
     * 获取秒杀商品列表
     */
    @POST("goods/listFlashsaleGoods")
    Observable<BaseBean<SickillGoosBean>> listFlashsaleGoods(@QueryMap Map<String, String> parmas);
    /**
     * 预约商品分类
     */
    @POST("goods/listBookingGoodsCategory")
    Observable<BaseBean<List<SickillClassBean>>> listBookingGoodsCategory(@QueryMap Map<String, String> parmas);
    /**
     * 获取商品预约列表
     */
    @POST("goods/listBookingGoods")
    Observable<BaseBean<BookingGoodsBean>> listBookingGoods(@QueryMap Map<String, String> parmas);
    /**
     * 店铺滚动图片列表
     */
    @POST("banners/listStorePic")
    Observable<BaseBean<List<ListStorePicBean>>> listStorePic(@QueryMap Map<String, String> parmas);
    /**
     * 店铺优惠券
     */
    @POST("coupon/listStoreCoupon")
    Observable<BaseBean<List<ShopCouponsBean>>> listStoreCoupon(@QueryMap Map<String, String> parmas);
    /**
     * 店铺满减活动
     */
    @POST("coupon/listStoreDiscountDto")
    Observable<BaseBean<List<ShopActivityBean>>> listStoreDiscountDto(@QueryMap Map<String, String> parmas);
    /**
     * 店铺详情
     */
    @POST("store/getStoreById")
    Observable<BaseBean<ShopBean>> getStoreById(@QueryMap Map<String, String> params);
    /**
     * 优惠券详情
     */
    @POST("coupon/insertCouponDetail")
    Observable<BaseBean<BaseBean>> insertCouponDetail(@QueryMap Map<String, String> params);
    /**
     * 我的优惠券
     */
    @POST("coupon/listMyCoupon")
    Observable<BaseBean<List<ListMyCouponBean>>> listMyCoupon(@QueryMap Map<String, String> params);
    /**
     * 商品收藏
     */
    @POST("collection/insertCollection")
    Observable<BaseBean<BaseBean>> insertCollection(@QueryMap Map<String, String> params);
    /**
     * 商品优惠券
     */
    @POST("coupon/listGoodsCoupon")
    Observable<BaseBean<List<ListGoodsCouponBean>>> listGoodsCoupon(@QueryMap Map<String, String> params);

    /**
     * 商家数据统计
     */
    @POST("store/getStoreStatisticsModel")
    Observable<BaseBean<StoreStatisticsModelBean>> getStoreStatisticsModel(@QueryMap Map<String, String> params);

    /**
     * 删除银行卡
     */
    @POST("user/deleteBankCard")
    Observable<BaseBean<BaseBean>> deleteBankCard(@QueryMap Map<String, String> params);

    /**
     * 获取服务标签
     */
    @POST("category/listServe")
    Observable<BaseBean<List<ServiceListBean>>> listServe(@QueryMap Map<String, String> params);
    /**
     * 商家入驻
     */
    @POST("store/insertStore")
    Observable<BaseBean<BaseBean>> insertStore(@QueryMap Map<String, String> params);
    /**
     * 获取Storeid 店铺信息
     */
    @POST("store/getStoreDetailById")
    Observable<BaseBean<StoreBean>> getStoreDetailById(@QueryMap Map<String, String> params);
    /**
     * 更新店铺信息
     */
    @POST("store/updateStoreInfo")
    Observable<BaseBean<BaseBean>> updateStoreInfo(@QueryMap Map<String, String> params);
    /**
     * 查询订单抢单
     */
    @POST("merchant/getMyOrderList")
    Observable<BaseBean<SendOrderListBean>> getMyOrderList(@QueryMap Map<String, String> parmas);
    /**
     * 抢单
     */
    @POST("merchant/getOk")
    Observable<BaseBean<BaseBean>> getOk(@QueryMap Map<String, String> parmas);
    /**
     * 订单派送页面
     */
    @POST("merchant/getArrangeUser")
    Observable<BaseBean<SendCenterBean>> getArrangeUser(@QueryMap Map<String, String> parmas);
    /**
     * Posts to merchant/getDelMyOrder and declares BaseBean nested in BaseBean, the same shape as
     * the update calls getOk and updateUser beside it. No dedicated payload class is involved. The
     * inner BaseBean is a raw type, so the converter receives no type argument for the inner data.
     * Callers should read only the outer envelope's fields unless they know the reply's shape. It
     * shares the "merchant/" path prefix with getMyOrderList, getOk, getArrangeUser and
     * updateUser, which all resolve under the same base directory.
     */
    @POST("merchant/getDelMyOrder")
    Observable<BaseBean<BaseBean>> getDelMyOrder(@QueryMap Map<String, String> parmas);
    /**
     * 未抢单修改配送员信息
     */
    @POST("merchant/updateUser")
    Observable<BaseBean<BaseBean>> updateUser(@QueryMap Map<String, String> parmas);
    /**
     * 新增提问
     */
    @POST("feedback/insert")
    Observable<BaseBean<BaseBean>> insert(@QueryMap Map<String, String> parmas);
    /**
     *  问题列表
     */
    @POST("feedback/listQuestions")
    Observable<BaseBean<List<QuestionsBean>>> listQuestions(@QueryMap Map<String, String> parmas);
    /**
     *  抽奖接口
     */
    @POST("lottery/getLotteryByUser")
    Observable<BaseBean<List<LotteryByUserBean>>> getLotteryByUser(@QueryMap Map<String, String> parmas);
    /**
     *  获取页面数据
     */
    @POST("goods/getCurrentFlashsale")
    Observable<BaseBean<CurrentFlashsaleBean>> getCurrentFlashsale(@QueryMap Map<String, String> parmas);
    /**
     *  获取页面数据
     */
    @POST("goods/getCurrentBooking")
    Observable<BaseBean<CurrentBookingBean>> getCurrentBooking(@QueryMap Map<String, String> parmas);
    /**
     *  秒杀商品想要
     */
    @POST("goods/setFlashGoodsWant")
    Observable<BaseBean<BaseBean>> setFlashGoodsWant(@QueryMap Map<String, String> parmas);
    /**
     *  保证倒计时
     */
    @POST("order/getOrderCountdown")
    Observable<BaseBean<RootBean>> getOrderCountdown(@QueryMap Map<String, String> parmas);
    /**
     *  根据订单id，用余额金额支付订单
     */
    @POST("order/payOrder")
    Observable<BaseBean<RootBean>> payOrder(@QueryMap Map<String, String> parmas);
    /**
     * 充值接口
     */
    @POST("money/recharge")
    Observable<BaseBean<RootBean>> recharge(@QueryMap Map<String, String> params);
    /**
     * 添加评论点赞
     */
    @POST("comment/addCommentLike")
    Observable<BaseBean<BaseBean>> addCommentLike(@QueryMap Map<String, String> params);
    /**
     * 删除评论点赞
     */
    @POST("comment/deleteGoodsCommentlike")
    Observable<BaseBean<BaseBean>> deleteGoodsCommentlike(@QueryMap Map<String, String> params);
    /**
     * 所有余额充值
     */
    @POST("money/listRechargeAll")
    Observable<BaseBean<List<ListRechargeAllBean>>> listRechargeAll(@QueryMap Map<String, String> params);
    /**
     * 支付免费商品
     */
    @POST("goods/buyFreegoods")
    Observable<BaseBean<BaseBean>> buyFreegoods(@QueryMap Map<String, String> params);
    /**
     * 订单催单倒计时
     */
    @POST("order/getOrderReceiveCountdown")
    Observable<BaseBean<RootBean>> getOrderReceiveCountdown(@QueryMap Map<String, String> params);
    /**
     * 售后保证倒计时
     */
    @POST("aftermarket/getOrderReceiveCountdown")
    Observable<BaseBean<RootBean>> getOrderReceiveCountdownSH(@QueryMap Map<String, String> params);
}
