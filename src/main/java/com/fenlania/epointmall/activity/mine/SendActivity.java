/*
 * Lets the user pick a logistics company and enter a tracking number for an order, then submits
 * them. The company list is loaded once on create; tapping the name field opens a picker built
 * from that list, which stores the chosen id in checkId and shows the name. Submitting checks both
 * inputs and sends updateOrderStatus with status "4" for the order id from the launching intent.
 * It then posts the REFRESH_AFTER_DETAILS event and closes the screen.
 */
package com.fenlania.epointmall.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlania.epointmall.R;
import com.fenlania.epointmall.activity.BaseActivity;
import com.fenlania.epointmall.bean.BaseBean;
import com.fenlania.epointmall.bean.ListAllCompanyBean;
import com.fenlania.epointmall.http.BaseObserver;
import com.fenlania.epointmall.http.HttpUtils;
import com.fenlania.epointmall.utils.ToastUtils;
import com.fenlania.epointmall.utils.UtilBox;
import com.fenlania.epointmall.utils.loading.LoadingUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*物流单号 填写*/
public class SendActivity extends BaseActivity {
    /**
     * Shows the chosen company name; only the picker fills it, and its text is what submit checks.
     */
    TextView etNameSend;
    EditText etCodeSend;
    TextView tvSubmitSend;
    OptionsPickerView optionsPickerView;
    /**
     * Companies from the last successful load, in server order; the picker's index maps straight
     * into this list.
     */
    List<ListAllCompanyBean> list = new ArrayList<>();
    /**
     * Id of the picked company, sent as logisticsName; it stays empty until a selection is made.
     */
    String checkId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The loading indicator is dismissed on both success and failure.
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtils.getInstace().listAllCompany(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<ListAllCompanyBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<ListAllCompanyBean>>(mContext) {
                    @Override
                    public void onSuccess(List<ListAllCompanyBean> bean, String msg) {
                        // Clears first so a reload replaces the list rather than appending to it.
                        list.clear();
                        list.addAll(bean);
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                    }
                });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_send;
    }

    @Override
    public String setTitleText() {
        return "确认寄件";
    }

    public void onClick(View view) {
        // Hides the soft keyboard before handling either click.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.et_name_send:
                // Tapping the name field does nothing until the company list has loaded, or if it
                // came back empty.
                if (list.size() <= 0) return;
                initCompay();
                break;
            case R.id.tv_submit_send:
                // Checks the company name first, then the tracking number; the request is sent
                // only when both are non-empty.
                if (TextUtils.isEmpty(etNameSend.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择物流名称");
                } else if (TextUtils.isEmpty(etCodeSend.getText().toString())) {
                    ToastUtils.showToast(mContext, "请填写物流单号");
                } else {
                    send();
                }
                break;
        }

    }

    //确认寄件
    private void send() {
        LoadingUtil.show(this);
        Map<String, String> map = new HashMap<>();
        // Order id comes from the intent extra "id"; status is fixed at "4" for this request.
        map.put("id", getIntent().getStringExtra("id"));
        map.put("status", "4");
        map.put("logisticsName", checkId);
        map.put("logisticsNum", etCodeSend.getText().toString());
        HttpUtils.getInstace().updateOrderStatus(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        // EventBus subscribers to this string are notified before the screen
                        // closes.
                        EventBus.getDefault().post("REFRESH_AFTER_DETAILS");
                        ToastUtils.showToast(mContext, msg);
                        LoadingUtil.dismiss();
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the screen stays open with its inputs kept, so the user can
                        // submit again.
                        LoadingUtil.dismiss();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Builds a new picker on each tap; the selection callback uses options1 as the index into
     * list, e.g. picking the third row sets checkId from list.get(2) and shows that company's
     * name.
     */
    private void initCompay() {
        optionsPickerView = new OptionsPickerBuilder(SendActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                checkId = list.get(options1).getId() + "";
                etNameSend.setText(list.get(options1).getName());

            }
        })
                .setLayoutRes(R.layout.layout_pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons: confirm calls returnData,
                        // which reports the current position to the selection callback above, then
                        // dismisses; cancel only dismisses.
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel_picker_view);
                        final TextView tvConfirm = v.findViewById(R.id.tv_confrim_picker_view);
                        final TextView tvTitle = v.findViewById(R.id.tv_title_picker_view);
                        tvTitle.setText("请选择物流名称");
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .build();

        // Single-column picker; the second and third levels are null.
        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }
}
