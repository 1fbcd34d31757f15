/*
 * Browser screen that finishes binding a third-party account. The page's authorization reply
 * arrives as message 101 carrying a code and state, and bindThirdAccount passes them to
 * ThirdPartViewModel together with the user id and platformType. handleBindResult then hides the
 * loading indicator, reports the outcome and, on success, posts an event before closing.
 */
package com.huawei.android.klt.me.account.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.web.BrowserActivity;
import com.huawei.android.klt.me.account.viewmodel.ThirdPartViewModel;
import com.huawei.android.klt.me.bean.AccountBaseBean;

import app.widget.util.ToastUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import app.common.lib.base.me.R;
import app.analytics.EventTracker2;
import app.common.HttpUtil;

// 修改账号的第三方登录授权页面
public class ThirdBindActivity extends BrowserActivity {

    /**
     * Read from the "platformType" extra after super.loadUrlFromIntent has run, and forwarded
     * unchanged in the bind request.
     */
    public String platformType; // 平台类型标识
    public ThirdPartViewModel thirdPartViewModel; // 第三方 ViewModel

    // 执行绑定操作
    public final void bindThirdAccount(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String code = bundle.getString("code");
        String state = bundle.getString("state");
        // On a mismatch the method stops before the loading indicator is shown or any request is
        // sent.
        if (!TextUtils.equals(state, Uri.parse(url).getQueryParameter("state"))) {
            // Not the answer to this page's request.
            ToastUtils.makeToast(this, getString(R.string.me_bind_fail)).show();
            return;
        }

        // 显示正在绑定的指示器
        showLoading();
        // The loading indicator stays up until handleBindResult hides it, whatever the outcome.
        if (thirdPartViewModel != null) {
            thirdPartViewModel.bindThirdAccount(LoginManager.getInstance().getUserId(), platformType, state, code);
        }
    }

    @Override
    public void loadUrlFromIntent() {
        super.loadUrlFromIntent();
        if (getIntent() == null) {
            return;
        }
        platformType = getIntent().getStringExtra("platformType");
        if (TextUtils.equals("uniportal", platformType)) {
            EventTracker2.getInstance().trackPage("0511020510", getClass().getSimpleName());
        } else if (TextUtils.equals("huawei", platformType)) {
            EventTracker2.getInstance().trackPage("0511020511", getClass().getSimpleName());
        }
    }

    // 处理绑定结果
    private void handleBindResult(AccountBaseBean thirdPartInfo) {
        hideLoading();
        if (thirdPartInfo == null) {
            ToastUtils.makeToast(this, getString(R.string.me_bind_fail)).show();
        } else if (thirdPartInfo.isSuccess()) {
            ToastUtils.makeToast(this, getString(R.string.me_bind_success)).show();
            EventBusHelper.post(new EventBusData("action_modify_account"));
            finish();
        } else {
            // A "030055" code posts "third_bind" and closes the screen; other failures show the
            // server message and leave the screen open; cookies are cleared for every non-null
            // failure.
            if ("030055".equals(thirdPartInfo.code)) {
                EventBusHelper.post(new EventBusData("third_bind"));
                finish();
            } else {
                ToastUtils.makeToast(this, thirdPartInfo.message).show();
            }
            HttpUtil.clearCookies();
        }
    }

    @Override
    public void handleOtherMessage(Message msg) {
        if (msg.what == 101) { // 接收授权码
            // The message's data bundle holds the "code" and "state" strings that bindThirdAccount
            // reads; other message codes are ignored here.
            bindThirdAccount(msg.getData());
        }
    }

    @Override
    public void initViews() {
        // Observing bindResult sends each bind reply to handleBindResult.
        if (thirdPartViewModel == null) {
            thirdPartViewModel = getViewModel(ThirdPartViewModel.class);
        }
        thirdPartViewModel.bindResult.observe(this, this::handleBindResult);
    }
}
