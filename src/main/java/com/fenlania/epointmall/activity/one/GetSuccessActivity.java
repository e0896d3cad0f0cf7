/*
 * Success screen shown after an item is claimed. Its two buttons go through onClick: one opens the
 * order list and the other returns to the main screen with a fresh task. Its layout and title come
 * from the two overrides that BaseActivity asks for.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.MainActivity;
import com.fenlania.epointmall.activity.mine.OrderActivity;

/**
 * Description：领取成功界面
 */
public class GetSuccessActivity extends BaseActivity {


    /**
     * Assigned by ButterKnife.bind in onCreate; onClick uses only the clicked view's id, not these
     * fields.
     */
    TextView tvLookGetSuccess;
    TextView tvToMainGetSuccess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_get_success:
                // Opens the order list with the extra "index" set to 2; this screen stays on the
                // back stack.
                startActivity(new Intent(mContext, OrderActivity.class).putExtra("index", 2));
                break;
            case R.id.tv_to_main_get_success:
                // NEW_TASK together with CLEAR_TASK discards every activity in the task before
                // MainActivity starts, so back does not return here. finish() then closes this
                // screen as well.
                startActivity(new Intent(mContext, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_get_success;
    }

    @Override
    public String setTitleText() {
        return "领取成功";
    }
}
