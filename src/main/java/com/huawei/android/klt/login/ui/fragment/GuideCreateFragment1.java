/*
 * Runs the first step of a school-creation guide: it shows three scripted chat messages and asks
 * for the school name. The name field is filtered to at most 100 characters, and a live "n/100"
 * counter also enables the submit button. On submit, confirmSchoolName either submits at once or,
 * when SchoolHelper.isNotUniversityOrCollege is false, asks for confirmation in a dialog first.
 * The name is then checked with StringUtils.isNormalText and sent to
 * SchoolViewModel.fetchBindStatus. The status observer registered in initViews sends the reply to
 * handleSchoolResult, which may advance the guide to index 1.
 */
package com.huawei.android.klt.login.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.login.bean.SchoolBean;
import com.huawei.android.klt.data.bean.StatusBean;
import com.huawei.android.klt.data.bean.guide.GuideChatBean;
import com.huawei.android.klt.login.adapter.GuideChatAdapter;
import com.huawei.android.klt.login.adapter.GuideChatAnimationAdapter;
import com.huawei.android.klt.login.ui.base.BaseGuideFragment;
import com.huawei.android.klt.login.viewmodel.SchoolViewModel;
import com.huawei.android.klt.widget.dialog.KltCommonDialog;

import app.ui.ids.StringIds;
import app.dialog.WarnWxServiceDialog;
import app.span.SimpleTextWatcher;
import app.widget.util.ToastUtils;
import app.text.filter.EmojiInputFilter;
import app.text.filter.SpaceInputFilter;
import app.text.filter.MaxLengthFilter;
import app.ui.ids.RouteUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.school.util.SchoolHelper;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class GuideCreateFragment1 extends BaseGuideFragment implements View.OnClickListener {

    // 输入学校名称
    public EditText nameEditText;
    public TextView limitTextView;
    public TextView submitTextView;
    public View inputLayout;
    public RecyclerView chatRecyclerView;
    public SchoolViewModel schoolViewModel;
    public KltCommonDialog commonDialog;
    public GuideChatAnimationAdapter chatAnimationAdapter;

    public final void setupViews(View root) {
        chatRecyclerView = root.findViewById(ViewIds.recycler_view);
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        inputLayout = root.findViewById(ViewIds.layout_input);
        ResponsiveLayoutHelper.applyMargin(inputLayout,
                8388615);

        nameEditText = root.findViewById(ViewIds.et_name);
        nameEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshNameLimitText();
            }
        });
        // The 100-character cap here matches the "/100" shown by refreshNameLimitText.
        nameEditText.setFilters(new InputFilter[]{
                new EmojiInputFilter(),
                new SpaceInputFilter(),
                new MaxLengthFilter(100)
        });
        limitTextView = root.findViewById(ViewIds.tv_limit);

        submitTextView = root.findViewById(ViewIds.tv_submit);
        ResponsiveLayoutHelper.applyMargin(submitTextView,
                8388615);
        submitTextView.setOnClickListener(this);

        refreshNameLimitText();
    }

    public final void initChatAdapter() {
        List<GuideChatBean> chatBeans = createChatList();
        GuideChatAdapter adapter = new GuideChatAdapter(getActivity(), chatBeans);
        chatAnimationAdapter = new GuideChatAnimationAdapter(adapter);
        // The chat adapter is wrapped in GuideChatAnimationAdapter before it is attached.
        chatRecyclerView.setAdapter(chatAnimationAdapter);
    }

    public final List<GuideChatBean> createChatList() {
        List<GuideChatBean> beans = new ArrayList<>();
        // The first message passes true to createChat and the other two pass false.
        beans.add(GuideChatBean.createChat(true,
                getString(StringIds.host_school_guide_chat1)));
        beans.add(GuideChatBean.createChat(false,
                getString(StringIds.host_school_guide_new_chat2)));
        beans.add(GuideChatBean.createChat(false,
                getString(StringIds.host_school_guide_chat2)));
        return beans;
    }

    public final void refreshNameLimitText() {
        // Counts the raw field length: 37 characters show "37/100" and enable submit, while 0
        // disables it.
        int size = nameEditText.getText().length();
        limitTextView.setText(size + "/100");
        submitTextView.setEnabled(size > 0);
    }

    public final void confirmSchoolName() {
        String name = nameEditText.getText().toString().trim();
        if (SchoolHelper.isNotUniversityOrCollege(name)) {
            submitSchoolName();
            return;
        }

        // The dialog is created once and reused; its message and buttons are set again on each
        // confirmation.
        if (commonDialog == null) {
            commonDialog = new KltCommonDialog(getActivity());
        }
        commonDialog.setMessage(getString(StringIds.host_school_name_check_tips))
                .setButtons(KltCommonDialog.ButtonInfo.ofNormal(getString(StringIds.host_back_to_modify), (d, v) -> d.dismiss()),
                        KltCommonDialog.ButtonInfo.ofNormal(getString(StringIds.host_continue_create), this::onContinueCreate));
        commonDialog.show();
    }

    private void onContinueCreate(DialogInterface dialog, int which) {
        dialog.dismiss();
        submitSchoolName();
    }

    public final void submitSchoolName() {
        String name = nameEditText.getText().toString().trim();
        // Names rejected by isNormalText show a toast and send no request. The loading indicator
        // shown afterwards is hidden by the statusLiveData observer.
        if (!StringUtils.isNormalText(name)) {
            ToastUtils.makeToast(getActivity(),
                    getString(StringIds.host_school_name_check_error_tips)).show();
            return;
        }

        showLoading();
        schoolViewModel.fetchBindStatus(name);
    }

    public final void handleSchoolResult(StatusBean result) {
        // Code "400410" opens a warning dialog with the server message. Success and code "6010007"
        // are handled the same way: the stored school's name is replaced with result.data and the
        // guide moves to index 1. Any other result shows its message.
        if ("400410".equals(result.code)) {
            new WarnWxServiceDialog(getActivity()).setMessage(result.getMessage()).show();
        } else if (result.isSuccess() || "6010007".equals(result.code)) {
            SchoolBean school = getSchool();
            if (school != null) {
                school.name = result.data;
            }

            setSchoolIndex(1);
        } else {
            RouteUtils.showMessage(getActivity(), result.getMessage());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment also hides the keyboard left open on the name field.
        if (hidden) {
            ScreenUtils.hideKeyboard(nameEditText);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog here keeps it from outliving the fragment.
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.host_guide_create_fragment1, null);
        setupViews(root);
        initChatAdapter();
        return root;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tv_submit) {
            confirmSchoolName();
        }
    }

    @Override
    public void initViews() {
        schoolViewModel = getViewModel(SchoolViewModel.class);
        // Every emission hides the loading indicator; null results are then dropped.
        schoolViewModel.statusLiveData.observe(this, new Observer<StatusBean>() {
            @Override
            public void onChanged(StatusBean statusBean) {
                hideLoading();
                if (statusBean != null) {
                    handleSchoolResult(statusBean);
                }
            }
        });
    }

}
