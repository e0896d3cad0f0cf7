// Mall server stand-in: delivery centre (couriers) and merchant back office.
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

class WorkApi {
    static void register(MallServer s) {
        // 配送中心（配送员）
        s.on("merchant/getArrangeUser", r -> {
            Db.User u = r.user("id");
            int pending = 0;
            for (Db.Order o : r.db.orders) if (o.courierId == u.id && o.deliverStatus == 2 && !o.deleted) pending++;
            Map<String, Object> d = AccountApi.mine(r.db, u);
            d.putAll(o("id", u.id, "pushmsg", pending, "backlogCount", pending, "openId", u.openId, "pUserId", u.pid,
                    "createTime", String.valueOf(u.createTime), "expireTime", String.valueOf(u.vipEndTime)));
            d.remove("pwd");
            d.remove("payPwd");
            return d;
        });
        s.on("merchant/updateUser", r -> {
            Db.User u = r.user("id");
            u.nickname = r.need("nickname", "请输入姓名").trim();
            if (r.has("img")) u.headImg = r.s("img");
            if (r.has("phone")) {
                if (!AccountApi.isMobile(r.s("phone"))) throw new Fail("请输入正确的手机号");
                u.mobile = r.s("phone");
            }
            return ok(null, "修改成功");
        });
        s.on("merchant/getMyOrderList", r -> {
            Db.User u = r.user();
            boolean done = r.i("status", 2) == 5;
            List<Db.Order> all = new ArrayList<>();
            for (Db.Order o : r.db.orders)
                if (o.courierId == u.id && !o.deleted && !o.courierDeleted && (o.deliverStatus == 5) == done) all.add(o);
            all.sort(Comparator.comparingLong((Db.Order o) -> o.sendTime).reversed());
            List<Object> items = new ArrayList<>();
            for (Db.Order o : page(all, r)) items.add(delivery(r.db, o));
            return pageOf(all, items, r);
        });
        s.on("merchant/getOk", r -> {
            Db.Order o = courierOrder(r);
            if (o.deliverStatus != 2) throw new Fail("该订单已送达");
            r.db.receive(o);
            r.db.message(o.userId, "订单已送达", "您的订单 " + o.orderNum + " 已由配送员送达。");
            return ok(null, "已确认送达");
        });
        s.on("merchant/getDelMyOrder", r -> {
            Db.Order o = courierOrder(r);
            if (o.deliverStatus != 5) throw new Fail("未完成的配送单不能删除");
            o.courierDeleted = true;
            return ok(null, "删除成功");
        });
        // 商家后台
        s.on("store/getStoreDetailById", r -> {
            Db.Store st = r.db.needStore(r.id("id"));
            int unsent = 0, after = 0, shortage = 0;
            for (Db.Order o : r.db.orders) if (o.storeId == st.id && !o.deleted && o.status == 2) unsent++;
            for (Db.After a : r.db.afters) if (a.storeId == st.id && a.status < 7) after++;
            for (Db.Goods g : r.db.goods) {
                if (g.storeId != st.id) continue;
                for (Db.Sku k : g.skus) if (k.stock == 0) {
                    shortage++;
                    break;
                }
            }
            String trade = "";
            for (Db.Named n : r.db.trades) if (n.id == st.tradeId) trade = n.name;
            Map<String, Object> d = StoreApi.store(r.db, st);
            d.putAll(o("brand", st.brand, "profile", st.profile, "storeMobile", st.storeMobile, "tradeId", st.tradeId, "tradeName", trade,
                    "province", st.province, "city", st.city, "area", st.area, "provinceName", st.provinceName, "cityName", st.cityName,
                    "areaName", st.areaName, "address", st.address, "createTime", String.valueOf(st.createTime), "status", st.status,
                    "qualification", st.qualification, "unSendOrderCount", unsent, "unFinishAftermarketOrderCount", after, "shortageCount", shortage));
            return d;
        });
        s.on("store/updateStoreInfo", r -> {
            Db.Store st = r.db.needStore(r.id("id"));
            String name = r.need("name", "请输入店铺名称"), mobile = r.need("storeMobile", "请输入联系电话"), brand = r.need("brand", "请输入店铺销售品牌");
            String logo = r.need("logo", "请上传店铺图片"), address = r.need("address", "请输入详细地址");
            Db.Area p = area(r.db, r.id("province")), c = area(r.db, r.id("city")), a = area(r.db, r.id("area"));
            if (p == null || c == null || a == null) throw new Fail("请选择店铺地址");
            st.name = name;
            st.storeMobile = mobile;
            st.brand = brand;
            st.logo = logo;
            st.profile = r.s("profile");
            st.address = address;
            st.province = p.areaId;
            st.city = c.areaId;
            st.area = a.areaId;
            st.provinceName = p.areaName;
            st.cityName = c.areaName;
            st.areaName = a.areaName;
            return ok(null, "保存成功");
        });
        s.on("store/getStoreStatisticsModel", r -> {
            Db.Store st = r.db.needStore(r.id(r.has("storeId") ? "storeId" : "id"));
            String today = Db.fmt(Db.now(), "yyyy-MM-dd"), month = Db.fmt(Db.now(), "yyyy-MM");
            int all = 0, day = 0, mon = 0, after = 0;
            double money = 0, dayMoney = 0, monMoney = 0;
            for (Db.Order o : r.db.orders) {
                if (o.storeId != st.id || o.payTime == 0 || o.status == 6) continue;
                all++;
                money += o.totalMoney;
                if (Db.fmt(o.payTime, "yyyy-MM-dd").equals(today)) {
                    day++;
                    dayMoney += o.totalMoney;
                }
                if (Db.fmt(o.payTime, "yyyy-MM").equals(month)) {
                    mon++;
                    monMoney += o.totalMoney;
                }
            }
            for (Db.After a : r.db.afters) if (a.storeId == st.id) after++;
            return o("totalOrderCount", all, "totalMoney", m(money), "todayOrderCount", day, "todayMoney", m(dayMoney),
                    "monthOrderCount", mon, "monthMoney", m(monMoney), "aftermarketCount", after,
                    "goodsCount", StoreApi.store(r.db, st).get("goodsCount"), "collectionCount", r.db.collectionCount(2, st.id));
        });
        // 商家入驻
        s.on("platform/listAllTrade", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Named n : r.db.trades) l.add(o("id", n.id, "name", n.name));
            return l;
        });
        s.on("store/insertStore", r -> {
            Db.User u = r.user();
            if (u.storeStatus == 1) throw new Fail("您已入驻成功");
            if (u.storeStatus == 2) throw new Fail("店铺审核中");
            Db.Store st = new Db.Store();
            st.name = r.need("name", "请输入店铺名称");
            st.storeMobile = r.need("storeMobile", "请输入联系电话");
            st.tradeId = r.id(r.has("trade") ? "trade" : "tradeId");
            st.brand = r.s("brand");
            st.profile = r.s("profile");
            st.logo = r.s("logo");
            st.provinceName = r.s("provinceName");
            st.cityName = r.s("cityName");
            st.areaName = r.s("areaName");
            st.address = r.s("address");
            st.qualification = r.s("qualification");
            st.id = r.db.newId();
            st.userId = u.id;
            st.status = 2;
            st.createTime = Db.now();
            r.db.stores.add(st);
            u.storeId = st.id;
            u.storeStatus = 2;
            return ok(null, "提交成功,请等待审核");
        });
        s.on("store/updateQualification", r -> {
            Db.User u = r.userOpt();
            Db.Store st = r.db.store(r.has("id") ? r.id("id") : r.has("storeId") ? r.id("storeId") : u == null ? 0 : u.storeId);
            if (st == null) throw new Fail("店铺不存在");
            st.qualification = r.need(r.has("qualification") ? "qualification" : "imgs", "请上传资质图片");
            return ok(null, "提交成功");
        });
    }

    static Db.Area area(Db db, int id) {
        for (Db.Area a : db.areas) if (a.areaId == id) return a;
        return null;
    }

    /** 配送员自己的配送单 */
    static Db.Order courierOrder(Req r) {
        Db.User u = r.user();
        Db.Order o = r.db.order(r.id("oid"));
        if (o == null || o.courierId != u.id || o.courierDeleted) throw new Fail("订单不存在");
        return o;
    }

    /** SendOrderListBean.ItemsEntity：status 3 配送中 5 已送达 */
    static Map<String, Object> delivery(Db db, Db.Order o) {
        Map<String, Object> d = OrderApi.order(db, o);
        Db.User buyer = db.user(o.userId);
        d.putAll(o("status", o.deliverStatus == 5 ? 5 : 3, "orderStatus", o.status, "arrangeId", o.courierId,
                "nickname", buyer == null ? "" : buyer.nickname, "userMobile", buyer == null ? "" : buyer.mobile,
                "totalMoney", m(o.totalMoney).toString(), "goodsMoney", m(o.goodsMoney).toString(), "freight", m(o.freight).toString(),
                "payType", String.valueOf(o.payType), "createTime", o.createTime, "payTime", o.payTime, "sendTime", o.sendTime,
                "receiveTime", o.receiveTime, "commentTime", o.commentTime));
        return d;
    }
}
