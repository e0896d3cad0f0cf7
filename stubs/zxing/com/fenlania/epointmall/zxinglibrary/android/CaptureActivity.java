package com.fenlania.epointmall.zxinglibrary.android;

import android.os.Bundle;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;

/**
 * Stand-in for the QR-scanning library's CaptureActivity (zxinglibrary) and the camera it reads,
 * which are a device. 扫一扫：本机没有可用的相机，只显示提示，返回时结果为 RESULT_CANCELED
 */
public class CaptureActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_capture;
    }

    @Override
    public String setTitleText() {
        return "扫一扫";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
    }
}
