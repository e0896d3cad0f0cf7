/*
 * Merchant balance screen whose three clickable views each open another screen. Two of them open
 * ShopPriceOrderActivity with a type extra of 0 or 1, which that activity uses to pick its title.
 * The top bar opens YuEDetailsActivity. The three price text views are bound, but this class never
 * sets their text.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.mine.YuEDetailsActivity;

public class ShopYuEActivity extends BaseActivity {

    @BindView(R.id.tv_price_now_yue)
    TextView tvPriceNowYue;
    @BindView(R.id.tv_price_wait_yue)
    TextView tvPriceWaitYue;
    @BindView(R.id.tv_price_all_yue)
    TextView tvPriceAllYue;
    @BindView(R.id.tv_end_order_yue)
    TextView tvEndOrderYue;
    @BindView(R.id.tv_wait_order_yue)
    TextView tvWaitOrderYue;
    @BindView(R.id.lv_top_yue)
    LinearLayout lvTopYue;

    @Override
    public int setBaseView() {
        return R.layout.activity_yu_e_shop;
    }

    @Override
    public String setTitleText() {
        return "商户余额";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_end_order_yue, R.id.tv_wait_order_yue, R.id.lv_top_yue})
    public void onClick(View view) {
        // Only the three ids listed in @OnClick reach this switch, so there is no default branch.
        switch (view.getId()) {
            case R.id.tv_end_order_yue://已结算
                // Sending 0 gives the same result as sending nothing, because the receiving
                // activity reads this extra with a default of 0.
                startActivity(new Intent(mContext, ShopPriceOrderActivity.class).putExtra("type", 0));
                break;
            case R.id.tv_wait_order_yue://待结算
                // Type 1 is the only value that makes ShopPriceOrderActivity change its title.
                startActivity(new Intent(mContext, ShopPriceOrderActivity.class).putExtra("type", 1));
                break;
            case R.id.lv_top_yue://头部交易明细
                startActivity(new Intent(this.mContext, YuEDetailsActivity.class));
                break;
        }

    }

}
