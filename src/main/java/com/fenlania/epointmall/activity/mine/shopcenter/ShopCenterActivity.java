/*
 * Shows a store's summary screen. On create and on every resume it fetches the store's details
 * using the "storeId" intent extra and fills the logo, name, industry, profile and three pending
 * counts on the main thread. Taps on eight controls open other screens; three of them pass the
 * same storeId on and the rest pass no extras. The request is tied to the activity lifecycle, so a
 * response that arrives after destroy is dropped.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.StoreBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShopCenterActivity extends BaseActivity {
    @BindView(R.id.iv_edit_shop_center)
    ImageView ivEditShopCenter;
    @BindView(R.id.iv_img_shop_center)
    ImageView ivImgShopCenter;
    @BindView(R.id.tv_after_num_shop_center)
    TextView tvAfterNumShopCenter;
    @BindView(R.id.tv_after_shop_center)
    TextView tvAfterShopCenter;
    @BindView(R.id.tv_bill_shop_center)
    TextView tvBillShopCenter;
    @BindView(R.id.tv_goods_shop_center)
    TextView tvGoodsShopCenter;
    @BindView(R.id.tv_industry_shop_center)
    TextView tvIndustryShopCenter;
    @BindView(R.id.tv_msg_shop_center)
    TextView tvMsgShopCenter;
    @BindView(R.id.tv_name_shop_center)
    TextView tvNameShopCenter;
    @BindView(R.id.tv_no_num_shop_center)
    TextView tvNoNumShopCenter;
    @BindView(R.id.tv_order_shop_center)
    TextView tvOrderShopCenter;
    @BindView(R.id.tv_presell_shop_center)
    TextView tvPresellShopCenter;
    @BindView(R.id.tv_sales_shop_center)
    TextView tvSalesShopCenter;
    @BindView(R.id.tv_seckill_shop_center)
    TextView tvSeckillShopCenter;
    @BindView(R.id.tv_send_num_shop_center)
    TextView tvSendNumShopCenter;
    @BindView(R.id.tv_yhq_shop_center)
    TextView tvYhqShopCenter;
    @BindView(R.id.tv_zz_shop_center)
    TextView tvZzShopCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, because onSuccess writes to the bound view fields.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first launch, so two requests go out then;
        // repeating the fetch here refreshes the counts when the user returns from another screen.
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The id comes from the launching intent's "storeId" extra, the same extra that onClick
        // forwards.
        map.put("id", getIntent().getStringExtra("storeId"));
        // The request runs on the io scheduler and the callbacks run on the main thread because
        // they touch views; bindUntilEvent(DESTROY) disposes of the subscription when the activity
        // is destroyed.
        HttpUtils.getInstace().getStoreDetailById(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<StoreBean>(mContext) {
            @Override
            public void onSuccess(StoreBean bean, String msg) {
                // A null body leaves whatever was shown before unchanged.
                if (bean==null){
                    return;
                }
                // The logo is stored as a relative path, so a fixed base address is put in front
                // of it before it is loaded into the image view.
                GlideUtil.ShowCircleImg(mContext, "https://admin.shop.example/hf/" + bean.getLogo(), ivImgShopCenter);
                tvNameShopCenter.setText(bean.getName());
                // A null or empty trade name shows a fallback word after the label instead of a
                // blank.
                tvIndustryShopCenter.setText("行业: " + (TextUtils.isEmpty(bean.getTradeName()) ? "无" : bean.getTradeName()));
                tvMsgShopCenter.setText("店铺简介: " + bean.getProfile());
                // Concatenating with an empty string turns each count into its text form before it
                // is displayed.
                tvSendNumShopCenter.setText("" + bean.getUnSendOrderCount());
                tvAfterNumShopCenter.setText("" + bean.getUnFinishAftermarketOrderCount());
                tvNoNumShopCenter.setText("" + bean.getShortageCount());
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the server message is shown as a toast and the views keep their
                // previous content.
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_home;
    }

    @Override
    public String setTitleText() {
        return "我的店铺";
    }

    @OnClick({R.id.iv_edit_shop_center, R.id.tv_goods_shop_center, R.id.tv_order_shop_center,
            R.id.tv_after_shop_center, R.id.tv_bill_shop_center, R.id.tv_sales_shop_center,
            R.id.tv_yhq_shop_center, R.id.tv_zz_shop_center})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the default branch ignores any other id.
        switch (view.getId()) {
            case R.id.iv_edit_shop_center:
                // The edit, bill and transfer screens receive the storeId forwarded from this
                // activity's own intent.
                startActivity(new Intent(mContext, EditShopActivity.class).putExtra("storeId", getIntent().getStringExtra("storeId")));
                break;
            case R.id.tv_goods_shop_center:
                startActivity(new Intent(mContext, GoodsManagerActivity.class));
                break;
            case R.id.tv_order_shop_center:
                startActivity(new Intent(mContext, ShopOrderActivity.class));
                break;
            case R.id.tv_after_shop_center:
                startActivity(new Intent(mContext, ShopAfterActivity.class));
                break;
            case R.id.tv_bill_shop_center:
                startActivity(new Intent(mContext, BillActivity.class).putExtra("storeId", getIntent().getStringExtra("storeId")));
                break;
            case R.id.tv_sales_shop_center:
                startActivity(new Intent(mContext, ShopYuEActivity.class));
                break;
            case R.id.tv_yhq_shop_center:
                startActivity(new Intent(mContext, ShopCourusActivity.class));
                break;
            case R.id.tv_zz_shop_center:
                startActivity(new Intent(mContext, ShopZZActivity.class).putExtra("storeId", getIntent().getStringExtra("storeId")));
                break;
            default:
                break;
        }
    }
}
