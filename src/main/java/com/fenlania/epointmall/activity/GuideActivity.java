/*
 * Shows a swipeable first-run guide of full-bleed colour pages, with a row of indicator dots, and
 * moves to the main screen when the entry button is tapped. onCreate builds one page view and one
 * dot for each entry in pages and hands the page list to an inline PagerAdapter. A page-change
 * listener keeps the dots in step by calling initDot. initDot is the only place that recolours the
 * dots and shows or hides the entry button, so it is also called once for page 0. The button
 * stores the isFirst flag, starts MainActivity and finishes this screen.
 */
package com.fenlania.epointmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动的引导页：最后一页点“立即体验”记下 isFirst 并进入首页
 */
public class GuideActivity extends BaseActivity {

    ViewPager viewPager_guide;
    LinearLayout layout_guide;
    TextView tvGoGuide;

    //引导页占位色块
    int[] pages = {R.color.themeColor, R.color.orange, R.color.yellow};
    /**
     * Indicator dots in page order; initDot relies on dot i belonging to page i.
     */
    List<ImageView> dots = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_guide;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hindBar();
        tvGoGuide = findViewById(R.id.tv_go_guide);

        // Page views are created once and reused by the adapter, so the page count stays fixed at
        // pages.length.
        final List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < pages.length; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(pages[i]);
            views.add(imageView);

            ImageView dot = new ImageView(mContext);
            // Converts 8dp to pixels; for example, density 3.0 gives 24px dots with 12px margins
            // on each side.
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            layout_guide.addView(dot, lp);
            dots.add(dot);
        }
        viewPager_guide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns each page view as its own key, so an identity comparison
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // ViewPager destroys offscreen pages. Removing the view lets instantiateItem add
                // the same ImageView again later; otherwise it would still have a parent and
                // adding it again would fail.
                container.removeView((View) object);
            }
        });
        viewPager_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                initDot(position);
            }
        });
        // The listener fires only when the page changes, so the first page's dot and button state
        // must be set here.
        initDot(0);

        tvGoGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before navigating, because this activity finishes right after.
                SharedPreferenceUtil.SaveData("isFirst", true);
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * Highlights the dot at position and shows the entry button only on the last page; with three
     * pages, position 2 shows it and positions 0 and 1 hide it.
     */
    private void initDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? R.drawable.banner_white : R.drawable.banner_gray);
        }
        //最后一页显示进入按钮
        tvGoGuide.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
    }
}
