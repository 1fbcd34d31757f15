/*
 * Displays the study resources linked to one ability, taking the list and its load state from
 * AbilityDetailListViewModel and applying them to the shared empty, loading, error and content
 * views. The observers set up in initViewModel build the adapter when the first data arrives and
 * update it after that. They also show feedback results as toasts and send the list count to an
 * activity-scoped CenterTabCountViewModel. A refresh event that arrives while the fragment is
 * visible only sets needRefresh; the reload itself runs in onStart or after a successful link
 * check. Event-bus registration starts in onCreate and ends in onDestroy.
 */
package com.huawei.android.klt.center.ability.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventTracker2;
import shared.platform.client.learning.center.CenterColors;
import shared.platform.client.learning.center.CenterStrings;
import shared.platform.client.learning.center.ability.listener.AbilityLinkResourceItemListener;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.widget.util.ToastUtils;

import com.huawei.android.klt.center.ability.adapter.AbilityLinkResourceAdapter;
import com.huawei.android.klt.center.ability.viewmodel.AbilityDetailListViewModel;
import com.huawei.android.klt.center.bean.AilityStudyBean;
import com.huawei.android.klt.center.databinding.CenterFragmentAbilityLinkResourceBinding;
import com.huawei.android.klt.center.entry.viewmodel.AbilityModeViewModel;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.LinkResourceViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the study resources linked to one ability on one tab, switching between empty, loading,
 * error and content states in a shared layout. Its settings are set in newInstance and kept in
 * the fragment arguments.
 */
public class AbilityLinkResourceFragment extends BaseMvvmFragment {

    /**
     * Set in onCreateView. Every state method and observer writes through it, so they all assume
     * the view already exists.
     */
    public CenterFragmentAbilityLinkResourceBinding binding;
    public int tabType;
    public String abilityId;
    public String abilityName;
    public String feedbackText;
    public boolean showAll;
    public boolean isFinishedOnly;
    /**
     * Read only for tab type 0 in showEmptyState. A value of 0 picks the no-ability tip and shows
     * the feedback line; any other value picks the finished message.
     */
    public int finishState;
    public AbilityLinkResourceAdapter adapter;
    public AbilityDetailListViewModel detailViewModel;
    public AbilityModeViewModel modeViewModel;
    public LinkResourceViewModel linkResourceViewModel;
    public CenterTabCountViewModel tabCountViewModel;
    /**
     * Pending-reload flag. The refresh event sets it, and whichever of onStart or a successful
     * link check sees it first clears it and reloads.
     */
    public boolean needRefresh = false;

    /**
     * Values go into fields and into the arguments, which onCreate reads back on recreation.
     * Callers must pass everything here.
     */
    public static AbilityLinkResourceFragment newInstance(int tabType, String abilityId, String abilityName, String feedbackText, boolean showAll, boolean isFinishedOnly, int finishState) {

        AbilityLinkResourceFragment fragment = new AbilityLinkResourceFragment();
        fragment.tabType = tabType;
        fragment.abilityId = abilityId;
        fragment.abilityName = abilityName;
        fragment.feedbackText = feedbackText;
        fragment.showAll = showAll;
        fragment.isFinishedOnly = isFinishedOnly;
        fragment.finishState = finishState;
        Bundle args = new Bundle();
        args.putInt("tab_type", tabType);
        args.putString("ability_id", abilityId);
        args.putString("ability_name", abilityName);
        args.putString("feedback_text", feedbackText);
        args.putBoolean("show_all", showAll);
        args.putBoolean("is_finished_only", isFinishedOnly);
        args.putInt("finish_state", finishState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewModel() {
        detailViewModel = obtainViewModel(AbilityDetailListViewModel.class);
        modeViewModel = obtainViewModel(AbilityModeViewModel.class);
        if (linkResourceViewModel == null) {
            linkResourceViewModel = obtainViewModel(LinkResourceViewModel.class);
        }
        // When showAll is set and isFinishedOnly is clear, the id is fixed at 2; otherwise it
        // follows tabType. For example, showAll true, isFinishedOnly true and tabType 1 gives 1.
        detailViewModel.setAbilityId(showAll && !isFinishedOnly ? 2 : tabType);
        detailViewModel.reloadStudyList(abilityId, abilityName);
        // The title line is hidden on every state change, and only showEmptyState can show it
        // again. LOADING leaves the pull-to-refresh header running; the other three states end it.
        detailViewModel.viewState.observe(this, state -> {
            binding.titleView.setVisibility(View.GONE);
            if (state == SimpleStateView.State.NORMAL) {
                showContentState();
                binding.refreshLayout.finishRefresh();
            } else if (state == SimpleStateView.State.EMPTY) {
                showEmptyState();
                binding.refreshLayout.finishRefresh();
            } else if (state == SimpleStateView.State.LOADING) {
                showLoadingState();
            } else if (state == SimpleStateView.State.ERROR) {
                showErrorState();
                binding.refreshLayout.finishRefresh();
            }
        });
        detailViewModel.studyData.observe(this, ailityStudyBean -> {
            // A missing bean, data or list counts as empty. An empty but non-null list still goes
            // through the content path.
            if (ailityStudyBean == null || ailityStudyBean.data == null || ailityStudyBean.data.list == null) {
                showEmptyState();
                return;
            }
            showContentState();
            // On the first data the adapter, divider and pull-to-refresh are set up once, and
            // refresh calls fetchStudyList rather than reloadStudyList. Later data replaces the
            // adapter's items and redraws the whole list.
            if (adapter == null) {
                adapter = new AbilityLinkResourceAdapter(getContext(), ailityStudyBean.data.list, new AbilityLinkResourceItemListener(AbilityLinkResourceFragment.this));
                XVerticalDecoration xVerticalDecoration = new XVerticalDecoration();
                xVerticalDecoration.setDividerHeight(1.0F);
                xVerticalDecoration.setColor(Color.parseColor("#EEEEEE"));
                binding.studyList.addItemDecoration(xVerticalDecoration);
                binding.refreshLayout.setEnableRefresh(true);
                binding.refreshLayout.setEnableLoadMore(false);
                binding.refreshLayout.setOnRefreshListener(v -> detailViewModel.fetchStudyList(abilityId, abilityName));
                binding.studyList.setAdapter(adapter);
            } else {
                adapter.setData(ailityStudyBean.data.list);
                adapter.notifyDataSetChanged();
            }
        });

        // Result code of feedback sent from the span: 200 shows the success toast, 0 the sent
        // toast, and any other code the failure toast.
        modeViewModel.codeLiveData.observe(this, code -> {
            if (code == 200) {
                ToastUtils.makeText(getContext(), getString(CenterStrings.center_feedback_success)).show();
            } else if (code == 0) {
                ToastUtils.makeText(getContext(), getString(CenterStrings.center_feedback_send)).show();
            } else {
                ToastUtils.makeText(getContext(), getString(CenterStrings.center_feedback_failure)).show();
            }
        });

        // On failure a toast is shown and any pending refresh stays pending. On success a pending
        // refresh is consumed here by reloading the list.
        linkResourceViewModel.linkCheckLiveData.observe(this, success -> {
            if (!success) {
                ToastUtils.makeText(getContext(), "操作失败").show();
                return;
            }

            if (!needRefresh) {
                return;
            }

            needRefresh = false;
            detailViewModel.reloadStudyList(abilityId, abilityName);
        });
        // Each list count goes to updateTabCount, which does nothing if no activity-scoped model
        // was obtained in onCreate.
        detailViewModel.getListCount().observe(this, this::updateTabCount);
    }

    /**
     * Makes the whole feedback-to-manager text a single clickable span. The argument is the id
     * passed to sendAbilityFeedback, and the outcome comes back through
     * modeViewModel.codeLiveData.
     */
    public final SpannableString createFeedbackSpan(String abilityId) {
        SpannableString spannableString = new SpannableString(getString(CenterStrings.center_feedback_to_manager));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Taps that ClickUtils.isFastClick flags are dropped before any feedback is sent
                // or any click is tracked.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (modeViewModel != null) {
                    modeViewModel.sendAbilityFeedback(abilityId, getString(CenterStrings.center_learning_config_tip));
                }
                // 点击[给管理员留言]埋点
                EventTracker2.getInstance().trackClick("0512010103", widget);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Draws the span in the host main colour without the default link underline.
                textPaint.setColor(getResources().getColor(CenterColors.host_main_color));
                textPaint.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Publishes TabCountInfo(0, tabType, count). For example, tab 1 with 7 items gives (0, 1, 7).
     */
    public final void updateTabCount(int count) {
        if (tabCountViewModel != null) {
            tabCountViewModel.setTabCount(new CenterTabCountViewModel.TabCountInfo(0, tabType, count));
        }
    }

    /**
     * Tab 0 shows either the no-ability tip with the clickable feedback line (finishState 0) or
     * the finished message with the title hidden. Tab 1 shows the no-complete tip. Other tab types
     * only make the layout visible.
     */
    public final void showEmptyState() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        if (tabType == 0) {
            binding.titleView.setVisibility(finishState == 0 ? View.VISIBLE : View.GONE);
            binding.loadingView.showEmpty(getString(finishState == 0 ? CenterStrings.center_no_ability_tip : CenterStrings.center_study_map_finish));
            // feedbackText is passed as the id that a tap sends. LinkMovementMethod is what lets
            // the ClickableSpan receive taps inside the TextView.
            binding.titleView.setText(createFeedbackSpan(feedbackText));
            binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (tabType == 1) {
            binding.loadingView.showEmpty(getString(CenterStrings.center_tips_no_complete));
        }
    }

    public final void showErrorState() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        // Unlike the other states, this one also forces loadingView visible before showing the
        // error.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.showError();
    }

    public final void showLoadingState() {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.loadingView.showLoading();
    }

    public final void showContentState() {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.loadingView.showContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments win over fields, with the current field values as defaults, so recreation
        // restores what newInstance stored. This runs before super.onCreate, so the fields are set
        // by the time the base onCreate runs.
        Bundle args = getArguments();
        if (args != null) {
            tabType = args.getInt("tab_type", tabType);
            abilityId = args.getString("ability_id", abilityId);
            abilityName = args.getString("ability_name", abilityName);
            feedbackText = args.getString("feedback_text", feedbackText);
            showAll = args.getBoolean("show_all", showAll);
            isFinishedOnly = args.getBoolean("is_finished_only", isFinishedOnly);
            finishState = args.getInt("finish_state", finishState);
        }
        super.onCreate(savedInstanceState);
        // Scoped to the activity so other fragments in it can share the tab-count model. Without
        // an activity it stays null and updateTabCount does nothing.
        if (getActivity() != null) {
            tabCountViewModel = new ViewModelProvider(getActivity(), new KltViewModelFactory()).get(CenterTabCountViewModel.class);
        }
        // Paired with unregister in onDestroy.
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterFragmentAbilityLinkResourceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        // Events that arrive while the fragment is not visible are dropped, not deferred.
        if (eventBusData == null || eventBusData.action == null) {
            return;
        }

        if (!isVisible()) {
            return;
        }

        if (TextUtils.equals("action_refresh_ability_item", eventBusData.action)) {
            needRefresh = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers onStart running before initViewModel has created the model; in
        // that case the flag stays set.
        if (needRefresh && detailViewModel != null) {
            needRefresh = false;
            detailViewModel.reloadStudyList(abilityId, abilityName);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
