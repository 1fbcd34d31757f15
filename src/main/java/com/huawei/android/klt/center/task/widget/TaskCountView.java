/*
 * A small view that shows a count with its title: initView inflates and binds the layout, and
 * setCountInfo writes the count, its color and the title.
 */
package com.huawei.android.klt.center.task.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.center.databinding.CenterItemViewMyTaskTitleBinding;

import lib.app.core.base.center.CenterLayouts;

/**
 * 任务计数的卡片
 *
 */
public class TaskCountView extends ConstraintLayout {

    public Context context;

    public CenterItemViewMyTaskTitleBinding binding;

    public TaskCountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, CenterLayouts.center_item_view_my_task_title, this);
        binding = CenterItemViewMyTaskTitleBinding.bind(this);
    }

    /**
     * The color must be a string that Color.parseColor accepts, such as "#FF8F1F". Any other
     * string makes it throw IllegalArgumentException.
     */
    public void setCountInfo(int count, String color, String title) {
        binding.countText.setText(String.valueOf(count));
        binding.countText.setTextColor(Color.parseColor(color));
        binding.descriptionText.setText(title);
    }
}
