/*
 * Lists the Huawei ID and uniportal accounts bound to the user, and binds or unbinds them. The
 * list comes from ThirdPartViewModel into accounts, and every lookup, shown text and click
 * decision goes through find on that list. An unbound platform opens ThirdBindActivity with a
 * fresh sign-in URL, and a bound one is unbound after a dialog. A successful unbind, or an
 * event-bus notice of a bind, fetches the list again. Until the first answer the list is null, so
 * both rows offer binding.
 */
package com.huawei.android.klt.me.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.bean.AccountBaseBean;
import com.huawei.android.klt.me.bean.ThirdPartAccountBean;
import com.huawei.android.klt.me.account.viewmodel.ThirdPartViewModel;
import com.huawei.android.klt.me.databinding.MeActivityThirdPartBinding;

import app.module.android.host.api.ApiUrls;
import app.resource.v1.StringResources;
import app.util.ClickUtils;
import app.widget.util.ToastUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The third-party accounts bound to the user (Huawei ID, uniportal): one not bound is bound through
 * its sign-in page (ThirdBindActivity), a bound one is unbound after asking.
 */
public class MeThirdPartActivity extends BaseMvvmActivity {
    /**
     * Compared with each account's platformType, and also sent as the platformType extra and to
     * buildAuthUrl.
     */
    public static final String HUAWEI = "huawei";
    public static final String UNIPORTAL = "uniportal";

    public MeActivityThirdPartBinding binding;
    public ThirdPartViewModel viewModel;
    /**
     * Latest list from the view model; null before the first answer or when an answer posts null.
     */
    public List<ThirdPartAccountBean.AccountBean> accounts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityThirdPartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBusHelper.register(this);
        binding.titleBar.getCenterTextView().setText(StringResources.me_third_part_account);
        binding.tvTipHw.setText(StringResources.me_account_hw);
        binding.tvTipUniportal.setText(StringResources.me_account_uniportal);
        binding.rlHwAccount.setOnClickListener(v -> onAccountClick(HUAWEI));
        binding.rlUniportalAccount.setOnClickListener(v -> onAccountClick(UNIPORTAL));
        // Fills both rows with the bind prompt before the fetch returns.
        showAccounts(null);
        viewModel.fetchThirdPartAccounts();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(ThirdPartViewModel.class);
        viewModel.accountListLiveData.observe(this, this::showAccounts);
        viewModel.unbindResult.observe(this, this::onUnbindResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public final void showAccounts(List<ThirdPartAccountBean.AccountBean> accounts) {
        this.accounts = accounts;
        showAccount(binding.tvAccountHw, find(HUAWEI));
        showAccount(binding.tvAccountUniportal, find(UNIPORTAL));
    }

    private void showAccount(TextView view, ThirdPartAccountBean.AccountBean account) {
        view.setText(account == null ? getString(StringResources.me_btn_bind) : account.thirdAccountId);
    }

    /**
     * Returns the first account whose platformType equals the given one, so with duplicates only
     * the first counts; returns null when the list is null or has no match.
     */
    public final ThirdPartAccountBean.AccountBean find(String platformType) {
        if (accounts != null) {
            for (ThirdPartAccountBean.AccountBean account : accounts) {
                if (TextUtils.equals(platformType, account.platformType)) {
                    return account;
                }
            }
        }
        return null;
    }

    public final void onAccountClick(String platformType) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The same lookup that chose the shown text decides the action, so a row showing an
        // account id unbinds and a row showing the bind prompt binds.
        ThirdPartAccountBean.AccountBean account = find(platformType);
        if (account == null) {
            Intent intent = new Intent(this, ThirdBindActivity.class);
            intent.putExtra("platformType", platformType);
            // A new random UUID is made on every tap and passed with the platform to buildAuthUrl.
            intent.putExtra("url", ApiUrls.LoginUrls.buildAuthUrl(UUID.randomUUID().toString(), platformType));
            startActivity(intent);
            return;
        }
        // Cancel does nothing; only the positive button sends the account's openId and platform to
        // unbind.
        new AlertDialog.Builder(this)
            .setTitle(StringResources.me_unbind_dialog_title)
            .setMessage(StringResources.me_unbind_dialog_content)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(StringResources.me_unbind_btn,
                (dialog, which) -> viewModel.unbindThirdAccount(account.openId, platformType))
            .show();
    }

    private void onUnbindResult(AccountBaseBean result) {
        // On success the list is read again, so the row turns back to the bind prompt. Otherwise a
        // toast carries the result's message when there is a result, and the list is left as it
        // is.
        if (result != null && result.isSuccess()) {
            ToastUtils.makeToast(this, getString(StringResources.me_unbind_success)).show();
            viewModel.fetchThirdPartAccounts();
        } else {
            ToastUtils.makeToast(this, result == null ? "" : result.getMessage()).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        // An account bound on its sign-in page: read the list again.
        if (TextUtils.equals("action_modify_account", data.action)) {
            viewModel.fetchThirdPartAccounts();
        }
    }
}
