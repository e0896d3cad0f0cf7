/*
 * Shows a product's spec picker as a faded-in screen. It reads the current selection, quantity and
 * promotion flags from the launching Intent, then asks the server for the spec that matches the
 * selected option ids, and redraws price, stock and up to two option groups from the reply.
 * Tapping an option stores its id and repeats the same request, so price, stock and the spec id
 * follow the latest successful reply. The quantity stepper is bounded by promotion limits and
 * stock. The action buttons add to cart, open an order or free-order screen, or hand the selection
 * back to the caller as a result.
 */
package com.fenlania.epointmall.activity.one;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.GoodsSpecInfoBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.Glide.GlideUtil;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.StatusBarUtils.StatusBarUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品规格
 */
public class SpecificationsActivity extends FragmentActivity {

    Context mContext;
    @BindView(R.id.lv_specifications)
    LinearLayout lvSpecifications;
    @BindView(R.id.iv_img_specifications)
    ImageView ivImgSpecifications;
    @BindView(R.id.tv_number_specifications)
    TextView tvNumberSpecifications;
    @BindView(R.id.tv_price_specifications)
    TextView tvPriceSpecifications;
    @BindView(R.id.tv_type_specifications)
    TextView tvTypeSpecifications;
    @BindView(R.id.iv_close_specifications)
    ImageView ivCloseSpecifications;
    @BindView(R.id.tv_title1_specifications)
    TextView tvTitle1Specifications;
    @BindView(R.id.fl1_specifications)
    FlexboxLayout fl1Specifications;
    @BindView(R.id.tv_title2_specifications)
    TextView tvTitle2Specifications;
    @BindView(R.id.fl2_specifications)
    FlexboxLayout fl2Specifications;
    @BindView(R.id.tv_inventory_specifications)
    TextView tvInventorySpecifications;
    @BindView(R.id.iv_minus_specifications)
    ImageView ivMinusSpecifications;
    @BindView(R.id.iv_add_specifications)
    ImageView ivAddSpecifications;
    @BindView(R.id.tv_add_car_specifications)
    TextView tvAddCarSpecifications;
    @BindView(R.id.tv_buy_specifications)
    TextView tvBuySpecifications;
    @BindView(R.id.tv_xg_specifications)
    TextView tvXgSpecifications;
    /**
     * Path of the picture shown at the top. A tap on a first-group option replaces it, and tapping
     * the picture opens this path enlarged.
     */
    private String imgUrl = "";
    /**
     * Purchase quantity. It starts from the "num" extra, is lowered to the stock after each reply,
     * and is returned to the caller on close or back.
     */
    int number = 1;
    /**
     * Any value other than 1 hides the add-to-cart button. The main button then adds to cart for 2
     * or opens the free confirmation for 4.
     */
    int click = 1;//1 加入购物车和立即购买，2 加入购物车，4 免单
    int flashSale = 2;//1闪购
    int booking = 2;//1预购
    int forFree = 2;//1免单
    /**
     * Read only in free mode, where exactly 100 disables the buy button.
     */
    double score = 0;
    /**
     * A limit of 0 means unlimited: the stepper ignores it and no limit label is shown.
     */
    int flashsaleMaxCount = 0;
    int bookingMaxCount = 0;
    /**
     * Spec groups from the latest reply. Only index 0 and index 1 are ever read, so any further
     * groups are not shown.
     */
    List<GoodsSpecInfoBean.SpecsEntity> list = new ArrayList<>();
    /**
     * ggId1/ggId2 are the chosen option ids, sent as specDetailId1/2. specId1/specId2 are group
     * ids from the Intent and are passed through unchanged.
     */
    String ggId1 = "";//规格1
    String ggId2 = "";//规格2
    String ggIdName1 = "";//规格1
    String ggIdName2 = "";//规格2
    String specId1 = "";
    String specId2 = "";
    /**
     * Stock of the resolved spec. It is the upper bound for number when stepping up.
     */
    int goodsCount = 0;
    /**
     * Id of the resolved spec as text. buy and addCar treat an empty value or "0" as no spec
     * chosen.
     */
    String specId="";
    /**
     * Sale price of the resolved spec. It is sent to the cart and passed as "money" to the free
     * confirmation.
     */
    double oldPrice=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade animation for opening. finish applies the same pair on closing.
        overridePendingTransition(R.anim.alpha_in,
                R.anim.alpha_out);
        setContentView(R.layout.activity_specifications);
        mContext = this;
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.translucent_background));
        // The defaults below (click 1, flags 2, limits 0, num 1) apply when the caller omits an
        // extra.
        click = getIntent().getIntExtra("click",1);
        if (click!=1){
            tvAddCarSpecifications.setVisibility(View.GONE);
            tvBuySpecifications.setText("确定");
        }
        // Missing extras come back as null. TextUtils.isEmpty treats null as empty, so no summary
        // is shown until an option is set.
        specId1 = getIntent().getStringExtra("specId1");
        specId2 = getIntent().getStringExtra("specId2");
        ggId1 = getIntent().getStringExtra("ggId1");
        ggId2 = getIntent().getStringExtra("ggId2");
        ggIdName1 = getIntent().getStringExtra("ggIdName1");
        ggIdName2 = getIntent().getStringExtra("ggIdName2");
        if (!TextUtils.isEmpty(ggId1))
            tvTypeSpecifications.setText("已选择  " + ggIdName1);
        // Runs after the first check, so with both ids present the summary is overwritten to show
        // both names.
        if (!TextUtils.isEmpty(ggId2))
            tvTypeSpecifications.setText("已选择  " + ggIdName1 + "  " + ggIdName2);
        forFree = getIntent().getIntExtra("forFree", 2);
        booking = getIntent().getIntExtra("booking", 2);
        flashSale = getIntent().getIntExtra("flashSale", 2);
        flashsaleMaxCount = getIntent().getIntExtra("flashsaleMaxCount", 0);
        bookingMaxCount = getIntent().getIntExtra("bookingMaxCount", 0);
        number=getIntent().getIntExtra("num",1);
        tvNumberSpecifications.setText(number+"");
        score=getIntent().getDoubleExtra("score",0.0);
        if (flashSale==1&&flashsaleMaxCount!=0){
            tvXgSpecifications.setVisibility(View.VISIBLE);
            tvXgSpecifications.setText("(限购"+flashsaleMaxCount+"件)");
        }
        // If both flash sale and booking are on, the booking limit label wins because it is
        // written last.
        if (booking==1&&bookingMaxCount!=0){
            tvXgSpecifications.setVisibility(View.VISIBLE);
            tvXgSpecifications.setText("(限购"+bookingMaxCount+"件)");
        }
        if (forFree==1){
            // Free mode with a score of exactly 100 greys out and disables the buy button, so only
            // close and back remain.
            if (score==100){
                tvBuySpecifications.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorC4));
                tvBuySpecifications.setText("已抢完");
                tvBuySpecifications.setEnabled(false);
            }
        }
        imgUrl = getIntent().getStringExtra("mainImg");
        GlideUtil.ShowRoundImage(mContext, "https://shop.example/hf/" + imgUrl, ivImgSpecifications,10);
        // The loading dialog is dismissed in both initData callbacks.
        LoadingUtil.show(this);
        initData();
    }

    /**
     * Requests the spec matching the current group and option ids. It runs once on create and
     * again after every option tap, and each success fully rebuilds both option groups.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodsId", getIntent().getStringExtra("goodsId"));
        map.put("specId1", specId1);
        map.put("specId2", specId2);
        map.put("specDetailId1", ggId1);
        map.put("specDetailId2", ggId2);
        HttpUtils.getInstace().getGoodsSpecInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsSpecInfoBean>(mContext) {
                    @Override
                    public void onSuccess(GoodsSpecInfoBean data, String hintMsg) {

                        // A server id of 0 becomes "0", which buy and addCar reject as no
                        // selection.
                        specId=data.getId()+"";
                        oldPrice=data.getSalePrice();
                        tvPriceSpecifications.setText("¥"+UtilBox.moneyFormat(data.getSalePrice()+""));
                        goodsCount = data.getGoodsCount();
                        tvInventorySpecifications.setText("库存" + goodsCount);
                        // Example: num 5 with stock 3 shows 3. With stock 0 the quantity becomes
                        // 0, and buy and addCar then refuse with the out-of-stock toast.
                        if (number>goodsCount)
                            number=goodsCount;
                        tvNumberSpecifications.setText("" + number);
                        // The old option objects are dropped. Selection survives the reload only
                        // because the loops below re-mark checks by comparing ids with
                        // ggId1/ggId2.
                        list.clear();
                        list.addAll(data.getSpecs());
                        if (list.size() > 0) {
                            tvTitle1Specifications.setText(list.get(0).getName());
                            // Marks the option whose id equals ggId1 and takes its name from the
                            // reply, so the summary uses the server's name.
                            for (int i = 0; i < list.get(0).getList().size(); i++) {
                                if (TextUtils.equals(ggId1, list.get(0).getList().get(i).getId() + "")) {
                                    list.get(0).getList().get(i).setCheck(true);
                                    ggIdName1 = list.get(0).getList().get(i).getName();
                                    tvTypeSpecifications.setText("已选择  " + ggIdName1);
                                }
                            }
                            initGG1();
                        }
                        // The second group's panel is made visible only when the reply carries at
                        // least two groups.
                        if (list.size() > 1) {
                            lvSpecifications.setVisibility(View.VISIBLE);
                            tvTitle2Specifications.setText(list.get(1).getName());
                            for (int i = 0; i < list.get(1).getList().size(); i++) {
                                if (TextUtils.equals(ggId2, list.get(1).getList().get(i).getId() + "")) {
                                    list.get(1).getList().get(i).setCheck(true);
                                    ggIdName2 = list.get(1).getList().get(i).getName();
                                    // Without a first choice, the summary shows only the second
                                    // option's name.
                                    if (!TextUtils.isEmpty(ggId1))
                                        tvTypeSpecifications.setText("已选择  " + ggIdName1 + "  " + ggIdName2);
                                    else
                                        tvTypeSpecifications.setText("已选择  " + ggIdName2);
                                }
                            }
                            initGG2();
                        }
                        // Dismissed only after both groups are rebuilt, so the chips are in place
                        // when the dialog closes.
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int errCode, String hintMsg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, hintMsg);
                    }
                });
    }

    /**
     * Rebuilds the chips for group 0 from list. It must run only when list has at least one group,
     * which initData checks first.
     */
    private void initGG1() {
        fl1Specifications.removeAllViews();
        for (int i = 0; i < list.get(0).getList().size(); i++) {
            // Each option gets a fresh chip inflated from a shared item layout, with its thumbnail
            // made visible for this group.
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_history, null);
            final LinearLayout lvSelectHistory = view.findViewById(R.id.lv_select_history);
            final ImageView ivSelectHistory = view.findViewById(R.id.iv_select_history);
            ivSelectHistory.setVisibility(View.VISIBLE);
            final TextView tvSelectHistory = view.findViewById(R.id.tv_select_history);
            final GoodsSpecInfoBean.SpecsEntity.ListEntity bean = list.get(0).getList().get(i);
            // Theme colour shows until Glide replaces it with the option's thumbnail.
            ivSelectHistory.setImageResource(R.color.themeColor);
            GlideUtil.ShowRoundImage(mContext, "https://shop.example/hf/" + bean.getImgs(), ivSelectHistory,5);
            tvSelectHistory.setText(list.get(0).getList().get(i).getName());
            // When isHasItem is true, the option is drawn greyed out and a tap only shows the
            // out-of-stock toast without changing the selection.
            if (bean.isHasItem()) {
                lvSelectHistory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f2_c_2));
                tvSelectHistory.setTextColor(ContextCompat.getColor(mContext, R.color.color9));
                lvSelectHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(mContext, "库存不足");
                    }
                });
            } else {
                // The checked flag comes from the id matching in initData, so the highlighted chip
                // reflects ggId1.
                if (bean.isCheck()) {
                    lvSelectHistory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stork_2));
                    tvSelectHistory.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                } else {
                    lvSelectHistory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f2_c_2));
                    tvSelectHistory.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
                }
                lvSelectHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UtilBox.hintKeyboard(SpecificationsActivity.this);
                        // Clears every flag in the group before setting the tapped one, so the
                        // group stays single-choice.
                        for (int j = 0; j < list.get(0).getList().size(); j++) {
                            list.get(0).getList().get(j).setCheck(false);
                        }
                        bean.setCheck(true);
                        ggId1 = bean.getId() + "";
                        ggIdName1 = bean.getName();
                        // The summary is updated at once, before the request returns. initData
                        // rewrites it from the server names on success.
                        tvTypeSpecifications.setText("已选择  " + ggIdName1 + "  " + ggIdName2);
                        // Picking a first-group option also swaps the top picture to that option's
                        // image.
                        imgUrl = bean.getImgs();
                        GlideUtil.ShowRoundImage(mContext, "https://shop.example/hf/" + imgUrl, ivImgSpecifications,10);
                        LoadingUtil.show(SpecificationsActivity.this);
                        // Re-requests with the new ggId1. Price, stock, specId and both chip
                        // groups are refreshed only when this succeeds.
                        initData();
                    }
                });
            }
            // Flex grow is applied only when the inflated chip already carries FlexboxLayout
            // params.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof FlexboxLayout.LayoutParams) {
                ((FlexboxLayout.LayoutParams) layoutParams).setFlexGrow(1.0f);
            }
            fl1Specifications.addView(view);
        }
    }

    /**
     * Same as initGG1 for group 1, but without thumbnails and without changing the top picture. It
     * needs list to hold at least two groups.
     */
    private void initGG2() {
        fl2Specifications.removeAllViews();
        for (int i = 0; i < list.get(1).getList().size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_history, null);
            final LinearLayout lvSelectHistory = view.findViewById(R.id.lv_select_history);
            final TextView tvSelectHistory = view.findViewById(R.id.tv_select_history);
            final GoodsSpecInfoBean.SpecsEntity.ListEntity bean = list.get(1).getList().get(i);
            tvSelectHistory.setText(bean.getName());
            if (bean.isHasItem()) {
                lvSelectHistory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f2_c_2));
                tvSelectHistory.setTextColor(ContextCompat.getColor(mContext, R.color.color9));
                lvSelectHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(mContext, "库存不足");
                    }
                });
            } else {
                if (bean.isCheck()) {
                    lvSelectHistory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stork_2));
                    tvSelectHistory.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                } else {
                    lvSelectHistory.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_f2_c_2));
                    tvSelectHistory.setTextColor(ContextCompat.getColor(mContext, R.color.color1E));
                }
                lvSelectHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UtilBox.hintKeyboard(SpecificationsActivity.this);
                        // Clears only group 1, so the first-group choice is kept.
                        for (int j = 0; j < list.get(1).getList().size(); j++) {
                            list.get(1).getList().get(j).setCheck(false);
                        }
                        bean.setCheck(true);
                        ggId2 = bean.getId() + "";
                        ggIdName2 = bean.getName();
                        // Matches the summary format used in initData for a second choice with or
                        // without a first one.
                        if (!TextUtils.isEmpty(ggId1))
                            tvTypeSpecifications.setText("已选择  " + ggIdName1 + "  " + ggIdName2);
                        else
                            tvTypeSpecifications.setText("已选择  " + ggIdName2);
                        LoadingUtil.show(SpecificationsActivity.this);
                        initData();
                    }
                });
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof FlexboxLayout.LayoutParams) {
                ((FlexboxLayout.LayoutParams) layoutParams).setFlexGrow(1.0f);
            }
            fl2Specifications.addView(view);
        }
    }

    /**
     * Handles taps by view id for the stepper, the action buttons, close and the picture.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            //减少数量
            case R.id.iv_minus_specifications:
                // The quantity never steps below 1 here. It can still be 0 when initData lowers it
                // to an empty stock.
                if (number <= 1) {
                    return;
                }
                number--;
                tvNumberSpecifications.setText("" + number);
                break;
            //增加数量
            case R.id.iv_add_specifications:
                // In free mode the quantity cannot be raised at all.
                if (forFree == 1) {
                    ToastUtils.showToast(mContext, "已达到最大限购数量");
                    return;
                }
                if (flashSale == 1) {
                    // Example: flash limit 2 with number 2 shows the limit toast. A limit of 0
                    // skips the check.
                    if (number >= flashsaleMaxCount && flashsaleMaxCount != 0) {
                        ToastUtils.showToast(mContext, "已达到最大限购数量");
                        return;
                    }
                }
                if (booking == 1) {
                    if (number >= bookingMaxCount && bookingMaxCount != 0) {
                        ToastUtils.showToast(mContext, "已达到最大限购数量");
                        return;
                    }
                }
                // Stock is checked after the promotion limits. With goodsCount 0 the quantity can
                // never be raised.
                if (number >= goodsCount) {
                    ToastUtils.showToast(mContext, "库存不足");
                    return;
                }
                number++;
                tvNumberSpecifications.setText("" + number);
                break;
            //添加购物车
            case R.id.tv_add_car_specifications:
                addCar();
                break;
            //立即购买
            case R.id.tv_buy_specifications:
                // The free-order path skips the spec check that buy does and passes specId as it
                // stands.
                if (click==4){
                    if (number<1){
                        ToastUtils.showToast(mContext,"库存不足");
                        return;
                    }
                    if (!UtilBox.isLogin(mContext))
                        return;
                    // Passes through the product and shop extras it was given, plus the resolved
                    // spec and price. Both option names are joined by two spaces into ggName.
                    startActivity(new Intent(mContext,ConfrimFreeActivity.class)
                    .putExtra("freegoodsId",getIntent().getStringExtra("freegoodsId"))
                            .putExtra("goodsSpecId",specId)
                            .putExtra("money",oldPrice)
                            .putExtra("mainImg",getIntent().getStringExtra("mainImg"))
                            .putExtra("shopImg",getIntent().getStringExtra("shopImg"))
                            .putExtra("shopName",getIntent().getStringExtra("shopName"))
                            .putExtra("goodsName",getIntent().getStringExtra("goodsName"))
                            .putExtra("ggName",ggIdName1+"  "+ggIdName2));
                    // Closes itself so going back from the confirmation skips this picker.
                    finish();
                    return;
                }else if (click==2){
                    addCar();
                    return;
                }
                buy();
                break;
            //关闭
            case R.id.iv_close_specifications:
                // Returns the current selection under the same keys onCreate reads, except
                // specId1/specId2, which the caller already has.
                setResult(RESULT_OK, new Intent().putExtra("num", number)
                        .putExtra("specId", specId)
                        .putExtra("ggIdName1", ggIdName1)
                        .putExtra("ggIdName2", ggIdName2)
                        .putExtra("ggId1", ggId1)
                        .putExtra("ggId2", ggId2));
                finish();
                break;
            //商品图片
            case R.id.iv_img_specifications:
                // A local list that shadows the spec-group field. It holds only the current
                // picture for the viewer.
                List<String> list = new ArrayList<>();
                list.add(imgUrl);
                UtilBox.showBigPic(SpecificationsActivity.this, list, 0);
                break;
        }
    }

    /**
     * Checks login first, then that a spec was resolved and the quantity is at least 1. Only then
     * does it open the order confirmation and close this screen.
     */
    private void buy() {
        if (!UtilBox.isLogin(mContext))
            return;
        if (TextUtils.isEmpty(specId)||TextUtils.equals(specId,"0")){
            ToastUtils.showToast(mContext,"请选择商品属性");
            return;
        }
        if (number<1){
            ToastUtils.showToast(mContext,"库存不足");
            return;
        }
        startActivity(new Intent(mContext,ConfrimOrderActivity.class)
                .putExtra("num",number)
                .putExtra("specId",specId));
        finish();
    }

    /**
     * Unlike buy, it does not check login before posting. The user id is read from preferences as
     * stored.
     */
    private void addCar() {
        if (TextUtils.isEmpty(specId)||TextUtils.equals(specId,"0")){
            ToastUtils.showToast(mContext,"请选择商品属性");
            return;
        }
        if (number<1){
            ToastUtils.showToast(mContext,"库存不足");
            return;
        }
        // The loading dialog is dismissed in both callbacks. On success the screen closes after
        // the server's message is shown.
        LoadingUtil.show(this);
        Map<String,String> map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodsId", getIntent().getStringExtra("goodsId"));
        // Sends the price of the last resolved spec, which may differ from the list price shown by
        // the caller.
        map.put("oldPrice", oldPrice+"");
        map.put("storeId", getIntent().getStringExtra("shopId"));
        map.put("goodsCount", number+"");
        map.put("goodsSpecId", specId);
        HttpUtils.getInstace().insertCartGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean data, String hintMsg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext,hintMsg);
                        finish();
                    }
                    @Override
                    public void onFailure(int errCode, String hintMsg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext,hintMsg);
                    }
                });
    }

    /**
     * Back behaves like the close button, returning the selection, and consumes the event so the
     * default back handling does not run as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent().putExtra("num", number)
                    .putExtra("specId", specId)
                    .putExtra("ggIdName1", ggIdName1)
                    .putExtra("ggIdName2", ggIdName2)
                    .putExtra("ggId1", ggId1)
                    .putExtra("ggId2", ggId2));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Closes as soon as it becomes visible again after being stopped, such as when returning from
     * another screen it opened.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        finish();
    }

    /**
     * Every close path, including addCar's success and onRestart, gets the fade transition here.
     */
    @Override
    public void finish() {
        overridePendingTransition(R.anim.alpha_in,
                R.anim.alpha_out);
        super.finish();
    }

}
