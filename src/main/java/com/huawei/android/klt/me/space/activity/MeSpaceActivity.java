/*
 * Builds a user's space page. onCreate settles whose space it is and whether it is one's own,
 * wires the buttons, builds the works and visitors pages, then asks MePersonalInfoViewModel for
 * the profile and MeSpaceViewModel for the counts. Answers come back through LiveData: showUser
 * fills name, avatar, group and position, and showCounts stores the fans count, follow count and
 * follow status that the follow button and the list links use. A follow or unfollow result
 * triggers a fresh counts request, so the button and counts update from the server, not locally.
 */
package com.huawei.android.klt.me.space.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.activity.MePersonalCenterActivity;
import com.huawei.android.klt.me.bean.MeTabCountBean;
import com.huawei.android.klt.me.bean.info.UserInfoData;
import com.huawei.android.klt.me.constant.FocusStatus;
import com.huawei.android.klt.me.databinding.MeMainFragmentBinding;
import com.huawei.android.klt.me.space.fragment.MeISpacePageFragmentAdapter;
import com.huawei.android.klt.me.space.fragment.MeSpaceAllWorksFragment;
import com.huawei.android.klt.me.space.fragment.MeSpaceVisitorListFragment;
import com.huawei.android.klt.me.space.fragment.WorkVisitorFragment;
import com.huawei.android.klt.me.space.viewmodel.MeSpaceViewModel;
import com.huawei.android.klt.me.viewmodel.MePersonalInfoViewModel;

import app.analytics.EventTracker2;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.resource.v1.DrawableIds;
import app.resource.v1.StringResources;
import app.util.ClickUtils;
import unnamed.MeArrays;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's space (the signed-in user's own, or another's by "user_id"): name, avatar, group and
 * position, fans and follows, following the user, and two pages: the works and the visitors. Seeing
 * another's space records the visit.
 */
public class MeSpaceActivity extends BaseMvvmActivity {
    public MeMainFragmentBinding binding;
    public MeSpaceViewModel spaceViewModel;
    public MePersonalInfoViewModel infoViewModel;
    /**
     * Falls back to the signed-in user's id when the extra is missing or empty.
     */
    public String userId;
    /**
     * Fixed in onCreate before any listener is bound; it decides editing versus following and
     * whether a visit is recorded.
     */
    public boolean isSelf;
    /**
     * Follow status from the last counts answer; FOCUS, also used for an absent value, is the only
     * status the click handler treats as not yet following.
     */
    public String focusType = FocusStatus.FOCUS;
    /**
     * Kept from the last counts answer, 0 until one arrives, and passed to the follow and fan
     * list.
     */
    public int fansCount;
    public int focusCount;
    /**
     * Page fragments in tab order, works then visitors; both the navigator and the pager read this
     * list.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeMainFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userId = getIntent() == null ? null : getIntent().getStringExtra("user_id");
        if (TextUtils.isEmpty(userId)) {
            userId = LoginManager.getInstance().getUserId();
        }
        // TextUtils.equals treats two nulls as equal, so with no extra and no signed-in id this
        // still counts as one's own space.
        isSelf = TextUtils.equals(userId, LoginManager.getInstance().getUserId());
        EventTracker2.getInstance().trackPage("051103", getClass().getSimpleName());
        // Order matters: bindListeners reads isSelf, and loadUser needs the view models that
        // initViews set.
        bindListeners();
        initPages();
        loadUser();
        // A visit is recorded only by a signed-in user on someone else's space, once per onCreate.
        if (!isSelf && LoginManager.getInstance().isLoggedIn()) {
            spaceViewModel.updateVisitor(userId);
        }
    }

    @Override
    public void initViews() {
        spaceViewModel = getViewModel(MeSpaceViewModel.class);
        infoViewModel = getViewModel(MePersonalInfoViewModel.class);
        infoViewModel.userInfo.observe(this, this::showUser);
        // Any page state ends a pull refresh, so a failed profile load also stops the spinner.
        infoViewModel.pageState.observe(this, state -> binding.refreshLayout.finishRefresh());
        spaceViewModel.tabCountLiveData.observe(this, this::showCounts);
        // The result value itself is not read; reloading the counts brings the new follow status
        // and fan count.
        spaceViewModel.focusResultLiveData.observe(this, result -> spaceViewModel.loadTabCount(userId));
    }

    public final void bindListeners() {
        binding.ivHeadBack.setOnClickListener(v -> finish());
        binding.ivCollapsedHeadBack.setOnClickListener(v -> finish());
        // Only pull-to-refresh is used; load-more is off for the whole page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> loadUser());
        // One's own space offers editing one's details; another's, following the user.
        binding.layoutUserInfo.layoutEditInfo.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        binding.layoutUserInfo.tvEditInfo.setOnClickListener(v -> startActivity(new Intent(this, MePersonalCenterActivity.class)));
        // Hidden on one's own space and when nobody is signed in.
        binding.tvTitleFocus.setVisibility(isSelf || !LoginManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
        binding.tvTitleFocus.setOnClickListener(this::onFocusClick);
        // The fans row opens the list with listType 4, the follow row with 3.
        binding.layoutUserInfo.rlUserFans.setOnClickListener(v -> openFollowFanList(4));
        binding.layoutUserInfo.rlUserFocus.setOnClickListener(v -> openFollowFanList(3));
    }

    public final void loadUser() {
        // Both requests run together, and their answers arrive separately through userInfo and
        // tabCountLiveData.
        infoViewModel.fetchUserInfo(userId);
        spaceViewModel.loadTabCount(userId);
    }

    public final void initPages() {
        MeSpaceAllWorksFragment worksFragment = new MeSpaceAllWorksFragment(isSelf, userId, false);
        worksFragment.setNeedsRefresh(true);
        fragments.add(worksFragment);
        fragments.add(MeSpaceVisitorListFragment.newInstance(false, userId));
        String[] titles = getResources().getStringArray(MeArrays.me_space_tab);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The smaller of the two sizes, so neither array is read past its end; with 2
                // titles and 2 fragments both tabs show.
                return Math.min(titles.length, fragments.size());
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                WorkVisitorFragment.BoldTitleView titleView = new WorkVisitorFragment.BoldTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(Color.parseColor("#FF666666"));
                titleView.setSelectedColor(Color.parseColor("#FF333333"));
                // Tapping a title moves the pager; swiping moves the title selection through
                // ViewPagerHelper.bind below.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator, so only the title colour marks the selected
                // tab.
                return null;
            }
        });
        binding.tabLayout.setNavigator(navigator);
        binding.viewPager.setAdapter(new MeISpacePageFragmentAdapter(getSupportFragmentManager(), fragments));
        // With two pages this is 1, so both fragments stay alive while the other one is shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    public final void showUser(UserInfoData data) {
        // The refresh is ended before the null check, so a missing answer does not leave the
        // spinner running.
        binding.refreshLayout.finishRefresh();
        if (data == null || data.userRes == null) {
            return;
        }
        binding.layoutUserInfo.tvName.setText(data.userRes.getUserName());
        binding.tvTitleName.setText(data.userRes.getUserName());
        ImageLoaderHub.getInstance().fromPath(data.userRes.getAvatarUrl()).context(this)
            .placeholder(DrawableIds.common_default_avatar).into(binding.layoutUserInfo.ivHeader);
        // Group and position change only when member details came back; otherwise the earlier text
        // stays.
        if (data.memberDetail != null) {
            binding.layoutUserInfo.tvDeptInfo.setText(data.memberDetail.getGroupName());
            binding.layoutUserInfo.tvJobInfo.setText(data.memberDetail.getPositionName());
        }
    }

    public final void showCounts(MeTabCountBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        fansCount = bean.data.fansCount;
        focusCount = bean.data.focusCount;
        // An empty status from the server is read as FOCUS, so the button offers to follow.
        focusType = TextUtils.isEmpty(bean.data.focusType) ? FocusStatus.FOCUS : bean.data.focusType;
        binding.layoutUserInfo.tvUserFans.setText(String.valueOf(fansCount));
        binding.layoutUserInfo.tvUserFocus.setText(String.valueOf(focusCount));
        // FOCUSED and FOCUS_ON_EACH_OTHER each get their own label; every other status, FOCUS
        // included, shows the follow label.
        if (FocusStatus.FOCUSED.equals(focusType)) {
            binding.tvTitleFocus.setText(StringResources.me_focused);
        } else if (FocusStatus.FOCUS_ON_EACH_OTHER.equals(focusType)) {
            binding.tvTitleFocus.setText(StringResources.me_focus_each_other);
        } else {
            binding.tvTitleFocus.setText(StringResources.me_focus);
        }
    }

    private void onFocusClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // FOCUSED and FOCUS_ON_EACH_OTHER both lead to cancelling; the button text changes only
        // after the counts reload that the result triggers.
        if (FocusStatus.FOCUS.equals(focusType)) {
            spaceViewModel.focusUser(userId);
        } else {
            spaceViewModel.cancelFocus(userId);
        }
    }

    public final void openFollowFanList(int listType) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, MeFollowAndFanListActivity.class);
        intent.putExtra("listType", listType);
        // True when the space belongs to someone else.
        intent.putExtra("userType", !isSelf);
        intent.putExtra("userId", userId);
        // Both counts come from the last counts answer, 0 until one arrives.
        intent.putExtra("focusCount", focusCount);
        intent.putExtra("fansCount", fansCount);
        startActivity(intent);
    }
}
