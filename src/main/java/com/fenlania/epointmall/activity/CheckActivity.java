/*
 * Selection screen whose rows open MainActivity. The community row adds the extra toCommunity = 1,
 * and the shop row opens it with no extra.
 */
package com.fenlania.epointmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;

public class CheckActivity extends BaseActivity {

    LinearLayout lvCommunityCheck;
    LinearLayout lvShopCheck;
    LinearLayout lvHomeSerivceCheck;
    LinearLayout lvProvideCheck;
    LinearLayout lvExperienceCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, because BaseActivity inflates activity_check into
        // its frame there.
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_check;
    }

    @Override
    public String setTitleText() {
        // Null makes BaseActivity hide the title bar and its divider.
        return null;
    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lv_community_check:
                startActivity(new Intent(mContext, MainActivity.class).putExtra("toCommunity", 1));
                break;
            case R.id.lv_shop_check:
                startActivity(new Intent(mContext, MainActivity.class));
                break;
        }
    }
}
