/*
 * Menu button shown only for playback sessions; a tap binds its tracking ids and attaches
 * LivePlaybackNotifier to the context. The constructor needs a LiveMainActivity context, because
 * initView casts it to read the live type.
 */
package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;

import app.animation.DrawableIds;
import live.popup.LivePlaybackNotifier;

public class LivePlaybackMenuBtn extends AppCompatImageView {
    public static final String TAG = LivePlaybackMenuBtn.class.getSimpleName();

    public LivePlaybackMenuBtn(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public final void initView() {
        // 0 and 8 are View.VISIBLE and View.GONE, so the button is shown only when the live type
        // equals "playback".
        setVisibility("playback".equals(((LiveMainActivity) getContext()).getLiveTypeModel().getLiveType()) ? 0 : 8);
        setImageDrawable(getResources().getDrawable(DrawableIds.live_icon_playback_meun));
        setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The tracking ids are bound on each click, inside the handler, before the
                // notifier is attached.
                HookOnClickListener.getInstance().bindIdByType(view, "07220602", "07230602");
                LivePlaybackNotifier.getInstance().attach(LivePlaybackMenuBtn.this.getContext());
            }
        });
    }
}
