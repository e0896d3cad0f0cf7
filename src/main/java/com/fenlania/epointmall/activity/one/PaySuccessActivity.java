/*
 * Shows the payment-success screen titled "支付成功" with two exits: a lucky-draw screen or the order
 * list. Each button starts the next activity and then finishes this one, so pressing back from
 * there skips the success page.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.LuckyActivity;
import com.fenlania.epointmall.activity.mine.OrderActivity;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_draw_pay_success)
    TextView tvDrawPaySuccess;
    @BindView(R.id.tv_look_pay_success)
    TextView tvLookPaySuccess;

    @Override
    public int setBaseView() {
        return R.layout.activity_pay_success;
    }

    @Override
    public String setTitleText() {
        return "支付成功";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate because ButterKnife searches the window's views,
        // which only exist once the layout has been set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_draw_pay_success, R.id.tv_look_pay_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_draw_pay_success:
                startActivity(new Intent(mContext, LuckyActivity.class));
                finish();
                break;
            case R.id.tv_look_pay_success:
                // The "index" extra of 3 is read by OrderActivity, which decides what it selects;
                // finish() then takes this screen off the back stack.
                startActivity(new Intent(mContext, OrderActivity.class)
                        .putExtra("index", 3));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
