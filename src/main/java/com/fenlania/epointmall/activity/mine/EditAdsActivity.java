/*
 * Lets the user add a new delivery address or edit an existing one, then sends it to the server.
 * onCreate fills the form from intent extras when a non-empty "id" extra is present, and otherwise
 * leaves it blank. onClick switches between the two tag options, opens MapAdsActivity to pick a
 * location, and validates the form. onActivityResult copies the picked region, place name and
 * coordinates back into the shared fields. submit() and edit() build the same request map from
 * those fields and the views, and on success both post a refresh event on EventBus and close the
 * screen.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditAdsActivity extends BaseActivity {

    EditText etNameEditAds;
    EditText etPhoneEditAds;
    TextView tvTownEditAds;
    EditText etAddressEditAds;
    ImageView ivCheckEditAds;
    TextView tvSubmitEditAds;
    TextView tvHomeEditAds;
    TextView tvJobEditAds;

    /**
     * Coordinates of the chosen place. They stay 0 until an edit intent or the map screen supplies
     * them, and they are sent as strings, so the default goes out as "0.0".
     */
    double lat = 0;
    double lng = 0;
    /**
     * Region parts and place name, filled from the edit intent or the map result and joined into
     * tvTownEditAds for display. The server gets province, city and area as separate fields and
     * adsName under "address".
     */
    String adsName = "";
    String province = "";
    String city = "";
    String area = "";
    /**
     * Tag value sent as "type": 1 highlights tvHomeEditAds and 2 highlights tvJobEditAds in
     * initSelect. It starts at 1, so a new address is tagged with the first option unless the user
     * switches.
     */
    int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view field is used below, because until then every view
        // field is null.
        ButterKnife.bind(this);
        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens, so the
        // focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        UtilBox.setEditTextEmoji(mContext, etNameEditAds, 10);
        UtilBox.setEditTextEmoji(mContext, etAddressEditAds, 50);

        // A non-empty "id" extra marks edit mode. onClick repeats the same check to choose edit()
        // over submit(), so this one extra decides both the prefill and which request is sent.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            setTitle("编辑收货地址");
            etNameEditAds.setText(getIntent().getStringExtra("name"));
            etPhoneEditAds.setText(getIntent().getStringExtra("phone"));
            etAddressEditAds.setText(getIntent().getStringExtra("details"));
            adsName = getIntent().getStringExtra("adsName");
            province = getIntent().getStringExtra("province");
            city = getIntent().getStringExtra("city");
            area = getIntent().getStringExtra("area");
            // Coordinates arrive here as strings but come back from the map screen as doubles. A
            // missing or empty string leaves the value at 0.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("lat"))){
                lat = Double.valueOf(getIntent().getStringExtra("lat"));
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("lng"))){
                lng = Double.valueOf(getIntent().getStringExtra("lng"));
            }
            tvTownEditAds.setText(province+city+area+adsName);
            // The tag is read as an int extra, unlike the string extras above, and falls back to 1
            // when it is absent.
            index = getIntent().getIntExtra("type",1);
            // The check box starts selected only when the "defult" extra is exactly "1". A missing
            // extra or any other value leaves it unselected.
            ivCheckEditAds.setSelected(TextUtils.equals("1", getIntent().getStringExtra("defult")));
        }
        // Runs in both modes, so the tag options match index whether it came from the intent or
        // from the default of 1.
        initSelect();
    }

    /**
     * Styles the two tag options: the one matching index gets themeColor text and the
     * bg_theme_stork_2 background, and the other gets the color9 style. An index other than 1 or 2
     * leaves both in the color9 style.
     */
    private void initSelect() {
        tvHomeEditAds.setTextColor(ContextCompat.getColor(mContext,index==1?R.color.themeColor:R.color.color9));
        tvHomeEditAds.setBackground(ContextCompat.getDrawable(mContext,index==1?R.drawable.bg_theme_stork_2:R.drawable.bg_color9_stork_2));

        tvJobEditAds.setTextColor(ContextCompat.getColor(mContext,index==2?R.color.themeColor:R.color.color9));
        tvJobEditAds.setBackground(ContextCompat.getDrawable(mContext,index==2?R.drawable.bg_theme_stork_2:R.drawable.bg_color9_stork_2));
    }

    /**
     * One handler for the five views the binding class wires up. It hides the keyboard first on
     * every click, including tag switches and the map pick.
     */
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_home_edit_ads:
                index = 1;
                initSelect();
                break;
            case R.id.tv_job_edit_ads:
                index = 2;
                initSelect();
                break;
            case R.id.tv_town_edit_ads:
                // Request code 101 is matched in onActivityResult, where the picked location
                // replaces the region, place name and coordinates.
                startActivityForResult(new Intent(mContext, MapAdsActivity.class), 101);
                break;
            case R.id.iv_check_edit_ads:
                // The selected state of this image is the "default address" flag that both
                // requests send as status "1" or "0".
                ivCheckEditAds.setSelected(!ivCheckEditAds.isSelected());
                break;
            case R.id.tv_submit_edit_ads:
                // The checks run in order and stop at the first failure, so only one toast shows:
                // name, phone present, phone format per UtilBox.isMobileNO, region, then detail.
                // tvTownEditAds is set in code only by the edit prefill or a map result.
                if (TextUtils.isEmpty(etNameEditAds.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入收货人真实姓名");
                } else if (TextUtils.isEmpty(etPhoneEditAds.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入联系方式");
                } else if (!UtilBox.isMobileNO(etPhoneEditAds.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确的联系方式");
                } else if (TextUtils.isEmpty(tvTownEditAds.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择收货地址");
                } else if (TextUtils.isEmpty(etAddressEditAds.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入门牌号");
                } else if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                    edit();
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        // The loading dialog is dismissed in both callbacks. If the activity is destroyed first,
        // bindUntilEvent disposes the subscription and neither callback runs.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("provinceName", province);
        map.put("cityName", city);
        map.put("areaName", area);
        map.put("address", adsName);
        map.put("userName", etNameEditAds.getText().toString());
        map.put("mobile", etPhoneEditAds.getText().toString());
        map.put("status", ivCheckEditAds.isSelected() ? "1" : "0");
        // communityId is always sent as an empty string.
        map.put("communityId", "");
        map.put("detail", etAddressEditAds.getText().toString());
        // String concatenation of a double gives its decimal form, for example 31.23 becomes
        // "31.23".
        map.put("lat", lat + "");
        map.put("lng", lng + "");
        map.put("type", index + "");
        // The request runs on the io scheduler. Results come back on the main thread so the
        // callbacks can touch views and finish(). The chain is tied to DESTROY.
        HttpUtils.getInstace().insertAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        ToastUtils.showToast(EditAdsActivity.this.mContext, message);
                        // Posts the plain String "REFRESH_ADS_MANAGER" on the default EventBus
                        // before this screen finishes, so any String subscriber sees it first.
                        EventBus.getDefault().post("REFRESH_ADS_MANAGER");
                        LoadingUtil.dismiss();
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(EditAdsActivity.this.mContext, message);
                    }
                });
    }

    /**
     * Builds the same map as submit(), plus the intent's "id", and sends it with updateAddress. A
     * field added to one map must be added to the other as well.
     */
    private void edit() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("provinceName", province);
        map.put("cityName", city);
        map.put("areaName", area);
        map.put("address", adsName);
        map.put("userName", etNameEditAds.getText().toString());
        map.put("mobile", etPhoneEditAds.getText().toString());
        map.put("status", ivCheckEditAds.isSelected() ? "1" : "0");
        map.put("communityId", "");
        map.put("detail", etAddressEditAds.getText().toString());
        map.put("lat", lat + "");
        map.put("lng", lng + "");
        map.put("type", index + "");
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtils.getInstace().updateAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        EventBus.getDefault().post("REFRESH_ADS_MANAGER");
                        ToastUtils.showToast(EditAdsActivity.this.mContext, message);
                        LoadingUtil.dismiss();
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(EditAdsActivity.this.mContext, message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data leaves the current selection unchanged. resultCode is not checked, so any
        // returned intent with code 101 is applied.
        if (data != null) {
            switch (requestCode) {
                case 101:
                    //选择地址
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    area = data.getStringExtra("area");
                    adsName = data.getStringExtra("title");
                    // Coordinates arrive here as double extras, unlike the strings read in
                    // onCreate. A missing extra falls back to 0.
                    lat = data.getDoubleExtra("lat",0);
                    lng = data.getDoubleExtra("lng",0);
                    tvTownEditAds.setText(province+city+area+adsName);
                    break;
            }
        }
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_edit_ads;
    }

    @Override
    public String setTitleText() {
        // Default title for adding. onCreate replaces it through setTitle when an "id" extra puts
        // the screen in edit mode.
        return "添加收货地址";
    }
}
