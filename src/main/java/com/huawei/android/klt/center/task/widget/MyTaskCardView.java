/*
 * Task card view that inflates its layout into itself and keeps a binding to it. It can mark one
 * dot in its indicators array as selected.
 */
package com.huawei.android.klt.center.task.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.android.klt.center.databinding.CenterItemMyTaskCardViewBinding;

import app.res.DrawableResources;
import app.res.LayoutIds;

/**
 * 我的任务卡片View
 */
@Deprecated
public class MyTaskCardView extends LinearLayout {
    public CenterItemMyTaskCardViewBinding binding;
    /**
     * Only read by setImageBackground, which does nothing while this is null or empty.
     */
    public ImageView[] indicators;

    public MyTaskCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Gives the dot at selectPosition the selected background and all other dots the normal one. A
     * position outside the array leaves every dot normal.
     */
    private void setImageBackground(int selectPosition) {
        if (indicators != null && indicators.length > 0) {
            for (int i = 0; i < indicators.length; i++) {
                if (i == selectPosition) {
                    indicators[i].setBackgroundResource(DrawableResources.center_bg_circle_indicator_select);
                } else {
                    indicators[i].setBackgroundResource(DrawableResources.center_bg_circle_indicator_normal);
                }
            }
        }
    }

    public final void initView(Context mContext) {
        // inflate被添加的item中View树中各个组件的实例
        inflate(mContext, LayoutIds.center_item_my_task_card_view, this);
        // Binding works only after inflate has attached the layout as this view's children.
        binding = CenterItemMyTaskCardViewBinding.bind(this);
    }
}
