/*
 * Shows a user's ability model as a web chart in a child fragment beside a list of outer ability
 * items, with an empty-state and an error-state view. onCreateView restores fields from the
 * arguments, inflates the binding and runs initRecyclerView, which calls bindModel. bindModel
 * caches the model JSON in preferences under a school, user and cacheKey key, and handleJsCall
 * later returns that same JSON when the chart asks for getRadarData. Expanding a list item calls
 * loadAbilityDetail, and the resourceList and stateLiveData observers set up in initViews send the
 * results back to the adapter row saved in position. EventBus events switch mode between joined
 * (1) and not joined (0), or re-run the large-screen and narrow-screen layout.
 */
package com.huawei.android.klt.center.ability.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.huawei.android.klt.center.ability.adapter.AbilityListAdapter;
import com.huawei.android.klt.center.ability.viewmodel.AbilityDetailViewModel;
import com.huawei.android.klt.center.bean.AbilityModelBean;
import com.huawei.android.klt.center.databinding.CenterFragmentAbilityModelBinding;
import com.huawei.android.klt.center.entry.viewmodel.AbilityModeViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.LinkResourceViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.web.KltBaseWebFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.web.bridge.api.BridgeHost;
import app.web.bridge.api.FragmentProvider;
import app.navigation.KltWebUtils;
import app.widget.util.ToastUtils;
import ability.ViewClickListener;
import ability.AbilityModelUtils;
import app.util.PreferenceUtils;
import app.util.DensityUtils;
import app.util.ClickUtils;
import app.login.LoginManager;
import app.common.ServerConfig;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.res.ViewIds;
import app.res.StringRes2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的能力页-我的能力模型
 */
public class AbilityDetailFragment extends BaseMvvmFragment implements BridgeHost {

    /**
     * Rebuilt on each non-empty bindModel; updateList and updateState forward view-model results
     * to it.
     */
    public AbilityListAdapter adapter;
    /**
     * Set by newInstance, or parsed from the arguments in onCreateView when the system re-creates
     * the fragment; bindModel replaces it.
     */
    public AbilityModelBean abilityModel;
    /**
     * 1 means joined and 0 means not joined, as set by the add_degree and cancel_degree events;
     * saved in onSaveInstanceState.
     */
    public int mode;
    public CenterFragmentAbilityModelBinding binding;
    public ViewClickListener listener;
    /**
     * The first-degree id of the model; it ends the preference key shared by bindModel and
     * handleJsCall, and is passed to loadAbilityDetail.
     */
    public String cacheKey = "";
    public AbilityModeViewModel abilityModeViewModel;
    public LinkResourceViewModel linkResourceViewModel;
    public AbilityDetailViewModel abilityDetailViewModel;
    /**
     * Set together with position by onOuterItemSelected; position names the adapter row that
     * receives the next resource list and load state.
     */
    public AbilityModelBean.DataBean.OuterListBean selectedItem;
    public int position;

    /**
     * Decides whether the more-job button shows in the empty state.
     */
    public boolean showConfigButton;

    /**
     * The fields are set directly and also stored in the Bundle, so a fragment the system
     * re-creates gets its model, mode and cache key back in onCreateView.
     */
    public static AbilityDetailFragment newInstance(AbilityModelBean abilityModelBean, int mode,
        boolean showConfigButton) {
        AbilityDetailFragment fragment = new AbilityDetailFragment();
        fragment.abilityModel = abilityModelBean;
        fragment.cacheKey = AbilityModelUtils.getFirstDegreeId(abilityModelBean);
        fragment.mode = mode;
        fragment.showConfigButton = showConfigButton;
        Bundle bundle = new Bundle();
        // The model goes into the Bundle as a Gson JSON string, and onCreateView parses it back
        // only when abilityModel is still null.
        bundle.putString("ability_model", new Gson().toJson(abilityModelBean));
        bundle.putString("cache_key", fragment.cacheKey);
        bundle.putInt("mode", mode);
        bundle.putBoolean("show_config_button", showConfigButton);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        // The observers use this fragment as lifecycle owner: codeLiveData drives the feedback
        // toast, and resourceList and stateLiveData carry the answers to loadAbilityDetail.
        abilityModeViewModel = getViewModel(AbilityModeViewModel.class);
        linkResourceViewModel = getViewModel(LinkResourceViewModel.class);
        abilityDetailViewModel = getViewModel(AbilityDetailViewModel.class);
        abilityModeViewModel.codeLiveData.observe(this, this::showFeedbackToast);
        abilityDetailViewModel.resourceList.observe(this, this::updateList);
        abilityDetailViewModel.stateLiveData.observe(this, this::updateState);
    }

    /**
     * 初始化 RecyclerView
     */
    public final void initRecyclerView() {
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.abilityList.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        // With the item animator removed, rows that update after an expand redraw at once with no
        // change animation.
        binding.abilityList.setItemAnimator(null);
        // 设置分割线
        XVerticalDecoration decor = new XVerticalDecoration().setDividerHeight(DensityUtils.dp2px(12.0F)).setColor(Color.TRANSPARENT);
        binding.abilityList.addItemDecoration(decor);
        // Needs binding already inflated, because bindModel sets views and the adapter on it.
        bindModel(abilityModel); // 绑定数据
    }

    /**
     * 绑定数据
     *
     * @param dataBean 参数
     */
    public void bindModel(AbilityModelBean dataBean) {
        // A null model or null data shows the error page and leaves the current abilityModel and
        // the cached JSON as they were.
        if (dataBean == null || dataBean.data == null) {
            showErrorState();
            return;
        }

        abilityModel = dataBean;
        // The key joins school id, user id and cacheKey with underscores, for example "s1_u2_k3".
        // It is written before the chart fragment is committed, so the chart's getRadarData call
        // reads the model now shown.
        PreferenceUtils.saveStringSync("preferences_klt_encrypt", SchoolManager.getInstance().getSchoolId()
                + "_" + LoginManager.getInstance().getUserId() + "_" + cacheKey, new Gson().toJson(abilityModel));

        // A non-null, non-empty outer list shows the chart and list; a null or empty list shows
        // the no-ability view instead.
        if (dataBean.data.outerList != null && !dataBean.data.outerList.isEmpty()) {
            binding.container.setVisibility(View.VISIBLE);
            binding.includeNoAbility.container.setVisibility(View.GONE);
            KltBaseWebFragment webFragment = new KltBaseWebFragment();
            // This fragment is given to the web fragment as its listener, and as a BridgeHost it
            // answers the page through handleJsCall.
            webFragment.setTitleListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("url", ServerConfig.getServiceUrl() + "/ih5-class/learningCenterChart.htm");
            // 大屏设备，让 WebView 撑满父容器
            boolean wrapHeight = !ResponsiveLayoutHelper.isLargeScreen();
            // Narrow screens get a wrapping WebView; updateWebFragmentHeight switches this later
            // through setWrapHeight when the screen breakpoint changes.
            bundle.putBoolean("wrap_height", wrapHeight);
            webFragment.setArguments(bundle);
            // The chart fragment is placed through the child fragment manager and replaces any
            // earlier one, so calling bindModel twice keeps a single web fragment.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(ViewIds.web_fragment, webFragment);
            // commitAllowingStateLoss lets the commit go through even after the host has saved its
            // state.
            transaction.commitAllowingStateLoss();

            // Each bind makes a new adapter, so expanded rows and resources loaded for the old
            // adapter are dropped.
            adapter = new AbilityListAdapter(requireActivity(), mode, abilityModeViewModel, linkResourceViewModel);
            binding.abilityList.setAdapter(adapter);
            adapter.setModelData(dataBean);

            // 设置能力详情点击后的响应事件
            adapter.setExpandListener((item, pos) -> onOuterItemSelected(item, pos));
            // Runs after setModelData so the counts come from the model just bound.
            refreshItemCount();
        } else {
            showEmptyState();
        }

        // progressFlag 1 shows the finish tip, and any other value hides it; the error path
        // returns before this step.
        if (dataBean.data.progressFlag == 1) {
            binding.layoutFinishTip.setVisibility(View.VISIBLE);
        } else {
            binding.layoutFinishTip.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the item and row before loading, so the results land on this row; when the id or
     * cacheKey is null the selection is still saved but nothing loads.
     */
    private void onOuterItemSelected(AbilityModelBean.DataBean.OuterListBean item, int pos) {
        if (item == null) {
            return;
        }

        selectedItem = item;
        position = pos;
        String key = cacheKey;
        if (key != null && item.id != null) {
            abilityDetailViewModel.loadAbilityDetail(item.id, key);
        }
    }

    /**
     * Does nothing while getContext (the host activity) is null. In mode 1 it fills in finished
     * and total counts, for example 3 and 5; otherwise it fills in only the outer list size, with
     * 0 when the list is missing. It then passes mode to the adapter.
     */
    public final void refreshItemCount() {
        if (getContext() != null) {
            // 1 表示已加入岗位
            if (mode == 1) {
                binding.tvAbilityCount.setText(
                    String.format(getString(StringRes2.center_ability_items),
                        AbilityModelUtils.getFinishedCount(abilityModel),
                        AbilityModelUtils.getOuterListCount(abilityModel)));
            } else {
                binding.tvAbilityCount.setText(
                    String.format(getContext().getString(StringRes2.center_ability_items_not_join),
                        abilityModel != null && abilityModel.data != null && abilityModel.data.outerList != null
                            ? abilityModel.data.outerList.size() : 0));
            }
            if (adapter != null) {
                adapter.setProgressType(mode);
            }
        }
    }

    /**
     * Hides the chart and list container and shows the no-ability view; showConfigButton decides
     * the more-job button.
     */
    public final void showEmptyState() {
        binding.container.setVisibility(View.GONE);
        binding.includeNoAbility.container.setVisibility(View.VISIBLE);
        if (!showConfigButton) {
            binding.includeNoAbility.moreJobButton.setVisibility(View.GONE);
        } else {
            binding.includeNoAbility.moreJobButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the shared empty page; the no-ability view is left unchanged.
     */
    public final void showErrorState() {
        binding.container.setVisibility(View.GONE);
        binding.incEmptyPage.getRoot().setVisibility(View.VISIBLE);
    }

    private void updateState(SimpleStateView.State state) {
        // Uses the row saved by onOuterItemSelected, so the load state shows on the item last
        // expanded.
        adapter.updateLoadState(state, position);
    }

    private void updateList(List data) {
        // A null list is ignored; the load state still arrives separately through updateState.
        if (data != null) {
            adapter.updateResources(data, position);
        }
    }

    public final void bindClickListeners() {
        // The more-job button goes through onActionClick to the outside listener, and the feedback
        // button sends the no-position notice.
        binding.includeNoAbility.moreJobButton.setOnClickListener(this::onActionClick);

        // 岗位配置提示点击
        binding.includeNoAbility.feedbackButton.setOnClickListener(this::onPositionTipClick);
    }

    private void onPositionTipClick(View view) {
        // The notice text is sent through abilityModeViewModel, and the result code returns
        // through codeLiveData to showFeedbackToast.
        if (abilityModeViewModel != null && getContext() != null) {
            abilityModeViewModel.sendNoPositionNotice(getContext().getString(StringRes2.center_position_config_tip));
        }
    }

    private void onActionClick(View view) {
        // Drops fast repeated clicks; without a listener set through setListener, a click does
        // nothing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    private void showFeedbackToast(Integer code) {
        // Code 200 shows the success text, 0 shows the sent text, and any other code shows the
        // failure text.
        if (code == 200) {
            ToastUtils.makeToast(getActivity(), getActivity().getString(StringRes2.center_feedback_success)).show();
        } else if (code == 0) {
            ToastUtils.makeToast(getActivity(), getActivity().getString(StringRes2.center_feedback_send)).show();
        } else {
            ToastUtils.makeToast(getActivity(), getActivity().getString(StringRes2.center_feedback_failure)).show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Restores from the arguments only when abilityModel is unset, which is the case when the
        // system re-created the fragment with the no-argument constructor.
        if (abilityModel == null && args != null && args.containsKey("ability_model")) {
            abilityModel = new Gson().fromJson(args.getString("ability_model"), AbilityModelBean.class);
            cacheKey = args.getString("cache_key");
            mode = args.getInt("mode");
            showConfigButton = args.getBoolean("show_config_button");
        }
        // A saved mode overrides the argument mode, because the degree events may have changed it
        // after creation.
        if (savedInstanceState != null && savedInstanceState.containsKey("mode")) {
            mode = savedInstanceState.getInt("mode");
        }
        // binding is inflated before initRecyclerView and updateLayoutWidth, which both depend on
        // it.
        binding = CenterFragmentAbilityModelBinding.inflate(inflater);
        EventBusHelper.register(this);
        // 初始化 RecyclerView
        initRecyclerView();
        bindClickListeners(); // 绑定点击事件监听器
        updateLayoutWidth(); // 响应式布局（大屏 / 窄屏）调整
        return binding.getRoot();
    }

    /**
     * 根据屏幕尺寸动态调整 UI 宽度。
     */
    public final void updateLayoutWidth() {
        // 调整 WebFragment 高度
        updateWebFragmentHeight();

        // 可视化图（webFragment）  能力列表。
        View includeView = binding.llRadar;
        View includeList = binding.layoutAbilityList;
        // If either include lacks ConstraintLayout params, the method returns after updating only
        // the web fragment height.
        if (!(includeView.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        if (!(includeList.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }

        ConstraintLayout.LayoutParams paramsIncludeView = (ConstraintLayout.LayoutParams) includeView
                .getLayoutParams();
        ConstraintLayout.LayoutParams paramsIncludeList = (ConstraintLayout.LayoutParams) includeList
                .getLayoutParams();

        // 设置宽
        if (ResponsiveLayoutHelper.isLargeScreen()) {
            // Width 0 is the match-constraint size in ConstraintLayout, so the chart takes 50% and
            // the list the other 50%, side by side.
            paramsIncludeView.width = 0; // 让 ConstraintLayout 通过百分比控制
            paramsIncludeView.height = ViewGroup.LayoutParams.MATCH_PARENT;
            paramsIncludeView.matchConstraintPercentWidth = 0.5F;
            paramsIncludeList.width = 0;
            paramsIncludeList.matchConstraintPercentWidth = 1.0F - 0.5F;
        } else {
            // Narrow screens stack the chart and list at full width, with the chart wrapping its
            // height.
            paramsIncludeView.width = ViewGroup.LayoutParams.MATCH_PARENT;
            paramsIncludeView.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            paramsIncludeList.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // 应用布局参数
        includeView.setLayoutParams(paramsIncludeView);
        includeList.setLayoutParams(paramsIncludeList);

        // 设置 padding
        includeView.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        // The margin is used as an inner gutter: right padding on the chart and left padding on
        // the list.
        includeList.setPadding(LayoutDimens.getMarginPx(), 0, 0, 0);

        // 等待布局刷新后调整 container 高度
        if (ResponsiveLayoutHelper.isLargeScreen()) {
            // The post waits for the layout pass so the root has a measured height before
            // syncChartHeight copies it to the container.
            binding.getRoot().post(this::syncChartHeight);
        } else {
            // Resets the container to wrap content, undoing a fixed height set by an earlier
            // large-screen pass.
            ViewGroup.LayoutParams updateLayoutParams = binding.container.getLayoutParams();
            updateLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.container.setLayoutParams(updateLayoutParams);
        }
    }

    /**
     * 调整 web_fragment 的高度，使其占满父容器。
     */
    public final void updateWebFragmentHeight() {
        ViewGroup.LayoutParams webFragmentParams = binding.webFragment.getLayoutParams();
        FragmentManager fragmentManager = getChildFragmentManager();
        // The lookup uses the child fragment manager to match where bindModel added the
        // fragment; it is null before the first non-empty bind.
        KltBaseWebFragment fragment = (KltBaseWebFragment) fragmentManager
                .findFragmentById(ViewIds.web_fragment);
        // Large screens fill the parent and turn off wrapping in the web fragment, which matches
        // the wrap_height argument that bindModel sets.
        if (ResponsiveLayoutHelper.isLargeScreen()) {
            webFragmentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (fragment != null) {
                fragment.setWrapHeight(false);
            }
        } else {
            webFragmentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (fragment != null) {
                fragment.setWrapHeight(true);
            }
        }
        binding.webFragment.setLayoutParams(webFragmentParams);
    }

    /**
     * 在布局稳定后，再次测量 container 以获取准确高度。
     */
    private void syncChartHeight() {
        ViewGroup.LayoutParams containerParams = binding.container.getLayoutParams();
        // Gives the container the root's measured height so the side-by-side chart and list fill
        // the screen height.
        containerParams.height = binding.getRoot().getHeight();
        binding.container.setLayoutParams(containerParams);
    }


    /**
     * Runs on the main thread: add_degree sets mode 1 and cancel_degree sets mode 0, each then
     * refreshing the count text; the breakpoint action runs the layout again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (event == null || event.action == null) {
            return;
        }
        if (TextUtils.equals("add_degree", event.action)) {
            mode = 1;
            refreshItemCount();
        } else if (TextUtils.equals("cancel_degree", event.action)) {
            mode = 0;
            refreshItemCount();
        } else if (TextUtils.equals("ACTION_BREAK_POINT_SYS", event.action)) { // 屏幕适配
            updateLayoutWidth();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves mode so a re-created fragment keeps the value set by the events, not the argument
        // value.
        outState.putInt("mode", mode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreateView.
        EventBusHelper.unregister(this);
    }

    @Override
    public Activity getContext() {
        return getActivity();
    }

    @Override
    public Fragment getFragment() {
        // Hands the bridge a fragment built by FragmentProvider from this one.
        return FragmentProvider.createFragment(this);
    }

    @Override
    public void loadPage(String url) {
    }

    @Override
    public boolean handleJsCall(String method, KltJsCallbackBean bean) {
        // getRadarData returns the JSON that bindModel stored under the same school, user and
        // cacheKey key, or "" if nothing is stored, with code "0". Any other method returns false
        // so it is not handled here.
        if ("getRadarData".equals(method)) {
            String key = PreferenceUtils.readString("preferences_klt_encrypt", SchoolManager.getInstance().getSchoolId()
                        + "_" + LoginManager.getInstance().getUserId() + "_" + cacheKey, "");
            KltWebUtils.postJsCallback(bean, "0", "success", key);
            return true;
        }
        return false;
    }
}
