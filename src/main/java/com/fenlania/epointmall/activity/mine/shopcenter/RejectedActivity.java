/*
 * Collects a remark for rejecting an application, or for approving it when the launching intent
 * carries "type" = 1, which switches the title and hint and reveals the address block. A live
 * counter shows the typed length against 200. Submitting hides the keyboard and refuses to close
 * while the text is blank.
 */
package com.fenlania.epointmall.activity.mine.shopcenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;

/**
 * Discription: 驳回申请
 */
public class RejectedActivity extends BaseActivity {

    EditText etRejected;
    TextView tvNumRejected;
    TextView tvSumitRejected;
    TextView tvNameAdsRejected;
    TextView tvAddressAdsRejected;
    LinearLayout lvAdsRejected;
    /**
     * Mode flag read from the intent. Only 1 means approval; any other value, including the
     * default 0 when the extra is absent, keeps rejection mode.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because every view field below stays null until the binding
        // class assigns it.
        ButterKnife.bind(this);
        UtilBox.setEditTextEmoji(mContext, etRejected, 200);
        type = getIntent().getIntExtra("type", 0);
        // Only type 1 alters the screen. Otherwise the title from setTitleText and the layout's
        // hint stay in place.
        if (type == 1) {
            setTitle("通过申请");
            etRejected.setHint("请填写通过申请详细备注信息");
            lvAdsRejected.setVisibility(View.VISIBLE);
        }
        initView();
    }

    private void initView() {
        etRejected.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts every character of the current text, spaces included, against the 200
                // shown beside it; for example "ok " gives "3/200".
                tvNumRejected.setText(editable.toString().length() + "/200");
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_rejected;
    }

    @Override
    public String setTitleText() {
        return "驳回申请";
    }

    /**
     * Trimming means text made only of spaces counts as empty and shows the mode-specific toast.
     * With any real text, the activity just finishes without setting a result.
     */
    public void onClick(View view) {
        UtilBox.hintKeyboard(this);
        if (TextUtils.isEmpty(etRejected.getText().toString().trim())) {
            ToastUtils.showToast(mContext, type == 1 ? "请填写通过申请详细备注信息" : "请填写驳回申请详细原因");
            return;
        }
        finish();
    }

}
