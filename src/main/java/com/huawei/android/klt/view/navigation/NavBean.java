/*
 * Holds one tab's Chinese and English names, the kind of page it opens and, for web tabs, its URL.
 * The tab module and both video-tab flags all come from relateType alone.
 */
package com.huawei.android.klt.view.navigation;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One tab of the main screen's tab bar, as the school's navigation template gives it (MainModel
 * caches the list) or as the built-in tab set makes it.
 */
public class NavBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed tab lists readable after recompiling, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public String cnName;
    public String enName;
    /**
     * The kind of page the tab opens: home, knowledge, video, center, me, or web for a page at
     * relateUrl.
     */
    public String relateType;
    public String relateUrl;

    /**
     * The module whose page the tab shows; tabs are looked up and keyed by it.
     */
    public String getTabModule() {
        return relateType;
    }

    /**
     * The short-video tab plays full screen, so the floating audio ball hides on it.
     */
    public boolean isHideFloatTab() {
        return TextUtils.equals("video", relateType);
    }

    /**
     * The short-video tab plays its own sound, so course audio pauses when it is selected.
     */
    public boolean hasAudioTab() {
        return TextUtils.equals("video", relateType);
    }
}
