/*
 * A BaseCardView whose only addition is supplying the topic card layout resource through
 * getLayoutId.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.resources.LayoutIds;

public class TopicCardView extends BaseCardView {
    public TopicCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_topic_card_view;
    }
}
