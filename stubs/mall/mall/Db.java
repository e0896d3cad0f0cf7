// State of the mall server stand-in: the records it keeps in memory, loaded from seed.json.
package mall;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存里的全部数据。seed.json 的字段名与这里相同；种子里以 Time 结尾的时间字段写的是“相对现在的分钟数”，载入时换成毫秒时刻（0 表示没有）。
 */
public class Db {
    public static class User {
        public int id;
        public String mobile = "", pwd = "", payPwd = "", nickname = "", headImg = "";
        public int gender;
        public double money;
        public String communityMoney = "0";
        public int score, totalScore;
        public int vipType = 1, vipLevelId;
        public long vipEndTime;
        public int storeId, storeStatus;
        public int pushmsg = 1;
        public String alipayNum = "", alipayName = "", alipayInfo = "";
        public String wxpayNum = "", wxpayName = "", wxpayInfo = "";
        public String cardNum = "", cardName = "", cardInfo = "", idNumber = "", cardMobile = "";
        public String openId = "";
        public int pid;
        public long createTime;
    }

    public static class Category {
        public int id, pid, level;
        public String name = "", pic = "";
    }

    public static class Serve {
        public int id;
        public String title = "", content = "";
    }

    public static class Store {
        public int id, userId;
        public String name = "", logo = "", brand = "", profile = "", storeMobile = "";
        public String provinceName = "", cityName = "", areaName = "", address = "";
        public int province, city, area;
        public int boutique, deposit, tradeId;
        public double goodsscore = 5, attitudescore = 5, logisticsscore = 5;
        /** 支持的配送方式："1" 快递 "2" 自提 "3" 配送员，逗号分隔 */
        public String orderform = "1";
        /** 快递运费（每单） */
        public double freight;
        public int status = 1;
        public String qualification = "";
        public long createTime;
    }

    public static class StoreCategory {
        public int id, storeId, pid;
        public String name = "", pic = "";
    }

    public static class StorePic {
        public int id, storeId, type;
        public String pic = "", content = "";
    }

    public static class Tier {
        public double totalMoney, discountMoney;
    }

    /** 满减活动；storeId 0 是平台的 */
    public static class Discount {
        public int id, storeId;
        public String pic = "";
        public long startTime, endTime;
        public List<Tier> tiers = new ArrayList<>();
    }

    /** 优惠券；storeId 0 是平台券 */
    public static class Coupon {
        public int id, storeId;
        public double minMoney, money;
        public long startTime, endTime;
    }

    /** 用户领到的券 */
    public static class CouponDetail {
        public int id, couponId, userId, orderId;
        /** 2 未使用 1 已使用 */
        public int status = 2;
        public long createTime;
    }

    public static class Option {
        public int id;
        public String name = "", img = "";
    }

    public static class SpecGroup {
        public int id;
        public String name = "";
        public List<Option> options = new ArrayList<>();
    }

    /** 一个规格组合：价格与库存 */
    public static class Sku {
        public int id, opt1, opt2, stock;
        public double price;
    }

    /** 秒杀 / 预售活动 */
    public static class Campaign {
        public int categoryId, maxCount, sendDays, sold;
        public double price;
        public long startTime, endTime;
        public List<Integer> wants = new ArrayList<>();
    }

    /** 免费抽奖 */
    public static class Free {
        public int id, prizeCount, peopleCount, surplus;
        public long startTime, endTime;
    }

    public static class Goods {
        public int id, storeId, categoryId, storeCategoryId;
        public String title = "", content = "", goodsVideo = "", videoImg = "", mainPic = "";
        public List<String> imgs = new ArrayList<>();
        public double artificialPrice, freight;
        public String provinceName = "", cityName = "";
        public int salesVolume, views, status = 1, attestation, newGoods, recommendation, goodsscore;
        public List<Integer> serveIds = new ArrayList<>();
        public List<SpecGroup> specs = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
        public Campaign flash, booking;
        public Free free;
        public long createTime;
    }

    public static class Comment {
        public int id, goodsId, userId, orderId, score;
        public String content = "", spec = "";
        public List<String> imgs = new ArrayList<>();
        public List<Integer> likes = new ArrayList<>();
        public long createTime;
    }

    public static class Banner {
        public int id, positionId, type;
        public String name = "", pic = "", content = "";
        public List<Integer> clicks = new ArrayList<>();
    }

    public static class Line {
        public int id, goodsId, goodsSpecId, goodsCount, aftermarketId, freeGoodsId;
        public String title = "", pic = "", spec = "", goodsNum = "";
        public double price, goodsPayAmount;
        /** 0 未申请售后 1 售后中 2 售后已结束 */
        public int status;
    }

    public static class Order {
        public int id, userId, storeId;
        public String orderNum = "";
        /** 1 普通 2 免费抽奖 3 奖品 */
        public int typeId = 1;
        /** 1 待付款 2 待发货 3 待收货 4 待评价 5 已完成 6 已取消 7 待抽奖 */
        public int status = 1;
        public boolean deleted;
        public String orderform = "1";
        public String userName = "", mobile = "", province = "", city = "", area = "", address = "";
        public List<Line> lines = new ArrayList<>();
        public double goodsMoney, discountMoney, couponMoney, usedScoreMoney, freight, totalMoney;
        public int integralUsed, couponDetailId, platCouponDetailId, lotteryUserId;
        public String remark = "";
        public int payType;
        public long createTime, payTime, sendTime, receiveTime, cancelTime, commentTime;
        public String logisticsName = "", logisticsCode = "", logisticsNum = "";
        /** 配送员订单：配送员 id，配送状态 2 待配送 5 已送达 */
        public int courierId, deliverStatus;
        public boolean courierDeleted;
        public boolean scoreGiven;
    }

    public static class After {
        public int id, userId, orderId, storeId, aftermarketType, goodsCount, addressId;
        /** 1 申请中 2 驳回 3 待寄件 4 待确认收货 5 待发货 6 待收货 7 成功 8 关闭 */
        public int status = 1;
        public double money;
        public String reason = "", reasonInfo = "", checkInfo = "";
        public List<String> imgs = new ArrayList<>();
        public List<Integer> goodsSpecIds = new ArrayList<>();
        public String userName = "", userMobile = "", userAddress = "";
        public String receiveName = "", receiveMobile = "", receiveAddress = "";
        public String logisticsName = "", logisticsNum = "", userLogisticsName = "", userLogisticsNum = "";
        public long createTime, checkTime, cancelTime, confirmTime, sentTime, userSendTime, userConfirmTime;
    }

    public static class Address {
        public int id, userId, status, type = 1;
        public String userName = "", mobile = "", provinceName = "", cityName = "", areaName = "", address = "", detail = "";
        public String lat = "", lng = "";
    }

    public static class CartLine {
        public int id, userId, goodsId, goodsSpecId, storeId, goodsCount;
        public double oldPrice;
        public long createTime;
    }

    public static class Collection {
        public int id, userId, typeId, targetId;
        public long createTime;
    }

    public static class Message {
        public int id, userId;
        public String title = "", content = "";
        public List<Integer> readBy = new ArrayList<>();
        public long createTime;
    }

    /** 余额明细；typeId 1 购买商品 2 购买会员 3 充值 4 提现 5 商品退款 6 商户结算（1、2、4 为支出）；status "1" 处理中 "2" 已完成 */
    public static class Bill {
        public int id, userId, typeId;
        public double money;
        public String status = "1", orderNumber = "", remark = "";
        public long createTime;
    }

    /** 积分明细；status 1 收入 2 支出 */
    public static class ScoreBill {
        public int id, userId, score, status = 1;
        public String remark = "";
        public long createTime;
    }

    /** 中奖记录；status 1 已兑奖 2 待兑奖（MyPrizeAdapter 的读法） */
    public static class Prize {
        public int id, userId, prizeTypeId, status = 2, goodsId, goodsSpecId;
        public String title = "", message = "", goodsTitle = "", goodsImg = "";
        public long createTime;
    }

    public static class Named {
        public int id, type;
        public String name = "", code = "";
    }

    public static class Question {
        public int id;
        public String title = "", content = "";
    }

    public static class Area {
        public int areaId, pid, level, hot;
        public String areaName = "", letter = "", center = "";
    }

    public static class Recharge {
        public int denomination;
        public double saleMoney;
    }

    public static class Feedback {
        public int id, userId;
        public String content = "";
        public long createTime;
    }

    /** 下单前的确认页状态：submitOrder 只带店铺备注和配送方式，其余取自最近一次 confirmOrder / buyGoods */
    static class Checkout {
        List<Integer> cartIds = new ArrayList<>();
        int skuId, count;
        String storeCoupon = "", platFormCoupon = "", useScore = "0";
        int addressId;
    }

    public Map<String, String> platform = new LinkedHashMap<>();
    public double vipRate = 0.95;
    public int scoreRate = 100;
    public int signScore = 5;
    public List<User> users = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Serve> serves = new ArrayList<>();
    public List<Store> stores = new ArrayList<>();
    public List<StoreCategory> storeCategories = new ArrayList<>();
    public List<StorePic> storePics = new ArrayList<>();
    public List<Discount> discounts = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<CouponDetail> couponDetails = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<After> afters = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<CartLine> cart = new ArrayList<>();
    public List<Collection> collections = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    public List<ScoreBill> scoreBills = new ArrayList<>();
    public List<Prize> prizes = new ArrayList<>();
    public List<Named> trades = new ArrayList<>();
    public List<Named> companies = new ArrayList<>();
    public List<Named> reasons = new ArrayList<>();
    public List<Question> questions = new ArrayList<>();
    public List<Area> areas = new ArrayList<>();
    public List<Recharge> recharges = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    /** 用户 id -> 签到日期 yyyy-MM-dd */
    public Map<Integer, List<String>> signs = new HashMap<>();
    /** 搜索词 -> 次数 */
    public Map<String, Integer> searchWords = new LinkedHashMap<>();
    public int nextId = 10000;

    /** 手机号 -> 最近的短信验证码 */
    final transient Map<String, String> codes = new ConcurrentHashMap<>();
    /** 上传的文件：路径 -> 内容 */
    final transient Map<String, byte[]> files = new ConcurrentHashMap<>();
    final transient Map<Integer, Checkout> checkouts = new HashMap<>();

    /** 读入 class path 上的 mall/seed.json */
    public static Db seed() {
        try (Reader r = new InputStreamReader(Db.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Db db = new Gson().fromJson(r, Db.class);
            long now = System.currentTimeMillis();
            for (Field f : Db.class.getFields()) {
                if (f.get(db) instanceof List) for (Object o : (List<?>) f.get(db)) fixTimes(o, now);
            }
            return db;
        } catch (Exception e) {
            throw new RuntimeException("seed.json", e);
        }
    }

    /** 种子里的 xxxTime 是相对分钟数，换成时刻 */
    private static void fixTimes(Object o, long now) throws IllegalAccessException {
        if (o == null) return;
        for (Field f : o.getClass().getFields()) {
            Object v = f.get(o);
            if (f.getType() == long.class && f.getName().endsWith("Time") && (long) v != 0) {
                f.setLong(o, now + (long) v * 60000L);
            } else if (v instanceof Campaign || v instanceof Free) {
                fixTimes(v, now);
            }
        }
    }

    int newId() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    // ---------------------------------------------------------------- look-ups

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    Goods goods(int id) {
        for (Goods g : goods) if (g.id == id) return g;
        return null;
    }

    Goods needGoods(int id) {
        Goods g = goods(id);
        if (g == null) throw new MallServer.Fail("商品不存在");
        return g;
    }

    Store store(int id) {
        for (Store s : stores) if (s.id == id) return s;
        return null;
    }

    Store needStore(int id) {
        Store s = store(id);
        if (s == null) throw new MallServer.Fail("店铺不存在");
        return s;
    }

    Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    Order order(int id) {
        for (Order o : orders) if (o.id == id && !o.deleted) return o;
        return null;
    }

    Order needOrder(int id) {
        Order o = order(id);
        if (o == null) throw new MallServer.Fail("订单不存在");
        return expire(o);
    }

    After after(int id) {
        for (After a : afters) if (a.id == id) return a;
        return null;
    }

    Address address(int id) {
        for (Address a : addresses) if (a.id == id) return a;
        return null;
    }

    Coupon coupon(int id) {
        for (Coupon c : coupons) if (c.id == id) return c;
        return null;
    }

    CouponDetail couponDetail(int id) {
        for (CouponDetail d : couponDetails) if (d.id == id) return d;
        return null;
    }

    Prize prize(int id) {
        for (Prize p : prizes) if (p.id == id) return p;
        return null;
    }

    /** 规格组合所在的商品 */
    Goods goodsOfSku(int skuId) {
        for (Goods g : goods) for (Sku k : g.skus) if (k.id == skuId) return g;
        return null;
    }

    static Sku sku(Goods g, int skuId) {
        for (Sku k : g.skus) if (k.id == skuId) return k;
        return null;
    }

    static Option option(Goods g, int optId) {
        for (SpecGroup s : g.specs) for (Option o : s.options) if (o.id == optId) return o;
        return null;
    }

    /** 规格名："红色 L" */
    static String specName(Goods g, Sku k) {
        Option a = option(g, k.opt1), b = option(g, k.opt2);
        return ((a == null ? "" : a.name) + " " + (b == null ? "" : b.name)).trim();
    }

    // ---------------------------------------------------------------- prices and rules

    static boolean running(Campaign c) {
        return c != null && c.startTime <= now() && now() < c.endTime;
    }

    static boolean running(Free f) {
        return f != null && f.startTime <= now() && now() < f.endTime;
    }

    boolean isVip(User u) {
        return u != null && u.vipLevelId > 0 && u.vipEndTime > now();
    }

    /** 该用户买这个规格的单价：秒杀价 > 预售价 > 会员价 > 规格价 */
    double price(User u, Goods g, Sku k) {
        if (running(g.flash)) return g.flash.price;
        if (running(g.booking)) return g.booking.price;
        return isVip(u) ? MallServer.r2(k.price * vipRate) : k.price;
    }

    static double lowPrice(Goods g) {
        double low = Double.MAX_VALUE;
        for (Sku k : g.skus) low = Math.min(low, k.price);
        return g.skus.isEmpty() ? 0 : low;
    }

    static int stock(Goods g) {
        int n = 0;
        for (Sku k : g.skus) n += k.stock;
        return n;
    }

    /** 未付款订单 30 分钟后自动取消 */
    static final long PAY_TIMEOUT = 30 * 60000L;
    /** 发货 7 天后自动确认收货 */
    static final long RECEIVE_TIMEOUT = 7 * 24 * 3600000L;

    /** 读到订单时处理到期：超时未付款即取消并退回库存、券和积分；发货满 7 天自动收货 */
    Order expire(Order o) {
        if (o.status == 1 && now() - o.createTime > PAY_TIMEOUT) cancel(o);
        if (o.status == 3 && o.sendTime > 0 && now() - o.sendTime > RECEIVE_TIMEOUT) receive(o);
        return o;
    }

    void cancel(Order o) {
        o.status = 6;
        o.cancelTime = now();
        for (Line l : o.lines) {
            Goods g = goods(l.goodsId);
            Sku k = g == null ? null : sku(g, l.goodsSpecId);
            if (k != null) k.stock += l.goodsCount;
        }
        for (int d : new int[]{o.couponDetailId, o.platCouponDetailId}) {
            CouponDetail cd = couponDetail(d);
            if (cd != null && cd.orderId == o.id) {
                cd.status = 2;
                cd.orderId = 0;
            }
        }
        User u = user(o.userId);
        if (u != null && o.integralUsed > 0) {
            u.score += o.integralUsed;
            scoreBill(u, o.integralUsed, 1, "订单取消退回积分 " + o.orderNum);
        }
    }

    /** 确认收货：加销量、送积分 */
    void receive(Order o) {
        o.status = 4;
        o.receiveTime = now();
        if (o.courierId > 0) o.deliverStatus = 5;
        User u = user(o.userId);
        int score = 0;
        for (Line l : o.lines) {
            Goods g = goods(l.goodsId);
            if (g != null && l.status != 2) score += g.goodsscore * l.goodsCount;
        }
        if (u != null && score > 0 && !o.scoreGiven) {
            o.scoreGiven = true;
            u.score += score;
            u.totalScore += score;
            scoreBill(u, score, 1, "购物赠送积分 " + o.orderNum);
        }
    }

    void scoreBill(User u, int score, int status, String remark) {
        ScoreBill b = new ScoreBill();
        b.id = newId();
        b.userId = u.id;
        b.score = score;
        b.status = status;
        b.remark = remark;
        b.createTime = now();
        scoreBills.add(b);
    }

    void bill(User u, int typeId, double money, String status, String orderNumber, String remark) {
        Bill b = new Bill();
        b.id = newId();
        b.userId = u.id;
        b.typeId = typeId;
        b.money = money;
        b.status = status;
        b.orderNumber = orderNumber;
        b.remark = remark;
        b.createTime = now();
        bills.add(b);
    }

    void message(int userId, String title, String content) {
        Message m = new Message();
        m.id = newId();
        m.userId = userId;
        m.title = title;
        m.content = content;
        m.createTime = now();
        messages.add(m);
    }

    boolean collected(int userId, int typeId, int targetId) {
        for (Collection c : collections) if (c.userId == userId && c.typeId == typeId && c.targetId == targetId) return true;
        return false;
    }

    int collectionCount(int typeId, int targetId) {
        int n = 0;
        for (Collection c : collections) if (c.typeId == typeId && c.targetId == targetId) n++;
        return n;
    }

    /** 券是否在有效期 */
    static boolean valid(Coupon c) {
        return c != null && (c.startTime == 0 || c.startTime <= now()) && (c.endTime == 0 || now() < c.endTime);
    }

    String orderNum() {
        return fmt(now(), "yyyyMMddHHmmss") + newId();
    }
}
