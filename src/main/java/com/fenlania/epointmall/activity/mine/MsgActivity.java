/*
 * Shows the message screen as two swipeable tabs, each a fragment held by a ViewPager and named in
 * a sliding tab strip, under a fixed title.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.fragment.mine.FriendFragment;
import com.fenlania.epointmall.fragment.mine.SysMsgFragment;
import com.flyco.tablayout.SlidingTabLayout;

public class MsgActivity extends BaseActivity {


    @BindView(R.id.tab_msg)
    SlidingTabLayout tabMsg;
    @BindView(R.id.vp_msg)
    ViewPager vpMsg;

    @Override
    public int setBaseView() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Tabs appear in the order they are added; the third argument of each tab is passed on as
        // given.
        adapter.addTab(new FriendFragment(), "商家", "0");
        adapter.addTab(new SysMsgFragment(), "系统", "2");

        vpMsg.setAdapter(adapter);
        vpMsg.setCurrentItem(0);
        // A limit of 2 is at least the page count, so both fragments stay alive while the user
        // switches tabs.
        vpMsg.setOffscreenPageLimit(2);
        // The strip builds its tabs from the pager's adapter, which is why the adapter is set
        // first.
        tabMsg.setViewPager(vpMsg);
    }

    @Override
    public String setTitleText() {
        return "消息";
    }
}
