/*
 * Supplies the course web page with one JavaScript bridge, registered under the single API name
 * "courseCommentPageInit". The fragment builds that bridge with an anonymous callback that logs
 * messages, answers the same action with a fixed like and favourite payload, and resolves its
 * context to the hosting activity. When the page calls the API, the bridge's invokeApi passes the
 * action and callback bean to CourseCommentHandler.handleInit.
 */
package com.huawei.android.klt.home.index.ui.course.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import app.navigation.KltWebUtils;
import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.JsApi;
import lib.klt.android.base.widget.web.jsbridge.JsHandlerCallback;

import com.huawei.android.klt.widget.web.KltBaseWebFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程H5页面
 */
public class CourseWebFragment extends KltBaseWebFragment {

    @Override
    public List<JsApi> getJsBridgeList() {
        // A new list and a new bridge are built on every call, so callers never share an instance.
        List<JsApi> jsHandlers = new ArrayList<>();
        jsHandlers.add(new CourseCommentInitBridge(new JsHandlerCallback() {
            @Override
            public void onMessage(String message) {
                Log.v("10000019", message);
            }

            @Override
            public boolean handle(String action, KltJsCallbackBean callbackBean) {
                if ("courseCommentPageInit".equals(action)) {
                    // 返回固定的点赞、收藏数据
                    String jsonData = "{\"code\":\"200\",\"data\":{\"code\":200,\"message\":\"SUCCESS\",\"data\":{\"likeCount\":1000,\"isLike\":true,\"favorCount\":\"100\",\"isFavor\":false}},\"msg\":\"SUCCESS\"}";
                    KltWebUtils.postJsCallbackEvent(callbackBean, "200", "success", jsonData, null);
                }
                // Returns false for every action, including the one it has just answered.
                return false;
            }

            @Override
            public Activity getContext() {
                // getActivity() is null while the fragment is not attached to an activity, so
                // users of this context must allow for null.
                return CourseWebFragment.this.getActivity();
            }
        }));
        return jsHandlers;
    }

    public static class CourseCommentInitBridge extends BaseJsApi {
        public final JsHandlerCallback callback;

        public CourseCommentInitBridge(JsHandlerCallback callback) {
            // Passes null to BaseJsApi and keeps the callback in its own field instead.
            super(null);
            this.callback = callback;
        }

        @Override
        public String[] getApiNames() {
            return new String[]{"courseCommentPageInit"};
        }

        @Override
        public void invokeApi(String action, KltJsCallbackBean callbackBean) {
            // Any other action is ignored, which matches getApiNames listing only this name.
            if ("courseCommentPageInit".equals(action)) {
                CourseCommentHandler.handleInit(action, callbackBean);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
