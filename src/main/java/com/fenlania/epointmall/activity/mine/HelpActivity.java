/*
 * Shows a help screen with a list of questions loaded from the server, pull-to-refresh, a
 * customer-service chat entry and a link to FeedBackActivity. initView must run before initData
 * because the adapter it creates is the one the success callback notifies. The question list is
 * shared by the adapter and the callbacks. A load replaces its contents in place, and tapping a
 * row opens H5Activity with that row's title and content. An image replaces the list when a load
 * returns no questions.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.H5Activity;
import com.fenlania.epointmall.adapter.mine.HelpAdapter;
import com.fenlania.epointmall.bean.QuestionsBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.txchat.ChatActivity;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpActivity extends BaseActivity {

    TextView tvServiceHelp;
    TextView tvFeedBackHelp;
    RecyclerView rvHelp;
    SmartRefreshLayout refreshHelp;
    ImageView ivNullHelp;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * reassigned, keeping the adapter in sync.
     */
    List<QuestionsBean> list = new ArrayList<>();
    HelpAdapter adapter;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service_help:
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);//单聊
                chatInfo.setId("administrator");//管理员id
                chatInfo.setChatName("客服");//聊天名称
                // The ChatInfo object goes to ChatActivity as the "chatInfo" extra, and the intent
                // also carries FLAG_ACTIVITY_NEW_TASK.
                startActivity(new Intent(mContext, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("chatInfo", chatInfo));
                break;
            case R.id.tv_feed_back_help:
                startActivity(new Intent(mContext,FeedBackActivity.class));
                break;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().listQuestions(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<QuestionsBean>>(mContext) {
                    @Override
                    public void onSuccess(List<QuestionsBean> questionsBeanList, String message) {
                        // The contents are replaced, not appended, because load-more is off, so
                        // each response stands for the whole list.
                        list.clear();
                        list.addAll(questionsBeanList);
                        adapter.notifyDataSetChanged();

                        // Ends the pull-to-refresh animation started by onRefresh. On the first
                        // load no header is open.
                        if (refreshHelp != null){
                            refreshHelp.closeHeaderOrFooter();
                        }

                        // The empty-state image shows only when the latest successful load
                        // returned zero questions.
                        if (list.size()>0){
                            ivNullHelp.setVisibility(View.GONE);
                        } else {
                            ivNullHelp.setVisibility(View.VISIBLE);
                        }
                    }

                    // Failure toasts and closes the header, and the list keeps what it showed before.
                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtils.showToast(HelpActivity.this.mContext,message);
                        if (refreshHelp != null){
                            refreshHelp.closeHeaderOrFooter();
                        }
                    }
                });
    }

    private void initView() {
        refreshHelp.setRefreshHeader(new ClassicsHeader(mContext));
        // Only pull-down refresh is enabled, so every load goes through initData and replaces the
        // whole list.
        refreshHelp.setEnableLoadMore(false);
        refreshHelp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        adapter = new HelpAdapter(mContext, list);
        rvHelp.setLayoutManager(new LinearLayoutManager(mContext));
        rvHelp.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes the shared list, which matches the rows the adapter shows because
                // the list changes only in the success callback, right before the notify.
                startActivity(new Intent(mContext,H5Activity.class).putExtra("title",list.get(pos).getTitle())
                .putExtra("content",list.get(pos).getContent()));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_help;
    }

    @Override
    public String setTitleText() {
        return "帮助反馈";
    }
}
