/*
 * Shows and edits the signed-in user's profile. On creation it loads the user's detail and fills
 * the avatar, nickname, phone and gender views, and keeps the avatar path in headImg and the
 * gender code in sexId. Tapping the avatar opens a picture picker; the picked image is uploaded
 * and the returned path replaces headImg. Tapping gender opens a popup that changes sexId, and
 * submit sends headImg, sexId and the nickname, then closes the screen on success. Every request
 * runs on an IO thread, delivers on the main thread and is dropped when the activity is destroyed.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.popwindow.PwSex;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能:     个人信息
 */
public class UserInfoActivity extends BaseActivity {
    ImageView ivHeadUserInfo;
    TextView tvPhoneUserInfo;
    EditText etNameUserInfo;
    TextView tvSexUserInfo;
    TextView tvCityUserInfo;
    EditText etAdsUserInfo;
    TextView tvSubmitUserInfo;
    /**
     * Server-relative avatar path. It starts empty, so a submit before the detail loads sends an
     * empty string.
     */
    String headImg="";
    /**
     * Gender code: 1 is shown as male, 2 as female, and anything else as blank. It stays 0 until
     * the detail loads or the popup sets it.
     */
    int sexId=0;

    @Override
    public int setBaseView() {
        return R.layout.activity_user_info;
    }

    @Override
    public String setTitleText() {
        return "个人信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this bind assigns them, so nothing below may touch a
        // view before this line.
        ButterKnife.bind(this);

        UtilBox.setEditTextEmoji(mContext, etNameUserInfo, 10);

        initData();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The userId stored in shared preferences identifies whose detail is fetched. Submit uses
        // the same key.
        HttpUtils.getInstace().getUserDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<MineBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean entity, String msg) {
                        // The path is kept as well as shown, so an unchanged avatar is sent back
                        // as-is on submit. The image URL is a fixed prefix plus this path.
                        headImg = entity.getHeadImg();
                        GlideUtil.ShowCircleImg(mContext,"https://admin.mall.example/hf/"+headImg, ivHeadUserInfo);
                        etNameUserInfo.setText(entity.getNickname());
                        tvPhoneUserInfo.setText(entity.getMobile());
                        // Gender is mapped to a label: 1 becomes "男" (male), 2 becomes "女"
                        // (female), and any other value, such as 0, clears the label.
                        sexId = entity.getGender();
                        if (sexId == 1) {
                            tvSexUserInfo.setText("男");
                        } else if (sexId == 2) {
                            tvSexUserInfo.setText("女");
                        } else {
                            tvSexUserInfo.setText("");
                        }
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_head_user_info:
                // Request code 101 must match the check in onActivityResult, or the picked image
                // is never uploaded.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                            .putExtra("total", 0)
                    , 101);
                break;
            case R.id.tv_sex_user_info://性别选择
                new PwSex(mContext, sexId, new PwSex.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int sex) {
                        // Only 1 and 2 update the label. Any other value still changes sexId, but
                        // the previous label stays.
                        sexId = sex;
                        if (sexId == 1) {
                            tvSexUserInfo.setText("男");
                        } else if (sexId == 2) {
                            tvSexUserInfo.setText("女");
                        }
                    }
                });
                break;
            case R.id.tv_submit_user_info:
                // The trimmed check rejects whitespace-only input: "  " trims to empty, shows a
                // toast and returns without any request. The untrimmed text is what submit sends.
                if (TextUtils.isEmpty(etNameUserInfo.getText().toString().trim())) {
                    ToastUtils.showToast(mContext,"请输入昵称");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("communityId", "1");
        // TextUtils.isEmpty also treats null as empty, so a null path is sent as "".
        params.put("headImg", TextUtils.isEmpty(headImg) ? "" : headImg);
        // The code is sent as a decimal string, e.g. 2 becomes "2", or "0" if no gender was ever
        // loaded or chosen.
        params.put("gender", sexId+"");
        params.put("nickname", etNameUserInfo.getText().toString());
        HttpUtils.getInstace().update(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean entity, String msg) {
                        ToastUtils.showToast(mContext,msg);
                        // The screen closes only on success. On failure it stays open with the
                        // edits intact, so the user can tap submit again.
                        finish();
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });


    }

    private void upLoadHead(String path) {
        // The loading indicator is dismissed in both callbacks below, so every finished upload
        // clears it.
        LoadingUtil.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM); //表单类型
        File file = new File(path);
        RequestBody photo = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), photo);
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().uploadImgs(params, parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String entity, String msg) {
                        LoadingUtil.dismiss();
                        // The server returns the stored path, and it replaces headImg so the next
                        // submit sends the new avatar. The profile itself is not changed until
                        // submit.
                        headImg = entity;
                        GlideUtil.ShowCircleImg(mContext,"https://admin.mall.example/hf/"+headImg, ivHeadUserInfo);
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 101 that carry data are handled. The compressed path of the
        // first item in "resultList" is uploaded.
        if (null != data && requestCode == 101) {
            List<LocalMedia> list = (List<LocalMedia>) data.getSerializableExtra("resultList");
            upLoadHead(list.get(0).getCompressPath());
        }
    }
}
