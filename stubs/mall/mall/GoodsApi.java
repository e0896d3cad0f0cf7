// Mall server stand-in: home feed, categories, search, goods, campaigns, comments.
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

class GoodsApi {
    static void register(MallServer s) {
        s.on("banners/listBanners", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Banner b : r.db.banners)
                if (!r.has("positionId") || b.positionId == r.id("positionId"))
                    l.add(o("id", b.id, "name", b.name, "pic", b.pic, "content", b.content, "type", b.type));
            return l;
        });
        s.on("category/listTopCategory", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Category c : r.db.categories) if (c.level == 1) l.add(o("id", c.id, "name", c.name, "pic", c.pic));
            return l;
        });
        s.on("category/listSecondCategory", r -> {
            int id = r.id("id");
            if (r.db.category(id) == null) for (Db.Category c : r.db.categories) if (c.level == 1) { id = c.id; break; }
            List<Object> l = new ArrayList<>();
            for (Db.Category c : r.db.categories) {
                if (c.pid != id || c.level != 2) continue;
                List<Object> items = new ArrayList<>();
                for (Db.Category t : r.db.categories) if (t.pid == c.id) items.add(o("id", t.id, "name", t.name, "pic", t.pic));
                l.add(o("id", c.id, "name", c.name, "pic", c.pic, "list", items));
            }
            return l;
        });
        s.on("goods/getCurrentFlashsale", r -> o("goods", campaignStrip(r.db, true)));
        s.on("goods/getCurrentBooking", r -> o("goods", campaignStrip(r.db, false)));
        s.on("goods/listGoods", r -> listGoods(r, 0));
        s.on("goods/listStoreGoods", r -> listGoods(r, r.id("storeId")));
        // 首页、搜索、活动
        s.on("banners/insertBannerUser", r -> {
            for (Db.Banner b : r.db.banners) {
                if (b.id != r.id("id")) continue;
                b.clicks.add(r.id("userId"));
                return null;
            }
            throw new Fail("广告不存在");
        });
        s.on("searchword/listSearchword", r -> {
            List<Map.Entry<String, Integer>> l = new ArrayList<>(r.db.searchWords.entrySet());
            l.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : l.subList(0, Math.min(10, l.size()))) out.add(o("name", e.getKey(), "count", e.getValue()));
            return out;
        });
        s.on("category/listServe", r -> {
            List<Object> l = new ArrayList<>();
            for (Db.Serve v : r.db.serves) l.add(o("id", v.id, "title", v.title, "content", v.content));
            return l;
        });
        s.on("goods/listFlashsaleGoodsCategory", r -> campaignCategories(r.db, true));
        s.on("goods/listBookingGoodsCategory", r -> campaignCategories(r.db, false));
        s.on("goods/listFlashsaleGoods", r -> campaignGoods(r, true));
        s.on("goods/listBookingGoods", r -> campaignGoods(r, false));
        s.on("goods/setFlashGoodsWant", r -> {
            Db.User u = r.user();
            Db.Goods g = r.db.needGoods(r.id("goodsId"));
            Db.Campaign c = g.flash != null ? g.flash : g.booking;
            if (c == null || c.endTime <= Db.now()) throw new Fail("活动已结束");
            if (c.startTime <= Db.now()) throw new Fail("活动已开始");
            if (c.wants.contains(u.id)) throw new Fail("已提醒");
            c.wants.add(u.id);
            return ok(null, "活动开始前会提醒您");
        });
        // 商品详情、规格、评价
        s.on("goods/getGoodsDetail", GoodsApi::detail);
        s.on("goods/getGoodsSpecInfo", GoodsApi::specInfo);
        s.on("comment/listGoodsComment", r -> {
            Db.User u = r.userOpt();
            int type = r.i("typeId", 0);
            List<Db.Comment> all = new ArrayList<>();
            for (Db.Comment c : r.db.comments) {
                if (c.goodsId != r.id("goodsId")) continue;
                if (type == 1 && c.score < 4 || type == 2 && c.score != 3 || type == 3 && c.score > 2 || type == 4 && c.imgs.isEmpty()) continue;
                all.add(c);
            }
            all.sort(Comparator.comparingLong((Db.Comment c) -> c.createTime).reversed());
            List<Object> items = new ArrayList<>();
            for (Db.Comment c : page(all, r)) items.add(comment(r.db, u, c));
            return pageOf(all, items, r);
        });
        s.on("comment/addCommentLike", r -> like(r, true));
        s.on("comment/deleteGoodsCommentlike", r -> like(r, false));
        s.on("goods/listFreeGoods", r -> {
            List<Db.Goods> all = new ArrayList<>();
            for (Db.Goods g : r.db.goods)
                if (g.status == 1 && Db.running(g.free) && g.title.contains(r.s("keyword").trim())) all.add(g);
            List<Object> items = new ArrayList<>();
            for (Db.Goods g : page(all, r))
                items.add(o("goodsId", g.id, "freegoodsId", g.free.id, "title", g.title, "goodsVideoImg", g.mainPic,
                        "surplus", g.free.surplus, "prizeCount", g.free.prizeCount, "peopleCount", g.free.peopleCount,
                        "lowPrice", m(Db.lowPrice(g)), "endTime", g.free.endTime));
            return pageOf(all, items, r);
        });
    }

    static Object like(Req r, boolean add) {
        Db.User u = r.user();
        for (Db.Comment c : r.db.comments) {
            if (c.id != r.id("id")) continue;
            if (add == c.likes.contains(u.id)) throw new Fail(add ? "已点赞" : "未点赞");
            if (add) c.likes.add(u.id);
            else c.likes.remove((Integer) u.id);
            return ok(null, add ? "点赞成功" : "已取消点赞");
        }
        throw new Fail("评价不存在");
    }

    /** ListGoodsCommentBean.ItemsEntity；头像、昵称字段与详情页的 goodscomment 同名 */
    static Map<String, Object> comment(Db db, Db.User u, Db.Comment c) {
        Db.User w = db.user(c.userId);
        List<Object> imgs = new ArrayList<>();
        for (String p : c.imgs) imgs.add(o("pic", p));
        return o("id", c.id, "commentHeadImg", w == null ? "" : w.headImg, "commentNickname", w == null ? "" : w.nickname,
                "content", c.content, "score", c.score, "spec", c.spec, "createTime", c.createTime, "imgs", imgs,
                "likeCount", c.likes.size(), "dianzan", u != null && c.likes.contains(u.id) ? 1 : 0);
    }

    /** GoodDetailsBean；浏览一次加一次人气 */
    static Object detail(Req r) {
        Db db = r.db;
        Db.User u = r.userOpt();
        Db.Goods g = db.needGoods(r.id("id"));
        g.views++;
        Db.Store st = db.store(g.storeId);
        List<Object> imgs = new ArrayList<>(), coupons = new ArrayList<>(), discounts = new ArrayList<>(), serves = new ArrayList<>(), specs = new ArrayList<>();
        for (String p : g.imgs) imgs.add(o("img", p));
        for (Db.Coupon c : db.coupons)
            if ((c.storeId == g.storeId || c.storeId == 0) && Db.valid(c)) coupons.add(o("id", c.id, "minMoney", m(c.minMoney), "money", m(c.money)));
        for (Db.Discount d : db.discounts) {
            if (d.storeId != g.storeId || d.startTime > Db.now() || d.endTime <= Db.now()) continue;
            List<Object> tiers = new ArrayList<>();
            for (Db.Tier t : d.tiers) tiers.add(o("totalMoney", m(t.totalMoney), "discountMoney", m(t.discountMoney)));
            discounts.add(o("list", tiers));
        }
        for (Db.Serve v : db.serves) if (g.serveIds.contains(v.id)) serves.add(o("title", v.title, "content", v.content));
        for (Db.SpecGroup sg : g.specs) specs.add(o("id", sg.id, "name", sg.name));
        Db.Comment best = null;
        for (Db.Comment c : db.comments)
            if (c.goodsId == g.id && (best == null || c.score > best.score || c.score == best.score && c.createTime > best.createTime)) best = c;
        int storeGoods = 0;
        for (Db.Goods x : db.goods) if (x.storeId == g.storeId && x.status == 1) storeGoods++;
        double low = Db.lowPrice(g);
        Db.Campaign f = g.flash != null && g.flash.endTime > Db.now() ? g.flash : null;
        Db.Campaign b = Db.running(g.booking) ? g.booking : null;
        Db.Free free = Db.running(g.free) ? g.free : null;
        Map<String, Object> d = o("id", g.id, "title", g.title, "content", g.content, "status", g.status, "goodsVideo", g.goodsVideo,
                "goodsVideoImg", g.mainPic, "videoImg", g.videoImg, "imgs", imgs, "lowPrice", m(low),
                "discountMoney", m(low * db.vipRate).toString(), "freight", st == null || st.freight == 0 ? "0" : m(st.freight).toString(),
                "provinceName", g.provinceName, "cityName", g.cityName, "salesVolume", g.salesVolume,
                "collectionNum", db.collectionCount(1, g.id), "userCollection", u != null && db.collected(u.id, 1, g.id) ? 1 : 0,
                "userVip", db.isVip(u) ? 1 : 0, "attestation", g.attestation, "goodsscore", g.goodsscore,
                "highOpinion", highOpinion(db, g.id), "commentNum", commentCount(db, g.id),
                "goodscomment", best == null ? o("id", "0") : comment(db, u, best), "coupons", coupons, "discounts", discounts,
                "serves", serves, "specs", specs, "storeId", g.storeId, "storeName", st == null ? "" : st.name,
                "storeImg", st == null ? "" : st.logo, "totalscore", st == null ? 0 : StoreApi.totalScore(st),
                "storeCollectionNum", db.collectionCount(2, g.storeId), "goodsCount", storeGoods, "stock", Db.stock(g));
        d.putAll(o("booking", b != null ? 1 : 2, "bookingPrice", m(b == null ? 0 : b.price), "bookingMaxCount", b == null ? 0 : b.maxCount,
                "bookingStartTime", b == null ? "" : String.valueOf(b.startTime), "bookingEndTime", b == null ? "" : String.valueOf(b.endTime),
                "bookingSendTime", b == null ? 0 : b.sendDays,
                "flashSale", f != null ? 1 : 2, "flashsalePrice", m(f == null ? 0 : f.price), "flashsaleMaxCount", f == null ? 0 : f.maxCount,
                "flashsaleStartTime", f == null ? 0 : f.startTime, "flashsaleEndTime", f == null ? 0 : f.endTime,
                "wantCount", f != null ? f.wants.size() : 0,
                "forFree", free != null ? 1 : 2, "freegoodsId", free == null ? "" : String.valueOf(free.id),
                "prizeCount", free == null ? 0 : free.prizeCount, "peopleCount", free == null ? 0 : free.peopleCount,
                "surplus", free == null ? 0 : free.surplus));
        return d;
    }

    /**
     * 规格选择：specDetailId1 / specDetailId2 是两组里选中的选项。都选了（或只有一组时选了）回规格组合的 id、价格、库存，
     * 否则 id 为 0、价格为最低价、库存为合计；选项 hasItem=true 表示与另一组已选项搭配时无货。
     */
    static Object specInfo(Req r) {
        Db db = r.db;
        Db.User u = r.userOpt();
        Db.Goods g = db.needGoods(r.id("goodsId"));
        if (g.status != 1) throw new Fail("此商品已下架");
        int sel1 = r.id("specDetailId1"), sel2 = r.id("specDetailId2");
        List<Object> specs = new ArrayList<>();
        for (int gi = 0; gi < g.specs.size(); gi++) {
            Db.SpecGroup sg = g.specs.get(gi);
            List<Object> opts = new ArrayList<>();
            for (Db.Option op : sg.options) {
                int stock = 0;
                for (Db.Sku k : g.skus) {
                    if (gi == 0 && k.opt1 == op.id && (sel2 == 0 || k.opt2 == sel2)) stock += k.stock;
                    if (gi == 1 && k.opt2 == op.id && (sel1 == 0 || k.opt1 == sel1)) stock += k.stock;
                }
                opts.add(o("id", op.id, "name", op.name, "imgs", op.img, "check", op.id == (gi == 0 ? sel1 : sel2), "hasItem", stock == 0));
            }
            specs.add(o("id", sg.id, "name", sg.name, "list", opts));
        }
        Db.Sku k = null, low = null;
        for (Db.Sku x : g.skus) {
            if (x.opt1 == sel1 && x.opt2 == (g.specs.size() > 1 ? sel2 : 0)) k = x;
            if (low == null || x.price < low.price) low = x;
        }
        return o("id", k == null ? 0 : k.id, "salePrice", m(k != null ? db.price(u, g, k) : low == null ? 0 : db.price(u, g, low)),
                "goodsCount", k == null ? Db.stock(g) : k.stock, "specs", specs);
    }

    /** 有秒杀 / 预售（进行中或未开始）商品的一级分类 */
    static Object campaignCategories(Db db, boolean flash) {
        List<Object> l = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Db.Goods g : db.goods) {
            Db.Campaign c = flash ? g.flash : g.booking;
            if (g.status != 1 || c == null || c.endTime <= Db.now() || seen.contains(c.categoryId)) continue;
            Db.Category cat = db.category(c.categoryId);
            if (cat == null) continue;
            seen.add(cat.id);
            l.add(o("id", cat.id, "name", cat.name));
        }
        return l;
    }

    /**
     * 秒杀 / 预售商品：status 1（或 categoryId -1）进行中，status 2（或 categoryId -2）未开始，
     * 给了分类则该分类下进行中和未开始的都列出；keyword 过滤标题。
     */
    static Object campaignGoods(Req r, boolean flash) {
        Db.User u = r.userOpt();
        String st = r.s("status"), cat = r.s("categoryId");
        if ("-1".equals(cat)) st = "1";
        if ("-2".equals(cat)) st = "2";
        List<Db.Goods> all = new ArrayList<>();
        for (Db.Goods g : r.db.goods) {
            Db.Campaign c = flash ? g.flash : g.booking;
            if (g.status != 1 || c == null || c.endTime <= Db.now() || !g.title.contains(r.s("keyword").trim())) continue;
            boolean started = c.startTime <= Db.now();
            if ("1".equals(st) && !started || "2".equals(st) && started) continue;
            if (!cat.isEmpty() && !cat.startsWith("-") && c.categoryId != r.id("categoryId")) continue;
            all.add(g);
        }
        all.sort(Comparator.comparingLong((Db.Goods g) -> (flash ? g.flash : g.booking).startTime));
        List<Object> items = new ArrayList<>();
        for (Db.Goods g : page(all, r)) {
            Db.Campaign c = flash ? g.flash : g.booking;
            items.add(o("goodsId", g.id, "title", g.title, "goodsVideoImg", g.mainPic, "lowPrice", m(c.price),
                    "artificialPrice", m(Db.lowPrice(g)), "startTime", c.startTime, "endTime", c.endTime, "maxCount", c.maxCount,
                    "saleCount", c.sold, "wantCount", c.wants.size(), "wanted", u != null && c.wants.contains(u.id),
                    "stock", Db.stock(g)));
        }
        return pageOf(all, items, r);
    }

    // ---------------------------------------------------------------- goods lists

    /** 首页秒杀 / 预售条：进行中的活动商品 */
    static List<Object> campaignStrip(Db db, boolean flash) {
        List<Object> l = new ArrayList<>();
        for (Db.Goods g : db.goods) {
            Db.Campaign c = flash ? g.flash : g.booking;
            if (g.status == 1 && Db.running(c))
                l.add(o("goodsId", g.id, "title", g.title, "goodsVideoImg", g.mainPic, "lowPrice", m(c.price),
                        "artificialPrice", m(Db.lowPrice(g)), "startTime", c.startTime, "endTime", c.endTime));
        }
        return l;
    }

    /** 商品是否在分类 id 之下（任一级） */
    static boolean inCategory(Db db, Db.Goods g, int id) {
        for (Db.Category c = db.category(g.categoryId); c != null; c = c.pid == 0 ? null : db.category(c.pid))
            if (c.id == id) return true;
        return false;
    }

    /** 店内分类：本身或其上级 */
    static boolean inStoreCategory(Db db, Db.Goods g, int id) {
        if (g.storeCategoryId == id) return true;
        for (Db.StoreCategory c : db.storeCategories) if (c.id == g.storeCategoryId && c.pid == id) return true;
        return false;
    }

    /** 好评率（百分数），没有评价时 100 */
    static String highOpinion(Db db, int goodsId) {
        int all = 0, good = 0;
        for (Db.Comment c : db.comments) {
            if (c.goodsId != goodsId) continue;
            all++;
            if (c.score >= 4) good++;
        }
        return all == 0 ? "100" : String.valueOf(good * 100 / all);
    }

    static int commentCount(Db db, int goodsId) {
        int n = 0;
        for (Db.Comment c : db.comments) if (c.goodsId == goodsId) n++;
        return n;
    }

    /** ListGoodsBean.ItemsEntity / RecomeBean.ItemsEntity */
    static Map<String, Object> item(Db db, Db.Goods g) {
        return o("id", g.id, "goodsId", g.id, "title", g.title, "goodsVideoImg", g.mainPic, "lowPrice", m(Db.lowPrice(g)),
                "artificialPrice", m(g.artificialPrice), "salesVolume", g.salesVolume, "highOpinion", highOpinion(db, g.id),
                "attestation", g.attestation, "newGoods", g.newGoods, "recommendation", g.recommendation,
                "booking", Db.running(g.booking) ? 1 : 2, "bookingPrice", m(g.booking == null ? 0 : g.booking.price),
                "flashSale", Db.running(g.flash) ? 1 : 2, "flashsalePrice", m(g.flash == null ? 0 : g.flash.price),
                "forFree", Db.running(g.free) ? 1 : 2, "storeId", g.storeId);
    }

    /**
     * 商品列表：keyword、categoryId（任一级分类）、category（三级分类；店铺内为店内分类）、serveId、areaName、small/big 价格区间、
     * recommendation、newGoods 过滤；orderType 1 综合 2 人气 3 销量 4 价格，orderRole 1 倒序 2 正序。
     */
    static Object listGoods(Req r, int storeId) {
        Db db = r.db;
        String kw = r.s("keyword").trim();
        if (!kw.isEmpty() && r.i("index", 1) == 1) db.searchWords.put(kw, db.searchWords.getOrDefault(kw, 0) + 1);
        List<Db.Goods> all = new ArrayList<>();
        for (Db.Goods g : db.goods) {
            if (g.status != 1) continue;
            if (storeId > 0 && g.storeId != storeId) continue;
            if (!kw.isEmpty() && !g.title.contains(kw)) continue;
            if (r.has("categoryId") && !inCategory(db, g, r.id("categoryId"))) continue;
            if (r.has("category") && !(storeId > 0 ? inStoreCategory(db, g, r.id("category")) : inCategory(db, g, r.id("category"))))
                continue;
            if (r.has("serveId") && !g.serveIds.contains(r.id("serveId"))) continue;
            if (r.has("areaName") && !g.cityName.contains(r.s("areaName")) && !r.s("areaName").contains(g.cityName)) continue;
            double low = Db.lowPrice(g);
            if (r.has("small") && low < r.d("small", 0)) continue;
            if (r.has("big") && low > r.d("big", Double.MAX_VALUE)) continue;
            if ("1".equals(r.s("recommendation")) && g.recommendation != 1) continue;
            if ("1".equals(r.s("newGoods")) && g.newGoods != 1) continue;
            all.add(g);
        }
        Comparator<Db.Goods> c;
        switch (r.i("orderType", 1)) {
            case 2:
                c = Comparator.comparingInt((Db.Goods g) -> g.views + db.collectionCount(1, g.id)).reversed();
                break;
            case 3:
                c = Comparator.comparingInt((Db.Goods g) -> g.salesVolume).reversed();
                break;
            case 4:
                c = Comparator.comparingDouble(Db::lowPrice);
                if (r.i("orderRole", 2) == 1) c = c.reversed();
                break;
            default:
                c = Comparator.comparingInt((Db.Goods g) -> g.recommendation).reversed()
                        .thenComparing(Comparator.comparingInt((Db.Goods g) -> g.salesVolume).reversed());
        }
        all.sort(c.thenComparingInt(g -> g.id));
        List<Object> items = new ArrayList<>();
        for (Db.Goods g : page(all, r)) items.add(item(db, g));
        return pageOf(all, items, r);
    }
}
