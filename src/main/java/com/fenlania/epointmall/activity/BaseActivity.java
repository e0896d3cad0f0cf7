/*
 * Abstract base screen that wraps each subclass layout in a shared frame with a status-bar spacer,
 * an optional title bar with back and "more" controls, and a divider line. onCreate drops
 * duplicate launcher starts, applies the translucent status bar and inflates activity_base. It
 * then calls initView1, which asks the subclass for its content layout and title through
 * setBaseView and setTitleText. Activity starts pass through checkDoubleClick, which swallows a
 * repeated jump within half a second. requestPermission and onRequestPermissionsResult share
 * request code 1 and the requestPermission field, and report success by posting a PermissionEvent
 * on the default EventBus.
 */
package com.fenlania.epointmall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.event.PermissionEvent;
import com.fenlania.epointmall.utils.StatusBarUtils.StatusBarUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends RxFragmentActivity {
    /**
     * Tag from the last requestPermission call, carried by the PermissionEvent posted once the
     * grant result comes back.
     */
    String requestPermission;
    protected TextView tv_base_more;
    protected TextView tv_base_title;
    protected Activity mContext;

    private ImageView iv_base_more;
    private FrameLayout flayout_base_father;
    private RelativeLayout rlayout_base_title;
    private ImageView iv_base_back;
    private View view_statusBar;
    private View view_base_line;
    /**
     * Class name or action of the last activity start, and its uptime in milliseconds; together
     * they drive the half-second duplicate check.
     */
    private String mActivityJumpTag;
    private long mClickTime;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // When this activity is not the task root but was started by the launcher's MAIN intent,
        // the app already has a running task. This extra instance finishes and returns before any
        // layout is built, leaving the existing screens in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // Runs before setContentView; a subclass can override SetTranslanteBar to choose another
        // status bar style.
        SetTranslanteBar();

        setContentView(R.layout.activity_base);
        UtilBox.Log("BaseActivity" + this.getClass().getName());

        // adjustPan 模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initView1 calls the abstract setBaseView and setTitleText, so subclass overrides run
        // here, inside super.onCreate and before the subclass's own onCreate code.
        initView1();

    }

    /**
     * Activity.startActivity also ends up here, so plain starts are filtered too; a start judged a
     * repeat is dropped silently and yields no result.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Returns true when the start may go ahead. The tag is the target class name, else the intent
     * action; an intent with neither is always allowed. Example: two taps opening the same class
     * 300 ms apart give the same tag and a time within 500 ms, so the second returns false. Tag
     * and time are refreshed even on a blocked start, so taps every 400 ms keep being blocked.
     */
    protected boolean checkDoubleClick(Intent intent) {
        boolean isSame = true;
        String tag;
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else {
            if (intent.getAction() == null) {
                return true; //ACTION为NULL的情况暂不处理,认为不是重复打开
            }
            tag = intent.getAction();
        }
        if (tag.equals(mActivityJumpTag) && mClickTime >= (SystemClock.uptimeMillis() - 500)) {
            isSame = false; //当上次跳转的activity与此次相同且跳转间隔在0.5秒内就认为是重复打开
        }
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return isSame;
    }

    @Override
    public void onBackPressed() {
        UtilBox.hintKeyboard(this);
        finish();
    }

    /**
     * Forces fontScale to 1.0 on every call, so the system font size setting does not resize this
     * app's text.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    private void initView1() {
        this.view_statusBar = findViewById(R.id.view_statusBar);
        this.view_base_line = findViewById(R.id.view_base_line);
        this.tv_base_more = findViewById(R.id.tv_base_more);
        this.iv_base_back = findViewById(R.id.iv_base_back);
        this.flayout_base_father = findViewById(R.id.flayout_base_father);
        this.iv_base_more = findViewById(R.id.iv_base_more);
        this.rlayout_base_title = findViewById(R.id.rlayout_base_title);
        this.tv_base_title = findViewById(R.id.tv_base_title);

        // The subclass layout fills flayout_base_father. The cast below needs view_statusBar to
        // sit in a LinearLayout, and its height becomes the device status bar height so content
        // begins below the translucent bar.
        flayout_base_father.addView(View.inflate(this, setBaseView(), null));
        // 重新计算状态栏的高度
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view_statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        view_statusBar.setLayoutParams(lp);

        // A null or empty title hides both the title bar and its divider. Otherwise the bar is
        // shown and the divider keeps its layout visibility; showTitle can bring the bar back
        // later.
        if (TextUtils.isEmpty(setTitleText())) {
            rlayout_base_title.setVisibility(View.GONE);
            view_base_line.setVisibility(View.GONE);
        } else {
            rlayout_base_title.setVisibility(View.VISIBLE);
        }

        // 顶部标题
        tv_base_title.setText(setTitleText());
        // 返回监听
        iv_base_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener();
            }
        });

        // 更多监听-图标
        iv_base_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                moreImgListener();
            }
        });

        // 更多监听-文字
        tv_base_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                moretextListener();
            }
        });

    }

    /**
     * 隐藏标题栏底部分割线
     */
    public void hindTopLine() {
        view_base_line.setVisibility(View.GONE);
    }

    /**
     * 显示标题栏
     */

    public void showTitle() {
        rlayout_base_title.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏状态栏占位
     */
    public void hindBar() {
        view_statusBar.setVisibility(View.GONE);
    }

    /**
     * Default action of the back icon. Subclasses override it to change that icon's behavior,
     * while the hardware back key still goes through onBackPressed.
     */
    public void backListener() {
        UtilBox.hintKeyboard(this);
        finish();
    }

    /**
     * 更多图片监听
     */
    public void moreImgListener() {
    }

    /**
     * 更多文字监听
     */
    public void moretextListener() {
    }

    /**
     * 设置页面标题
     */
    public void setTitle(String text) {
        tv_base_title.setText(text);

    }

    /**
     * 设置更多图片
     */
    public void setMoreImg(int res) {
        // setMoreImg and setMoreText each show one "more" control and hide the other, while
        // setMoreImgText shows both.
        tv_base_more.setVisibility(View.GONE);
        iv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setImageResource(res);
    }

    /**
     * 设置更多文字
     */
    public void setMoreText(String text) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.GONE);
        tv_base_more.setText(text);

    }

    /**
     * 设置更多文字图片
     */
    public void setMoreTextDrawable(int res) {
        Drawable drawable = ContextCompat.getDrawable(mContext, res);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; the icon sits right of the text with 10 px padding.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_base_more.setCompoundDrawables(null, null, drawable, null);
        tv_base_more.setCompoundDrawablePadding(10);
    }

    /**
     * 设置更多图片和文字
     */
    public void setMoreImgText(int iImage, String text) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setImageResource(iImage);
        tv_base_more.setText(text);

    }

    /**
     * 设置页面背景
     */
    public void setBaseBackground(final int iBgColor) {
        // Takes a drawable or color resource ID rather than a color value, as does
        // setTitleBackground.
        flayout_base_father.setBackgroundResource(iBgColor);
    }

    /**
     * 显示返回图标
     */
    public void showBack(boolean flag) {
        if (flag) {
            iv_base_back.setVisibility(View.VISIBLE);

        } else {
            iv_base_back.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回图标
     */
    public void setBackImg(int res) {
        iv_base_back.setImageResource(res);
    }

    /**
     * 设置标题颜色
     */
    public void setTitleTextColor(int color) {
        // Expects a color resource ID, which is resolved to a color here.
        tv_base_title.setTextColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * 设置内容
     */
    public abstract int setBaseView();

    public abstract String setTitleText();

    /**
     * 请求权限
     */
    public void requestPermission(String[] requestPermissions, String requestPermission) {
        // An empty array returns without storing the tag or posting anything. When every
        // permission is already held, the event posts at once with no dialog; otherwise the result
        // arrives in onRequestPermissionsResult under code 1.
        if (requestPermissions.length == 0) {
            return;
        }
        this.requestPermission = requestPermission;

        // 判断是否授权
        if (hasPermissions(mContext, requestPermissions)) {
            EventBus.getDefault().post(new PermissionEvent(requestPermission));
        } else {
            ActivityCompat.requestPermissions(this, requestPermissions, 1);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts as success only when at least one permission is returned and the number of
        // granted results equals the number of permissions returned.
        if (requestCode == 1) {
            // Example: if two permissions are asked and one is granted, the count is 1 against a
            // length of 2, so the toast shows and no event is posted.
            int shouquan = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    shouquan++;
                }
            }
            // 判断是否授权
            if (permissions.length > 0 && permissions.length == shouquan) {
                EventBus.getDefault().post(new PermissionEvent(requestPermission));
            } else {
                ToastUtils.showToast(mContext, "权限获取失败,为了不影响您的使用,请手动开启");

            }

        }
    }

    /**
     * Stops at the first permission not granted; with no permissions given it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the fragments that the system restored into containerId when the screen was
     * recreated, so only the instances made anew are attached there.
     */
    protected void removeRestoredFragments(int containerId) {
        // Removes all fragments in containerId in one transaction. commitAllowingStateLoss avoids
        // the exception a plain commit throws once state has been saved.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == containerId) {
                restored.remove(f);
            }
        }
        restored.commitAllowingStateLoss();
    }

    /**
     * 设置标题背景
     */
    public void setTitleBackground(int color) {
        rlayout_base_title.setBackgroundResource(color);
    }

    /**
     * 设置状态栏颜色-当SetTranslanteBar()不用时候可以使用这个兼容代码
     */
    protected void SetStatusBarColor(int colorResId) {
        //设置状态栏颜色.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, colorResId));
        //设置状态栏字体颜色（状态栏图标）为深色，如果无法改则返回false，true为改为成功
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //兼容其他机型
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * 设置沉浸式通知栏
     */
    protected void SetTranslanteBar() {
        StatusBarUtil.translucentStatusBar(this);
    }
}
