/*
 * Collects a review for each item of one order and posts all of them in a single request. onCreate
 * builds one OrderEvelateBean for each GoodsBean in the list extra, each starting with five stars,
 * empty text and a single add-image placeholder, and hands them to OrderEvelateAdapter. The
 * adapter's two callbacks change an item's star score or its image list. Image picking goes
 * through UpLoadPicActivity and onActivityResult to upLoad, which adds the server paths to the
 * item saved in checkPosition. onClick sets the shop's attitude and logistics scores and redraws
 * the stars through initScore; the publish button checks every item's text and calls submit,
 * guarded by isClick.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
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
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.adapter.mine.OrderEvelateAdapter;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.GoodsBean;
import com.fenlania.epointmall.bean.OrderEvelateBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.fenlania.epointmall.utils.OnItemClickListener2;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单评价：每件商品打分、写评价、传图片，店铺的服务态度和物流服务各打分后发布
 */
public class OrderEvelateActivity extends BaseActivity {

    RecyclerView rvOrderEvelate;
    ImageView ivTd1OrderEvelate;
    ImageView ivTd2OrderEvelate;
    ImageView ivTd3OrderEvelate;
    ImageView ivTd4OrderEvelate;
    ImageView ivTd5OrderEvelate;
    ImageView ivWl1OrderEvelate;
    ImageView ivWl2OrderEvelate;
    ImageView ivWl3OrderEvelate;
    ImageView ivWl4OrderEvelate;
    ImageView ivWl5OrderEvelate;
    TextView tvPushOrderEvelate;

    /**
     * 添加图片占位，与 OrderEvelateItemAdapter 的判断一致
     */
    private static final String IMG = String.valueOf(R.mipmap.fabuwenzhang_shangchuantupian);

    List<GoodsBean> goodsList = new ArrayList<>();//订单商品
    /**
     * submit reads the ids from goodsList and the score, text and images from this list, using the
     * same index for both.
     */
    List<OrderEvelateBean> list = new ArrayList<>();//与 goodsList 一一对应的评价
    OrderEvelateAdapter adapter;
    int tdScore = 5;//服务态度
    int wlScore = 5;//物流服务
    int checkPosition = 0;//正在添加图片的商品
    /**
     * Set while a submit is in progress, so extra taps on publish send no second request; it is
     * cleared only on failure, because success finishes the activity.
     */
    boolean isClick;

    @Override
    public int setBaseView() {
        return R.layout.activity_order_evelate;
    }

    @Override
    public String setTitleText() {
        return "发表评价";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The extra must be a non-null List<GoodsBean>, because addAll throws on null.
        goodsList.addAll((List<GoodsBean>) getIntent().getSerializableExtra("list"));
        for (int i = 0; i < goodsList.size(); i++) {
            OrderEvelateBean bean = new OrderEvelateBean();
            bean.setPic(goodsList.get(i).getPic());
            // Every item starts at 5 stars, with empty text that the publish check will reject,
            // and with the placeholder so the add-image tile shows.
            bean.setScore(5);
            bean.setContent("");
            List<String> imgs = new ArrayList<>();
            imgs.add(IMG);
            bean.setImgs(imgs);
            list.add(bean);
        }
        initView();
        // Draws the shop stars at their default of 5 before any click.
        initScore();
    }

    private void initView() {
        adapter = new OrderEvelateAdapter(mContext, list);
        rvOrderEvelate.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrderEvelate.setAdapter(adapter);
        //商品星级
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_score1_evelate:
                        list.get(position).setScore(1);
                        break;
                    case R.id.iv_score2_evelate:
                        list.get(position).setScore(2);
                        break;
                    case R.id.iv_score3_evelate:
                        list.get(position).setScore(3);
                        break;
                    case R.id.iv_score4_evelate:
                        list.get(position).setScore(4);
                        break;
                    case R.id.iv_score5_evelate:
                        list.get(position).setScore(5);
                        break;
                }
                // Refreshes the whole list; the adapter redraws each row's stars from its bean's
                // score.
                adapter.notifyDataSetChanged();
            }
        });
        //商品图片
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int item) {
                UtilBox.hintKeyboard(OrderEvelateActivity.this);
                List<String> imgs = list.get(position).getImgs();
                switch (view.getId()) {
                    case R.id.iv_defult_img://添加图片，最多6张
                        checkPosition = position;
                        // "total" is how many more images may be picked. Because imgs still holds
                        // the placeholder, 6 - size + 1 equals 6 minus the real images; for
                        // example, two images plus the placeholder gives 4.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                                .putExtra("total", 6 - imgs.size() + 1), 101);
                        break;
                    case R.id.iv_delete_img://删除图片
                        // item is a position within this product's image list, so this removes by
                        // index.
                        imgs.remove(item);
                        // After removing from a full list of six real images, the last entry is a
                        // real image, so the placeholder is added back (6 becomes 5 plus the
                        // placeholder); otherwise the placeholder is already last.
                        if (!TextUtils.equals(imgs.get(imgs.size() - 1), IMG)) {
                            imgs.add(IMG);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * A star tap updates tdScore or wlScore, and initScore then redraws the stars; the publish
     * branch returns early when a check fails or a submit is already in progress.
     */
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_td1_order_evelate:
                tdScore = 1;
                break;
            case R.id.iv_td2_order_evelate:
                tdScore = 2;
                break;
            case R.id.iv_td3_order_evelate:
                tdScore = 3;
                break;
            case R.id.iv_td4_order_evelate:
                tdScore = 4;
                break;
            case R.id.iv_td5_order_evelate:
                tdScore = 5;
                break;
            case R.id.iv_wl1_order_evelate:
                wlScore = 1;
                break;
            case R.id.iv_wl2_order_evelate:
                wlScore = 2;
                break;
            case R.id.iv_wl3_order_evelate:
                wlScore = 3;
                break;
            case R.id.iv_wl4_order_evelate:
                wlScore = 4;
                break;
            case R.id.iv_wl5_order_evelate:
                wlScore = 5;
                break;
            case R.id.tv_push_order_evelate:
                for (int i = 0; i < list.size(); i++) {
                    // Any item with empty text blocks publishing; text made only of spaces passes,
                    // because isEmpty only checks the length.
                    if (TextUtils.isEmpty(list.get(i).getContent())) {
                        ToastUtils.showToast(mContext, "请输入评价内容");
                        return;
                    }
                }
                // The guard comes after the text check, so a failed check never sets the flag.
                if (isClick) {
                    return;
                }
                isClick = true;
                submit();
                break;
        }
        // Runs after every star tap, and also after a successful publish tap, where the scores
        // have not changed.
        initScore();
    }

    /**
     * 点亮前 n 颗星
     */
    private void initScore() {
        // For example, tdScore 3 selects stars 1 to 3 and deselects stars 4 and 5.
        ivTd1OrderEvelate.setSelected(tdScore >= 1);
        ivTd2OrderEvelate.setSelected(tdScore >= 2);
        ivTd3OrderEvelate.setSelected(tdScore >= 3);
        ivTd4OrderEvelate.setSelected(tdScore >= 4);
        ivTd5OrderEvelate.setSelected(tdScore >= 5);
        ivWl1OrderEvelate.setSelected(wlScore >= 1);
        ivWl2OrderEvelate.setSelected(wlScore >= 2);
        ivWl3OrderEvelate.setSelected(wlScore >= 3);
        ivWl4OrderEvelate.setSelected(wlScore >= 4);
        ivWl5OrderEvelate.setSelected(wlScore >= 5);
    }

    /**
     * 每件商品一条：订单商品id、商品id、规格id、星级、内容、图片（逗号分隔）
     */
    private void submit() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                // Joins the real image paths with commas, skips the placeholder and drops the
                // trailing comma; ["a.jpg","b.jpg",IMG] becomes "a.jpg,b.jpg", and an item holding
                // only the placeholder sends "".
                String imgs = "";
                for (String img : list.get(i).getImgs()) {
                    if (!TextUtils.equals(img, IMG)) {
                        imgs = imgs + img + ",";
                    }
                }
                if (!TextUtils.isEmpty(imgs)) {
                    imgs = imgs.substring(0, imgs.length() - 1);
                }
                JSONObject jo = new JSONObject();
                jo.put("orderGoodsId", goodsList.get(i).getId());
                jo.put("goodsId", goodsList.get(i).getGoodsId());
                jo.put("goodsSpecId", goodsList.get(i).getGoodsSpecId());
                jo.put("score", list.get(i).getScore());
                jo.put("content", list.get(i).getContent());
                jo.put("imgs", imgs);
                jsonArray.put(jo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        // userId comes from shared preferences; orderId and shopId come from the intent that
        // started this screen.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("orderId", getIntent().getStringExtra("orderId"));
        map.put("storeId", getIntent().getStringExtra("shopId"));
        map.put("attitudeScore", tdScore + "");
        map.put("logisticsScore", wlScore + "");
        map.put("comments", jsonArray.toString());
        HttpUtils.getInstace().insertGoodsComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                        // Posts the string REFRESH_MYORDER on the default EventBus before closing,
                        // for any subscriber that receives String events.
                        EventBus.getDefault().post("REFRESH_MYORDER");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        // Clears the guard so that publishing can be tried again.
                        isClick = false;
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 belongs to the picker started from the add-image tile.
        if (data != null && requestCode == 101) {
            List<LocalMedia> medias = (List<LocalMedia>) data.getSerializableExtra("resultList");
            upLoad(medias);
        }
    }

    /**
     * 选中的图片先上传，返回的服务器路径（逗号分隔）加到正在编辑的商品里
     */
    private void upLoad(List<LocalMedia> medias) {
        LoadingUtil.show(this);
        // checkPosition is copied now so the callback writes to the item that opened the picker,
        // even if checkPosition changes before the upload returns.
        final int position = checkPosition;
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // Adds one multipart part named "file" for each picked image, using that LocalMedia's
        // compressed path.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < medias.size(); i++) {
            File file = new File(medias.get(i).getCompressPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        HttpUtils.getInstace().uploadImgs(map, builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s, String msg) {
                        LoadingUtil.dismiss();
                        List<String> imgs = list.get(position).getImgs();
                        // Drops the last entry, which is the placeholder whenever the picker could
                        // be opened, then appends each returned path split on commas; for example,
                        // [a, IMG] plus "b,c" gives [a, b, c].
                        imgs.remove(imgs.size() - 1);
                        for (String img : s.split(",")) {
                            imgs.add(img);
                        }
                        // The placeholder is added back only while the list holds fewer than six
                        // entries, so a full list hides the add tile; [a, b, c] becomes [a, b, c,
                        // IMG].
                        if (imgs.size() < 6) {
                            imgs.add(IMG);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
