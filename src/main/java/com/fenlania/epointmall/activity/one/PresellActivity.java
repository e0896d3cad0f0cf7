/*
 * Builds the presale screen: a tab strip and view pager whose middle tabs come from a category
 * list fetched from the server, plus a search box whose submitted text is broadcast over EventBus.
 * onCreate binds views, applies UtilBox.setEditTextEmoji to the box, calls initView and wires the
 * back icon to finish. initView starts the category request; on success it fills a
 * TabFragmentAdapter with one PresellFragment per tab and attaches it to the pager and tab strip,
 * and on failure it only shows the server message. Submitted search text goes out as a
 * SickillSearchEvent for whatever subscribes to it.
 */
package com.fenlania.epointmall.activity.one;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.adapter.TabFragmentAdapter;
import com.fenlania.epointmall.bean.SickillClassBean;
import com.fenlania.epointmall.event.SickillSearchEvent;
import com.fenlania.epointmall.fragment.one.PresellFragment;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PresellActivity extends BaseActivity {

    @BindView(R.id.iv_back_sickill)
    ImageView ivBackSickill;
    @BindView(R.id.et_sickill)
    EditText etSickill;
    @BindView(R.id.tab_sickill)
    SlidingTabLayout tabSickill;
    @BindView(R.id.vp_sickill)
    ViewPager vpSickill;

    @Override
    public int setBaseView() {
        return R.layout.activity_sickill;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etSickill);
        // initView is called after binding because it reads etSickill, vpSickill and tabSickill,
        // which are null until ButterKnife.bind has run.
        initView();

        ivBackSickill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    private void initView() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        // The request runs on the io scheduler and reports on the main thread, so onSuccess may
        // touch views; bindUntilEvent(DESTROY) stops delivery once the activity is destroyed.
        HttpUtils.getInstace().listBookingGoodsCategory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<SickillClassBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<SickillClassBean>>(mContext) {
                    @Override
                    public void onSuccess(List<SickillClassBean> dataBeanList, String message) {
                        // Tabs are ordered "推荐" with key "-1", then the server categories in list
                        // order with their ids, then "预售预告" with key "-2"; with 3 categories this
                        // gives 5 tabs, and an empty list still gives 2.
                        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
                        adapter.addTab(new PresellFragment(), "推荐", "-1");
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            adapter.addTab(new PresellFragment(), dataBeanList.get(i).getName(), dataBeanList.get(i).getId());
                        }
                        adapter.addTab(new PresellFragment(), "预售预告", "-2");
                        vpSickill.setAdapter(adapter);
                        vpSickill.setCurrentItem(0);
                        // The limit is categories + 2, which equals the tab count, so every page's
                        // fragment stays alive while paging; with 3 categories the limit is 5 for
                        // 5 tabs.
                        vpSickill.setOffscreenPageLimit(dataBeanList.size() + 2);
                        // setViewPager must follow setAdapter because the tab strip reads its
                        // titles from the pager's adapter.
                        tabSickill.setViewPager(vpSickill);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure no adapter is set, so the pager and tab strip stay empty.
                        ToastUtils.showToast(mContext, message);
                    }
                });


        etSickill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submission is either the keyboard's send action or a hardware Enter key; every
                // other action returns false so the default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter delivers both a down and an up event; the up is consumed
                    // without acting, so one press posts one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }

                    UtilBox.hintKeyboard(PresellActivity.this);
                    // The search text is posted as typed, untrimmed, and as a plain event, so only
                    // subscribers registered at that moment receive it.
                    EventBus.getDefault().post(new SickillSearchEvent(etSickill.getText().toString()));
                    return true;
                }
                return false;
            }
        });
    }
}
