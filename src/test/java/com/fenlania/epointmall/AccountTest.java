/*
 * Drives the login, registration, Mine tab and account-security screens end to end under
 * Robolectric. Each test builds an activity, types into its EditTexts and clicks views. It then
 * checks the latest toast, the intent the screen started, the saved preferences and the server's
 * user record. Screens are chained by reading the intent one activity started and building the
 * next activity from that intent, so extras pass along as on a device. SMS codes are read back
 * from the server's record for the mobile and typed in. Tests that start the same screen twice
 * from one activity idle the main looper for a second between the two starts.
 */
package com.fenlania.epointmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.activity.login.BindPhoneActivity;
import com.fenlania.epointmall.activity.login.FindPswActivity;
import com.fenlania.epointmall.activity.login.LoginActivity;
import com.fenlania.epointmall.activity.login.RegistActivity;
import com.fenlania.epointmall.activity.mine.BindAliActivity;
import com.fenlania.epointmall.activity.mine.BindCardActivity;
import com.fenlania.epointmall.activity.mine.MsgActivity;
import com.fenlania.epointmall.activity.mine.SecurityActivity;
import com.fenlania.epointmall.activity.mine.SetActivity;
import com.fenlania.epointmall.activity.mine.SetLoginPswActivity;
import com.fenlania.epointmall.activity.mine.SetPayPswActivity;
import com.fenlania.epointmall.activity.mine.SetPhone1Activity;
import com.fenlania.epointmall.activity.mine.SetPhone2Activity;
import com.fenlania.epointmall.activity.mine.UserInfoActivity;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import mall.Db;

/** Log in, register, the Mine tab and the account's security settings, against the mall stand-in. */
public class AccountTest extends MallTestBase {
    /**
     * Mobile of user 1001 on the server. Password logins in this file use abc123 with it, and the
     * tests expect userId 1001 afterwards.
     */
    private static final String MOBILE = "13800000001";

    /** A fresh device: IM logged out and no push alias (both stand-ins keep state for the process). */
    @Before
    public void freshImAndPush() {
        // No callback is passed, so the logout result is not observed. Tests that need IM state
        // poll getLoginUser or getLoginStatus instead.
        TIMManager.getInstance().logout(null);
        // Clearing the alias before each test means push2 and mine5 see only the alias set or
        // cleared by their own login and logout.
        JPushInterface.deleteAlias(RuntimeEnvironment.getApplication(), 0);
    }

    // ------------------------------------------------------------------ helpers

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Only the most recent toast is read, so a step that ends in several toasts can assert only
     * the last one.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks and waits for the toast the click ends in. */
    private static void clickForToast(Activity a, int id, String expected) {
        // Without the reset, a toast with the same text left by an earlier step would satisfy the
        // wait at once, before this click's own answer arrives.
        ShadowToast.reset();
        click(a.findViewById(id));
        // The expected text may come from a local input check or from the asynchronous server
        // reply, such as the wrong-code message, so the test waits rather than reading once.
        waitUntil(() -> expected.equals(toast()));
    }

    /** Builds the screen that {@code from} started last, checking it is cls. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the queued intent. If nothing was started it returns
        // null and the next line throws NullPointerException, so callers with asynchronous starts
        // first wait with peekNextStartedActivity, which does not consume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the started intent carries its extras into the new screen, for example the
        // openId that BindPhoneActivity receives.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps "get code" and returns the code the server sent to mobile. */
    private static String code(Activity a, int id, String mobile) {
        click(a.findViewById(id));
        // The code is taken from what the server recorded for that mobile, not from the UI, so the
        // test can type a valid code.
        waitUntil(() -> server.lastCode(mobile) != null);
        return server.lastCode(mobile);
    }

    /** Clicks a view of the popup shown last (PwPrompt, PwSex). */
    private static void clickPopup(int id) {
        // getLatestPopupWindow returns the last popup shown anywhere in the application, so this
        // must run right after the click that opened the popup. tv_confirm_prompt belongs to the
        // confirm prompt, and tv_woman_sex and tv_confrim_sex belong to the gender picker.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(id));
    }

    private static MainActivity mainOnMineTab() {
        // Saved before setup so MainActivity is built with the flag already present, as loginGate
        // also does.
        SharedPreferenceUtil.SaveData("isFristXY", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ly4 switches to the tab whose views (tv_card_four, iv_set_four, iv_head_four) the Mine
        // tests read.
        click(main.findViewById(R.id.ly4));
        return main;
    }

    private static LoginActivity login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the form to password mode. login2 checks that lv_psw_login is then visible and
        // lv_code_login gone, and without this click the screen stays in SMS-code mode as in
        // login1.
        click(login.findViewById(R.id.tv_type_login_login));
        type(login, R.id.et_phone_login, mobile);
        type(login, R.id.et_psw_login, password);
        // The helper returns right after submitting. Callers wait for isFinishing or a toast
        // because the server answer arrives asynchronously.
        click(login.findViewById(R.id.tv_submit_login));
        return login;
    }

    // ------------------------------------------------------------------ LOGIN

    @Test
    public void login1_phoneAndSmsCode() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_phone_login, MOBILE);
        // The phone must be typed before requesting a code: loginChecks shows that requesting with
        // an empty phone only produces a toast.
        type(a, R.id.et_code_login, code(a, R.id.tv_get_code_login, MOBILE));
        click(a.findViewById(R.id.tv_submit_login));
        // A successful login finishes the activity, so the preferences are read only after that.
        waitUntil(a::isFinishing);
        assertEquals("1001", SharedPreferenceUtil.getStringData("userId"));
        assertEquals(MOBILE, SharedPreferenceUtil.getStringData("mobile"));
        assertEquals("小明", SharedPreferenceUtil.getStringData("userName"));
        // Only the trailing path of the saved head URL is compared, so the prefix in front of it
        // is not pinned.
        assertTrue(SharedPreferenceUtil.getStringData("userHead").endsWith("img/head/1001.png"));
    }

    @Test
    public void loginChecks_emptyOrWrongInputAndWrongCode() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks are hit in order: get-code with no phone, then submit with a 7-digit phone,
        // then submit with a valid phone but no code.
        clickForToast(a, R.id.tv_get_code_login, "请输入手机号");
        type(a, R.id.et_phone_login, "1380000");
        clickForToast(a, R.id.tv_submit_login, "手机号格式错误,请重新输入");
        type(a, R.id.et_phone_login, MOBILE);
        clickForToast(a, R.id.tv_submit_login, "请输入验证码");
        String sent = code(a, R.id.tv_get_code_login, MOBILE);
        // Picks a six-digit code that cannot equal the one sent: if the server sent 000000 it
        // types 111111, otherwise 000000.
        type(a, R.id.et_code_login, sent.equals("000000") ? "111111" : "000000");
        clickForToast(a, R.id.tv_submit_login, "验证码错误");
        assertFalse(a.isFinishing());
        // An empty userId shows that nothing was saved for the refused login.
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void login2_phoneAndPassword() {
        LoginActivity a = login(MOBILE, "abc123");
        assertEquals(View.VISIBLE, a.findViewById(R.id.lv_psw_login).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.lv_code_login).getVisibility());
        waitUntil(a::isFinishing);
        assertEquals("1001", SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void login2_wrongOrEmptyPasswordIsRefused() {
        // An empty password is refused with a toast before any password is checked, so the wait
        // targets that message.
        LoginActivity a = login(MOBILE, "");
        waitUntil(() -> "请输入密码".equals(toast()));
        // Differs from the stored abc123 in one character, which the server rejects as a wrong
        // password.
        type(a, R.id.et_psw_login, "abc124");
        clickForToast(a, R.id.tv_submit_login, "密码错误");
        assertFalse(a.isFinishing());
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void login3_weChatAccountWithPhoneLogsIn_qqAccountWithoutGoesToBindPhone() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // User 1004 is given the openId the share SDK returns for WeChat, so WeChat login finds an
        // account with a phone. The QQ openId matches no user, so QQ login routes to phone
        // binding.
        user(1004).openId = UMShareAPI.get(a).getOpenId(SHARE_MEDIA.WEIXIN);
        click(a.findViewById(R.id.iv_qq_login));
        String qq = UMShareAPI.get(a).getOpenId(SHARE_MEDIA.QQ);
        // peek does not consume the intent, so it is still there for getNextStartedActivity on the
        // next line.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent bind = shadowOf(a).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The QQ openId travels as the openId extra, which is what the bind screen later stores on
        // the new user.
        assertEquals(qq, bind.getStringExtra("openId"));
        click(a.findViewById(R.id.iv_wx_login));
        waitUntil(a::isFinishing);
        assertEquals("1004", SharedPreferenceUtil.getStringData("userId"));
        assertEquals("13800000004", SharedPreferenceUtil.getStringData("mobile"));
    }

    @Test
    public void login4_bindAPhoneToANewThirdPartyAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.iv_qq_login));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The QQ openId matches no user here either, so the login screen opens phone binding.
        BindPhoneActivity a = next(login, BindPhoneActivity.class);
        clickForToast(a, R.id.tv_get_code_bind_phone, "请输入手机号");
        type(a, R.id.et_phone_bind_phone, "12345678901");
        // This 11-digit number is still rejected by the bind screen's own check, and its toast
        // differs from the login screen's format message.
        clickForToast(a, R.id.tv_get_code_bind_phone, "请输入正确的手机号");
        String mobile = "13912345678";
        type(a, R.id.et_phone_bind_phone, mobile);
        clickForToast(a, R.id.tv_submit_bind_phone, "请输入验证码");
        type(a, R.id.et_code_bind_phone, code(a, R.id.tv_get_code_bind_phone, mobile));
        click(a.findViewById(R.id.tv_submit_bind_phone));
        waitUntil(a::isFinishing);
        // A successful bind finishes both the bind screen and the login screen that opened it.
        assertTrue(login.isFinishing());
        String id = SharedPreferenceUtil.getStringData("userId");
        // The saved userId is looked up on the server to prove a user was created or updated with
        // this mobile and the QQ openId.
        Db.User u = user(Integer.parseInt(id));
        assertEquals(mobile, u.mobile);
        assertEquals(UMShareAPI.get(a).getOpenId(SHARE_MEDIA.QQ), u.openId);
        assertEquals(mobile, SharedPreferenceUtil.getStringData("mobile"));
    }

    @Test
    public void login5_resetAForgottenPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_type_login_login));
        // The find-password link is clicked only after switching the login screen to password
        // mode.
        click(login.findViewById(R.id.tv_find_psw_login));
        FindPswActivity a = next(login, FindPswActivity.class);
        type(a, R.id.et_phone_find_psw, MOBILE);
        // The code is fetched before the empty-code check, so that toast tests the empty field and
        // not a missing code.
        String sent = code(a, R.id.tv_get_code_find_psw, MOBILE);
        clickForToast(a, R.id.tv_submit_find_psw, "请输入验证码");
        type(a, R.id.et_code_find_psw, sent);
        type(a, R.id.et_psw_find_psw, "abcdef");
        // abcdef has only letters and is refused, while new123 mixes digits and letters within
        // 6–20 characters and passes.
        clickForToast(a, R.id.tv_submit_find_psw, "密码需为6~20位数字、字母组合");
        type(a, R.id.et_psw_find_psw, "new123");
        clickForToast(a, R.id.tv_submit_find_psw, "请输入确认密码");
        type(a, R.id.et_psw2_find_psw, "new124");
        clickForToast(a, R.id.tv_submit_find_psw, "两次密码输入不一致");
        type(a, R.id.et_psw2_find_psw, "new123");
        clickForToast(a, R.id.tv_submit_find_psw, "密码已重置");
        assertTrue(a.isFinishing());
        // The new password is written to the server's record for user 1001.
        assertEquals("new123", user(1001).pwd);
    }

    @Test
    public void login6_register() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_type_login_login));
        click(login.findViewById(R.id.tv_regist_login));
        RegistActivity a = next(login, RegistActivity.class);
        String mobile = "13700000009";
        type(a, R.id.et_phone_regist, mobile);
        type(a, R.id.et_code_regist, code(a, R.id.tv_get_code_regist, mobile));
        type(a, R.id.et_psw_regist, "pass12");
        type(a, R.id.et_psw2_regist, "pass12");
        clickForToast(a, R.id.tv_submit_regist, "注册成功");
        assertTrue(a.isFinishing());
        // A fresh login screen signs in with the newly registered mobile and password, proving the
        // account exists on the server.
        login = login(mobile, "pass12");
        waitUntil(login::isFinishing);
        assertEquals(mobile, SharedPreferenceUtil.getStringData("mobile"));
    }

    @Test
    public void login7_agreementAndPrivacyPolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_xy_login));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        H5Activity h5 = next(login, H5Activity.class);
        // The agreement screen receives its title and its full text as intent extras.
        assertEquals("用户协议", h5.getIntent().getStringExtra("title"));
        assertTrue(h5.getIntent().getStringExtra("content").contains("欢迎使用会员价到"));
        // Checks that the title also reaches the rendered view tree, not just the intent.
        assertTrue(allText(h5.getWindow().getDecorView()).contains("用户协议"));
        // BaseActivity drops a second start of the same screen within 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(login.findViewById(R.id.tv_xy2_login));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        // The privacy text is passed through unchanged from the platform record's privacyInfo
        // entry.
        assertEquals(server.db().platform.get("privacyInfo"), privacy.getStringExtra("content"));
    }

    // ------------------------------------------------------------------ login gate, push alias, IM

    @Test
    public void loginGate_messagesAndMineEntriesOpenLoginUntilLoggedIn() {
        SharedPreferenceUtil.SaveData("isFristXY", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // While logged out, the messages entry on the first tab opens LoginActivity instead of
        // MsgActivity.
        click(main.findViewById(R.id.tv_msg_one));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // BaseActivity drops a second start of the same screen within 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main.findViewById(R.id.ly4));
        // The lv_pszx_four row is hidden on the Mine tab while logged out.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.lv_pszx_four).getVisibility());
        click(main.findViewById(R.id.iv_set_four));
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        // The login screen is built from the gate intent, so it runs with whatever extras the gate
        // added.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        click(login.findViewById(R.id.tv_type_login_login));
        type(login, R.id.et_phone_login, MOBILE);
        type(login, R.id.et_psw_login, "abc123");
        click(login.findViewById(R.id.tv_submit_login));
        waitUntil(login::isFinishing);
        // After the login finishes, the same settings button on the same MainActivity now opens
        // SetActivity, with no rebuild of the main screen.
        click(main.findViewById(R.id.iv_set_four));
        assertEquals(SetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Back on the first tab, the messages entry now reaches MsgActivity.
        click(main.findViewById(R.id.ly1));
        click(main.findViewById(R.id.tv_msg_one));
        assertEquals(MsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void push2_aliasBoundOnLoginAndClearedOnLogout() {
        LoginActivity login = login("13800000002", "abc123");
        waitUntil(login::isFinishing);
        // The alias is the prefix jpush followed by the logged-in mobile.
        assertEquals("jpush13800000002", JPushInterface.getAlias(login));
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set.findViewById(R.id.tv_login_out_set));
        // Logout runs only after the confirm button in the prompt popup.
        clickPopup(R.id.tv_confirm_prompt);
        // After logout the alias falls back to the bare prefix.
        assertEquals("jpush", JPushInterface.getAlias(set));
    }

    @Test
    public void chat3_imLoginWithServerSigAndProfileFromUser() {
        LoginActivity login = login("13800000003", "abc123");
        // The IM login uses the user id as its account, and the nickname and face URL are then set
        // from that user's data.
        waitUntil(() -> "1003".equals(TIMManager.getInstance().getLoginUser()));
        waitUntil(() -> "鲜果店主".equals(TIMFriendshipManager.getInstance().queryUserProfile("1003").getNickName()));
        assertTrue(TIMFriendshipManager.getInstance().queryUserProfile("1003").getFaceUrl().endsWith("img/head/1003.png"));
        assertTrue(login.isFinishing());
    }

    // ------------------------------------------------------------------ MINE

    @Test
    public void mine1_dashboardShowsTheUsersData() {
        // loginAs sets up a logged-in session without going through the login screen.
        loginAs("1001", MOBILE);
        MainActivity main = mainOnMineTab();
        // The account line is awaited first because the dashboard fills in after loading. The
        // other fields are then asserted directly.
        waitUntil(() -> ("账号: " + MOBILE).equals(text(main, R.id.tv_card_four)));
        assertEquals("小明", text(main, R.id.tv_name_four));
        assertEquals("1000.00", text(main, R.id.tv_yue_four));
        assertEquals("500", text(main, R.id.tv_integer_four));
        assertEquals("商家入驻", text(main, R.id.tv_sjrz_four));
    }

    @Test
    public void mine2_editAvatarNicknameAndGender() throws Exception {
        loginAs("1001", MOBILE);
        MainActivity main = mainOnMineTab();
        click(main.findViewById(R.id.iv_head_four));
        UserInfoActivity a = next(main, UserInfoActivity.class);
        waitUntil(() -> "小明".equals(text(a, R.id.et_name_user_info)));
        click(a.findViewById(R.id.iv_head_user_info));
        // The head tap starts UpLoadPicActivity for a result, and its intent is used to build the
        // picker sheet.
        Intent pickIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        UpLoadPicActivity sheet = Robolectric.buildActivity(UpLoadPicActivity.class, pickIntent).setup().get();
        click(sheet.findViewById(R.id.tv_uploadPic_picture));
        Intent gallery = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // An 8×8 PNG written to the cache directory serves as the file the gallery returns.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Results are chained as on a device: the gallery answers the sheet, then the sheet's own
        // result intent is delivered to the user-info screen.
        shadowOf(sheet).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        // Waits until the latest dialog is dismissed before reading the user record.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The head path is read after the picture is chosen but before submitting; the later
        // assertNotEquals shows the record changes only on submit.
        String oldHead = user(1001).headImg;
        type(a, R.id.et_name_user_info, "");
        clickForToast(a, R.id.tv_submit_user_info, "请输入昵称");
        type(a, R.id.et_name_user_info, "新名字");
        click(a.findViewById(R.id.tv_sex_user_info));
        // Picks the woman option and then confirms; the label shows 女 and the server stores gender
        // 2.
        clickPopup(R.id.tv_woman_sex);
        clickPopup(R.id.tv_confrim_sex);
        assertEquals("女", text(a, R.id.tv_sex_user_info));
        clickForToast(a, R.id.tv_submit_user_info, "修改成功");
        Db.User u = user(1001);
        assertEquals("新名字", u.nickname);
        assertEquals(2, u.gender);
        assertNotEquals(oldHead, u.headImg);
        assertTrue(u.headImg.startsWith("upload/"));
    }

    @Test
    public void mine3_pushNotificationsOffAndOn() {
        loginAs("1001", MOBILE);
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        View push = a.findViewById(R.id.iv_push_set);
        // The switch starts selected only after the user's push setting has loaded.
        waitUntil(push::isSelected);
        clickForToast(a, R.id.iv_push_set, "已关闭推送");
        assertFalse(push.isSelected());
        // Turning push off sets pushmsg to 0 on the server and stops JPush locally, and turning it
        // on reverses both.
        assertEquals(0, user(1001).pushmsg);
        assertTrue(JPushInterface.isPushStopped(a));
        clickForToast(a, R.id.iv_push_set, "已开启推送");
        assertTrue(push.isSelected());
        assertEquals(1, user(1001).pushmsg);
        assertFalse(JPushInterface.isPushStopped(a));
    }

    @Test
    public void mine4_clearTheCache() throws Exception {
        loginAs("1001", MOBILE);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 bytes are shown as 4.00KB (4096 / 1024 = 4, with two decimals).
            out.write(new byte[4096]);
        }
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("4.00KB", text(a, R.id.tv_cache_set));
        click(a.findViewById(R.id.tv_cache_set));
        clickPopup(R.id.tv_confirm_prompt);
        assertFalse(cached.exists());
        // After the confirmed clear, the file is gone and the label reads 0K.
        assertEquals("0K", text(a, R.id.tv_cache_set));
    }

    @Test
    public void mine5_logOut() {
        loginAs("1001", MOBILE);
        MainActivity main = mainOnMineTab();
        // Logout is tested only after the IM login has completed, so the status check below
        // reflects the logout.
        waitUntil(() -> "1001".equals(TIMManager.getInstance().getLoginUser()));
        click(main.findViewById(R.id.iv_set_four));
        SetActivity a = next(main, SetActivity.class);
        click(a.findViewById(R.id.tv_login_out_set));
        clickPopup(R.id.tv_confirm_prompt);
        // Lets the logout work posted to the main looper run before checking its effects.
        idle();
        assertEquals(TIMManager.TIM_STATUS_LOGOUT, TIMManager.getInstance().getLoginStatus());
        assertEquals("jpush", JPushInterface.getAlias(a));
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
        assertEquals("", SharedPreferenceUtil.getStringData("mobile"));
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK, so MainActivity restarts as the only
        // screen in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }

    // ------------------------------------------------------------------ ACCT

    /** Settings → account security, once its status has loaded. */
    private static SecurityActivity security() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set.findViewById(R.id.tv_security_set));
        SecurityActivity a = next(set, SecurityActivity.class);
        // The card status label stays empty until the security status has loaded, so a non-empty
        // label means the screen is ready.
        waitUntil(() -> !text(a, R.id.tv_card_security).isEmpty());
        return a;
    }

    @Test
    public void acct1_securityOverview() {
        loginAs("1001", MOBILE);
        // Set on the server before the screen opens, so the loaded status shows Alipay as bound.
        user(1001).alipayNum = "ali@example.com";
        SecurityActivity a = security();
        waitUntil(() -> "已绑定".equals(text(a, R.id.tv_ali_security)));
        assertEquals("修改登录密码", text(a, R.id.tv_login_psw_security));
        assertEquals("修改支付密码", text(a, R.id.tv_pay_psw_security));
        assertEquals("未绑定", text(a, R.id.tv_card_security));
        assertEquals("未绑定", text(a, R.id.tv_wx_security));
    }

    @Test
    public void acct2_setLoginPassword() {
        loginAs("1001", MOBILE);
        SecurityActivity sec = security();
        click(sec.findViewById(R.id.tv_login_psw_security));
        SetLoginPswActivity a = next(sec, SetLoginPswActivity.class);
        waitUntil(() -> MOBILE.equals(text(a, R.id.tv_phone_set_login_psw)));
        String sent = code(a, R.id.tv_get_code_set_login_psw, MOBILE);
        // A wrong code is typed on purpose: the mismatched confirmation is refused locally first,
        // then the server refuses the code.
        type(a, R.id.et_code_set_login_psw, sent.equals("000000") ? "111111" : "000000");
        type(a, R.id.et_psw_set_login_psw, "xyz789");
        type(a, R.id.et_psw2_set_login_psw, "xyz788");
        clickForToast(a, R.id.tv_submit_set_login_psw, "两次密码输入不一致");
        type(a, R.id.et_psw2_set_login_psw, "xyz789");
        clickForToast(a, R.id.tv_submit_set_login_psw, "验证码错误");
        // After the refused code, the stored password is still abc123.
        assertEquals("abc123", user(1001).pwd);
        type(a, R.id.et_code_set_login_psw, sent);
        clickForToast(a, R.id.tv_submit_set_login_psw, "修改成功");
        assertTrue(a.isFinishing());
        assertEquals("xyz789", user(1001).pwd);
    }

    @Test
    public void acct3_setPayPassword() {
        loginAs("1001", MOBILE);
        SecurityActivity sec = security();
        click(sec.findViewById(R.id.tv_pay_psw_security));
        SetPayPswActivity a = next(sec, SetPayPswActivity.class);
        waitUntil(() -> MOBILE.equals(text(a, R.id.tv_phone_set_pay_psw)));
        type(a, R.id.et_code_set_pay_psw, code(a, R.id.tv_get_code_set_pay_psw, MOBILE));
        clickForToast(a, R.id.tv_submit_set_pay_psw, "请输入支付密码");
        // A 4-digit pay password is refused; the rule needs exactly 6 digits.
        type(a, R.id.et_psw_set_pay_psw, "6543");
        clickForToast(a, R.id.tv_submit_set_pay_psw, "密码需为6位数字");
        type(a, R.id.et_psw_set_pay_psw, "654321");
        type(a, R.id.et_psw2_set_pay_psw, "654321");
        clickForToast(a, R.id.tv_submit_set_pay_psw, "支付密码设置成功");
        assertEquals("654321", user(1001).payPwd);
    }

    @Test
    public void acct4_changeBoundPhoneInTwoSteps() {
        loginAs("1001", MOBILE);
        SecurityActivity sec = security();
        click(sec.findViewById(R.id.tv_phone_psw_security));
        SetPhone1Activity one = next(sec, SetPhone1Activity.class);
        waitUntil(() -> MOBILE.equals(text(one, R.id.tv_edit_phone1)));
        // The number in tv_service_edit_phone1 is filled from the platform request, which
        // acct4_rule takes offline.
        waitUntil(() -> "4000000000".equals(text(one, R.id.tv_service_edit_phone1)));
        // Next with no code is refused locally before any server call.
        clickForToast(one, R.id.tv_next_edit_phone1, "请输入验证码");
        type(one, R.id.et_code_edit_phone1, code(one, R.id.tv_get_code_edit_phone1, MOBILE));
        click(one.findViewById(R.id.tv_next_edit_phone1));
        waitUntil(() -> shadowOf(one).peekNextStartedActivity() != null);
        SetPhone2Activity two = next(one, SetPhone2Activity.class);
        clickForToast(two, R.id.tv_confirm_edit_phone2, "请输入新手机号");
        // A 7-digit number is refused when requesting a code for the new phone.
        type(two, R.id.et_phone_edit_phone2, "1390000");
        clickForToast(two, R.id.tv_get_code_edit_phone2, "请输入正确的手机号");
        String mobile = "13900000077";
        type(two, R.id.et_phone_edit_phone2, mobile);
        type(two, R.id.et_code_edit_phone2, code(two, R.id.tv_get_code_edit_phone2, mobile));
        clickForToast(two, R.id.tv_confirm_edit_phone2, "手机号修改成功");
        assertTrue(two.isFinishing());
        // Confirming on the second step finishes both steps.
        assertTrue(one.isFinishing());
        assertEquals(mobile, user(1001).mobile);
    }

    @Test
    public void acct4_rule_aFailedSupportNumberLeavesTheStepOpen() throws Exception {
        loginAs("1001", MOBILE);
        // Only the platform request fails; the user's own phone still loads.
        offline("platform/getPlatform");
        SetPhone1Activity one = Robolectric.buildActivity(SetPhone1Activity.class).setup().get();
        waitUntil(() -> MOBILE.equals(text(one, R.id.tv_edit_phone1)));
        // The failed request starts no other screen and leaves tv_service_edit_phone1 empty.
        assertNull(shadowOf(one).getNextStartedActivity());
        assertEquals("", text(one, R.id.tv_service_edit_phone1));
    }

    @Test
    public void acct5_bindAndUnbindBankCard() {
        loginAs("1001", MOBILE);
        SecurityActivity sec = security();
        click(sec.findViewById(R.id.tv_card_security));
        BindCardActivity a = next(sec, BindCardActivity.class);
        clickForToast(a, R.id.tv_submit_bind_card, "请输入持卡人姓名");
        type(a, R.id.et_name_no_bind_card, "张三");
        // The three card numbers hit three checks in order: the first gets the card-number toast,
        // the second the card-type toast, and the third is accepted.
        type(a, R.id.et_code_no_bind_card, "6235010000000001");
        clickForToast(a, R.id.tv_submit_bind_card, "请输入正确的银行卡卡号");
        type(a, R.id.et_code_no_bind_card, "6222020000000007");
        clickForToast(a, R.id.tv_submit_bind_card, "请正确输入农商/农信卡号");
        type(a, R.id.et_code_no_bind_card, "6235010000000003");
        type(a, R.id.et_idcard_no_bind_card, "110101199003071239");
        clickForToast(a, R.id.tv_submit_bind_card, "请输入正确的身份证号");
        // Differs from the refused ID number only in its last digit.
        type(a, R.id.et_idcard_no_bind_card, "110101199003071233");
        type(a, R.id.et_phone_no_bind_card, MOBILE);
        clickForToast(a, R.id.tv_submit_bind_card, "绑定成功");
        assertEquals("6235010000000003", user(1001).cardNum);
        BindCardActivity bound = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        // The bound card is shown as its first four digits, masked groups, then its last three
        // digits.
        waitUntil(() -> "6235 **** **** ****003".equals(text(bound, R.id.tv_code_bind_card)));
        assertEquals("解除绑定", text(bound, R.id.tv_submit_bind_card));
        click(bound.findViewById(R.id.tv_submit_bind_card));
        // The reset comes after the click that opens the confirm popup and before confirming, so
        // the wait sees only the toast from the unbind itself.
        ShadowToast.reset();
        clickPopup(R.id.tv_confirm_prompt);
        waitUntil(() -> "已解除绑定".equals(toast()));
        assertEquals("", user(1001).cardNum);
    }

    @Test
    public void acct6_bindAndUnbindAlipay() {
        loginAs("1001", MOBILE);
        SecurityActivity sec = security();
        click(sec.findViewById(R.id.tv_ali_security));
        BindAliActivity a = next(sec, BindAliActivity.class);
        clickForToast(a, R.id.tv_submit_bind_ali, "请输入姓名");
        type(a, R.id.et_name_no_bind_ali, "张三");
        clickForToast(a, R.id.tv_submit_bind_ali, "请输入支付宝账号");
        type(a, R.id.et_code_no_bind_ali, "zhang@example.com");
        clickForToast(a, R.id.tv_submit_bind_ali, "绑定成功");
        assertEquals("zhang@example.com", user(1001).alipayNum);
        // A new security screen reloads the status and shows Alipay as bound.
        SecurityActivity again = security();
        waitUntil(() -> "已绑定".equals(text(again, R.id.tv_ali_security)));
        click(again.findViewById(R.id.tv_ali_security));
        BindAliActivity bound = next(again, BindAliActivity.class);
        assertEquals("解除绑定", text(bound, R.id.tv_submit_bind_ali));
        click(bound.findViewById(R.id.tv_submit_bind_ali));
        ShadowToast.reset();
        clickPopup(R.id.tv_confirm_prompt);
        waitUntil(() -> "已解除绑定".equals(toast()));
        assertEquals("", user(1001).alipayNum);
    }

    @Test
    public void acct7_bindAndUnbindWeChat() {
        loginAs("1001", MOBILE);
        SecurityActivity a = security();
        // Tapping the WeChat entry while unbound binds at once with the share SDK's WeChat openId,
        // with no form.
        clickForToast(a, R.id.tv_wx_security, "绑定成功");
        waitUntil(() -> "已绑定".equals(text(a, R.id.tv_wx_security)));
        assertEquals(UMShareAPI.get(a).getOpenId(SHARE_MEDIA.WEIXIN), user(1001).wxpayNum);
        click(a.findViewById(R.id.tv_wx_security));
        ShadowToast.reset();
        clickPopup(R.id.tv_confirm_prompt);
        // Unbinding is confirmed through the prompt, and the label returns to 未绑定 once the server
        // clears wxpayNum.
        waitUntil(() -> "未绑定".equals(text(a, R.id.tv_wx_security)));
        assertEquals("", user(1001).wxpayNum);
    }
}
