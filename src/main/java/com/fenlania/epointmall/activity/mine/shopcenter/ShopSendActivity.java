/*
 * Collects a logistics name and a tracking number when shipping an order. onCreate binds the views
 * and passes both fields to UtilBox.setEditTextEmoji, the name field with an extra argument of 10.
 * A confirm click hides the keyboard and checks the name, then the number. It shows a toast for
 * the first empty one and returns; once both are filled it closes the screen.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;

public class ShopSendActivity extends BaseActivity {

    @BindView(R.id.et_name_send_shop)
    EditText etNameSendShop;
    @BindView(R.id.et_code_send_shop)
    EditText etCodeSendShop;
    @BindView(R.id.tv_confrim_send_shop)
    TextView tvConfrimSendShop;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_send;
    }

    @Override
    public String setTitleText() {
        return "发货";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etNameSendShop, 10);
        UtilBox.setEditTextEmoji(mContext, etCodeSendShop);
    }


    @OnClick(R.id.tv_confrim_send_shop)
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        // Checks run in this order, so with both fields empty only the name message appears.
        if (TextUtils.isEmpty(etNameSendShop.getText().toString())) {
            ToastUtils.showToast(this.mContext, "请填写物流名称");
            return;
        }
        if (TextUtils.isEmpty(etCodeSendShop.getText().toString())) {
            ToastUtils.showToast(this.mContext, "请填写物流单号");
            return;
        }
        // Reached only when both fields hold text; finish passes no result back to the caller.
        finish();
    }
}
