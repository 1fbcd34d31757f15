/*
 * A full-screen overlay that replaces a page's content with one status screen: loading (progress
 * bar, text or a loading image), empty, error, no network, server error, school permission, or
 * hidden. Each show method sets the state field, switches the inflated child views on or off, and
 * fills the image and text; showNormal hides the whole overlay. Taps go either to the single
 * RetryListener or to fixed navigation through the school bridge. One shared Runnable, scheduled
 * by postDelayedCheck, hides the overlay later, and the many calls through hideImage or showNormal
 * cancel it. The short methods at the end forward other caller-facing names to these.
 */
package com.huawei.android.klt.widget.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import com.huawei.android.klt.core.data.BaseListBean;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.navigation.KltWebUtils;
import app.host.res.ColorRes2;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import loading.LoadingMapper;
import app.permission.PermissionManager;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.async.ExecutorManager;
import app.common.ServerConfig;
import app.common.SystemUtil;
import klt.route.KltRouteUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * 页面状态控件
 */
public class SimpleStateView extends FrameLayout {
    /**
     * Log tag for the lines written here; getLogTag returns it.
     */
    public static final String TAG = SimpleStateView.class.getSimpleName();
    public TextView stateText;
    public ImageView stateImage;
    public ProgressBar progressBar;
    /**
     * Holds the last state a show method recorded, starting as NORMAL. showServerError reads it to
     * decide whether to hide the progress bar at once or after a delay. showImageAndText and
     * showLoginRequired leave it unchanged.
     */
    public State state = State.NORMAL;
    public TextView loginText;
    public ShapeTextView routeButton;
    public ShapeTextView routeDiscoverButton;
    public ShapeTextView strollButton;
    /**
     * Only one listener is kept, and setRetryListener replaces it. When it is null, every retry
     * path here does nothing. It fires on a tap on the state layout, on the retry text, on the
     * login button when already logged in, and after a passed membership check.
     */
    public RetryListener retryListener;
    //重试按钮
    public TextView retryText;
    //请求加载动画
    public ImageView gifLoadingImage;
    /**
     * Scroll view whose background setContainerColor and showSchoolMember paint. disableTouch puts
     * a touch listener on it.
     */
    public NestedScrollView container;
    /**
     * Either a string that Color.parseColor accepted or null, because setContainerColor clears it
     * when parsing fails.
     */
    public String containerColor;

    /**
     * Single callback for every retry path in this view.
     */
    public interface RetryListener {
        void onRetry();
    }

    /**
     * 同 {@link RetryListener}，部分调用方使用此名称。
     */
    public interface OnRetryListener extends RetryListener {
    }

    /**
     * The state to show. setStateWithMessage maps each value to a picture and text. LOADING is
     * only shown properly through showLoadingMessage.
     */
    public enum State {
        LOADING,
        /**
         * 没有找到错误，正常显示
         */
        NORMAL,
        /**
         * 数据为空
         */
        EMPTY,
        /**
         * 未创建
         */
        NOT_CREATE,
        /**
         * 即将上线，敬请期待
         */
        UNDER_CONSTRUCTION,
        /**
         * 加载失败
         */
        ERROR,
        /**
         * 权限错误
         */
        FORBIDDEN,
        /**
         * 超时
         */
        TIMEOUT,
        /**
         * 超出访问次数
         */
        LIMIT_VISIT,
        SERVER_ERROR,
        SCHOOL_MEMBER,
        SEARCH_RESULT
    }

    public SimpleStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and looks up each child by id. A missing id leaves that
     * field null, and later calls on it would fail. Ends with showNormal, so a new view starts
     * hidden with state NORMAL. The progress bar tint applies only when
     * ServerConfig.isCookieEnabled() returns true.
     */
    public SimpleStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(LayoutRes.host_widget_state, this);
        stateText = findViewById(ViewIds.state_text);
        stateImage = findViewById(ViewIds.state_image);
        progressBar = findViewById(ViewIds.progress_view);
        container = findViewById(ViewIds.container);
        loginText = findViewById(ViewIds.state_login);
        routeButton = findViewById(ViewIds.state_route);
        routeDiscoverButton = findViewById(ViewIds.state_route_discover);
        strollButton = findViewById(ViewIds.btn_stroll);
        retryText = findViewById(ViewIds.state_retry);

        // A tap on the whole state layout also triggers retry. Retry can therefore fire even on
        // screens where the retry text is hidden.
        findViewById(ViewIds.state_layout).setOnClickListener((view) -> onStateLayoutClick(view));
        retryText.setOnClickListener((view) -> onRetryClick(view));

        gifLoadingImage = findViewById(ViewIds.host_state_gifloading);
        showNormal();

        if (ServerConfig.isCookieEnabled()) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getColor(ColorRes2.host_fb5446)));
        }
    }

    public void disableTouch() {
        // Returning true marks every touch on the container as consumed, so its own touch handling
        // is skipped. Nothing in this class removes the listener again.
        container.setOnTouchListener((v, event) -> true);
    }

    /**
     * 设置retry事件回调
     *
     * @param retryListener 回调
     */
    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Used by showLoginRequired. A logged-out user is sent to login with a null callback. A
     * logged-in user triggers a retry instead.
     */
    private void onLoginClick(View v) {
        if (!SchoolBridgeHolder.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getContext(), null);
        } else {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        }
    }

    private void onStateLayoutClick(View v) {
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    private void onStrollClick(View view) {
        SchoolBridgeHolder.getInstance().openSchoolHome(getContext());
    }

    /**
     * The caller's listener wins. A null listener, as handleCode passes for code 10, makes the
     * button open the home URI.
     */
    private void onRouteClick(OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
            return;
        }
        SchoolBridgeHolder.getInstance().openUri(getContext(), "ui://klt.home");
    }

    /**
     * Same pattern as onRouteClick, for the login text. Without a listener it opens the privilege
     * page.
     */
    private void onLoginRouteClick(OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
            return;
        }
        KltWebUtils.startPrivilegePage(getContext());
    }

    private void onRetryClick(View v) {
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    /**
     * 隐藏加载
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 设置页面状态
     */
    public void setState(State state) {
        setStateWithMessage(state, null);
    }

    /**
     * 根据 state 展示本地图片 + 文案
     */
    public void setStateWithMessage(State state, String message) {
        // A null state changes nothing, not even the state field. This lets stateForCode results
        // be passed straight in.
        if (state == null) return;

        // These defaults remain for states without their own case. For example,
        // setStateWithMessage(State.LOADING, null) stores LOADING but shows the empty picture and
        // text. TIMEOUT, SERVER_ERROR and SEARCH_RESULT change only the picture and keep the empty
        // text.
        int stringRes = StringResourceIds.host_state_empty;
        int imageRes = DrawableIds.common_state_empty_data;

        this.state = state;

        // Hiding returns before any view is filled, so a message passed with NORMAL is ignored.
        if (state == State.NORMAL) {
            setVisibility(View.GONE);
            return;
        }

        switch (state) {
            case NOT_CREATE:
                stringRes = StringResourceIds.host_state_not_create;
                imageRes = DrawableIds.common_state_under_construction;
                break;
            case UNDER_CONSTRUCTION:
                stringRes = StringResourceIds.host_state_upcoming;
                imageRes = DrawableIds.common_state_under_construction;
                break;
            case ERROR:
                stringRes = StringResourceIds.host_empty_error_404;
                imageRes = DrawableIds.common_state_failed_to_load;
                break;
            case FORBIDDEN:
                stringRes = StringResourceIds.host_empty_no_right;
                imageRes = DrawableIds.common_state_no_permission;
                break;
            case TIMEOUT:
                imageRes = DrawableIds.common_state_failed_to_load;
                break;
            case LIMIT_VISIT:
                stringRes = StringResourceIds.host_state_limit_visit;
                imageRes = DrawableIds.common_state_failed_to_load;
                break;
            case SERVER_ERROR:
                imageRes = DrawableIds.common_state_failed_to_load;
                break;
            case SCHOOL_MEMBER:
                stringRes = StringResourceIds.host_school_member;
                imageRes = DrawableIds.common_school_member;
                break;
            case SEARCH_RESULT:
                imageRes = DrawableIds.common_state_search_not_result;
                break;
            default:
                break;
        }
        showTextOrResource(message, stringRes, imageRes);
    }

    /**
     * A null message loads the text from textResource. Any non-null message, even an empty one, is
     * shown as it is.
     */
    public final void showTextOrResource(String message, @StringRes int textResource, @DrawableRes int imageResource) {
        //是否设置状态
        if (message == null) {
            String messageText = getContext().getString(textResource);
            showImageAndText(imageResource, messageText);
        } else {
            showImageAndText(imageResource, message);
        }
    }

    /**
     * 显示状态图片和状态文字
     */
    public void showImageAndText(@DrawableRes int imageRes, String stateMsg) {
        hideImage();
        setVisibility(View.VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        stateImage.setImageResource(imageRes);
        stateText.setText(stateMsg);
    }

    /**
     * 显示状态图片
     */
    public final void showSchoolMember(@DrawableRes int imageRes, String stateMsg) {
        hideImage();
        state = State.SCHOOL_MEMBER;
        setVisibility(View.VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);
        if (TextUtils.isEmpty(containerColor)) {
            container.setBackgroundColor(Color.parseColor("#f8f8f8"));
        } else {
            // containerColor only ever holds a string that already parsed in setContainerColor, so
            // this parse repeats a known-good value.
            container.setBackgroundColor(Color.parseColor(containerColor));
        }
        stateImage.setImageResource(imageRes);
        stateText.setText(stateMsg);
    }

    /**
     * Applies the color at once and remembers it for showSchoolMember. A string parseColor
     * rejects, such as "#zz", or a null string throws inside the try. The value is then cleared
     * and the error logged.
     */
    public void setContainerColor(String color) {
        try {
            containerColor = color;
            container.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            containerColor = null;
            LogTool.i(TAG, "error" + e.getMessage());
        }
    }

    /**
     * update state when success
     */
    public void onDataChanged(BaseListBean data) {
        updateForData(data, true);
    }

    /**
     * A null bean shows the failure page. An empty bean shows the empty page only when nullCheck
     * is true; with nullCheck false, an empty list shows the content. onDataChanged always passes
     * true.
     */
    public void updateForData(BaseListBean data, boolean nullCheck) {
        if (data == null) {
            showPageFailed();
        } else if (data.isEmpty() && nullCheck) {
            showEmpty();
        } else {
            showNormal();
        }
    }

    /**
     * 未请求或请求中状态
     */
    public void showLoadingState(boolean showProgress) {
        showLoadingMessage(showProgress, "");
    }

    /**
     * 未请求或请求中状态
     */
    public void showLoadingMessage(boolean showProgress, String loadingMess) {
        state = State.LOADING;
        setVisibility(View.VISIBLE);
        stateImage.setVisibility(View.GONE);
        routeButton.setVisibility(View.GONE);
        routeDiscoverButton.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);

        if (showProgress) {
            stateText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(loadingMess)) {
                stateText.setText(loadingMess);
            } else {
                // A null or empty loadingMess falls back to the generic loading hint.
                stateText.setText(StringResourceIds.host_hint_loading);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        showLoadingState(true);
    }

    /**
     * 请求加载动画
     */
    public void showAnimatedImage(String page) {
        // LoadingMapper returns -1 when the page has no loading image, and the progress bar is
        // used instead. Otherwise the whole overlay fades in from 0.1 to full alpha over 500 ms,
        // and a plain image resource is set with no progress bar.
        @DrawableRes int loadingRes = LoadingMapper.getLoadingResByPage(page);
        if (loadingRes == -1) {
            hideImage();
            showLoading();
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
            alphaAnimation.setDuration(500);
            startAnimation(alphaAnimation);
            showLoadingState(false);
            gifLoadingImage.setVisibility(View.VISIBLE);
            gifLoadingImage.setImageResource(loadingRes);
        }
        // Cancels a pending hideDelayed so it cannot hide the loader that was just shown.
        cancelDelayedCheck();
    }

    /**
     * 根据 errorCode 判断 state
     */
    public static State stateForCode(int code) {
        switch (code) {
            case 429:
                return State.LIMIT_VISIT;
        }
        return null;
    }

    /**
     * 根据 code 显示界面
     */
    public void showByCode(int code) {
        // Checked in order. Codes 8 to 12 get dedicated pages through handleCode. Codes for which
        // LoadingMapper.isSeven returns true get the progress bar with a fixed loading text. All
        // others get a loading image or the progress bar.
        if (handleCode(code)) return;

        boolean isSecondCount = LoadingMapper.isSeven(code);
        if (isSecondCount) {
            hideImage();
            showLoadingMessage(true, getResources().getString(StringResourceIds.host_my_certificate_loading_text));
            cancelDelayedCheck();
            return;
        }

        @DrawableRes int loadingRes = LoadingMapper.getLoadingResByType(code);
        if (loadingRes == -1) {
            hideImage();
            showLoading();
        } else {
            showLoadingState(false);
            gifLoadingImage.setVisibility(View.VISIBLE);
            // Unlike showAnimatedImage, this loads the resource through ImageLoaderHub as a cached
            // GIF, with no fade.
            ImageLoaderHub.getInstance().fromResource(loadingRes).setCacheEnabled(true).asGif().withContext(getContext()).into(gifLoadingImage);
        }
        cancelDelayedCheck();
    }

    // 处理需要专门页面的类型码，已处理时返回 true
    public final boolean handleCode(int typeCode) {
        switch (typeCode) {
            case 8:
                showLoginRequired();
                return true;
            case 9:
                showSchoolPermissionByClass(SchoolManager.getInstance().getSchoolId());
                return true;
            case 10:
                showEmptyWithText(getContext().getString(StringResourceIds.host_state_empty));
                setRouteListener(null);
                return true;
            case 11:
                showEmptyWithText(getContext().getString(StringResourceIds.host_resource_not_exist));
                return true;
            case 12:
                showNoPermission(getContext().getString(StringResourceIds.host_specified_person_view));
                return true;
        }
        return false;
    }

    /**
     * 隐藏图片
     */
    public void hideImage() {
        // Every show method that starts here also drops a pending delayed hide.
        gifLoadingImage.setVisibility(View.GONE);
        cancelDelayedCheck();
    }

    /**
     * The text is formatted with the current school name. The state field keeps its previous
     * value, and the button leads to onLoginClick.
     */
    public void showLoginRequired() {
        String message = getContext().getString(StringResourceIds.host_resource_viewed_students, SchoolManager.getInstance().getSchoolName());
        showImageAndText(DrawableIds.common_state_empty_data, message);
        routeButton.setVisibility(View.VISIBLE);
        routeButton.setText(StringResourceIds.host_to_login);
        routeButton.setOnClickListener(this::onLoginClick);
    }

    /**
     * Same screen as showEmpty, but with caller text.
     */
    public void showEmptyWithText(String message) {
        hideImage();
        state = State.EMPTY;
        setVisibility(View.VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);
        stateImage.setImageResource(DrawableIds.common_state_empty_data);
        stateText.setText(message);
    }

    /**
     * 设置即将上线状态
     */
    public void showUnderConstruction() {
        // Unlike showEmpty, this leaves the loading image visibility and any pending delayed hide
        // as they are.
        state = State.UNDER_CONSTRUCTION;
        setVisibility(View.VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);
        stateImage.setImageResource(DrawableIds.common_state_under_construction);
        stateText.setText(StringResourceIds.host_state_upcoming);
    }

    /**
     * 设置数据为空
     */
    public void showEmpty() {
        hideImage();
        state = State.EMPTY;
        setVisibility(VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);
        stateImage.setImageResource(DrawableIds.common_state_empty_data);
        stateText.setText(StringResourceIds.host_state_empty);
    }

    /**
     * The login button runs an asynchronous membership check. The stroll button is hidden when
     * ServerConfig.skipCnRewrite() is true.
     */
    public final void showSchoolPermission(String schoolId, String schoolName) {
        String message = getContext().getString(StringResourceIds.host_resource_viewed_students, schoolName);
        showImageAndText(DrawableIds.common_state_no_permission, message);
        routeButton.setVisibility(View.VISIBLE);
        routeButton.setText(StringResourceIds.host_loading_login);

        if (ServerConfig.skipCnRewrite()) {
            strollButton.setVisibility(View.GONE);
        } else {
            strollButton.setVisibility(View.VISIBLE);
        }

        routeButton.setOnClickListener((view) -> checkLoginThen(schoolId, view));
        strollButton.setOnClickListener((view) -> onStrollClick(view));
    }

    private void checkLoginThen(String schoolId, View view) {
        // PermissionManager reports the result later through handleLoginResult. A failed check
        // opens the privilege page for this school, and a passed one triggers retry.
        PermissionManager.checkMemberInSchool((check) -> handleLoginResult(schoolId, check));
    }

    private void handleLoginResult(String schoolId, boolean check) {
        if (!check) {
            KltRouteUtils.openPrivilegePage(getContext(), schoolId, false);
        } else if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    public void showSchoolPermissionByClass(String schoolId) {
        String currentSchoolId = SchoolManager.getInstance().getSchoolId();
        // Matching the current school avoids a network call. currentSchoolId must be non-null for
        // equals.
        if (currentSchoolId.equals(schoolId)) {
            showSchoolPermission(schoolId, SchoolManager.getInstance().getSchoolName());
        } else {
            // Any other school is fetched first. A non-successful response, a null body, a failure
            // or a JSON code other than 200 only logs or does nothing, so the overlay keeps its
            // current screen.
            PermissionManager.fetchSchoolDetails(schoolId, new Callback<String>() {
                private void handleSchoolName(String schoolId, String schoolName) {
                    showSchoolPermission(schoolId, schoolName);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            // The body is parsed as a JSON string. A body without a data object
                            // ends in an exception that the catch logs.
                            JSONObject object = new JSONObject(response.body());
                            int code = object.optInt("code");
                            JSONObject data = object.optJSONObject("data");
                            String schoolName = data.optString("name");
                            if (code == 200) {
                                // The view update is handed to ExecutorManager.post rather than
                                // run inside the callback.
                                ExecutorManager.getInstance().post(() -> handleSchoolName(schoolId, schoolName));
                            }
                        } catch (Exception e) {
                            LogTool.logThrowable(TAG, e);
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LogTool.logThrowable(TAG, t);
                }
            });
        }
    }

    /**
     * 设置请求失败
     */
    public final void showFailureState(boolean darkMode) {
        // Online, it shows the page-failed picture and text and leaves the retry text as it was.
        // Offline, it shows no-network with retry. darkMode only swaps the retry background, and
        // false keeps whatever background was last set.
        hideImage();
        state = State.ERROR;
        setVisibility(View.VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (NetworkUtils.isConnected()) {
            stateImage.setImageResource(DrawableIds.common_state_failed_to_load);
            stateText.setText(StringResourceIds.host_state_page_failed);
        } else {
            stateText.setText(StringResourceIds.host_state_no_network);
            retryText.setVisibility(View.VISIBLE);
            stateImage.setImageResource(DrawableIds.common_state_no_network);
            if (darkMode) {
                retryText.setBackground(getContext().getDrawable(DrawableIds.host_shape_state_retry_dark));
            }
        }
    }

    /**
     * 显示错误页面,文案是统一刷新文案
     */
    public void showPageFailed() {
        showFailureState(false);
    }

    /**
     * 显示请求失败界面,无网络时重试按钮使用深色背景
     */
    public void showFailureWithRetry() {
        showFailureState(true);
    }

    /**
     * 显示 404 错误页面
     */
    public void showError() {
        hideImage();
        state = State.ERROR;
        setVisibility(VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);
        stateImage.setImageResource(DrawableIds.common_state_failed_to_load);
        stateText.setText(StringResourceIds.host_empty_error_404);
    }

    /**
     * 显示无权限界面
     */
    public void showNoPermission(String msg) {
        showSchoolMember(DrawableIds.common_state_no_permission, msg);
    }

    /**
     * 显示学校成员提示界面
     */
    public void showSchoolMemberDefault() {
        showSchoolMember(DrawableIds.common_state_empty_data, ResourceUtils.getString(StringResourceIds.host_school_member));
    }

    /**
     * 显示断网+服务异常
     */
    public void showServerError() {
        hideImage();
        // Coming from LOADING, the progress bar disappears 500 ms later rather than at once. Any
        // other prior state hides it immediately.
        if (state == State.LOADING) {
            progressBar.postDelayed(this::hideProgress, 500);
        } else {
            progressBar.setVisibility(GONE);
        }
        state = State.ERROR;
        setVisibility(VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        // Retry is always shown here, and its background is reset to the light shape. This
        // replaces a dark background left by showFailureWithRetry.
        retryText.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected()) {
            stateText.setText(StringResourceIds.host_server_err_500);
            stateImage.setImageResource(DrawableIds.common_state_server_err_500);
        } else {
            stateText.setText(StringResourceIds.host_state_no_network);
            stateImage.setImageResource(DrawableIds.common_state_no_network);
        }
        retryText.setBackground(getContext().getDrawable(DrawableIds.host_shape_state_retry));
    }

    /**
     * 显示错误状态和错误信息
     *
     * @param errorMsg 错误信息
     */
    public void showErrorMessage(String errorMsg) {
        showErrorOrNetwork(errorMsg, true);
    }

    /**
     * 显示错误状态和错误信息
     *
     * @param errorMsg 错误信息
     */
    public void showErrorOrNetwork(String errorMsg, boolean showRetry) {
        // Online, errorMsg is shown with the failed picture and retry stays hidden. Offline,
        // errorMsg is ignored for the no-network text, and retry appears only when showRetry is
        // true.
        hideImage();
        state = State.ERROR;
        setVisibility(VISIBLE);
        stateImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        retryText.setVisibility(View.GONE);
        if (NetworkUtils.isConnected()) {
            stateImage.setImageResource(DrawableIds.common_state_failed_to_load);
            stateText.setText(errorMsg);
        } else {
            stateText.setText(StringResourceIds.host_state_no_network);
            if (showRetry) {
                retryText.setVisibility(View.VISIBLE);
            }
            stateImage.setImageResource(DrawableIds.common_state_no_network);
        }
    }

    /**
     * Hides the overlay and cancels a pending delayed hide. Every alias for hiding ends here.
     */
    public void showNormal() {
        state = State.NORMAL;
        setVisibility(GONE);

        cancelDelayedCheck();
    }

    /**
     * The button text is not set here, so it keeps its layout text or the text a previous call
     * set. A null listener makes the button open the home URI.
     */
    public void setRouteListener(OnClickListener listener) {
        if (routeButton == null) return;

        routeButton.setVisibility(View.VISIBLE);
        routeButton.setOnClickListener((view) -> onRouteClick(listener, view));
    }

    public void setRouteDiscoverButton(String text, OnClickListener listener) {
        if (routeDiscoverButton == null) return;

        routeDiscoverButton.setVisibility(View.VISIBLE);
        routeDiscoverButton.setText(text);
        // Without a listener, the tap posts the tab_switch_discover event through EventBusHelper.
        routeDiscoverButton.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onClick(view);
            } else {
                EventBusHelper.post(new EventBusData("tab_switch_discover", null));
            }
        });

    }

    public void setLoginListener(OnClickListener listener) {
        if (loginText != null) {
            loginText.setVisibility(View.VISIBLE);
            loginText.setOnClickListener((view) -> onLoginRouteClick(listener, view));
        }
    }

    /**
     * Three seconds later the overlay goes to NORMAL, unless a show method cancels it first.
     */
    public void hideDelayed() {
        postDelayedCheck(3000);
    }

    public void postDelayedCheck(long delayMillis) {
        // Cancelling first keeps at most one run queued, so a repeated call restarts the timer.
        // For example, a 3000 ms call at 0 and another at 1000 hide the overlay at 4000.
        cancelDelayedCheck();
        postDelayed(delayedCheck, delayMillis);
    }

    /**
     * removeCallbacks matches by instance, so scheduling and cancelling must both use this one
     * final Runnable.
     */
    public final Runnable delayedCheck = this::resetIfLoggedIn;

    private void resetIfLoggedIn() {
        // Skips hiding once the hosting activity is destroyed.
        if (!SystemUtil.isActivityDestroyed(getContext())) {
            showNormal();
        }
    }

    public void cancelDelayedCheck() {
        removeCallbacks(delayedCheck);
    }

    public State getState() {
        return state;
    }

    public static String getLogTag() {
        return TAG;
    }

    // 以下为调用方使用的状态方法名，与上面的方法对应

    /**
     * 显示内容（隐藏状态页），同 {@link #showNormal()}
     */
    public void showContent() {
        showNormal();
    }

    public void hide() {
        showNormal();
    }

    public void hideLoading() {
        showNormal();
    }

    /**
     * 搜索等页面的初始状态：不显示状态页
     */
    public void showInitialState() {
        showNormal();
    }

    public void showState(State state) {
        // Forwards to setState, so null is ignored and NORMAL hides.
        setState(state);
    }

    public void showState(State state, String message) {
        setStateWithMessage(state, message);
    }

    /**
     * With text, unlike the no-argument showEmpty, which uses the fixed empty text.
     */
    public void showEmpty(String message) {
        showEmptyWithText(message);
    }

    public void showEmptyMessage(String message) {
        showEmptyWithText(message);
    }

    /**
     * 按类型码显示，同 {@link #showByCode(int)}
     */
    public void showEmptyByType(int type) {
        // Goes through showByCode, so a type outside 8 to 12 shows a loading screen, not an empty
        // one.
        showByCode(type);
    }

    public void showError(String errorMsg) {
        showErrorMessage(errorMsg);
    }

    public void showFailed() {
        showPageFailed();
    }

    public void showLoadError() {
        showPageFailed();
    }

    public void showOffline() {
        // Like showFailed and showLoadError, this goes to showPageFailed, so the text depends on
        // the real connection state.
        showPageFailed();
    }

    /**
     * 显示该模块的加载图，同 {@link #showAnimatedImage(String)}
     */
    public void setModule(String module) {
        showAnimatedImage(module);
    }

    /**
     * 内容属于其他学校：显示该学校的权限页
     */
    public void showTenantMismatch(String tenantId) {
        // Same path as showSchoolPermissionByClass, including the fetch for another school.
        showSchoolPermissionByClass(tenantId);
    }

    /**
     * 空状态按钮的点击事件，同 {@link #setRouteListener(OnClickListener)}
     */
    public void setEmptyListener(OnClickListener listener) {
        setRouteListener(listener);
    }

    public void setEmptyClickListener(OnClickListener listener) {
        // Same as setRouteListener, so a null listener opens the home URI.
        setRouteListener(listener);
    }

    public void setEmptyButtonListener(OnClickListener listener) {
        setRouteListener(listener);
    }
}
