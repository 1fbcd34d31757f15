/*
 * Shows one video series for viewing: a ViewPager2 has one page per video, a list mirrors those
 * pages, and the title bar shows the author, the follow state and the series counters for the page
 * in view. The series data and the start index come in the arguments. initData finishes the host
 * activity when the series has no videos; otherwise initPager links the list and the pager.
 * Selecting a page by swipe, list tap or bus event runs setCurrentPosition, which refreshes the
 * header and the list highlight. Follow state is stored on each video object, and setFollowStatus
 * sets it on all of them at once.
 */
package com.huawei.android.klt.video.home.series;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.video.base.VBaseFragment;
import com.huawei.android.klt.video.databinding.VideoSeriesMainBinding;
import com.huawei.android.klt.video.home.SmallVideoViewModel;
import com.huawei.android.klt.video.home.widget.SeriesView;
import com.huawei.android.klt.widget.image.HeadIconView;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.login.LoginManager;
import d.g.a.b.j1.j.nav.NavigationHost;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.util.ClickUtils;
import app.util.NumUtils;
import app.util.StringUtils;
import app.utils.OpenHelper;
import app.content.TimeClock;
import app.core.route.AppRouter;
import app.klt.sdk.base.video.R;
import video.feed.series.SeriesAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频系列化 播放界面
 *
 */
public class SeriesVideoMainFragment extends VBaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Passed with the current time to the avatar loader in bindVideoInfo.
     */
    public static final String TAG = SeriesVideoMainFragment.class.getSimpleName();
    public SmallVideoDataDto myVideo;
    public VideoSeriesDataDto seriesData;
    public SmallVideoDataDto originVideo;
    /**
     * Start index from the arguments. updateFollowButton and followAuthor also read it for the
     * self check, and a series refresh resets it to the last index.
     */
    public int position;
    public VideoSeriesMainBinding binding;
    public SeriesPagerAdapter pagerAdapter;
    public SeriesAdapter seriesAdapter;
    public SmallVideoViewModel viewModel;
    public HeadIconView avatarView;
    public TextView nicknameView;
    public TextView followButton;
    /**
     * Page last shown by setCurrentPosition; sendSelectPositionEvent reports this value.
     */
    public int selectedPosition;
    /**
     * Set from the current video just before its user space opens: 0 when getOrgFlag() is 1,
     * otherwise 1.
     */
    public int joinType;

    /**
     * Last value from onHiddenChanged, reused by onResume to restore the nav bar and status bar.
     */
    public boolean hidden;

    /**
     * 实例化该类
     */
    public static Fragment newInstance(VideoSeriesDataDto data, SmallVideoDataDto originVideo, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SERIES_VIDEO", data);
        bundle.putInt("SERIES_POSITION", position);
        bundle.putSerializable("SERIES_VIDEO_ORIGN", originVideo);
        Fragment fragment = new SeriesVideoMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(SmallVideoViewModel.class);
        viewModel.loadState.observe(this, status -> {
            // Only load states 2 and 3 recolor the title bar; any other value leaves it unchanged.
            if(status == 3 || status == 2){
                binding.commonTitleBar.setBackgroundColor(Color.parseColor("#999999"));
            }
        });
        // Each new focus map marks the author as followed on every video and posts
        // SPACE_FOCUS_STATUS on the bus.
        viewModel.focusMap.observe(this, focusMap -> onSpaceFocused(focusMap));
    }

    private void onSpaceFocused(HashMap focusMap) {
        EventBusHelper.post(new EventBusData("SPACE_FOCUS_STATUS", true));
        setFollowStatus(true);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            myVideo = (SmallVideoDataDto) bundle.getSerializable("myVideo");
            seriesData = (VideoSeriesDataDto) bundle.getSerializable("SERIES_VIDEO");
            originVideo = (SmallVideoDataDto) bundle.getSerializable("SERIES_VIDEO_ORIGN");
            position = bundle.getInt("SERIES_POSITION");
        }
        // An absent or empty video list finishes the host activity, so initPager never runs with
        // an empty list.
        if (seriesData == null || seriesData.getVideoData() == null || seriesData.getVideoData().size() <= 0) {
            getActivity().finish();
        } else {
            initPager();
        }
    }

    @Override
    public void initView() {
        // Stretches the title bar's center view to fill the bar, with no side margins and centered
        // vertically.
        RelativeLayout.LayoutParams customViewParams = (RelativeLayout.LayoutParams) binding.titleBar.getCenterCustomView().getLayoutParams();

        customViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        customViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        customViewParams.setMarginStart(0);
        customViewParams.setMarginEnd(0);
        customViewParams.addRule(RelativeLayout.CENTER_VERTICAL);

        binding.commonTitleBar.getRightImageButton().setOnClickListener((v)->onRightButtonClick(v));
        binding.seriesMore.setOnClickListener((v) -> onAuthorClick(v));
        avatarView = binding.titleBar.findViewById(R.id.iv_head);
        binding.commonTitleBar.getLeftImageButton().setOnClickListener((v) -> onBackClick(v));
        avatarView.setOnClickListener((v) -> onAvatarClick(v));
        nicknameView = binding.titleBar.findViewById(R.id.tv_nickname);
        nicknameView.setOnClickListener((v) -> onNicknameClick(v));
        followButton = binding.titleBar.findViewById(R.id.followBtn);
        followButton.setOnClickListener((v) -> onFollowClick(v));
        binding.titleBar.findViewById(R.id.ivBack).setOnClickListener((v)->onBackIconClick(v));

    }

    @Override
    public void inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VideoSeriesMainBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());
        // The right button starts hidden, so its video-shot handler from initView can fire only
        // after other code shows it.
        binding.commonTitleBar.getRightImageButton().setVisibility(View.GONE);
        // Pairs with the unregister call in onDestroy; between the two calls, onEventMainThread
        // receives bus events on the main thread.
        EventBusHelper.register(this);
    }

    private void onRightButtonClick(View v) {
        // ClickUtils.isFastClick drops repeated taps; several click handlers here use the same
        // guard.
        if(ClickUtils.isFastClick()){
            return;
        }
        AppRouter.openVideoShot(getContext(), true);
    }

    private void onAuthorClick(View v) {
        if(ClickUtils.isFastClick()){
            return;
        }
        // Uses the set id and author id of the whole series, not those of the current page's
        // video.
        OpenHelper.openVideoSeries(getContext(), seriesData.setId,  seriesData.authorId);
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onAvatarClick(View v) {
        // Reads the video under the current pager page, so the opened space follows the page in
        // view.
        int position = binding.viewPager.getCurrentItem();
        SmallVideoDataDto data = seriesData.videoData.get(position);
        if(ClickUtils.isFastClick()){
            return;
        }
        EventTracker2.getInstance().trackClick("100119", avatarView);
        //判断登录状态
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getContext(), null);
            return;
        }
        // An org flag of 1 opens the space with join type 0; any other value uses 1.
        if (data.getOrgFlag() == 1) {
            joinType = 0;
        } else {
            joinType = 1;
        }
        AppRouter.openUserSpace(v.getContext(), data.getAuthorId(), joinType);
    }

    /**
     * Same flow as onAvatarClick, but the click is tracked against the nickname view.
     */
    private void onNicknameClick(View v) {
        int position = binding.viewPager.getCurrentItem();
        SmallVideoDataDto data = seriesData.videoData.get(position);
        if(ClickUtils.isFastClick()){
            return;
        }
        EventTracker2.getInstance().trackClick("100119", nicknameView);
        //判断登录状态
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getContext(), null);
            return;
        }
        if (data.getOrgFlag() == 1) {
            joinType = 0;
        } else {
            joinType = 1;
        }
        AppRouter.openUserSpace(v.getContext(), data.getAuthorId(), joinType);
    }

    private void onFollowClick(View v) {
        // A logged-out tap only opens login; following needs a new tap afterwards.
        if(!LoginManager.getInstance().isLoggedIn()){
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }
        followAuthor(followButton);
    }

    private void onBackIconClick(View v) {
        goBack();
    }

    public final void goBack() {
        this.getActivity().onBackPressed();
    }

    /**
     * The author of the current page gets one of three outcomes. The own user and already-followed
     * authors open the user space with join type 1 after the fast-click guard, and any other
     * author is followed through viewModel.addFocus. An empty author id stops the method early.
     */
    public final void followAuthor(TextView view) {
        int position = binding.viewPager.getCurrentItem();
        SmallVideoDataDto data = seriesData.videoData.get(position);
        String authorId = data.getAuthorId();
        if (TextUtils.isEmpty(authorId)) {
            return;
        }
        //判断如果是自己，那么跳转到个人空间
        String loginId = LoginManager.getInstance().getUserId();
        // The self check compares the login id with the author at the start index this.position,
        // not with the current page.
        if (!StringUtils.isEmpty(loginId) && loginId.equals(seriesData.getVideoData().get(this.position).getAuthorId())) {
            if(ClickUtils.isFastClick()){
                return;
            }
            EventTracker2.getInstance().trackClick("100119", view);
            AppRouter.openUserSpace(getActivity(), authorId, 1);
        } else if(data.isFollow()){
            if(ClickUtils.isFastClick()){
                return;
            }
            EventTracker2.getInstance().trackClick("100119", view);
            AppRouter.openUserSpace(getActivity(), authorId, 1);
        }else{
            // No local state changes here; the follow flag changes only through setFollowStatus,
            // which the focusMap observer calls.
            viewModel.addFocus(getContext(), authorId);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setCurrentPosition(int position) {
        selectedPosition = position;
        binding.seriesName.setText(seriesData.getSetName());
        SmallVideoDataDto data = seriesData.getVideoData().get(position);
        // The counter is index+1 over the list size, and the index comes from SeriesView.indexOfId
        // by the video's id; an index of 2 in a five-video series shows the label followed by 3/5.
        int index = SeriesView.indexOfId(seriesData.getVideoData(), data.getId());
        binding.videoCount.setText(getString(R.string.video_number_series_video) + (index + 1) + "/" + seriesData.getVideoData().size());
        binding.playcount.setText(NumUtils.formatLongCount(seriesData.viewCount) + getString(R.string.video_series_play));
        bindVideoInfo(data);
        seriesAdapter.setSelectedPosition(position);
        // Redraws the list so the new highlight appears.
        seriesAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the last shown index and that video's top flag under SERIES_VIDEO_SELECT_POSITION,
     * then finishes the host activity.
     */
    public void sendSelectPositionEvent() {
        SeriesVideoMainEventBean data = new SeriesVideoMainEventBean();
        data.selectPosition = selectedPosition;
        data.isTop = seriesData.getVideoData().get(selectedPosition).getIsTop();
        EventBusHelper.post(new EventBusData("SERIES_VIDEO_SELECT_POSITION", data));
        getActivity().finish();
    }

    /**
     * 更新关注按钮显示状态
     *
     * @param status 状态 true 已关注，false 未关注
     */
    public void updateFollowButton(boolean status) {
        if (status) {
            followButton.setText(R.string.video_focus_status1);
            followButton.setBackgroundResource(R.drawable.video_bg_btn_white);
        } else {
            followButton.setText(R.string.video_focus_status0);
            followButton.setBackgroundResource(R.drawable.video_bg_btn_orange);
        }
        String loginId = LoginManager.getInstance().getUserId();
        // Runs after the followed/unfollowed choice, so it overrides either label. When the video
        // at index position belongs to the logged-in user, the button shows the self label on the
        // white background. A position of -1 skips this check.
        if (this.position != -1 && !StringUtils.isEmpty(loginId) && loginId.equals(seriesData.getVideoData().get(this.position).getAuthorId())) {
            followButton.setText(getString(R.string.video_controller_self));
            followButton.setBackgroundResource(R.drawable.video_bg_btn_white);
        }
    }

    /**
     * Builds each adapter only while it is null. A repeat call reuses the list adapter, and it
     * keeps the pager adapter unless a caller clears it first, as the refresh event does. Every
     * call registers a new page callback. The method uses binding and the title views, so
     * inflateLayout and initView must have run first.
     */
    public final void initPager() {
        Context context = binding.getRoot().getContext();
        if (seriesAdapter == null) {
            seriesAdapter = new SeriesAdapter(context, seriesData.getVideoData());
            seriesAdapter.setSelectedPosition(position);
            binding.seriesList.setAdapter(seriesAdapter);
            SeriesView.setListViewHeightBasedOnChildren(binding.seriesList);
        }
        binding.seriesList.setOnItemClickListener(this);
        if (pagerAdapter == null) {
            pagerAdapter = new SeriesPagerAdapter(this);
            binding.viewPager.setAdapter(pagerAdapter);
        }
        // Keeps one neighbouring page on each side alive, so the adjacent item fragments already
        // exist when the user swipes.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public Integer cachedPosition;

            @Override
            public void onPageSelected(int position) {
                // Scrolls the list to the selected page's row so the list and pager stay in step;
                // setCurrentPosition then updates the header and highlight.
                binding.seriesList.requestFocusFromTouch();
                binding.seriesList.setSelection(position);
                binding.seriesList.getLastVisiblePosition();
                binding.viewPager.setCurrentItem(position, false);
                SeriesVideoMainFragment.this.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    reset();
                }
            }

            public final void reset() {
                cachedPosition = null;
            }

        });
        // Jumps without animation to the start index, which is the last video after a refresh.
        binding.viewPager.setCurrentItem(position, false);

    }

    /**
     * Sets the follow flag on every video, not only the current one. It then redraws the button
     * from the current page's video, which now holds the same status.
     */
    public final void setFollowStatus(boolean status) {
        int position = binding.viewPager.getCurrentItem();
        SmallVideoDataDto data = seriesData.videoData.get(position);
        for (SmallVideoDataDto videoData : seriesData.getVideoData()) {
            videoData.setFollow(status);
        }
        updateFollowButton(data.isFollow());
    }

    public void bindVideoInfo(SmallVideoDataDto videoData) {
        avatarView.loadAvatar(videoData.authorId, videoData.getAvatarUrl(), TimeClock.getInstance().currentTime(TAG));
        // Falls back to the author id when the author name is empty.
        nicknameView.setText(TextUtils.isEmpty(videoData.getAuthor()) ? videoData.getAuthorId() : videoData.getAuthor());
        final String shitRegex = "\n";
        // Newlines are removed from the title before display, so a title of "A\nB" shows as "AB".
        binding.tvContent.setText(videoData.getTitle().contains(shitRegex) ? videoData.getTitle().replace(shitRegex, "") : videoData.getTitle(), null);
        updateFollowButton(videoData.isFollow());
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        // Moves the pager to the given page; when that page differs from the current one,
        // onPageSelected updates the header and list.
        if ("VIDEO_SERIES_POSITION".equals(data.action)) {
            Integer position = (Integer) data.data;
            binding.viewPager.setCurrentItem(position, false);
        }
        if ("series_video_refresh".equals(data.action)) {
            // A refresh replaces the whole series, then sets position to the last valid index
            // before the pager is rebuilt with a new adapter, so no page of the old series stays.
            seriesData = (VideoSeriesDataDto) data.data;
            // The list adapter stays the same object and only swaps its items; the highlight takes
            // the position value from before the reassignment below.
            seriesAdapter.clearItems();
            seriesAdapter.setSelectedPosition(position);
            seriesAdapter.addItems(seriesData.videoData);
            // The following setCurrentItem opens the last page, and updateFollowButton's self
            // check reads this index.
            position = seriesData.videoData.size() - 1;
            // Clearing pagerAdapter makes initPager build and attach a new adapter over the new
            // series.
            pagerAdapter = null;
            initPager();
        } else if ("SERIES_VIDEO_TOP_DATA_REFRESH".equals(data.action)) {
            SmallVideoDataDto newsData = (SmallVideoDataDto) data.data;
            // Copies the top flag onto each video with a matching id, so a later
            // sendSelectPositionEvent reports the new flag.
            for (SmallVideoDataDto video : seriesData.getVideoData()) {
                if (video.getId().equals(newsData.getId())) {
                    video.setIsTop(newsData.getIsTop());
                }
            }
        } else if ("SPACE_CANCEL_FOCUS_STATUS".equals(data.action)) {
            // A true payload clears the follow flag on all videos; a false payload is ignored.
            boolean isFocus =  (Boolean) data.data;
            if (isFocus) {
                setFollowStatus(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored hidden state on return: nav and status bar are shown when visible
        // and hidden otherwise. This happens only when the activity is a NavigationHost.
        if (getActivity() instanceof NavigationHost) {
            ((NavigationHost) getActivity()).setNavVisible(!hidden);
            if(!hidden){
                StatusBarUtils.showStatusBar(getActivity().getWindow());
            }else{
                StatusBarUtils.hideStatusBar(getActivity().getWindow());
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stored so onResume can restore the same bar state later.
        this.hidden = hidden;
        if (getActivity() instanceof NavigationHost) {
            ((NavigationHost) getActivity()).setNavVisible(!hidden);
            if(!hidden){
                StatusBarUtils.showStatusBar(getActivity().getWindow());
            }else{
                StatusBarUtils.hideStatusBar(getActivity().getWindow());
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A tapped row moves the pager to the same index; if that differs from the current page,
        // onPageSelected follows.
        binding.viewPager.setCurrentItem(i, false);
    }


    /**
     * Builds one SeriesVideoItemFragment per video from the fragment's current seriesData, so the
     * page count and pages follow whichever series the fragment holds at that moment.
     */
    public class SeriesPagerAdapter extends FragmentStateAdapter {
        public SeriesPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return SeriesVideoItemFragment.newInstance(seriesData, seriesData.videoData.get(position), position);
        }

        @Override
        public int getItemCount() {
            return seriesData.videoData.size();
        }
    }
}
