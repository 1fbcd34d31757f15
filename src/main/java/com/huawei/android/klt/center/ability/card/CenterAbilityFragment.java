/*
 * Hosts the ability-model screen. It asks AbilityModeViewModel for the model of a degree. When a
 * result arrives, it either shows a no-position panel with recommended position cards and a
 * feedback link, or builds a tab pager. The pager has a detail page, a recommendation page and,
 * when the data carries a position description, a description page. The fields degreeId,
 * abilityModel and detailMode are shared between the load callbacks, the pager adapter, the degree
 * dialogs and the tab refresh. Picking a degree from the list reloads the model directly. The
 * confirm path instead submits the degree through PositionViewModel, and a successful submit
 * clears degreeId and reloads. A "cancel_degree" event received while the fragment is visible
 * defers a reload to the next onResume.
 */
package com.huawei.android.klt.center.ability.card;

import android.content.Context;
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
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.android.klt.center.ability.adapter.RecommendPositionCardAdapter;
import com.huawei.android.klt.center.ability.fragment.AbilityDetailFragment;
import com.huawei.android.klt.center.ability.fragment.PositionDescriptionFragment;
import com.huawei.android.klt.center.ability.fragment.RecommendPageFragment;
import com.huawei.android.klt.center.ability.viewmodel.PositionViewModel;
import com.huawei.android.klt.center.bean.AbilityModelBean;
import com.huawei.android.klt.center.bean.PostlearningBean;
import com.huawei.android.klt.center.bean.RecommendPositionBean;
import com.huawei.android.klt.center.databinding.CenterFragmentAbilityBinding;
import com.huawei.android.klt.center.entry.viewmodel.AbilityModeViewModel;
import com.huawei.android.klt.center.widget.ShapeMediumBoldTextView;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.analytics.EventTracker2;
import app.res.ColorRes2;
import app.res.LayoutIds;
import app.res.StringRes2;
import app.res.ViewIds;
import ability.AbilityModelUtils;
import app.center.dialog.CancelStudyDialog;
import app.center.dialog2.ActionDialog;
import app.center.dialog2.SwitchPositionDialog;
import klt.route.KltRouteUtils;
import app.widget.util.ToastUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.ClickUtils;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CenterAbilityFragment extends BaseMvvmFragment {
    public CenterFragmentAbilityBinding binding;

    /**
     * True for the top-level screen with its title bar. The three-argument factory sets it to
     * false, which hides the title and keeps the degree id it was given.
     */
    public boolean detailMode = true;
    public String modelId;
    /**
     * Degree used for loads and passed to the recommendation page. In detail mode the pager
     * adapter overwrites it with the model's first degree id. A successful submit resets it to an
     * empty string.
     */
    public String degreeId;

    /**
     * 当前显示的 Tab 类型：
     */
    public int viewType = 1;

    // 用于标记是否是首次加载内容
    public boolean firstLoad = true;

    // 能力模型 ViewModel
    public AbilityModeViewModel abilityViewModel;
    // 选择职位弹窗
    public SwitchPositionDialog degreeDialog;

    // 用于控制 TabLayout 和 ViewPager 的适配器
    public TabPagerAdapter pagerAdapter;

    // 待处理的能力模型
    public AbilityModelBean abilityModel;

    public PositionViewModel positionViewModel;
    public RecommendPositionCardAdapter recommendAdapter;

    /**
     * Kept so that onDestroy can remove the same listener instance.
     */
    public ResponsiveLayoutHelper.BreakpointListener layoutListener;

    /**
     * Set by the "cancel_degree" event and cleared in onResume after it triggers a reload.
     */
    public boolean needRefresh = false;


    /**
     * 创建一个新的 CenterAbilityFragment 实例。
     *
     * @return 一个新的 CenterAbilityFragment 实例
     */
    public static CenterAbilityFragment newInstance() {
        Bundle args = new Bundle();
        CenterAbilityFragment fragment = new CenterAbilityFragment();
        fragment.detailMode = true;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The ability model of one degree of a position (the job details screen): no title bar, the
     * degree given rather than taken from the model.
     */
    public static CenterAbilityFragment newInstance(String degreeId, String positionId, int isJoin) {
        // Builds on the no-argument factory. positionId and isJoin are not stored.
        CenterAbilityFragment fragment = newInstance();
        fragment.detailMode = false;
        fragment.degreeId = degreeId;
        return fragment;
    }

    /**
     * 初始化视图，获取 ViewModel 并设置观察者。
     */
    @Override
    public void initViews() {
        // 初始化视图模型
        abilityViewModel = getViewModel(AbilityModeViewModel.class);
        positionViewModel = getViewModel(PositionViewModel.class);
        // Each observer is bound to this fragment's lifecycle. The ViewModel's state, model,
        // feedback code and save result each drive one handler below.
        abilityViewModel.stateLiveData.observe(this, this::onPageStateChanged);
        abilityViewModel.positionLiveData.observe(this, this::onAbilityModelLoaded);
        abilityViewModel.codeLiveData.observe(this, this::onFeedbackResult);
        positionViewModel.saveResultLiveData.observe(this, this::onDeleteStudyResult);
    }


    /**
     * 页面状态变化的回调
     */
    public final void onPageStateChanged(SimpleStateView.State state) {
        // For example, if the first emission is ERROR, the layout first shows normal content, and
        // the code below may then switch it to the failed page.
        if (firstLoad) {
            if (state == SimpleStateView.State.LOADING) {
                binding.stateLayout.showLoading();
            } else {
                binding.stateLayout.showNormal();
            }
            firstLoad = false;
        }

        // LIMIT_VISIT is always passed to the state layout, even after the first load. Only ERROR
        // with no model loaded yet shows the failed page. An ERROR after a model was shown keeps
        // the old content, and other states change nothing here.
        if (state == SimpleStateView.State.LIMIT_VISIT) {
            binding.stateLayout.setState(state);
            return;
        }
        if (state != SimpleStateView.State.ERROR) {
            return;
        }
        if (abilityModel != null) {
            return;
        }
        binding.stateLayout.showPageFailed();
    }

    /**
     * 处理反馈结果。
     *
     * @param requestState 反馈请求的状态码
     */
    public final void onFeedbackResult(int requestState) {
        // Code 200 shows the success toast, 0 shows the "sent" toast, and any other value shows
        // the failure toast. No toast is shown while the fragment has no activity.
        switch (requestState) {
            case 200:
                if (getActivity() != null) {
                    ToastUtils.makeToast(getActivity(),
                            getActivity().getString(StringRes2.center_feedback_success)).show();
                }
                break;
            case 0:
                if (getActivity() != null) {
                    ToastUtils.makeToast(getActivity(),
                            getActivity().getString(StringRes2.center_feedback_send)).show();
                }
                break;
            default:
                if (getActivity() != null) {
                    ToastUtils.makeToast(getActivity(),
                            getActivity().getString(StringRes2.center_feedback_failure)).show();
                }
                break;
        }

    }

    /**
     * 处理删除学习的结果。
     *
     * @param state 删除状态
     */
    private void onDeleteStudyResult(Boolean state) {
        // On success the degree is cleared and the model is reloaded with an empty degree id and
        // viewType 0. On failure only a toast is shown.
        if (state) {
            ToastUtils.makeToast(getContext(), getString(StringRes2.center_delete_study_success)).show();
            degreeId = "";
            loadAbilityModel(degreeId, 0);
        } else {
            ToastUtils.makeToast(getContext(),
                    getString(StringRes2.center_delete_study_failed)).show();
        }
    }

    /**
     * 创建视图的入口方法。
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent. EventBus registration here is paired with the
        // unregister in onDestroy.
        binding = CenterFragmentAbilityBinding.inflate(inflater);
        EventBusHelper.register(this);
        // 加载能力模型
        loadAbilityModel(degreeId, 0);
        // 绑定控件点击事件
        bindClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (layoutListener != null) {
            ResponsiveLayoutHelper.removeListener(layoutListener);
        }
    }

    /**
     * 绑定控件点击事件。
     */
    public final void bindClickListeners() {

        binding.layoutTitle.searchPosition.setOnClickListener(this::onNavigateClick);
        binding.layoutTitle.layoutNextPosition.setOnClickListener(this::onSelectDegreeClick);
        // 点击文本选择职位
        binding.layoutTitle.tvSelectPosition.setOnClickListener(this::onSelectPositionClick);

        // The stored listener reruns adjustRightMargin on layout breakpoint changes. The direct
        // call below sets the margin before any change happens.
        layoutListener = this::adjustRightMargin;
        ResponsiveLayoutHelper.addViewListener(binding.layoutTitle.layoutNextPosition,
                layoutListener);
        adjustRightMargin();
    }

    public final void adjustRightMargin() {
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) binding.layoutTitle.layoutNextPosition.getLayoutParams();
        // Only the right margin is replaced. The other layout params of the next-position layout
        // stay as they are.
        int margin = LayoutDimens.getMarginPx();

        params.rightMargin = margin;
        binding.layoutTitle.layoutNextPosition.setLayoutParams(params);
    }

    /**
     * 处理能力模型加载变化的回调
     */
    public final void onAbilityModelLoaded(PostlearningBean data) {
        // A result without a model or model data shows the empty state and leaves the previously
        // stored abilityModel untouched.
        if (data.abilityModel == null || data.abilityModel.data == null) {
            binding.stateLayout.showEmpty();
            return;
        }

        binding.stateLayout.showNormal();

        // Stored before branching because the dialogs, the pager adapter and the state handler
        // read the field rather than the argument.
        abilityModel = data.abilityModel;
        // 显示能力模型详情
        if (detailMode) {
            binding.layoutTitle.getRoot().setVisibility(View.VISIBLE);
            bindAbilityModel(abilityModel);
            // When AbilityModelUtils reports the outer list empty, the no-position panel with
            // positionsResDto replaces the tabs.
            if (AbilityModelUtils.isOuterListEmpty(abilityModel)) {
                showNoPositionState(abilityModel.data.positionsResDto);
            } else {
                if (detailMode) {
                    binding.layoutTitle.getRoot().setVisibility(View.VISIBLE);
                    bindAbilityModel(abilityModel);
                } else {
                    binding.layoutTitle.getRoot().setVisibility(View.GONE);
                }
                // 设置 Tab布局
                setupTabs(data);
            }
        } else {
            // 隐藏标题
            binding.layoutTitle.getRoot().setVisibility(View.GONE);
            // 设置 Tab布局
            setupTabs(data);
        }
    }

    /**
     * 跳转到学习中心。
     */
    public final void openLearningCenter() {
        KltRouteUtils.openMorePositions(getContext());
    }

    private void onSelectPositionClick(View v) {
        showDegreeSelector();
    }

    private void onSelectDegreeClick(View v) {
        showDegreeSelector();
    }

    /**
     * 显示职位选择器
     */
    public final void showDegreeSelector() {
        // Returns with no dialog if the model, its data or its degree list is missing.
        if (abilityModel == null || abilityModel.data == null || abilityModel.data.selectDegreeList == null) {
            return; // 确保数据完整性
        }
        // Exactly one degree opens the dialog that leads to more positions. Any other size,
        // including zero, opens the switch dialog.
        if (abilityModel.data.selectDegreeList.size() == 1) {
            // 显示单个学历 dialog，选择前往学习
            showSingleDegreeDialog();
        } else {
            // 显示多个学历
            degreeDialog = new SwitchPositionDialog(getActivity(), abilityModel);
            // Two callbacks are set. Selecting a position goes through a cancel-study confirmation
            // and then a submit, while clicking a list item dismisses the dialog and reloads
            // directly.
            degreeDialog.selectPosition(this::onDegreeSelected);
            degreeDialog.setItemClickListener(this::onDegreeListSelected);
            degreeDialog.show();
        }
    }

    private void onDegreeListSelected(AdapterView<?> parent, View view, int position, long id) {
        degreeDialog.dismiss();
        // The list position indexes selectDegreeList directly, so the dialog must list degrees in
        // the same order.
        degreeId = abilityModel.data.selectDegreeList.get(position).degreeId;
        // Reloads with viewType 1. The other loads in this class pass 0.
        loadAbilityModel(degreeId, 1);
    }

    /**
     * 加载能力模型
     *
     * @param degreeId 品台用于查询能力模型的关键 ID
     */
    public void loadAbilityModel(String degreeId, int viewType) {
        // Makes no request while the ViewModel is not yet obtained, so calls made before initViews
        // are dropped.
        if (abilityViewModel == null) {
            return;
        }
        abilityViewModel.loadAbilityModel(degreeId, modelId, viewType);
    }

    /**
     * 绑定数据 更新 UI。
     *
     * @param abilityModel 能力模型对象
     */
    public final void bindAbilityModel(AbilityModelBean abilityModel) {
        // Next Level
        String nextPosition = AbilityModelUtils.getNextLevelText(abilityModel, getContext());
        // Shows the title controls and hides the no-position panel, the reverse of
        // showNoPositionState.
        binding.layoutTitle.tvTopPosition.setText(nextPosition);
        binding.layoutTitle.tvTopPosition.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivArrow.setVisibility(View.VISIBLE);
        binding.layoutTitle.layoutNextPosition.setVisibility(View.VISIBLE);
        binding.layoutTitle.searchPosition.setVisibility(View.VISIBLE);
        binding.includeNoPosition.getRoot().setVisibility(View.GONE);
        // Current Level
        String currentPosition = AbilityModelUtils.getCurrentLevelText(abilityModel, getContext());
        // An empty current-level text hides the selector instead of showing a blank label.
        if (TextUtils.isEmpty(currentPosition)) {
            binding.layoutTitle.tvSelectPosition.setVisibility(View.GONE);
        } else {
            binding.layoutTitle.tvSelectPosition.setVisibility(View.VISIBLE);
            binding.layoutTitle.tvSelectPosition.setText(currentPosition);
        }
        // The flag shows only when both the first-degree-active check and the degree-set check
        // pass.
        if (AbilityModelUtils.isFirstDegreeActive(abilityModel) && AbilityModelUtils.isDegreeSet(abilityModel)) {
            binding.layoutTitle.tvFlag.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTitle.tvFlag.setVisibility(View.GONE);
        }
    }

    /**
     * 根据传入的数据，设置 TabLayout 和 ViewPager。
     */
    public final void setupTabs(PostlearningBean data) {
        binding.layoutDetail.getRoot().setVisibility(View.VISIBLE);
        // 初始化 TabLayout 标题
        // 如果有岗位说明，添加相应的 Tab
        String[] tabs;
        // Tab order fixes the indices: 0 is the model, 1 the recommendation and 2 the description.
        // TabPagerAdapter adds its fragments in this same order under the same null check.
        if (data.positionDescription != null) {
            tabs = new String[]{getString(StringRes2.center_ability_model),
                    getString(StringRes2.center_ability_recommendation),
                    getString(StringRes2.center_post_description)};
        } else {
            tabs = new String[]{getString(StringRes2.center_ability_model),
                    getString(StringRes2.center_ability_recommendation)};
        }
        // 初始化 ViewPager 适配器
        pagerAdapter = new TabPagerAdapter(this, tabs, data);

        binding.layoutDetail.viewPager.setAdapter(pagerAdapter);
        // Keeps every other page alive off screen. For example, three tabs give a limit of 2.
        binding.layoutDetail.viewPager.setOffscreenPageLimit(tabs.length - 1);
        // 设置 PagerTabIndicator
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35F);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                ShapePagerIndicator indicator = new ShapePagerIndicator(context);
                indicator.setHorizontalPadding(DensityUtils.dpToPx(getContext(), 20F));
                indicator.setVerticalPadding(DensityUtils.dpToPx(getContext(), 9F));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Both overrides only defer to the superclass.
                ShapeMediumBoldTextView titleTextView = new ShapeMediumBoldTextView(context) {
                    @Override
                    public void onSelected(int currentIndex, int totalCount) {
                        super.onSelected(currentIndex, totalCount);
                    }

                    @Override
                    public void onDeselected(int currentIndex, int totalCount) {
                        super.onDeselected(currentIndex, totalCount);
                    }
                };
                titleTextView.setText(tabs[index]);
                // Unselected titles use a normal size of 16 and selected titles a size of 20, each
                // with its own colour.
                titleTextView.setNormalColor(Color.parseColor("#99000000"));
                titleTextView.setSelectedColor(Color.parseColor("#E5000000"));
                titleTextView.setNormalSize(16);
                titleTextView.setSelectedSize(20);
                titleTextView.setPadding(0, DensityUtils.dpToPx(getContext(), 8f),
                        DensityUtils.dpToPx(getContext(), 16f),
                        DensityUtils.dpToPx(getContext(), 8f));
                titleTextView.setOnClickListener(v -> onTabClick(index, tabs, v));
                return titleTextView;
            }
        });

        binding.layoutDetail.tabLayout.setNavigator(commonNavigator);
        binding.layoutDetail.viewPager.setCurrentItem(0);
        // Swiping is disabled, so pages change only through title clicks. ViewPagerHelper then
        // keeps the indicator in step with the pager.
        binding.layoutDetail.viewPager.setCanScroll(false);

        // 设置 ViewPager 和 TabLayout 的联动
        ViewPagerHelper.bind(binding.layoutDetail.tabLayout,
                binding.layoutDetail.viewPager);
    }

    private void onTabClick(int index, String[] tabs, View v) {
        // The page is switched first because refreshRecommendPage acts only when the current item
        // equals the tapped index.
        binding.layoutDetail.viewPager.setCurrentItem(index);
        refreshRecommendPage(index);
        reportTabEvent(tabs[index], v);
    }

    /**
     * 当 Tab 切换时，刷新推荐岗页面的内容。
     */
    public final void refreshRecommendPage(int position) {
        // 获取当前页面
        List<Fragment> fragments = pagerAdapter.getFragments();

        // 如果 fragments 为空或者索引越界，直接返回
        if (fragments.isEmpty() || fragments.size() <= position) {
            return;
        }

        // 获取当前显示的页面
        int currentItem = binding.layoutDetail.viewPager.getCurrentItem();

        // The fragments come from TabPagerAdapter's own list. For example, tapping tab 1 makes
        // item 1 current, and that RecommendPageFragment is refreshed with the current degreeId.
        // Other tab types are not refreshed.
        if (currentItem == position) {
            // 获取当前的 Fragment
            Fragment fragment = fragments.get(currentItem);

            // 判断当前显示的 Fragment 是否为 RecommendPageFragment 类型
            if (fragment instanceof RecommendPageFragment) {
                ((RecommendPageFragment) fragment).refreshFragments(degreeId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending reload uses an empty degree id and viewType 0, then clears the flag so a
        // later resume does not repeat it.
        if (needRefresh) {
            // 加载能力模型
            loadAbilityModel("", 0);
            needRefresh = false;
        }
    }

    /**
     * 用于控制 TabLayout 和 ViewPager 的适配器。
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public final String[] titles;
        public final ArrayList<Fragment> fragments = new ArrayList<>();

        /**
         * Creates every page up front, in tab order, from the outer fields abilityModel, viewType
         * and detailMode. In detail mode it writes the model's first degree id into the outer
         * degreeId before creating the recommendation page.
         */
        public TabPagerAdapter(@NonNull Fragment fragment, @NonNull String[] titles, PostlearningBean data) {
            super(fragment.getChildFragmentManager());
            this.titles = titles;
            AbilityDetailFragment detailFragment =
                    AbilityDetailFragment.newInstance(abilityModel, viewType, detailMode);
            // A click reported by the detail page opens the degree selector.
            detailFragment.setListener(this::onFragmentClick);
            fragments.add(detailFragment);
            if (detailMode) {
                degreeId = AbilityModelUtils.getFirstDegreeId(abilityModel);
            }
            fragments.add(RecommendPageFragment.newInstance(degreeId, viewType, detailMode));

            if (data.positionDescription != null) {
                fragments.add(PositionDescriptionFragment.newInstance(data.positionDescription, data.positionId));
            }
        }

        private void onFragmentClick(View view) {
            showDegreeSelector();
        }

        public List<Fragment> getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            // Titles and fragments have the same length, because both add the description entry
            // under the same positionDescription check on the same data.
            return titles == null ? 0 : titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances instead of creating new pages.
            return fragments.get(position);
        }
    }

    /**
     * 上报 Tab 事件
     */
    public final void reportTabEvent(String tab, View v) {
        // Matches on the displayed title text. The description tab records no event.
        if (tab.equals(getString(StringRes2.center_ability_model))) {
            // 埋点-能力模型点击
            EventTracker2.getInstance().trackClick("051201", v);
        } else if (tab.equals(getString(StringRes2.center_ability_recommendation))) {
            // 埋点-推荐岗
            EventTracker2.getInstance().trackClick("051202", v);
        }
    }

    /**
     * 显示单个学历的弹窗。
     */
    public final void showSingleDegreeDialog() {
        // Reads index 0, which showDegreeSelector reaches only when the list holds exactly one
        // degree. The position name and degree name fill the format string.
        AbilityModelBean.DataBean.SelectDegreeListBean bean = abilityModel.data.selectDegreeList.get(0);
        String levelUp = String.format(getString(StringRes2.center_level_up5),
                bean.positionName, bean.degreeName);

        // Returns without a dialog once detached, after the text has already been built.
        if (getActivity() == null) {
            return;
        }
        ActionDialog actionDialog = new ActionDialog(getActivity());
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(LayoutIds.center_dialog_single_position, null);
        TextView positionName = dialogView.findViewById(ViewIds.tv_position_name);
        positionName.setText(levelUp);

        actionDialog.setFirstButtonVisible(true);
        actionDialog.setMessage(getActivity().getString(StringRes2.center_alter_position));
        actionDialog.setCustomContent(dialogView);
        actionDialog.setSecondButtonVisible(false);
        // The second button is hidden, and the third button dismisses the dialog and opens the
        // more-positions screen.
        actionDialog.setThirdButton(true, getActivity().getString(StringRes2.center_find_position),
                v -> onSingleDialogConfirm(actionDialog, v));
        actionDialog.show();
    }

    /**
     * 显示没有职位的状态
     */
    public final void showNoPositionState(RecommendPositionBean value) {
        // Hides the pager and title controls and shows the panel, the reverse of bindAbilityModel.
        binding.stateLayout.showNormal();
        binding.layoutDetail.getRoot().setVisibility(View.GONE);
        binding.layoutTitle.tvTopPosition.setVisibility(View.GONE);
        binding.layoutTitle.ivArrow.setVisibility(View.GONE);
        binding.layoutTitle.searchPosition.setVisibility(View.GONE);
        binding.layoutTitle.layoutNextPosition.setVisibility(View.GONE);
        binding.layoutTitle.tvSelectPosition.setVisibility(View.GONE);
        binding.includeNoPosition.getRoot().setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            // 可点击部分
            String feedback = getActivity().getString(StringRes2.center_feedback_to_manager);
            // The span covers the whole feedback string, which is appended after the tip text, so
            // only that part is clickable. LinkMovementMethod lets the span receive taps.
            SpannableString spannable = new SpannableString(feedback);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Taps within 2000 ms of the last one are ignored. Logged-out users are also
                    // ignored and get no tracking event.
                    if (ClickUtils.isFastClickWithin(2000L)) {
                        return;
                    }
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        return;
                    }
                    if (abilityViewModel != null) {
                        String position = getActivity().getString(StringRes2.center_position_config_tip);
                        abilityViewModel.sendNoPositionNotice(position);
                    }
                    // 埋点-没有配置职位
                    EventTracker2.getInstance().trackClick("051210", widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The link takes the host main colour without an underline.
                    ds.setColor(getResources().getColor(ColorRes2.host_main_color));
                    ds.setUnderlineText(false);
                }
            }, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.includeNoPosition.tipText.setMovementMethod(
                    LinkMovementMethod.getInstance());

            // 将可点击部分插入文本中
            binding.includeNoPosition.tipText.setText(
                    getActivity().getString(StringRes2.center_no_position_tip));
            binding.includeNoPosition.tipText.append(spannable);
        }

        // With no records the card list is hidden and no adapter is created or updated.
        if (value.records == null || value.records.isEmpty()) {
            binding.includeNoPosition.positionList.setVisibility(View.GONE);
            return;
        }
        binding.includeNoPosition.positionList.setVisibility(View.VISIBLE);

        // The adapter is created once and reused afterwards. setData does not notify, so
        // notifyDataSetChanged must follow it.
        if (recommendAdapter != null) {
            recommendAdapter.setData(value.records);
            recommendAdapter.notifyDataSetChanged();
            return;
        }
        recommendAdapter = new RecommendPositionCardAdapter(getContext(), value.records);
        binding.includeNoPosition.positionList.setWindowListen(getActivity());
        binding.includeNoPosition.positionList.setAdapter(recommendAdapter);
    }

    /**
     * 选择某个学历后，请求更新能力模型
     */
    private void onDegreeSelected(AbilityModelBean.DataBean.SelectDegreeListBean bean) {
        // The switch dialog closes before the confirmation opens. The confirmation's click handler
        // submits the chosen degree.
        degreeDialog.dismiss();

        if (getContext() == null) {
            return;
        }
        CancelStudyDialog.showCancelStudyDialog(
                getContext(),
                bean.positionName,
                bean.degreeName, v -> onDegreeItemClick(bean, v));
    }

    private void onDegreeItemClick(AbilityModelBean.DataBean.SelectDegreeListBean bean, View v) {
        // 学起来，请求数据，更新能力模型
        requestPositionDetail(bean.degreeId);
    }

    /**
     * 请求品台数据存储
     */
    public final void requestPositionDetail(String degreeId) {
        // An empty id or a missing ViewModel sends no request.
        if (TextUtils.isEmpty(degreeId)) {
            return;
        }

        if (positionViewModel == null) {
            return;
        }
        positionViewModel.submitPosition(degreeId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        // Events are ignored while the fragment is not visible. Only "cancel_degree" sets the
        // flag, and the reload waits for onResume.
        if (event == null || event.action == null) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        if (TextUtils.equals("cancel_degree", event.action)) {
            needRefresh = true;
        }
    }

    /**
     * 跳转到学习中心。
     */
    private void onNavigateClick(View v) {
        openLearningCenter();
    }

    /**
     * 单个学历弹窗点击确认按钮事件。
     *
     * @param dialog 弹窗对象
     * @param v      点击的视图
     */
    private void onSingleDialogConfirm(ActionDialog dialog, View v) {
        // Repeated taps inside the fast-click window neither dismiss the dialog nor navigate.
        if (ClickUtils.isFastClick()) {
            return;
        }
        dialog.dismiss();
        openLearningCenter();

        // 埋点-单个岗位下点击查找岗位
        EventTracker2.getInstance().trackClick("05120103", v);
    }
}
