/*
 * Collects a link name and a URL from two text fields, checks them, and asks LinkCreateViewModel
 * to create the link on the server. The name field is capped at 40 characters, and its trimmed
 * text is cached in linkName on every edit. The URL is read straight from its field only when
 * confirm is tapped. A confirm tap runs validateInput and calls createLink only if it passes. The
 * activity observes the view model's two LiveData: a posted LinkCreateBean broadcasts the new id
 * and name on the event bus, sets result 4002 and closes the screen, and any state other than
 * NORMAL shows a failure toast.
 */
package com.huawei.android.klt.home.coursepicker.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.coursepicker.viewmodel.LinkCreateViewModel;
import com.huawei.android.klt.home.data.bean.LinkCreateBean;
import com.huawei.android.klt.home.databinding.ActivityCreateLinkBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.analytics.EventTracker2;
import app.resources.StringResources;
import app.span.SimpleTextWatcher;
import app.util.StringUtils;
import app.widget.util.ToastUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;

public class CreateLinkActivity extends BaseMvvmActivity {
    public ActivityCreateLinkBinding binding;
    /**
     * Assigned in initViews, not in onCreate; the confirm listener dereferences it, so it must be
     * set before the first tap.
     */
    public LinkCreateViewModel viewModel;
    /**
     * Trimmed name from the most recent text change; it stays null until the user types, and
     * validateInput treats null as empty.
     */
    public String linkName;

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, androidx.fragment.app.FragmentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreateLinkBinding inflate = ActivityCreateLinkBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        initListeners();
    }

    public final void initListeners() {
        // The length filter blocks input past 40 characters, so the counter below never shows more
        // than 40/40.
        this.binding.etLinkName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        this.binding.etLinkName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // A null editable resets the counter but leaves linkName as it was.
                if (editable == null) {
                    CreateLinkActivity.this.binding.tvModifyNum.setText("0/40");
                    return;
                }
                // The counter uses the untrimmed length, e.g. typing "  ab" shows 4/40 while
                // linkName becomes "ab".
                int length = editable.length();
                CreateLinkActivity.this.binding.tvModifyNum.setText(length + "/40");
                CreateLinkActivity.this.linkName = editable.toString().trim();
            }
        });
        this.binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            // android.view.View.OnClickListener
            @Override
            public void onClick(View v) {
                EventTracker2.getInstance().trackClick("0512060302", v);
                // When validation fails, validateInput has already shown a toast, and no request
                // is sent.
                if (CreateLinkActivity.this.validateInput()) {
                    CreateLinkActivity.this.viewModel.createLink(CreateLinkActivity.this.linkName, CreateLinkActivity.this.binding.etLinkDetail.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Checks run in order: non-empty name, then non-empty trimmed URL, then URL shape via
     * StringUtils.isHttpUrl. The first failing check shows its own toast and returns false, so one
     * tap produces at most one message.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(this.linkName)) {
            ToastUtils.makeToast(this, getString(StringResources.center_map_link_name_tip)).show();
            return false;
        } else if (TextUtils.isEmpty(this.binding.etLinkDetail.getText().toString().trim())) {
            ToastUtils.makeToast(this, getString(StringResources.center_map_link_link_tip)).show();
            return false;
        } else if (StringUtils.isHttpUrl(this.binding.etLinkDetail.getText().toString().trim())) {
            return true;
        } else {
            ToastUtils.makeToast(this, getString(StringResources.center_map_link_check)).show();
            return false;
        }
    }

    /**
     * The extra bundle carries the server-returned id and the cached trimmed linkName, so
     * listeners receive the name as the user entered it.
     */
    public final void postCreateSuccess(String linkId) {
        EventBusData busData = new EventBusData("host_map_create_link_success");
        Bundle extra = new Bundle();
        extra.putString("linkId", linkId);
        extra.putString("linkName", this.linkName);
        busData.extra = extra;
        EventBusHelper.post(busData);
    }

    @Override // com.huawei.android.klt.core.mvvm.BaseMvvmActivity
    public void initViews() {
        // The null check keeps a single view model if initViews runs more than once.
        if (this.viewModel == null) {
            this.viewModel = getViewModel(LinkCreateViewModel.class);
        }
        this.viewModel.linkCreateLiveData.observe(this, new Observer<LinkCreateBean>() {
            // androidx.lifecycle.Observer
            @Override
            public void onChanged(LinkCreateBean linkCreateBean) {
                // The view model posts a bean only after a non-null parse, so this handler runs
                // only on success.
                postCreateSuccess(linkCreateBean.data);
                CreateLinkActivity.this.setResult(4002);
                CreateLinkActivity.this.finish();
            }
        });
        this.viewModel.stateLiveData.observe(this, new Observer<SimpleStateView.State>() {
            // androidx.lifecycle.Observer
            @Override
            public void onChanged(SimpleStateView.State state) {
                // The view model posts NORMAL before the bean on success, so no toast appears
                // then; ERROR covers network, HTTP and parse failures.
                if (state != SimpleStateView.State.NORMAL) {
                    ToastUtils.makeToast(CreateLinkActivity.this, "创建失败").show();
                }
            }
        });
    }
}
