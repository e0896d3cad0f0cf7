// Mall server stand-in: cart, checkout and order pricing, payment, orders, comments, coupons, prizes.
package mall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static mall.MallServer.Fail;
import static mall.MallServer.m;
import static mall.MallServer.o;
import static mall.MallServer.ok;
import static mall.MallServer.page;
import static mall.MallServer.pageOf;
import static mall.MallServer.r2;

class OrderApi {
    static void register(MallServer s) {
        s.on("cart/insertCartGoods", OrderApi::insertCart);
        s.on("cart/listCart", OrderApi::listCart);
        s.on("cart/listInvalidCartGoods", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.CartLine c : lines(r.db, r.user())) if (!validLine(r.db, c)) l.add(cartGoods(r.db, r.user(), c));
            return l;
        });
        s.on("cart/update", r -> {
            Db.CartLine c = cartLine(r);
            Db.Goods g = r.db.goods(c.goodsId);
            Db.Sku k = r.has("goodsSpecId") ? Db.sku(g, r.id("goodsSpecId")) : Db.sku(g, c.goodsSpecId);
            if (k == null) throw new Fail("请选择商品属性");
            int n = r.has("goodsCount") ? r.i("goodsCount", c.goodsCount) : c.goodsCount;
            if (n < 1 || n > k.stock) throw new Fail("库存不足");
            c.goodsSpecId = k.id;
            c.goodsCount = n;
            return ok(null, "修改成功");
        });
        s.on("cart/deleteCartGoods", r -> {
            Db.User u = r.user();
            List<Integer> ids = r.ids(r.has("ids") ? "ids" : "id");
            int n = r.db.cart.size();
            r.db.cart.removeIf(c -> c.userId == u.id && ids.contains(c.id));
            if (n == r.db.cart.size()) throw new Fail("请选择商品");
            return ok(null, "删除成功");
        });
        s.on("goods/listCartRecommendedGoods", OrderApi::recommended);
        s.on("coupon/listGoodsCoupon", OrderApi::goodsCoupons);
        registerOrders(s);
        // 结算、下单、支付
        s.on("cart/buyGoods", r -> {
            Db.Checkout c = checkout(r);
            c.skuId = r.id("goodsSpecId");
            c.count = r.i("count", 1);
            return confirm(r, c);
        });
        s.on("cart/confirmOrder", r -> {
            Db.Checkout c = checkout(r);
            c.cartIds = r.ids("cartIds");
            if (c.cartIds.isEmpty()) throw new Fail("请选择商品");
            return confirm(r, c);
        });
        s.on("cart/submitOrder", OrderApi::submit);
        s.on("goods/buyFreegoods", OrderApi::buyFree);
        s.on("order/payOrderType", r -> ok(m(payable(r.db, null, r.ids("ids"))).toString(), "操作成功"));
        s.on("order/getOrderCountdown", r -> {
            Db.Order o = r.db.needOrder(r.id("id"));
            return o("arg1", o.status == 1 ? Math.max(0, o.createTime + Db.PAY_TIMEOUT - Db.now()) : 0);
        });
        s.on("order/getOrderReceiveCountdown", r -> {
            Db.Order o = r.db.needOrder(r.id("id"));
            return o("arg1", o.status == 3 && o.sendTime > 0 ? Math.max(0, o.sendTime + Db.RECEIVE_TIMEOUT - Db.now()) : 0);
        });
        s.on("order/payOrder", OrderApi::payOrder);
        s.on("v1/weixin/wxPay", r -> {
            payable(r.db, r.user(), r.ids("ids"));
            return wx(r.db, "order" + r.s("ids"));
        });
        s.on("pay/unionPay", r -> {
            double due = payable(r.db, null, r.ids("orderId"));
            return o("orderInfo", "UPTN" + r.db.newId() + "-" + m(due));
        });
    }

    // ---------------------------------------------------------------- orders

    static void registerOrders(MallServer s) {
        s.on("order/listOrder", r -> {
            Db.User u = r.user();
            int st = r.i("status", 0);
            List<Db.Order> all = new ArrayList<>();
            for (Db.Order o : r.db.orders) if (o.userId == u.id && !o.deleted && (st == 0 || r.db.expire(o).status == st)) all.add(o);
            all.sort(Comparator.comparingLong((Db.Order o) -> o.createTime).reversed());
            List<Object> items = new ArrayList<>();
            for (Db.Order o : page(all, r)) items.add(order(r.db, r.db.expire(o)));
            return pageOf(all, items, r);
        });
        s.on("order/getOrderDetail", r -> order(r.db, r.db.needOrder(r.id("id"))));
        s.on("order/updateStatus", OrderApi::updateStatus);
        s.on("order/findExpressageInfo", OrderApi::express);
        s.on("comment/insertGoodsComment", OrderApi::comment);
        AfterApi.register(s);
        // 优惠券、奖品
        s.on("coupon/listMyCoupon", r -> {
            Map<Integer, List<Object>> lists = new LinkedHashMap<>();
            for (Db.CouponDetail d : myCoupons(r.db, r.user(), r.i("status", 2))) {
                Db.Coupon c = r.db.coupon(d.couponId);
                lists.computeIfAbsent(c.storeId, k -> new ArrayList<>()).add(o("id", c.id, "detailId", d.id, "minMoney", m(c.minMoney),
                        "money", m(c.money), "goodsType", c.storeId == 0 ? 1 : 2, "startTime", String.valueOf(c.startTime),
                        "endTime", String.valueOf(c.endTime)));
            }
            List<Object> l = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> e : lists.entrySet()) {
                Db.Store st = r.db.store(e.getKey());
                l.add(o("storeId", e.getKey(), "storeName", st == null ? "平台优惠券" : st.name,
                        "logo", st == null ? r.db.platform.get("logo") : st.logo, "list", e.getValue()));
            }
            return l;
        });
        s.on("lottery/getLotteryByUser", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (Db.Prize p : r.db.prizes)
                if (p.userId == u.id) l.add(o("id", p.id, "title", p.title, "message", p.message, "prizeTypeId", p.prizeTypeId, "status", p.status,
                        "goodsId", p.goodsId, "goodsTitle", p.goodsTitle, "goodsImg", p.goodsImg, "createTime", String.valueOf(p.createTime)));
            return l;
        });
        s.on("cart/insertGiftOrder", OrderApi::giftOrder);
        s.on("oa/payComment", OrderApi::payComment);
    }

    static String time(long t) {
        return t == 0 ? "" : String.valueOf(t);
    }

    /** ListOrderBean.ItemsEntity 与 OrderDetailsBean */
    static Map<String, Object> order(Db db, Db.Order o) {
        Db.Store st = db.store(o.storeId);
        Db.User courier = db.user(o.courierId);
        List<Object> lines = new ArrayList<>();
        int count = 0;
        for (Db.Line l : o.lines) {
            count += l.goodsCount;
            lines.add(o("id", l.id, "orderId", o.id, "goodsId", l.goodsId, "goodsSpecId", l.goodsSpecId, "goodsNum", l.goodsNum, "title", l.title,
                    "pic", l.pic, "spec", l.spec, "price", m(l.price), "goodsCount", l.goodsCount, "goodsPayAmount", m(l.goodsPayAmount),
                    "status", l.status, "aftermarketId", l.aftermarketId == 0 ? "" : String.valueOf(l.aftermarketId),
                    "freeGoodsId", l.freeGoodsId == 0 ? "" : String.valueOf(l.freeGoodsId)));
        }
        Map<String, Object> d = o("id", o.id, "orderNum", o.orderNum, "userId", o.userId, "storeId", o.storeId,
                "storeName", st == null ? "" : st.name, "dianPuName", st == null ? "" : st.name, "logo", st == null ? "" : st.logo,
                "storeMobile", st == null ? "" : st.storeMobile, "status", o.status, "typeId", o.typeId, "orderform", o.orderform,
                "userName", o.userName, "mobile", o.mobile, "province", o.province, "city", o.city, "area", o.area, "address", o.address,
                "shengName", st == null ? "" : st.provinceName, "shiName", st == null ? "" : st.cityName, "quName", st == null ? "" : st.areaName,
                "dizhiName", st == null ? "" : st.address, "psyName", courier == null ? "" : courier.nickname,
                "psyPhone", courier == null ? "" : courier.mobile, "logisticsName", o.logisticsName, "logisticsCode", o.logisticsCode,
                "logisticsNum", o.logisticsNum, "list", lines, "goodsCount", String.valueOf(count));
        d.putAll(o("couponDetailId", o.couponDetailId, "integralUsed", o.integralUsed, "remark", o.remark, "goodsMoney", m(o.goodsMoney),
                "discountMoney", m(o.discountMoney), "usedScoreMoney", m(o.usedScoreMoney), "freight", m(o.freight),
                "couponMoney", m(o.couponMoney), "totalMoney", m(o.totalMoney), "payAmount", m(o.status == 1 || o.status == 6 ? 0 : o.totalMoney),
                "payType", o.payType, "createTime", time(o.createTime), "payTime", time(o.payTime), "sendTime", time(o.sendTime),
                "receiveTime", time(o.receiveTime), "cancelTime", time(o.cancelTime), "commentTime", time(o.commentTime),
                "payTimeout", time(o.status == 1 ? o.createTime + Db.PAY_TIMEOUT : 0)));
        return d;
    }

    /** 订单状态：6 取消（待付款时）、8 删除（已完成 / 已取消 / 待评价）、4 确认收货（待收货时，校验支付密码，不能有进行中的售后） */
    static Object updateStatus(Req r) {
        Db db = r.db;
        Db.Order o = db.needOrder(r.id("id"));
        switch (r.i("status", 0)) {
            case 6:
                if (o.status != 1) throw new Fail("当前订单不能取消");
                db.cancel(o);
                return ok(null, "订单已取消");
            case 8:
                if (o.status != 4 && o.status != 5 && o.status != 6) throw new Fail("当前订单不能删除");
                o.deleted = true;
                return ok(null, "删除成功");
            case 4:
                if (o.status != 3) throw new Fail("当前订单不能确认收货");
                OrderApi.checkPayPwd(db.user(o.userId), r.s("password"));
                for (Db.Line l : o.lines) if (l.status == 1) throw new Fail("当前订单有商品未完成售后处理");
                db.receive(o);
                return ok(null, "确认收货成功");
            default:
                throw new Fail("当前订单状态不能进行此操作");
        }
    }

    /** 物流轨迹：按运单号找到订单或售后寄件，由发货、收货时间和两端地址生成（新的在前） */
    static Object express(Req r) {
        Db db = r.db;
        String num = r.need("ExpressNumber", "暂无物流信息");
        long send = 0, receive = 0;
        String from = "", to = "", company = "";
        for (Db.Order o : db.orders) {
            if (!num.equals(o.logisticsNum)) continue;
            Db.Store st = db.store(o.storeId);
            send = o.sendTime;
            receive = o.receiveTime;
            from = st == null ? "" : st.cityName;
            to = o.city;
            company = o.logisticsName;
        }
        for (Db.After a : db.afters) {
            if (num.equals(a.logisticsNum)) {
                send = a.userSendTime;
                receive = a.confirmTime;
                from = "用户";
                to = a.receiveAddress;
                company = a.logisticsName;
            } else if (num.equals(a.userLogisticsNum)) {
                send = a.sentTime;
                receive = a.userConfirmTime;
                from = "商家";
                to = a.userAddress;
                company = a.userLogisticsName;
            }
        }
        if (send == 0) throw new Fail("暂无物流信息");
        List<String> l = new ArrayList<>();
        String f = "yyyy-MM-dd HH:mm:ss";
        long now = Db.now(), end = receive > 0 ? receive : now;
        l.add(Db.fmt(send, f) + " 【" + from + "】" + company + " 已揽收");
        if (end - send > 3600000L) l.add(Db.fmt(send + 3600000L, f) + " 快件已发出，运输中");
        if (end - send > 12 * 3600000L) l.add(Db.fmt(send + 12 * 3600000L, f) + " 快件已到达【" + to + "】");
        if (receive > 0) l.add(Db.fmt(receive, f) + " 已签收，感谢使用" + company);
        java.util.Collections.reverse(l);
        return l;
    }

    /**
     * 评价订单商品：orderId、userId，店铺的服务与物流星级 attitudeScore / logisticsScore，
     * comments = JSON [{goodsId, score, content, imgs(逗号分隔或数组)}]，或单个商品的 goodsId、score、content、imgs。
     * 待评价订单评价后为已完成，店铺评分取平均。
     */
    static Object comment(Req r) {
        Db db = r.db;
        Db.User u = r.user();
        Db.Order o = db.needOrder(r.id("orderId"));
        if (o.userId != u.id) throw new Fail("订单不存在");
        if (o.status != 4) throw new Fail("当前订单不能评价");
        List<Map<?, ?>> list = new ArrayList<>();
        if (r.has("comments")) {
            try {
                for (Object e : MallServer.GSON.fromJson(r.s("comments"), List.class)) list.add((Map<?, ?>) e);
            } catch (RuntimeException e) {
                throw new Fail("参数错误");
            }
        } else {
            list.add(r.q);
        }
        for (Map<?, ?> e : list) {
            int goodsId = (int) Double.parseDouble(String.valueOf(e.get("goodsId")));
            Db.Line line = null;
            for (Db.Line l : o.lines) if (l.goodsId == goodsId) line = l;
            if (line == null) throw new Fail("商品不在该订单中");
            String content = e.get("content") == null ? "" : String.valueOf(e.get("content")).trim();
            if (content.isEmpty()) throw new Fail("请填写评价内容");
            Db.Comment c = new Db.Comment();
            c.id = db.newId();
            c.goodsId = goodsId;
            c.userId = u.id;
            c.orderId = o.id;
            c.score = Math.max(1, Math.min(5, e.get("score") == null ? 5 : (int) Double.parseDouble(String.valueOf(e.get("score")))));
            c.content = content;
            c.spec = line.spec;
            Object imgs = e.get("imgs");
            if (imgs instanceof List) for (Object i : (List<?>) imgs) c.imgs.add(String.valueOf(i));
            else if (imgs != null) for (String i : String.valueOf(imgs).split(",")) if (!i.trim().isEmpty()) c.imgs.add(i.trim());
            c.createTime = Db.now();
            db.comments.add(c);
        }
        Db.Store st = db.store(o.storeId);
        if (st != null) {
            double goods = 0;
            for (Map<?, ?> e : list) goods += e.get("score") == null ? 5 : Double.parseDouble(String.valueOf(e.get("score")));
            st.goodsscore = MallServer.r2((st.goodsscore * 4 + goods / list.size()) / 5);
            st.attitudescore = MallServer.r2((st.attitudescore * 4 + r.d("attitudeScore", 5)) / 5);
            st.logisticsscore = MallServer.r2((st.logisticsscore * 4 + r.d("logisticsScore", 5)) / 5);
        }
        o.status = 5;
        o.commentTime = Db.now();
        return ok(null, "评价成功");
    }

    /** 兑奖：待兑奖（status 2）的商品奖品生成 0 元待发货订单，奖品改为已兑奖（1）；goodsSpecId 传的是奖品商品 id */
    static Object giftOrder(Req r) {
        Db db = r.db;
        Db.User u = r.user();
        Db.Prize p = db.prize(r.id("lotteryUserId"));
        if (p == null || p.userId != u.id) throw new Fail("奖品不存在");
        if (p.status == 1) throw new Fail("该奖品已兑换");
        Db.Address a = db.address(r.id("addressId"));
        if (a == null || a.userId != u.id) throw new Fail("请选择地址");
        Db.Goods g = db.needGoods(p.goodsId);
        Db.Sku k = Db.sku(g, p.goodsSpecId);
        if (k == null && !g.skus.isEmpty()) k = g.skus.get(0);
        Db.Order o = new Db.Order();
        o.id = db.newId();
        o.orderNum = db.orderNum();
        o.userId = u.id;
        o.storeId = g.storeId;
        o.typeId = 3;
        o.status = 2;
        o.userName = a.userName;
        o.mobile = a.mobile;
        o.province = a.provinceName;
        o.city = a.cityName;
        o.area = a.areaName;
        o.address = a.provinceName + a.cityName + a.areaName + a.address + a.detail;
        o.createTime = o.payTime = Db.now();
        Db.Line l = new Db.Line();
        l.id = db.newId();
        l.goodsId = g.id;
        l.goodsSpecId = k == null ? 0 : k.id;
        l.goodsCount = 1;
        l.title = g.title;
        l.pic = g.mainPic;
        l.spec = k == null ? "" : Db.specName(g, k);
        o.lines.add(l);
        db.orders.add(o);
        p.status = 1;
        p.message = "已兑奖，订单 " + o.orderNum + " 待发货";
        return ok(null, "兑奖成功");
    }

    /** 维修评价与打赏（payType -1 不打赏，3 余额，1 支付宝，2 微信） */
    static Object payComment(Req r) {
        Db db = r.db;
        Db.User u = r.user();
        String content = r.need("content", "请描述您对师傅的维修评价");
        double money = r.d("money", 0);
        int type = r.i("payType", -1);
        Db.Feedback f = new Db.Feedback();
        f.id = db.newId();
        f.userId = u.id;
        f.content = "维修评价(师傅 " + r.s("workerId") + "，" + r.s("score") + "): " + content;
        f.createTime = Db.now();
        if (type == -1 || money <= 0) {
            db.feedbacks.add(f);
            return ok(o(), "评价成功");
        }
        if (type == 2) return wx(db, "tip" + f.id);
        if (type == 1) return o("str1", alipay(db, "维修打赏", money));
        checkPayPwd(u, r.s("payPwd"));
        if (u.money < money) throw new Fail("余额不足");
        u.money = r2(u.money - money);
        db.bill(u, 1, money, "2", "T" + f.id, "维修打赏");
        db.feedbacks.add(f);
        return ok(o(), "评价成功");
    }

    // ---------------------------------------------------------------- checkout

    /** 待结算的一件 */
    static class Item {
        Db.Goods g;
        Db.Sku k;
        int count;
        int cartId;
        double price;
    }

    /** 一个店铺的结算 */
    static class Part {
        Db.Store st;
        List<Item> items = new ArrayList<>();
        double goods, dd, coupon, freight;
        Db.Tier tier;
        Db.CouponDetail cd;
        List<Db.CouponDetail> usable;
        String dist;
        int count;
    }

    /** 整单结算 */
    static class Plan {
        Db.Address ad;
        List<Part> parts = new ArrayList<>();
        double allMoney, platDiscount, platCoupon, scoreMoney, actual;
        Db.Tier platTier;
        Db.CouponDetail pcd;
        List<Db.CouponDetail> platUsable;
        int allScore, usedScore;
    }

    /** 确认页状态：记下券、积分、地址，submitOrder 用 */
    static Db.Checkout checkout(Req r) {
        Db.User u = r.user();
        Db.Checkout c = new Db.Checkout();
        c.storeCoupon = r.s("storeCoupon");
        c.platFormCoupon = r.s("platFormCoupon");
        c.useScore = r.s("useScore");
        c.addressId = r.id("addressId");
        r.db.checkouts.put(u.id, c);
        return c;
    }

    static Object confirm(Req r, Db.Checkout c) {
        Map<Integer, String> dist = new LinkedHashMap<>();
        for (String p : r.s("orderform").split("#")) {
            String[] kv = p.split(",");
            if (kv.length == 2) dist.put(Integer.valueOf(kv[0].trim()), kv[1].trim());
        }
        Plan p = plan(r.db, r.user(), c, dist);
        List<Object> list = new ArrayList<>();
        for (Part sp : p.parts) {
            List<Object> goods = new ArrayList<>(), coupons = new ArrayList<>();
            for (Item it : sp.items) {
                Db.Option a = Db.option(it.g, it.k.opt1), b = Db.option(it.g, it.k.opt2);
                goods.add(o("goodsId", it.g.id, "goodsSpecId", it.k.id, "goodsTitle", it.g.title, "goodsVideoImg", it.g.mainPic,
                        "specName1", a == null ? "" : a.name, "specName2", b == null ? "" : b.name, "salePrice", m(it.price), "goodsCount", it.count));
            }
            for (Db.CouponDetail d : sp.usable) coupons.add(couponOf(r.db, d));
            list.add(o("storeId", sp.st.id, "storeName", sp.st.name, "storeMobile", sp.st.storeMobile, "logo", sp.st.logo,
                    "userName", sp.st.name, "province", sp.st.provinceName, "city", sp.st.cityName, "area", sp.st.areaName, "address", sp.st.address,
                    "orderform", sp.st.orderform, "distribution", sp.dist, "remake", "", "freight", m(sp.freight),
                    "storeFreightMoney", m(sp.goods - sp.dd - sp.coupon + sp.freight), "storeGoodsCount", sp.count, "goods", goods,
                    "coupon", sp.cd == null ? null : couponOf(r.db, sp.cd), "coupons", coupons,
                    "dd", sp.tier == null ? null : o("totalMoney", m(sp.tier.totalMoney), "discountMoney", m(sp.tier.discountMoney))));
        }
        List<Object> plat = new ArrayList<>();
        for (Db.CouponDetail d : p.platUsable) plat.add(couponOf(r.db, d));
        Db.Address a = p.ad;
        return o("address", a == null ? o("id", 0) : o("id", a.id, "userName", a.userName, "mobile", a.mobile, "provinceName", a.provinceName,
                        "cityName", a.cityName, "areaName", a.areaName, "address", a.address, "detail", a.detail),
                "list", list, "allMoney", m(p.allMoney), "actualMoney", m(p.actual), "allScore", p.allScore, "scoreMoney", m(p.scoreMoney),
                "platCoupon", p.pcd == null ? null : couponOf(r.db, p.pcd),
                "platDiscount", p.platTier == null ? null : o("totalMoney", m(p.platTier.totalMoney), "discountMoney", m(p.platTier.discountMoney)),
                "platformCoupons", plat);
    }

    static Map<String, Object> couponOf(Db db, Db.CouponDetail d) {
        Db.Coupon c = db.coupon(d.couponId);
        return o("id", c.id, "detailId", d.id, "minMoney", m(c.minMoney), "money", m(c.money));
    }

    /** 结算的商品：购物车行或一个规格 */
    static List<Item> items(Db db, Db.User u, Db.Checkout c) {
        List<Item> l = new ArrayList<>();
        if (!c.cartIds.isEmpty()) {
            for (Db.CartLine line : db.cart) {
                if (line.userId != u.id || !c.cartIds.contains(line.id)) continue;
                Db.Goods g = db.goods(line.goodsId);
                l.add(item(db, u, g, g == null ? null : Db.sku(g, line.goodsSpecId), line.goodsCount, line.id));
            }
            if (l.size() != c.cartIds.size()) throw new Fail("购物车商品已失效,请刷新");
        } else {
            Db.Goods g = db.goodsOfSku(c.skuId);
            l.add(item(db, u, g, g == null ? null : Db.sku(g, c.skuId), c.count, 0));
        }
        return l;
    }

    static Item item(Db db, Db.User u, Db.Goods g, Db.Sku k, int count, int cartId) {
        if (g == null || k == null) throw new Fail("请选择商品属性");
        if (g.status != 1) throw new Fail("此商品已下架");
        if (count < 1 || count > k.stock) throw new Fail(g.title + " 库存不足");
        Db.Campaign c = Db.running(g.flash) ? g.flash : Db.running(g.booking) ? g.booking : null;
        if (c != null && c.maxCount > 0 && count > c.maxCount) throw new Fail("已达到最大限购数量");
        Item it = new Item();
        it.g = g;
        it.k = k;
        it.count = count;
        it.cartId = cartId;
        it.price = db.price(u, g, k);
        return it;
    }

    /** 满减：满足的最高一档 */
    static Db.Tier tier(Db db, int storeId, double money) {
        Db.Tier best = null;
        for (Db.Discount d : db.discounts) {
            if (d.storeId != storeId || d.startTime > Db.now() || d.endTime <= Db.now()) continue;
            for (Db.Tier t : d.tiers) if (t.totalMoney <= money && (best == null || t.discountMoney > best.discountMoney)) best = t;
        }
        return best;
    }

    /** 可用的券：本人未使用、有效期内、满足门槛 */
    static List<Db.CouponDetail> usable(Db db, Db.User u, int storeId, double money) {
        List<Db.CouponDetail> l = new ArrayList<>();
        for (Db.CouponDetail d : myCoupons(db, u, 2)) {
            Db.Coupon c = db.coupon(d.couponId);
            if (c.storeId == storeId && Db.valid(c) && c.minMoney <= money) l.add(d);
        }
        l.sort(Comparator.comparingDouble((Db.CouponDetail d) -> db.coupon(d.couponId).money).reversed());
        return l;
    }

    /** sel 为 "-1" 不用券，为券 id 用那张，为空（或那张不可用）用面额最大的 */
    static Db.CouponDetail choose(List<Db.CouponDetail> usable, String sel) {
        if ("-1".equals(sel)) return null;
        for (Db.CouponDetail d : usable) if (String.valueOf(d.id).equals(sel)) return d;
        return usable.isEmpty() ? null : usable.get(0);
    }

    /** 按商品、规格价、数量、满减、店铺券、平台满减、平台券、积分和运费算整单 */
    static Plan plan(Db db, Db.User u, Db.Checkout c, Map<Integer, String> dist) {
        Plan p = new Plan();
        for (Db.Address a : db.addresses)
            if (a.userId == u.id && (a.id == c.addressId || c.addressId == 0 && (p.ad == null || a.status == 1))) p.ad = a;
        Map<Integer, Part> parts = new LinkedHashMap<>();
        for (Item it : items(db, u, c)) {
            Part sp = parts.get(it.g.storeId);
            if (sp == null) {
                sp = new Part();
                sp.st = db.needStore(it.g.storeId);
                parts.put(it.g.storeId, sp);
            }
            sp.items.add(it);
            sp.goods += it.price * it.count;
            sp.count += it.count;
        }
        String[] sc = c.storeCoupon.split(",");
        double base = 0;
        for (Part sp : parts.values()) {
            sp.goods = r2(sp.goods);
            sp.tier = tier(db, sp.st.id, sp.goods);
            sp.dd = sp.tier == null ? 0 : sp.tier.discountMoney;
            sp.usable = usable(db, u, sp.st.id, sp.goods - sp.dd);
            sp.cd = choose(sp.usable, sc.length == 2 && sc[0].equals(String.valueOf(sp.st.id)) ? sc[1] : "");
            sp.coupon = sp.cd == null ? 0 : db.coupon(sp.cd.couponId).money;
            sp.freight = sp.st.freight;
            String[] forms = sp.st.orderform.split(",");
            String want = dist.get(sp.st.id);
            sp.dist = want != null && java.util.Arrays.asList(forms).contains(want) ? want : forms[0];
            base += sp.goods - sp.dd - sp.coupon;
            p.allMoney += sp.goods + sp.freight;
            p.parts.add(sp);
        }
        p.platTier = tier(db, 0, base);
        p.platDiscount = p.platTier == null ? 0 : p.platTier.discountMoney;
        base -= p.platDiscount;
        p.platUsable = usable(db, u, 0, base);
        p.pcd = choose(p.platUsable, c.platFormCoupon.isEmpty() && "1".equals(c.useScore) ? "-1" : c.platFormCoupon);
        p.platCoupon = p.pcd == null ? 0 : db.coupon(p.pcd.couponId).money;
        base = Math.max(0, base - p.platCoupon);
        p.allScore = (int) Math.max(0, Math.min(u.score, Math.floor(base * db.scoreRate)));
        if ("1".equals(c.useScore) && p.pcd == null) {
            p.usedScore = p.allScore;
            p.scoreMoney = r2(p.usedScore / (double) db.scoreRate);
        }
        double off = p.platDiscount + p.platCoupon + p.scoreMoney;
        for (Part sp : p.parts) off += sp.dd + sp.coupon;
        p.allMoney = r2(p.allMoney);
        p.actual = r2(Math.max(0, p.allMoney - off));
        return p;
    }

    /** 提交订单：model = {userId, list:[{arg1 店铺 id, str1 备注, orderform 配送方式}]}；商品、券、积分、地址取自最近一次确认页 */
    static Object submit(Req r) {
        Db db = r.db;
        Map<?, ?> model;
        try {
            model = MallServer.GSON.fromJson(r.s("model"), Map.class);
        } catch (RuntimeException e) {
            model = null;
        }
        if (model == null) throw new Fail("参数错误");
        Db.User u = db.user((int) Double.parseDouble(String.valueOf(model.get("userId"))));
        if (u == null) throw new Fail("请先登录");
        Db.Checkout c = db.checkouts.get(u.id);
        if (c == null) throw new Fail("请重新确认订单");
        Map<Integer, String> dist = new LinkedHashMap<>(), remark = new LinkedHashMap<>();
        Object list = model.get("list");
        if (list instanceof List) for (Object e : (List<?>) list) {
            Map<?, ?> m = (Map<?, ?>) e;
            int sid = (int) Double.parseDouble(String.valueOf(m.get("arg1")));
            dist.put(sid, m.get("orderform") == null ? "" : String.valueOf(m.get("orderform")));
            remark.put(sid, m.get("str1") == null ? "" : String.valueOf(m.get("str1")));
        }
        Plan p = plan(db, u, c, dist);
        if (p.ad == null) throw new Fail("请选择收货地址");
        double base = 0;
        for (Part sp : p.parts) base += sp.goods - sp.dd - sp.coupon;
        double leftDiscount = p.platDiscount, leftCoupon = p.platCoupon, leftScore = p.scoreMoney;
        int leftPoints = p.usedScore;
        List<String> ids = new ArrayList<>();
        double sum = 0;
        for (int i = 0; i < p.parts.size(); i++) {
            Part sp = p.parts.get(i);
            boolean last = i == p.parts.size() - 1;
            double share = base <= 0 ? 0 : (sp.goods - sp.dd - sp.coupon) / base;
            double pd = last ? leftDiscount : r2(p.platDiscount * share), pc = last ? leftCoupon : r2(p.platCoupon * share);
            double ps = last ? leftScore : r2(p.scoreMoney * share);
            int pts = last ? leftPoints : (int) Math.round(p.usedScore * share);
            leftDiscount -= pd;
            leftCoupon -= pc;
            leftScore -= ps;
            leftPoints -= pts;
            Db.Order o = new Db.Order();
            o.id = db.newId();
            o.orderNum = db.orderNum();
            o.userId = u.id;
            o.storeId = sp.st.id;
            o.orderform = sp.dist;
            o.remark = remark.getOrDefault(sp.st.id, "");
            o.userName = p.ad.userName;
            o.mobile = p.ad.mobile;
            o.province = p.ad.provinceName;
            o.city = p.ad.cityName;
            o.area = p.ad.areaName;
            o.address = p.ad.provinceName + p.ad.cityName + p.ad.areaName + p.ad.address + p.ad.detail;
            o.goodsMoney = sp.goods;
            o.discountMoney = r2(sp.dd + pd);
            o.couponMoney = r2(sp.coupon + pc);
            o.usedScoreMoney = r2(ps);
            o.integralUsed = pts;
            o.freight = "1".equals(sp.dist) ? sp.freight : 0;
            o.totalMoney = r2(Math.max(0, o.goodsMoney - o.discountMoney - o.couponMoney - o.usedScoreMoney) + o.freight);
            o.createTime = Db.now();
            double net = o.totalMoney - o.freight, left = net;
            for (int j = 0; j < sp.items.size(); j++) {
                Item it = sp.items.get(j);
                Db.Line l = new Db.Line();
                l.id = db.newId();
                l.goodsId = it.g.id;
                l.goodsSpecId = it.k.id;
                l.goodsCount = it.count;
                l.title = it.g.title;
                l.pic = it.g.mainPic;
                l.spec = Db.specName(it.g, it.k);
                l.goodsNum = "G" + it.k.id;
                l.price = it.price;
                l.goodsPayAmount = j == sp.items.size() - 1 ? r2(left) : r2(net * it.price * it.count / sp.goods);
                left -= l.goodsPayAmount;
                o.lines.add(l);
                it.k.stock -= it.count;
            }
            if (sp.cd != null) {
                use(sp.cd, o);
                o.couponDetailId = sp.cd.id;
            }
            if (p.pcd != null) {
                if (p.pcd.status != 1) use(p.pcd, o);
                o.platCouponDetailId = p.pcd.id;
                if (o.couponDetailId == 0) o.couponDetailId = p.pcd.id;
            }
            db.orders.add(o);
            ids.add(String.valueOf(o.id));
            sum += o.totalMoney;
        }
        if (p.usedScore > 0) {
            u.score -= p.usedScore;
            db.scoreBill(u, p.usedScore, 2, "下单抵扣");
        }
        for (Part sp : p.parts) for (Item it : sp.items) if (it.cartId > 0) db.cart.removeIf(x -> x.id == it.cartId);
        db.checkouts.remove(u.id);
        return ok(o("orderIds", String.join(",", ids), "money", m(sum).toString()), "下单成功");
    }

    static void use(Db.CouponDetail d, Db.Order o) {
        d.status = 1;
        d.orderId = o.id;
    }

    /** 免费领取：每人每个免费商品一次，生成待抽奖订单 */
    static Object buyFree(Req r) {
        Db db = r.db;
        Db.User u = r.user();
        Db.Goods g = null;
        for (Db.Goods x : db.goods) if (x.free != null && x.free.id == r.id("freegoodsId")) g = x;
        if (g == null || !Db.running(g.free)) throw new Fail("活动已结束");
        if (g.free.surplus <= 0) throw new Fail("已抢完");
        Db.Sku k = Db.sku(g, r.id("goodsSpecId"));
        if (k == null) throw new Fail("请选择商品属性");
        if (k.stock < 1) throw new Fail("库存不足");
        Db.Address a = db.address(r.id("addressId"));
        if (a == null || a.userId != u.id) throw new Fail("请选择收货地址");
        for (Db.Order x : db.orders)
            if (x.userId == u.id && x.status != 6) for (Db.Line l : x.lines) if (l.freeGoodsId == g.free.id) throw new Fail("您已领取过该商品");
        g.free.surplus--;
        k.stock--;
        Db.Order o = new Db.Order();
        o.id = db.newId();
        o.orderNum = db.orderNum();
        o.userId = u.id;
        o.storeId = g.storeId;
        o.typeId = 2;
        o.status = 7;
        o.remark = r.s("remark");
        o.userName = a.userName;
        o.mobile = a.mobile;
        o.province = a.provinceName;
        o.city = a.cityName;
        o.area = a.areaName;
        o.address = a.provinceName + a.cityName + a.areaName + a.address + a.detail;
        o.createTime = Db.now();
        Db.Line l = new Db.Line();
        l.id = db.newId();
        l.goodsId = g.id;
        l.goodsSpecId = k.id;
        l.goodsCount = 1;
        l.title = g.title;
        l.pic = g.mainPic;
        l.spec = Db.specName(g, k);
        l.freeGoodsId = g.free.id;
        o.lines.add(l);
        db.orders.add(o);
        return ok(null, "领取成功,等待开奖");
    }

    // ---------------------------------------------------------------- payment

    /** 待付款订单合计；订单不可付时 code -1 */
    static double payable(Db db, Db.User u, List<Integer> ids) {
        if (ids.isEmpty()) throw new Fail(-1, "订单不存在");
        double sum = 0;
        for (int id : ids) {
            Db.Order o = db.order(id);
            if (o == null || (u != null && o.userId != u.id)) throw new Fail(-1, "订单不存在");
            if (db.expire(o).status != 1) throw new Fail(-1, "订单已失效,请重新下单");
            sum += o.totalMoney;
        }
        return r2(sum);
    }

    /** 校验支付密码 */
    static void checkPayPwd(Db.User u, String pwd) {
        if (u.payPwd.isEmpty()) throw new Fail("请先设置支付密码");
        if (!u.payPwd.equals(pwd)) throw new Fail("支付密码错误");
    }

    /**
     * 支付订单：payType 3 余额（或应付 0 元的任何方式）校验支付密码、扣余额并改为已付款；
     * 支付宝 / 银联 / 微信且应付大于 0 时只回第三方下单串，订单仍待付款（第三方替身不会付款）。
     */
    static Object payOrder(Req r) {
        Db db = r.db;
        Db.User u = r.user();
        List<Integer> ids = r.ids("ids");
        double due = payable(db, u, ids);
        int type = r.i("payType", 3);
        if (type != 3 && due > 0) {
            if (type == 2) return wx(db, "order" + r.s("ids"));
            if (type == 4) return o("orderInfo", "UPTN" + db.newId() + "-" + m(due));
            return o("str1", alipay(db, "订单支付", due));
        }
        checkPayPwd(u, r.s("payPwd"));
        if (type == 3 && u.money < due) throw new Fail("余额不足");
        if (type == 3) u.money = r2(u.money - due);
        for (int id : ids) paid(db, db.order(id), type == 3 ? 3 : type);
        if (type == 3 && due > 0) db.bill(u, 1, due, "2", db.order(ids.get(0)).orderNum, "购买商品");
        return ok(o("orderIds", r.s("ids"), "money", m(due).toString()), "支付成功");
    }

    /** 付款后：销量、活动已抢数；配送员配送的订单派给配送员，进入待收货 */
    static void paid(Db db, Db.Order o, int payType) {
        o.status = 2;
        o.payType = payType;
        o.payTime = Db.now();
        for (Db.Line l : o.lines) {
            Db.Goods g = db.goods(l.goodsId);
            if (g == null) continue;
            g.salesVolume += l.goodsCount;
            if (Db.running(g.flash)) g.flash.sold += l.goodsCount;
            else if (Db.running(g.booking)) g.booking.sold += l.goodsCount;
        }
        if ("3".equals(o.orderform)) {
            for (Db.User c : db.users) {
                if (c.vipType != 2) continue;
                o.courierId = c.id;
                o.deliverStatus = 2;
                o.status = 3;
                o.sendTime = Db.now();
                db.message(o.userId, "订单配送中", "您的订单 " + o.orderNum + " 已由配送员 " + c.nickname + " 配送。");
                break;
            }
        }
    }

    /** 微信预支付参数（替身：不会真的付款） */
    static Map<String, Object> wx(Db db, String what) {
        String prepay = "wx" + Db.fmt(Db.now(), "yyyyMMddHHmmss") + db.newId();
        return o("appid", "wx-mall-stand-in", "partnerid", "1900000000", "prepayid", prepay,
                "noncestr", Integer.toHexString((prepay + what).hashCode()), "timestamp", String.valueOf(Db.now() / 1000),
                "sign", Integer.toHexString((what + prepay).hashCode()).toUpperCase());
    }

    /** 支付宝下单串（替身：不会真的付款） */
    static String alipay(Db db, String subject, double money) {
        return "app_id=mall-stand-in&method=alipay.trade.app.pay&out_trade_no=A" + db.newId() + "&subject=" + subject
                + "&total_amount=" + m(money);
    }

    // ---------------------------------------------------------------- cart

    static List<Db.CartLine> lines(Db db, Db.User u) {
        List<Db.CartLine> l = new ArrayList<>();
        for (Db.CartLine c : db.cart) if (c.userId == u.id) l.add(c);
        l.sort(Comparator.comparingLong((Db.CartLine c) -> c.createTime).reversed());
        return l;
    }

    static Db.CartLine cartLine(Req r) {
        Db.User u = r.user();
        for (Db.CartLine c : r.db.cart) if (c.id == r.id("id") && c.userId == u.id) return c;
        throw new Fail("购物车商品不存在");
    }

    /** 商品在架、规格在、有库存 */
    static boolean validLine(Db db, Db.CartLine c) {
        Db.Goods g = db.goods(c.goodsId);
        Db.Sku k = g == null ? null : Db.sku(g, c.goodsSpecId);
        return g != null && g.status == 1 && k != null && k.stock > 0;
    }

    /** 购物车里的一件：与确认订单页的商品字段同名 */
    static Map<String, Object> cartGoods(Db db, Db.User u, Db.CartLine c) {
        Db.Goods g = db.goods(c.goodsId);
        Db.Sku k = g == null ? null : Db.sku(g, c.goodsSpecId);
        Db.Option a = k == null ? null : Db.option(g, k.opt1), b = k == null ? null : Db.option(g, k.opt2);
        Db.Store st = db.store(c.storeId);
        return o("id", c.id, "goodsId", c.goodsId, "goodsSpecId", c.goodsSpecId, "storeId", c.storeId, "storeName", st == null ? "" : st.name,
                "goodsTitle", g == null ? "" : g.title, "goodsVideoImg", g == null ? "" : g.mainPic,
                "specName1", a == null ? "" : a.name, "specName2", b == null ? "" : b.name,
                "salePrice", m(k == null ? c.oldPrice : db.price(u, g, k)), "oldPrice", m(c.oldPrice),
                "goodsCount", c.goodsCount, "stock", k == null ? 0 : k.stock);
    }

    static Object insertCart(Req r) {
        Db.User u = r.user();
        Db.Goods g = r.db.needGoods(r.id("goodsId"));
        if (g.status != 1) throw new Fail("此商品已下架");
        Db.Sku k = Db.sku(g, r.id("goodsSpecId"));
        if (k == null) throw new Fail("请选择商品属性");
        int n = r.i("goodsCount", 1);
        Db.CartLine line = null;
        for (Db.CartLine c : r.db.cart) if (c.userId == u.id && c.goodsSpecId == k.id) line = c;
        if (n < 1 || n + (line == null ? 0 : line.goodsCount) > k.stock) throw new Fail("库存不足");
        if (line == null) {
            line = new Db.CartLine();
            line.id = r.db.newId();
            line.userId = u.id;
            line.goodsId = g.id;
            line.goodsSpecId = k.id;
            line.storeId = g.storeId;
            line.oldPrice = r.d("oldPrice", k.price);
            r.db.cart.add(line);
        }
        line.goodsCount += n;
        line.createTime = Db.now();
        return ok(null, "加入购物车成功");
    }

    /** ListCartBean：{items:[购物车里有效的各行，新加的在前]} */
    static Object listCart(Req r) {
        Db.User u = r.user();
        List<Object> items = new ArrayList<>();
        for (Db.CartLine c : lines(r.db, u)) if (validLine(r.db, c)) items.add(cartGoods(r.db, u, c));
        return o("items", items);
    }

    /** 购物车推荐：与购物车商品同分类的其他商品，不够再补推荐商品 */
    static Object recommended(Req r) {
        Db.User u = r.userOpt();
        List<Integer> inCart = new ArrayList<>(), cats = new ArrayList<>();
        if (u != null) for (Db.CartLine c : lines(r.db, u)) {
            inCart.add(c.goodsId);
            Db.Goods g = r.db.goods(c.goodsId);
            if (g != null) cats.add(g.categoryId);
        }
        List<Db.Goods> all = new ArrayList<>();
        for (Db.Goods g : r.db.goods) if (g.status == 1 && !inCart.contains(g.id) && cats.contains(g.categoryId)) all.add(g);
        for (Db.Goods g : r.db.goods)
            if (g.status == 1 && !inCart.contains(g.id) && !all.contains(g) && g.recommendation == 1) all.add(g);
        List<Object> items = new ArrayList<>();
        for (Db.Goods g : page(all, r)) items.add(GoodsApi.item(r.db, g));
        return pageOf(all, items, r);
    }

    // ---------------------------------------------------------------- coupons

    /** 用户的券；status 2 未使用 1 已使用 3 已过期 */
    static List<Db.CouponDetail> myCoupons(Db db, Db.User u, int status) {
        List<Db.CouponDetail> l = new ArrayList<>();
        for (Db.CouponDetail d : db.couponDetails) {
            if (d.userId != u.id) continue;
            Db.Coupon c = db.coupon(d.couponId);
            int st = d.status == 1 ? 1 : (c == null || (c.endTime != 0 && c.endTime <= Db.now())) ? 3 : 2;
            if (st == status) l.add(d);
        }
        return l;
    }

    /** 商品可领的券：本店券和平台券，hasCoupon 是否已领 */
    static Object goodsCoupons(Req r) {
        Db.User u = r.userOpt();
        int storeId = r.has("storeId") ? r.id("storeId") : r.db.needGoods(r.id("goodsId")).storeId;
        List<Object> l = new ArrayList<>();
        for (Db.Coupon c : r.db.coupons) {
            if ((c.storeId != storeId && c.storeId != 0) || !Db.valid(c)) continue;
            l.add(coupon(r.db, u, c));
        }
        return l;
    }

    /** ShopCouponsBean */
    static Map<String, Object> coupon(Db db, Db.User u, Db.Coupon c) {
        boolean has = false;
        if (u != null) for (Db.CouponDetail d : db.couponDetails) if (d.userId == u.id && d.couponId == c.id) has = true;
        return o("id", c.id, "storeId", c.storeId, "minMoney", m(c.minMoney), "money", m(c.money),
                "startTime", c.startTime, "endTime", c.endTime, "hasCoupon", has);
    }
}
