/*
 * Gives SimpleStateView's states the names the video part's load states use; each method calls a
 * single base method and adds nothing. hide and showContentView both show the content, and
 * showNoNetwork passes a null first argument and true to showErrorOrNetwork.
 */
package com.huawei.android.klt.video.core;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.loading.SimpleStateView;

/**
 * The state view of the video pages: the common states under the names the video part's load
 * states use (StateViewHelper).
 */
public class VideoSimpleStateView extends SimpleStateView {
    public VideoSimpleStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoadingView() {
        showLoading();
    }

    public void showContentView() {
        showNormal();
    }

    public void hide() {
        showNormal();
    }

    public void showNoData() {
        showEmpty();
    }

    public void showLoadFailed() {
        showError();
    }

    public void showNoNetwork() {
        showErrorOrNetwork(null, true);
    }
}
