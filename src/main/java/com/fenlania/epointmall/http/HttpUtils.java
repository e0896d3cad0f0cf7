/*
 * Builds one Retrofit client for ApiService and exposes its calls through a lazily created,
 * synchronized singleton. Every public method forwards its arguments unchanged to the same-named
 * ApiService method and returns that Observable raw. Responses are parsed with Gson. The call
 * adapter turns each endpoint into an RxJava 2 Observable that only performs the request when
 * subscribed, which lets callers such as the shop fragments choose threads and lifecycle binding
 * themselves.
 */
package com.fenlania.epointmall.http;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口：Retrofit 构建的 ApiService。方法与 ApiService 同名同参，返回原始 Observable，
 * 调用处 bindUntilEvent 写哪种类型参数都能编译。服务器地址取系统属性 mall.baseUrl，默认 ApiService.baseUrl。
 */
public class HttpUtils {
    /**
     * Created on the first getInstace call and then reused for the life of the process.
     */
    private static HttpUtils instance;
    /**
     * Built once in the constructor and shared by every forwarding method.
     */
    private final ApiService service;

    private HttpUtils() {
        // The base URL is read once, when the singleton is built, so changing mall.baseUrl
        // afterwards has no effect. Retrofit rejects a base URL that does not end in "/".
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("mall.baseUrl", ApiService.baseUrl))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized so concurrent first calls cannot build two Retrofit clients.
     */
    public static synchronized HttpUtils getInstace() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * Like every method below, it builds nothing itself: it returns a new Observable and performs
     * no request until something subscribes. Each subscription sends its own request, so
     * subscribing twice sends the call twice.
     */
    public Observable send(Map<String, String> map) {
        return service.send(map);
    }

    public Observable register(Map<String, String> map) {
        return service.register(map);
    }

    public Observable login(Map<String, String> map) {
        return service.login(map);
    }

    public Observable getUserByOpenid(Map<String, String> map) {
        return service.getUserByOpenid(map);
    }

    /**
     * The map is handed over as given, so the caller alone decides which keys are sent.
     */
    public Observable listCart(Map<String, String> parmas) {
        return service.listCart(parmas);
    }

    public Observable getUserDetail(Map<String, String> map) {
        return service.getUserDetail(map);
    }

    public Observable updatePassword(Map<String, String> map) {
        return service.updatePassword(map);
    }

    public Observable updatePwd(Map<String, String> map) {
        return service.updatePwd(map);
    }

    public Observable updatePayPwd(Map<String, String> map) {
        return service.updatePayPwd(map);
    }

    public Observable update(Map<String, String> map) {
        return service.update(map);
    }

    public Observable changeMobile(Map<String, String> map) {
        return service.changeMobile(map);
    }

    public Observable updatePushMsg(Map<String, String> map) {
        return service.updatePushMsg(map);
    }

    /**
     * Each call returns a separate Observable; nothing here caches results or merges calls to the
     * same endpoint.
     */
    public Observable insertAddress(Map<String, String> parmas) {
        return service.insertAddress(parmas);
    }

    public Observable updateAddress(Map<String, String> parmas) {
        return service.updateAddress(parmas);
    }

    public Observable listAddress(Map<String, String> parmas) {
        return service.listAddress(parmas);
    }

    public Observable deleteAddress(Map<String, String> parmas) {
        return service.deleteAddress(parmas);
    }

    public Observable listArea(Map<String, String> parmas) {
        return service.listArea(parmas);
    }

    /**
     * The only forwarding method that takes more than a map: the list of multipart parts is passed
     * along with it as is.
     */
    public Observable uploadImgs(Map<String, String> parmas, List<MultipartBody.Part> body) {
        return service.uploadImgs(parmas, body);
    }

    public Observable listOrder(Map<String, String> parmas) {
        return service.listOrder(parmas);
    }

    public Observable insertCartGoods(Map<String, String> parmas) {
        return service.insertCartGoods(parmas);
    }

    public Observable confirmOrder(Map<String, String> parmas) {
        return service.confirmOrder(parmas);
    }

    /**
     * Requests are not sent until subscription, so a caller that never subscribes sends nothing.
     */
    public Observable buyGoods(Map<String, String> parmas) {
        return service.buyGoods(parmas);
    }

    public Observable submitOrder(Map<String, String> parmas) {
        return service.submitOrder(parmas);
    }

    public Observable insertGiftOrder(Map<String, String> parmas) {
        return service.insertGiftOrder(parmas);
    }

    public Observable deleteCollection(Map<String, String> parmas) {
        return service.deleteCollection(parmas);
    }

    public Observable listStoreCollection(Map<String, String> parmas) {
        return service.listStoreCollection(parmas);
    }

    public Observable listGoodsCollection(Map<String, String> parmas) {
        return service.listGoodsCollection(parmas);
    }

    public Observable getOrderDetail(Map<String, String> parmas) {
        return service.getOrderDetail(parmas);
    }

    public Observable getGenSig(Map<String, String> parmas) {
        return service.getGenSig(parmas);
    }

    /**
     * The raw return type lets a caller subscribe a BaseObserver of any type parameter, as the
     * fragments do; a mismatch with the real response shape surfaces only at run time.
     */
    public Observable listStore(Map<String, String> parmas) {
        return service.listStore(parmas);
    }

    public Observable listTopCategory(Map<String, String> parmas) {
        return service.listTopCategory(parmas);
    }

    public Observable listSecondCategory(Map<String, String> parmas) {
        return service.listSecondCategory(parmas);
    }

    public Observable updateQualification(Map<String, String> parmas) {
        return service.updateQualification(parmas);
    }

    public Observable updateBankCard(Map<String, String> parmas) {
        return service.updateBankCard(parmas);
    }

    public Observable listGoods(Map<String, String> parmas) {
        return service.listGoods(parmas);
    }

    /**
     * ShopGoodsFragment calls this with orderType, orderRole, userId, storeId, index and size in
     * the map.
     */
    public Observable listStoreGoods(Map<String, String> parmas) {
        return service.listStoreGoods(parmas);
    }

    public Observable listFreeGoods(Map<String, String> parmas) {
        return service.listFreeGoods(parmas);
    }

    public Observable listCartRecommendedGoods(Map<String, String> parmas) {
        return service.listCartRecommendedGoods(parmas);
    }

    public Observable getGoodsDetail(Map<String, String> parmas) {
        return service.getGoodsDetail(parmas);
    }

    public Observable getGoodsSpecInfo(Map<String, String> parmas) {
        return service.getGoodsSpecInfo(parmas);
    }

    /**
     * A non-2xx HTTP status or a body Gson cannot parse reaches the subscriber as onError, which
     * BaseObserver turns into NET_ERROR.
     */
    public Observable payOrderType(Map<String, String> parmas) {
        return service.payOrderType(parmas);
    }

    public Observable wxPay(Map<String, String> parmas) {
        return service.wxPay(parmas);
    }

    public Observable payComment(Map<String, String> parmas) {
        return service.payComment(parmas);
    }

    public Observable insertGoodsComment(Map<String, String> parmas) {
        return service.insertGoodsComment(parmas);
    }

    /**
     * The request runs on the subscribing thread, so callers must use
     * subscribeOn(Schedulers.io()), as the shown fragments do, to keep network work off the main
     * thread.
     */
    public Observable deleteCartGoods(Map<String, String> parmas) {
        return service.deleteCartGoods(parmas);
    }

    public Observable listInvalidCartGoods(Map<String, String> parmas) {
        return service.listInvalidCartGoods(parmas);
    }

    public Observable updateCart(Map<String, String> parmas) {
        return service.updateCart(parmas);
    }

    public Observable updateStatus(Map<String, String> parmas) {
        return service.updateStatus(parmas);
    }

    public Observable listMessages(Map<String, String> parmas) {
        return service.listMessages(parmas);
    }

    /**
     * Forwards unchanged. A server-side failure code arrives as a normal onNext and reaches
     * BaseObserver's onFailure with the server's message.
     */
    public Observable listGoodsComment(Map<String, String> parmas) {
        return service.listGoodsComment(parmas);
    }

    public Observable listAreaByABC(Map<String, String> parmas) {
        return service.listAreaByABC(parmas);
    }

    public Observable insertAftermarketOrder(Map<String, String> parmas) {
        return service.insertAftermarketOrder(parmas);
    }

    public Observable listAftermarketReason(Map<String, String> parmas) {
        return service.listAftermarketReason(parmas);
    }

    public Observable listAftermarketOrder(Map<String, String> parmas) {
        return service.listAftermarketOrder(parmas);
    }

    public Observable getAftermarketOrderDto(Map<String, String> parmas) {
        return service.getAftermarketOrderDto(parmas);
    }

    public Observable listAllCompany(Map<String, String> parmas) {
        return service.listAllCompany(parmas);
    }

    public Observable updateOrderStatus(Map<String, String> parmas) {
        return service.updateOrderStatus(parmas);
    }

    public Observable findExpressageInfo(Map<String, String> parmas) {
        return service.findExpressageInfo(parmas);
    }

    /**
     * Each method is a single pass-through line with no state of its own, so the methods can be
     * called from any thread once the singleton exists.
     */
    public Observable sign(Map<String, String> parmas) {
        return service.sign(parmas);
    }

    public Observable listSign(Map<String, String> parmas) {
        return service.listSign(parmas);
    }

    public Observable listSearchword(Map<String, String> parmas) {
        return service.listSearchword(parmas);
    }

    public Observable getPlatform(Map<String, String> parmas) {
        return service.getPlatform(parmas);
    }

    public Observable getTradeset(Map<String, String> parmas) {
        return service.getTradeset(parmas);
    }

    public Observable listAllTrade(Map<String, String> parmas) {
        return service.listAllTrade(parmas);
    }

    /**
     * Same forwarding pattern: subscribing again repeats the request, so retry logic belongs to
     * the caller.
     */
    public Observable getViplevelDetail(Map<String, String> parmas) {
        return service.getViplevelDetail(parmas);
    }

    public Observable payVip(Map<String, String> parmas) {
        return service.payVip(parmas);
    }

    public Observable getVipWxPay(Map<String, String> parmas) {
        return service.getVipWxPay(parmas);
    }

    public Observable changeAli(Map<String, String> parmas) {
        return service.changeAli(parmas);
    }

    public Observable changeWX(Map<String, String> parmas) {
        return service.changeWX(parmas);
    }

    public Observable unionPay(Map<String, String> parmas) {
        return service.unionPay(parmas);
    }

    /**
     * The map is passed as the only argument; any defaults must be added by the caller.
     */
    public Observable listBanners(Map<String, String> parmas) {
        return service.listBanners(parmas);
    }

    public Observable checkUserMobile(Map<String, String> parmas) {
        return service.checkUserMobile(parmas);
    }

    public Observable insertBannerUser(Map<String, String> parmas) {
        return service.insertBannerUser(parmas);
    }

    public Observable listUserScoreDetail(Map<String, String> parmas) {
        return service.listUserScoreDetail(parmas);
    }

    public Observable listUserMoneyDetail(Map<String, String> parmas) {
        return service.listUserMoneyDetail(parmas);
    }

    /**
     * ShopClassFragment calls this with "storeId", taken from the host activity's "shopId" extra.
     */
    public Observable listStoreTopCategory(Map<String, String> parmas) {
        return service.listStoreTopCategory(parmas);
    }

    /**
     * ShopClassFragment calls this with "id", the selected top-level category's id as a decimal
     * string.
     */
    public Observable listStoreSecondCategory(Map<String, String> parmas) {
        return service.listStoreSecondCategory(parmas);
    }

    public Observable listFlashsaleGoodsCategory(Map<String, String> parmas) {
        return service.listFlashsaleGoodsCategory(parmas);
    }

    public Observable listFlashsaleGoods(Map<String, String> parmas) {
        return service.listFlashsaleGoods(parmas);
    }

    public Observable listBookingGoodsCategory(Map<String, String> parmas) {
        return service.listBookingGoodsCategory(parmas);
    }

    public Observable listBookingGoods(Map<String, String> parmas) {
        return service.listBookingGoods(parmas);
    }

    /**
     * Forwards unchanged; the response is parsed by Gson into whatever type ApiService declares
     * for it.
     */
    public Observable listStorePic(Map<String, String> parmas) {
        return service.listStorePic(parmas);
    }

    public Observable listStoreCoupon(Map<String, String> parmas) {
        return service.listStoreCoupon(parmas);
    }

    public Observable listStoreDiscountDto(Map<String, String> parmas) {
        return service.listStoreDiscountDto(parmas);
    }

    /**
     * Uses the parameter name params instead of parmas from here on; behaviour is the same
     * pass-through.
     */
    public Observable getStoreById(Map<String, String> params) {
        return service.getStoreById(params);
    }

    public Observable insertCouponDetail(Map<String, String> params) {
        return service.insertCouponDetail(params);
    }

    public Observable listMyCoupon(Map<String, String> params) {
        return service.listMyCoupon(params);
    }

    public Observable insertCollection(Map<String, String> params) {
        return service.insertCollection(params);
    }

    public Observable listGoodsCoupon(Map<String, String> params) {
        return service.listGoodsCoupon(params);
    }

    public Observable getStoreStatisticsModel(Map<String, String> params) {
        return service.getStoreStatisticsModel(params);
    }

    /**
     * Nothing is sent until subscription, and each subscription is its own request.
     */
    public Observable deleteBankCard(Map<String, String> params) {
        return service.deleteBankCard(params);
    }

    public Observable listServe(Map<String, String> params) {
        return service.listServe(params);
    }

    public Observable insertStore(Map<String, String> params) {
        return service.insertStore(params);
    }

    public Observable getStoreDetailById(Map<String, String> params) {
        return service.getStoreDetailById(params);
    }

    public Observable updateStoreInfo(Map<String, String> params) {
        return service.updateStoreInfo(params);
    }

    /**
     * Forwards unchanged, like the methods above.
     */
    public Observable getMyOrderList(Map<String, String> parmas) {
        return service.getMyOrderList(parmas);
    }

    public Observable getOk(Map<String, String> parmas) {
        return service.getOk(parmas);
    }

    public Observable getArrangeUser(Map<String, String> parmas) {
        return service.getArrangeUser(parmas);
    }

    public Observable getDelMyOrder(Map<String, String> parmas) {
        return service.getDelMyOrder(parmas);
    }

    public Observable updateUser(Map<String, String> parmas) {
        return service.updateUser(parmas);
    }

    public Observable insert(Map<String, String> parmas) {
        return service.insert(parmas);
    }

    public Observable listQuestions(Map<String, String> parmas) {
        return service.listQuestions(parmas);
    }

    public Observable getLotteryByUser(Map<String, String> parmas) {
        return service.getLotteryByUser(parmas);
    }

    public Observable getCurrentFlashsale(Map<String, String> parmas) {
        return service.getCurrentFlashsale(parmas);
    }

    public Observable getCurrentBooking(Map<String, String> parmas) {
        return service.getCurrentBooking(parmas);
    }

    public Observable setFlashGoodsWant(Map<String, String> parmas) {
        return service.setFlashGoodsWant(parmas);
    }

    /**
     * Each call creates a new request, so polling means subscribing repeatedly; nothing here
     * remembers earlier answers.
     */
    public Observable getOrderCountdown(Map<String, String> parmas) {
        return service.getOrderCountdown(parmas);
    }

    public Observable payOrder(Map<String, String> parmas) {
        return service.payOrder(parmas);
    }

    public Observable addCommentLike(Map<String, String> params) {
        return service.addCommentLike(params);
    }

    public Observable deleteGoodsCommentlike(Map<String, String> params) {
        return service.deleteGoodsCommentlike(params);
    }

    public Observable buyFreegoods(Map<String, String> params) {
        return service.buyFreegoods(params);
    }

    /**
     * The last two methods forward to separate ApiService entries and share no code or state
     * beyond the service instance.
     */
    public Observable getOrderReceiveCountdown(Map<String, String> params) {
        return service.getOrderReceiveCountdown(params);
    }

    public Observable getOrderReceiveCountdownSH(Map<String, String> params) {
        return service.getOrderReceiveCountdownSH(params);
    }
}
