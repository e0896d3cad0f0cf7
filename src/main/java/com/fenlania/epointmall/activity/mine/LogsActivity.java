/*
 * Shows tracking for one shipment. The courier name and tracking number from the intent form the
 * heading, the delivery address is shown below, and the list holds tracking lines fetched from the
 * server. initView must run before initData, because the response handler refreshes the adapter
 * that initView creates.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.mine.LogsAdapter;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogsActivity extends BaseActivity {

    TextView tvTitleLogs;
    TextView tvAdsLogs;
    RecyclerView rvLogs;
    TextView tvSubmitLogs;
    ImageView ivNull;

    List<String> list = new ArrayList<>();
    LogsAdapter adapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_logs;
    }

    @Override
    public String setTitleText() {
        return "物流信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();

        tvTitleLogs.setText(getIntent().getStringExtra("logName") + "(" + getIntent().getStringExtra("logNum") + ")");
        tvAdsLogs.setText("收货地址: " + getIntent().getStringExtra("address"));

        initData();
    }

    private void initData() {
        // Without a tracking number no request is made, the list stays empty, and ivNull's
        // visibility is left untouched.
        if (TextUtils.isEmpty(getIntent().getStringExtra("logNum"))) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The tracking number and the "cohr" extra are sent exactly as received in the intent.
        map.put("ExpressNumber", getIntent().getStringExtra("logNum"));
        map.put("cohr", getIntent().getStringExtra("cohr"));
        HttpUtils.getInstace().findExpressageInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<String>>(mContext) {
                    @Override
                    public void onSuccess(List<String> logistics, String message) {
                        // Each response replaces the whole list, so tracking lines are never
                        // duplicated across responses.
                        list.clear();
                        list.addAll(logistics);
                        adapter.notifyDataSetChanged();

                        // The empty image is shown only when the server returned zero tracking
                        // lines.
                        if (list.size() <= 0) {
                            ivNull.setVisibility(View.VISIBLE);
                        } else {
                            ivNull.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only a toast appears. The list and the empty image keep their
                        // previous state.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initView() {
        // The adapter shares the activity's list, so the notify call in onSuccess is enough to
        // redraw it.
        adapter = new LogsAdapter(mContext, list);
        rvLogs.setLayoutManager(new LinearLayoutManager(mContext));
        rvLogs.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int possition) {

            }
        });
    }
}
