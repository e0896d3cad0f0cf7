/*
 * Shows the details of one balance transaction. All its data arrives as Intent extras set by
 * `YuEDetailsActivity`. `onCreate` binds the views, copies each extra into a field and then calls
 * `initData`, which turns those fields into labels: the signed and colored amount, the type name,
 * the status, the formatted time, the order number and the remark. A click on the phone label
 * builds a prompt whose confirm action places a call.
 */
package com.fenlania.epointmall.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.popwindow.PwPrompt;
import com.fenlania.epointmall.utils.UtilBox;

/**
 * 余额//金额详情
 */
public class YuEItmeDetailsActivity extends BaseActivity {

    TextView tvPriceYueItemDetails;
    TextView tvTypeYueItemDetails;
    TextView tvStateYueItemDetails;
    LinearLayout lvStateYueItemDetails;
    TextView tvTimeYueItemDetails;
    TextView tvCodeYueItemDetails;
    TextView tvRemakeYueItemDetails;
    TextView tvPhoneYueItemDetails;
    LinearLayout lvBottomYueItemDetails;

    @Override
    public int setBaseView() {
        return R.layout.activity_yu_eitme_details;
    }

    @Override
    public String setTitleText() {
        return "余额明细";
    }

    /**
     * Each default here is overwritten in `onCreate`. `getStringExtra` returns null for a missing
     * key, so the string fields can end up null.
     */
    double money = 0;
    int type = 0;//类型 1商品，2会员，4提现，5退款，6结算
    String status = "0";//1处理中 2已完成
    String time = "";
    String num = "";
    String remark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        money = getIntent().getDoubleExtra("money", 0.00);
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getStringExtra("status");
        time = getIntent().getStringExtra("time");
        num = getIntent().getStringExtra("num");
        remark = getIntent().getStringExtra("remark");

        initData();
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // Zero and positive amounts get a "+ " prefix and the yellow color. Negative amounts
        // already carry their minus sign; for example, 12.5 shows as "+ 12.5" and -3.0 shows as
        // "-3.0".
        if (money >= 0) {
            tvPriceYueItemDetails.setText("+ " + money);
            tvPriceYueItemDetails.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
        } else {
            tvPriceYueItemDetails.setText(money + "");
            tvPriceYueItemDetails.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
        }

        // These codes match the filter ids in `YuEDetailsActivity`. Any other value, including the
        // default 0 for a missing extra, leaves the label empty.
        if (type == 1) {
            tvTypeYueItemDetails.setText("购买商品");
        } else if (type == 2) {
            tvTypeYueItemDetails.setText("购买会员");
        } else if (type == 4) {
            tvTypeYueItemDetails.setText("提现");
        } else if (type == 5) {
            tvTypeYueItemDetails.setText("商品退款");
        } else if (type == 6) {
            tvTypeYueItemDetails.setText("商户结算");
        } else {
            tvTypeYueItemDetails.setText("");
        }

        // `TextUtils.equals` accepts null, so a missing status falls through to the empty label
        // instead of throwing.
        if (TextUtils.equals("1", status)) {
            tvStateYueItemDetails.setText("处理中");
        } else if (TextUtils.equals("2", status)) {
            tvStateYueItemDetails.setText("已完成");
        } else {
            tvStateYueItemDetails.setText("");
        }
        // Reformats the received time string to "yyyy-MM-dd HH:mm" for display.
        tvTimeYueItemDetails.setText(UtilBox.getDataStr(time, "yyyy-MM-dd HH:mm"));

        tvCodeYueItemDetails.setText(num);

        tvRemakeYueItemDetails.setText(remark);
    }

    /**
     * Called through the binding's click listener on the phone label. The dial happens only inside
     * the prompt's confirm callback.
     */
    public void onClick(View view) {
        new PwPrompt(mContext, "是否拨打?", "拨打", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                UtilBox.callPhone(mContext, "13000000000");
            }
        });
    }
}
