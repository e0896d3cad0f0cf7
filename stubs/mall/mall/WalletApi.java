// Mall server stand-in: balance and points statements, addresses, cities, help and feedback, sign-in, invitees.
package mall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static mall.MallServer.Fail;
import static mall.MallServer.m;
import static mall.MallServer.o;
import static mall.MallServer.ok;

class WalletApi {
    static void register(MallServer s) {
        // 余额、积分明细：time 为 yyyy-MM（空则全部）
        s.on("user/listUserMoneyDetail", WalletApi::moneyDetail);
        s.on("user/listUserMoneyDetail1", WalletApi::moneyDetail);
        s.on("user/listUserScoreDetail", r -> {
            Db.User u = r.user();
            List<Db.ScoreBill> all = new ArrayList<>();
            int in = 0, out = 0;
            for (Db.ScoreBill b : r.db.scoreBills) {
                if (b.userId != u.id || r.has("time") && !Db.fmt(b.createTime, "yyyy-MM").equals(r.s("time"))) continue;
                all.add(b);
                if (b.status == 1) in += b.score;
                else out += b.score;
            }
            all.sort(Comparator.comparingLong((Db.ScoreBill b) -> b.createTime).reversed());
            List<Object> items = new ArrayList<>();
            for (Db.ScoreBill b : MallServer.page(all, r))
                items.add(o("id", b.id, "score", b.status == 1 ? b.score : -b.score, "status", b.status, "remark", b.remark,
                        "title", b.remark, "createTime", String.valueOf(b.createTime)));
            return o("income", in, "expend", out, "score", u.score, "totalScore", u.totalScore, "list", MallServer.pageOf(all, items, r));
        });
        // 地址
        s.on("address/listAddress", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (Db.Address a : r.db.addresses) if (a.userId == u.id) l.add(address(a));
            l.sort(Comparator.comparingInt((Object a) -> -(int) ((Map<?, ?>) a).get("status")));
            return l;
        });
        s.on("address/insertAddress", r -> saveAddress(r, new Db.Address()));
        s.on("address/updateAddress", r -> saveAddress(r, needAddress(r, r.user())));
        s.on("address/deleteAddress", r -> {
            Db.Address a = r.db.address(r.id("id"));
            if (a == null) throw new Fail("地址不存在");
            r.db.addresses.remove(a);
            if (a.status == 1) for (Db.Address x : r.db.addresses) if (x.userId == a.userId) {
                x.status = 1;
                break;
            }
            return ok(null, "删除成功");
        });
        // 城市
        s.on("category/listHotArea", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Area a : r.db.areas) if (a.level == 2 && a.hot == 1) l.add(o("areaId", a.areaId, "areaName", a.areaName, "center", a.center));
            return l;
        });
        s.on("category/listAreaByABC", r -> {
            // A 到 Z 每个字母一组（没有城市的字母组为空），组的位置即字母索引条的位置
            java.util.TreeMap<String, List<Object>> byLetter = new java.util.TreeMap<>();
            for (char c = 'A'; c <= 'Z'; c++) byLetter.put(String.valueOf(c), new ArrayList<>());
            for (Db.Area a : r.db.areas)
                if (a.level == 2) byLetter.computeIfAbsent(a.letter, k -> new ArrayList<>()).add(o("areaId", a.areaId, "areaName", a.areaName, "center", a.center));
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) l.add(o("title", e.getKey(), "list", e.getValue()));
            return l;
        });
        s.on("category/listArea", r -> areas(r.db, 0));
        // 帮助、反馈、签到、推广
        s.on("feedback/listQuestions", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Question q : r.db.questions) l.add(o("id", q.id, "title", q.title, "content", q.content));
            return l;
        });
        s.on("feedback/insert", r -> {
            Db.User u = r.user();
            String content = r.need("content", "请输入反馈意见").trim();
            if (content.length() > 200) throw new Fail("反馈意见不能超过200字");
            Db.Feedback f = new Db.Feedback();
            f.id = r.db.newId();
            f.userId = u.id;
            f.content = content;
            f.createTime = Db.now();
            r.db.feedbacks.add(f);
            return ok(null, "提交成功,感谢您的反馈");
        });
        s.on("lottery/sign", r -> {
            Db.User u = r.user();
            List<String> days = r.db.signs.computeIfAbsent(u.id, k -> new ArrayList<>());
            String today = Db.fmt(Db.now(), "yyyy-MM-dd");
            if (days.contains(today)) throw new Fail("今天已签到");
            days.add(today);
            int n = streak(days), score = r.db.signScore + (n % 7 == 0 ? 20 : 0);
            u.score += score;
            u.totalScore += score;
            r.db.scoreBill(u, score, 1, n % 7 == 0 ? "连续签到7天" : "每日签到");
            return ok(null, "签到成功,获得" + score + "积分");
        });
        s.on("lottery/listSign", r -> {
            Db.User u = r.user();
            List<String> days = r.db.signs.getOrDefault(u.id, new ArrayList<>());
            String month = r.has("time") ? r.s("time") : Db.fmt(Db.now(), "yyyy-MM");
            List<String> inMonth = new ArrayList<>();
            for (String d : days) if (d.startsWith(month)) inMonth.add(d);
            return o("signCount", streak(days), "signDate", days.isEmpty() ? "" : days.get(days.size() - 1), "todaySign", days.contains(Db.fmt(Db.now(), "yyyy-MM-dd")), "signScore", r.db.signScore,
                    "score", u.score, "list", inMonth);
        });
        s.on("user/listUsersByPid", r -> {
            Db.User u = r.user();
            List<Object> l = new ArrayList<>();
            for (Db.User x : r.db.users)
                if (x.pid == u.id) l.add(o("id", x.id, "nickname", x.nickname, "headImg", x.headImg,
                        "mobile", x.mobile.substring(0, 3) + "****" + x.mobile.substring(7), "createTime", String.valueOf(x.createTime)));
            return l;
        });
    }

    /** 连续签到天数（到今天或昨天为止） */
    static int streak(List<String> days) {
        long day = 24 * 3600000L, t = Db.now();
        if (!days.contains(Db.fmt(t, "yyyy-MM-dd"))) t -= day;
        int n = 0;
        while (days.contains(Db.fmt(t, "yyyy-MM-dd"))) {
            n++;
            t -= day;
        }
        return n;
    }

    static Object moneyDetail(Req r) {
        Db.User u = r.user();
        int type = r.i("typeId", 0);
        List<Db.Bill> all = new ArrayList<>();
        double in = 0, out = 0;
        for (Db.Bill b : r.db.bills) {
            if (b.userId != u.id || type != 0 && b.typeId != type) continue;
            if (r.has("time") && !Db.fmt(b.createTime, "yyyy-MM").equals(r.s("time"))) continue;
            all.add(b);
            if (expense(b)) out += b.money;
            else in += b.money;
        }
        all.sort(Comparator.comparingLong((Db.Bill b) -> b.createTime).reversed());
        List<Object> items = new ArrayList<>();
        for (Db.Bill b : MallServer.page(all, r))
            items.add(o("id", b.id, "typeId", b.typeId, "money", m(expense(b) ? -b.money : b.money), "status", b.status,
                    "orderNumber", b.orderNumber, "remark", b.remark, "createTime", String.valueOf(b.createTime)));
        return o("income", m(in), "expend", m(out), "list", MallServer.pageOf(all, items, r));
    }

    /** 购买商品、购买会员、提现是支出，其余（充值、退款、结算）是收入 */
    static boolean expense(Db.Bill b) {
        return b.typeId == 1 || b.typeId == 2 || b.typeId == 4;
    }

    static Map<String, Object> address(Db.Address a) {
        return o("id", a.id, "userName", a.userName, "mobile", a.mobile, "provinceName", a.provinceName, "cityName", a.cityName,
                "areaName", a.areaName, "address", a.address, "detail", a.detail, "lat", a.lat, "lng", a.lng, "status", a.status, "type", a.type);
    }

    static Db.Address needAddress(Req r, Db.User u) {
        Db.Address a = r.db.address(r.id("id"));
        if (a == null || a.userId != u.id) throw new Fail("地址不存在");
        return a;
    }

    /** 新增 / 编辑地址；设为默认时其余取消默认，用户的第一个地址自动为默认 */
    static Object saveAddress(Req r, Db.Address a) {
        Db.User u = r.user();
        String name = r.need("userName", "请输入收货人真实姓名"), mobile = r.need("mobile", "请输入联系方式");
        if (!AccountApi.isMobile(mobile)) throw new Fail("请输入正确的联系方式");
        String province = r.need("provinceName", "请选择收货地址"), detail = r.need("detail", "请输入门牌号");
        boolean isNew = a.id == 0, first = true;
        for (Db.Address x : r.db.addresses) if (x.userId == u.id && x != a) first = false;
        a.userName = name;
        a.mobile = mobile;
        a.provinceName = province;
        a.cityName = r.s("cityName");
        a.areaName = r.s("areaName");
        a.address = r.s("address");
        a.detail = detail;
        a.lat = r.s("lat");
        a.lng = r.s("lng");
        a.type = r.i("type", 1);
        a.status = first || r.i("status", 0) == 1 ? 1 : 0;
        if (a.status == 1) for (Db.Address x : r.db.addresses) if (x.userId == u.id && x != a) x.status = 0;
        if (isNew) {
            a.id = r.db.newId();
            a.userId = u.id;
            r.db.addresses.add(a);
        }
        return ok(null, isNew ? "添加成功" : "修改成功");
    }

    /** CityBean：省 - 市 - 区三级 */
    static List<Object> areas(Db db, int pid) {
        List<Object> l = new ArrayList<>();
        for (Db.Area a : db.areas) {
            if (a.pid != pid) continue;
            Map<String, Object> e = o("areaId", a.areaId, "areaName", a.areaName);
            if (a.level < 3) e.put("list", areas(db, a.areaId));
            l.add(e);
        }
        return l;
    }
}
