/*
 * Opened by tapping the notification body: it looks up the "current" index CourseService put into
 * the intent in a fresh playlist copy and opens that item's page through the school bridge,
 * finishing right away when the index or the item is invalid.
 */
package com.huawei.android.klt.widget.notification;

import android.os.Bundle;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.widget.web.jsbridge.course.CourseAudioBean;

import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import course.CoursePlaybackManager;

import java.util.List;

public class NotifyHelpActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index falls back to 0 when the extra is missing.
        int index = getIntent().getIntExtra("current", 0);
        List<CourseAudioBean> list = CoursePlaybackManager.getInstance().getPlaylistCopy();
        if (null == list || index < 0 || index >= list.size()) {
            finish();
        } else {
            CourseAudioBean bean = list.get(index);
            if (bean != null) {
                // The page address is the service base URL followed by the bean's relative url.
                SchoolBridgeHolder.getInstance().openUrl(this, ServerConfig.getServiceUrl() + bean.url);
            } else {
                finish();
            }
        }
    }
}
