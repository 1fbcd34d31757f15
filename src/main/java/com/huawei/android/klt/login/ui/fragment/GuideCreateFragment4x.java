/*
 * Runs a school-creation guide step. It shows a short chat list with an optional school-size
 * bubble and a prompt, pre-fills the user's real name, and creates the school. A submit click
 * validates the name in submitCreateSchool, which calls schoolDetailViewModel.checkSchoolName. A
 * true contentCheckResult leads to createSchool, and createSchoolResult ends in
 * handleCreateResult, which opens CreateSuccessActivity or shows the server message. When
 * RouteUtils.isSchoolModelEnabled() is true, submitting also needs the data-processing agreement
 * accepted in an AgreementDialog and the protocol box checked. The agreement is loaded through
 * schoolManageViewModel the first time it is needed and kept in agreementBean.
 */
package com.huawei.android.klt.login.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.agreement.DataProcessAgreementBean;
import com.huawei.android.klt.data.bean.guide.GuideChatBean;
import com.huawei.android.klt.data.bean.school.CreateSchoolData;
import com.huawei.android.klt.login.adapter.GuideChatAdapter;
import com.huawei.android.klt.login.adapter.GuideChatAnimationAdapter;
import com.huawei.android.klt.login.ui.base.BaseGuideFragment;
import com.huawei.android.klt.login.viewmodel.UserViewModel;
import com.huawei.android.klt.manage.viewmodel.SchoolManageViewModel;
import com.huawei.android.klt.school.ui.CreateSuccessActivity;
import com.huawei.android.klt.school.viewmodel.SchoolDetailViewModel;

import app.klt.host.common.R;
import app.ui.ids.RouteUtils;
import app.analytics.EventTracker2;
import app.login.LoginManager;
import app.util.ScreenUtils;
import app.util.StringUtils;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.statement.PrivacyStatementHelper;
import app.school.util.SchoolHelper;
import app.host.dialog.AgreementDialog;
import app.text.filter.EmojiInputFilter;
import app.text.filter.SpaceInputFilter;
import app.span.SimpleTextWatcher;
import app.span.ThemeLinkSpan;
import app.widget.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own view clicks (submit and protocol row) and clicks on chat messages from
 * GuideChatAdapter.
 */
public class GuideCreateFragment4x extends BaseGuideFragment implements View.OnClickListener, GuideChatAdapter.OnMessageClickListener {
    public RecyclerView recyclerView;
    public View layoutInfo;
    public EditText infoEdit;
    public LinearLayout protocolCheckedLayout;
    public ImageView protocolCheckedIcon;
    public TextView submitText;
    public TextView protocolText;
    /**
     * Becomes true only when the agreement dialog's positive button gets past its canSubmit check,
     * and is never set back to false here. Once true, the protocol row toggles directly instead of
     * opening the dialog.
     */
    public boolean agreementAgreed;
    /**
     * Mirrors the selected state of protocolCheckedIcon. In school-model mode both this flag and
     * agreementAgreed must be true before submit is enabled.
     */
    public boolean protocolChecked;
    public UserViewModel userViewModel;
    public SchoolDetailViewModel schoolDetailViewModel;
    public AgreementDialog agreementDialog;
    /**
     * Cached agreement, assigned only by the dataProcessAgreement observer when the result and its
     * data are non-null. While it is null, each link or row tap triggers a new load.
     */
    public DataProcessAgreementBean agreementBean;
    public SchoolManageViewModel schoolManageViewModel;
    public GuideChatAnimationAdapter chatAdapter;

    public GuideCreateFragment4x() {
        this.agreementAgreed = false;
        this.protocolChecked = false;
    }

    /**
     * Receives the outcome of the name check. Only true proceeds to createSchool; false leaves the
     * form as it is.
     */
    private void onCreateConfirmed(Boolean confirmed) {
        if (confirmed) {
            createSchool();
        }
    }

    public final void initViews(View root) {
        this.recyclerView = root.findViewById(R.id.recycler_view);
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        this.layoutInfo = root.findViewById(R.id.layout_info);
        this.infoEdit = root.findViewById(R.id.et_info);
        // Every edit, including the pre-fill in setupChatList, re-evaluates whether submit is
        // enabled.
        this.infoEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                GuideCreateFragment4x.this.updateSubmitState();
            }
        });
        // InputFilters run in array order on each edit, so the emoji filter sees the text before
        // the space filter.
        this.infoEdit.setFilters(new InputFilter[]{new EmojiInputFilter(), new SpaceInputFilter()});
        this.protocolCheckedLayout = root.findViewById(R.id.ll_protocol_checked);
        this.protocolCheckedIcon = root.findViewById(R.id.img_protocol_checked);
        this.submitText = root.findViewById(R.id.tv_submit);
        this.protocolText = root.findViewById(R.id.tv_protocol_select_content);
        this.submitText.setOnClickListener(this);
        this.protocolCheckedLayout.setOnClickListener(this);
        // The protocol row is only forced visible in school-model mode; otherwise it keeps
        // whatever visibility the layout gives it.
        if (RouteUtils.isSchoolModelEnabled()) {
            this.protocolCheckedLayout.setVisibility(View.VISIBLE);
        }
        // The agreement link either reopens the dialog from the cache or starts a load, whose
        // observer then shows the dialog.
        final ThemeLinkSpan linkSpan =  new ThemeLinkSpan() {
            @Override
            public void onClick(View widget) {
                if (GuideCreateFragment4x.this.agreementBean != null) {
                    GuideCreateFragment4x.this.showAgreementDialog(GuideCreateFragment4x.this.agreementBean);
                } else {
                    GuideCreateFragment4x.this.schoolManageViewModel.loadDataProcessAgreement();
                }
            }
        };
        PrivacyStatementHelper.setLinkableText(this.protocolText);
        this.protocolText.setText(PrivacyStatementHelper.buildServiceProtocolText(getActivity(), linkSpan));
        ResponsiveLayoutHelper.applyMargin(this.layoutInfo, 8388615);
        ResponsiveLayoutHelper.applyMargin(this.submitText, 8388615);
    }

    /**
     * Registers the LiveData observers with this fragment as lifecycle owner, so results are
     * delivered only while it is active.
     */
    @Override
    public void initViews() {
        this.userViewModel = getViewModel(UserViewModel.class);
        this.userViewModel.userUpdateLiveData.observe(this, new Observer<StatusBean>() {
            @Override
            public void onChanged(StatusBean statusBean) {
            }
        });
        this.schoolDetailViewModel = getViewModel(SchoolDetailViewModel.class);
        // The raw Observer casts the emitted value to Boolean before handing it to
        // onCreateConfirmed.
        this.schoolDetailViewModel.contentCheckResult.observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                GuideCreateFragment4x.this.onCreateConfirmed((Boolean) value);
            }
        });
        this.schoolDetailViewModel.createSchoolResult.observe(this, new Observer<CreateSchoolData>() {
            @Override
            public void onChanged(CreateSchoolData data) {
                // Loading is hidden before the null check, so a null emission still clears the
                // progress indicator.
                GuideCreateFragment4x.this.hideLoading();
                if (data != null) {
                    GuideCreateFragment4x.this.handleCreateResult(data);
                }
            }
        });
        this.schoolManageViewModel = getViewModel(SchoolManageViewModel.class);
        this.schoolManageViewModel.dataProcessAgreement.observe(this, new Observer<DataProcessAgreementBean>() {
            @Override
            public void onChanged(DataProcessAgreementBean result) {
                // Results without data are ignored, which leaves agreementBean null so the next
                // tap retries the load.
                if (result != null && result.data != null) {
                    GuideCreateFragment4x.this.agreementBean = result;
                    GuideCreateFragment4x.this.showAgreementDialog(result);
                }
            }
        });
    }

    /**
     * Returns 0 when there is no school, and callers treat a scale of 0 as meaning no size bubble.
     */
    public final long getSchoolScale() {
        SchoolBean schoolBean = getSchool();
        if (schoolBean == null) {
            return 0;
        }
        return schoolBean.scale;
    }

    /**
     * Needs at least 4 labels in host_school_size and treats SchoolHelper.durationToIndex as
     * one-based. A result of 1 picks values[0]; 0, a negative value or anything past the array end
     * yields an empty string.
     */
    public final String formatSchoolSize(long scale) {
        String[] values = getResources().getStringArray(R.array.host_school_size);
        if (values.length < 4) {
            return "";
        }
        int index = SchoolHelper.durationToIndex(scale) - 1;
        if (index < 0 || index >= values.length) {
            return "";
        }
        return values[index];
    }

    /**
     * The size entry is tagged "schoolScale" so onHiddenChanged can find and rewrite it later.
     * With scale 0 the list holds only the prompt message.
     */
    public final List<GuideChatBean> buildChatMessages() {
        List<GuideChatBean> list = new ArrayList<>();
        long scale = getSchoolScale();
        if (scale > 0) {
            list.add(GuideChatBean.createChat(true, formatSchoolSize(scale), "schoolScale"));
        }
        list.add(GuideChatBean.createChat(false, getString(R.string.host_school_guide_chat7)));
        return list;
    }

    /**
     * Must run after initViews(View), because it uses recyclerView and infoEdit. The
     * GuideChatAdapter is wrapped for animation, and onHiddenChanged casts getAdapter() back to
     * GuideChatAdapter, so the wrapped adapter must stay of that type.
     */
    public final void setupChatList() {
        List<GuideChatBean> chatBeans = buildChatMessages();
        GuideChatAdapter adapter = new GuideChatAdapter(getActivity(), chatBeans);
        adapter.setListener(this);
        this.chatAdapter = new GuideChatAnimationAdapter(adapter);
        this.recyclerView.setAdapter(this.chatAdapter);
        String name = LoginManager.getInstance().getRealName();
        this.infoEdit.setText(name);
    }

    /**
     * Length is taken before trimming. For example, three characters with agreementAgreed true but
     * protocolChecked false leave submit disabled in school-model mode, while outside that mode
     * any non-empty text enables it.
     */
    public final void updateSubmitState() {
        int length = this.infoEdit.getText().length();
        if (RouteUtils.isSchoolModelEnabled()) {
            this.submitText.setEnabled(length > 0 && this.agreementAgreed && this.protocolChecked);
        } else {
            this.submitText.setEnabled(length > 0);
        }
    }

    /**
     * Keeps the flag and the icon's selected state in step; callers still need updateSubmitState
     * to refresh the button.
     */
    public final void applyProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
        this.protocolCheckedIcon.setSelected(checked);
    }

    /**
     * Handles three cases. If the dialog is already showing, it does nothing. If a dialog already
     * exists, it is reset and shown again with the content it was built with, and the passed bean
     * is not read. Otherwise a new dialog is built from the bean.
     */
    public final void showAgreementDialog(final DataProcessAgreementBean agreementBean) {
        if (this.agreementDialog != null && this.agreementDialog.isShowing()) {
            return;
        }
        if (this.agreementDialog != null) {
            this.agreementDialog.reset();
            this.agreementDialog.show();
            return;
        }
        this.agreementDialog = new AgreementDialog(getActivity());
        this.agreementDialog.reset();
        this.agreementDialog.setTitle(getString(R.string.host_school_service_agreement));
        // Any exception while reading or setting the content is ignored, and the dialog still
        // opens.
        try {
            this.agreementDialog.setContent(agreementBean.data.content);
        } catch (Exception e) {
        }
        // Cancel locks the title, unchecks the protocol and disables submit, but leaves
        // agreementAgreed unchanged.
        this.agreementDialog.setNegativeButton(getString(R.string.host_school_agreement_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GuideCreateFragment4x.this.agreementDialog.setTitleLocked(true);
                GuideCreateFragment4x.this.applyProtocolChecked(false);
                GuideCreateFragment4x.this.updateSubmitState();
                GuideCreateFragment4x.this.agreementDialog.dismiss();
            }
        });
        this.agreementDialog.setPositiveButton(getString(R.string.host_agreement_agree), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Agree is ignored until the dialog reports canSubmit. It then dismisses the
                // dialog and sets both flags, which can enable submit.
                if (!GuideCreateFragment4x.this.agreementDialog.canSubmit) {
                    return;
                }
                GuideCreateFragment4x.this.agreementDialog.dismiss();
                GuideCreateFragment4x.this.applyProtocolChecked(true);
                GuideCreateFragment4x.this.agreementAgreed = true;
                GuideCreateFragment4x.this.updateSubmitState();
            }
        });
        this.agreementDialog.show();
    }

    /**
     * A null school in the result marks a failure, and only its message is shown. On success the
     * whole result goes to CreateSuccessActivity under "data", and the host activity is finished
     * so it is removed from the back stack.
     */
    public final void handleCreateResult(CreateSchoolData data) {
        if (data.school == null) {
            RouteUtils.showToast(getActivity(), data.getMessage());
            return;
        }
        Intent intent = new Intent(getActivity(), CreateSuccessActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Checks the trimmed name in order: empty, then special characters, then length. The first
     * failure shows a toast and stops, so "   " gets the empty-name toast. Only a name that passes
     * all checks goes to checkSchoolName, whose answer arrives through contentCheckResult.
     */
    public final void submitCreateSchool() {
        SchoolBean schoolBean = getSchool();
        if (schoolBean == null) {
            LogTool.i("GuideCreateFragment4x", "The param is null");
            return;
        }
        String realName = this.infoEdit.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.makeToast(getActivity(), getString(R.string.host_input_you_real_name_hint)).show();
        } else if (!StringUtils.isNormalName(realName)) {
            ToastUtils.makeToast(getActivity(), getString(R.string.host_input_name_not_special)).show();
        } else if (PrivacyStatementHelper.isTextTooLong(realName)) {
            ToastUtils.makeToast(getActivity(), getString(R.string.host_input_name_length_toast)).show();
        } else {
            this.schoolDetailViewModel.checkSchoolName(getActivity(), realName, schoolBean.name);
        }
    }

    /**
     * Reads the name from the field again at confirmation time and requests real-name info before
     * creating the school. The agreement id is sent only in school-model mode, otherwise an empty
     * string is sent. showLoading is matched by hideLoading in the createSchoolResult observer.
     */
    public final void createSchool() {
        showLoading();
        String realName = this.infoEdit.getText().toString().trim();
        SchoolBean schoolBean = getSchool();
        this.userViewModel.fetchRealNameInfo(realName);
        if (RouteUtils.isSchoolModelEnabled()) {
            this.schoolDetailViewModel.createSchool(schoolBean.name, schoolBean.scale, schoolBean.isOpenSchool(), this.agreementBean.data.id);
        } else {
            this.schoolDetailViewModel.createSchool(schoolBean.name, schoolBean.scale, schoolBean.isOpenSchool(), "");
        }
    }

    @Override
    public void onMessageClick(GuideChatBean bean) {
        // Only a message flagged "schoolType" reacts, by moving the guide to index 2; clicks on
        // other messages are ignored.
        if ("schoolType".equals(bean.flag)) {
            setSchoolIndex(2);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // In school-model mode, submit does nothing unless protocolChecked is true. The click
            // is tracked whenever submitCreateSchool runs, even if validation then shows a toast.
            if (RouteUtils.isSchoolModelEnabled()) {
                if (this.protocolChecked) {
                    submitCreateSchool();
                    EventTracker2.getInstance().trackClick("02400201", v);
                    return;
                }
                return;
            }
            submitCreateSchool();
            EventTracker2.getInstance().trackClick("02400201", v);
        } else if (id == R.id.ll_protocol_checked) {
            // The agreement must be accepted once before the checkbox can be toggled directly.
            if (!this.agreementAgreed) {
                if (this.agreementBean == null) {
                    this.schoolManageViewModel.loadDataProcessAgreement();
                } else {
                    showAgreementDialog(this.agreementBean);
                }
            } else {
                // After the agreement has been accepted once, the row flips the checkbox without
                // showing the dialog.
                this.protocolChecked = !this.protocolChecked;
                this.protocolCheckedIcon.setSelected(this.protocolChecked);
            }
            // Runs in both branches; when a load or dialog was started, the state is unchanged
            // until the dialog's buttons act.
            updateSubmitState();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews(root) must come before setupChatList, which relies on recyclerView, infoEdit
        // and submitText.
        View root = inflater.inflate(R.layout.host_guide_create_fragment4x, null);
        initViews(root);
        setupChatList();
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible, the "schoolScale" bubble is rewritten with the
        // current size. With scale 0 the existing bubble is left as it is.
        if (!hidden) {
            long scale = getSchoolScale();
            if (scale > 0) {
                ((GuideChatAdapter) this.chatAdapter.getAdapter()).updateContent("schoolScale", formatSchoolSize(scale));
                return;
            }
            return;
        }
        // When the fragment is hidden, the keyboard opened for the name field is closed.
        ScreenUtils.hideKeyboard(this.infoEdit);
    }
}
