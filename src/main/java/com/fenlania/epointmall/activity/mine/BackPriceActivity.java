/*
 * Builds a refund-request screen whose working part is a three-column image grid. imgList holds
 * the picked image paths and ends with the placeholder entry IMG while fewer than six images are
 * held. Tapping the placeholder opens UpLoadPicActivity under request code 102, and
 * onActivityResult swaps the placeholder for the returned compressed paths. Tapping a delete icon
 * removes that entry and restores the placeholder.
 */
package com.fenlania.epointmall.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.activity.UpLoadPicActivity;
import com.fenlania.epointmall.adapter.ImgAdapter;
import com.fenlania.epointmall.utils.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * des:申请退款
 */
public class BackPriceActivity extends BaseActivity {

    /**
     * Placeholder entry for the add tile: the upload icon's resource id turned into a string. It
     * is found by string equality, which tells it apart from real image paths.
     */
    private static final String IMG = String.valueOf(R.mipmap.fabuwenzhang_shangchuantupian);
    TextView tvWhyBackPrice;
    TextView tvPriceBackPrice;
    EditText etContentBackPrice;
    RecyclerView rvBackPrice;
    TextView tvSubmitBackPrice;
    ImgAdapter adapter;
    /**
     * Backs the adapter. It keeps at most six real paths, with IMG as the last element whenever
     * fewer than six are held.
     */
    List<String> imgList = new ArrayList<>();
    String checkId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses rvBackPrice.
        ButterKnife.bind(this);
        initView();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_why_back_price:
                break;
            case R.id.tv_submit_back_price:
                break;
        }
    }

    private void initView() {
        imgList.add(IMG);
        adapter = new ImgAdapter(mContext, imgList);
        rvBackPrice.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvBackPrice.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_defult_img:
                        // total is the number of free slots: size counts the placeholder, so 1 is
                        // added back. For example, two images plus the placeholder gives size 3
                        // and total 6 - 3 + 1 = 4.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                                .putExtra("total", 6 - imgList.size() + 1), 102);
                        break;
                    case R.id.iv_delete_img:
                        imgList.remove(position);
                        // Restores the add tile only if there is room and the last entry is not
                        // already IMG. For example, six images (no placeholder) minus one leaves
                        // five paths, so IMG is appended.
                        if (imgList.size() < 6 && !TextUtils.equals(imgList.get(imgList.size() - 1), IMG)) {
                            imgList.add(IMG);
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
        if (data != null) {
            switch (requestCode) {
                case 102:
                    // Drops the trailing placeholder before appending results; the picker is only
                    // opened from the placeholder tile, so it is present here.
                    imgList.remove(imgList.size() - 1);
                    List<LocalMedia> selectList = (List<LocalMedia>) data.getSerializableExtra("resultList");
                    for (LocalMedia media : selectList) {
                        imgList.add(media.getCompressPath());
                    }
                    // With fewer than six entries after appending, the add tile goes back at the
                    // end. For example, 2 kept + 4 picked = 6 gets no placeholder.
                    if (imgList.size() < 6) {
                        imgList.add(IMG);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_back_price;
    }

    @Override
    public String setTitleText() {
        return "申请退款";
    }

}
