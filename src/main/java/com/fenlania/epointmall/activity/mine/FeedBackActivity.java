/*
 * Collects free-text feedback, shows a live character count, and posts the text together with the
 * stored user id. onCreate binds the views and attaches the counter. onClick rejects empty text
 * before comment() sends it, and the screen closes only when the server reports success.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity {

    EditText etFeedBack;
    TextView tvNumFeedBack;
    TextView tvSubmitFeedBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The limit passed here is 200, the same number the counter text shows, so the two must
        // change together.
        UtilBox.setEditTextEmoji(mContext,etFeedBack,200);
        initView();
    }

    private void initView() {
        etFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the text's UTF-16 length, so "hello" shows "5/200". Because it only runs
                // on a change, the counter shows the layout's own text until the first edit.
                tvNumFeedBack.setText(s.toString().length() + "/200");
            }
        });
    }

    /**
     * Only the submit view is acted on, but the keyboard is hidden for any click routed here.
     */
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        if (view.getId() == R.id.tv_submit_feed_back) {
            if (TextUtils.isEmpty(etFeedBack.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入反馈意见");
            } else {
                comment();
            }
        }
    }

    /**
     * No loading indicator is shown. On failure only a toast appears, and the typed text and the
     * screen stay, so the user can send again.
     */
    private void comment() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("content", etFeedBack.getText().toString());
        // Results come back on the main thread for the toast and finish(), and the subscription is
        // disposed when the activity is destroyed.
        HttpUtils.getInstace().insert(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        ToastUtils.showToast(FeedBackActivity.this.mContext, message);
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtils.showToast(FeedBackActivity.this.mContext, message);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_feed_back;
    }

    @Override
    public String setTitleText() {
        return "意见反馈";
    }
}
