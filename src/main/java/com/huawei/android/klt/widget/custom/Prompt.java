package com.huawei.android.klt.widget.custom;

import app.host.res.ColorRes2;
import app.host.res.DrawableIds;

/**
 * Commonly used prompt setting enum class
 */
public enum Prompt {
    // Normal tip
    NORMAL(0, ColorRes2.host_tsnackbar_prompt_normal_bg),

    // Warning tip
    WARNING(DrawableIds.common_warning_hollow_fill_palered, ColorRes2.host_tsnackbar_prompt_warning_bg);

    // The icon id in the prompt
    public int resIcon;

    // The background color of the prompt
    public int backgroundColor;

    /**
     * Enum values are shared process-wide, so the setters below change the prompt for every user
     * of the constant.
     */
    Prompt(int resIcon, int backgroundColor) {
        this.resIcon = resIcon;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Gets the icon id in the prompt
     *
     * @return resIcon
     */
    public int getResIcon() {
        return resIcon;
    }

    /**
     * Set the icon id in the prompt
     *
     * @param resIcon resIcon
     */
    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    /**
     * Gets the background color of the prompt
     *
     * @return backgroundColor
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Set the background color of the prompt
     *
     * @param backgroundColor backgroundColor
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
