/*
 * Shows the server base address from ServerConfig in a text view and copies it to the clipboard on
 * request. The title bar's left button closes the screen, and nothing is loaded beyond the
 * configured address.
 */
package com.huawei.android.klt.manage.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.R;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.common.ServerConfig;
import app.ui.ids.RouteUtils;

/**
 * 高级功能: the school's further management is on the platform's web workbench; the page gives its
 * address to copy (what the restricted mode copies at once).
 */
public class AdvancedFeatureActivity extends BaseMvvmActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_advanced_feature_activity);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        TextView link = findViewById(R.id.tv_link);
        // The copy button copies this same text later, so what is shown and what is copied always
        // match.
        link.setText(ServerConfig.getBaseUrl());
        findViewById(R.id.tv_copy_link).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Replaces the clipboard's primary clip with the shown address as plain text, then
            // confirms with a toast.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", link.getText()));
            RouteUtils.showToast(this, getString(R.string.host_copy_link_tips2));
        });
    }
}
