/*
 * Lets the user file a new after-sales request for an order, or edit an earlier one: a refund, a
 * refund with return, or an exchange, chosen by the "type" extra, which also relabels the form.
 * onCreate seeds the photo grid with an add placeholder, builds the grid in initView, loads the
 * reason list in initReson, then fills amount, count and, in edit mode, the earlier entries in
 * iniData. On submit a chosen reason is required; then either upLoad sends new local photos and
 * chains into submit, or submit runs directly, while isClick blocks repeat presses until a request
 * fails. Picked photos and the chosen address come back through onActivityResult.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.adapter.mine.AppleAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ImgBean;
import com.fenlania.epointmall.bean.ReasonBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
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

import org.greenrobot.eventbus.EventBus;

public class ApplyRefundActivity extends BaseActivity {


    @BindView(R.id.tv_why_apply_refund)
    TextView tvWhyApplyRefund;
    @BindView(R.id.tv_price_apply_refund)
    TextView tvPriceApplyRefund;
    @BindView(R.id.et_content_apply_refund)
    EditText etContentApplyRefund;
    @BindView(R.id.rv_apply_refund)
    RecyclerView rvApplyRefund;
    @BindView(R.id.tv_submit_apply_refund)
    TextView tvSubmitApplyRefund;
    @BindView(R.id.tv_why_title_apply_refund)
    TextView tvWhyTitleApplyRefund;
    @BindView(R.id.tv_price_title_apply_refund)
    TextView tvPriceTitleApplyRefund;
    @BindView(R.id.tv_content_title_apply_refund)
    TextView tvContentTitleApplyRefund;
    @BindView(R.id.lv_price_apply_refund)
    LinearLayout lvPriceApplyRefund;
    @BindView(R.id.tv_goods_apply_refund)
    TextView tvGoodsApplyRefund;
    @BindView(R.id.tv_name_phone_ads_apply_refund)
    TextView tvNamePhoneAdsApplyRefund;
    @BindView(R.id.tv_address_apply_refund)
    TextView tvAddressApplyRefund;
    @BindView(R.id.lv_address_apply_refund)
    LinearLayout lvAddressApplyRefund;
    @BindView(R.id.tv_no_ads_apply_refund)
    TextView tvNoAdsApplyRefund;
    @BindView(R.id.lv_ads_apply_refund)
    LinearLayout lvAdsApplyRefund;
    @BindView(R.id.lv_content_apply_refund)
    LinearLayout lvContentApplyRefund;
    @BindView(R.id.tv_goods_title_apply_refund)
    TextView tvGoodsTitleApplyRefund;
    /**
     * Resource id of the add-photo image, held as a string. An ImgBean whose pic equals it is the
     * grid's add button, not a photo; upLoad and the delete handler detect it by string
     * comparison.
     */
    private static final String IMG = String.valueOf(R.mipmap.fabuwenzhang_shangchuantupian);

    /**
     * Holds type 0 entries with a local path for newly picked photos and type 1 entries with a
     * server address for photos from an earlier request. Every path that leaves fewer than six
     * entries also appends the placeholder at the end.
     */
    List<ImgBean> imgList = new ArrayList<>();//照片集合
    AppleAdapter adapter;
    /**
     * Filled by initReson. The reason field refuses to open the picker while this list is empty,
     * and the picker indexes into it by the selected position.
     */
    List<ReasonBean> whyList = new ArrayList<>();//理由集合

    OptionsPickerView pvOptions;//选择理由

    //0、1退款；  2退款退货；  3换货
    int type = 0;//默认是0，0和1使用同一售后类型


    String checkGoodId = "";//选中的商品
    double price = 0;//退/退金额
    int num = 0;//退/退数量
    /**
     * Set only from the address picker result (request 102) and sent as addressId, so it stays
     * empty unless an address is chosen on this screen.
     */
    String adsId = "";//换货地址
    String whyId = "";//理由id
    /**
     * Set when a submit starts and cleared only when an upload or submit fails, so a second tap
     * during a request returns early; on success the screen finishes instead.
     */
    private boolean isClick;
    /**
     * Server addresses of type 1 photos, each followed by a comma, rebuilt by upLoad on every
     * attempt.
     */
    String httpPic = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public String setTitleText() {
        return "申请退款";


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etContentApplyRefund);
        // Types 0 and 1 share the refund texts. Type 2 relabels the form for refund with return,
        // and type 3 relabels it for exchange and swaps the amount row for the address row.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0 || type == 1) {
            setTitle("申请退款");
            tvGoodsTitleApplyRefund.setText("退款商品");
        } else if (type == 2) {
            setTitle("申请退款退货");
            tvWhyTitleApplyRefund.setText("退款退货原因");
            tvPriceTitleApplyRefund.setText("退款退货金额");
            tvContentTitleApplyRefund.setText("退款退货说明");
            etContentApplyRefund.setHint("详细说明退款退货原因");
            tvGoodsTitleApplyRefund.setText("退款退货商品");
        } else if (type == 3) {
            setTitle("申请换货");
            tvContentTitleApplyRefund.setText("换货说明");
            etContentApplyRefund.setHint("详细说明换货原因");
            tvGoodsTitleApplyRefund.setText("换货商品");
            tvWhyTitleApplyRefund.setText("换货原因");
            lvPriceApplyRefund.setVisibility(View.GONE);
            lvAdsApplyRefund.setVisibility(View.VISIBLE);

        }

        // The grid starts with only the add placeholder, so an add button shows before any photo
        // exists; in edit mode iniData removes it before adding the saved photos.
        ImgBean imgBean = new ImgBean();
        imgBean.setType(0);
        imgBean.setPic(IMG);
        imgList.add(imgBean);
        // initView must run before iniData, because iniData calls adapter.notifyDataSetChanged and
        // the adapter would still be null.
        initView();

        initReson();
        iniData();
    }


    /**
     * Fetches the reasons for this request's type and shows the loading overlay until either
     * callback dismisses it. On failure whyList stays empty, so tapping the reason field only
     * shows a toast.
     */
    private void initReson() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        // Types 0 and 1 both map to "1"; types 2 and 3 are sent unchanged.
        map.put("aftermarketType", type == 0 || type == 1 ? 1 + "" : type + "");//售后类型 1 仅退款 2退货退款 3换货
        HttpUtils.getInstace().listAftermarketReason(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(this.<List<ReasonBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ReasonBean>>(mContext) {

                    @Override
                    public void onSuccess(List<ReasonBean> list, String message) {

                        whyList.clear();
                        whyList.addAll(list);
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.showToast(mContext, message);
                        LoadingUtil.dismiss();
                    }
                });

    }

    /**
     * Fills amount and count from the extras. When an "id" extra is present, treats the screen as
     * an edit of an earlier request and restores the reason text, description, photos and, for
     * exchanges, the address text.
     */
    private void iniData() {
        price = getIntent().getDoubleExtra("price", 0);
        num = getIntent().getIntExtra("goodNum", 0);
        tvPriceApplyRefund.setText("¥" + UtilBox.moneyFormat(price + ""));
        tvGoodsApplyRefund.setText("共" + num + "件");

        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {//编辑状态
            tvWhyApplyRefund.setText(getIntent().getStringExtra("why"));
            etContentApplyRefund.setText(getIntent().getStringExtra("content"));
            // Drops the placeholder added in onCreate, so the saved photos come first and the
            // placeholder can be re-added at the end.
            imgList.remove(imgList.size() - 1);
            List<String> imgs = new ArrayList<>();
            // Edit mode requires an imgList extra, since addAll rejects a null list.
            imgs.addAll(getIntent().getStringArrayListExtra("imgList"));
            for (int i = 0; i < imgs.size(); i++) {
                ImgBean imgBean = new ImgBean();
                // Type 1 marks these as server addresses, which upLoad passes along instead of
                // uploading.
                imgBean.setType(1);
                imgBean.setPic(imgs.get(i));
                imgList.add(imgBean);
            }
            // Example: three saved photos give four entries, the last being the placeholder; six
            // saved photos get no placeholder, so nothing more can be added.
            if (imgList.size() < 6) {
                ImgBean imgBean = new ImgBean();
                imgBean.setType(0);
                imgBean.setPic(IMG);
                imgList.add(imgBean);
            }
            adapter.notifyDataSetChanged();

            // Only the address text is shown here; adsId is filled only by the address picker
            // result.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ads")) && type == 3) {
                tvNoAdsApplyRefund.setVisibility(View.GONE);
                lvAddressApplyRefund.setVisibility(View.VISIBLE);
                tvNamePhoneAdsApplyRefund.setText(getIntent().getStringExtra("adsNamePhone"));
                tvAddressApplyRefund.setText(getIntent().getStringExtra("ads"));

            }

        }
    }


    /**
     * Handles the clicks wired in ApplyRefundActivity_ViewBinding. The keyboard is hidden first on
     * every click.
     */
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);

        switch (view.getId()) {
            case R.id.lv_ads_apply_refund:
            case R.id.tv_no_ads_apply_refund://地址管理
                // Opens the address list in pick mode; the choice returns under request code 102.
                startActivityForResult(new Intent(mContext, AdsManagerActivity.class).putExtra("checkAds", "1"),
                        102);
                break;
            case R.id.tv_submit_apply_refund://提交申请

                // The reason check runs before isClick is set, so a missing reason never locks the
                // button.
                if (TextUtils.isEmpty(tvWhyApplyRefund.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择原因");
                    return;
                }
                if (isClick)
                    return;
                LoadingUtil.show(this);
                isClick = true;
                // A single entry can only be the placeholder, since every path that leaves fewer
                // than six entries appends one. More than one entry therefore means at least one
                // photo to send.
                if (imgList.size() > 1) {
                    upLoad();
                } else {
                    submit("");
                }


                break;
            case R.id.tv_why_apply_refund: //退货/退款理由
                // Stays empty until initReson succeeds.
                if (whyList.size() <= 0) {
                    ToastUtils.showToast(mContext, "暂无原因");
                    return;
                }

                openChecked();
                break;

        }
    }

    /**
     * Splits the grid into new local files and earlier server addresses. Local files go to the
     * server in one multipart upload, and the returned string is appended to the server addresses
     * before submit. With no local files, submit gets the addresses alone.
     */
    private void upLoad() {
        // 重新提交时不重复拼接已有的网络图片
        httpPic = "";

        Map<String, String> map = new HashMap<>();
        map.put("", "");

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Set once any local file is added to the multipart body; decides whether an upload
        // request is made at all.
        boolean isPic = false;

        for (int i = 0; i < imgList.size(); i++) {
            // Type 0 entries other than the placeholder are local compressed files picked on this
            // screen.
            if (!imgList.get(i).getPic().equals(IMG) && imgList.get(i).getType() == 0) {
                File file = new File(imgList.get(i).getPic());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                //"file" 与服务器约定
                builder.addFormDataPart("file", file.getName(), requestBody);

                isPic = true;
            } else if (!imgList.get(i).equals(IMG) && imgList.get(i).getType() == 1) {
                httpPic = httpPic + imgList.get(i).getPic() + ",";
            }

        }
        // Example: server photos "a" and "b" give httpPic "a,b,"; with no local files the trailing
        // comma is cut and "a,b" is sent.
        if (!isPic) {//只有网络图片
            if (!TextUtils.isEmpty(httpPic)) {
                submit(httpPic.substring(0, httpPic.length() - 1));
            } else {
                submit("");
            }
        } else {

            List<MultipartBody.Part> parts = builder.build().parts();

            HttpUtils.getInstace().uploadImgs(map, parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<String>(mContext) {

                        @Override
                        public void onSuccess(String s, String message) {
                            UtilBox.Log(s);

                            // httpPic already ends in a comma, so "a,b," plus an upload result of
                            // "c" sends "a,b,c". The loading overlay stays up until submit
                            // finishes.
                            submit(httpPic + s);
                        }

                        @Override
                        public void onFailure(int code, String message) {

                            LoadingUtil.dismiss();
                            // Clearing isClick lets the user press submit again after a failed
                            // upload.
                            isClick = false;
                            ToastUtils.showToast(mContext, message);
                        }
                    });
        }

    }

    /**
     * Sends the request form. img is the comma-separated photo list from upLoad, or empty when
     * there are no photos.
     */
    private void submit(String img) {

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));//用户id
        map.put("storeId", getIntent().getStringExtra("storeId"));//店铺id
        map.put("money", price + "");//退款金额
        map.put("reason", tvWhyApplyRefund.getText().toString());//原因
        map.put("goodsCount", num + "");//退款商品数量
        map.put("orderId", getIntent().getStringExtra("orderId"));//订单id
        // Uses the same mapping as initReson, so the offered reasons and the submitted type agree.
        map.put("aftermarketType", type == 0 || type == 1 ? 1 + "" : type + "");
        map.put("orderNum", getIntent().getStringExtra("orderNum"));//订单号
        map.put("reasonInfo", etContentApplyRefund.getText().toString());//说明
        map.put("imgs", img);//照片，逗号分隔。
        map.put("addressId", adsId);//换货地址id

        // In edit mode the earlier request id is sent and goodsSpecIds is blank; a new request
        // sends the checkIds extra instead.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {//编辑状态
            map.put("id", getIntent().getStringExtra("id"));
            map.put("goodsSpecIds", "");
        } else {
            map.put("goodsSpecIds", getIntent().getStringExtra("checkIds"));//商品规格id，逗号分隔。
        }
        HttpUtils.getInstace().insertAftermarketOrder(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(this.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {

                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        // Posts two string events on the default EventBus for other screens, then
                        // closes. isClick is not reset because the screen is finishing.
                        EventBus.getDefault().post("APPLY_SUBMIT_SUCCESS");
                        EventBus.getDefault().post("REFRESH_AFTER_DETAILS");
                        ToastUtils.showToast(mContext, message);
                        finish();
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LoadingUtil.dismiss();
                        isClick = false;
                        ToastUtils.showToast(mContext, message);
                    }
                });

    }


    private void initView() {
        // Three-column photo grid over imgList. The adapter reports clicks on the add image and on
        // the delete icon by view id.
        adapter = new AppleAdapter(mContext, imgList);
        rvApplyRefund.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvApplyRefund.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UtilBox.hintKeyboard(ApplyRefundActivity.this);
                switch (view.getId()) {
                    case R.id.iv_defult_img://添加图片

                        // Asks the picker only for the free slots. With two photos plus the
                        // placeholder, 6 - 3 + 1 = 4 more may be picked, keeping the total at six.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                                        .putExtra("total", 6 - imgList.size() + 1),
                                101);


                        break;
                    case R.id.iv_delete_img://删除图片

                        // The placeholder is re-added only if it is not already last. Example:
                        // deleting one of six photos leaves five and appends the placeholder.
                        imgList.remove(position);
                        if (imgList.size() < 6) {
                            if (!TextUtils.equals(imgList.get(imgList.size() - 1).getPic(), IMG)) {
                                ImgBean imgBean = new ImgBean();
                                imgBean.setType(0);
                                imgBean.setPic(IMG);
                                imgList.add(imgBean);
                            }
                        }
                        adapter.notifyDataSetChanged();

                        break;
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored for every request code.
        if (data != null && requestCode == 101) {
            // Removes the trailing placeholder so new photos follow the existing ones, then
            // re-adds it if the grid still has room.
            imgList.remove(imgList.size() - 1);
            List<LocalMedia> medias = (List<LocalMedia>) data.getSerializableExtra("resultList");
            for (int i = 0; i < medias.size(); i++) {
                ImgBean imgBean = new ImgBean();
                imgBean.setType(0);
                // Stores the compressed file path; upLoad later reads the file from this path.
                imgBean.setPic(medias.get(i).getCompressPath());
                imgList.add(imgBean);
            }
            if (imgList.size() < 6) {
                ImgBean imgBean = new ImgBean();
                imgBean.setType(0);
                imgBean.setPic(IMG);
                imgList.add(imgBean);
            }
            adapter.notifyDataSetChanged();
        } else if (data != null && requestCode == 102) {//地址选择回来
            tvNoAdsApplyRefund.setVisibility(View.GONE);
            lvAddressApplyRefund.setVisibility(View.VISIBLE);
            adsId = data.getStringExtra("adsId");
            tvNamePhoneAdsApplyRefund.setText(data.getStringExtra("namePhone"));
            tvAddressApplyRefund.setText(data.getStringExtra("ads"));
        } else if (data != null && requestCode == 103) {//商品选择回来
            checkGoodId = data.getStringExtra("checkIds");
            // Shows the returned goodNum; submit still sends the count taken from the starting
            // extras.
            tvGoodsApplyRefund.setText("共" + data.getIntExtra("goodNum", 0) + "件");

        }
    }


    //---------------------------------------理由选择器--------------------------------------------
    private void openChecked() {
        // Builds a new picker over whyList on each opening. The selected index picks the reason
        // whose name fills the reason field, later sent by submit, and whose id goes into whyId.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvWhyApplyRefund.setText(whyList.get(options1).getName());
                whyId = "" + whyList.get(options1).getId();

            }
        }).setLayoutRes(R.layout.layout_pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own cancel and confirm buttons, so their clicks
                // must be wired here.
                TextView cancel = v.findViewById(R.id.tv_cancel_picker_view);
                TextView confirm = v.findViewById(R.id.tv_confrim_picker_view);
                TextView title = v.findViewById(R.id.tv_title_picker_view);
                title.setText("请选择原因");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();


                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the current wheel position to the select listener
                        // above, which fills in the reason before the picker closes.
                        pvOptions.returnData();
                        pvOptions.dismiss();


                    }
                });
            }
        })
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(whyList);
        pvOptions.show();

    }

}
