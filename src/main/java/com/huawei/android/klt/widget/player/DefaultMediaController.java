/*
 * Draws a video control overlay with a top bar (back and title) and a bottom bar (play/pause, seek
 * bar, times), driven by a MediaPlayerControl. setAnchorView inflates the layout and attaches the
 * view to the anchor, and setMediaPlayer must also be called before show. show starts a progress
 * loop and schedules hideRunnable. refreshProgress then reposts itself on whole-second boundaries
 * while the controller is visible, playing and not being dragged. The seek bar works on a 0–1000
 * scale that syncProgress and seekToProgress convert to and from milliseconds.
 */
package com.huawei.android.klt.widget.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.res.DrawableIds;
import app.host.res.ViewIds;
import app.host.res.LayoutRes;
import media.player.exo.MediaControllerView;

import java.util.Formatter;
import java.util.Locale;

public class DefaultMediaController extends FrameLayout implements MediaControllerView, View.OnClickListener {
    /**
     * Must be set before show, updatePlayPauseIcon or a seek, because each calls it without a null
     * check.
     */
    public MediaController.MediaPlayerControl mediaPlayer; // 播放器控制接口
    public View anchorView;                // 锚点视图
    public boolean showing;                // 是否显示
    /**
     * While true, syncProgress leaves the seek bar alone and the progress loop does not
     * reschedule, so the thumb stays where the user holds it.
     */
    public boolean dragging;               // 用户是否正在拖动 SeekBar
    public final Context context;

    public RelativeLayout topLayout;       // 顶部布局
    public ImageView backButton;           // 返回按钮
    public TextView titleView;             // 标题

    public RelativeLayout bottomLayout;    // 底部布局
    public ImageView playPauseButton;      // 播放/暂停按钮
    public TextView currentTimeView;       // 当前播放时间
    public SeekBar seekBar;                // 进度条
    public TextView endTimeView;           // 总时长

    /**
     * Reused by formatTime, which clears it on each call. The returned strings are copies, but the
     * builder itself is not meant for concurrent use.
     */
    public StringBuilder formatBuilder;  // 用于时间格式化
    public Formatter formatter;

    public View controllerView;

    public DefaultMediaController(@NonNull Context context) {
        this(context, null);
    }

    public DefaultMediaController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultMediaController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 初始化格式化工具
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    // 初始化布局
    public View inflateControls() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. setAnchorView adds the result to this FrameLayout.
        controllerView = inflater.inflate(LayoutRes.host_media_controller_default, null);
        bindViews(controllerView);
        return controllerView;
    }

    // 绑定控件
    public final void bindViews(View view) {
        // 顶部布局
        topLayout = view.findViewById(ViewIds.rl_top_layout);
        backButton = view.findViewById(ViewIds.iv_back);
        backButton.setOnClickListener(this);
        titleView = view.findViewById(ViewIds.tv_title);

        // 底部布局
        bottomLayout = view.findViewById(ViewIds.rl_bottom_layout);
        playPauseButton = view.findViewById(ViewIds.iv_play_pause);
        playPauseButton.setOnClickListener(this);
        seekBar = view.findViewById(ViewIds.seek_bar);
        seekBar.setOnSeekBarChangeListener(seekListener);
        // Progress is in thousandths of the duration. For example, 30000 ms played of 120000 ms
        // maps to 250.
        seekBar.setMax(1000); // 设置 SeekBar 的最大值为 1000，便于精度调整
        currentTimeView = view.findViewById(ViewIds.tv_current_time);
        endTimeView = view.findViewById(ViewIds.tv_end_time);
    }

    // 隐藏控制器
    @Override
    public void hide() {
        // Calling hide while already hidden does nothing. Hiding stops the progress loop but
        // leaves any pending hideRunnable.
        if (showing) {
            removeCallbacks(updateProgressRunnable);
            controllerView.setVisibility(GONE);
            showing = false;
        }
    }

    // 显示控制器（默认3秒后隐藏）
    @Override
    public void show() {
        show(3000);
    }

    // 显示控制器，并设置自动隐藏时间
    @Override
    public void show(int timeout) {
        // The progress sync and focus request happen only on the hidden-to-shown change. Every
        // call refreshes the icon and restarts the hide timer.
        if (!showing) {
            syncProgress(); // 确保从 mediaPlayer 获取最新状态
            playPauseButton.requestFocus();
            controllerView.setVisibility(VISIBLE);
            showing = true;
        }
        updatePlayPauseIcon();
        // 启动进度更新任务
        post(updateProgressRunnable);
        // A timeout of 0 shows the controller with no auto-hide. Otherwise an earlier hide is
        // cancelled and rescheduled, so repeated shows extend the time on screen.
        if (timeout != 0) {
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, timeout);
        }
    }

    // 判断控制器是否正在显示
    @Override
    public boolean isShowing() {
        return showing;
    }

    // 格式化时间
    public final String formatTime(int milliseconds) {
        // Example: 3725000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "1:02:05". 65000 ms
        // has no hours and shows as "01:05".
        int seconds = (milliseconds / 1000) % 60; // 秒
        int minutes = (milliseconds / 1000 / 60) % 60; // 分钟
        int hours = (milliseconds / 1000 / 3600); // 小时

        // 重置格式化工具
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }


    // 更新播放/暂停按钮图标
    public final void updatePlayPauseIcon() {
        if (mediaPlayer.isPlaying()) {
            playPauseButton.setImageResource(DrawableIds.common_pause_fill); // 设置暂停图标
        } else {
            playPauseButton.setImageResource(DrawableIds.common_play_fill); // 设置播放图标
        }
    }

    // 刷新进度
    public final void refreshProgress() {
        int position = syncProgress();
        // The delay lands the next tick on the next whole second. For example, at position 2300 ms
        // the delay is 1000-300 = 700 ms. A paused or hidden controller stops the loop.
        if (!dragging && showing && mediaPlayer.isPlaying()) {
            postDelayed(updateProgressRunnable, 1000 - (position % 1000));
        }
        updatePlayPauseIcon();
    }

    // 同步进度条
    public final int syncProgress() {
        // Returns 0 during a drag, without reading the player, so the view keeps the user's
        // position.
        if (dragging) { // 如果用户正在拖动，跳过同步
            return 0;
        }
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        // A non-positive duration leaves the seek bar where it is, which also avoids dividing by
        // zero. The long multiply keeps 1000 × position from overflowing int.
        if (duration > 0) {
            long pos = 1000L * position / duration;
            seekBar.setProgress((int) pos);
        }
        // 更新缓冲进度
        int percent = mediaPlayer.getBufferPercentage();
        // The buffer percentage (0–100) is scaled by 10 onto the 0–1000 range, so 45% becomes 450.
        seekBar.setSecondaryProgress(percent * 10);
        currentTimeView.setText(formatTime(position));
        endTimeView.setText(formatTime(duration));
        return position;
    }

    // 更新进度的运行时任务
    public final Runnable updateProgressRunnable = this::refreshProgress;

    // 视频定时隐藏的运行时任务
    public final Runnable hideRunnable = this::hide;

    // 处理播放/暂停切换
    public final void togglePlayPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseButton.setImageResource(DrawableIds.common_play_fill); // 更新为播放图标
        } else {
            mediaPlayer.start();
            playPauseButton.setImageResource(DrawableIds.common_pause_fill); // 更新为暂停图标
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // 返回按钮点击事件
        if (id == ViewIds.iv_back) {
            // 执行返回逻辑
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }
        // 播放/暂停按钮点击事件
        else if (id == ViewIds.iv_play_pause) {
            // 切换播放/暂停状态
            togglePlayPause();
        }
    }

    // 处理 SeekBar 滑动事件
    public final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // An hour-long timeout keeps the controller visible during the drag. The loop is then
            // stopped so it does not move the thumb.
            show(3600000); // 用户开始拖动，延长自动隐藏时间
            dragging = true; // 标记为用户正在拖动
            removeCallbacks(updateProgressRunnable); // 暂停进度更新
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // dragging must be cleared before the seek and the reposted update, or syncProgress
            // would skip the refresh and the loop would not reschedule.
            dragging = false; // 标记为用户拖动结束
            seekToProgress(); // 根据当前SeekBar进度跳转视频
            updatePlayPauseIcon(); // 更新播放暂停按钮
            show(3000); // 恢复自动隐藏
            post(updateProgressRunnable); // 恢复进度更新
        }
    };

    // 根据进度跳转
    public final void seekToProgress() {
        // Maps progress back to milliseconds. For example, progress 250 of a 7,200,000 ms video
        // gives 1,800,000 ms. The long cast is needed because duration × 1000 can pass the int
        // range.
        int position = (int) ((long) mediaPlayer.getDuration() * seekBar.getProgress() / 1000L);
        mediaPlayer.seekTo(position);
        currentTimeView.setText(formatTime(position));
    }

    // 设置锚点视图
    @Override
    public void setAnchorView(View view) {
        anchorView = view;
        // 初始化布局参数
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // 清空已有子视图
        removeAllViews();
        // 创建并添加控制器布局
        View controllerView = inflateControls();
        addView(controllerView, frameParams);
        // 已有父视图时不再附加
        if (getParent() != null) {
            return;
        }
        // 将控制器附加到锚点视图
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        ((ViewGroup) view).addView(this, layoutParams);
    }

    // 设置 MediaPlayerControl
    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.mediaPlayer = player;
    }

    public void setTitle(String title) {
        // Ignored until setAnchorView has inflated the views.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTopLayoutVisibility(int visibility) {
        // Calls topLayout without a null check, so it works only after setAnchorView.
        topLayout.setVisibility(visibility);
    }
}
