/*
 * Runs the merchant application form: text fields, an industry picked from a server list, and one
 * uploaded shop image, all sent together by submit. onCreate sets up the text fields and loads the
 * industry list into tradeList. openTrade shows a picker over that list and stores the chosen id
 * in tradeId. The image goes through UpLoadPicActivity, onActivityResult and upLoad, which stores
 * the returned server path in imgLogo and displays it. onClick checks the required fields in order
 * and shows a toast for the first one missing before submit posts everything.
 */
package com.fenlania.epointmall.activity.mine;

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
import com.fenlania.epointmall.bean.AllTradeBean;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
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

/**
 * 商家入驻：填写店铺信息、选择行业、上传店铺图片后提交申请
 */
public class ShopRealActivity extends BaseActivity {

    @BindView(R.id.et_name_shop_real)
    EditText etNameShopReal;
    @BindView(R.id.et_phone_shop_real)
    EditText etPhoneShopReal;
    @BindView(R.id.et_brand_shop_real)
    EditText etBrandShopReal;
    @BindView(R.id.tv_trade_shop_real)
    TextView tvTradeShopReal;
    @BindView(R.id.iv_logo_shop_real)
    ImageView ivLogoShopReal;
    @BindView(R.id.et_msg_shop_real)
    EditText etMsgShopReal;
    @BindView(R.id.et_address_shop_real)
    EditText etAddressShopReal;
    @BindView(R.id.tv_submit_shop_real)
    TextView tvSubmitShopReal;

    /**
     * Filled asynchronously by initTrade; while it is empty, the industry picker is not opened.
     */
    List<AllTradeBean> tradeList = new ArrayList<>();//行业集合
    OptionsPickerView pvOptions;
    /**
     * Stays empty until an industry is chosen, and the submit checks treat an empty value as
     * missing.
     */
    String tradeId = "";
    /**
     * Set only by a successful upload; an empty value means no image has been uploaded yet.
     */
    String imgLogo = "";//店铺图片（服务器路径）

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_real;
    }

    @Override
    public String setTitleText() {
        return "商家入驻";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etNameShopReal, 20);
        UtilBox.setEditTextEmoji(mContext, etBrandShopReal, 20);
        UtilBox.setEditTextEmoji(mContext, etMsgShopReal, 100);
        UtilBox.setEditTextEmoji(mContext, etAddressShopReal, 50);
        initTrade();
    }

    private void initTrade() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().listAllTrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<AllTradeBean>>(mContext) {
                    @Override
                    public void onSuccess(List<AllTradeBean> list, String msg) {
                        // Replaces the contents instead of appending, so a repeated load does not
                        // duplicate entries.
                        tradeList.clear();
                        tradeList.addAll(list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @OnClick({R.id.tv_trade_shop_real, R.id.iv_logo_shop_real, R.id.tv_submit_shop_real})
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_trade_shop_real:
                // Blocks the picker until initTrade has delivered at least one industry.
                if (tradeList.size() <= 0) {
                    ToastUtils.showToast(mContext, "暂无行业");
                    return;
                }
                openTrade();
                break;
            case R.id.iv_logo_shop_real:
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("total", 0), 101);
                break;
            case R.id.tv_submit_shop_real:
                // The checks run from top to bottom and stop at the first missing field; the
                // profile is the only text field that is not required.
                if (TextUtils.isEmpty(etNameShopReal.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(etPhoneShopReal.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(etBrandShopReal.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入店铺销售品牌");
                    return;
                }
                if (TextUtils.isEmpty(tradeId)) {
                    ToastUtils.showToast(mContext, "请选择所属行业");
                    return;
                }
                if (TextUtils.isEmpty(imgLogo)) {
                    ToastUtils.showToast(mContext, "请上传店铺图片");
                    return;
                }
                if (TextUtils.isEmpty(etAddressShopReal.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入详细地址");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * The map keys are the server's field names; trade carries the chosen id and logo carries the
     * uploaded server path, not the displayed text or the local file.
     */
    private void submit() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("name", etNameShopReal.getText().toString());
        map.put("storeMobile", etPhoneShopReal.getText().toString());
        map.put("brand", etBrandShopReal.getText().toString());
        map.put("trade", tradeId);
        map.put("logo", imgLogo);
        map.put("profile", etMsgShopReal.getText().toString());
        map.put("address", etAddressShopReal.getText().toString());
        HttpUtils.getInstace().insertStore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                        // Closes the form on success without moving to another screen.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 101) {
            List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
            // Only the first picked image is uploaded, using its compressed path.
            upLoad(resultList.get(0).getCompressPath());
        }
    }

    /**
     * Sends the image as a single multipart part named "file".
     */
    private void upLoad(String resultPic) {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(resultPic);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), body);
        HttpUtils.getInstace().uploadImgs(map, builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s, String msg) {
                        LoadingUtil.dismiss();
                        // Replaces any earlier upload, so picking again changes the shop image;
                        // the path is appended to the image server prefix for display.
                        imgLogo = s;
                        GlideUtil.ShowRoundImage(mContext, "https://admin.mall.example/hf/" + imgLogo, ivLogoShopReal, 10);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    //---------------------------------------行业选择器--------------------------------------------
    private void openTrade() {
        // options1 indexes tradeList directly because setPicker is given that same list, so the
        // displayed name and the stored id come from the same entry.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvTradeShopReal.setText(tradeList.get(options1).getName());
                tradeId = tradeList.get(options1).getId();
            }
        }).setLayoutRes(R.layout.layout_pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView cancel = v.findViewById(R.id.tv_cancel_picker_view);
                TextView confirm = v.findViewById(R.id.tv_confrim_picker_view);
                TextView title = v.findViewById(R.id.tv_title_picker_view);
                title.setText("请选择所属行业");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the current selection to onOptionsSelect above; cancel
                        // only dismisses, which leaves tradeId unchanged.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
            }
        })
                .setOutSideCancelable(true)
                .build();
        // A new picker is built on every tap, showing the list's current contents.
        pvOptions.setPicker(tradeList);
        pvOptions.show();
    }
}
