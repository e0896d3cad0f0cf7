/*
 * Lets a store upload an image of its business licence and submit it as the store's qualification.
 * Tapping the image opens UpLoadPicActivity with request code 101. onActivityResult passes the
 * compressed path of the first returned item to upLoad, which sends it as a multipart form part,
 * stores the path the server returns in imgZZ and shows the image. Submitting is refused while
 * imgZZ is empty; otherwise submit sends it with the Intent's storeId and closes the screen on
 * success. A loading indicator is shown before each request and dismissed in both callbacks.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.ToastUtils;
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
 * 店铺资质：上传营业执照图片并提交认证
 */
public class ShopZZActivity extends BaseActivity {

    @BindView(R.id.iv_img_shop_zz)
    ImageView ivImgShopZz;
    @BindView(R.id.tv_submit_shop_zz)
    TextView tvSubmitShopZz;

    /**
     * Stays empty until an upload succeeds; each later upload replaces it, so only the most recent
     * image is submitted.
     */
    String imgZZ = "";//资质图片（服务器路径）

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_zz;
    }

    @Override
    public String setTitleText() {
        return "店铺资质";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_img_shop_zz, R.id.tv_submit_shop_zz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img_shop_zz:
                // The picker's result comes back to onActivityResult under request code 101, which
                // must match the check there.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("total", 0), 101);
                break;
            case R.id.tv_submit_shop_zz:
                if (TextUtils.isEmpty(imgZZ)) {
                    ToastUtils.showToast(mContext, "请上传营业执照");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        // The store id is sent under the key id; a missing extra is not checked here.
        map.put("id", getIntent().getStringExtra("storeId"));
        map.put("qualification", imgZZ);
        HttpUtils.getInstace().updateQualification(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                        // finish runs only on success, so after a failure the user stays on the
                        // screen and can retry with the same imgZZ.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null returned Intent and the request code decide whether an upload starts.
        if (data != null && requestCode == 101) {
            List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
            // Only the first selected item is uploaded, and its compressed file path is used.
            upLoad(resultList.get(0).getCompressPath());
        }
    }

    private void upLoad(String resultPic) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // The file goes into a FORM multipart body under the field name "file", with the file's
        // own name as the filename, and only the built parts are passed to uploadImgs.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(resultPic);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), body);
        HttpUtils.getInstace().uploadImgs(map, builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s, String msg) {
                        LoadingUtil.dismiss();
                        // The returned string is kept for submit and is appended to a fixed host
                        // prefix to load the preview into ivImgShopZz.
                        imgZZ = s;
                        GlideUtil.ShowRoundImage(mContext, "https://admin.shop.example/hf/" + imgZZ, ivImgShopZz, 10);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // After a failed upload imgZZ keeps its previous value, so an image that
                        // uploaded earlier can still be submitted.
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
