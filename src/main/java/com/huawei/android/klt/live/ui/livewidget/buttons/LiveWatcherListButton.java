/*
 * Top-bar button that shows the watcher count and opens the member list dialog when its container
 * is tapped. bindViews sets the text to a count of 0 and registers two click-tracking ids with the
 * hook listener. initView then wires the container's click, so binding must exist before initView.
 * setWatcherCount refreshes the text later.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.databinding.LiveWatcherListBtnLayoutBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.util.ClickUtils;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.live.shortcut.ShortcutDispatcher;
import d.g.a.b.live.ui.LiveShareManager;

public class LiveWatcherListButton extends BaseLinearLayout implements View.OnClickListener {

    public static final String TAG = LiveWatcherListButton.class.getSimpleName();
    public LiveWatcherListBtnLayoutBinding binding;

    public LiveWatcherListButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        binding.container.setOnClickListener(this);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public void bindViews(View v) {
        binding = LiveWatcherListBtnLayoutBinding.bind(v);
        // Starts at 0 so the label has a value before the first count arrives.
        binding.watchNumber.setText(getContext().getString(StringResources.live_room_top_bar_seen_count, "0"));

        HookOnClickListener.getInstance().bindIdByType(this,
                "072201",
                "072301");
    }

    public final void openWatcherList() {
        LiveShareManager.getInstance().openMemberListDialog(getContext());
    }

    public void setWatcherCount(int watcherCount) {
        // Counts below 1 are ignored and the previous text stays; for example, 0 arriving after 12
        // leaves 12 showing.
        if (watcherCount < 1) return;
        binding.watchNumber.setText(getContext().getString(StringResources.live_room_top_bar_seen_count, String.valueOf(watcherCount)));
    }

    public LiveWatcherListBtnLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_watcher_list_btn_layout;
    }

    @Override
    public void onClick(View v) {
        // Dispatched before the fast-click check, so it runs even on taps that are then debounced.
        ShortcutDispatcher.dispatch();
        if (ClickUtils.isFastClick()) return;
        // On the main live screen the list opens only once the live detail and its data have
        // loaded; other hosts skip this check.
        if (getContext() instanceof LiveMainActivity) {
            LiveIntroduceDetailBean liveDetailBean = ((LiveMainActivity) getContext()).getLiveDetailBean();
            if (liveDetailBean == null || liveDetailBean.getData() == null) {
                return;
            }
        }

        // Any exception from opening the dialog is logged with its message instead of propagating
        // out of the click handler.
        try {
            // open the watcher list
            openWatcherList();
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, e.getMessage());
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
