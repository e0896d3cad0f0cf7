/*
 * Builds a flash-sale screen whose ViewPager tabs come from a category request, and broadcasts
 * search text from the input field. initView asks for the categories; on success it builds a fixed
 * first tab with id "-1", one SickillFragment per category, and a fixed last tab with id "-2",
 * then attaches the pager to the sliding tab strip. Submitting the search field hides the keyboard
 * and posts a SickillSearchEvent on the default EventBus, which is how the search text leaves this
 * activity.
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
import com.fenlania.epointmall.fragment.one.SickillFragment;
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

public class SickillActivity extends BaseActivity {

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
        // Binding must happen before the calls below, which all use bound fields.
        ButterKnife.bind(this);

        UtilBox.setEditTextEmoji(mContext, etSickill);
        initView();

        ivBackSickill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Until the category request succeeds the pager has no adapter and no tabs are shown; on
     * failure only a toast appears and the pager stays empty.
     */
    private void initView() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().listFlashsaleGoodsCategory(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<SickillClassBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<SickillClassBean>>(mContext) {
                    @Override
                    public void onSuccess(List<SickillClassBean> sickillClassBeans, String message) {
                        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
                        // Tab ids are passed as strings; the two fixed tabs use negative ids,
                        // outside the category ids returned by the server.
                        adapter.addTab(new SickillFragment(), "推荐", "-1");
                        for (int i = 0; i < sickillClassBeans.size(); i++) {
                            adapter.addTab(new SickillFragment(), sickillClassBeans.get(i).getName(), sickillClassBeans.get(i).getId());
                        }
                        adapter.addTab(new SickillFragment(), "秒杀预告", "-2");
                        vpSickill.setAdapter(adapter);
                        vpSickill.setCurrentItem(0);
                        // Keeps every page alive, since the pager has categories plus two pages;
                        // for example, 3 categories give 5 pages and a limit of 5.
                        vpSickill.setOffscreenPageLimit(sickillClassBeans.size() + 2);
                        // Called after setAdapter so the tab strip reads the finished page list
                        // and titles.
                        tabSickill.setViewPager(vpSickill);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                    }
                });

        etSickill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's send action or to a hardware Enter key, where event may
                // be null for the IME action.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as a down and an up event; only the down event
                    // acts, and the up event is consumed so the search is not posted twice.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // 先隐藏键盘
                    UtilBox.hintKeyboard(SickillActivity.this);
                    // The raw field text is posted as is, including an empty string.
                    EventBus.getDefault().post(new SickillSearchEvent(etSickill.getText().toString()));
                    return true;
                }
                // Returning false leaves other editor actions to the default handling.
                return false;
            }
        });
    }
}
