/*
 * Loads one store's details, chosen by the "storeId" intent extra, into an edit form, lets the
 * user replace the logo and pick a province, city and area, then posts the edited fields back and
 * closes. onCreate starts two independent requests: initData fills the form and seeds imgDP and
 * the three region ids, while initAds builds the three index-aligned region lists the picker
 * reads. A logo change goes through UpLoadPicActivity (request 101), onActivityResult and upLoad,
 * which replaces imgDP with the path the server returns. initData, the upload and the picker all
 * write the state that submit() reads later, so the last writer wins.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.CityBean;
import com.fenlania.epointmall.bean.StoreBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditShopActivity extends BaseActivity {


    @BindView(R.id.et_name_shop_edit)
    EditText etNameShopEdit;
    @BindView(R.id.et_phone_shop_edit)
    EditText etPhoneShopEdit;
    @BindView(R.id.tv_time_shop_edit)
    TextView tvTimeShopEdit;
    @BindView(R.id.et_brand_shop_edit)
    EditText etBrandShopEdit;
    @BindView(R.id.iv_dp_shop_edit)
    ImageView ivDpShopEdit;
    @BindView(R.id.et_msg_shop_edit)
    EditText etMsgShopEdit;
    @BindView(R.id.tv_ads_shop_edit)
    TextView tvAdsShopEdit;
    @BindView(R.id.et_address_shop_edit)
    EditText etAddressShopEdit;
    @BindView(R.id.iv_submit_shop_edit)
    TextView ivSubmitShopEdit;

    /**
     * Holds the server-side logo path, not a full URL; every display prepends a fixed host prefix.
     * It stays empty until the details load or an upload succeeds, and submit refuses to run while
     * it is empty.
     */
    String imgDP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the UtilBox calls, because those calls take the EditText fields
        // that binding assigns.
        ButterKnife.bind(this);
        // The number passed differs per field: 20 for name and brand, 100 for the profile text, 50
        // for the detailed address. What it limits is decided inside UtilBox.
        UtilBox.setEditTextEmoji(mContext, etNameShopEdit, 20);
        UtilBox.setEditTextEmoji(mContext, etBrandShopEdit, 20);
        UtilBox.setEditTextEmoji(mContext, etMsgShopEdit, 100);
        UtilBox.setEditTextEmoji(mContext, etAddressShopEdit, 50);
        // Both requests start together and may finish in either order; neither reads the other's
        // results.
        initData();
        initAds();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The store id comes only from the launching intent, and submit sends the same extra again
        // as "id".
        map.put("id", getIntent().getStringExtra("storeId"));


        HttpUtils.getInstace().getStoreDetailById(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<StoreBean>(mContext) {
                    @Override
                    public void onSuccess(StoreBean storeBean, String desc) {
                        // A null payload leaves every field blank, so submit stops at its first
                        // empty-field check.
                        if (storeBean == null) {
                            return;
                        }
                        // Keeping the stored logo path lets an unchanged logo be resubmitted
                        // without a new upload.
                        imgDP = storeBean.getLogo();
                        GlideUtil.ShowRoundImage(mContext, "https://admin.shop.example/hf/" + storeBean.getLogo(), ivDpShopEdit, 10);
                        etNameShopEdit.setText(storeBean.getName());
                        etPhoneShopEdit.setText(storeBean.getStoreMobile());
                        // The creation time is shown read-only as year/month/day, and submit does
                        // not send it back.
                        tvTimeShopEdit.setText(UtilBox.getDataStr(storeBean.getCreateTime(),"yyyy/MM/dd"));
                        etBrandShopEdit.setText(storeBean.getBrand());
                        etMsgShopEdit.setText(storeBean.getProfile());
                        // Seeding the ids from the store means submit resends the current region
                        // when the user never opens the picker.
                        proviceId = storeBean.getProvince();
                        cityId = storeBean.getCity();
                        areaId = storeBean.getArea();
                        // The label is the three names joined with no separator, and submit only
                        // checks that it is non-empty.
                        tvAdsShopEdit.setText(storeBean.getProvinceName() + storeBean.getCityName() + storeBean.getAreaName());
                        etAddressShopEdit.setText(storeBean.getAddress());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @OnClick({R.id.iv_dp_shop_edit, R.id.tv_ads_shop_edit, R.id.iv_submit_shop_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dp_shop_edit:
                // Opens the image-picking screen with "total" set to 0 under request code 101,
                // which onActivityResult matches to start the upload.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("total", 0), 101);
                break;
            case R.id.tv_ads_shop_edit:
                // options1Items stays empty until initAds succeeds. A tap before the region list
                // arrives, or after that request failed, shows a toast instead of the picker.
                if(options1Items.size()<=0){
                    ToastUtils.showToast(mContext,"暂无地址");
                    return;
                }
                // A new picker is built on every tap from the current lists.
                initCity();
                break;
            case R.id.iv_submit_shop_edit:
                // Checks run in a fixed order and stop at the first failure with its own toast:
                // name, phone, brand, logo, region label, then detailed address. The profile text
                // is not checked.
                if (android.text.TextUtils.isEmpty(etNameShopEdit.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入店铺名称");
                    return;
                }
                if (android.text.TextUtils.isEmpty(etPhoneShopEdit.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入联系电话");
                    return;
                }
                if (android.text.TextUtils.isEmpty(etBrandShopEdit.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入店铺销售品牌");
                    return;
                }
                if (android.text.TextUtils.isEmpty(imgDP)) {
                    ToastUtils.showToast(mContext, "请上传店铺图片");
                    return;
                }
                if (android.text.TextUtils.isEmpty(tvAdsShopEdit.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择店铺地址");
                    return;
                }
                if (android.text.TextUtils.isEmpty(etAddressShopEdit.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入详细地址");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        // The loading indicator shown here is dismissed in both the success and the failure
        // callback.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("storeId"));
        map.put("province", proviceId);
        map.put("city", cityId);
        map.put("area", areaId);
        map.put("brand", etBrandShopEdit.getText().toString());
        map.put("name", etNameShopEdit.getText().toString());
        map.put("storeMobile", etPhoneShopEdit.getText().toString());
        // Sends the stored path, not the display URL.
        map.put("logo", imgDP);

        map.put("profile", etMsgShopEdit.getText().toString());
        map.put("address", etAddressShopEdit.getText().toString());

        HttpUtils.getInstace().updateStoreInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String desc) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, desc);
                        // On success the server's desc text is toasted and the activity closes. On
                        // failure the form stays open so the user can retry.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent leaves the logo unchanged and starts no upload.
        if (data == null) {
            return;
        }
        if (requestCode == 101) {
            // Only the first selected item is used, and its compressed file path is what gets
            // uploaded.
            List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
            upLoad(resultList.get(0).getCompressPath());
        }
    }

    private void upLoad(String resultPic) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // Builds a one-part form whose field is named "file" and carries the local file name.
        // parts() then unpacks the form into the list that uploadImgs takes.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(resultPic);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), body);
        List<MultipartBody.Part> partList = builder.build().parts();

        HttpUtils.getInstace().uploadImgs(map, partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s, String desc) {
                        LoadingUtil.dismiss();
                        // The returned string replaces imgDP, so a later submit sends the new
                        // path. A failed upload leaves the earlier logo in place.
                        imgDP = s;
                        GlideUtil.ShowRoundImage(mContext, "https://admin.shop.example/hf/" + imgDP, ivDpShopEdit, 10);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }
                });
    }


    /**
     * 地址列表
     */
    private ArrayList<CityBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c) holds
     * the areas of city c in it. All three lists must stay index-aligned for setPicker and
     * onOptionsSelect.
     */
    private ArrayList<ArrayList<CityBean.ListEntity>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityBean.ListEntity.AreaEntity>>> options3Items = new ArrayList<>();

    /**
     * submit sends these three ids as-is. initData replaces them together, and so does each picker
     * choice.
     */
    String proviceId = "";//省id
    String cityId = "";
    String areaId = "";

    private void initAds() {
        // The indicator is dismissed in both callbacks; the success path dismisses it only after
        // all lists are built.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().listArea(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CityBean>>(mContext) {
                    @Override
                    public void onSuccess(List<CityBean> data, String msg) {

                        // Clearing first means the three lists hold only this response.
                        options1Items.clear();
                        options2Items.clear();
                        options3Items.clear();
                        // After this line, each loop pass adds exactly one entry to options2Items
                        // and one to options3Items, keeping index i aligned across all three
                        // lists.
                        options1Items.addAll(data);//城市数据集
                        for (int i = 0; i < options1Items.size(); i++) {
                            ArrayList<CityBean.ListEntity> options2Bean = new ArrayList<>();
                            ArrayList<ArrayList<CityBean.ListEntity.AreaEntity>> areaBean = new ArrayList<>();
                            // A province with no cities gets one placeholder city with an empty
                            // name and id, holding one placeholder area. This keeps every column
                            // non-empty and keeps the picker's indexes in range. Example: a
                            // province whose list is null yields a cities entry of size 1 and an
                            // areas entry of one list holding one blank area.
                            if (options1Items.get(i).getList() == null || options1Items.get(i).getList().size() == 0) {
                                CityBean.ListEntity listEntity = new CityBean.ListEntity();
                                listEntity.setAreaName("");
                                listEntity.setAreaId("");
                                ArrayList<CityBean.ListEntity.AreaEntity> areaEntity = new ArrayList<>();
                                CityBean.ListEntity.AreaEntity area = new CityBean.ListEntity.AreaEntity();
                                area.setAreaName("");
                                area.setAreaId("");
                                areaEntity.add(area);
                                listEntity.setList(areaEntity);
                                options2Bean.add(listEntity);
                                areaBean.add(areaEntity);
                            } else {
                                // Copies only the name and id of each city into a fresh
                                // ListEntity. That city's areas are kept separately in areaBean at
                                // the same index c.
                                for (int c = 0; c < options1Items.get(i).getList().size(); c++) {//遍历城市集合
                                    CityBean.ListEntity listEntity = new CityBean.ListEntity();
                                    String cityName = options1Items.get(i).getList().get(c).getAreaName();
                                    String cityNameId = options1Items.get(i).getList().get(c).getAreaId();
                                    listEntity.setAreaName(cityName);
                                    listEntity.setAreaId(cityNameId);
                                    options2Bean.add(listEntity);
                                    ArrayList<CityBean.ListEntity.AreaEntity> city_AreaList = new ArrayList<>();//该城市对应地区所有数据
                                    if (options1Items.get(i).getList().get(c).getList() == null || options1Items.get(i).getList().get(c).getList().size() == 0) {//如果无地区数据，建议添加空字符串，否则在Wheel中无法显示
                                        CityBean.ListEntity.AreaEntity entity = new CityBean.ListEntity.AreaEntity();
                                        entity.setAreaName("");
                                        entity.setAreaId("");
                                        city_AreaList.add(entity);
                                    } else {
                                        for (int d = 0; d < options1Items.get(i).getList().get(c).getList().size(); d++) {//该城市对应地区所有数据
                                            String AreaName = options1Items.get(i).getList().get(c).getList().get(d).getAreaName();
                                            String AreaNameId = options1Items.get(i).getList().get(c).getList().get(d).getAreaId();
                                            CityBean.ListEntity.AreaEntity areaEntity = new CityBean.ListEntity.AreaEntity();
                                            areaEntity.setAreaId(AreaNameId);
                                            areaEntity.setAreaName(AreaName);
                                            city_AreaList.add(areaEntity);
                                        }
                                    }
                                    // Added once per city, so areaBean.size() always equals
                                    // options2Bean.size().
                                    areaBean.add(city_AreaList);
                                }
                            }


                            /*
                            --------------  添加二级城市数据，和三级地区数据  ----------------
                             */
                            options2Items.add(options2Bean);
                            options3Items.add(areaBean);

                        }

                        LoadingUtil.dismiss();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    OptionsPickerView optionsPickerView;

    private void initCity() {

        // The three indexes passed in point straight into the aligned lists; for example (2, 0, 1)
        // reads options1Items[2], options2Items[2][0] and options3Items[2][0][1].
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

            proviceId = options1Items.get(options1).getAreaId() + "";
            // Appending "" makes each id a String, and a placeholder city or area gives an empty
            // id here.
            cityId = options2Items.get(options1).get(option2).getAreaId() + "";
            areaId = options3Items.get(options1).get(option2).get(options3).getAreaId() + "";
                // Placeholder levels have empty names, so they add nothing to the joined label.
                tvAdsShopEdit.setText(options1Items.get(options1).getAreaName() +
                        options2Items.get(options1).get(option2).getAreaName() +
                        options3Items.get(options1).get(option2).get(options3).getAreaName());
            }
        }).setLayoutRes(R.layout.layout_pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own cancel and confirm views. Apart from tapping
                // outside, these listeners are the only way to close or confirm the picker.
                final TextView tvCancel = v.findViewById(R.id.tv_cancel_picker_view);
                final TextView tvSubmit = v.findViewById(R.id.tv_confrim_picker_view);
                final TextView tvTitle = v.findViewById(R.id.tv_title_picker_view);
                tvTitle.setText("请选择省市区");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionsPickerView.dismiss();
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current wheel positions to onOptionsSelect, so the
                        // ids and label are updated before dismiss closes the dialog.
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    }
                });

            }
        })
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        // The three lists are passed together as linked levels, so their alignment built in
        // initAds matters here.
        optionsPickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
        optionsPickerView.show();
    }

    /**
     * Every id bound by the ViewBinding must exist in this layout, or binding fails when the
     * activity is created.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_edit_shop;
    }

    @Override
    public String setTitleText() {
        return "修改店铺信息";
    }
}
