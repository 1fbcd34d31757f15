/*
 * Lists the editions returned by EquityViewModel as inflated rows and marks the one the caller
 * reports as current. onCreate reads "currentVersion", sets up the title bar, state view and
 * container, then calls load. initViews obtains the view model and routes its result to
 * showEditions. Retrying from the state view calls load again, and each result rebuilds the list
 * from scratch. Rows that have a purchase link open it in a web page when tapped.
 */
package com.huawei.android.klt.manage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.school.EquityDetailsBean;
import com.huawei.android.klt.manage.viewmodel.EquityViewModel;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.navigation.KltWebUtils;

import java.util.List;

/**
 * 权益购买: the school's editions (the trial one first), the current one marked ("currentVersion":
 * 1 the trial, 2 on; EquityDisplayHelper.getPrivilegeType); an edition's purchase page opens on a
 * tap.
 */
public class EquityPurchasesActivity extends BaseMvvmActivity {
    public SimpleStateView stateView;
    public LinearLayout listLayout;
    public EquityViewModel viewModel;
    /**
     * One-based position of the current edition in the returned list; it defaults to 1 when the
     * extra is missing.
     */
    public int currentVersion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_equity_purchases_activity);
        currentVersion = getIntent().getIntExtra("currentVersion", 1);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        stateView = findViewById(R.id.state_view);
        stateView.setRetryListener(this::load);
        listLayout = findViewById(R.id.ll_content);
        load();
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(EquityViewModel.class);
        viewModel.equityDetailsLiveData.observe(this, this::showEditions);
    }

    /**
     * Uses the view model obtained in initViews, which must therefore have run before the first
     * load.
     */
    public final void load() {
        stateView.showLoading();
        viewModel.loadEquityDetails(getApplicationContext());
    }

    public final void showEditions(EquityDetailsBean bean) {
        // A missing body, data or edition list is shown as a failed page with the retry option.
        if (bean == null || bean.data == null || bean.data.privilegeAndPrivilegeFuncVos == null) {
            stateView.showPageFailed();
            return;
        }
        stateView.showNormal();
        // Old rows are removed first, so a retry or a repeated result does not append duplicates.
        listLayout.removeAllViews();
        boolean chinese = LanguageUtils.isChinese();
        List<EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO> editions = bean.data.privilegeAndPrivilegeFuncVos;
        for (int i = 0; i < editions.size(); i++) {
            EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO edition = editions.get(i);
            EquityDetailsBean.EquityDataDTO.PrivilegeAndPrivilegeFuncVosDTO.PrivilegeDTO privilege = edition.privilege;
            // Entries without a privilege produce no row but still advance the index used for the
            // current mark.
            if (privilege == null) {
                continue;
            }
            View row = LayoutInflater.from(this).inflate(R.layout.host_item_equity_des, listLayout, false);
            // Chinese locales use the Cn fields; every other language falls back to the En fields.
            String name = chinese ? privilege.privilegeNameCn : privilege.privilegeNameEn;
            ((TextView) row.findViewById(R.id.tv_title)).setText(name);
            ((TextView) row.findViewById(R.id.tv_desc)).setText(chinese ? privilege.descriptionCn : privilege.descriptionEn);
            // Compares the zero-based index with the one-based version: currentVersion 2 marks the
            // row at index 1, the second entry.
            row.findViewById(R.id.v_mark).setVisibility(i == currentVersion - 1 ? View.VISIBLE : View.GONE);
            // Rows without a purchase link get no click listener and do nothing when tapped.
            if (!TextUtils.isEmpty(privilege.purchaseLinkageH5)) {
                row.setOnClickListener(v -> KltWebUtils.openWebPage(this, privilege.purchaseLinkageH5, true, false));
            }
            listLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
