// Mall server stand-in: stores, store coupons and pictures, collections, messages.
package mall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static mall.MallServer.Fail;
import static mall.MallServer.m;
import static mall.MallServer.o;
import static mall.MallServer.ok;
import static mall.MallServer.page;
import static mall.MallServer.pageOf;

class StoreApi {
    static void register(MallServer s) {
        registerStores(s);
        WorkApi.register(s);
        // 收藏：typeId 1 商品 2 店铺，ids 逗号分隔
        s.on("collection/insertCollection", r -> {
            Db.User u = r.user();
            int type = r.i("typeId", 1), added = 0;
            for (int id : r.ids("ids")) {
                if (type == 1 ? r.db.goods(id) == null : r.db.store(id) == null) throw new Fail(type == 1 ? "商品不存在" : "店铺不存在");
                if (r.db.collected(u.id, type, id)) continue;
                added++;
                Db.Collection c = new Db.Collection();
                c.id = r.db.newId();
                c.userId = u.id;
                c.typeId = type;
                c.targetId = id;
                c.createTime = Db.now();
                r.db.collections.add(c);
            }
            if (added == 0) throw new Fail("已收藏");
            return ok(null, "收藏成功");
        });
        s.on("collection/deleteCollection", r -> {
            Db.User u = r.user();
            int type = r.i("typeId", 1);
            List<Integer> ids = r.ids("ids");
            int n = r.db.collections.size();
            r.db.collections.removeIf(c -> c.userId == u.id && c.typeId == type && ids.contains(c.targetId));
            if (n == r.db.collections.size()) throw new Fail("未收藏");
            return ok(null, "已取消收藏");
        });
    }

    static void registerStores(MallServer s) {
        s.on("store/listStore", r -> {
            List<Db.Store> all = new ArrayList<>();
            for (Db.Store st : r.db.stores)
                if (st.status == 1 && (!r.has("boutique") || st.boutique == r.i("boutique", 0)) && st.name.contains(r.s("keyword").trim())) all.add(st);
            all.sort(Comparator.comparingDouble((Db.Store st) -> totalScore(st)).reversed().thenComparingInt(st -> st.id));
            List<Object> items = new ArrayList<>();
            for (Db.Store st : page(all, r)) items.add(store(r.db, st));
            return pageOf(all, items, r);
        });
        s.on("store/getStoreById", r -> {
            Db.User u = r.userOpt();
            Db.Store st = r.db.needStore(r.id("id"));
            Map<String, Object> d = store(r.db, st);
            d.putAll(o("brand", st.brand, "profile", st.profile, "storeMobile", st.storeMobile, "provinceName", st.provinceName,
                    "cityName", st.cityName, "areaName", st.areaName, "address", st.address, "createTime", String.valueOf(st.createTime),
                    "goodsscore", st.goodsscore, "attitudescore", st.attitudescore, "logisticsscore", st.logisticsscore,
                    "collection", u != null && r.db.collected(u.id, 2, st.id), "orderform", st.orderform));
            return d;
        });
        s.on("banners/listStorePic", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.StorePic p : r.db.storePics) if (p.storeId == r.id("storeId")) l.add(o("id", p.id, "pic", p.pic, "content", p.content, "type", p.type));
            return l;
        });
        s.on("coupon/listStoreCoupon", r -> {
            Db.User u = r.userOpt();
            List<Object> l = new ArrayList<>();
            for (Db.Coupon c : r.db.coupons) if (c.storeId == r.id("storeId") && Db.valid(c)) l.add(OrderApi.coupon(r.db, u, c));
            return l;
        });
        s.on("coupon/insertCouponDetail", r -> {
            Db.User u = r.user();
            Db.Coupon c = r.db.coupon(r.id("couponId"));
            if (c == null || !Db.valid(c)) throw new Fail("优惠券已失效");
            for (Db.CouponDetail d : r.db.couponDetails) if (d.userId == u.id && d.couponId == c.id) throw new Fail("您已领取过该优惠券");
            Db.CouponDetail d = new Db.CouponDetail();
            d.id = r.db.newId();
            d.couponId = c.id;
            d.userId = u.id;
            d.createTime = Db.now();
            r.db.couponDetails.add(d);
            return ok(null, "领取成功");
        });
        s.on("coupon/listStoreDiscountDto", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Discount d : r.db.discounts) {
                if (d.storeId != r.id("storeId") || d.storeId == 0 || d.startTime > Db.now() || d.endTime <= Db.now()) continue;
                List<Object> tiers = new ArrayList<>();
                for (Db.Tier t : d.tiers) tiers.add(o("totalMoney", m(t.totalMoney), "discountMoney", m(t.discountMoney)));
                l.add(o("id", d.id, "pic", d.pic, "startTime", String.valueOf(d.startTime), "endTime", String.valueOf(d.endTime), "list", tiers));
            }
            return l;
        });
        s.on("category/listStoreTopCategory", r -> storeCategories(r, r.id("storeId"), 0));
        s.on("category/listStoreSecondCategory", r -> storeCategories(r, r.id("storeId"), r.id("id")));
        // 收藏列表
        s.on("collection/listGoodsCollection", r -> {
            Db.User u = r.user();
            List<Db.Collection> all = collections(r.db, u, 1);
            List<Object> items = new ArrayList<>();
            for (Db.Collection c : page(all, r)) {
                Db.Goods g = r.db.goods(c.targetId);
                Map<String, Object> e = GoodsApi.item(r.db, g);
                e.putAll(o("collectionId", g.id, "status", g.status, "createTime", String.valueOf(c.createTime)));
                items.add(e);
            }
            return pageOf(all, items, r);
        });
        s.on("collection/listStoreCollection", r -> {
            Db.User u = r.user();
            List<Db.Collection> all = collections(r.db, u, 2);
            List<Object> items = new ArrayList<>();
            for (Db.Collection c : page(all, r)) {
                Map<String, Object> e = store(r.db, r.db.store(c.targetId));
                e.put("collectionId", c.targetId);
                items.add(e);
            }
            return pageOf(all, items, r);
        });
        // 系统消息：读过即记为已读
        s.on("messages/listMessages", r -> {
            Db.User u = r.user();
            List<Db.Message> all = new ArrayList<>();
            for (Db.Message x : r.db.messages) if (x.userId == 0 || x.userId == u.id) all.add(x);
            all.sort(Comparator.comparingLong((Db.Message x) -> x.createTime).reversed());
            List<Object> items = new ArrayList<>();
            for (Db.Message x : page(all, r)) {
                items.add(o("id", x.id, "title", x.title, "content", x.content, "createTime", String.valueOf(x.createTime),
                        "read", x.readBy.contains(u.id)));
                if (!x.readBy.contains(u.id)) x.readBy.add(u.id);
            }
            return pageOf(all, items, r);
        });
    }

    static List<Db.Collection> collections(Db db, Db.User u, int type) {
        List<Db.Collection> l = new ArrayList<>();
        for (Db.Collection c : db.collections)
            if (c.userId == u.id && c.typeId == type && (type == 1 ? db.goods(c.targetId) != null : db.store(c.targetId) != null)) l.add(c);
        l.sort(Comparator.comparingLong((Db.Collection c) -> c.createTime).reversed());
        return l;
    }

    /** 店内分类：pid 0 为一级 */
    static Object storeCategories(Req r, int storeId, int pid) {
        List<Object> l = new ArrayList<>();
        for (Db.StoreCategory c : r.db.storeCategories)
            if ((storeId == 0 || c.storeId == storeId) && c.pid == pid && (pid != 0 || storeId != 0)) l.add(o("id", c.id, "name", c.name, "pic", c.pic));
        return l;
    }

    /** ListStoreBean.ItemsEntity */
    static Map<String, Object> store(Db db, Db.Store st) {
        int goods = 0;
        for (Db.Goods g : db.goods) if (g.storeId == st.id && g.status == 1) goods++;
        return o("id", st.id, "name", st.name, "logo", st.logo, "boutique", st.boutique, "deposit", st.deposit,
                "totalscore", totalScore(st), "collectionNum", db.collectionCount(2, st.id), "goodsCount", goods);
    }

    /** 店铺综合评分：商品、服务、物流三项平均 */
    static double totalScore(Db.Store st) {
        return MallServer.r2((st.goodsscore + st.attitudescore + st.logisticsscore) / 3);
    }
}
