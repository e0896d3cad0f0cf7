// Mall server stand-in: users and account, platform texts, upload, bank card / Alipay / WeChat binding, VIP.
package mall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static mall.MallServer.Fail;
import static mall.MallServer.m;
import static mall.MallServer.o;
import static mall.MallServer.ok;

class AccountApi {
    static final Random RANDOM = new Random();

    static void register(MallServer s) {
        s.on("platform/getPlatform", r -> r.db.platform);
        s.on("platform/getTradeset", r -> r.db.platform);
        s.on("sms/send", AccountApi::send);
        s.on("user/login", AccountApi::login);
        s.on("user/register", AccountApi::registerUser);
        s.on("user/getUserByOpenid", r -> {
            for (Db.User u : r.db.users) if (!u.openId.isEmpty() && u.openId.equals(r.s("openId"))) return root(u);
            return o("id", "", "mobile", "", "nickname", "", "headImg", "");
        });
        s.on("user/getUserDetail", r -> mine(r.db, r.user()));
        WalletApi.register(s);
        s.on("getUserSig/getGenSig", r -> sig(r.user()));
        // 账号与安全
        s.on("user/updatePassword", r -> {
            Db.User u = r.user();
            if (!u.mobile.equals(r.s("mobile"))) throw new Fail("手机号与账号不符");
            checkCode(r, u.mobile);
            u.pwd = loginPwd(r);
            return ok(null, "修改成功");
        });
        s.on("user/updatePwd", r -> {
            Db.User u = r.db.userByMobile(r.need("mobile", "请输入手机号"));
            if (u == null) throw new Fail("该手机号未注册");
            checkCode(r, u.mobile);
            u.pwd = loginPwd(r);
            return ok(null, "密码已重置");
        });
        s.on("user/updatePayPwd", r -> {
            Db.User u = r.user();
            if (!u.mobile.equals(r.s("mobile"))) throw new Fail("手机号与账号不符");
            checkCode(r, u.mobile);
            if (!r.s("password").matches("\\d{6}")) throw new Fail("密码需为6位数字");
            u.payPwd = r.s("password");
            return ok(null, "支付密码设置成功");
        });
        s.on("user/checkUserMobile", r -> {
            Db.User u = r.user();
            if (!u.mobile.equals(r.s("mobile"))) throw new Fail("手机号与账号不符");
            checkCode(r, u.mobile);
            return ok(null, "验证成功");
        });
        s.on("user/changeMobile", r -> {
            Db.User u = r.user();
            String mobile = r.need("mobile", "请输入新手机号");
            if (!isMobile(mobile)) throw new Fail("请输入正确的手机号");
            Db.User other = r.db.userByMobile(mobile);
            if (other != null) throw new Fail(other == u ? "新手机号不能与原手机号相同" : "该手机号已被注册");
            checkCode(r, mobile);
            u.mobile = mobile;
            return ok(null, "手机号修改成功");
        });
        s.on("user/update", r -> {
            Db.User u = r.user();
            if (r.q.containsKey("nickname")) u.nickname = r.need("nickname", "请输入昵称").trim();
            if (r.has("headImg")) u.headImg = r.s("headImg");
            if (r.has("gender")) u.gender = r.i("gender", u.gender);
            return ok(null, "修改成功");
        });
        s.on("user/updatePushMsg", r -> {
            Db.User u = r.user();
            u.pushmsg = r.i("pushmsg", 1) == 1 ? 1 : 0;
            return ok(null, u.pushmsg == 1 ? "已开启推送" : "已关闭推送");
        });
        s.on("uploadImgs", r -> {
            List<String> paths = new ArrayList<>();
            for (Req.Part p : r.parts()) {
                if (p.data.length == 0) continue;
                String ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".jpg";
                String path = "upload/" + r.db.newId() + ext;
                r.db.files.put(MallServer.PREFIX + path, p.data);
                paths.add(path);
            }
            if (paths.isEmpty()) throw new Fail("请选择图片");
            return ok(String.join(",", paths), "上传成功");
        });
        s.on("user/updateBankCard", r -> {
            Db.User u = r.user();
            String num = r.need("cardNum", "请输入持卡人银行卡卡号").replace(" ", "");
            if (!num.matches("\\d{12,19}")) throw new Fail("请输入正确的银行卡卡号");
            u.cardName = r.need("cardName", "请输入持卡人姓名");
            u.idNumber = r.need("idNumber", "请输入持卡人身份证号");
            u.cardMobile = r.need("mobile", "请输入手机号");
            u.cardNum = num;
            u.cardInfo = r.s("cardInfo");
            return ok(null, "绑定成功");
        });
        s.on("user/deleteBankCard", r -> {
            Db.User u = r.user();
            if (u.cardNum.isEmpty()) throw new Fail("未绑定银行卡");
            u.cardNum = u.cardName = u.cardInfo = u.idNumber = u.cardMobile = "";
            return ok(null, "已解除绑定");
        });
        s.on("user/changeAli", r -> {
            Db.User u = byMobile(r);
            u.alipayNum = r.s("alipayNum").trim();
            u.alipayName = r.s("alipayName").trim();
            u.alipayInfo = u.alipayNum.isEmpty() ? "" : "支付宝";
            return ok(null, u.alipayNum.isEmpty() ? "已解除绑定" : "绑定成功");
        });
        // 会员
        s.on("user/getViplevelDetail", r -> o("money", m(Double.parseDouble(r.db.platform.getOrDefault("vipMoney", "0"))),
                "hasVip", r.db.isVip(r.user()), "vipLevelId", r.user().vipLevelId, "expireTime", r.user().vipEndTime));
        s.on("user/payVip", r -> payVip(r, r.i("paytype", 3)));
        s.on("v1/weixin/getVipWxPay", r -> payVip(r, 2));
        s.on("user/changeWX", r -> {
            Db.User u = byMobile(r);
            u.wxpayNum = r.s("wxpayNum").trim();
            u.wxpayName = u.wxpayNum.isEmpty() ? "" : u.nickname;
            u.wxpayInfo = u.wxpayNum.isEmpty() ? "" : "微信";
            return ok(null, u.wxpayNum.isEmpty() ? "已解除绑定" : "绑定成功");
        });
    }

    /** 年度会员：余额支付校验支付密码和余额后开通一年；其他方式只回第三方下单参数（替身不会付款） */
    static Object payVip(Req r, int type) {
        Db.User u = r.user();
        double fee = Double.parseDouble(r.db.platform.getOrDefault("vipMoney", "0"));
        if (type == 2) return OrderApi.wx(r.db, "vip" + u.id);
        if (type == 1) return o("str1", OrderApi.alipay(r.db, "开通会员", fee));
        if (type == 4) return o("orderInfo", "UPTN" + r.db.newId() + "-" + m(fee));
        OrderApi.checkPayPwd(u, r.s("payPwd"));
        if (u.money < fee) throw new Fail("余额不足");
        u.money = MallServer.r2(u.money - fee);
        u.vipLevelId = Math.max(1, u.vipLevelId);
        u.vipEndTime = Math.max(Db.now(), u.vipEndTime) + 365L * 24 * 3600000L;
        r.db.bill(u, 2, fee, "2", "V" + r.db.newId(), "购买会员");
        return ok(o("id", u.id), "开通成功");
    }

    /** 绑定支付宝 / 微信时按手机号找账号 */
    static Db.User byMobile(Req r) {
        Db.User u = r.db.userByMobile(r.s("mobile"));
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    /** 登录密码：6~20 位数字、字母 */
    static String loginPwd(Req r) {
        String p = r.need("password", "请输入密码");
        if (!p.matches("[0-9A-Za-z]{6,20}")) throw new Fail("密码需为6~20位数字、字母组合");
        return p;
    }

    static boolean isMobile(String m) {
        return m.matches("1\\d{10}");
    }

    static Object send(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!isMobile(mobile)) throw new Fail("手机号格式错误");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.db.codes.put(mobile, code);
        // The code goes to standard output rather than out by SMS, as a real mall server's send
        // endpoint would do.
        System.out.println("[mall] SMS code for " + mobile + ": " + code);
        return ok(null, "验证码已发送");
    }

    /** 验证码对则作废并通过，否则失败 */
    static void checkCode(Req r, String mobile) {
        String code = r.need("code", "请输入验证码");
        if (!code.equals(r.db.codes.get(mobile))) throw new Fail("验证码错误");
        r.db.codes.remove(mobile);
    }

    static Object login(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!isMobile(mobile)) throw new Fail("手机号格式错误");
        Db.User u = r.db.userByMobile(mobile);
        if ("1".equals(r.s("type"))) {
            if (u == null) throw new Fail("该手机号未注册");
            if (u.pwd.isEmpty()) throw new Fail("未设置登录密码,请使用验证码登录");
            if (!u.pwd.equals(r.s("password"))) throw new Fail("密码错误");
        } else {
            checkCode(r, mobile);
            if (u == null) u = newUser(r.db, mobile, "", 0);
            if (r.has("openId")) {
                for (Db.User x : r.db.users) if (x.openId.equals(r.s("openId"))) x.openId = "";
                u.openId = r.s("openId");
            }
        }
        return ok(root(u), "登录成功");
    }

    static Object registerUser(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!isMobile(mobile)) throw new Fail("手机号格式错误");
        if (r.db.userByMobile(mobile) != null) throw new Fail("该手机号已注册");
        checkCode(r, mobile);
        return ok(root(newUser(r.db, mobile, r.s("password"), r.id("pid"))), "注册成功");
    }

    static Db.User newUser(Db db, String mobile, String pwd, int pid) {
        Db.User u = new Db.User();
        u.id = db.newId();
        u.mobile = mobile;
        u.pwd = pwd;
        u.nickname = "用户" + mobile.substring(7);
        u.pid = db.user(pid) == null ? 0 : pid;
        u.createTime = Db.now();
        db.users.add(u);
        return u;
    }

    static Map<String, Object> root(Db.User u) {
        return o("id", u.id, "mobile", u.mobile, "nickname", u.nickname, "headImg", u.headImg);
    }

    static String sig(Db.User u) {
        // A made-up string from the id and a string hash, not a UserSig signed with the IM app's
        // secret key as a real server issues one.
        return "sig-" + u.id + "-" + Integer.toHexString(("mall-im-" + u.id).hashCode());
    }

    /** MineBean */
    static Map<String, Object> mine(Db db, Db.User u) {
        int[] n = new int[8];
        for (Db.Order x : db.orders) {
            if (x.userId == u.id && !x.deleted) {
                db.expire(x);
                if (x.status < n.length) n[x.status]++;
            }
        }
        int unread = 0;
        for (Db.Message x : db.messages) if ((x.userId == 0 || x.userId == u.id) && !x.readBy.contains(u.id)) unread++;
        Map<String, Object> b = o("id", u.id, "nickname", u.nickname, "headImg", u.headImg, "gender", u.gender, "mobile", u.mobile,
                "pwd", u.pwd.isEmpty() ? "" : "1", "payPwd", u.payPwd.isEmpty() ? "" : "1",
                "money", m(u.money), "communityMoney", u.communityMoney, "score", u.score, "totalScore", u.totalScore,
                "couponCount", OrderApi.myCoupons(db, u, 2).size(), "vipType", u.vipType, "vipLevelId", db.isVip(u) ? u.vipLevelId : 0,
                "storeId", u.storeId, "storeStatus", u.storeStatus, "pushmsg", u.pushmsg,
                "dzfNum", n[1], "dfhNum", n[2], "dshNum", n[3], "dpjNum", n[4], "wdxxNum", unread);
        b.putAll(o("alipayNum", u.alipayNum, "alipayName", u.alipayName, "alipayInfo", u.alipayInfo,
                "wxpayNum", u.wxpayNum, "wxpayName", u.wxpayName, "wxpayInfo", u.wxpayInfo,
                "cardNum", u.cardNum, "cardName", u.cardName, "cardInfo", u.cardInfo));
        return b;
    }
}
