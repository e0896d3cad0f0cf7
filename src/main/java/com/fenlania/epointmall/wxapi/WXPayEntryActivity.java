package com.fenlania.epointmall.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.fenlania.epointmall.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果: WeChat hands its answer to a PayReq to this activity. As AlipayUtils does, a
 * success tells the paying screen through EventBus; the answer does not say which screen paid,
 * so both events are posted and each screen acts on its own ("ORDER_PAY_SUCCESS" PayActivity,
 * "EVELATE_REPAIR" RepairEvelateActivity). A cancel or a failure only shows a toast.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes with each pay order from the server; reading WeChat's answer needs none.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtils.showToast(this, "支付成功");
            EventBus.getDefault().post("ORDER_PAY_SUCCESS");
            EventBus.getDefault().post("EVELATE_REPAIR");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.showToast(this, "支付取消");
        } else {
            ToastUtils.showToast(this, "支付失败");
        }
    }
}
