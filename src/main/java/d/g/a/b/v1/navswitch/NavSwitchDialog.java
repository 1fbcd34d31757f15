/*
 * Lets the user choose whether a tab bar template type applies to the current scope or to all,
 * then saves that choice and restarts the app. applyRange holds the choice, and the two range rows
 * show it through their selected state. Confirm saves the template, shows a loading indicator when
 * the host is a BaseActivity, and reports the click with a callback. The app restarts only once
 * that report succeeds or fails. Cancel just dismisses the dialog.
 */
package d.g.a.b.v1.navswitch;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.compre.school.template.KLTCollegeTabBarTemplateApplyRange;
import com.huawei.android.klt.compre.school.template.KLTCollegeTabBarTemplateType;
import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.me.databinding.MeDialogNavSwitchBinding;

import d.g.a.b.j1.dialog.BaseDialog;
import app.resource.v1.StyleIds;
import app.analytics.EventTracker2;
import app.analytics.view.ActivityUtils;
import app.school.tabbar.CollegeTabBarManager;
import app.school.bridge.SchoolBridgeHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class NavSwitchDialog extends BaseDialog {
    public KLTCollegeTabBarTemplateType tabType;
    /**
     * If neither range row is tapped, CURRENT is the value that confirm saves.
     */
    public KLTCollegeTabBarTemplateApplyRange applyRange = KLTCollegeTabBarTemplateApplyRange.CURRENT;
    public MeDialogNavSwitchBinding binding;

    /**
     * Field initializers run before this body, so applyRange is already CURRENT when initView
     * highlights the rows.
     */
    public NavSwitchDialog(@NonNull Context context, KLTCollegeTabBarTemplateType tabType) {
        super(context, StyleIds.HostBgDimDialog);
        this.tabType = tabType;
        initView();
    }

    /**
     * Refreshes the row states right after changing the range, so the highlighted row always
     * matches what confirm will save.
     */
    private void onCurrentClick(View v) {
        applyRange = KLTCollegeTabBarTemplateApplyRange.CURRENT;
        updateSelection();
        EventTracker2.getInstance().trackClick("024203", v);
    }

    private void onAllClick(View v) {
        applyRange = KLTCollegeTabBarTemplateApplyRange.ALL;
        updateSelection();
        EventTracker2.getInstance().trackClick("024204", v);
    }

    private void onCancelClick(View v) {
        dismiss();
        EventTracker2.getInstance().trackClick("024206", v);
    }

    /**
     * The template is saved before anything else. The restart is deferred to the tracking
     * callback, so the loading indicator stays up while the report is sent. The dialog is not
     * dismissed here.
     */
    private void onConfirmClick(View v) {
        CollegeTabBarManager.getInstance().saveTemplate(tabType, applyRange);
        Activity activity = ActivityUtils.getActivity(getContext());
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
        // 埋点上报结束后（无论成功失败）跳转首页
        EventTracker2.getInstance().trackClickWithCallback("024205", v, new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                navigateToHome();
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                navigateToHome();
            }
        });
    }

    public final void bindListeners() {
        binding.layoutRangeCurrent.setOnClickListener(this::onCurrentClick);
        binding.layoutRangeAll.setOnClickListener(this::onAllClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        // tvReboot is the confirm button.
        binding.tvReboot.setOnClickListener(this::onConfirmClick);
    }

    public final void navigateToHome() {
        SchoolBridgeHolder.getInstance().restartApp(getContext());
    }

    /**
     * binding has to be assigned before bindListeners and updateSelection run, because both of
     * them read it.
     */
    public final void initView() {
        binding = MeDialogNavSwitchBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        bindListeners();
        updateSelection();
    }

    /**
     * Both flags come from the same value, so exactly one of the two rows is selected at any time.
     */
    public final void updateSelection() {
        binding.layoutRangeCurrent.setSelected(applyRange == KLTCollegeTabBarTemplateApplyRange.CURRENT);
        binding.layoutRangeAll.setSelected(applyRange == KLTCollegeTabBarTemplateApplyRange.ALL);
    }
}
