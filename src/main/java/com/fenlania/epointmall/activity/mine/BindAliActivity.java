/*
 * Binds or unbinds the user's Alipay account. The mode comes from the "aliPayNum" intent extra: if
 * it is non-empty, the fields are prefilled and submit asks through PwPrompt before unbinding.
 * Otherwise name and account must both be filled before binding. bind and unBind call the same
 * changeAli endpoint with the stored mobile and type "1"; unBind sends empty values. On success
 * either one shows the server message and finishes; on failure it only shows the message.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * des:绑定支付宝
 */
public class BindAliActivity extends BaseActivity {


    EditText etNameNoBindAli;
    EditText etCodeNoBindAli;
    TextView tvSubmitBindAli;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext,etNameNoBindAli);
        UtilBox.setEditTextEmoji(mContext,etCodeNoBindAli);
        // Mode is read from the launching intent, not from the fields, so editing the prefilled
        // text never switches it. onClick repeats the same test.
        if (!TextUtils.isEmpty( getIntent().getStringExtra("aliPayNum"))){
            tvSubmitBindAli.setText("解除绑定");
            etNameNoBindAli.setText(getIntent().getStringExtra("aliPayName"));
            etCodeNoBindAli.setText(getIntent().getStringExtra("aliPayNum"));
        }
    }

    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_submit_bind_ali:
                if (!TextUtils.isEmpty( getIntent().getStringExtra("aliPayNum"))){
                    // The listener passed to PwPrompt is what calls unBind; nothing is sent until
                    // it runs.
                    new PwPrompt(mContext, "是否解除绑定", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            unBind();
                        }
                    });
                }else {
                    // Only the first empty field is reported. Text is not trimmed, so
                    // whitespace-only input counts as filled.
                    if (TextUtils.isEmpty(etNameNoBindAli.getText().toString()))
                    {
                        ToastUtils.showToast(mContext,"请输入姓名");
                    }else if (TextUtils.isEmpty(etCodeNoBindAli.getText().toString())){
                        ToastUtils.showToast(mContext,"请输入支付宝账号");
                    }else {
                        bind();
                    }
                }
                break;
        }
    }

    private void bind() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile",SharedPreferenceUtil.getStringData("mobile"));
        // Values are sent exactly as typed.
        map.put("alipayNum", etCodeNoBindAli.getText().toString());
        map.put("alipayName", etNameNoBindAli.getText().toString());
        map.put("type", "1");
        // The request runs on the IO scheduler and its callbacks run on the main thread.
        // bindUntilEvent(DESTROY) disposes it when the activity is destroyed, so no callback
        // touches a destroyed screen.
        HttpUtils.getInstace().changeAli(map).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Closes the screen only after the server accepts; on failure the user
                        // stays and can retry.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void unBind() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile",SharedPreferenceUtil.getStringData("mobile"));
        // Unbinding reuses the bind endpoint and clears the account by sending empty number and
        // name.
        map.put("alipayNum", "");
        map.put("alipayName", "");
        map.put("type", "1");
        HttpUtils.getInstace().changeAli(map).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_ali;
    }

    @Override
    public String setTitleText() {
        return "绑定支付宝";
    }

}
