/*
 * Builds the signed-in user's account page (avatar, name, phone, VIP badge, points, balance,
 * coupon count, order-status badges and store-application label) and sends each tap to the
 * matching screen. initData fetches the profile when the view is created and again on every
 * resume, but only if a userId is stored. A successful response fills the bound views, writes
 * avatar, name and mobile to SharedPreferences, and caches the points, VIP type, store id and
 * store status in fields. onClick reads those cached fields later, so until the first load
 * succeeds it works on their initial values.
 */
package com.fenlania.epointmall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.mine.AfterActivity;
import com.fenlania.epointmall.activity.mine.BindCardActivity;
import com.fenlania.epointmall.activity.mine.BuyHistoryActivity;
import com.fenlania.epointmall.activity.mine.CollectionActivity;
import com.fenlania.epointmall.activity.mine.CourusActivity;
import com.fenlania.epointmall.activity.mine.HelpActivity;
import com.fenlania.epointmall.activity.mine.IntegerActivity;
import com.fenlania.epointmall.activity.mine.MsgActivity;
import com.fenlania.epointmall.activity.mine.MyPrizeActivity;
import com.fenlania.epointmall.activity.mine.OrderActivity;
import com.fenlania.epointmall.activity.mine.SetActivity;
import com.fenlania.epointmall.activity.mine.ShareActivity;
import com.fenlania.epointmall.activity.mine.ShopRealActivity;
import com.fenlania.epointmall.activity.mine.SiginActivity;
import com.fenlania.epointmall.activity.mine.UserInfoActivity;
import com.fenlania.epointmall.activity.mine.VipCenterActivity;
import com.fenlania.epointmall.activity.mine.YuEActivity;
import com.fenlania.epointmall.activity.mine.distribution.SendCenterActivity;
import com.fenlania.epointmall.activity.mine.shopcenter.ShopCenterActivity;
import com.fenlania.epointmall.bean.MineBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.txchat.IMUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * RxFragment supplies the lifecycle events that bindUntilEvent uses to cancel the profile request.
 */
public class FourFragment extends RxFragment {


    @BindView(R.id.iv_head_four)
    ImageView ivHeadFour;
    @BindView(R.id.iv_msg_four)
    ImageView ivMsgFour;
    @BindView(R.id.iv_new_msg_four)
    ImageView ivNewMsgFour;
    @BindView(R.id.iv_set_four)
    ImageView ivSetFour;
    @BindView(R.id.iv_vip_four)
    ImageView ivVipFour;
    @BindView(R.id.tv_name_four)
    TextView tvNameFour;
    @BindView(R.id.tv_card_four)
    TextView tvCardFour;
    @BindView(R.id.tv_sigin_four)
    TextView tvSiginFour;
    @BindView(R.id.tv_order_four)
    TextView tvOrderFour;
    @BindView(R.id.tv_pay_four)
    TextView tvPayFour;
    @BindView(R.id.tv_send_four)
    TextView tvSendFour;
    @BindView(R.id.tv_get_four)
    TextView tvGetFour;
    @BindView(R.id.tv_evelate_four)
    TextView tvEvelateFour;
    @BindView(R.id.lv_integer_four)
    LinearLayout lvIntegerFour;
    @BindView(R.id.tv_integer_four)
    TextView tvIntegerFour;
    @BindView(R.id.lv_yue_four)
    LinearLayout lvYueFour;
    @BindView(R.id.tv_yue_four)
    TextView tvYueFour;
    @BindView(R.id.lv_courus_four)
    LinearLayout lvCourusFour;
    @BindView(R.id.tv_courus_four)
    TextView tvCourusFour;
    @BindView(R.id.lv_wdjp_four)
    LinearLayout lvWdjpFour;
    @BindView(R.id.lv_spsc_four)
    LinearLayout lvSpscFour;
    @BindView(R.id.lv_gmjl_four)
    LinearLayout lvGmjlFour;
    @BindView(R.id.lv_real_four)
    LinearLayout lvRealFour;
    @BindView(R.id.lv_ptbz_four)
    LinearLayout lvPtbzFour;
    @BindView(R.id.lv_pszx_four)
    LinearLayout lvPszxFour;
    @BindView(R.id.lv_sjrz_four)
    LinearLayout lvSjrzFour;
    @BindView(R.id.lv_yqjl_four)
    LinearLayout lvYqjlFour;
    @BindView(R.id.tv_sjrz_four)
    TextView tvSjrzFour;
    @BindView(R.id.lv_after_four)
    LinearLayout lvAfterFour;
    @BindView(R.id.lv_pay_four)
    LinearLayout lvPayFour;
    @BindView(R.id.lv_send_four)
    LinearLayout lvSendFour;
    @BindView(R.id.lv_get_four)
    LinearLayout lvGetFour;
    @BindView(R.id.lv_evelate_four)
    LinearLayout lvEvelateFour;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the two calls must
     * stay paired.
     */
    Unbinder unbinder;
    /**
     * Current score and total score from the last successful profile load, passed on to the points
     * screen; both stay 0 until a load succeeds.
     */
    int totalInteger=0;
    int historyInteger=0;
    /**
     * Store id from the profile; it is sent to the store center as a String extra.
     */
    int storeId=0;
    /**
     * Holds 1 until a load succeeds, so before that a tap on the distribution-center row does
     * nothing.
     */
    int vipType=1;//1 普通会员  2分销会员
    int storeStatus=0;//1审核通过  2审核中


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container is ignored and the layout is inflated with no parent, so the root's
        // layout_* attributes have no parent to apply to.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_four, null, false);
        // Binding must come before initData, because the response callback writes into these bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initData();

        return view;
    }

    //消息提醒
    public void setNewMsg(boolean b) {
        // May be called before onCreateView has bound the views, or after unbind has cleared them,
        // so a null view is skipped instead of dereferenced.
        if (ivNewMsgFour != null) {
            ivNewMsgFour.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume lets changes made in the screens opened from here show up when
        // the user returns.
        initData();
    }

    private void initData() {
        // With no stored userId no request is made, so the views keep their layout defaults and
        // the cached fields keep their initial values.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("userId", SharedPreferenceUtil.getStringData("userId"));

        // The request runs on the io scheduler and delivers on the main thread. Binding it until
        // DESTROY_VIEW disposes it before unbind, so onSuccess never writes into cleared views.
        HttpUtils.getInstace().getUserDetail(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MineBean>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<MineBean>(getActivity()) {
                    @Override
                    public void onSuccess(MineBean bean, String msg) {
                        // The avatar URL is a fixed base plus the server's relative path. The same
                        // string feeds the stored preference, the image view and IMUtils.setHead.
                        SharedPreferenceUtil.SaveData("userHead", "https://admin.mall.example/hf/" + bean.getHeadImg());
                        SharedPreferenceUtil.SaveData("userName", bean.getNickname());
                        GlideUtil.ShowCircleImg(getActivity(), "https://admin.mall.example/hf/" + bean.getHeadImg(), ivHeadFour);
                        // An empty nickname shows "未设置" on screen, while the preference saved
                        // above keeps the raw value, which can be empty.
                        tvNameFour.setText(TextUtils.isEmpty(bean.getNickname()) ? "未设置" : bean.getNickname());
                        tvCardFour.setText("账号: " + bean.getMobile());
                        SharedPreferenceUtil.SaveData("mobile", bean.getMobile());
                        // Levels 1 to 3 each get their own badge and levels 4 and 5 share one. Any
                        // other value, for example 0, shows the not-opened icon.
                        switch (bean.getVipLevelId()) {
                            case 1:
                                ivVipFour.setImageResource(R.mipmap.vip1);
                                break;
                            case 2:
                                ivVipFour.setImageResource(R.mipmap.vip2);
                                break;
                            case 3:
                                ivVipFour.setImageResource(R.mipmap.vip3);
                                break;
                            case 4:
                            case 5:
                                ivVipFour.setImageResource(R.mipmap.icon_chaojihuiyuan);
                                break;
                            default:
                                ivVipFour.setImageResource(R.mipmap.icon_weikaitong);
                                break;

                        }
                        // The score is a number, so it is turned into text by appending "" before
                        // setText.
                        tvIntegerFour.setText(bean.getScore() + "");
                        vipType=bean.getVipType();
                        // INVISIBLE hides the distribution-center row but keeps its space in the
                        // layout; only vipType 2 shows it.
                        lvPszxFour.setVisibility(vipType==2?View.VISIBLE:View.INVISIBLE);
                        // The balance is turned into a string first and then formatted by
                        // UtilBox.moneyFormat.
                        tvYueFour.setText(UtilBox.moneyFormat(bean.getMoney() + ""));
                        tvCourusFour.setText(bean.getCouponCount() + "");
                        totalInteger = bean.getScore();
                        historyInteger = bean.getTotalScore();
                        storeId = bean.getStoreId();
                        storeStatus = bean.getStoreStatus();//1审核通过  2审核中
                        // Only status 1 switches the label to the store center. Status 2 and every
                        // other value show the application label, although onClick treats 2 on its
                        // own.
                        if (storeStatus == 1) {
                            tvSjrzFour.setText("商家中心");
                        } else {
                            tvSjrzFour.setText("商家入驻");
                        }
                        IMUtils.setHead("https://admin.mall.example/hf/" + bean.getHeadImg(), bean.getNickname());

                        // Each of the four order counters shows its number only when it is above
                        // zero. A dzfNum of 3 shows "3", while 0 hides the badge and keeps its
                        // space.
                        tvPayFour.setText(bean.getDzfNum() + "");
                        tvPayFour.setVisibility(bean.getDzfNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                        tvSendFour.setText(bean.getDfhNum() + "");
                        tvSendFour.setVisibility(bean.getDfhNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                        tvGetFour.setText(bean.getDshNum() + "");
                        tvGetFour.setVisibility(bean.getDshNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                        tvEvelateFour.setText(bean.getDpjNum() + "");
                        tvEvelateFour.setVisibility(bean.getDpjNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the server message is shown as a toast, and the views and
                        // cached fields keep the values from any earlier load.
                        ToastUtils.showToast(getActivity(), msg);
                    }
                });


    }


    @OnClick({R.id.lv_pszx_four,R.id.iv_head_four, R.id.iv_msg_four, R.id.iv_set_four, R.id.iv_vip_four, R.id.tv_sigin_four, R.id.tv_order_four, R.id.lv_after_four, R.id.lv_pay_four, R.id.lv_send_four, R.id.lv_get_four, R.id.lv_evelate_four, R.id.lv_integer_four, R.id.lv_yue_four, R.id.lv_courus_four, R.id.lv_wdjp_four, R.id.lv_spsc_four, R.id.lv_gmjl_four, R.id.lv_real_four, R.id.lv_ptbz_four, R.id.lv_sjrz_four, R.id.lv_yqjl_four})
    public void onClick(View view) {
        // The login check comes before the switch, so every target in this handler needs a
        // logged-in user.
        if (!UtilBox.isLogin(getActivity())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lv_pszx_four:
                // This repeats the visibility rule from initData, so the row acts only for vipType
                // 2 even if it becomes visible by other means.
                if (vipType==2) {
                    startActivity(new Intent(getActivity(), SendCenterActivity.class));
                }
                break;
            case R.id.iv_set_four:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.iv_msg_four:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.iv_head_four:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.iv_vip_four:
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.tv_sigin_four:
                startActivity(new Intent(getActivity(), SiginActivity.class));
                break;
            case R.id.tv_order_four:
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.lv_after_four:
                startActivity(new Intent(getActivity(), AfterActivity.class));
                break;
            case R.id.lv_pay_four:
                // The order-status rows all open the same screen as tv_order_four, but each passes
                // its own "index" value (1, 3, 4 or 5), while the plain order entry passes none.
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("index", 1));
                break;
            case R.id.lv_send_four:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("index", 3));
                break;
            case R.id.lv_get_four:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("index", 4));
                break;
            case R.id.lv_evelate_four:
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("index", 5));
                break;

            case R.id.lv_integer_four:
                // Passes the values cached by the last successful load, or 0 and 0 if none has
                // succeeded yet.
                startActivity(new Intent(getActivity(), IntegerActivity.class).putExtra("totalInteger", totalInteger).putExtra("historyInteger", historyInteger));
                break;
            case R.id.lv_yue_four:
                startActivity(new Intent(getActivity(), YuEActivity.class));
                break;
            case R.id.lv_courus_four:
                startActivity(new Intent(getActivity(), CourusActivity.class));
                break;
            case R.id.lv_wdjp_four:
                startActivity(new Intent(getActivity(), MyPrizeActivity.class));
                break;
            case R.id.lv_gmjl_four:
                startActivity(new Intent(getActivity(), BuyHistoryActivity.class));
                break;
            case R.id.lv_spsc_four:
                startActivity(new Intent(getActivity(), CollectionActivity.class));
                break;
            case R.id.lv_real_four:
                startActivity(new Intent(getActivity(), BindCardActivity.class));
                break;
            case R.id.lv_ptbz_four:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.lv_sjrz_four:
                // 1 opens the store's back office, 2 shows a toast. Any other status, including the
                // default 0 before the first load, opens the application screen.
                if (storeStatus == 1) {
                    ToastUtils.showToast(getActivity(), "您已入驻成功");
                    // storeId is sent as a String (for example 12 becomes "12"), so the receiving
                    // screen must read a string extra.
                    startActivity(new Intent(getActivity(), ShopCenterActivity.class).putExtra("storeId", storeId + ""));
                } else if (storeStatus == 2) {
                    ToastUtils.showToast(getActivity(), "店铺审核中");
                } else {
                    startActivity(new Intent(getActivity(), ShopRealActivity.class));
                }
                break;
            case R.id.lv_yqjl_four:
                // The invite row opens the share screen with no extras.
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view fields. setNewMsg checks for null because it can still be
        // called after this point.
        unbinder.unbind();
    }


}
