package com.fenlania.epointmall.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.JPush.JPuseUtils;
import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.bean.PlatformBean;
import com.fenlania.epointmall.fragment.FourFragment;
import com.fenlania.epointmall.fragment.OneFragment;
import com.fenlania.epointmall.fragment.ThreeFragment;
import com.fenlania.epointmall.fragment.TwoFragment;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwXy;
import com.fenlania.epointmall.txchat.IMUtils;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {
    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    OneFragment fragment1;
    TwoFragment fragment2;
    ThreeFragment fragment3;
    FourFragment fragment4;
    private Fragment[] fragment;
    private ImageView img1, img2, img3, img4;
    private TextView tv1, tv2, tv3, tv4;
    private int prePosition = -1;
    private long mExitTime = 0;//退出时间
    int imCount = 0;
    boolean isFirstXY = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();

        if(!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))){
            JPuseUtils.setAlias(this, SharedPreferenceUtil.getStringData("mobile"));
            IMUtils.login(this,SharedPreferenceUtil.getStringData("userId"),1);
            ConversationManagerKit.getInstance().addUnreadWatcher(new ConversationManagerKit.MessageUnreadWatcher() {
                @Override
                public void updateUnread(int count) {
                    imCount = count;
                }
            });
        }
        getMsgCount();
        String permissions[] = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        requestPermission( permissions,"PermissionMain");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("isFristXY"))&&!isFirstXY) {
            isFirstXY = true;
            showXY();
        }
    }
    private void showXY() {
        new PwXy(mContext, new PwXy.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel_prompt:
                        finish();
                        break;
                    case R.id.tv_confirm_prompt:
                        SharedPreferenceUtil.SaveData("isFristXY", "1");
                        break;
                    case R.id.tv_service2_prompt:
                        getXY(2);
                        break;
                    case R.id.tv_service_prompt:
                        getXY(1);
                        break;
                }

            }
        });
    }

    private void getXY(final int type) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().getPlatform(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PlatformBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PlatformBean>(mContext) {
                    @Override
                    public void onSuccess(PlatformBean bean, String msg) {
                        LoadingUtil.dismiss();
                        if (type==2){
                            startActivity(new Intent(mContext,H5Activity.class).putExtra("title","隐私政策").putExtra("content",bean.getPrivacyInfo()));
                        }else {
                            startActivity(new Intent(mContext,H5Activity.class).putExtra("title","用户协议").putExtra("content",bean.getAgreement()));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        getMsgCount();
    }
    private void getMsgCount() {
        if(TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId",SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getUserDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MineBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(this) {
                    @Override
                    public void onSuccess(MineBean bean, String msg) {
                       if(imCount>0||bean.getWdxxNum()>0){
                           fragment1.setNewMsg(true);
                           fragment4.setNewMsg(true);
                       }else {
                           fragment1.setNewMsg(false);
                           fragment4.setNewMsg(false);
                       }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    private void initView() {
        removeRestoredFragments(R.id.main_layout);
        fragment1 = new OneFragment();
        fragment2 = new TwoFragment();
        fragment3 = new ThreeFragment();
        fragment4 = new FourFragment();
        fragment = new Fragment[]{fragment1, fragment2, fragment3, fragment4};
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        changeFragment(1);
        //跳转到购物车页面
        if(getIntent().getIntExtra("toCar",0) == 1){
            img3.setImageResource(R.drawable.icon_gouwuche_yixuanzhong);
            tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            changeFragment(2);
        }else {
            img1.setImageResource(R.drawable.icon_shouye_yixuanzhong);
            tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            changeFragment(0);
        }
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:
                setView();
                img1.setImageResource(R.drawable.icon_shouye_yixuanzhong);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(0);
                break;
            case R.id.ly2:
                setView();
                img2.setImageResource(R.drawable.icon_fenlei_yixuanzhong);
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(1);
                break;
            case R.id.ly3:
                setView();
                img3.setImageResource(R.drawable.icon_gouwuche_yixuanzhong);
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(2);
                break;
            case R.id.ly4:
                setView();
                img4.setImageResource(R.drawable.icon_wode_yixuanzhong);
                tv4.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(3);
                break;
        }
    }

    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
        tv3.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
        tv4.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
        img1.setImageResource(R.drawable.icon_shouye_weixuanzhogn);
        img2.setImageResource(R.drawable.icon_fenlei_weixuanzhogn);
        img3.setImageResource(R.drawable.icon_gouwuche_weixuanzhogn);
        img4.setImageResource(R.drawable.icon_wode_weixuanzhogn);

    }

    public void toClass(String id) {
        setView();
        img2.setImageResource(R.drawable.icon_fenlei_yixuanzhong);
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        changeFragment(1);
        fragment2.setData(id);
    }

    private void changeFragment(int position) {
        if (position == prePosition) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (prePosition != -1) {
            transaction.hide(fragment[prePosition]);
        }
        if (fragment[position].isAdded())
            transaction.show(fragment[position]);
        else {
            transaction.add(R.id.main_layout, fragment[position])
                    .show(fragment[position]);
        }
        transaction.commitAllowingStateLoss();
        prePosition = position;
    }

    @Override
    public String setTitleText() {
        return null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Activity.onKeyDown(int keyCode, KeyEvent event)方法 keyCode 包装的是键的代号，event 包装了事件的详细信息
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


}
