/*
 * Shows the current user's delivery-center profile and lets them change the avatar and name. On
 * create it loads the user record for the stored user id and fills in the avatar, name and phone.
 * Tapping the avatar opens a picture picker, and the picked image is uploaded at once. Submitting
 * sends the name and the current avatar path as a user update, then closes the screen on success.
 * The field headImg carries the avatar path between these steps: the initial load or a finished
 * upload sets it, and submit reads it, so an upload must succeed before submit for the new avatar
 * to be sent.
 */
package com.fenlania.epointmall.activity.mine.distribution;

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
import com.fenlania.epointmall.bean.SendCenterBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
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

public class SendUserInfoActivity extends BaseActivity {
    ImageView ivHeadUserInfoSend;
    TextView tvPhoneUserInfoSend;
    EditText etNameUserInfoSend;
    EditText etAdsUserInfoSend;
    TextView tvSubmitUserInfoSend;
    /**
     * Server-side image path, not a full URL; it is shown by prefixing a fixed base address. It
     * stays empty until the initial load or an upload succeeds, and upLoad sends whatever it holds
     * at that moment.
     */
    private String headImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, because the request callbacks write into the bound
        // view fields.
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", SharedPreferenceUtil.getStringData("userId"));
        // The request runs on an IO thread and delivers its result on the main thread.
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so a
        // late response does not reach released views.
        HttpUtils.getInstace().getArrangeUser(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<SendCenterBean>(mContext) {
            @Override
            public void onSuccess(SendCenterBean bean, String message) {
                // The loaded path is kept so that a submit without a new avatar sends the existing
                // image back unchanged.
                headImg = bean.getHeadImg();
                GlideUtil.ShowCircleImg(mContext, "https://shop.example/hf/" + headImg, ivHeadUserInfoSend);
                etNameUserInfoSend.setText(bean.getNickname());
                tvPhoneUserInfoSend.setText(bean.getMobile());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showToast(mContext, message);
            }
        });
    }

    public void onClick(View view) {
        // The keyboard is hidden before either action, so it does not cover the picker or the
        // result toast.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_head_user_info_send:
                // Request code 101 ties the picker's result to the matching case in
                // onActivityResult.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 0), 101);
                break;
            case R.id.tv_submit_user_info_send:
                // Only the name is checked. If it is empty, a prompt toast is shown and no request
                // is sent.
                if (TextUtils.isEmpty(etNameUserInfoSend.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入姓名");
                    return;
                }
                upLoad();
                break;
        }
    }

    private void upLoad() {
        // The loading indicator shown here is dismissed in both callbacks, so it never stays up
        // after a reply.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", SharedPreferenceUtil.getStringData("userId"));
        map.put("img", headImg);
        map.put("phone", "");
        map.put("nickname", etNameUserInfoSend.getText().toString());
        HttpUtils.getInstace().updateUser(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean, String message) {
                LoadingUtil.dismiss();
                ToastUtils.showToast(mContext, message);
                // The screen closes only on success; on failure it stays open with the entered
                // name so the user can retry.
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                LoadingUtil.dismiss();
                ToastUtils.showToast(mContext, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no Intent, and nothing is uploaded in that case.
        if (data == null) return;
        switch (requestCode) {
            case 101:
                // The picker result arrives as a serialized list of LocalMedia. Only the first
                // entry's compressed file path is uploaded.
                List<LocalMedia> localMedias = (List<LocalMedia>) data.getSerializableExtra("resultList");
                String pictureUrl = localMedias.get(0).getCompressPath();
                upLoadHead(pictureUrl);
                break;
        }
    }

    private void upLoadHead(String pictureUrl) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(pictureUrl);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().uploadImgs(map, parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String imgUrl, String message) {
                        LoadingUtil.dismiss();
                        // The returned path replaces headImg and the avatar is redrawn from it.
                        // The profile itself changes only when the user later submits.
                        headImg = imgUrl;
                        GlideUtil.ShowCircleImg(mContext, "https://shop.example/hf/" + headImg, ivHeadUserInfoSend);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, message);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_user_info_send;
    }

    @Override
    public String setTitleText() {
        return "配送中心";
    }
}
