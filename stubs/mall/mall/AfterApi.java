// Mall server stand-in: after-sales requests (refund, return and refund, exchange).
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

class AfterApi {
    static void register(MallServer s) {
        s.on("aftermarket/listAftermarketReason", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Named n : r.db.reasons) if (n.type == r.i("aftermarketType", 1)) l.add(o("id", n.id, "name", n.name));
            return l;
        });
        s.on("logistics/listAllCompany", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Named n : r.db.companies) l.add(o("id", n.id, "name", n.name, "code", n.code));
            return l;
        });
        s.on("aftermarket/insertAftermarketOrder", AfterApi::applyAfter);
        s.on("aftermarket/listAftermarketOrder", r -> {
            Db.User u = r.user();
            List<Db.After> all = new ArrayList<>();
            for (Db.After a : r.db.afters) if (a.userId == u.id) all.add(a);
            all.sort(Comparator.comparingLong((Db.After a) -> a.createTime).reversed());
            List<Object> items = new ArrayList<>();
            for (Db.After a : page(all, r)) items.add(after(r.db, a));
            return pageOf(all, items, r);
        });
        s.on("aftermarket/getAftermarketOrderDto", r -> after(r.db, needAfter(r)));
        s.on("aftermarket/updateOrderStatus", AfterApi::afterStatus);
        s.on("aftermarket/getOrderReceiveCountdown", r -> {
            Db.After a = needAfter(r);
            return o("arg1", a.status == 6 ? Math.max(0, a.sentTime + Db.RECEIVE_TIMEOUT - Db.now()) : 0);
        });
    }

    static Db.After needAfter(Req r) {
        Db.After a = r.db.after(r.id("id"));
        if (a == null) throw new Fail("售后单不存在");
        return a;
    }

    /** AfterListBean.ItemsEntity 与 AfterDetailsBean */
    static Map<String, Object> after(Db db, Db.After a) {
        Db.Store st = db.store(a.storeId);
        Db.Order o = db.order(a.orderId);
        List<Object> lines = new ArrayList<>(), imgs = new ArrayList<>();
        if (o != null) for (Db.Line l : o.lines)
            if (a.goodsSpecIds.contains(l.goodsSpecId))
                lines.add(o("goodsId", l.goodsId, "title", l.title, "pic", l.pic, "spec", l.spec, "price", m(l.price),
                        "goodsCount", l.goodsCount, "goodsPayAmount", m(l.goodsPayAmount)));
        for (String p : a.imgs) imgs.add(o("pic", p));
        Map<String, Object> d = o("id", a.id, "orderId", a.orderId, "orderNum", o == null ? "" : o.orderNum, "orderNumber", "SH" + a.id,
                "storeId", a.storeId, "storeName", st == null ? "" : st.name, "logo", st == null ? "" : st.logo,
                "storeMobile", st == null ? "" : st.storeMobile, "aftermarketType", a.aftermarketType, "status", a.status, "money", m(a.money),
                "goodsCount", a.goodsCount, "reason", a.reason, "reasonInfo", a.reasonInfo, "checkInfo", a.checkInfo, "imgs", imgs, "list", lines);
        d.putAll(o("createTime", OrderApi.time(a.createTime), "checkTime", OrderApi.time(a.checkTime), "cancelTime", OrderApi.time(a.cancelTime),
                "confirmTime", OrderApi.time(a.confirmTime), "sentTime", OrderApi.time(a.sentTime), "userSendTime", OrderApi.time(a.userSendTime),
                "userConfirmTime", OrderApi.time(a.userConfirmTime), "logisticsName", a.logisticsName, "logisticsNum", a.logisticsNum,
                "userLogisticsName", a.userLogisticsName, "userLogisticsNum", a.userLogisticsNum, "receiveName", a.receiveName,
                "receiveMobile", a.receiveMobile, "receiveAddress", a.receiveAddress, "userName", a.userName, "userMobile", a.userMobile,
                "userAddress", a.userAddress));
        return d;
    }

    /**
     * 申请售后（aftermarketType 1 退款 2 退货退款 3 换货）或修改申请（带 id）：退款只在待发货 / 待收货 / 待评价订单上，
     * 所选商品不能已在售后中，金额不超过实付；商品进入售后中，申请等待商家处理。
     */
    static Object applyAfter(Req r) {
        Db db = r.db;
        Db.User u = r.user();
        String reason = r.need("reason", "请选择原因");
        Db.After a;
        if (r.has("id")) {
            a = needAfter(r);
            if (a.userId != u.id) throw new Fail("售后单不存在");
            if (a.status != 1 && a.status != 2) throw new Fail("当前状态不能修改申请");
        } else {
            Db.Order o = db.needOrder(r.id("orderId"));
            if (o.userId != u.id) throw new Fail("订单不存在");
            int type = r.i("aftermarketType", 1);
            if (o.typeId != 1) throw new Fail("该订单不支持售后");
            if (o.status != 2 && o.status != 3 && o.status != 4 || o.status == 2 && type != 1) throw new Fail("当前订单不能申请售后");
            a = new Db.After();
            a.id = db.newId();
            a.userId = u.id;
            a.orderId = o.id;
            a.storeId = o.storeId;
            a.aftermarketType = type;
            a.goodsSpecIds = r.ids("goodsSpecIds");
            double max = 0;
            int count = 0;
            for (Db.Line l : o.lines) {
                if (!a.goodsSpecIds.contains(l.goodsSpecId)) continue;
                if (l.status != 0) throw new Fail("该商品已申请售后");
                max += l.goodsPayAmount;
                count += l.goodsCount;
            }
            if (count == 0) throw new Fail("请选择商品");
            a.money = r.has("money") ? r.d("money", max) : max;
            if (a.money > max + 0.001 || a.money < 0) throw new Fail("退款金额不能大于实付金额");
            a.goodsCount = r.has("goodsCount") ? Math.min(count, r.i("goodsCount", count)) : count;
            for (Db.Line l : o.lines) if (a.goodsSpecIds.contains(l.goodsSpecId)) {
                l.status = 1;
                l.aftermarketId = a.id;
            }
            Db.Store st = db.needStore(o.storeId);
            a.receiveName = st.name;
            a.receiveMobile = st.storeMobile;
            a.receiveAddress = st.provinceName + st.cityName + st.areaName + st.address;
            a.userName = o.userName;
            a.userMobile = o.mobile;
            a.userAddress = o.address;
            db.afters.add(a);
        }
        Db.Address ad = db.address(r.id("addressId"));
        if (ad != null && ad.userId == u.id) {
            a.addressId = ad.id;
            a.userName = ad.userName;
            a.userMobile = ad.mobile;
            a.userAddress = ad.provinceName + ad.cityName + ad.areaName + ad.address + ad.detail;
        }
        a.reason = reason;
        a.reasonInfo = r.s("reasonInfo");
        a.imgs.clear();
        for (String p : r.s("imgs").split(",")) if (!p.trim().isEmpty()) a.imgs.add(p.trim());
        a.status = 1;
        a.createTime = Db.now();
        return ok(null, r.has("id") ? "修改成功" : "申请成功,请等待商家处理");
    }

    /** 用户推进售后：8 撤销（申请中 / 驳回），4 寄回商品（待寄件，带物流公司 id 和单号），7 确认收到换货（待收货） */
    static Object afterStatus(Req r) {
        Db db = r.db;
        Db.After a = needAfter(r);
        Db.Order o = db.order(a.orderId);
        switch (r.i("status", 0)) {
            case 8:
                if (a.status != 1 && a.status != 2) throw new Fail("当前状态不能撤销");
                a.status = 8;
                a.cancelTime = Db.now();
                if (o != null) for (Db.Line l : o.lines) if (l.aftermarketId == a.id) {
                    l.status = 0;
                    l.aftermarketId = 0;
                }
                return ok(null, "已撤销申请");
            case 4:
                if (a.status != 3) throw new Fail("当前状态不能寄件");
                Db.Named company = null;
                for (Db.Named n : db.companies) if (String.valueOf(n.id).equals(r.s("logisticsName")) || n.name.equals(r.s("logisticsName"))) company = n;
                if (company == null) throw new Fail("请选择物流名称");
                a.logisticsName = company.name;
                a.logisticsNum = r.need("logisticsNum", "请填写物流单号");
                a.userSendTime = Db.now();
                a.status = 4;
                return ok(null, "寄件信息已提交");
            case 7:
                if (a.status != 6) throw new Fail("当前状态不能确认收货");
                a.status = 7;
                a.userConfirmTime = Db.now();
                if (o != null) for (Db.Line l : o.lines) if (l.aftermarketId == a.id) l.status = 2;
                return ok(null, "换货完成");
            default:
                throw new Fail("当前状态不能进行此操作");
        }
    }
}
