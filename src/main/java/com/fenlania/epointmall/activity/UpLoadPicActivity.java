/*
 * Presents a small sheet with camera, gallery and cancel choices, hands the user's pick to the
 * PictureSelector library, and passes the selected media back to the caller. The binding class
 * fills the three TextView fields and routes their taps to OnClick. Camera and gallery requests
 * both use PictureConfig.CHOOSE_REQUEST, so a single branch of onActivityResult reads either
 * result. The caller's intent extras "type" and "total" decide whether the gallery offers one
 * video, one image or several images. The same pair of fade animations is applied when the
 * activity opens and when it closes.
 */
package com.fenlania.epointmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.StatusBarUtils.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class UpLoadPicActivity extends FragmentActivity {


    TextView tvUploadPicCamera;
    TextView tvUploadPicPicture;
    TextView tvUploadPicCancel;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default entry transition with the fade pair. finish() applies the same pair
        // on exit.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);

        setContentView(R.layout.activity_upload_pic);
        mContext = this;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.translucent_background));
        ButterKnife.bind(this);


    }


    /**
     * Public and spelled this way because the binding class calls it from each of the three views'
     * listeners. The view id picks the action, and any other id is ignored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_uploadPic_camera:
                initCamera();
                break;
            case R.id.tv_uploadPic_picture:
                initPicture();
                break;
            case R.id.tv_uploadPic_cancel:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through here, so no result is set for them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的

                    setResult(RESULT_OK, getIntent().putExtra("resultList", (Serializable) selectList));
                    break;
            }
        }
    }


    // 调用相机
    private void initCamera() {
        // Camera capture is image-only and compressed. Its result comes back under the same
        // request code as a gallery pick.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    // 打开相册
    private void initPicture() {
        // Branch order matters: a type of 2 wins whatever total is. Otherwise a missing or zero
        // total (both read as 0) opens single-image mode, and any other total becomes the image
        // limit; for example, a total of 3 allows up to three images in multiple mode.
        if (getIntent().getIntExtra("type", 0) == 2) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)//视屏最多一个
                    .selectionMode(PictureConfig.SINGLE)//最多多选一个
                    .previewImage(true)
                    .isCamera(false)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if(getIntent().getIntExtra("total",0)==0){
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)//图片最多一个
                    .selectionMode(PictureConfig.SINGLE)//最多多选一个
                    .previewImage(true)
                    .isCamera(false)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }else{
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(getIntent().getIntExtra("total", 0))
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(false)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }


    /**
     * Any return to this activity from the stopped state, such as coming back from the picker
     * screens, closes it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        finish();
    }

    /**
     * Overridden so every exit path, including the cancel button and onRestart, plays the fade
     * pair.
     */
    @Override
    public void finish() {
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.finish();
    }
}
