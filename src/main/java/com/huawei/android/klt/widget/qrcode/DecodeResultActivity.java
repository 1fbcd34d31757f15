/*
 * Shows the string passed in the intent extra "result" in a single text view. initViews runs from
 * onCreate after setContentView, because the view lookup needs the inflated layout.
 */
package com.huawei.android.klt.widget.qrcode;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.base.BaseActivity;

import app.host.res.ViewIds;
import app.host.res.LayoutRes;

/**
 * Shows the decoded text passed in the intent.
 */
public class DecodeResultActivity extends BaseActivity {

    public TextView resultView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.host_activity_decode_result);
        initViews();
    }

    public final void initViews() {
        resultView = findViewById(ViewIds.tv_result);
        // If the extra is missing this is null, and setText shows empty text.
        String result = getIntent().getStringExtra("result");
        resultView.setText(result);
    }
}
