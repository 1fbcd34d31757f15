/*
 * Keeps one shared holder for the experience-notes popup and its root view. It hides the keyboard
 * before closing the popup. On an ON_DESTROY lifecycle event it drops both the popup and the
 * static instance, so the next getInstance call starts fresh.
 */
package com.huawei.android.klt.live.ui.livewidget.popup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.ScreenUtils;
import com.huawei.android.klt.live.R;
import com.huawei.android.klt.widget.dialog.KltBasePop;

/**
 * 心得弹出框工具类
 */
public class LiveXinDePopUtils implements LifecycleEventObserver {

    /**
     * 弹窗根布局
     */
    public View rootView;

    public int popStyle = 1;

    public KltBasePop popup;

    private LiveXinDePopUtils() {
    }

    public static LiveXinDePopUtils instance;

    /**
     * 获取实例
     *
     * @return 返回实例
     */
    public static synchronized LiveXinDePopUtils getInstance() {
        // Lazy creation under the class lock means concurrent callers get the same object.
        if (instance == null) {
            instance = new LiveXinDePopUtils();
        }
        return instance;
    }

    /**
     * 隐藏弹窗
     */
    public void dismissPop() {
        if (null != popup) {
            // rootView must be set whenever popup is set, because it is dereferenced without a
            // null check.
            ScreenUtils.hideKeyboard(rootView.findViewById(R.id.et_mark));
            popup.dismiss();
        }
    }

    /**
     * 当被观察者生命周期发生改变时会回调这个方法
     *
     * @param source 被观察者
     * @param event  事件
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Clearing the static field releases the holder; callers that kept the old reference still
        // hold the stale object.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (null != popup) {
                popup = null;
            }
            if (instance != null) {
                instance = null;
            }
        }
    }
}
