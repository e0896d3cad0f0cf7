package com.fenlania.epointmall.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenlania.epointmall.activity.login.LoginActivity;
import com.fenlania.epointmall.http.ApiService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Small helpers shared by the screens: login gate, formats, input checks, keyboard, sizes, phone
 * calls and the picture viewer.
 */
public class UtilBox {

    private static final String TAG = "EPointMall";

    public static void Log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * 是否登录: true when a userId is stored. Otherwise the login screen is opened and false is
     * returned, so the caller stops.
     */
    public static boolean isLogin(Context context) {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 时间戳(毫秒)转文字, e.g. (0, "yyyy-MM-dd") in Beijing time gives "1970-01-01".
     */
    public static String getDataStr(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * The same for a timestamp sent as text. An empty value (the event has not happened yet)
     * gives "".
     */
    public static String getDataStr(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return getDataStr(Long.parseLong(time), pattern);
    }

    /**
     * 金额保留两位小数(四舍五入): "12.5" gives "12.50", "0.125" gives "0.13", empty gives "0.00".
     */
    public static String moneyFormat(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 划线原价: shows "¥" and the price struck through, and makes the view visible.
     */
    public static void setLowPrice(String price, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        textView.setText("¥" + moneyFormat(price));
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 手机号: 11 digits, starting 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 密码: only letters and digits, with at least one of each. The length is checked by the caller.
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z0-9]+$");
    }

    /**
     * 隐藏软键盘
     */
    public static void hintKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 拨打电话: opens the dialer with the number filled in.
     */
    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Edittext禁止输入表情; the filters already on the field (e.g. maxLength from XML) stay.
     */
    public static void setEditTextEmoji(Context context, EditText editText) {
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(editText.getFilters()));
        filters.add(EMOJI_FILTER);
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Edittext禁止输入表情，并设置最大可输入数
     */
    public static void setEditTextEmoji(Context context, EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Drops emoji from typed or pasted text and keeps the rest.
     */
    private static final InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = new StringBuilder();
            boolean removed = false;
            int i = start;
            while (i < end) {
                int cp = Character.codePointAt(source, i);
                int len = Character.charCount(cp);
                if (isEmoji(cp)) {
                    removed = true;
                } else {
                    sb.append(source, i, i + len);
                }
                i += len;
            }
            return removed ? sb.toString() : null;
        }
    };

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FFFF)   // 表情、符号、国旗等
                || (cp >= 0xE0020 && cp <= 0xE007F) // 旗帜标签符
                || (cp >= 0x2600 && cp <= 0x27BF) // 杂项符号、装饰符号
                || (cp >= 0x2B00 && cp <= 0x2BFF) // 箭头和星形
                || cp == 0x200D                   // 组合连接符
                || (cp >= 0xFE00 && cp <= 0xFE0F) // 变体选择符
                || cp == 0x20E3;                  // 键帽
    }

    /**
     * 设置金额格式: at most two decimals, a leading "." becomes "0.", and no leading zeros
     * before other digits ("05" becomes "5").
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                String fixed = str;
                if (fixed.contains(".") && fixed.length() - 1 - fixed.indexOf(".") > 2) {
                    fixed = fixed.substring(0, fixed.indexOf(".") + 3);
                }
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                if (fixed.startsWith("0") && fixed.length() > 1 && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                if (!fixed.equals(str)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sizes a view as a square whose side is (screen width - marginDp) * ratio, e.g. two cells
     * per row with 100 dp of margins: (context, view, 100, 0.5f).
     */
    public static void setViewWidthHeight(Context context, View view, int marginDp, float ratio) {
        float density = context.getResources().getDisplayMetrics().density;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int side = (int) ((screenWidth - marginDp * density) * ratio);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = side;
        lp.height = side;
        view.setLayoutParams(lp);
    }

    /**
     * 商品详情: shows the HTML from the server with its images fitted to the screen width.
     */
    public static void showInfo(WebView webView, String content) {
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;}</style></head><body>"
                + content + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * 查看大图: a full-screen pager over the pictures, opened at position, with "n/total" below.
     * A path without a scheme is taken from the server (ApiService.baseUrl). A tap closes it.
     */
    public static void showBigPic(Context context, final List<String> list, int position) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView tvIndex = new TextView(context);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (30 * context.getResources().getDisplayMetrics().density);
        root.addView(tvIndex, lp);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = list.get(position);
                if (!url.startsWith("http")) {
                    url = ApiService.baseUrl + url;
                }
                Glide.with(container.getContext()).load(url).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                tvIndex.setText((i + 1) + "/" + list.size());
            }
        });
        pager.setCurrentItem(position);
        tvIndex.setText((pager.getCurrentItem() + 1) + "/" + list.size());
        dialog.setContentView(root);
        dialog.show();
    }
}
