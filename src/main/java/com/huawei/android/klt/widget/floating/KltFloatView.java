/*
 * Shows a floating bar on the home screen that opens a web page or route when tapped, labels
 * itself by a numeric type, and for course audio (type 200) drives and mirrors playback through
 * PlayerManager. setFloatData fills the views and decides visibility; registerListener, called
 * after it, hooks this view into player callbacks. Play/pause clicks, completion and pause events
 * share one lazily built Intent whose action is set per event and then sent as a broadcast. When
 * type 200 data is bound, the course playlist is read into audioList, and player callbacks update
 * status on the entries whose audioId matches floatData.id.
 */
package com.huawei.android.klt.widget.floating;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.databinding.HostLayoutFloatingBinding;
import com.huawei.android.klt.widget.web.jsbridge.course.CourseAudioBean;

import app.analytics.view.ClickThrottle;
import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import app.common.SystemUtil;
import app.image.ImageLoaderHub;
import app.route.RouterHolder;
import app.util.DateTimeUtils;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import course.CourseAudioController;
import course.CoursePlaybackManager;
import app.dorvobex.FloatViewManager;
import media.player.exo.PlayerManager;
import app.navigation.KltWebUtils;

import java.util.List;

/**
 * 主页浮动View，设计从上到下是常见的主页，如直播，直播回放，课程等
 */
public class KltFloatView extends FrameLayout implements PlayerManager.PlayerManagerListener {

    /**
     * Current data; null means the bar must stay hidden, which setFloatViewStatus enforces.
     */
    public FloatData floatData = null;

    public HostLayoutFloatingBinding binding;

    public Context context;

    /**
     * Reused for every broadcast this view sends; only its action changes between sends, so the
     * last action set is the one broadcast.
     */
    public Intent intent;

    /**
     * Playlist read when type 200 data is bound; the player callbacks below update status on
     * entries in this list.
     */
    public List<CourseAudioBean> audioList;

    public KltFloatView(Context context) {
        this(context, null);
    }

    public KltFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KltFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void openFloatUri(final Context context, View view) {
        // Drops rapid repeat taps as judged by ClickThrottle.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (floatData != null && !TextUtils.isEmpty(floatData.openUri)) {
            // The school bridge gets the first chance to open the URI; if it reports that it
            // handled it, nothing else runs.
            if (SchoolBridgeHolder.getInstance().openUriIfHandled(context, floatData.openUri)) {
                return;
            }
            // Any exception from opening is caught here, so the tap simply has no effect instead
            // of escaping the click handler.
            try {
                if (floatData.isWeb) {
                    // Web URIs are relative and are appended as-is to the server base URL, with no
                    // separator added between them.
                    KltWebUtils.openWebPage(context, ServerConfig.buildBaseUrl() + floatData.openUri, false, false);
                } else {
                    RouterHolder.getInstance().openRoute(context, floatData.openUri);
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private void setTag(int type) {
        // Types 100 and 101 show a tag and hide the play control; 200 shows the course tag and the
        // play control and prepares the playlist and intent; any other type hides the tag and
        // leaves rlPlay as it was.
        switch (type) {
            case 100:
                binding.floatingTag.setVisibility(VISIBLE);
                binding.floatingTag.setText(StringResourceIds.host_floating_tag_live);
                binding.rlPlay.setVisibility(GONE);
                break;
            case 101:
                binding.floatingTag.setVisibility(VISIBLE);
                binding.floatingTag.setText(StringResourceIds.host_floating_tag_live_playback);
                binding.rlPlay.setVisibility(GONE);
                break;
            case 200:
                binding.floatingTag.setVisibility(VISIBLE);
                binding.floatingTag.setText(StringResourceIds.host_sign_comp_dialog_tips_course);
                binding.rlPlay.setVisibility(VISIBLE);
                // Read at bind time; audioList is not refreshed by this view until setTag runs
                // again with type 200.
                audioList = CoursePlaybackManager.getInstance().getPlaylistCopy();
                intent = new Intent();
                break;
            default:
                binding.floatingTag.setVisibility(GONE);
                break;
        }
    }

    public final void initView(final Context context) {
        this.context = context;
        // Inflates the layout as children of this view and binds it; every other method uses
        // binding, so this has to run from the constructor before anything else.
        binding = HostLayoutFloatingBinding.bind(FrameLayout.inflate(context, LayoutRes.host_layout_floating, this));
        binding.floatingContentClick.setOnClickListener((view -> openFloatUri(context, view)));
        binding.rlPlay.setOnClickListener(new FloatClickListener(context));
        // Close resets FloatViewManager rather than hiding this view directly.
        binding.floatingClose.setOnClickListener((view -> FloatViewManager.getInstance().reset()));
        // Any touch on the bar clears the manager's scroll lock; returning false lets the touch
        // continue on to the child click listeners.
        setOnTouchListener((View v, MotionEvent event) -> {
            FloatViewManager.getInstance().resetScrollLock();
            return false;
        });
    }

    public boolean isFloatViewVisible() {
        return binding.floatingContent.getVisibility() == VISIBLE;
    }

    /**
     * @description: 浮窗View数据
     */
    public void setFloatData(FloatData floatData) {
        // Rebinding equal data is skipped, so the tag, playlist read and image load run once per
        // distinct value.
        if (this.floatData != null && this.floatData.equals(floatData)) {
            return;
        }
        // Binding into a destroyed activity is skipped, which also keeps the image load off a
        // finished context.
        if (SystemUtil.isActivityDestroyed(getContext())) {
            return;
        }
        this.floatData = floatData;
        if (this.floatData == null) {
            setFloatViewStatus(false);
            return;
        }
        setTag(floatData.type);
        binding.floatingTitle.setText(floatData.title);
        binding.floatingDesc.setText(floatData.desc);
        // Status 0 shows the play icon; any other value shows pause.
        if (floatData.status == 0) {
            binding.ivPlayState.setImageResource(DrawableIds.common_float_play);
        } else {
            binding.ivPlayState.setImageResource(DrawableIds.common_float_pause);
        }
        if (!TextUtils.isEmpty(floatData.cover)) {
            ImageLoaderHub.getInstance().fromPath(floatData.cover).with(getContext())
                .placeholder(DrawableIds.common_placeholder).into(binding.floatingCover);
        } else {
            binding.floatingCover.setImageResource(DrawableIds.common_placeholder);
        }
        // The bar is shown only when the manager reports that no audio is active.
        setFloatViewStatus(!FloatViewManager.getInstance().isAudioActive());
    }

    /**
     * @param isShow 是否显示
     * @return Animation
     * @description: 创建动画
     */
    public final Animation createAnimation(boolean isShow) {
        Animation animation;
        // Both X values are 0, so it moves only vertically: showing slides up from one own height
        // below into place (Y 1.0 to 0.0), hiding slides down from place by one own height (Y 0.0
        // to 1.0).
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, isShow ? 1.0f : 0.0f, Animation.RELATIVE_TO_SELF, isShow ? 0.0f : 1.0f);
        animation.setDuration(200);
        return animation;
    }

    public void setFloatViewStatus(boolean show) {
        if (floatData == null) {
            show = false;
        }
        // Returning early when the state already matches keeps the animation from replaying on
        // repeated calls.
        if (isFloatViewVisible() == show) {
            return;
        }
        binding.floatingContent.startAnimation(createAnimation(show));
        binding.floatingContent.setVisibility(show ? VISIBLE : GONE);
    }

    public void updatePlayState() {
        CourseAudioController.releaseAudio(SystemUtil.getAppContext());
    }

    public void registerListener() {
        if (floatData == null) {
            return;
        }
        // Only course audio (type 200) listens to player events; call after setFloatData, since
        // with null data this returns without registering.
        if (floatData.type == 200) {
            PlayerManager.getInstance(context).setListener(this);
        }
    }

    @Override
    public void onCompleted() {
        // Reports progress with true, switches the icon back to play and then broadcasts the
        // onCompleted action.
        CourseAudioController.reportProgressAll(true);
        binding.ivPlayState.setImageResource(DrawableIds.common_float_play);
        if (intent == null) {
            intent = new Intent();
        }
        intent.setAction(CourseAudioController.buildAction("onCompleted"));
        context.sendBroadcast(intent);
    }

    @Override
    public void onDurationChanged(int duration) {
        if (floatData == null) {
            return;
        }
        // Marks each playlist entry whose audioId equals the current data id as status 1; null
        // entries and entries with an empty id are skipped.
        for (CourseAudioBean bean : audioList) {
            if (bean == null || TextUtils.isEmpty(bean.audioId) || !bean.audioId.equals(floatData.id)) {
                continue;
            }
            bean.status = 1;
        }
    }

    public void updateProgress(CourseAudioBean courseAudioBean) {
        // Shows elapsed and total as two DateTimeUtils-formatted values joined by a slash; the
        // progress bar takes duration as its max and time as its position, in the same units.
        binding.floatingDesc.setText(DateTimeUtils.formatDuration(courseAudioBean.time)
            + "/" + DateTimeUtils.formatDuration(courseAudioBean.duration));
        binding.progressBar.setMax(courseAudioBean.duration);
        binding.progressBar.setProgress(courseAudioBean.time);
    }

    @Override
    public void onPause() {
        if (floatData == null) {
            return;
        }
        for (CourseAudioBean bean : audioList) {
            if (bean == null || TextUtils.isEmpty(bean.audioId) || !bean.audioId.equals(floatData.id)) {
                continue;
            }
            // Progress is reported once per matching entry, with false, before that entry is set
            // back to status 0.
            CourseAudioController.reportProgressAll(false);
            bean.status = 0;
        }
    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onSizeChanged(int width, int height, float pixelWidthHeightRatio) {

    }

    @Override
    public void onError2(String error, int code) {
    }

    /**
     * 浮动View点击事件监听类
     */
    public class FloatClickListener implements View.OnClickListener {

        public final Context context;

        public FloatClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (intent == null) {
                intent = new Intent();
            }
            // Toggles playback: when playing, pause and set onPause; otherwise resume and set
            // onPrepared, switching the icon to match in each branch.
            if (PlayerManager.getInstance(context).isPlaying()) {
                PlayerManager.getInstance(context).pause3();
                intent.setAction(CourseAudioController.buildAction("onPause"));
                binding.ivPlayState.setImageResource(DrawableIds.common_float_play);
            } else {
                // When playback has reached the end, the resume position is reset to 0 so resume
                // restarts the track, e.g. position 30000 with duration 30000 starts again from 0.
                if (PlayerManager.getInstance(context).getPosition() >= PlayerManager.getInstance(context)
                    .getDuration()) {
                    PlayerManager.getInstance(context).setResumePosition(0);
                }
                PlayerManager.getInstance(context).resume();
                // For a cache view, the manager is also told to start loading when playback
                // resumes.
                if (floatData.isCacheView) {
                    FloatViewManager.getInstance().startLoad();
                }
                intent.setAction(CourseAudioController.buildAction("onPrepared"));
                binding.ivPlayState.setImageResource(DrawableIds.common_float_pause);
                CoursePlaybackManager.getInstance().setPrepared(true);
            }
            // Sends whichever action was set in the branch above.
            context.sendBroadcast(intent);
        }
    }
}
