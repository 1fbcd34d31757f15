/*
 * Drives a small-video feed page that switches between three feed tags and gates the record-video
 * entry behind login, school membership and runtime permissions. Tag changes come from the shared
 * VideoTypePopup listener and from the PlayerCallback and PopupCallback hooks. Each one writes
 * tabTag, then resetPage and loadVideos(true) refetch from the first page. A surface or view click
 * is tracked and then runs checkLoginAndLoad, which sends the user to login, asks the view model
 * for follow status, or starts the camera permission chain. The follow status returns through the
 * observer set up in initViews, and onRequestPermissionsResult carries the permission chain
 * forward step by step.
 */
package com.huawei.android.klt.video.home;

import app.login.LoginManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.video.publish.from.ArticleVideoFrom;

import app.core.route.StringResources;
import app.host.permission.PermissionHelper;
import app.widget.util.ToastUtils;
import app.widget.joinschool.JoinSchoolDialog;
import klt.video.comment.VideoShotPermissionHelper;
import d.g.a.b.i1.video.PlayerCallback;
import d.g.a.b.i1.video.PopupCallback;
import d.g.a.b.i1.video.VideoTypePopup;
import app.util.NetworkUtils;
import app.util.CastUtils;
import d.g.a.b.j1.j.nav.PageController;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 知识小视频页面
 */
public class KnowledgeSmallVideoFrg extends SmallVideoPagePlayFragment implements PageController, PopupCallback, PlayerCallback {
    /**
     * Created on the first status above 1 and reused after that, so repeated checks show the same
     * dialog.
     */
    public JoinSchoolDialog schoolLoadingDialog;
    /**
     * Set in initViews, and checkLoginAndLoad reads it, so initViews must run before any click is
     * handled.
     */
    public SmallVideoViewModel viewModel;
    /**
     * The last view passed to onViewClick, which handleSchoolCheck replays once membership is
     * confirmed. It stays null if only onSurfaceClick has fired.
     */
    public View fragmentView;
    /**
     * Static, so every instance of this fragment shares the one-second rapid-click window.
     */
    public static long lastClickTime;

    @Override public boolean hasTitle() {
        return false;
    }

    @Override public void initView() {
        super.initView();
        // Each tag string matches the number reported with that choice: all is "2", hot is "1" and
        // follows is "0". Every choice refetches from the first page.
        VideoTypePopup.getInstance(getActivity()).setListener(new VideoTypePopup.TypeListener() {
            @Override public void onAll() {
                KnowledgeSmallVideoFrg.this.tabTag = "2";
                KnowledgeSmallVideoFrg.this.resetPage();
                KnowledgeSmallVideoFrg.this.loadVideos(true);
                VideoShotPermissionHelper.reportShotResult(2, "KnowledgeSmallVideoFrg");
                // Only the all choice also asks the parent to refresh its red point.
                notifyParentRedPoint();
            }

            @Override public void onHot() {
                KnowledgeSmallVideoFrg.this.tabTag = "1";
                KnowledgeSmallVideoFrg.this.resetPage();
                KnowledgeSmallVideoFrg.this.loadVideos(true);
                VideoShotPermissionHelper.reportShotResult(1, "KnowledgeSmallVideoFrg");
            }

            @Override public void onFollows() {
                KnowledgeSmallVideoFrg.this.tabTag = "0";
                KnowledgeSmallVideoFrg.this.resetPage();
                KnowledgeSmallVideoFrg.this.loadVideos(true);
                VideoShotPermissionHelper.reportShotResult(0, "KnowledgeSmallVideoFrg");
            }
        });
    }

    /**
     * Takes a Pair of the published ArticleVideoFrom and a server message. A draft gets no toast.
     * Otherwise a non-empty message is shown as is, and with no message the success toast appears
     * unless another came within the last second. Whatever the outcome, the page switches to the
     * all tag "2" and broadcasts the video so other lists can refresh.
     */
    @Override
    public void onDataReady(Object data) {
        if (data == null) {
            return;
        }
        Pair<ArticleVideoFrom, String> pair = CastUtils.cast(data);
        ArticleVideoFrom videoFrom = pair.first;
        String message = pair.second;
        if (!videoFrom.isDraft) {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.makeToast(getActivity(), message).show();
            } else if (!isRapidClick()) {
                ToastUtils.makeToast(getActivity(),
                    getActivity().getResources().getString(StringResources.video_home_publish_success)).show();
            }
        }
        this.tabTag = "2";
        VideoTypePopup.getInstance(getActivity()).selectType(this.tabTag);
        EventBusHelper.post(new EventBusData("SMALL_VIDEO_PUBLISH_UPDATE_ALL_LIST", videoFrom));
    }

    /**
     * Switches to the follows tag "0", syncs the popup's selection and reloads from the first
     * page. onPlay does the same for the all tag "2".
     */
    @Override
    public void onComplete() {
        this.tabTag = "0";
        VideoTypePopup.getInstance(getActivity()).selectType(this.tabTag);
        resetPage();
        loadVideos(true);
    }

    @Override
    public void onMuteChanged(boolean mute) {
        LogTool.debug("onSmallVideoFullScreen");
    }

    @Override
    public void onDismiss2() {
        LogTool.debug("onSearch");
    }

    @Override
    public void setPageData(String pageData) {
        LogTool.debug("setPageData");
    }

    @Override
    public void onLoading() {
        LogTool.debug("onRedPintVisGong");
    }

    @Override
    public void onPlay() {
        this.tabTag = "2";
        VideoTypePopup.getInstance(getActivity()).selectType(this.tabTag);
        resetPage();
        loadVideos(true);
    }

    @Override
    public void onSurfaceClick(View view) {
        reportClickAndCheckLogin(view);
    }

    @Override public void onViewClick(View view) {
        this.fragmentView = view;
        reportClickAndCheckLogin(view);
    }

    /**
     * The timestamp moves only on a non-rapid call, so the window counts from the last accepted
     * click. With the last click at 5000 ms, a call at 5800 returns true and leaves it alone. A
     * call at 6200 (1200 ms later) returns false and records 6200. The very first call compares
     * against 0 and so returns false.
     */
    public final boolean isRapidClick() {
        if (System.currentTimeMillis() - lastClickTime <= 1000) {
            return true;
        } else {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
    }

    /**
     * Acts only when the parent's first child fragment is a KnowledgeSmallVideoFrg. In that case
     * the parent must implement PlayerCallback, whose onLoading is called. With no parent, nothing
     * happens.
     */
    public final void notifyParentRedPoint() {
        Fragment fragment = null;
        if (getParentFragment() != null) {
            fragment = getParentFragment().getChildFragmentManager().getFragments().get(0);
        }

        if (fragment instanceof KnowledgeSmallVideoFrg) {
            ((PlayerCallback) getParentFragment()).onLoading();
        }
    }

    /**
     * Receives the follow-status answer to the request started in checkLoginAndLoad. It hides the
     * loading shown there, stores the status as a string (1 becomes "1") and then acts on it.
     */
    private void onSchoolIdChanged(Integer isFocus) {
        hideLoading();
        SchoolManager.getInstance().setUserIsMember("" + isFocus);
        handleSchoolCheck(isFocus);
    }

    @Override public void initViews() {
        super.initViews();

        viewModel = getViewModel(SmallVideoViewModel.class);
        // Observed with this fragment as the lifecycle owner, so delivery follows this fragment's
        // lifecycle.
        viewModel.followStatus.observe(this, isFocus -> {
            onSchoolIdChanged(isFocus);
        });
    }

    /**
     * A status above 1 shows the join-school dialog and 0 shows the check-failed toast. Any other
     * value, such as 1, replays the click through reportClickAndCheckLogin with the last
     * onViewClick view.
     */
    public final void handleSchoolCheck(Integer isFocus) {
        if (isFocus > 1) {
            if (schoolLoadingDialog == null) {
                schoolLoadingDialog = new JoinSchoolDialog(getActivity());
            }
            schoolLoadingDialog.show();
        } else if (isFocus == 0) {
            ToastUtils.makeToast(getActivity(), getString(StringResources.video_home_check_school_err_toast)).show();
        } else {
            reportClickAndCheckLogin(fragmentView);
        }
    }

    public final void reportClickAndCheckLogin(View view) {
        // The click is tracked before the login and permission checks run, so attempts that those
        // checks stop are counted too.
        EventTracker2.getInstance().trackClick("100602", view);
        checkLoginAndLoad();
    }

    @Override public void onTabHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override public void onPause2() {
        setRefreshing(true);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.isVisibleToUser = true;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        PermissionHelper.dismissPermissionPopup();
    }

    /**
     * The permission popup is dismissed first, then the request code decides the next step. 65216
     * goes on to the audio check and 65214 starts the shot directly. Any other code stops here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions,
        @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dismissPermissionPopup();

        if (requestCode == 65216) {
            VideoShotPermissionHelper.checkAudioAndRecord(getActivity(), hashCode(), this);
        } else if (requestCode == 65214
            // Storage, the chain's last step, goes on once granted (a refusal would only ask again).
            || requestCode == 65217 && PermissionHelper.hasPermissions(getActivity(), PermissionHelper.STORAGE)) {
            VideoShotPermissionHelper.startVideoShot(getActivity(), hashCode(), this);
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With arguments, the tag comes from "tabTag", which is null if that key is absent.
        // Without arguments it defaults to the all tag "2" and the parent's red point is
        // refreshed.
        Bundle args = getArguments();
        if (args != null) {
            this.tabTag = args.getString("tabTag");
        } else {
            this.tabTag = "2";
            notifyParentRedPoint();
        }

        VideoShotPermissionHelper.reportShotResultByCode(this.tabTag, "KnowledgeSmallVideoFrg");
    }

    /**
     * 判断登陆,学校绑定状态,上传视频权限
     */
    public final void checkLoginAndLoad() {
        // Nothing here resumes after login, so the flow restarts only on another click.
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }
        // A school member already checked (the check stores the answer) goes on to the camera.
        if (SchoolManager.getInstance().isSchoolSelected() && SchoolBridgeHolder.getInstance().isNotVerified()) {
            // Without a network, no loading is shown and no request is sent.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.makeToast(getActivity(), getString(StringResources.video_no_net_work)).show();
                return;
            }
            // onSchoolIdChanged hides this loading when followStatus answers.
            showLoading();
            viewModel.requestFocusStatus();
        } else {
            // Starts the permission chain, whose later steps arrive in onRequestPermissionsResult.
            VideoShotPermissionHelper.checkCameraAndRecord(getActivity(), hashCode(), this);
        }
    }
}
