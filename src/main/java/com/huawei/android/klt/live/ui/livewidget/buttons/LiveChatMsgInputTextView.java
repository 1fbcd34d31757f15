package com.huawei.android.klt.live.ui.livewidget.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.shared.mobile.base.live.ColorResources;
import app.animation.DrawableIds;
import app.animation.StringResources;

/**
 * Input look for chat messages, set up in code. The padding and width values are raw pixels, not
 * dp.
 */
public class LiveChatMsgInputTextView extends AppCompatTextView {
    public LiveChatMsgInputTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        setTextColor(context.getResources().getColor(ColorResources.live_color_chat_msg_hint));
        setHint(context.getResources().getString(StringResources.live_full_chat_hint_note));
        setPadding(12, 0, 12, 0);
        setWidth(380);
        setBackground(context.getResources().getDrawable(DrawableIds.live_shape_input_msg_bg_white));
    }
}
